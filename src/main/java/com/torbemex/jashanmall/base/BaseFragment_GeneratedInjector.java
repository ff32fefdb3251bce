/*
 * Contract through which Hilt injects the members of a BaseFragment.
 */
package com.torbemex.jashanmall.base;

public interface BaseFragment_GeneratedInjector {
  void injectBaseFragment(BaseFragment baseFragment);
}
