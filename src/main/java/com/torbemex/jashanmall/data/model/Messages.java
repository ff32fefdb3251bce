/*
 * Plain data holder for one message between two users: sender and recipient IDs, the text, and
 * three timestamps, all kept as String. The fields are public, so the getters and setters only
 * mirror direct field access and add no checks.
 */
package com.torbemex.jashanmall.data.model;

public class Messages
{

    /**
     * Shares its name with the class, which Java permits; in setMessages the bare name Messages
     * resolves to this field, not to the type.
     */
    public String Messages;

    public String getMessages() {
        return Messages;
    }

    public void setMessages(String messages) {
        Messages = messages;
    }

    public String FROM_USER_ID;

    public String TO_USER_ID;

    public String SENT_ON;

    public String RECEIVED_ON;

    public String READ_ON;

    public String getFROM_USER_ID() {
        return FROM_USER_ID;
    }

    public void setFROM_USER_ID(String FROM_USER_ID) {
        this.FROM_USER_ID = FROM_USER_ID;
    }

    public String getTO_USER_ID() {
        return TO_USER_ID;
    }

    public void setTO_USER_ID(String TO_USER_ID) {
        this.TO_USER_ID = TO_USER_ID;
    }

    public String getSENT_ON() {
        return SENT_ON;
    }

    public void setSENT_ON(String SENT_ON) {
        this.SENT_ON = SENT_ON;
    }

    public String getRECEIVED_ON() {
        return RECEIVED_ON;
    }

    public void setRECEIVED_ON(String RECEIVED_ON) {
        this.RECEIVED_ON = RECEIVED_ON;
    }

    public String getREAD_ON() {
        return READ_ON;
    }

    public void setREAD_ON(String READ_ON) {
        this.READ_ON = READ_ON;
    }
}
