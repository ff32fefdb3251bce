/*
 * Supplies the MutableLiveData returned by JashanMallRepository.postCreatePassword. get takes a
 * CreatePasswordRequest from its provider and passes it, together with the repository fixed at
 * construction, to the static method. That method calls the repository and rejects a null result.
 * This class keeps no copy of the result, so each get calls the repository again.
 */
package com.torbemex.jashanmall.data.repository;

import androidx.lifecycle.MutableLiveData;

import com.torbemex.jashanmall.data.model.generic.ResponseWithOutData;
import com.torbemex.jashanmall.data.model.request.CreatePasswordRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JashanMallRepository_PostCreatePasswordFactory
    implements Factory<MutableLiveData<ResponseWithOutData>> {
  private final JashanMallRepository repository;

  private final Provider<CreatePasswordRequest> createPasswordRequestProvider;

  public JashanMallRepository_PostCreatePasswordFactory(JashanMallRepository repository,
      Provider<CreatePasswordRequest> createPasswordRequestProvider) {
    this.repository = repository;
    this.createPasswordRequestProvider = createPasswordRequestProvider;
  }

  @Override
  public MutableLiveData<ResponseWithOutData> get() {
    return postCreatePassword(repository, createPasswordRequestProvider.get());
  }

  public static JashanMallRepository_PostCreatePasswordFactory create(
      JashanMallRepository repository,
      Provider<CreatePasswordRequest> createPasswordRequestProvider) {
    return new JashanMallRepository_PostCreatePasswordFactory(repository, createPasswordRequestProvider);
  }

  public static MutableLiveData<ResponseWithOutData> postCreatePassword(
      JashanMallRepository instance, CreatePasswordRequest createPasswordRequest) {
    // checkNotNullFromProvides throws a NullPointerException if postCreatePassword returns null;
    // otherwise it returns that same object.
    return Preconditions.checkNotNullFromProvides(instance.postCreatePassword(createPasswordRequest));
  }
}
