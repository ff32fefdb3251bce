/*
 * String keys whose exact text must match between the code that stores a value and the code that
 * reads it.
 */
package com.torbemex.jashanmall.constants;

public class FragmentConstants
{
    public static final String POSITION = "position";
    public static final String DATA = "data";

    public static final String REGISTRATION_CODE = "registration_code";
}
