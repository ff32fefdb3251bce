/*
 * Holds one history row as five strings, filled through the setters and read back through the
 * getters. Date and time stay separate text fields, and nothing here parses or combines them, so
 * callers compare or sort them as text.
 */
package com.torbemex.jashanmall.data.model.response;

/**
 * One row of the SynchHistory table.
 */
public class SynchHistory {

    private String synchId;
    private String date;
    private String time;
    private String title;
    private String subTitle;

    public String getSynchId() {
        return synchId;
    }

    public void setSynchId(String synchId) {
        this.synchId = synchId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }
}
