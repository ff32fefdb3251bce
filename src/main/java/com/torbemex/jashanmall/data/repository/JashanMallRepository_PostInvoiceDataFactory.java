/*
 * Supplies the MutableLiveData of ResponseWithData that JashanMallRepository.postInvoiceData
 * returns. get pulls an InvoiceDataRequest from its provider and forwards it, with the repository
 * held since construction, to the static postInvoiceData. That method calls the repository and
 * refuses a null result. Nothing is stored between calls, so each get triggers a fresh repository
 * call.
 */
package com.torbemex.jashanmall.data.repository;

import androidx.lifecycle.MutableLiveData;

import com.torbemex.jashanmall.data.model.generic.ResponseWithData;
import com.torbemex.jashanmall.data.model.request.InvoiceDataRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JashanMallRepository_PostInvoiceDataFactory
    implements Factory<MutableLiveData<ResponseWithData>> {
  private final JashanMallRepository repository;

  private final Provider<InvoiceDataRequest> invoiceDataRequestProvider;

  public JashanMallRepository_PostInvoiceDataFactory(JashanMallRepository repository,
      Provider<InvoiceDataRequest> invoiceDataRequestProvider) {
    this.repository = repository;
    this.invoiceDataRequestProvider = invoiceDataRequestProvider;
  }

  @Override
  public MutableLiveData<ResponseWithData> get() {
    return postInvoiceData(repository, invoiceDataRequestProvider.get());
  }

  public static JashanMallRepository_PostInvoiceDataFactory create(
      JashanMallRepository repository,
      Provider<InvoiceDataRequest> invoiceDataRequestProvider) {
    return new JashanMallRepository_PostInvoiceDataFactory(repository, invoiceDataRequestProvider);
  }

  public static MutableLiveData<ResponseWithData> postInvoiceData(JashanMallRepository instance,
      InvoiceDataRequest invoiceDataRequest) {
    // Throws a NullPointerException if postInvoiceData returns null; otherwise it passes the same
    // LiveData through.
    return Preconditions.checkNotNullFromProvides(instance.postInvoiceData(invoiceDataRequest));
  }
}
