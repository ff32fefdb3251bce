/*
 * Runs a one-to-one chat between the signed-in salesman and another salesman passed in the
 * arguments as JSON. setData registers a receiver for the "bcNewMessage" broadcast, builds the two
 * chat users, replays stored messages of both directions in timestamp order and wires the send
 * button. A sent message is shown at once and posted through Volley as a push data payload. It is
 * saved to the local database only after a successful response. Incoming broadcasts appear only
 * when they come from the open peer, and onDestroy unregisters the receiver and stops the request
 * queue.
 */
package com.torbemex.jashanmall.fragment.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.torbemex.jashanmall.R;
import com.torbemex.jashanmall.base.BaseFragment;
import com.torbemex.jashanmall.data.model.Messages;
import com.torbemex.jashanmall.data.model.User;
import com.torbemex.jashanmall.data.model.response.login.SalesmanDetails;
import com.torbemex.jashanmall.databinding.FragmentMessagesBinding;
import com.github.bassaer.chatmessageview.model.Message;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class MessagesFragment extends BaseFragment {

    protected FragmentMessagesBinding fragmentMessagesBinding;
    /**
     * The peer; its id is compared with FROM_USER_ID of each incoming broadcast.
     */
    public User you;

    protected SalesmanDetails salesmanDetailsYou;
    protected SalesmanDetails salesmanDetailsMe;
    public User me;
    /**
     * Null until the first send; onDestroy stops it only when it was created.
     */
    protected RequestQueue requestQueue;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_messages;
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState, View view) {
        super.onViewReady(savedInstanceState, view);
    }

    @Override
    protected void setData() {
        // The receiver-export flag exists from API 33; RECEIVER_NOT_EXPORTED keeps other apps from
        // delivering to it, and older versions use the plain overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getActivity().registerReceiver(broadCastNewMessage, new IntentFilter("bcNewMessage"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            getActivity().registerReceiver(broadCastNewMessage, new IntentFilter("bcNewMessage"));
        }
        // The peer arrives as a Gson string under the "SalesmanDetails" argument and is used for
        // the title, the chat user and the push target.
        salesmanDetailsYou = new Gson().fromJson(bundle.getString("SalesmanDetails"), SalesmanDetails.class);
        salesmanDetailsMe = databaseHandler.getSalesManDetails();
        fragmentMessagesBinding.textViewTitle.setText(salesmanDetailsYou.getName());

        // Sales rep ids are stored as text and parsed here; a non-numeric id throws
        // NumberFormatException before the chat view is set up.
        int id1 = Integer.parseInt(salesmanDetailsMe.getSalesRepID());
        Bitmap icon1 = BitmapFactory.decodeResource(getResources(), R.drawable.ic_message_avatar);
        String userName1 = salesmanDetailsMe.getName();

        int id2 = Integer.parseInt(salesmanDetailsYou.getSalesRepID());
        Bitmap icon2 = BitmapFactory.decodeResource(getResources(), R.drawable.ic_message_avatar);
        String userName2 = salesmanDetailsYou.getName();

        me = new User(id1, userName1, icon1);
        you = new User(id2, userName2, icon2);

        // Both sides use the same bubble and text colours, so only left or right placement tells
        // the sender apart.
        fragmentMessagesBinding.chatView.setRightBubbleColor(Color.parseColor("#F5F6F9"));
        fragmentMessagesBinding.chatView.setLeftBubbleColor(Color.parseColor("#F5F6F9"));
        fragmentMessagesBinding.chatView.setSendIcon(R.drawable.ic_message_send);
        fragmentMessagesBinding.chatView.setSendButtonColor(Color.parseColor("#305F72"));
        fragmentMessagesBinding.chatView.setRightMessageTextColor(Color.parseColor("#305F72"));
        fragmentMessagesBinding.chatView.setLeftMessageTextColor(Color.parseColor("#305F72"));
        fragmentMessagesBinding.chatView.setUsernameTextColor(Color.parseColor("#305F72"));
        fragmentMessagesBinding.chatView.setSendTimeTextColor(Color.parseColor("#305F72"));
        fragmentMessagesBinding.chatView.setDateSeparatorColor(Color.parseColor("#305F72"));
        fragmentMessagesBinding.chatView.setInputTextHint("new message...");
        fragmentMessagesBinding.chatView.setMessageMarginTop(20);
        fragmentMessagesBinding.chatView.setAutoScroll(true);
        fragmentMessagesBinding.chatView.setMessageMarginBottom(20);

        // The same query runs with the two ids in each order so that both directions of the
        // conversation are loaded.
        List<Messages> listMe = databaseHandler.getMessagesFromUserID("" + salesmanDetailsMe.getSalesRepID(), "" + salesmanDetailsYou.getSalesRepID());
        List<Messages> listYou = databaseHandler.getMessagesFromUserID("" + salesmanDetailsYou.getSalesRepID(), "" + salesmanDetailsMe.getSalesRepID());

        // Merge both directions of the conversation, ordered by their timestamp; the running
        // number after it keeps messages of the same second apart, in the order they are listed
        TreeMap<String, Messages> treeMap = new TreeMap<>();
        for (int i = 0; i < listMe.size(); i++) {
            // READ_ON of "1" marks a message that is drawn on the left as the peer's, so it is
            // keyed by RECEIVED_ON; any other value is keyed by SENT_ON.
            if (listMe.get(i).getREAD_ON().equalsIgnoreCase("1")) {
                // For example, with three entries already in the map, a message whose time text is
                // T gets key "T 000003"; keys sort as text, so order follows time only if the
                // stored time format sorts that way.
                treeMap.put(String.format("%s %06d", listMe.get(i).getRECEIVED_ON(), treeMap.size()), listMe.get(i));
            } else {
                treeMap.put(String.format("%s %06d", listMe.get(i).getSENT_ON(), treeMap.size()), listMe.get(i));
            }
        }

        // treeMap.size() keeps counting across both loops, so a message from each list with the
        // same time text still gets distinct keys.
        for (int i = 0; i < listYou.size(); i++) {
            if (listYou.get(i).getREAD_ON().equalsIgnoreCase("1")) {
                treeMap.put(String.format("%s %06d", listYou.get(i).getRECEIVED_ON(), treeMap.size()), listYou.get(i));
            } else {
                treeMap.put(String.format("%s %06d", listYou.get(i).getSENT_ON(), treeMap.size()), listYou.get(i));
            }
        }

        // TreeMap iterates keys in ascending order, so the chat view is filled oldest first by
        // time text.
        for (Map.Entry<String, Messages> entry : treeMap.entrySet()) {
            Messages messages = entry.getValue();

            // The side is chosen from READ_ON again, not from the list the message came from.
            if (messages.getREAD_ON().equalsIgnoreCase("1")) {
                com.github.bassaer.chatmessageview.model.Message message = new com.github.bassaer.chatmessageview.model.Message.Builder()
                        .setUser(you)
                        .setRight(false)
                        .setText(messages.getMessages())
                        .hideIcon(true)
                        .build();
                fragmentMessagesBinding.chatView.send(message);
            } else {
                com.github.bassaer.chatmessageview.model.Message message = new com.github.bassaer.chatmessageview.model.Message.Builder()
                        .setUser(me)
                        .setRight(true)
                        .setText(messages.getMessages())
                        .hideIcon(true)
                        .build();
                fragmentMessagesBinding.chatView.send(message);
            }

        }

        fragmentMessagesBinding.chatView.setOnClickSendButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.github.bassaer.chatmessageview.model.Message message = new com.github.bassaer.chatmessageview.model.Message.Builder()
                        .setUser(me)
                        .setRight(true)
                        .setText(fragmentMessagesBinding.chatView.getInputText())
                        .hideIcon(true)
                        .build();
                // Shown locally before the network call; a failed send leaves it on screen but not
                // in the database.
                fragmentMessagesBinding.chatView.send(message);

                fragmentMessagesBinding.chatView.setInputText("");

                // READ_ON is left empty, so on the next load this message is keyed by SENT_ON and
                // drawn on the right.
                Messages messages = new Messages();
                messages.setMessages(message.getText().toString());
                messages.setFROM_USER_ID("" + salesmanDetailsMe.getSalesRepID());
                messages.setTO_USER_ID("" + salesmanDetailsYou.getSalesRepID());
                messages.setSENT_ON(commonMethods.getCurrentDateAndTime());
                messages.setRECEIVED_ON("");
                messages.setREAD_ON("");

                // The peer's DeviceMACID value is used as the push target in the "to" field.
                sendMessage(salesmanDetailsYou.getDeviceMACID(), salesmanDetailsMe.getName(), messages);
            }
        });
    }

    /**
     * Builds a payload of "to" plus a "data" object with a title and a body. The body holds the
     * whole Messages object serialized by Gson, the same form the broadcast receiver below parses
     * from its "Messages" extra.
     */
    public void sendMessage(String deviceMACID, String name, Messages messages) {
        try {
            // One queue for the screen, stopped when the screen is destroyed
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(context);
            }
            JSONObject json = new JSONObject();

            JSONObject dataJSONObject = new JSONObject();
            dataJSONObject.put("title", "Message from " + name);
            dataJSONObject.put("body", new Gson().toJson(messages).toString());
            json.put("data", dataJSONObject);
            json.put("to", deviceMACID);

            // The endpoint can be replaced through the jashanmall.fcmUrl system property;
            // otherwise the default push endpoint is used.
            JsonObjectRequest jsObj = new JsonObjectRequest(System.getProperty("jashanmall.fcmUrl", "https://fcm.googleapis.com/fcm/send"), json, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // Only a successful response stores the message, with RECEIVED_ON cleared
                    // first.
                    messages.setRECEIVED_ON("");
                    databaseHandler.addMessages(messages);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // On failure the error text is shown as a toast and nothing is stored.
                    commonMethods.showErrorToast(context, error.toString());
                }
            }) {
                @Override
                public Map<String, String> getHeaders() {
                    Map<String, String> header = new HashMap<>();
                    header.put("Content-Type", "application/json");
                    header.put("Authorization", "key=YOUR_FCM_SERVER_KEY");
                    return header;
                }
            };

            requestQueue.add(jsObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registered in setData and unregistered in onDestroy; it expects a "Messages" extra holding a
     * Gson-serialized Messages.
     */
    BroadcastReceiver broadCastNewMessage = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String newMessages = intent.getExtras().getString("Messages");
            Messages messages = new Gson().fromJson(newMessages, Messages.class);

            // Messages from anyone other than the open peer are ignored on this screen.
            if (you.getId().equalsIgnoreCase((messages.getFROM_USER_ID()))) {
                com.github.bassaer.chatmessageview.model.Message message = new com.github.bassaer.chatmessageview.model.Message.Builder()
                        .setUser(you)
                        .hideIcon(true)
                        .setRight(false)
                        .setText(messages.getMessages())
                        .build();
                fragmentMessagesBinding.chatView.receive(message);
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in setData so the receiver does not outlive this screen;
        // stopping the queue halts dispatch of requests still waiting in it.
        getActivity().unregisterReceiver(broadCastNewMessage);
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }

    @Override
    protected void setOnClickListener() {

    }

    @Override
    public void onClick(View v) {

    }
}
