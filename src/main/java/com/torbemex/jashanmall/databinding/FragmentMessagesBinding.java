/*
 * Holds the fragment_messages tree as one object: the root LinearLayout and four children, one of
 * them a ChatView from the chatmessageview library. The inflate overloads inflate detached,
 * optionally attach to a parent, and defer to bind. bind checks the ids in order and either builds
 * the binding or throws for the first missing one.
 */
package com.torbemex.jashanmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.bassaer.chatmessageview.view.ChatView;

import com.torbemex.jashanmall.R;

/**
 * Holds the views of fragment_messages: the header, the other salesman's name and the chat view.
 */
public final class FragmentMessagesBinding implements ViewBinding {
  /**
   * Private; exposed through getRoot with the LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the library's ChatView, so the element with this id must be that class or a subclass,
   * or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final ChatView chatView;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textViewTitle;

  private FragmentMessagesBinding(@NonNull LinearLayout rootView, @NonNull ChatView chatView,
      @NonNull ImageView imageView7, @NonNull TextView textView6, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.chatView = chatView;
    this.imageView7 = imageView7;
    this.textView6 = textView6;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_messages, parent, false);
    if (attachToParent) {
      // Throws NullPointerException here if the flag is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessagesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chatView;
      // Checked first, so a layout without chatView is reported by that id even when other ids are
      // also absent.
      ChatView chatView = rootView.findViewById(id);
      if (chatView == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new FragmentMessagesBinding((LinearLayout) rootView, chatView, imageView7, textView6,
          textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the package:id/name string, so the missing view can be matched to its XML
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
