/*
 * Supplies the MutableLiveData of ResponseWithData produced by
 * JashanMallRepository.postPairMobile. Each get takes a PairMobileRequest from the provider and
 * passes it, with the repository set at construction, to the static postPairMobile. That method
 * calls the repository and rejects null. No result is kept here, so each get makes a new
 * repository call.
 */
package com.torbemex.jashanmall.data.repository;

import androidx.lifecycle.MutableLiveData;

import com.torbemex.jashanmall.data.model.generic.ResponseWithData;
import com.torbemex.jashanmall.data.model.request.PairMobileRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JashanMallRepository_PostPairMobileFactory
    implements Factory<MutableLiveData<ResponseWithData>> {
  private final JashanMallRepository repository;

  private final Provider<PairMobileRequest> pairMobileRequestProvider;

  public JashanMallRepository_PostPairMobileFactory(JashanMallRepository repository,
      Provider<PairMobileRequest> pairMobileRequestProvider) {
    this.repository = repository;
    this.pairMobileRequestProvider = pairMobileRequestProvider;
  }

  @Override
  public MutableLiveData<ResponseWithData> get() {
    return postPairMobile(repository, pairMobileRequestProvider.get());
  }

  public static JashanMallRepository_PostPairMobileFactory create(JashanMallRepository repository,
      Provider<PairMobileRequest> pairMobileRequestProvider) {
    return new JashanMallRepository_PostPairMobileFactory(repository, pairMobileRequestProvider);
  }

  public static MutableLiveData<ResponseWithData> postPairMobile(JashanMallRepository instance,
      PairMobileRequest pairMobileRequest) {
    // Throws a NullPointerException when postPairMobile returns null; otherwise it passes the same
    // LiveData through.
    return Preconditions.checkNotNullFromProvides(instance.postPairMobile(pairMobileRequest));
  }
}
