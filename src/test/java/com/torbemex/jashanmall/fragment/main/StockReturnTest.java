package com.torbemex.jashanmall.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torbemex.jashanmall.AppRobot;
import com.torbemex.jashanmall.R;
import com.torbemex.jashanmall.conf.SharedPrefUtils;
import com.torbemex.jashanmall.data.local.DatabaseHandler;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * Job 16: a stock return against a sale, found offline by a scanned invoice number and online by
 * a typed one, with the return dialog and its print, from Home after a pull and a sale.
 */
public class StockReturnTest extends AppRobot {

    @Rule
    public TemporaryFolder printer = new TemporaryFolder();

    /** From Home: journey plan → the first customer's order screen. */
    private View openCustomer(AppCompatActivity main) {
        tap(top(main).getView().findViewById(R.id.cardView3));
        RecyclerView plan = top(main).getView().findViewById(R.id.recyclerView);
        waitUntil(() -> plan.getAdapter() != null && plan.getChildCount() > 0);
        idle(600);
        tap(plan.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.textView7));
        return top(main).getView();
    }

    /** Sells 5 Basmati Rice (OT, 2.500) to Al Noor Grocery through the screens; back on Home. */
    private void sell(AppCompatActivity main) {
        tap(openCustomer(main).findViewById(R.id.cardView10));
        RecyclerView stock = top(main).getView().findViewById(R.id.recyclerView2);
        waitUntil(() -> stock.getAdapter() != null && stock.getChildCount() > 0);
        type(stock.findViewWithTag(0).findViewById(R.id.editTextTextPersonName3), "5");
        tap(top(main).getView().findViewById(R.id.button));
        tap(top(main).getView().findViewById(R.id.buttonSave));
        ShadowDialog.getLatestDialog().dismiss();
        main.onBackPressed();
        idle(600);
    }

    private View openReturn(AppCompatActivity main) {
        tap(openCustomer(main).findViewById(R.id.cardView9));
        return top(main).getView();
    }

    private String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Enters a return quantity on the invoice's only line; returns what the field kept. */
    private String enter(View ret, String quantity) {
        EditText field = ((RecyclerView) ret.findViewById(R.id.recyclerView)).findViewWithTag(0).findViewById(R.id.editTextQuantity);
        type(field, quantity);
        idle(600);
        return field.getText().toString();
    }

    @Test
    public void returnsPartOfASaleOfflineAndTheRestOnlineAndPrintsTheReturn() throws Exception {
        AppCompatActivity main = loginAs("1001", "pass1001");
        pullAll(main);
        sell(main);
        DatabaseHandler db = new DatabaseHandler();
        assertEquals("35.0", db.getQuantity("3001"));

        // Offline (the default): the scanner hands the invoice number back and the search runs
        View ret = openReturn(main);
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
        System.setProperty("jashanmall.printerDir", printer.getRoot().getPath());
        SharedPrefUtils.saveData(main, "printermacaddress", "AC:3F:A4:12:34:56");
        File label = new File(printer.getRoot(), "AC-3F-A4-12-34-56.zpl");
        tap(dialog.findViewById(R.id.button));
        waitUntil(() -> label.length() > 0 && new String(read(label)).endsWith("^XZ"));
        String zpl = new String(read(label));
        assertTrue(zpl, zpl.contains("^FD220800001^FS") && zpl.contains("^FD120800001^FS") && zpl.contains("^FD-2^FS")
                && zpl.contains("^FD-5.000^FS"));
        dialog.dismiss();

        // Pushed, the invoice is found online with what is left to return
        main.onBackPressed();
        idle(600);
        tap(top(main).getView().findViewById(R.id.cardView));
        tap(top(main).getView().findViewById(R.id.imageViewSynchAll));
        waitUntil(() -> server.stored("invoices").size() == 2);
        main.onBackPressed();
        idle(600);
        View online = openReturn(main);
        tap(online.findViewById(R.id.radioButtonOnline));
        type(online.findViewById(R.id.textView30), "120800001");
        ((EditText) online.findViewById(R.id.textView30)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView lines = online.findViewById(R.id.recyclerView);
        waitUntil(() -> lines.getAdapter() != null && lines.getChildCount() > 0);
        idle(600);
        assertEquals("Qty 3.0", text(online, R.id.textViewQuantity));
        assertEquals("", enter(online, "4"));
        assertEquals("3", enter(online, "3"));
        tap(online.findViewById(R.id.buttonSave));
        assertEquals("40.0", db.getQuantity("3001"));
        View second = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("220800002 -7.500", text(second, R.id.textView54) + " " + text(second, R.id.textView64));
    }

    private static byte[] read(File file) {
        try {
            return Files.readAllBytes(file.toPath());
        } catch (java.io.IOException e) {
            return new byte[0];
        }
    }
}
