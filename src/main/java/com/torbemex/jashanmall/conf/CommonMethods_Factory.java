/*
 * Dagger factory whose create returns one shared instance held lazily in InstanceHolder, while get
 * and newInstance build a new CommonMethods on every call, so no CommonMethods is cached here.
 */
package com.torbemex.jashanmall.conf;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommonMethods_Factory implements Factory<CommonMethods> {
  @Override
  public CommonMethods get() {
    return newInstance();
  }

  public static CommonMethods_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommonMethods newInstance() {
    return new CommonMethods();
  }

  private static final class InstanceHolder {
    private static final CommonMethods_Factory INSTANCE = new CommonMethods_Factory();
  }
}
