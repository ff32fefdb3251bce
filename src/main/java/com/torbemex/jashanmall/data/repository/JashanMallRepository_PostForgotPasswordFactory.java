/*
 * Supplies the MutableLiveData returned by JashanMallRepository.postForgotPassword. On each get, a
 * ForgotPasswordRequest is taken from the provider and handed, with the repository set at
 * construction, to the static postForgotPassword, which calls the repository. A null result from
 * the repository is turned into an exception instead of being returned.
 */
package com.torbemex.jashanmall.data.repository;

import androidx.lifecycle.MutableLiveData;

import com.torbemex.jashanmall.data.model.generic.ResponseWithOutData;
import com.torbemex.jashanmall.data.model.request.ForgotPasswordRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JashanMallRepository_PostForgotPasswordFactory
    implements Factory<MutableLiveData<ResponseWithOutData>> {
  private final JashanMallRepository repository;

  private final Provider<ForgotPasswordRequest> forgotPasswordRequestProvider;

  public JashanMallRepository_PostForgotPasswordFactory(JashanMallRepository repository,
      Provider<ForgotPasswordRequest> forgotPasswordRequestProvider) {
    this.repository = repository;
    this.forgotPasswordRequestProvider = forgotPasswordRequestProvider;
  }

  @Override
  public MutableLiveData<ResponseWithOutData> get() {
    // Because the provider is asked on every get, two calls may send different request objects and
    // make two separate repository calls.
    return postForgotPassword(repository, forgotPasswordRequestProvider.get());
  }

  public static JashanMallRepository_PostForgotPasswordFactory create(
      JashanMallRepository repository,
      Provider<ForgotPasswordRequest> forgotPasswordRequestProvider) {
    return new JashanMallRepository_PostForgotPasswordFactory(repository, forgotPasswordRequestProvider);
  }

  public static MutableLiveData<ResponseWithOutData> postForgotPassword(
      JashanMallRepository instance, ForgotPasswordRequest forgotPasswordRequest) {
    // A null from the repository makes checkNotNullFromProvides throw a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.postForgotPassword(forgotPasswordRequest));
  }
}
