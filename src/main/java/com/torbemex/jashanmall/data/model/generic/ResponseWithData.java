package com.torbemex.jashanmall.data.model.generic;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseWithData {

    @Expose
    @SerializedName("StatusCode")
    private String statusCode;

    @Expose
    @SerializedName("Message")
    private String message;

    /**
     * Gson fills this with whatever the reply holds under "Data"; a JSON object arrives as a Map.
     */
    @Expose
    @SerializedName("Data")
    private Object data;

    public String getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public Object getData() {
        return data;
    }
}
