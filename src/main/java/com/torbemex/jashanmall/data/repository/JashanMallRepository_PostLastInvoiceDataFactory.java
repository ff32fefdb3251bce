/*
 * Supplies the MutableLiveData of ResponseWithData that JashanMallRepository.postLastInvoiceData
 * returns. get obtains a LastInvoiceDataRequest from its provider and hands it, with the
 * repository held since construction, to the static postLastInvoiceData. That method calls the
 * repository and rejects a null result. The factory stores no result, so every get makes a
 * separate repository call.
 */
package com.torbemex.jashanmall.data.repository;

import androidx.lifecycle.MutableLiveData;

import com.torbemex.jashanmall.data.model.generic.ResponseWithData;
import com.torbemex.jashanmall.data.model.request.LastInvoiceDataRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JashanMallRepository_PostLastInvoiceDataFactory
    implements Factory<MutableLiveData<ResponseWithData>> {
  private final JashanMallRepository repository;

  private final Provider<LastInvoiceDataRequest> lastInvoiceDataRequestProvider;

  public JashanMallRepository_PostLastInvoiceDataFactory(JashanMallRepository repository,
      Provider<LastInvoiceDataRequest> lastInvoiceDataRequestProvider) {
    this.repository = repository;
    this.lastInvoiceDataRequestProvider = lastInvoiceDataRequestProvider;
  }

  @Override
  public MutableLiveData<ResponseWithData> get() {
    // The provider is asked anew on each get, so every call may carry a different request object.
    return postLastInvoiceData(repository, lastInvoiceDataRequestProvider.get());
  }

  public static JashanMallRepository_PostLastInvoiceDataFactory create(
      JashanMallRepository repository,
      Provider<LastInvoiceDataRequest> lastInvoiceDataRequestProvider) {
    return new JashanMallRepository_PostLastInvoiceDataFactory(repository, lastInvoiceDataRequestProvider);
  }

  public static MutableLiveData<ResponseWithData> postLastInvoiceData(JashanMallRepository instance,
      LastInvoiceDataRequest lastInvoiceDataRequest) {
    // checkNotNullFromProvides throws a NullPointerException if the repository returns null.
    return Preconditions.checkNotNullFromProvides(instance.postLastInvoiceData(lastInvoiceDataRequest));
  }
}
