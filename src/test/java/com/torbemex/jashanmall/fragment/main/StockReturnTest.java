package com.torbemex.jashanmall.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.torbemex.jashanmall.AppRobot;
import com.torbemex.jashanmall.R;
import com.torbemex.jashanmall.data.local.DatabaseHandler;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * Job 16: a stock return against a sale, found offline by a scanned invoice number and online by
 * a typed one, with the return dialog and its print, from Home after a pull and a sale.
 */
public class StockReturnTest extends AppRobot {

    @Test
    public void returnsPartOfASaleOfflineAndTheRestOnlineAndPrintsTheReturn() {
        AppCompatActivity main = loginAs("1001", "pass1001");
        pullAll(main);
        sell(main, "Al Noor Grocery", "Basmati Rice 5kg=5").dismiss();
        back(main);
        DatabaseHandler db = new DatabaseHandler();
        assertEquals("35.0", db.getQuantity("3001"));

        // Offline (the default): the scanner hands the invoice number back and the search runs
        View ret = openReturn(main, "Al Noor Grocery");
        tap(ret.findViewById(R.id.cardView9));
        ShadowActivity.IntentForResult scan = shadowOf(main).getNextStartedActivityForResult();
        assertEquals("com.google.zxing.client.android.SCAN", scan.intent.getAction());
        shadowOf(main).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "120800001"));
        idle(600);
        assertEquals(ret, top(main).getView());
        assertEquals(Arrays.asList("120800001", "Al Noor Grocery", "Cash", "Qty 5.0"), Arrays.asList(text(ret, R.id.textView30),
                text(ret, R.id.textView75), text(ret, R.id.textView32), text(ret, R.id.textViewQuantity)));
        assertEquals("", enter(ret, "6"));
        assertEquals("Cannot exceed total sales", ShadowToast.getTextOfLatestToast());
        assertEquals("2", enter(ret, "2"));
        assertEquals("5.000 KWD", text(ret, R.id.textView20));
        tap(ret.findViewById(R.id.buttonSave));
        assertEquals("37.0", db.getQuantity("3001"));

        Dialog dialog = ShadowDialog.getLatestDialog();
        View shown = dialog.getWindow().getDecorView();
        // Return id, invoice ref, amount, VAT and total
        assertEquals(Arrays.asList("220800001", "120800001", "-5.000", "0.000", "-5.000"), Arrays.asList(text(shown, R.id.textView54),
                text(shown, R.id.textView70), text(shown, R.id.textView64), text(shown, R.id.textView63), text(shown, R.id.textView66)));
        assertEquals(Arrays.asList("Basmati Rice 5kg", "-2", "2.500", "0.000", "-5.000"), texts(dialog.findViewById(R.id.recyclerView4)));
        String zpl = print(dialog);
        assertTrue(zpl, zpl.contains("^FD220800001^FS") && zpl.contains("^FD120800001^FS") && zpl.contains("^FD-2^FS")
                && zpl.contains("^FD-5.000^FS"));
        dialog.dismiss();

        // Pushed, the invoice is found online with what is left to return
        back(main);
        pushAll(main, () -> server.stored("invoices").size() == 2);
        View online = openReturn(main, "Al Noor Grocery");
        tap(online.findViewById(R.id.radioButtonOnline));
        findInvoice(online, "120800001");
        assertEquals("Qty 3.0", text(online, R.id.textViewQuantity));
        assertEquals("", enter(online, "4"));
        assertEquals("3", enter(online, "3"));
        tap(online.findViewById(R.id.buttonSave));
        assertEquals("40.0", db.getQuantity("3001"));
        View second = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("220800002 -7.500", text(second, R.id.textView54, R.id.textView64));
    }
}
