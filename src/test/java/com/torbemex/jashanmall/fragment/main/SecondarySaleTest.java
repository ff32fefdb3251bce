/*
 * Records secondary sales for the first journey-plan customer, one quantity and unit per item,
 * then lists them by date. Quantities are typed into rows found by their adapter position tag, and
 * one unit is chosen from a popup. The test then checks that saving clears the row checks, that
 * today's list shows every entry, and that yesterday's list is empty.
 */
package com.torbemex.jashanmall.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torbemex.jashanmall.AppRobot;
import com.torbemex.jashanmall.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

/**
 * Job 18: secondary sales recorded per item for a journey-plan customer and viewed by date, from
 * Home after a pull.
 */
public class SecondarySaleTest extends AppRobot {

    @Test
    public void countsOfEveryRowShowUnderTodayAndNotUnderAnotherDate() {
        AppCompatActivity main = loginAs("1001", "pass1001");
        pullAll(main);
        RecyclerView plan = openPlan(main);
        // Selecting the first plan customer and tapping its secondary-sales link opens the item
        // list for that customer.
        tap(row(plan, 0).findViewById(R.id.radioButton));
        tap(row(plan, 0).findViewById(R.id.textView50));

        // Rice 4 in its own unit; oil 12 with the unit picked from the popup
        View sales = top(main).getView();
        RecyclerView items = sales.findViewById(R.id.recyclerView);
        type(items.findViewWithTag(0).findViewById(R.id.editTextTextPersonName), "4");
        type(items.findViewWithTag(1).findViewById(R.id.editTextTextPersonName), "12");
        tap(items.findViewWithTag(1).findViewById(R.id.editTextTextPersonName2));
        ListView units = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.items);
        assertEquals(Arrays.asList("EA", "OT", "PC"), texts(units));
        // The popup offers EA, OT and PC; choosing its first entry sets oil to EA.
        units.performItemClick(units.getChildAt(0), 0, 0);
        // and Laban 6 on the last row, scrolled to
        int last = items.getAdapter().getItemCount() - 1;
        // RecyclerView only binds rows near the screen, so the last row is scrolled to and laid
        // out before its field is found.
        items.scrollToPosition(last);
        idle(600);
        type(items.findViewWithTag(last).findViewById(R.id.editTextTextPersonName), "6");
        tap(sales.findViewById(R.id.button2));
        assertEquals("Secondary sale added successfully", snackbar(main));
        // After a successful save the row checks are cleared.
        assertFalse(((CheckBox) items.findViewWithTag(1).findViewById(R.id.radioButton)).isChecked());

        tap(sales.findViewById(R.id.cardView9));
        View list = top(main).getView();
        RecyclerView days = list.findViewById(R.id.recyclerView);
        tap(days.getChildAt(0).findViewById(R.id.imageView14));
        // The day heading is today formatted as MMM/dd/yyyy in the default locale, followed by the
        // item, quantity and unit of each of the three rows.
        assertEquals(Arrays.asList(new SimpleDateFormat("MMM/dd/yyyy").format(new Date()), "Item", "Qty", "Unit",
                "Basmati Rice 5kg", "4", "OT", "Sunflower Oil 1L", "12", "EA", "Laban 1L", "6", "PC"), texts(days));

        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        // For yesterday's date there are no entries, so only the empty view shows.
        pickDate(list.findViewById(R.id.editText), yesterday);
        assertTrue(list.findViewById(R.id.empty_view).isShown());
        assertFalse(days.isShown());
    }
}
