package com.torbemex.jashanmall;

/**
 * Ids of the bindable properties and layout variables, as the data-binding compiler would generate
 * them. model is the variable of fragment_registration_step_three.
 */
public class BR {
  public static final int _all = 0;

  public static final int model = 1;
}
