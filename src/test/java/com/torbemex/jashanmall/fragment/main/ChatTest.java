/*
 * Exercises the contacts list and the chat screen as salesman 1001 talking to 1002, against the
 * test server. The @Before method first registers 1002's device token. That is why a sent
 * message's FCM payload can be addressed to "token-1002". openContacts and openChat move through
 * MainActivity's fragment stack, and each test reads the fragment on top. Sent messages are
 * checked in three places: the ChatView, the local message table and the payload the server stored
 * under "fcm". Incoming messages are handed straight to MyFirebaseMessagingService.
 */
package com.torbemex.jashanmall.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.NetworkDispatcher;
import com.github.bassaer.chatmessageview.view.ChatView;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.torbemex.jashanmall.AppRobot;
import com.torbemex.jashanmall.R;
import com.torbemex.jashanmall.data.local.DatabaseHandler;
import com.torbemex.jashanmall.data.model.Messages;
import com.torbemex.jashanmall.firebase.MyFirebaseMessagingService;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Job 24: contacts from SalesmanDetails with search, and chat with another salesman (send through
 * the stand-in's FCM, the stored conversation, an incoming push), as 1001 with 1002.
 */
public class ChatTest extends AppRobot {

    @Before
    public void registerTheOtherPhone() throws Exception {
        // 1002's phone has registered its FCM token, as its Home does
        HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + "api/Salesman/UpdateDeviceToken").openConnection();
        // A raw POST is used because the token has to exist on the server before any test logs in;
        // it does not go through the app.
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        try (OutputStream out = http.getOutputStream()) {
            out.write("{\"SalesmanId\":\"1002\",\"TenantId\":\"1\",\"DeviceToken\":\"token-1002\"}".getBytes(StandardCharsets.UTF_8));
        }
        // Reading the response code sends the request, and 200 confirms the server saved the
        // token.
        assertEquals(200, http.getResponseCode());
    }

    /** Logs in as 1001 and opens the contacts screen; returns MainActivity. */
    private AppCompatActivity openContacts() {
        AppCompatActivity main = loginAs("1001", "pass1001");
        tap(main.findViewById(R.id.imageViewContacts));
        // The adapter is set once the contacts reply has arrived. idle(600) then lets the rows be
        // laid out before a test reads or taps them.
        waitUntil(() -> ((RecyclerView) top(main).getView().findViewById(R.id.recyclerView)).getAdapter() != null);
        idle(600);
        return main;
    }

    /** Opens the chat with the contact at this row; returns its ChatView. */
    private ChatView openChat(AppCompatActivity main, int row) {
        RecyclerView list = top(main).getView().findViewById(R.id.recyclerView);
        // Row indexes are child positions among the laid-out rows, so the list must already be
        // populated.
        tap(list.getChildAt(row));
        idle(600);
        return top(main).getView().findViewById(R.id.chatView);
    }

    private Button sendButton(View view) {
        // Searches depth-first and returns the first Button found, which in a ChatView is its send
        // button; it returns null if the tree holds none.
        if (view instanceof Button) return (Button) view;
        // The loop condition re-checks instanceof, so a view that is not a ViewGroup ends the
        // search at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Button button = sendButton(((ViewGroup) view).getChildAt(i));
            if (button != null) return button;
        }
        return null;
    }

    @Test
    public void contactsListTheOtherSalesmenAndSearchNarrowsThem() {
        AppCompatActivity main = openContacts();
        View contacts = top(main).getView();
        // Only the other salesmen are listed, not the logged-in 1001.
        assertEquals(List.of("Faisal Karim", "Rashid Omar"), texts(contacts.findViewById(R.id.recyclerView)));
        // The lower-case query matches a capitalised name, so the filter ignores case.
        type(contacts.findViewById(R.id.editText), "fai");
        idle(600);
        assertEquals(List.of("Faisal Karim"), texts(contacts.findViewById(R.id.recyclerView)));
    }

    @Test
    public void searchTypedWhileNoContactsAreListedChangesNothing() {
        AppCompatActivity main = loginAs("1001", "pass1001");
        // With the server down, the contacts request fails and the list never gets rows.
        server.stop();
        tap(main.findViewById(R.id.imageViewContacts));
        // Waits for the failed request to be answered before typing, so the search runs against
        // the empty state.
        waitUntil(this::answered);
        View contacts = top(main).getView();
        type(contacts.findViewById(R.id.editText), "fai");
        idle(600);
        // Filtering an empty list must leave it empty, not throw.
        assertEquals(List.of(), texts(contacts.findViewById(R.id.recyclerView)));
    }

    /** The live threads of Volley request queues. */
    private long volleyThreads() {
        // Counts NetworkDispatcher threads across every live request queue, so a new queue would
        // raise the count.
        return Thread.getAllStackTraces().keySet().stream().filter(thread -> thread instanceof NetworkDispatcher).count();
    }

    @Test
    public void sentMessageReachesFcmIsStoredAndShownAgain() throws Exception {
        AppCompatActivity main = openContacts();
        ChatView chat = openChat(main, 0);
        assertEquals("Faisal Karim", text(top(main).getView(), R.id.textViewTitle));
        // Two messages in one second of the clock that stamps them
        Thread.sleep(1000 - new Date().getTime() % 1000);
        // The sleep above lands at the start of a whole second. At 300 ms past a second it sleeps
        // 700 ms, leaving both sends inside one second of the stamping clock.
        chat.setInputText("Need 5 cartons of 3002");
        tap(sendButton(chat));
        // Taken after the first send, when the screen's queue already exists.
        long volleyThreads = volleyThreads();
        chat.setInputText("Yes");
        tap(sendButton(chat));
        // The second message goes through the screen's one request queue
        assertEquals(volleyThreads, volleyThreads());
        // The first message is shown in the ChatView once sent.
        assertTrue(texts(chat).contains("Need 5 cartons of 3002"));
        DatabaseHandler db = new DatabaseHandler();
        // Both messages are stored even though they share a timestamp to the second, and they come
        // back in sending order.
        waitUntil(() -> db.getMessagesFromUserID("1001", "1002").size() == 2);
        assertEquals("Need 5 cartons of 3002", db.getMessagesFromUserID("1001", "1002").get(0).getMessages());
        // The first FCM payload the server received is addressed to 1002's registered token,
        // titled with the sender's name, and answered with a message_id.
        Map<String, Object> fcm = server.stored("fcm").get(0);
        assertEquals("token-1002", fcm.get("to"));
        assertEquals("Message from Ahmed Salem", ((Map<?, ?>) fcm.get("data")).get("title"));
        assertTrue(fcm.containsKey("message_id"));

        // Leaving and reopening the chat rebuilds it from the local table, which must now hold
        // both messages.
        back(main);
        ChatView again = openChat(main, 0);
        assertTrue(texts(again).containsAll(List.of("Need 5 cartons of 3002", "Yes")));

        // With FCM out of reach the salesman is told the message was not sent
        server.stop();
        // With the server stopped the send fails. The toast shows the Volley error name, and no
        // third message is stored.
        again.setInputText("Are you there?");
        tap(sendButton(again));
        waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("NoConnectionError"));
        assertEquals(2, db.getMessagesFromUserID("1001", "1002").size());
    }

    @Test
    public void messageArrivingByPushShowsInTheOpenChat() {
        AppCompatActivity main = openContacts();
        ChatView chat = openChat(main, 0);
        Messages incoming = new Messages();
        incoming.setMessages("On my way to Salmiya");
        incoming.setFROM_USER_ID("1002");
        incoming.setTO_USER_ID("1001");
        incoming.setSENT_ON("2024-03-05 14:30:00");
        Bundle push = new Bundle();
        push.putString("title", "Message from Faisal Karim");
        // The push body is a Messages object serialised with Gson, the same JSON shape the service
        // receives from FCM.
        push.putString("body", new Gson().toJson(incoming));
        // setupService creates the service before the message is handed to it. The open chat must
        // pick the message up without being reopened.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(push));
        idle(600);
        assertTrue(texts(chat).contains("On my way to Salmiya"));
    }
}
