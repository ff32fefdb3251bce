/*
 * Supplies the MutableLiveData of ResponseWithData returned by JashanMallRepository.postLogin.
 * Each get takes a LoginRequest from the provider and passes it, with the repository fixed at
 * construction, to the static postLogin. That method calls the repository and refuses null.
 * Nothing is cached here, so each get calls postLogin on the repository again.
 */
package com.torbemex.jashanmall.data.repository;

import androidx.lifecycle.MutableLiveData;

import com.torbemex.jashanmall.data.model.generic.ResponseWithData;
import com.torbemex.jashanmall.data.model.request.LoginRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JashanMallRepository_PostLoginFactory
    implements Factory<MutableLiveData<ResponseWithData>> {
  private final JashanMallRepository repository;

  private final Provider<LoginRequest> loginRequestProvider;

  public JashanMallRepository_PostLoginFactory(JashanMallRepository repository,
      Provider<LoginRequest> loginRequestProvider) {
    this.repository = repository;
    this.loginRequestProvider = loginRequestProvider;
  }

  @Override
  public MutableLiveData<ResponseWithData> get() {
    return postLogin(repository, loginRequestProvider.get());
  }

  public static JashanMallRepository_PostLoginFactory create(JashanMallRepository repository,
      Provider<LoginRequest> loginRequestProvider) {
    return new JashanMallRepository_PostLoginFactory(repository, loginRequestProvider);
  }

  public static MutableLiveData<ResponseWithData> postLogin(JashanMallRepository instance,
      LoginRequest loginRequest) {
    // A null from postLogin makes checkNotNullFromProvides throw a NullPointerException; any other
    // value is returned as is.
    return Preconditions.checkNotNullFromProvides(instance.postLogin(loginRequest));
  }
}
