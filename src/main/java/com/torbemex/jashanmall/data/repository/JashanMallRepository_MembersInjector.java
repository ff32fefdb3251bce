/*
 * Fills the commonMethods field of an existing JashanMallRepository. It takes the value either
 * from the stored provider through injectMembers or from a given value through the static
 * injectCommonMethods, which JashanMallRepository_Factory calls right after construction.
 */
package com.torbemex.jashanmall.data.repository;

import com.torbemex.jashanmall.conf.CommonMethods;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JashanMallRepository_MembersInjector
    implements MembersInjector<JashanMallRepository> {
  private final Provider<CommonMethods> commonMethodsProvider;

  public JashanMallRepository_MembersInjector(Provider<CommonMethods> commonMethodsProvider) {
    this.commonMethodsProvider = commonMethodsProvider;
  }

  public static MembersInjector<JashanMallRepository> create(
      Provider<CommonMethods> commonMethodsProvider) {
    return new JashanMallRepository_MembersInjector(commonMethodsProvider);
  }

  @Override
  public void injectMembers(JashanMallRepository instance) {
    injectCommonMethods(instance, commonMethodsProvider.get());
  }

  public static void injectCommonMethods(JashanMallRepository instance,
      CommonMethods commonMethods) {
    // Writes the field directly, so the field must stay visible to this package. Each call
    // overwrites any earlier value.
    instance.commonMethods = commonMethods;
  }
}
