/*
 * Holds the success status as the string "200", so compare it with equals, not as a number.
 */
package com.torbemex.jashanmall.data.remote;

public class ApiCodes {

    public static final String SUCCESS = "200";
}
