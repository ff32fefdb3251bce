package com.torbemex.jashanmall.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A server notification parsed from the "body" of a push message.
 */
public class Notifications {

    @Expose
    @SerializedName("Message")
    private String message;

    /**
     * Names the sync MyWorker runs for this notification.
     */
    @Expose
    @SerializedName("MessageEntityID")
    private String messageEntityID;

    public String getMessage() {
        return message;
    }

    public String getMessageEntityID() {
        return messageEntityID;
    }
}
