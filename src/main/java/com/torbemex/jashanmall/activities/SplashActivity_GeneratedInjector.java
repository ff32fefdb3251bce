/*
 * Lets ActivityC inject dependencies into a SplashActivity instance.
 */
package com.torbemex.jashanmall.activities;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
