/*
 * Fills the two public @Inject fields of a BaseActivity from the Providers given at construction.
 * injectMembers writes commonMethods first and then databaseHandler, through public static setters
 * that can also set one field without a Provider.
 */
package com.torbemex.jashanmall.base;

import com.torbemex.jashanmall.conf.CommonMethods;
import com.torbemex.jashanmall.data.local.DatabaseHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<CommonMethods> commonMethodsProvider;

  private final Provider<DatabaseHandler> databaseHandlerProvider;

  public BaseActivity_MembersInjector(Provider<CommonMethods> commonMethodsProvider,
      Provider<DatabaseHandler> databaseHandlerProvider) {
    this.commonMethodsProvider = commonMethodsProvider;
    this.databaseHandlerProvider = databaseHandlerProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<CommonMethods> commonMethodsProvider,
      Provider<DatabaseHandler> databaseHandlerProvider) {
    return new BaseActivity_MembersInjector(commonMethodsProvider, databaseHandlerProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Each injection asks the Provider for its value again. Whether activities share one object
    // therefore depends on how the provider is bound, not on this class.
    injectCommonMethods(instance, commonMethodsProvider.get());
    injectDatabaseHandler(instance, databaseHandlerProvider.get());
  }

  public static void injectCommonMethods(BaseActivity instance, CommonMethods commonMethods) {
    instance.commonMethods = commonMethods;
  }

  public static void injectDatabaseHandler(BaseActivity instance, DatabaseHandler databaseHandler) {
    instance.databaseHandler = databaseHandler;
  }
}
