// Stand-in for ChatMessageView's ChatView (com.github.bassaer:chatmessageview), which is not
// served: a vertical LinearLayout with a scrolling list of message bubbles (TextViews, right- or
// left-aligned by Message.isRight(), with the author's name on left ones, the send time under
// each, and a date line when the day changes), then an EditText and a "Send" Button. Only the
// members fragment/main/MessagesFragment calls; views are built in code. No user icons are shown.
package com.github.bassaer.chatmessageview.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.github.bassaer.chatmessageview.model.Message;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ChatView extends LinearLayout {

    private final List<Message> messages = new ArrayList<>();
    private final ScrollView scrollView;
    private final LinearLayout messageList;
    private final EditText input;
    private final Button sendButton;

    private int rightBubbleColor = Color.parseColor("#A5D6A7");
    private int leftBubbleColor = Color.parseColor("#EEEEEE");
    private int rightMessageTextColor = Color.BLACK;
    private int leftMessageTextColor = Color.BLACK;
    private int usernameTextColor = Color.GRAY;
    private int sendTimeTextColor = Color.GRAY;
    private int dateSeparatorColor = Color.GRAY;
    private int messageMarginTop = 5;
    private int messageMarginBottom = 5;
    private boolean autoScroll = true;
    private String lastDate;

    public ChatView(Context context) {
        this(context, null);
    }

    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        scrollView = new ScrollView(context);
        messageList = new LinearLayout(context);
        messageList.setOrientation(VERTICAL);
        scrollView.addView(messageList, new ScrollView.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout inputRow = new LinearLayout(context);
        inputRow.setOrientation(HORIZONTAL);
        inputRow.setGravity(Gravity.CENTER_VERTICAL);
        input = new EditText(context);
        inputRow.addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        sendButton = new Button(context);
        sendButton.setText("Send");
        inputRow.addView(sendButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(inputRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    // --- messages ---

    /** Shows a message (normally the user's own, isRight() true). */
    public void send(Message message) {
        add(message);
    }

    /** Shows a message (normally an incoming one, isRight() false). */
    public void receive(Message message) {
        add(message);
    }

    public void setOnClickSendButtonListener(View.OnClickListener listener) {
        sendButton.setOnClickListener(listener);
    }

    public String getInputText() {
        return input.getText().toString();
    }

    public void setInputText(String text) {
        input.setText(text);
    }

    public void setInputTextHint(String hint) {
        input.setHint(hint);
    }

    public void setAutoScroll(boolean autoScroll) {
        this.autoScroll = autoScroll;
    }

    // --- looks (each redraws the list) ---

    public void setRightBubbleColor(int color) { rightBubbleColor = color; redraw(); }

    public void setLeftBubbleColor(int color) { leftBubbleColor = color; redraw(); }

    public void setRightMessageTextColor(int color) { rightMessageTextColor = color; redraw(); }

    public void setLeftMessageTextColor(int color) { leftMessageTextColor = color; redraw(); }

    public void setUsernameTextColor(int color) { usernameTextColor = color; redraw(); }

    public void setSendTimeTextColor(int color) { sendTimeTextColor = color; redraw(); }

    public void setDateSeparatorColor(int color) { dateSeparatorColor = color; redraw(); }

    public void setMessageMarginTop(int px) { messageMarginTop = px; redraw(); }

    public void setMessageMarginBottom(int px) { messageMarginBottom = px; redraw(); }

    /** Puts the drawable before the send button's text. */
    public void setSendIcon(int resId) {
        sendButton.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }

    public void setSendButtonColor(int color) {
        sendButton.setBackgroundColor(color);
        sendButton.setTextColor(Color.WHITE);
    }

    // --- drawing ---

    private void add(Message message) {
        messages.add(message);
        appendRow(message);
        if (autoScroll) {
            scrollView.post(() -> scrollView.fullScroll(View.FOCUS_DOWN));
        }
    }

    private void redraw() {
        messageList.removeAllViews();
        lastDate = null;
        for (Message message : messages) {
            appendRow(message);
        }
    }

    private void appendRow(Message message) {
        Context context = getContext();
        String date = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(message.getSendTime().getTime());
        if (!date.equals(lastDate)) {
            lastDate = date;
            TextView separator = smallText(date, dateSeparatorColor);
            separator.setGravity(Gravity.CENTER);
            messageList.addView(separator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }

        boolean right = message.isRight();
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(VERTICAL);
        row.setGravity(right ? Gravity.END : Gravity.START);
        int pad = dp(8);
        row.setPadding(pad, 0, pad, 0);

        if (!right && message.getUser() != null && message.getUser().getName() != null) {
            row.addView(smallText(message.getUser().getName(), usernameTextColor));
        }
        TextView bubble = new TextView(context);
        bubble.setText(message.getText());
        bubble.setTextColor(right ? rightMessageTextColor : leftMessageTextColor);
        bubble.setPadding(dp(12), dp(8), dp(12), dp(8));
        GradientDrawable background = new GradientDrawable();
        background.setColor(right ? rightBubbleColor : leftBubbleColor);
        background.setCornerRadius(dp(12));
        bubble.setBackground(background);
        row.addView(bubble);
        String time = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(message.getSendTime().getTime());
        row.addView(smallText(time, sendTimeTextColor));

        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.topMargin = messageMarginTop;
        params.bottomMargin = messageMarginBottom;
        messageList.addView(row, params);
    }

    private TextView smallText(String text, int color) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(12);
        return view;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
