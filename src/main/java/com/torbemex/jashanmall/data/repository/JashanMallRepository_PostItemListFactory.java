/*
 * Supplies the MutableLiveData of ResponseWithData from JashanMallRepository.postItemList. get
 * takes an ItemListRequest from its provider and passes it, with the repository fixed at
 * construction, to the static postItemList. That method calls the repository and rejects null. No
 * result is cached here, so repeated get calls reach the repository each time.
 */
package com.torbemex.jashanmall.data.repository;

import androidx.lifecycle.MutableLiveData;

import com.torbemex.jashanmall.data.model.generic.ResponseWithData;
import com.torbemex.jashanmall.data.model.request.ItemListRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JashanMallRepository_PostItemListFactory
    implements Factory<MutableLiveData<ResponseWithData>> {
  private final JashanMallRepository repository;

  private final Provider<ItemListRequest> itemListRequestProvider;

  public JashanMallRepository_PostItemListFactory(JashanMallRepository repository,
      Provider<ItemListRequest> itemListRequestProvider) {
    this.repository = repository;
    this.itemListRequestProvider = itemListRequestProvider;
  }

  @Override
  public MutableLiveData<ResponseWithData> get() {
    return postItemList(repository, itemListRequestProvider.get());
  }

  public static JashanMallRepository_PostItemListFactory create(JashanMallRepository repository,
      Provider<ItemListRequest> itemListRequestProvider) {
    return new JashanMallRepository_PostItemListFactory(repository, itemListRequestProvider);
  }

  public static MutableLiveData<ResponseWithData> postItemList(JashanMallRepository instance,
      ItemListRequest itemListRequest) {
    // checkNotNullFromProvides returns the repository's LiveData unchanged, or throws a
    // NullPointerException when it is null.
    return Preconditions.checkNotNullFromProvides(instance.postItemList(itemListRequest));
  }
}
