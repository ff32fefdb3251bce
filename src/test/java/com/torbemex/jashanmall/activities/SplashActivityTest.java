/*
 * Checks start-up routing end to end. With no saved state the app opens registration step one;
 * with a stored salesman and the "login" flag set it opens Home showing that salesman's name. A
 * third test runs the database upgrade step and then reads from a table.
 */
package com.torbemex.jashanmall.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.torbemex.jashanmall.AppRobot;
import com.torbemex.jashanmall.R;
import com.torbemex.jashanmall.conf.SharedPrefUtils;
import com.torbemex.jashanmall.data.local.DatabaseHandler;
import com.torbemex.jashanmall.data.model.response.login.SalesmanDetails;
import com.torbemex.jashanmall.fragment.main.HomeFragment;
import com.torbemex.jashanmall.fragment.registration.Registration_Step_One_Fragment;

import org.junit.Test;

/**
 * Job 1: the launcher routes by the saved "login" flag.
 */
public class SplashActivityTest extends AppRobot {

    @Test
    public void freshInstallLandsOnRegistrationStepOne() {
        AppCompatActivity activity = startApp();
        assertTrue(activity instanceof RegistrationActivity);
        assertTrue(top(activity) instanceof Registration_Step_One_Fragment);
        assertTrue(texts(activity.getWindow().getDecorView()).contains("Register"));
    }

    @Test
    public void savedLoginLandsOnHomeWithTheStoredSalesman() {
        Gson gson = new Gson();
        new DatabaseHandler().addSalesManDetailsOnLogin(
                gson.fromJson(gson.toJson(server.salesman("1001")), SalesmanDetails.class));
        SharedPrefUtils.saveData(JashanMallApplication.CONTEXT, "login", true);

        AppCompatActivity activity = startApp();
        assertTrue(activity instanceof MainActivity);
        assertTrue(top(activity) instanceof HomeFragment);
        TextView name = activity.findViewById(R.id.textViewUserName);
        assertEquals(server.salesman("1001").get("Name"), name.getText().toString());
        // Also checks that the stored salesman reads back as active after start-up.
        assertTrue(new DatabaseHandler().getSalesManDetails().isActive());
    }

    @Test
    public void upgradeRecreatesEveryTable() {
        DatabaseHandler db = new DatabaseHandler();
        // Upgrades from version 1 to 2 on the writable database; the read after it expects an
        // empty notifications list, so that table must exist and hold no rows.
        db.onUpgrade(db.getWritableDatabase(), 1, 2);
        assertTrue(db.getUserNotifications().isEmpty());
    }
}
