/*
 * Supplies the MutableLiveData of ResponseWithData produced by
 * JashanMallRepository.postInvoiceDefaults. Each get obtains an InvoiceDefaultsRequest from the
 * provider and passes it, with the repository given at construction, to the static
 * postInvoiceDefaults. That method calls the repository and turns a null result into an exception.
 * The factory holds no result itself, so each get means a new repository call.
 */
package com.torbemex.jashanmall.data.repository;

import androidx.lifecycle.MutableLiveData;

import com.torbemex.jashanmall.data.model.generic.ResponseWithData;
import com.torbemex.jashanmall.data.model.request.InvoiceDefaultsRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JashanMallRepository_PostInvoiceDefaultsFactory
    implements Factory<MutableLiveData<ResponseWithData>> {
  private final JashanMallRepository repository;

  private final Provider<InvoiceDefaultsRequest> invoiceDefaultsRequestProvider;

  public JashanMallRepository_PostInvoiceDefaultsFactory(JashanMallRepository repository,
      Provider<InvoiceDefaultsRequest> invoiceDefaultsRequestProvider) {
    this.repository = repository;
    this.invoiceDefaultsRequestProvider = invoiceDefaultsRequestProvider;
  }

  @Override
  public MutableLiveData<ResponseWithData> get() {
    // The request is fetched before the repository is called. An exception from the provider
    // therefore stops the call before it reaches the repository.
    return postInvoiceDefaults(repository, invoiceDefaultsRequestProvider.get());
  }

  public static JashanMallRepository_PostInvoiceDefaultsFactory create(
      JashanMallRepository repository,
      Provider<InvoiceDefaultsRequest> invoiceDefaultsRequestProvider) {
    return new JashanMallRepository_PostInvoiceDefaultsFactory(repository, invoiceDefaultsRequestProvider);
  }

  public static MutableLiveData<ResponseWithData> postInvoiceDefaults(
      JashanMallRepository instance, InvoiceDefaultsRequest invoiceDefaultsRequest) {
    // A null result makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.postInvoiceDefaults(invoiceDefaultsRequest));
  }
}
