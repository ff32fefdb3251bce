package com.torbemex.jashanmall.activities;

/**
 * SingletonC implements this to fill the injected fields of JashanMallApplication.
 */
public interface JashanMallApplication_GeneratedInjector {
  void injectJashanMallApplication(JashanMallApplication jashanMallApplication);
}
