package com.torbemex.jashanmall.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torbemex.jashanmall.AppRobot;
import com.torbemex.jashanmall.R;
import com.torbemex.jashanmall.conf.SharedPrefUtils;
import com.torbemex.jashanmall.data.local.DatabaseHandler;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/**
 * Job 21: today's reports (all stocks, sales summary, DSR with print) after a stock pull, a cash
 * sale, a credit sale, a return and a stock out, all made through the app's screens.
 */
@Config(qualifiers = "w400dp-h1600dp")
public class ReportTest extends AppRobot {

    @Rule
    public TemporaryFolder printer = new TemporaryFolder();

    private <T extends Fragment> T screen(AppCompatActivity main, Class<T> type) {
        T found = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                found = type.cast(fragment);
            }
        }
        return found;
    }

    /** From the journey plan: sells one stock row of a customer; typing the quantity ticks the row. */
    private void sell(AppCompatActivity main, RecyclerView plan, int customer, int item, String quantity) {
        tap(plan.findViewHolderForAdapterPosition(customer).itemView.findViewById(R.id.textView7));
        tap(screen(main, NewOrderFragment.class).getView().findViewById(R.id.cardView10));
        View stock = screen(main, NewOrderStockListFragment.class).getView();
        RecyclerView rows = stock.findViewById(R.id.recyclerView2);
        waitUntil(() -> rows.getChildCount() > 0);
        type(rows.findViewWithTag(item).findViewById(R.id.editTextTextPersonName3), quantity);
        tap(stock.findViewById(R.id.button));
        tap(screen(main, TabNewOrderFragment.class).getView().findViewById(R.id.buttonSave));
        ShadowDialog.getLatestDialog().dismiss();
    }

    /** From the journey plan: returns a quantity of the first line of an invoice, found offline. */
    private void giveBack(AppCompatActivity main, RecyclerView plan, int customer, String invoice, String quantity) {
        tap(plan.findViewHolderForAdapterPosition(customer).itemView.findViewById(R.id.textView7));
        tap(screen(main, NewOrderFragment.class).getView().findViewById(R.id.cardView9));
        View back = screen(main, StockReturnFragment.class).getView();
        EditText number = back.findViewById(R.id.textView30);
        type(number, invoice);
        number.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle(600);
        View line = ((RecyclerView) back.findViewById(R.id.recyclerView)).findViewWithTag(0);
        type(line.findViewById(R.id.editTextQuantity), quantity);
        idle(600);
        tap(back.findViewById(R.id.buttonSave));
        ShadowDialog.getLatestDialog().dismiss();
    }

    @Test
    public void reportsShowTodaysStockSalesReturnsAndStockOutAndTheDsrSplitsCashAndCreditAndPrints() throws Exception {
        AppCompatActivity main = loginAs("1001", "pass1001");
        pullAll(main);
        tap(top(main).getView().findViewById(R.id.cardView3));
        RecyclerView plan = screen(main, JPlanFragment.class).getView().findViewById(R.id.recyclerView);
        waitUntil(() -> plan.getChildCount() > 0);
        sell(main, plan, 0, 0, "2");      // Al Noor Grocery, cash: 2 Basmati Rice 5kg at 2.500, 5% VAT
        sell(main, plan, 1, 3, "10");     // Gulf Star Supermarket, credit: 10 Fresh Milk 1L at 0.500
        giveBack(main, plan, 0, "120800001", "1");
        main.onBackPressed();
        idle(600);
        tap(top(main).getView().findViewById(R.id.cardView6));
        tap(top(main).getView().findViewById(R.id.button2));
        DatabaseHandler db = new DatabaseHandler();
        waitUntil(() -> db.getStockList().isEmpty());
        idle(2500);
        ShadowDialog.getLatestDialog().dismiss();
        main.onBackPressed();
        idle(600);

        tap(top(main).getView().findViewById(R.id.cardView5));
        View report = top(main).getView();
        assertEquals(List.of("Stock In", "Qty", "Basmati Rice 5kg", "40", "Sunflower Oil 1L", "120", "White Sugar 2kg", "60",
                "Fresh Milk 1L", "200", "Laban 1L", "150",
                "Sales", "Qty", "Fresh Milk 1L", "10.0", "Basmati Rice 5kg", "2.0",
                "Stock Return", "Qty", "Basmati Rice 5kg", "1.0",
                "Stock Out", "Qty", "Basmati Rice 5kg", "39.0", "Sunflower Oil 1L", "120.0", "White Sugar 2kg", "60.0",
                "Fresh Milk 1L", "190.0", "Laban 1L", "150.0"), texts(report.findViewById(R.id.recyclerView)));

        tap(report.findViewById(R.id.radioButtonSalesReport));
        assertEquals(List.of("Sales", "Qty", "Price", "Fresh Milk 1L", "10.0", "5.000", "Basmati Rice 5kg", "2.0", "5.000",
                "Stock Return", "Qty", "Price", "Basmati Rice 5kg", "1.0", "2.500",
                "Grand Total", "Qty", "Price", "Total Sale Items", "11.0", "7.500",
                "Total Cash Deposit", "Amount", "Total Sale Items", "7.500"), texts(report.findViewById(R.id.recyclerView)));

        tap(report.findViewById(R.id.button2));
        Dialog dsr = ShadowDialog.getLatestDialog();
        // Rows: invoice or credit memo, its date and time, mode, amount (a return negative)
        List<String> rows = texts(dsr.findViewById(R.id.recyclerView4));
        assertEquals(rows.toString(), 12, rows.size());
        rows.removeIf(text -> text.matches("\\d\\d-\\w{3}-\\d\\d \\d\\d:\\d\\d"));
        assertEquals(List.of("120800001", "Cash", "5.250", "120800002", "Credit", "5.250", "220800001", "Cash", "-2.500"), rows);
        assertEquals(List.of("Van 208", "Ahmed Salem", "2.750", "5.250", "8.000"),
                List.of(text(dsr, R.id.textView45), text(dsr, R.id.textView56), text(dsr, R.id.textView66),
                        text(dsr, R.id.textView100), text(dsr, R.id.textView111)));

        System.setProperty("jashanmall.printerDir", printer.getRoot().getPath());
        SharedPrefUtils.saveData(main, "printermacaddress", "AC:3F:A4:12:34:56");
        tap(dsr.findViewById(R.id.button));
        File label = new File(printer.getRoot(), "AC-3F-A4-12-34-56.zpl");
        waitUntil(() -> label.length() > 0 && !dsr.isShowing());
        String zpl = new String(Files.readAllBytes(label.toPath()));
        for (String field : List.of("120800001", "120800002", "220800001", "-2.500", "2.750", "5.250", "8.000")) {
            assertTrue(field, zpl.contains("^FD" + field + "^FS"));
        }
    }

    private String text(Dialog dialog, int id) {
        return texts(dialog.findViewById(id)).get(0);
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
