/*
 * Class with no fields or methods; it declares and provides nothing.
 */
package com.torbemex.jashanmall.data;

public class AppModule {

}
