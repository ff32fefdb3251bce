/*
 * Supplies the MutableLiveData of ResponseWithData returned by
 * JashanMallRepository.postJourneyPlan. On each get, a JourneyPlanRequest comes from the provider
 * and goes, with the repository set at construction, to the static postJourneyPlan. That method
 * calls the repository and throws if the result is null. The factory keeps nothing between calls,
 * so each get asks the repository again.
 */
package com.torbemex.jashanmall.data.repository;

import androidx.lifecycle.MutableLiveData;

import com.torbemex.jashanmall.data.model.generic.ResponseWithData;
import com.torbemex.jashanmall.data.model.request.JourneyPlanRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JashanMallRepository_PostJourneyPlanFactory
    implements Factory<MutableLiveData<ResponseWithData>> {
  private final JashanMallRepository repository;

  private final Provider<JourneyPlanRequest> journeyPlanRequestProvider;

  public JashanMallRepository_PostJourneyPlanFactory(JashanMallRepository repository,
      Provider<JourneyPlanRequest> journeyPlanRequestProvider) {
    this.repository = repository;
    this.journeyPlanRequestProvider = journeyPlanRequestProvider;
  }

  @Override
  public MutableLiveData<ResponseWithData> get() {
    return postJourneyPlan(repository, journeyPlanRequestProvider.get());
  }

  public static JashanMallRepository_PostJourneyPlanFactory create(
      JashanMallRepository repository,
      Provider<JourneyPlanRequest> journeyPlanRequestProvider) {
    return new JashanMallRepository_PostJourneyPlanFactory(repository, journeyPlanRequestProvider);
  }

  public static MutableLiveData<ResponseWithData> postJourneyPlan(JashanMallRepository instance,
      JourneyPlanRequest journeyPlanRequest) {
    // Throws a NullPointerException when postJourneyPlan returns null; otherwise it returns the
    // same object.
    return Preconditions.checkNotNullFromProvides(instance.postJourneyPlan(journeyPlanRequest));
  }
}
