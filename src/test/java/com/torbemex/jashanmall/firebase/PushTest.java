/*
 * Drives MyFirebaseMessagingService with data pushes after a login, then checks three things: what
 * it stores in the local database, the broadcast it sends, and the single notification it shows.
 * Item and invoice pushes start MyWorker runs through WorkManager. Those tests must poll with
 * waitUntil until the local tables or the server reach the expected state, because the runs finish
 * asynchronously. The @Before method must run before any push so that WorkManager exists when the
 * service enqueues work.
 */
package com.torbemex.jashanmall.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.google.firebase.messaging.RemoteMessage;
import com.torbemex.jashanmall.AppRobot;
import com.torbemex.jashanmall.activities.MainActivity;
import com.torbemex.jashanmall.data.local.DatabaseHandler;
import com.torbemex.jashanmall.data.model.Messages;
import com.torbemex.jashanmall.data.model.UserNotifications;
import com.torbemex.jashanmall.data.model.request.SaveInvoiceHeader;
import com.torbemex.jashanmall.data.model.request.SaveInvoiceLines;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;

/**
 * Job 25: data pushes handed to MyFirebaseMessagingService after login, and the MyWorker sync a
 * server notification starts, against the back-end stand-in.
 */
public class PushTest extends AppRobot {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The tests read the rows the service and MyWorker write through this handler: messages,
     * notifications, items, sync history and pending invoices.
     */
    private final DatabaseHandler db = new DatabaseHandler();

    /**
     * The platform starts the manifest's providers (WorkManager's start-up initialisation) before
     * the app; Robolectric does not, so this does. androidx.startup and WorkManager keep their
     * instances in statics, which outlive a test, so those are cleared first.
     */
    @Before
    public void startProviders() {
        // Clearing the statics first makes the provider set-up below build a fresh initializer and
        // WorkManager for this test's application instead of reusing one bound to an earlier test.
        ReflectionHelpers.setStaticField(AppInitializer.class, "sInstance", null);
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
        WorkManagerImpl.setDelegate(null);
        // This must come after the resets; set up before them, the new WorkManager would be
        // discarded.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.torbemex.jashanmall.androidx-startup");
    }

    /** Hands the service a data message, as FCM delivers it. */
    private void push(String title, String body) {
        // create() runs the service's onCreate before onMessageReceived, as when the platform
        // starts it. The message carries only the data entries "title" and "body".
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage.Builder("x@gcm.googleapis.com")
                        .addData("title", title).addData("body", body).build());
    }

    /** The one notification shown, with its title and text; a tap opens MainActivity. */
    private void assertNotified(String title, String text) {
        // Exactly one notification is expected, so each caller must push only once before
        // asserting.
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals(title, shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals(text, shown.get(0).extras.getString(Notification.EXTRA_TEXT));
        // The tap intent is read back from the notification's PendingIntent. It must target
        // MainActivity and be built as immutable.
        assertEquals(MainActivity.class.getName(), shadowOf(shown.get(0).contentIntent).getSavedIntent().getComponent().getClassName());
        assertTrue(shadowOf(shown.get(0).contentIntent).isImmutable());
    }

    private void assertStoredNotification(String title, String text) {
        // Each test that calls this has pushed once, so index 0 is the notification that push
        // stored.
        UserNotifications latest = db.getUserNotifications().get(0);
        assertEquals(title, latest.getTitle());
        assertEquals(text, latest.getMessage());
    }

    @Test
    public void chatMessageIsStoredBroadcastAndNotified() {
        loginAs("1001", "pass1001");
        // The body is the JSON form of a chat message: text, sender, recipient and send time.
        String body = "{\"Messages\":\"Stock at 5002?\",\"FROM_USER_ID\":\"1002\",\"TO_USER_ID\":\"1001\",\"SENT_ON\":\"2024-05-01 10:00:00\"}";
        push("Message from Sara", body);

        Messages stored = db.getMessagesFromUserID("1002", "1001").get(0);
        assertEquals("Stock at 5002?", stored.getMessages());
        // The service stores the incoming message with READ_ON set to "1".
        assertEquals("1", stored.getREAD_ON());
        assertStoredNotification("Message from Sara", "Stock at 5002?");
        // The first broadcast must be bcNewMessage carrying the raw JSON body unchanged under
        // "Messages".
        Intent broadcast = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("bcNewMessage", broadcast.getAction());
        assertEquals(body, broadcast.getStringExtra("Messages"));
        assertNotified("Message from Sara", "Stock at 5002?");
    }

    @Test
    public void itemNotificationPullsTheItemsAndRecordsTheSync() {
        loginAs("1001", "pass1001");
        // Starting from an empty item table proves the five items checked below came from the sync
        // this push starts.
        assertTrue(db.getItemList().isEmpty());
        push("Items", "{\"Message\":\"Item list updated\",\"MessageEntityID\":\"9\"}");

        assertStoredNotification("Items", "Item list updated");
        assertNotified("Items", "Item list updated");
        // MyWorker runs off the test thread, so the item count is polled instead of checked once.
        waitUntil(() -> db.getItemList().size() == 5);
        assertEquals("pull from server", db.getSynchHistory("Item Master").getTitle());
    }

    @Test
    public void invoiceNotificationPushesPendingInvoicesAndMarksOnlyAcceptedOnesSynced() {
        loginAs("1001", "pass1001");
        saveInvoice(1001000001L, 1001);
        push("Invoices", "{\"Message\":\"Send invoices\",\"MessageEntityID\":\"12\"}");
        // The pending table emptying is the sign that the server accepted the invoice and it was
        // marked synced.
        waitUntil(() -> db.getSalesInvoice().isEmpty());
        // One invoice reached the server, with its single line nested under "SalesInvoiceLines".
        List<Map<String, Object>> received = server.stored("invoices");
        assertEquals(1, received.size());
        assertEquals(1, ((List<?>) received.get(0).get("SalesInvoiceLines")).size());

        // An unknown salesman: the stand-in refuses the batch, so it stays pending.
        saveInvoice(1001000002L, 9999);
        push("Invoices", "{\"Message\":\"Send invoices\",\"MessageEntityID\":\"12\"}");
        // A refused invoice never leaves the table, so the test waits for both MyWorker runs to
        // succeed and their calls to be answered. A refused batch still counts as SUCCEEDED here.
        waitUntil(() -> workersDone(2));
        // Gives the main thread time to apply anything the second run posted before the table is
        // read.
        idle(100);
        assertEquals(1, db.getSalesInvoice().size());
        assertEquals(1, server.stored("invoices").size());
    }

    /** A pending one-line sale invoice, stored as the sale screen stores it. */
    private void saveInvoice(long invoiceId, int salesRepId) {
        // Lines are stored before the header, in the sale screen's order.
        SaveInvoiceLines line = new SaveInvoiceLines();
        line.setINVOICE_ID(invoiceId);
        line.setLINE_ID(1);
        line.setITEM_ID(3001);
        line.setQUANTITY(2);
        line.setUNIT_PRICE(1.5);
        // The line amount is quantity times unit price: 2 × 1.5 = 3, the same as the header's
        // TOTAL_AMOUNT.
        line.setLINE_AMOUNT(3);
        db.addSaveInvoiceLines(line);
        SaveInvoiceHeader header = new SaveInvoiceHeader();
        header.setINVOICE_ID(invoiceId);
        header.setTRANSACTION_TYPE("Sale");
        header.setTOTAL_AMOUNT(3);
        header.setSalesRepID(salesRepId);
        header.setCustomerID(5001);
        header.setTenantID(1);
        db.addSaveInvoiceHeader(header);
    }

    /** The given number of MyWorker runs have returned and their back-end calls have been answered. */
    private boolean workersDone(int count) {
        try {
            // Work is found by the tag carrying MyWorker's class name. Only SUCCEEDED runs are
            // counted, across every push made so far in the test.
            long done = WorkManager.getInstance(app).getWorkInfosByTag(MyWorker.class.getName()).get().stream()
                    .filter(info -> info.getState() == WorkInfo.State.SUCCEEDED).count();
            // The count must match exactly, so a test that pushed twice asks for 2.
            return done == count && answered();
        } catch (Exception e) {
            // A failure reading WorkManager's future fails the test instead of making waitUntil
            // poll forever.
            throw new AssertionError(e);
        }
    }
}
