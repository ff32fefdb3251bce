/*
 * Builds a JashanMallRepository with its no-argument constructor, then sets its commonMethods
 * field from the stored provider. Each get returns a new instance with that dependency already
 * filled.
 */
package com.torbemex.jashanmall.data.repository;

import com.torbemex.jashanmall.conf.CommonMethods;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JashanMallRepository_Factory implements Factory<JashanMallRepository> {
  private final Provider<CommonMethods> commonMethodsProvider;

  public JashanMallRepository_Factory(Provider<CommonMethods> commonMethodsProvider) {
    this.commonMethodsProvider = commonMethodsProvider;
  }

  @Override
  public JashanMallRepository get() {
    JashanMallRepository instance = newInstance();
    // Injection has to follow construction. Skipping it would leave commonMethods unset on the
    // returned repository.
    JashanMallRepository_MembersInjector.injectCommonMethods(instance, commonMethodsProvider.get());
    return instance;
  }

  public static JashanMallRepository_Factory create(
      Provider<CommonMethods> commonMethodsProvider) {
    return new JashanMallRepository_Factory(commonMethodsProvider);
  }

  /**
   * Returns the bare object. commonMethods stays unset until injectCommonMethods runs.
   */
  public static JashanMallRepository newInstance() {
    return new JashanMallRepository();
  }
}
