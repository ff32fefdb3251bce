package com.torbemex.jashanmall.data.model;

import android.graphics.Bitmap;

import com.github.bassaer.chatmessageview.model.IChatUser;

/**
 * A chat participant, identified by a numeric id that the chat screen reads as text.
 */
public class User implements IChatUser {

    private int id;
    private String name;

    public User(int id, String name, Bitmap icon) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return String.valueOf(id);
    }

    @Override
    public String getName() {
        return name;
    }
}
