/*
 * Contract through which Hilt injects the members of a BaseActivity.
 */
package com.torbemex.jashanmall.base;

public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
