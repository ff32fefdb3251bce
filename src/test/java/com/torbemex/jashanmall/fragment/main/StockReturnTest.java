/*
 * Returns part of a cash sale offline by scanning its invoice number, prints the return and its
 * duplicate, pushes everything, and then returns the rest online. Each step checks stock levels
 * and ids: sales are numbered from 120800001 and returns from 220800001. A last case checks that
 * an online search of a sale split into a normal and a promo line shows what is left on each line.
 * A separate test checks how the next stock id is counted.
 */
package com.torbemex.jashanmall.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.torbemex.jashanmall.AppRobot;
import com.torbemex.jashanmall.R;
import com.torbemex.jashanmall.data.local.DatabaseHandler;
import com.torbemex.jashanmall.data.model.response.stocklist.StockList;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/**
 * Jobs 15-16: a stock return against a sale, found offline by a scanned invoice number and online by
 * a typed one, with the return dialog, its print and its duplicate, from Home after a pull and a sale.
 */
public class StockReturnTest extends AppRobot {

    @Test
    public void returnsPartOfASaleOfflineAndTheRestOnlineAndPrintsTheReturn() {
        AppCompatActivity main = loginAs("1001", "pass1001");
        pullAll(main);
        sell(main, "Al Noor Grocery", "Basmati Rice 5kg=5").dismiss();
        back(main);
        DatabaseHandler db = new DatabaseHandler();
        // Selling 5 rice leaves 40 − 5 = 35.
        assertEquals("35.0", db.getQuantity("3001"));

        // Offline (the default): the scanner hands the invoice number back and the search runs
        View ret = openReturn(main, "Al Noor Grocery");
        tap(ret.findViewById(R.id.cardView9));
        // Tapping scan starts the ZXing scan intent for a result, and the test answers it with the
        // invoice number.
        ShadowActivity.IntentForResult scan = shadowOf(main).getNextStartedActivityForResult();
        assertEquals("com.google.zxing.client.android.SCAN", scan.intent.getAction());
        shadowOf(main).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "120800001"));
        idle(600);
        // The search runs on the same return screen, which stays on top.
        assertEquals(ret, top(main).getView());
        assertEquals(Arrays.asList("120800001", "Al Noor Grocery", "Cash", "Qty 5.0"), Arrays.asList(text(ret, R.id.textView30),
                text(ret, R.id.textView75), text(ret, R.id.textView32), text(ret, R.id.textViewQuantity)));
        // 6 exceeds the 5 sold, so the entry is emptied and a toast explains why.
        assertEquals("", enter(ret, "6"));
        assertEquals("Cannot exceed total sales", ShadowToast.getTextOfLatestToast());
        assertEquals("2", enter(ret, "2"));
        // The 2 selected and 4 typed over it, then back to 2
        EditText returned = ((RecyclerView) ret.findViewById(R.id.recyclerView)).findViewWithTag(0).findViewById(R.id.editTextQuantity);
        returned.getText().replace(0, 1, "4");
        assertEquals("4", returned.getText().toString());
        returned.getText().replace(0, 1, "2");
        idle(600);
        // 2 × 2.500 = 5.000, shown without VAT.
        assertEquals("5.000 KWD", text(ret, R.id.textView20));
        tap(ret.findViewById(R.id.buttonSave));
        // The returned 2 go back into stock: 35 + 2 = 37.
        assertEquals("37.0", db.getQuantity("3001"));

        Dialog dialog = ShadowDialog.getLatestDialog();
        View shown = dialog.getWindow().getDecorView();
        // Return id, invoice ref, amount, VAT and total
        assertEquals(Arrays.asList("220800001", "120800001", "-5.000", "0.000", "-5.000"), Arrays.asList(text(shown, R.id.textView54),
                text(shown, R.id.textView70), text(shown, R.id.textView64), text(shown, R.id.textView63), text(shown, R.id.textView66)));
        // The line shows the negative quantity, the unit price, no VAT and −5.000.
        assertEquals(Arrays.asList("Basmati Rice 5kg", "-2", "2.500", "0.000", "-5.000"), texts(dialog.findViewById(R.id.recyclerView4)));
        String zpl = print(dialog);
        assertTrue(zpl, zpl.contains("^FD220800001^FS") && zpl.contains("^FD120800001^FS") && zpl.contains("^FD-2^FS")
                && zpl.contains("^FD-5.000^FS"));
        dialog.dismiss();

        // Its duplicate from the history shows the receipt's VAT and total
        back(main);
        NewOrderFragment order = openCustomer(main, "Al Noor Grocery");
        ((TabLayout) order.getView().findViewById(R.id.tabLayout)).getTabAt(2).select();
        idle(600);
        tap(rowWith(order.tabHistoryFragment.getView().findViewById(R.id.recyclerView2), "220800001")
                .findViewById(R.id.buttonDuplicateInvoicePrint));
        assertEquals("0.000 -5.000", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.textView63, R.id.textView66));
        assertTrue(print(ShadowDialog.getLatestDialog()).contains("^FD-5.000^FS"));
        back(main);
        back(main);

        // Pushed, the invoice is found online with what is left to return
        pushAll(main, () -> server.stored("invoices").size() == 2);
        View online = openReturn(main, "Al Noor Grocery");
        tap(online.findViewById(R.id.radioButtonOnline));
        findInvoice(online, "120800001");
        // Online, what is left is the 5 sold less the 2 already returned.
        assertEquals("Qty 3.0", text(online, R.id.textViewQuantity));
        assertEquals("", enter(online, "4"));
        assertEquals("3", enter(online, "3"));
        tap(online.findViewById(R.id.buttonSave));
        // 37 + 3 = 40, the pulled quantity again; the return amount is 3 × 2.500 = 7.500, negated.
        assertEquals("40.0", db.getQuantity("3001"));
        View second = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("220800002 -7.500", text(second, R.id.textView54, R.id.textView64));
        ShadowDialog.getLatestDialog().dismiss();
        back(main);

        // A promo split (oil 10 and 5 at the promo price) with 3 returned: online, the return is
        // taken from the first line only
        NewOrderFragment promo = openCustomer(main, "Al Noor Grocery");
        tap(promo.getView().findViewById(R.id.cardView10));
        NewOrderStockListFragment picker = (NewOrderStockListFragment) top(main);
        RecyclerView items = picker.getView().findViewById(R.id.recyclerView2);
        type(rowWith(items, "Sunflower Oil 1L").findViewById(R.id.editTextTextPersonName3), "10");
        picker.onSwiped(items.getChildViewHolder(rowWith(items, "Sunflower Oil 1L")), ItemTouchHelper.LEFT, 1);
        idle(600);
        type(items.findViewWithTag(2).findViewById(R.id.editTextTextPersonName3), "5");
        // The oil sale is the second invoice of the day, 120800002, split into a line of 10 and a
        // promo line of 5.
        tap(picker.getView().findViewById(R.id.button));
        tap(promo.tabNewOrderFragment.getView().findViewById(R.id.buttonSave));
        ShadowDialog.getLatestDialog().dismiss();
        back(main);
        View partial = openReturn(main, "Al Noor Grocery");
        findInvoice(partial, "120800002");
        assertEquals("3", enter(partial, "3"));
        tap(partial.findViewById(R.id.buttonSave));
        ShadowDialog.getLatestDialog().dismiss();
        back(main);
        // Five invoices by now: the first sale, its two returns, the promo sale and its return.
        pushAll(main, () -> server.stored("invoices").size() == 5);
        View rest = openReturn(main, "Al Noor Grocery");
        tap(rest.findViewById(R.id.radioButtonOnline));
        findInvoice(rest, "120800002");
        RecyclerView lines = rest.findViewById(R.id.recyclerView);
        // The 3 returned come off the first line only: 10 − 3 = 7, while the promo line keeps its
        // 5.
        assertEquals("Qty 7.0 Qty 5.0", text(lines.findViewWithTag(0), R.id.textViewQuantity) + " "
                + text(lines.findViewWithTag(1), R.id.textViewQuantity));
    }

    /** A returned item without a stock row gets the next stock id, counted as a number. */
    @Test
    public void nextStockIdFollowsTheLargestNumber() {
        DatabaseHandler db = new DatabaseHandler();
        // As text "9" sorts after "10". The next id is 11 only when the ids are compared as
        // numbers, so the largest is 10.
        for (String id : List.of("9", "10")) {
            StockList stock = new StockList();
            stock.setStockID(id);
            stock.setINVENTORY_ITEM_ID("300" + id);
            db.addStockList(stock);
        }
        assertEquals("11", db.getStockId());
    }
}
