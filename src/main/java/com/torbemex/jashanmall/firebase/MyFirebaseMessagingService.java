/*
 * Handles incoming Firebase Cloud Messaging traffic: refreshed tokens are only logged, and
 * messages that carry a notification payload are only logged too. A data-only message is handled
 * by reading its "body" entry as a JSON string. A body with message text is stored as a message
 * plus a notification record, broadcast to the app and shown to the user. Any other body is read
 * as a Notifications object, stored, shown, and then hands its MessageEntityID to MyWorker through
 * WorkManager. A payload missing "body" or "title" raises JSONException, which is caught, so that
 * message is dropped.
 */
package com.torbemex.jashanmall.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.torbemex.jashanmall.R;
import com.torbemex.jashanmall.activities.MainActivity;
import com.torbemex.jashanmall.data.local.DatabaseHandler;
import com.torbemex.jashanmall.data.model.Messages;
import com.torbemex.jashanmall.data.model.Notifications;
import com.torbemex.jashanmall.data.model.UserNotifications;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    /**
     * Called when a new FCM registration token is issued.
     */
    @Override
    public void onNewToken(String token) {
        Log.d(TAG, "Refreshed token: " + token);

        sendRegistrationToServer(token);
    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            // When a notification payload is present, only its body is logged; any data entries
            // that come with it are not stored, broadcast or used to schedule work.
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        } else {
            Map<String, String> maps = remoteMessage.getData();
            // FCM data values are all strings, so "body" holds JSON text inside a string; it is
            // read with getString and then parsed a second time by Gson.
            JSONObject json = new JSONObject(maps);

            try {
                Messages messages = new Gson().fromJson(json.getString("body"), Messages.class);
                // A non-null message text is what selects the chat-message path; otherwise the
                // same body text is parsed again as a Notifications object.
                if(messages.getMessages() != null)
                {
                    // Both stored timestamps come from this one Date, so the message's RECEIVED_ON
                    // and the notification's created date match exactly. The pattern gives a
                    // 19-character local-time string.
                    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date date = new Date();
                    messages.setRECEIVED_ON(dateFormat.format(date));
                    messages.setREAD_ON("1");

                    DatabaseHandler databaseHandler = new DatabaseHandler();
                    databaseHandler.addMessages(messages);

                    // Besides the message row, a UserNotifications row with the same text is
                    // stored, so the message also appears with the notification entries.
                    UserNotifications userNotifications = new UserNotifications();
                    userNotifications.setTitle(json.getString("title"));
                    userNotifications.setMessage(messages.getMessages());
                    userNotifications.setCreatedDate(dateFormat.format(date));
                    databaseHandler.addUserNotifications(userNotifications);

                    // The broadcast carries the raw body JSON under the "Messages" extra rather
                    // than the parsed object, so each receiver registered for "bcNewMessage"
                    // decodes it itself.
                    Intent intent = new Intent();
                    intent.setAction("bcNewMessage");
                    intent.putExtra("Messages", json.getString("body"));
                    sendBroadcast(intent);

                    sendNotification(json.getString("title"),messages.getMessages());
                }
                else
                {
                    // The notification's createdDate is set from this Date.
                    Notifications notifications = new Gson().fromJson(json.getString("body"), Notifications.class);
                    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date date = new Date();

                    UserNotifications userNotifications = new UserNotifications();
                    userNotifications.setTitle(json.getString("title"));
                    userNotifications.setMessage(notifications.getMessage());
                    userNotifications.setCreatedDate(dateFormat.format(date));
                    DatabaseHandler databaseHandler = new DatabaseHandler();
                    databaseHandler.addUserNotifications(userNotifications);

                    sendNotification(json.getString("title"),notifications.getMessage());

                    // Work is scheduled only after the record is stored and the notification is
                    // posted; the worker receives nothing but the entity id.
                    scheduleJob(notifications.getMessageEntityID());
                }

            } catch (JSONException e) {
                // Messages without the expected fields are ignored.
            }

        }
    }

    /**
     * Enqueues a MyWorker run for the given message entity.
     */
    private void scheduleJob(String MessageEntityID) {
        // The key "MessageEntityID" must match the key MyWorker reads from its input data.
        Data.Builder builder = new Data.Builder();
        builder.putString("MessageEntityID", MessageEntityID);

        OneTimeWorkRequest myWorkRequest = new OneTimeWorkRequest.Builder(MyWorker.class)
                .setInputData(builder.build())
                .build();
        // A one-off request with no constraints is enqueued, so WorkManager may start it without
        // network access; a new request is queued for every notification received.
        WorkManager.getInstance(this).beginWith(myWorkRequest).enqueue();
    }


    /**
     * Logs that a short lived task is done.
     */
    private void handleNow() {
        Log.d(TAG, "Short lived task is done.");
    }

    /**
     * Intentionally left empty; the token is not sent anywhere.
     *
     * @param token The new token.
     */
    private void sendRegistrationToServer(String token) {
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param title notification title.
     * @param messageBody FCM message body received.
     */
    private void sendNotification(String title,String messageBody) {
        // FLAG_ACTIVITY_CLEAR_TOP makes a tap return to an existing MainActivity by clearing the
        // activities above it.
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 is reused for every notification. FLAG_ONE_SHOT lets the PendingIntent be
        // sent only once; from API 31 on a mutability flag is required.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        // The same channel id is used for the builder and for the channel created below; if they
        // differed, Oreo and later would not show the notification.
        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(title)
                        .setContentText(messageBody)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not create a second channel, so this
            // can run on every notification.
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        // The fixed id 0 makes each new notification replace the previous one, so only the latest
        // message stays in the shade.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
    }
}
