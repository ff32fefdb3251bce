package com.torbemex.jashanmall;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torbemex.jashanmall.activities.JashanMallApplication;
import com.torbemex.jashanmall.conf.SharedPrefUtils;
import com.torbemex.jashanmall.data.local.DatabaseHandler;
import com.torbemex.jashanmall.data.remote.RetrofitService;
import com.torbemex.jashanmall.fragment.main.NewOrderFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import backend.BackEndServer;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/**
 * Base of the job tests: a fresh back-end stand-in per test that the app is pointed at, and the
 * moves a user makes (start the app, tap, type, wait for the app's replies).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppRobot {

    protected BackEndServer server;

    /** The folder the printer stand-in writes its labels to, one per test. */
    @Rule
    public TemporaryFolder printerFolder = new TemporaryFolder();

    @Before
    public void startBackEnd() throws Exception {
        server = BackEndServer.start(0);
        System.setProperty("jashanmall.baseUrl", server.baseUrl());
        System.setProperty("jashanmall.fcmUrl", server.baseUrl() + "fcm/send");
        // The host device's id, which the application reads at start-up
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "4f9d2c1ab8e07d36");
        JashanMallApplication.ANDROID_ID = "4f9d2c1ab8e07d36";
        System.setProperty("jashanmall.printerDir", printerFolder.getRoot().getPath());
    }

    @After
    public void stopBackEnd() {
        // A snack bar still showing times out now; one left current would hold the next test's
        // first snack bar in the queue, where only a weak reference keeps it.
        idle(3000);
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
        logIn(startApp(), salesRepId, password);
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return follow(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** On the registration activity: Login, the salesman id and password, Login. */
    protected void logIn(AppCompatActivity registration, String salesRepId, String password) {
        tap(registration.findViewById(R.id.buttonLogin));
        View login = top(registration).getView();
        type(login.findViewById(R.id.editTextSalesManId), salesRepId);
        type(login.findViewById(R.id.textInputEditText), password);
        tap(login.findViewById(R.id.button));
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
        back(main);
    }

    /** From Home: opens the sync screen, pushes all, waits until the condition holds and goes back. */
    protected void pushAll(AppCompatActivity main, BooleanSupplier sent) {
        tap(top(main).getView().findViewById(R.id.cardView));
        tap(top(main).getView().findViewById(R.id.imageViewSynchAll));
        waitUntil(sent);
        back(main);
    }

    /** From Home: opens the journey plan; returns its list once the rows are shown. */
    protected RecyclerView openPlan(AppCompatActivity main) {
        tap(top(main).getView().findViewById(R.id.cardView3));
        RecyclerView plan = top(main).getView().findViewById(R.id.recyclerView);
        waitUntil(() -> plan.getAdapter() != null && plan.getChildCount() > 0);
        idle(600);
        return plan;
    }

    /** From Home: journey plan → the customer's order screen. */
    protected NewOrderFragment openCustomer(AppCompatActivity main, String customerName) {
        RecyclerView plan = openPlan(main);
        waitUntil(() -> rowWith(plan, customerName) != null);
        tap(rowWith(plan, customerName).findViewById(R.id.textView7));
        idle(600);
        return (NewOrderFragment) top(main);
    }

    /** On the order screen: Add Items, a quantity for each "description=quantity", Save. */
    protected void pick(AppCompatActivity main, String... itemQuantities) {
        tap(top(main).getView().findViewById(R.id.cardView10));
        View picker = top(main).getView();
        RecyclerView stock = picker.findViewById(R.id.recyclerView2);
        for (String itemQuantity : itemQuantities) {
            String[] pair = itemQuantity.split("=");
            waitUntil(() -> rowWith(stock, pair[0]) != null);
            type(rowWith(stock, pair[0]).findViewById(R.id.editTextTextPersonName3), pair[1]);
        }
        tap(picker.findViewById(R.id.button));
    }

    /**
     * Sells through the screens from Home: journey plan → customer → Add Items (each "description=
     * quantity") → Save. Ends on the journey plan under the sale dialog, which it returns.
     */
    protected Dialog sell(AppCompatActivity main, String customerName, String... itemQuantities) {
        NewOrderFragment order = openCustomer(main, customerName);
        pick(main, itemQuantities);
        tap(order.tabNewOrderFragment.getView().findViewById(R.id.buttonSave));
        Dialog sale = ShadowDialog.getLatestDialog();
        assertNotNull(sale.findViewById(R.id.textView54));
        return sale;
    }

    /** From Home: journey plan → customer → Stock Return; returns the return screen's view. */
    protected View openReturn(AppCompatActivity main, String customerName) {
        tap(openCustomer(main, customerName).getView().findViewById(R.id.cardView9));
        return top(main).getView();
    }

    /** On the return screen: searches the typed invoice number; waits for the invoice's lines. */
    protected void findInvoice(View ret, String invoice) {
        EditText number = ret.findViewById(R.id.textView30);
        type(number, invoice);
        number.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView lines = ret.findViewById(R.id.recyclerView);
        waitUntil(() -> lines.getAdapter() != null && lines.getChildCount() > 0);
        idle(600);
    }

    /** On the return screen: a return quantity on the invoice's first line; returns what the field kept. */
    protected String enter(View ret, String quantity) {
        EditText field = ((RecyclerView) ret.findViewById(R.id.recyclerView)).findViewWithTag(0).findViewById(R.id.editTextQuantity);
        type(field, quantity);
        idle(600);
        return field.getText().toString();
    }

    /** Taps the date field and picks the day in the date picker it opens. */
    protected void pickDate(View field, Calendar day) {
        tap(field);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(600);
    }

    /** The label file the printer stand-in writes for the test printer AC:3F:A4:12:34:56. */
    protected File label() {
        return new File(printerFolder.getRoot(), "AC-3F-A4-12-34-56.zpl");
    }

    /**
     * Makes the test printer the app's, taps the dialog's Print; returns the label once all sent
     * and the print thread has ended.
     */
    protected String print(Dialog dialog) {
        SharedPrefUtils.saveData(RuntimeEnvironment.getApplication(), "printermacaddress", "AC:3F:A4:12:34:56");
        label().delete();
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        tap(dialog.findViewById(R.id.button));
        waitUntil(() -> read(label()).endsWith("^XZ") && !dialog.isShowing() && Thread.getAllStackTraces().entrySet().stream()
                .noneMatch(thread -> !before.contains(thread.getKey()) && Arrays.stream(thread.getValue())
                        .anyMatch(frame -> frame.getClassName().startsWith("com.torbemex.jashanmall.zebra."))));
        return read(label());
    }

    private static String read(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()));
        } catch (IOException e) {
            return "";
        }
    }

    /** Presses Back and lets the screen below settle. */
    protected void back(AppCompatActivity activity) {
        activity.onBackPressed();
        idle(600);
    }

    /** True when every call the app sent to the back end has been answered. */
    protected boolean answered() {
        Dispatcher calls = ((OkHttpClient) ReflectionHelpers.getStaticField(RetrofitService.class, "client")).dispatcher();
        return calls.runningCallsCount() == 0 && calls.queuedCallsCount() == 0;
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

    /** The texts of the views, joined by spaces. */
    protected String text(View parent, int... ids) {
        StringBuilder joined = new StringBuilder();
        for (int id : ids) {
            joined.append(joined.length() == 0 ? "" : " ").append(((TextView) parent.findViewById(id)).getText());
        }
        return joined.toString();
    }

    /** The shown row of a list holding the text, or null. */
    protected View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The row of a list at an adapter position. */
    protected View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The drawable resource an image view shows. */
    protected int drawableOf(ImageView imageView) {
        return shadowOf(imageView.getDrawable()).getCreatedFromResId();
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
