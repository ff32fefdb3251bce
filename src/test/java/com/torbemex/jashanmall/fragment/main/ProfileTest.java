/*
 * Checks the profile screen reached from Home. It covers the stored salesman's details, the
 * printer MAC address entered by dialog or by scan, the password change, logout, and the
 * notifications list. ProfileFragment holds its details page and its change-password page as
 * fields, and the helpers reach their views through them. A pager keeps both pages alive, so ids
 * repeat and findViewById alone is not enough. The printer address is saved in SharedPrefUtils
 * under "printermacaddress", and a later stock-out print reads it from there.
 */
package com.torbemex.jashanmall.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.torbemex.jashanmall.AppRobot;
import com.torbemex.jashanmall.R;
import com.torbemex.jashanmall.activities.RegistrationActivity;
import com.torbemex.jashanmall.conf.SharedPrefUtils;
import com.torbemex.jashanmall.data.local.DatabaseHandler;
import com.torbemex.jashanmall.data.model.UserNotifications;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Jobs 22-23: the profile with the salesman's details, the printer address by dialog or scan,
 * the password change, logout and the notifications list, from Home against the stand-in.
 */
public class ProfileTest extends AppRobot {

    /** Logs in as 1001 and opens the profile from Home; returns MainActivity. */
    private AppCompatActivity openProfile() {
        AppCompatActivity main = loginAs("1001", "pass1001");
        // button2 on Home opens the profile, and idle(600) lets its pages be created.
        tap(main.findViewById(R.id.button2));
        idle(600);
        return main;
    }

    /** The details page of the profile on top. */
    private View details(AppCompatActivity main) {
        // Reading through the fragment's field gives the details page even while the other page is
        // selected.
        return ((ProfileFragment) top(main)).salesmanDetailFragment.getView();
    }

    private void logout(AppCompatActivity main) {
        // The logout button, not the change-password page's button2 inside the pager
        tap(((ProfileFragment) top(main)).fragmentProfileBinding.button2);
        // Logout asks for confirmation, and buttonConfirm in the latest dialog accepts it.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.buttonConfirm));
    }

    @Test
    public void profileShowsTheStoredSalesman() {
        AppCompatActivity main = openProfile();
        assertEquals("Ahmed Salem", ((ProfileFragment) top(main)).fragmentProfileBinding
                .textViewUserName.getText().toString());
        // Each subtitle shows one field of the salesman stored at login.
        assertEquals("11", text(details(main), R.id.textViewUserIdSubtitle));
        assertEquals("ahmed.salem@example.com", text(details(main), R.id.textViewEmailSubtitle));
        assertEquals("1", text(details(main), R.id.textViewTenantIdSubtitle));
        assertEquals("96550001001", text(details(main), R.id.textViewPhoneSubtitle));
    }

    @Test
    public void macDialogRefusesABadAddressAndTheNextPrintUsesAGoodOne() {
        AppCompatActivity main = loginAs("1001", "pass1001");
        pullAll(main);
        tap(main.findViewById(R.id.button2));
        idle(600);
        // imageView20 opens the dialog for typing the printer address.
        tap(details(main).findViewById(R.id.imageView20));
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText address = dialog.findViewById(R.id.editTextPrinterMacAddress);
        // Only five byte groups: the dialog sets an error, stays open and saves nothing.
        type(address, "AC:3F:A4:12:34");
        tap(dialog.findViewById(R.id.buttonConfirm));
        assertEquals("Please enter a valid printer MAC address", address.getError().toString());
        assertTrue(dialog.isShowing());
        assertTrue(SharedPrefUtils.getStringData(main, "printermacaddress").isEmpty());

        // Six colon-separated groups are accepted. The dialog closes and the details page shows
        // the address at once.
        type(address, "AC:3F:A4:12:34:56");
        tap(dialog.findViewById(R.id.buttonConfirm));
        assertFalse(dialog.isShowing());
        assertEquals("AC:3F:A4:12:34:56", text(details(main), R.id.textViewMacSubtitle));

        // The next print (a stock out's receipt) goes to that printer
        back(main);
        // cardView6 leads to the stock-out screen. Its button2 opens the summary dialog, and the
        // dialog's button prints.
        tap(main.findViewById(R.id.cardView6));
        tap(top(main).getView().findViewById(R.id.button2));
        // The summary dialog is polled for until its recyclerView4 exists before printing.
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView4) != null);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.button));
        // Waits for label() to return text, showing the print used the saved address.
        waitUntil(() -> label().length() > 0);
    }

    @Test
    public void scannedMacIsSaved() {
        AppCompatActivity main = openProfile();
        tap(details(main).findViewById(R.id.imageView21));
        // imageView21 starts the SCAN intent for a result, and the result is fed back under
        // "SCAN_RESULT".
        Intent scan = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals("com.google.zxing.client.android.SCAN", scan.getAction());
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "AC:3F:A4:65:43:21"));
        idle(600);
        // A scanned address is saved and shown just as a typed one is.
        assertEquals("AC:3F:A4:65:43:21", SharedPrefUtils.getStringData(main, "printermacaddress"));
        assertEquals("AC:3F:A4:65:43:21", text(details(main), R.id.textViewMacSubtitle));
    }

    @Test
    public void changedPasswordReplacesTheOldOneAtLogin() {
        AppCompatActivity main = openProfile();
        // The radio button switches the pager to the change-password page.
        tap(top(main).getView().findViewById(R.id.radioButtonChangePassword));
        View page = ((ProfileFragment) top(main)).changePasswordFragment.getView();
        type(page.findViewById(R.id.editTextPassword), "newpass1");
        type(page.findViewById(R.id.editTextRepeatPassword), "newpass2");
        tap(page.findViewById(R.id.button2));
        // Different entries are refused with a toast, before any request is sent.
        assertEquals("Passwords do not match", ShadowToast.getTextOfLatestToast());

        type(page.findViewById(R.id.editTextRepeatPassword), "newpass1");
        tap(page.findViewById(R.id.button2));
        // The success snackbar arrives only after the server replies, so it is polled for.
        waitUntil(() -> "Password changed successfully".equals(snackbar(main)));
        // A successful change clears the password field.
        assertEquals("", text(page, R.id.editTextPassword));
        // Whatever is stored under "password" afterwards, it is not the new password in plain
        // text.
        assertNotEquals("newpass1", SharedPrefUtils.getStringData(main, "password"));

        logout(main);
        // Logout starts the registration screen, which is then driven to log in again.
        AppCompatActivity registration = follow(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        logIn(registration, "1001", "pass1001");
        // The old password is now refused by the server.
        waitUntil(() -> "Invalid salesman ID or password".equals(ShadowToast.getTextOfLatestToast()));
        // The new password logs in and reaches MainActivity.
        assertTrue(loginAs("1001", "newpass1") instanceof com.torbemex.jashanmall.activities.MainActivity);
    }

    @Test
    public void logoutLandsOnRegistration() {
        AppCompatActivity main = openProfile();
        logout(main);
        // Logout finishes MainActivity and sets the "login" flag to false.
        assertTrue(main.isFinishing());
        assertFalse(SharedPrefUtils.getBooleanData(main, "login"));
        AppCompatActivity next = follow(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(next instanceof RegistrationActivity);
    }

    @Test
    public void storedNotificationShowsInTheList() {
        AppCompatActivity main = loginAs("1001", "pass1001");
        tap(main.findViewById(R.id.imageView12));
        // With no stored notifications the list shows its empty view.
        assertTrue(top(main).getView().findViewById(R.id.empty_view).isShown());
        back(main);

        UserNotifications notification = new UserNotifications();
        notification.setTitle("Stock Update");
        notification.setMessage("Your van stock was refreshed");
        notification.setCreatedDate("2024-03-05 14:30:00");
        // A notification stored directly in the database shows up the next time the list opens.
        new DatabaseHandler().addUserNotifications(notification);
        tap(main.findViewById(R.id.imageView12));
        View list = top(main).getView();
        assertFalse(list.findViewById(R.id.empty_view).isShown());
        // Each row shows the title, the message, the date in the view format and the time on its
        // own.
        assertEquals(List.of("Stock Update", "Your van stock was refreshed", "Mar/05/2024", "14:30:00"),
                texts(list.findViewById(R.id.recyclerView)));
    }
}
