/*
 * Runs the journey plan screen after a full pull. It covers today's visit rows, the reason dialog
 * with its two reason types, the call and map buttons, and switching to another plan. A reason is
 * checked again on a freshly opened plan, so it must persist. Photos taken through
 * CaptureImageFragment are checked three ways: the CustomerImage table, AllImagesFragment's
 * grouped list, and that list's date filter. Rows are taken by adapter position with row().
 */
package com.torbemex.jashanmall.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torbemex.jashanmall.AppRobot;
import com.torbemex.jashanmall.R;
import com.torbemex.jashanmall.data.local.DatabaseHandler;
import com.torbemex.jashanmall.data.model.response.reasonlist.ReasonList;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Calendar;

/**
 * Jobs 11-12: the journey plan with today's visit state, the plan picker, a visit reason, call and
 * map, and a customer's photos, from Home after a pull against the back-end stand-in.
 */
public class JourneyPlanTest extends AppRobot {

    @Test
    public void planShowsTodaysVisitsAndRecordsAReasonCallsMapsAndSwitchesPlan() {
        AppCompatActivity main = loginAs("1001", "pass1001");
        pullAll(main);
        RecyclerView list = openPlan(main);
        // The screen's texts come in order: title, the route name twice, then the two customers of
        // the plan.
        assertEquals(Arrays.asList("J Plan", "Salmiya Route", "Salmiya Route", "Al Noor Grocery", "Gulf Star Supermarket"),
                texts(top(main).getView()));
        // A customer not yet marked today shows textView7 faded to 0.2 alpha.
        assertEquals(0.2f, row(list, 1).findViewById(R.id.textView7).getAlpha(), 0.01);

        // Gulf Star: not visited today, shop closed (a type-0 reason).
        tap(row(list, 1).findViewById(R.id.radioButton));
        // The radio button selects the customer, and only then does the reason field open the
        // dialog.
        tap(row(list, 1).findViewById(R.id.textView49));
        // The dialog first lists the reasons shown by default. The sales-report radio then swaps
        // in the type-0 reasons.
        Dialog reasons = ShadowDialog.getLatestDialog();
        RecyclerView reasonList = reasons.findViewById(R.id.recyclerView);
        assertEquals(Arrays.asList("Order taken", "Stock sufficient"), texts(reasonList));
        reasons.findViewById(R.id.radioButtonSalesReport).performClick();
        idle(600);
        assertEquals(Arrays.asList("Shop closed", "Owner not available"), texts(reasonList));
        // The first type-0 reason is picked, and textView73 confirms it.
        tap(reasonList.getChildAt(0));
        tap(reasons.findViewById(R.id.textView73));
        assertEquals("Marked successfully", snackbar(main));
        // The row shows the recorded reason in place of the field's prompt.
        assertEquals("Shop closed", text(row(list, 1), R.id.textView49));

        // The call button starts ACTION_DIAL with a tel: URI built from the customer's phone
        // number.
        tap(row(list, 1).findViewById(R.id.textView22));
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:96560002222", dial.getData().toString());
        tap(row(list, 1).findViewById(R.id.textView24));
        Intent map = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The map button opens a Google Maps search URL whose query comes from the customer's
        // data.
        assertEquals("https://www.google.com/maps/search/?api=1&query=3", map.getData().toString());

        // textView20 opens the plan picker. Choosing the second plan reloads the list, which is
        // polled until it holds that plan's one customer.
        tap(top(main).getView().findViewById(R.id.textView20));
        RecyclerView plans = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        assertEquals(Arrays.asList("Salmiya Route", "Hawally Route"), texts(plans));
        tap(plans.getChildAt(1));
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        idle(600);
        assertEquals("Family Mart", texts(row(list, 0)).get(0));

        // The reason is stored: a fresh plan shows it with the cross at full strength.
        back(main);
        // Reopening the plan reads the stored reason. The row's marker is then at full alpha and
        // carries the cross drawable.
        RecyclerView again = openPlan(main);
        assertEquals("Shop closed", text(row(again, 1), R.id.textView49));
        assertEquals(1f, row(again, 1).findViewById(R.id.textView7).getAlpha(), 0.01);
        assertEquals(R.drawable.ic_j_plan_item_cross,
                drawableOf(row(again, 1).findViewById(R.id.editTextTextPersonName)));
    }

    @Test
    public void aReasonFromALongListScrolledToIsRecorded() {
        AppCompatActivity main = loginAs("1001", "pass1001");
        pullAll(main);
        // Adds 20 reasons, ids 5 to 24, to the two shown by default, so the dialog holds 22 rows,
        // at positions 0 to 21.
        for (int i = 5; i <= 24; i++) {
            ReasonList reason = new ReasonList();
            reason.setReasonID(String.valueOf(i));
            reason.setDescription_EN("Reason " + i);
            // Type "1" reasons appear in the list shown when the dialog opens, with no radio
            // switch.
            reason.setType("1");
            new DatabaseHandler().addReasonList(reason);
        }
        RecyclerView list = openPlan(main);
        tap(row(list, 1).findViewById(R.id.radioButton));
        tap(row(list, 1).findViewById(R.id.textView49));
        Dialog reasons = ShadowDialog.getLatestDialog();
        RecyclerView reasonList = reasons.findViewById(R.id.recyclerView);
        // Position 21 is the last row, "Reason 24". Scrolling lays it out so it can be tapped.
        reasonList.scrollToPosition(21);
        idle(600);
        // After scrolling, child indexes no longer match adapter positions, so the row is found by
        // its text.
        tap(rowWith(reasonList, "Reason 24"));
        tap(reasons.findViewById(R.id.textView73));
        assertEquals("Reason 24", text(row(list, 1), R.id.textView49));
    }

    @Test
    public void photosTakenForACustomerAreStoredAndShown() {
        AppCompatActivity main = loginAs("1001", "pass1001");
        pullAll(main);
        RecyclerView list = openPlan(main);
        tap(row(list, 0).findViewById(R.id.radioButton));
        // cardView12 on a selected row opens the photo capture screen for that customer.
        tap(row(list, 0).findViewById(R.id.cardView12));
        assertTrue(top(main) instanceof CaptureImageFragment);

        // The camera is the host's part: each run hands back a thumbnail as the camera app would.
        for (int i = 0; i < 2; i++) {
            tap(top(main).getView().findViewById(R.id.buttonCapture));
            // The capture button starts ACTION_IMAGE_CAPTURE for a result. The result is fed back
            // with an 8x8 bitmap under "data".
            Intent camera = shadowOf(main).peekNextStartedActivityForResult().intent;
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
            shadowOf(main).receiveResult(camera, Activity.RESULT_OK,
                    new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
            idle(600);
        }
        // Each returned bitmap adds one thumbnail, so two runs give two.
        assertEquals(2, ((RecyclerView) top(main).getView().findViewById(R.id.recyclerView)).getChildCount());
        tap(top(main).getView().findViewById(R.id.buttonSave));

        assertTrue(top(main) instanceof AllImagesFragment);
        // Saving writes one CustomerImage row for customer 5001, not one per photo. It carries
        // plan 10, salesman 1001 and sync status 0.
        try (Cursor stored = new DatabaseHandler().getReadableDatabase().rawQuery(
                "SELECT JourneyPlanID, SalesmanID, SyncStatusID FROM CustomerImage WHERE CustomerAccountID = ?", new String[]{"5001"})) {
            assertTrue(stored.moveToFirst());
            assertEquals("10 1001 0", stored.getString(0) + " " + stored.getString(1) + " " + stored.getInt(2));
            assertEquals(1, stored.getCount());
        }
        RecyclerView sections = top(main).getView().findViewById(R.id.recyclerView);
        // AllImagesFragment groups pictures into sections. The single section holds both photos,
        // and the first thumbnail has a drawable loaded.
        assertEquals(1, sections.getChildCount());
        RecyclerView pictures = sections.getChildAt(0).findViewById(R.id.item_recycler_view);
        assertEquals(2, pictures.getAdapter().getItemCount());
        assertTrue(((ImageView) pictures.getChildAt(0).findViewById(R.id.imageViewThumbnail)).getDrawable() != null);

        // By date: none yesterday, today's again today
        View images = top(main).getView();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        // Filtering by yesterday finds nothing: the empty view shows and the section list is
        // hidden.
        pickDate(images.findViewById(R.id.editText), yesterday);
        assertTrue(images.findViewById(R.id.empty_view).isShown());
        assertFalse(sections.isShown());
        // Picking today again brings back the one section and shows the list.
        pickDate(images.findViewById(R.id.editText), Calendar.getInstance());
        assertEquals(1, ((RecyclerView) images.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertTrue(images.findViewById(R.id.recyclerView).isShown());
    }
}
