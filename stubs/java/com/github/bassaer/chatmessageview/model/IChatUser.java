// Stand-in for ChatMessageView's IChatUser (com.github.bassaer:chatmessageview), which is not
// served: the author of a chat message, as the app's data.model.User implements it.
package com.github.bassaer.chatmessageview.model;

public interface IChatUser {

    String getName();
}
