package com.torbemex.jashanmall.data.model;

import android.graphics.Bitmap;

import com.github.bassaer.chatmessageview.model.IChatUser;

/**
 * A chat participant, identified by a numeric id that the chat view reads as text.
 */
public class User implements IChatUser {

    private int id;
    private String name;
    private Bitmap icon;

    public User(int id, String name, Bitmap icon) {
        this.id = id;
        this.name = name;
        this.icon = icon;
    }

    @Override
    public String getId() {
        return String.valueOf(id);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Bitmap getIcon() {
        return icon;
    }

    @Override
    public void setIcon(Bitmap icon) {
        this.icon = icon;
    }
}
