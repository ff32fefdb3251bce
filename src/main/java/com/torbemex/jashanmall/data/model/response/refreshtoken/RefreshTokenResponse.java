/*
 * Has no fields, so Gson builds it from any reply and keeps nothing.
 */
package com.torbemex.jashanmall.data.model.response.refreshtoken;

public class RefreshTokenResponse {
}
