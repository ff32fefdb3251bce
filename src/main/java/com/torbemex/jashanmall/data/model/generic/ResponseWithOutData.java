/*
 * Gson fills the two fields from the "StatusCode" and "Message" keys and ignores any other key in
 * the reply, "Data" included.
 */
package com.torbemex.jashanmall.data.model.generic;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseWithOutData {

    @Expose
    @SerializedName("StatusCode")
    private String statusCode;

    @Expose
    @SerializedName("Message")
    private String message;

    public String getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }
}
