package com.torbemex.jashanmall;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.torbemex.jashanmall.activities.JashanMallApplication;
import com.torbemex.jashanmall.data.local.DatabaseHandler;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackEndServer;

/**
 * Base of the job tests: a fresh back-end stand-in per test that the app is pointed at, and the
 * moves a user makes (start the app, tap, type, wait for the app's replies).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppRobot {

    protected BackEndServer server;

    @Before
    public void startBackEnd() throws Exception {
        server = BackEndServer.start(0);
        System.setProperty("jashanmall.baseUrl", server.baseUrl());
        System.setProperty("jashanmall.fcmUrl", server.baseUrl() + "fcm/send");
        // The host device's id, which the application reads at start-up
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "4f9d2c1ab8e07d36");
        JashanMallApplication.ANDROID_ID = "4f9d2c1ab8e07d36";
    }

    @After
    public void stopBackEnd() {
        server.stop();
    }

    /** Starts the launcher activity and follows every activity it starts; returns the last. */
    protected AppCompatActivity startApp() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return follow(intent);
    }

    /** Builds the activity an intent names and those it starts in turn; returns the last. */
    protected AppCompatActivity follow(Intent intent) {
        Activity activity = null;
        while (intent != null) {
            try {
                activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                        .asSubclass(Activity.class), intent).setup().get();
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
            idle(600);
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return (AppCompatActivity) activity;
    }

    /** Logs in through the app's own screens from the start; returns MainActivity showing Home. */
    protected AppCompatActivity loginAs(String salesRepId, String password) {
        AppCompatActivity registration = startApp();
        tap(registration.findViewById(R.id.buttonLogin));
        View login = top(registration).getView();
        type(login.findViewById(R.id.editTextSalesManId), salesRepId);
        type(login.findViewById(R.id.textInputEditText), password);
        tap(login.findViewById(R.id.button));
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return follow(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** From Home: opens the sync screen, pulls all, waits for the master data and goes back. */
    protected void pullAll(AppCompatActivity main) {
        tap(top(main).getView().findViewById(R.id.cardView));
        tap(top(main).getView().findViewById(R.id.imageViewSynchData));
        DatabaseHandler db = new DatabaseHandler();
        waitUntil(() -> !db.getStockList().isEmpty() && !db.getItemList().isEmpty()
                && !db.getJourneyPlanNameList().isEmpty() && !db.getReasonList().isEmpty()
                && db.getVanDetails().getOrganizationID() != null);
        idle(1000);
        main.onBackPressed();
        idle(600);
    }

    /** Runs the main looper for the given fake time. */
    protected void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the condition holds; network replies arrive in real time. */
    protected void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 300; i++) {
            idle(100);
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    /** The screen on top: the last fragment added to the activity's container. */
    protected Fragment top(AppCompatActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container_view);
    }

    protected void tap(View view) {
        assertTrue("not shown: " + view, view.isShown());
        view.performClick();
        idle(600);
    }

    protected void type(EditText editText, String text) {
        editText.setText(text);
    }

    /** The text of the snack bar showing on the activity, or null. */
    protected String snackbar(AppCompatActivity activity) {
        TextView text = activity.getWindow().getDecorView().findViewById(R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /** The visible texts of a view tree, in order. */
    protected List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.isShown()) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                texts.add(((TextView) view).getText().toString());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return texts;
    }
}
