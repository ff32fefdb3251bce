/*
 * Declares the HTTP calls: one form-encoded token request, and three POST methods whose path is
 * supplied at call time. Any endpoint in ApiEndPoint can go through one shared method, chosen by
 * the response type it expects.
 */
package com.torbemex.jashanmall.data.remote;

import com.torbemex.jashanmall.data.model.generic.ResponseWithData;
import com.torbemex.jashanmall.data.model.generic.ResponseWithOutData;
import com.torbemex.jashanmall.data.model.response.refreshtoken.RefreshTokenResponse;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface JashanMallApi {

    /**
     * Sends Username, Password and grant_type as form fields. The third parameter's Java name
     * differs from its key, but only the key is sent.
     */
    @FormUrlEncoded
    @POST(ApiEndPoint.REFRESH_TOKEN)
    Call<RefreshTokenResponse> refreshToken(@Field("Username") String email,
                                            @Field("Password") String password,
                                            @Field("grant_type") String grand_type);



    /**
     * encoded = true inserts a path such as api/Salesman/Login as is, so its slashes stay path
     * separators instead of being percent-escaped.
     */
    @HTTP(method = "POST", path = "{url}", hasBody = true)
    Call<ResponseWithData> postResponseWithData(
            @Path(value = "url", encoded = true) String endPoint, @Body Object postBody
    );

    @HTTP(method = "POST", path = "{url}", hasBody = true)
    Call<ResponseWithOutData> postResponseWithOutData(
            @Path(value = "url", encoded = true) String endPoint, @Body Object postBody
    );

    /**
     * Takes a prebuilt RequestBody, so its content and media type go out as given rather than
     * through an object converter.
     */
    @HTTP(method = "POST", path = "{url}", hasBody = true)
    Call<ResponseWithOutData> uploadResponseWithOutData(
            @Path(value = "url", encoded = true) String endPoint, @Body RequestBody postBody
    );

}
