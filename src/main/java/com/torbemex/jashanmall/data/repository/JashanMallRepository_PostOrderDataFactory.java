/*
 * Supplies the MutableLiveData of ResponseWithData from JashanMallRepository.postOrderData. get
 * pulls an OrderDataRequest from its provider and forwards it, with the repository held since
 * construction, to the static postOrderData. That method calls the repository and turns a null
 * result into an exception. The factory holds no result between calls, so each get calls the
 * repository again.
 */
package com.torbemex.jashanmall.data.repository;

import androidx.lifecycle.MutableLiveData;

import com.torbemex.jashanmall.data.model.generic.ResponseWithData;
import com.torbemex.jashanmall.data.model.request.OrderDataRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JashanMallRepository_PostOrderDataFactory
    implements Factory<MutableLiveData<ResponseWithData>> {
  private final JashanMallRepository repository;

  private final Provider<OrderDataRequest> orderDataRequestProvider;

  public JashanMallRepository_PostOrderDataFactory(JashanMallRepository repository,
      Provider<OrderDataRequest> orderDataRequestProvider) {
    this.repository = repository;
    this.orderDataRequestProvider = orderDataRequestProvider;
  }

  @Override
  public MutableLiveData<ResponseWithData> get() {
    return postOrderData(repository, orderDataRequestProvider.get());
  }

  public static JashanMallRepository_PostOrderDataFactory create(
      JashanMallRepository repository,
      Provider<OrderDataRequest> orderDataRequestProvider) {
    return new JashanMallRepository_PostOrderDataFactory(repository, orderDataRequestProvider);
  }

  public static MutableLiveData<ResponseWithData> postOrderData(JashanMallRepository instance,
      OrderDataRequest orderDataRequest) {
    // checkNotNullFromProvides throws a NullPointerException if postOrderData returns null;
    // otherwise it returns that object.
    return Preconditions.checkNotNullFromProvides(instance.postOrderData(orderDataRequest));
  }
}
