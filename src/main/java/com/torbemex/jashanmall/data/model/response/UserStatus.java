/*
 * Gson fills userStatus from the "UserStatus" key; it stays null when the reply lacks that key.
 */
package com.torbemex.jashanmall.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The data of api/Salesman/CheckUserStatus.
 */
public class UserStatus
{

    @Expose
    @SerializedName("UserStatus")
    private String userStatus;

    public String getUserStatus() {
        return userStatus;
    }
}
