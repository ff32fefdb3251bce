/*
 * Creates the singleton component lazily through a supplier handed to ApplicationComponentManager,
 * and runs application injection at the start of onCreate.
 */
package com.torbemex.jashanmall.activities;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base that Hilt generates for JashanMallApplication: it builds the singleton component on first
 * use and injects the application in onCreate.
 */
public abstract class Hilt_JashanMallApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * The supplier wraps this application in an ApplicationContextModule, the module that
   * SingletonCImpl hands down to view-model factories.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerJashanMallApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_JashanMallApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    ((JashanMallApplication_GeneratedInjector) generatedComponent()).injectJashanMallApplication(UnsafeCasts.<JashanMallApplication>unsafeCast(this));
    // Injection happens before Application.onCreate. JashanMallApplication calls super.onCreate
    // first, so injection also precedes its own body setting CONTEXT and ANDROID_ID.
    super.onCreate();
  }
}
