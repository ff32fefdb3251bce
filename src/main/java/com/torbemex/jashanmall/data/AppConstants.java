/*
 * Holds a single key, "data", whose text is equal to FragmentConstants.DATA.
 */
package com.torbemex.jashanmall.data;

public class AppConstants {
    public static final String DATA = "data";
}
