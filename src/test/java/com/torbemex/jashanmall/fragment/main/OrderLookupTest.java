/*
 * Runs the order look-up screen after a full pull, two sales to the same customer, and a push that
 * puts both invoices on the server. lookUp types a number and applies it. It waits for the
 * progress dialog to close before reading the cards. Offline search reads local invoices and
 * online search asks the server. In both modes the same number and date queries must give the same
 * cards, and an unknown number must give the empty view.
 */
package com.torbemex.jashanmall.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torbemex.jashanmall.AppRobot;
import com.torbemex.jashanmall.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

/**
 * Job 17: the order look-up by number and/or date, offline and online, from Home after a pull and
 * two sales pushed to the back-end stand-in.
 */
public class OrderLookupTest extends AppRobot {

    /** Looks the order number up (with whatever date is set); returns the cards' texts. */
    private List<String> lookUp(View orders, String number) {
        // An empty string clears the number, so only the date set on the screen filters.
        type(orders.findViewById(R.id.editTextOrderNo), number);
        tap(orders.findViewById(R.id.buttonApply));
        // Apply shows a progress dialog, and the cards are read only after it closes.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        idle(600);
        return texts(orders.findViewById(R.id.recyclerView));
    }

    @Test
    public void findsTheSalesByNumberAndByDateOfflineAndOnline() {
        AppCompatActivity main = loginAs("1001", "pass1001");
        pullAll(main);
        // Two sales of 5 and 2 units give totals of 13.125 and 5.250 KWD, 2.625 KWD each.
        sell(main, "Al Noor Grocery", "Basmati Rice 5kg=5").dismiss();
        back(main);
        sell(main, "Al Noor Grocery", "Basmati Rice 5kg=2").dismiss();
        back(main);
        // The look-up is opened only once the server holds both invoices, so the online mode can
        // find them.
        pushAll(main, () -> server.stored("invoices").size() == 2);
        tap(top(main).getView().findViewById(R.id.cardView4));
        View orders = top(main).getView();
        // Invoice ids follow the sales' order, 120800001 then 120800002, with the counter raised
        // by one per sale.
        List<String> first = Arrays.asList("(120800001) - Al Noor Grocery", "13.125 KWD");
        List<String> both = Arrays.asList("(120800001) - Al Noor Grocery", "13.125 KWD", "(120800002) - Al Noor Grocery", "5.250 KWD");

        // Offline (the default): by number, then by today's date from the picker, then unknown
        assertEquals(first, lookUp(orders, "120800001"));
        // The date picker opens on today, and its positive button sets that date.
        tap(orders.findViewById(R.id.editTextDate));
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(600);
        // With no number and today's date, both sales come back in id order.
        assertEquals(both, lookUp(orders, ""));
        // A number with no match shows the empty view.
        lookUp(orders, "999");
        assertTrue(orders.findViewById(R.id.empty_view).isShown());

        // Online
        tap(orders.findViewById(R.id.radioButtonOnline));
        // Online, a look-up by number returns only that invoice.
        assertEquals(Arrays.asList("(120800002) - Al Noor Grocery", "5.250 KWD"), lookUp(orders, "120800002"));
        RecyclerView list = orders.findViewById(R.id.recyclerView);
        tap(list.getChildAt(0).findViewById(R.id.imageView14));
        // imageView14 expands the card to list its lines: item name, quantity as a decimal, and a
        // final column.
        assertEquals(Arrays.asList("Basmati Rice 5kg", "2.0", "OT"), texts(list.getChildAt(0).findViewById(R.id.recyclerView3)));
        assertEquals(both, lookUp(orders, ""));
        lookUp(orders, "999");
        assertTrue(orders.findViewById(R.id.empty_view).isShown());
        // With no match the list itself is hidden, not just left empty.
        assertFalse(list.isShown());
    }
}
