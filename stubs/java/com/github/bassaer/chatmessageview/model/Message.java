// Stand-in for ChatMessageView's Message (com.github.bassaer:chatmessageview), which is not
// served: one chat message (author, text, side), stamped with the time it was built. Built with
// Message.Builder as fragment/main/MessagesFragment does; the getters beyond getText() serve
// the stand-in ChatView.
package com.github.bassaer.chatmessageview.model;

import java.util.Calendar;

public class Message {

    private final IChatUser user;
    private final boolean right;
    private final String text;
    private final Calendar sendTime;

    private Message(Builder builder) {
        this.user = builder.user;
        this.right = builder.right;
        this.text = builder.text;
        this.sendTime = Calendar.getInstance();
    }

    public String getText() {
        return text;
    }

    public IChatUser getUser() {
        return user;
    }

    /** True for the device user's own messages, shown on the right. */
    public boolean isRight() {
        return right;
    }

    public Calendar getSendTime() {
        return sendTime;
    }

    public static class Builder {
        private IChatUser user;
        private boolean right;
        private String text = "";

        public Builder setUser(IChatUser user) {
            this.user = user;
            return this;
        }

        public Builder setRight(boolean right) {
            this.right = right;
            return this;
        }

        public Builder setText(String text) {
            this.text = text == null ? "" : text;
            return this;
        }

        /** The stand-in ChatView shows no icons. */
        public Builder hideIcon(boolean hide) {
            return this;
        }

        public Message build() {
            return new Message(this);
        }
    }
}
