/*
 * Sends a stock out of the whole van after a pull, then checks the records the server stored, the
 * day's local stock-out rows, the GRV dialog and its printed ZPL label. The tests wait for the
 * local stock list to empty, which marks the stock out as done, before reading any result. A
 * second stock out is refused once the van is empty, and a printer that accepts the connection but
 * fails the write brings up an error dialog.
 */
package com.torbemex.jashanmall.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.torbemex.jashanmall.AppRobot;
import com.torbemex.jashanmall.R;
import com.torbemex.jashanmall.conf.CommonMethods;
import com.torbemex.jashanmall.conf.SharedPrefUtils;
import com.torbemex.jashanmall.data.local.DatabaseHandler;
import com.torbemex.jashanmall.data.model.response.stocklist.StockList;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** Job 20: stock out of the whole van stock, with the GRV number, its dialog and print. */
public class StockOutTest extends AppRobot {

    @Test
    public void stockOutSendsEveryRowShowsTheGrvAndPrints() {
        AppCompatActivity main = loginAs("1001", "pass1001");
        pullAll(main);
        tap(top(main).getView().findViewById(R.id.cardView6));
        View screen = top(main).getView();
        tap(screen.findViewById(R.id.button2));
        DatabaseHandler db = new DatabaseHandler();
        waitUntil(() -> db.getStockList().isEmpty());

        List<Map<String, Object>> sent = server.stored("stockOuts");
        // One record is sent per item, each with its full pulled quantity. ITEM_ID is read as a
        // Number and turned into a long, so its decoded numeric type does not matter.
        assertEquals(List.of("3001=40.0", "3002=120.0", "3003=60.0", "3004=200.0", "3005=150.0"), sent.stream()
                .map(r -> ((Number) r.get("ITEM_ID")).longValue() + "=" + r.get("QUANTITY")).collect(Collectors.toList()));
        assertEquals("GRV-1", sent.get(0).get("GRVNumber"));
        // The day's stock-out rows keep each item's id
        assertEquals(List.of("3001", "3002", "3003", "3004", "3005"), db.getStockOut(new CommonMethods().getCurrentDateSimple())
                .stream().map(StockList::getINVENTORY_ITEM_ID).collect(Collectors.toList()));

        Dialog dialog = ShadowDialog.getLatestDialog();
        List<String> shown = texts(dialog.getWindow().getDecorView());
        // 570.0 is the van total, 40 + 120 + 60 + 200 + 150.
        assertTrue(shown.toString(), shown.containsAll(List.of("GRV-1", "Van 208", "Ahmed Salem", "570.0",
                "3001", "Basmati Rice 5kg", "OT", "40.0", "Laban 1L")));

        String zpl = print(dialog);
        assertTrue(zpl.contains("^FDGRV-1^FS") && zpl.contains("^FDJF-RICE-5^FS") && zpl.contains("^FDLaban 1L^FS")
                && zpl.contains("^FD570.0^FS") && zpl.endsWith("^XZ"));
        // A zero value is printed as a full field before ^PQ1, the ZPL print quantity. No "0FS"
        // may appear without its caret.
        assertTrue(zpl.contains("^FD0^FS^PQ1") && !zpl.contains("0FS"));

        // The list shows the emptied van, and a second stock out is refused
        idle(2500);
        assertTrue(screen.findViewById(R.id.empty_view).isShown());
        tap(screen.findViewById(R.id.button2));
        assertEquals("There is no item for stock out", snackbar(main));
        // The refused attempt sends nothing more, so five records remain.
        assertEquals(5, server.stored("stockOuts").size());
    }

    @Test
    public void aFailedWriteToThePrinterShowsItsError() {
        AppCompatActivity main = loginAs("1001", "pass1001");
        pullAll(main);
        tap(top(main).getView().findViewById(R.id.cardView6));
        tap(top(main).getView().findViewById(R.id.button2));
        DatabaseHandler db = new DatabaseHandler();
        waitUntil(() -> db.getStockList().isEmpty());
        Dialog dialog = ShadowDialog.getLatestDialog();

        // The printer takes the connection but not the label: its file is a folder
        SharedPrefUtils.saveData(main, "printermacaddress", "AC:3F:A4:12:34:56");
        // Turning the label file into a directory makes the write fail after the connection is
        // taken.
        assertTrue(label().mkdirs());
        tap(dialog.findViewById(R.id.button));
        // The error arrives on its own dialog, so the test waits until any dialog showing that
        // text is on screen.
        waitUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(shown -> shown.isShowing()
                && texts(shown.getWindow().getDecorView()).toString().contains("Could not write to printer")));
    }
}
