/*
 * Supplies RegistrationViewModel instances to Dagger. get() takes a repository from the provider
 * and hands it to newInstance, which calls the injecting constructor. Each get() therefore builds
 * a new view model, while whether the repository is shared depends on the provider's binding.
 */
package com.torbemex.jashanmall.viewModels;

import com.torbemex.jashanmall.data.repository.JashanMallRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegistrationViewModel_Factory implements Factory<RegistrationViewModel> {
  private final Provider<JashanMallRepository> repositoryProvider;

  public RegistrationViewModel_Factory(Provider<JashanMallRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RegistrationViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static RegistrationViewModel_Factory create(
      Provider<JashanMallRepository> repositoryProvider) {
    return new RegistrationViewModel_Factory(repositoryProvider);
  }

  public static RegistrationViewModel newInstance(JashanMallRepository repository) {
    return new RegistrationViewModel(repository);
  }
}
