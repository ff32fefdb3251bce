/*
 * Runs one van day through the app's screens and checks the reports built from it. The first test
 * pulls stock, sells 2 rice for cash and 10 milk on credit, returns 1 rice of the cash invoice
 * offline, then stocks out the whole van before opening the reports. The return needs the sale
 * before it, and the stock out must finish before the day's lines are read. The second test pulls
 * and sells nothing, so the DSR is refused.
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
import com.torbemex.jashanmall.data.local.DatabaseHandler;
import com.torbemex.jashanmall.data.model.request.SaveInvoiceLines;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * Job 21: today's reports (all stocks, sales summary, DSR with print) after a stock pull, a cash
 * sale, a credit sale, a return and a stock out, all made through the app's screens.
 */
@Config(qualifiers = "w400dp-h1600dp")
public class ReportTest extends AppRobot {

    /** From Home: returns a quantity of the first line of Al Noor Grocery's invoice, found offline. */
    private void giveBack(AppCompatActivity main, String invoice, String quantity) {
        View back = openReturn(main, "Al Noor Grocery");
        findInvoice(back, invoice);
        enter(back, quantity);
        tap(back.findViewById(R.id.buttonSave));
        // Saving opens the return's dialog, and dismissing it leaves the return screen on top for
        // the caller's back().
        ShadowDialog.getLatestDialog().dismiss();
    }

    @Test
    public void reportsShowTodaysStockSalesReturnsAndStockOutAndTheDsrSplitsCashAndCreditAndPrints() {
        AppCompatActivity main = loginAs("1001", "pass1001");
        pullAll(main);
        sell(main, "Al Noor Grocery", "Basmati Rice 5kg=2").dismiss();       // cash: at 2.500, 5% VAT
        back(main);
        sell(main, "Gulf Star Supermarket", "Fresh Milk 1L=10").dismiss();   // credit: at 0.500
        back(main);
        // The cash sale was the day's first invoice, 120800001. One of its two rice comes back,
        // and the DSR lists that return as 220800001.
        giveBack(main, "120800001", "1");
        back(main);
        // This card and button stock out every row, after which the local stock list is empty; the
        // wait below holds the test until then.
        tap(top(main).getView().findViewById(R.id.cardView6));
        tap(top(main).getView().findViewById(R.id.button2));
        DatabaseHandler db = new DatabaseHandler();
        waitUntil(() -> db.getStockList().isEmpty());
        // The cash lines of the day: item, unit, quantity, description and amount of the cash sale
        SaveInvoiceLines cash = db.getReturnSaveInvoiceLinesByDateWithCash(new CommonMethods().getCurrentDateSimple()).get(0);
        // The return leaves the sale line as it was: quantity 2.0 and amount 2 × 2.500 = 5.0,
        // before VAT.
        assertEquals("3001 OT 2.0 Basmati Rice 5kg 5.0", cash.getITEM_ID() + " " + cash.getUOM_CODE() + " "
                + cash.getQUANTITY() + " " + cash.getITEM_DESCRIPTION() + " " + cash.getLINE_AMOUNT());
        // The stock out's dialog is dismissed only after its delayed work has had time to run.
        idle(2500);
        ShadowDialog.getLatestDialog().dismiss();
        back(main);

        tap(top(main).getView().findViewById(R.id.cardView5));
        View report = top(main).getView();
        // Stock Out is pulled stock less sales plus returns: rice 40 − 2 + 1 = 39.0 and milk 200 −
        // 10 = 190.0. The other items go out as pulled.
        assertEquals(List.of("Stock In", "Qty", "Basmati Rice 5kg", "40", "Sunflower Oil 1L", "120", "White Sugar 2kg", "60",
                "Fresh Milk 1L", "200", "Laban 1L", "150",
                "Sales", "Qty", "Fresh Milk 1L", "10.0", "Basmati Rice 5kg", "2.0",
                "Stock Return", "Qty", "Basmati Rice 5kg", "1.0",
                "Stock Out", "Qty", "Basmati Rice 5kg", "39.0", "Sunflower Oil 1L", "120.0", "White Sugar 2kg", "60.0",
                "Fresh Milk 1L", "190.0", "Laban 1L", "150.0"), texts(report.findViewById(R.id.recyclerView)));

        tap(report.findViewById(R.id.radioButtonSalesReport));
        // Prices are before VAT: milk 10 × 0.500 = 5.000, rice 2 × 2.500 = 5.000 and the return 1
        // × 2.500. The grand total nets the return, 10 + 2 − 1 = 11.0 items and 5.000 + 5.000 −
        // 2.500 = 7.500.
        assertEquals(List.of("Sales", "Qty", "Price", "Fresh Milk 1L", "10.0", "5.000", "Basmati Rice 5kg", "2.0", "5.000",
                "Stock Return", "Qty", "Price", "Basmati Rice 5kg", "1.0", "2.500",
                "Grand Total", "Qty", "Price", "Total Sale Items", "11.0", "7.500",
                "Total Cash Deposit", "Amount", "Total Sale Items", "7.500"), texts(report.findViewById(R.id.recyclerView)));

        tap(report.findViewById(R.id.button2));
        Dialog dsr = ShadowDialog.getLatestDialog();
        // Rows: invoice or credit memo, its date and time, mode, amount (a return negative)
        List<String> rows = texts(dsr.findViewById(R.id.recyclerView4));
        // Three entries of four cells each: id, date and time, mode and amount.
        assertEquals(rows.toString(), 12, rows.size());
        // Date and time cells shaped like dd-MMM-yy HH:mm are dropped, so the check does not
        // depend on the clock.
        rows.removeIf(text -> text.matches("\\d\\d-\\w{3}-\\d\\d \\d\\d:\\d\\d"));
        // Each sale carries 5 % VAT, 5.000 + 0.250 = 5.250, while the return shows 2.500 negated.
        assertEquals(List.of("120800001", "Cash", "5.250", "120800002", "Credit", "5.250", "220800001", "Cash", "-2.500"), rows);
        View shown = dsr.getWindow().getDecorView();
        // After the van and salesman come the cash net 5.250 − 2.500 = 2.750, the credit 5.250 and
        // their sum 8.000.
        assertEquals(List.of("Van 208", "Ahmed Salem", "2.750", "5.250", "8.000"),
                List.of(text(shown, R.id.textView45), text(shown, R.id.textView56), text(shown, R.id.textView66),
                        text(shown, R.id.textView100), text(shown, R.id.textView111)));

        String zpl = print(dsr);
        for (String field : List.of("120800001", "120800002", "220800001", "-2.500", "2.750", "5.250", "8.000")) {
            assertTrue(field, zpl.contains("^FD" + field + "^FS"));
        }
    }

    @Test
    public void dsrWithNoInvoicesIsRefused() {
        AppCompatActivity main = loginAs("1001", "pass1001");
        tap(top(main).getView().findViewById(R.id.cardView5));
        View report = top(main).getView();
        assertTrue(report.findViewById(R.id.empty_view).isShown());
        tap(report.findViewById(R.id.button2));
        assertEquals("There is no item for DSR", snackbar(main));
    }
}
