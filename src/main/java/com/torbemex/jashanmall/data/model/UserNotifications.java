/*
 * Holds a notification's title, message and creation date as plain strings, set through the
 * setters and read back through the getters; each starts null.
 */
package com.torbemex.jashanmall.data.model;

/**
 * One row of the UserNotification table.
 */
public class UserNotifications {

    private String title;
    private String message;
    /**
     * Kept as text exactly as given, with no parsing or date checks here.
     */
    private String createdDate;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }
}
