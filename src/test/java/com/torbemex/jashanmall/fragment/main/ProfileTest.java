package com.torbemex.jashanmall.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.torbemex.jashanmall.AppRobot;
import com.torbemex.jashanmall.R;
import com.torbemex.jashanmall.activities.RegistrationActivity;
import com.torbemex.jashanmall.conf.SharedPrefUtils;
import com.torbemex.jashanmall.data.local.DatabaseHandler;
import com.torbemex.jashanmall.data.model.UserNotifications;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

/**
 * Jobs 22-23: the profile with the salesman's details, the printer address by dialog or scan,
 * the password change, logout and the notifications list, from Home against the stand-in.
 */
public class ProfileTest extends AppRobot {

    @Rule
    public TemporaryFolder printerDir = new TemporaryFolder();

    /** Logs in as 1001 and opens the profile from Home; returns MainActivity. */
    private AppCompatActivity openProfile() {
        AppCompatActivity main = loginAs("1001", "pass1001");
        tap(main.findViewById(R.id.button2));
        idle(600);
        return main;
    }

    /** The newest screen of a class (the profile's pages sit above the profile). */
    private <T extends Fragment> T screen(AppCompatActivity activity, Class<T> type) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (type.isInstance(fragments.get(i))) return type.cast(fragments.get(i));
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private String text(AppCompatActivity activity, int id) {
        return ((TextView) screen(activity, SalesmanDetailFragment.class).getView().findViewById(id)).getText().toString();
    }

    private void logout(AppCompatActivity main) {
        // The logout button, not the change-password page's button2 inside the pager
        tap(screen(main, ProfileFragment.class).fragmentProfileBinding.button2);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.buttonConfirm));
    }

    @Test
    public void profileShowsTheStoredSalesman() {
        AppCompatActivity main = openProfile();
        assertEquals("Ahmed Salem", screen(main, ProfileFragment.class).fragmentProfileBinding
                .textViewUserName.getText().toString());
        assertEquals("11", text(main, R.id.textViewUserIdSubtitle));
        assertEquals("ahmed.salem@example.com", text(main, R.id.textViewEmailSubtitle));
        assertEquals("1", text(main, R.id.textViewTenantIdSubtitle));
        assertEquals("96550001001", text(main, R.id.textViewPhoneSubtitle));
    }

    @Test
    public void macDialogRefusesABadAddressAndTheNextPrintUsesAGoodOne() throws Exception {
        System.setProperty("jashanmall.printerDir", printerDir.getRoot().getPath());
        AppCompatActivity main = loginAs("1001", "pass1001");
        pullAll(main);
        tap(main.findViewById(R.id.button2));
        idle(600);
        tap(screen(main, SalesmanDetailFragment.class).getView().findViewById(R.id.imageView20));
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText address = dialog.findViewById(R.id.editTextPrinterMacAddress);
        type(address, "AC:3F:A4:12:34");
        tap(dialog.findViewById(R.id.buttonConfirm));
        assertEquals("Please enter a valid printer MAC address", address.getError().toString());
        assertTrue(dialog.isShowing());
        assertTrue(SharedPrefUtils.getStringData(main, "printermacaddress").isEmpty());

        type(address, "AC:3F:A4:12:34:56");
        tap(dialog.findViewById(R.id.buttonConfirm));
        assertFalse(dialog.isShowing());
        assertEquals("AC:3F:A4:12:34:56", text(main, R.id.textViewMacSubtitle));

        // The next print (a stock out's receipt) goes to that printer
        main.onBackPressed();
        idle(600);
        tap(main.findViewById(R.id.cardView6));
        tap(screen(main, StockOutFragment.class).getView().findViewById(R.id.button2));
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView4) != null);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.button));
        File label = new File(printerDir.getRoot(), "AC-3F-A4-12-34-56.zpl");
        waitUntil(() -> label.length() > 0);
    }

    @Test
    public void scannedMacIsSaved() {
        AppCompatActivity main = openProfile();
        tap(screen(main, SalesmanDetailFragment.class).getView().findViewById(R.id.imageView21));
        Intent scan = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals("com.google.zxing.client.android.SCAN", scan.getAction());
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "AC:3F:A4:65:43:21"));
        idle(600);
        assertEquals("AC:3F:A4:65:43:21", SharedPrefUtils.getStringData(main, "printermacaddress"));
        assertEquals("AC:3F:A4:65:43:21", text(main, R.id.textViewMacSubtitle));
    }

    @Test
    public void changedPasswordReplacesTheOldOneAtLogin() {
        AppCompatActivity main = openProfile();
        tap(screen(main, ProfileFragment.class).getView().findViewById(R.id.radioButtonChangePassword));
        View page = screen(main, ChangePasswordFragment.class).getView();
        type(page.findViewById(R.id.editTextPassword), "newpass1");
        type(page.findViewById(R.id.editTextRepeatPassword), "newpass2");
        tap(page.findViewById(R.id.button2));
        assertEquals("Passwords do not match", ShadowToast.getTextOfLatestToast());

        type(page.findViewById(R.id.editTextRepeatPassword), "newpass1");
        tap(page.findViewById(R.id.button2));
        waitUntil(() -> "Password changed successfully".equals(snackbar(main)));
        assertEquals("", ((TextView) page.findViewById(R.id.editTextPassword)).getText().toString());

        logout(main);
        AppCompatActivity registration = follow(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        tap(registration.findViewById(R.id.buttonLogin));
        View login = top(registration).getView();
        type(login.findViewById(R.id.editTextSalesManId), "1001");
        type(login.findViewById(R.id.textInputEditText), "pass1001");
        tap(login.findViewById(R.id.button));
        waitUntil(() -> "Invalid salesman ID or password".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(loginAs("1001", "newpass1") instanceof com.torbemex.jashanmall.activities.MainActivity);
    }

    @Test
    public void logoutLandsOnRegistration() {
        AppCompatActivity main = openProfile();
        logout(main);
        assertTrue(main.isFinishing());
        assertFalse(SharedPrefUtils.getBooleanData(main, "login"));
        AppCompatActivity next = follow(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(next instanceof RegistrationActivity);
    }

    @Test
    public void storedNotificationShowsInTheList() {
        AppCompatActivity main = loginAs("1001", "pass1001");
        tap(main.findViewById(R.id.imageView12));
        assertTrue(top(main).getView().findViewById(R.id.empty_view).isShown());
        main.onBackPressed();
        idle(600);

        UserNotifications notification = new UserNotifications();
        notification.setTitle("Stock Update");
        notification.setMessage("Your van stock was refreshed");
        notification.setCreatedDate("2024-03-05 14:30:00");
        new DatabaseHandler().addUserNotifications(notification);
        tap(main.findViewById(R.id.imageView12));
        View list = top(main).getView();
        assertFalse(list.findViewById(R.id.empty_view).isShown());
        assertEquals(List.of("Stock Update", "Your van stock was refreshed", "Mar/05/2024", "14:30:00"),
                texts(list.findViewById(R.id.recyclerView)));
    }
}
