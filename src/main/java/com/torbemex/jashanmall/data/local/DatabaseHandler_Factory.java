/*
 * Dagger factory whose create returns one shared instance held lazily in InstanceHolder, while get
 * and newInstance build a new DatabaseHandler on every call, so no handler is cached here.
 */
package com.torbemex.jashanmall.data.local;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DatabaseHandler_Factory implements Factory<DatabaseHandler> {
  @Override
  public DatabaseHandler get() {
    return newInstance();
  }

  public static DatabaseHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DatabaseHandler newInstance() {
    return new DatabaseHandler();
  }

  private static final class InstanceHolder {
    private static final DatabaseHandler_Factory INSTANCE = new DatabaseHandler_Factory();
  }
}
