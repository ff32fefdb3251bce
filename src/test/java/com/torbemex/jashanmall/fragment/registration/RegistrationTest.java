/*
 * Walks RegistrationActivity's steps through their views while BackEndServer answers: the language
 * switch, pairing a sales rep id, the activation code, creating a password and logging in. pair
 * and verify chain the steps: pair goes from step one to step three, and verify then types either
 * the shown code or one that differs from it. Each test checks which fragment is on top, the
 * latest toast, SharedPrefUtils values, the server's salesman record or the rows DatabaseHandler
 * stored.
 */
package com.torbemex.jashanmall.fragment.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.torbemex.jashanmall.AppRobot;
import com.torbemex.jashanmall.R;
import com.torbemex.jashanmall.activities.MainActivity;
import com.torbemex.jashanmall.activities.RegistrationActivity;
import com.torbemex.jashanmall.conf.SharedPrefUtils;
import com.torbemex.jashanmall.data.local.DatabaseHandler;
import com.torbemex.jashanmall.fragment.main.HomeFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 2-6: the language switch, pairing, activation code, password and login, through the app's
 * screens against the back-end stand-in.
 */
public class RegistrationTest extends AppRobot {

    /** Step one → Register → rep id → Pair; returns the activity on step three. */
    private AppCompatActivity pair(String salesRepId) {
        AppCompatActivity activity = startApp();
        // Step one's button leads to step two, whose button submits the typed rep id; the 600 ms
        // idle lets step three show its code before it is read.
        tap(activity.findViewById(R.id.button));
        View stepTwo = top(activity).getView();
        type(stepTwo.findViewById(R.id.textInputEditText), salesRepId);
        tap(stepTwo.findViewById(R.id.button));
        waitUntil(() -> top(activity) instanceof Registration_Step_Three_Fragment);
        idle(600);
        return activity;
    }

    @Test
    public void languageSwitchShowsTheAppInTheOtherLanguageThroughSplash() {
        AppCompatActivity activity = startApp();
        // In English the switch shows the Arabic flag; tapping it stores "ar" and finishes the
        // activity so that it restarts in the other language.
        assertEquals(R.drawable.ic_arabic_flag, drawableOf(activity.findViewById(R.id.imageView21)));
        tap(activity.findViewById(R.id.textView53));
        assertTrue(activity.isFinishing());
        assertEquals("ar", SharedPrefUtils.getLanguage(activity, "language"));

        AppCompatActivity restarted = follow(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(restarted instanceof RegistrationActivity);
        assertEquals("ar", restarted.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(R.drawable.ic_eng_flag, drawableOf(restarted.findViewById(R.id.imageView21)));
        assertTrue(texts(restarted.getWindow().getDecorView()).contains("تسجيل"));

        // Logs in from the restarted activity and follows to Home, which must also be in Arabic;
        // its switch then brings back English.
        logIn(restarted, "1001", "pass1001");
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        AppCompatActivity home = follow(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(texts(home.getWindow().getDecorView()).contains("مزامنة البيانات"));
        tap(home.findViewById(R.id.textView53));
        AppCompatActivity english = follow(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(texts(english.getWindow().getDecorView()).contains("Sync Data"));
    }

    @Test
    public void pairingShowsTheIssuedCodeAndRefusesAnEmptyOrUnknownRep() {
        AppCompatActivity activity = startApp();
        tap(activity.findViewById(R.id.button));
        View stepTwo = top(activity).getView();
        EditText repId = stepTwo.findViewById(R.id.textInputEditText);
        // An empty submit must set an error on the field; rep 9999 is refused by the server with a
        // toast, and step two stays on top.
        tap(stepTwo.findViewById(R.id.button));
        assertNotNull(repId.getError());
        type(repId, "9999");
        tap(stepTwo.findViewById(R.id.button));
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(top(activity) instanceof Registration_Step_Two_Fragment);

        AppCompatActivity paired = pair("1002");
        TextView code = top(paired).getView().findViewById(R.id.textView3);
        // The code shown on step three must be exactly four digits.
        assertTrue(code.getText().toString().matches("\\d{4}"));
    }

    /** Pairs, then types the shown code into the OTP field; returns the activity. */
    private AppCompatActivity verify(String salesRepId, boolean rightCode) {
        AppCompatActivity activity = pair(salesRepId);
        View stepThree = top(activity).getView();
        String code = text(stepThree, R.id.textView3);
        // A wrong code must differ from the shown one: "1000" is used, or "1001" when the code is
        // "1000" (code 4821 gives 1000).
        type(stepThree.findViewById(R.id.otp_view), rightCode ? code : code.equals("1000") ? "1001" : "1000");
        idle(600);
        return activity;
    }

    @Test
    public void activationCodeIsVerifiedBeforeThePasswordStep() {
        // Each verify call starts the app and pairs afresh, so the right code below belongs to a
        // new pairing, not to the refused one.
        AppCompatActivity wrong = verify("1002", false);
        waitUntil(() -> "Invalid activation code".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(top(wrong) instanceof Registration_Step_Three_Fragment);

        AppCompatActivity right = verify("1002", true);
        waitUntil(() -> top(right) instanceof Registration_Step_Four_Fragment);
    }

    @Test
    public void passwordIsCreatedOnlyWhenBothFieldsMatch() {
        AppCompatActivity activity = verify("1002", true);
        waitUntil(() -> top(activity) instanceof Registration_Step_Four_Fragment);
        View stepFour = top(activity).getView();
        // Different entries in the two fields must give the mismatch toast and keep step four on
        // top.
        type(stepFour.findViewById(R.id.editTextPassword), "secret1");
        type(stepFour.findViewById(R.id.editTextRepeatPassword), "secret2");
        tap(stepFour.findViewById(R.id.button2));
        assertEquals("Password do not match", ShadowToast.getTextOfLatestToast());
        assertTrue(top(activity) instanceof Registration_Step_Four_Fragment);

        // Once the repeat field matches, the server must store "secret1" as salesman 1002's
        // password.
        type(stepFour.findViewById(R.id.editTextRepeatPassword), "secret1");
        tap(stepFour.findViewById(R.id.button2));
        waitUntil(() -> top(activity) instanceof Registration_Success_Fragment);
        assertEquals("secret1", server.salesman("1002").get("Password"));

        // Success leads to login with the salesman id filled in and locked
        tap(top(activity).getView().findViewById(R.id.button));
        // The login screen reached from success must hold 1002 in a disabled field.
        EditText salesmanId = top(activity).getView().findViewById(R.id.editTextSalesManId);
        assertEquals("1002", salesmanId.getText().toString());
        assertFalse(salesmanId.isEnabled());
    }

    @Test
    public void loginStoresTheSalesmanAndInvoiceDefaultsAndOpensHome() {
        AppCompatActivity activity = startApp();
        // A wrong password gives the toast and must leave the login flag false.
        logIn(activity, "1001", "wrong");
        waitUntil(() -> "Invalid salesman ID or password".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(SharedPrefUtils.getBooleanData(activity, "login"));

        AppCompatActivity main = loginAs("1001", "pass1001");
        assertTrue(main instanceof MainActivity);
        assertTrue(top(main) instanceof HomeFragment);
        assertEquals("Ahmed Salem", ((TextView) main.findViewById(R.id.textViewUserName)).getText().toString());
        DatabaseHandler db = new DatabaseHandler();
        // Login stores the salesman and the two invoice defaults: type Sale under "1" and Return
        // under "2".
        assertEquals("1001", db.getSalesManDetails().getSalesRepID());
        assertEquals("Sale", db.getInvoiceDefaults("1").getType());
        assertEquals("Return", db.getInvoiceDefaults("2").getType());
        assertTrue(SharedPrefUtils.getBooleanData(main, "login"));
        // The stored password must not equal the plain text that was typed.
        assertNotEquals("pass1001", SharedPrefUtils.getStringData(main, "password"));
    }
}
