/*
 * Fills BaseFragment's fields through BaseFragment_GeneratedInjector when the fragment first
 * attaches. The component manager is created lazily under a lock and kept.
 */
package com.torbemex.jashanmall.base;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base that Hilt generates for BaseFragment: it injects the fragment when it is attached to its
 * (Hilt) activity.
 */
public abstract class Hilt_BaseFragment extends Fragment implements GeneratedComponentManagerHolder {
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Injection follows super.onAttach, so fields are set before onCreate and any view code. A
    // second attach finds injected true and skips it.
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while no manager exists, and the inner check
    // stops a second one from being built.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // Set before injecting; once true, later attaches skip injection.
    if (!injected) {
      injected = true;
      ((BaseFragment_GeneratedInjector) this.generatedComponent()).injectBaseFragment(UnsafeCasts.<BaseFragment>unsafeCast(this));
    }
  }
}
