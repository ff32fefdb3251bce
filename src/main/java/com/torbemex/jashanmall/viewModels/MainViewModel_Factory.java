/*
 * Supplies MainViewModel instances through Dagger's Factory interface. Each get() asks the
 * repository provider for a repository and passes it to the constructor through newInstance, so
 * every call builds a new view model.
 */
package com.torbemex.jashanmall.viewModels;

import com.torbemex.jashanmall.data.repository.JashanMallRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<JashanMallRepository> repositoryProvider;

  public MainViewModel_Factory(Provider<JashanMallRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MainViewModel get() {
    // The provider is read on each call and not at construction, so the repository is resolved
    // only when a view model is asked for.
    return newInstance(repositoryProvider.get());
  }

  public static MainViewModel_Factory create(Provider<JashanMallRepository> repositoryProvider) {
    return new MainViewModel_Factory(repositoryProvider);
  }

  public static MainViewModel newInstance(JashanMallRepository repository) {
    return new MainViewModel(repository);
  }
}
