/*
 * Makes MainViewModel available through Hilt. KeyModule adds the class's fully qualified name to a
 * set of strings, and BindsModule binds the injected MainViewModel into a ViewModel map keyed by
 * that same string. The two entries stay matched only if both strings are edited together.
 */
package com.torbemex.jashanmall.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainViewModel_HiltModules {

  private MainViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {

    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("deprecation")
    public static String provide() {
      // Must spell the same name as the map key in BindsModule.
      return "com.torbemex.jashanmall.viewModels.MainViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {

    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torbemex.jashanmall.viewModels.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }
}
