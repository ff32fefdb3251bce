/*
 * Registers RegistrationViewModel with Hilt in two parts. KeyModule adds the class's fully
 * qualified name to a set of strings, and BindsModule binds the injected instance into a ViewModel
 * map under that same name. Changing one string without the other leaves the two out of step.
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
public final class RegistrationViewModel_HiltModules {

  private RegistrationViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {

    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("deprecation")
    public static String provide() {
      return "com.torbemex.jashanmall.viewModels.RegistrationViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {

    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torbemex.jashanmall.viewModels.RegistrationViewModel")
    public abstract ViewModel binds(RegistrationViewModel vm);
  }
}
