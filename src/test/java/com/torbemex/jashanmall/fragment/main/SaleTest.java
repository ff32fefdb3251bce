/*
 * Drives the order screen, its cart and the saved sale through the UI after a pull, then reads the
 * results back from the screens, the SQLite tables and the printed ZPL label. Two helpers support
 * the checks: one turns a raw query into compact text, and one asserts the parts of a printed
 * label. Prices depend on the customer: a credit customer gets credit prices. VAT is worked out
 * per row from each item's tax code. Each test starts with its own login and pull, so invoice ids
 * restart at 120800001.
 */
package com.torbemex.jashanmall.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.torbemex.jashanmall.AppRobot;
import com.torbemex.jashanmall.R;
import com.torbemex.jashanmall.activities.MainActivity;
import com.torbemex.jashanmall.data.local.DatabaseHandler;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Locale;

/**
 * Jobs 13-15: a customer's order screen and cart, saving and printing a sale, last sales, history
 * and the duplicate print, from Home after a pull against the back-end stand-in.
 */
public class SaleTest extends AppRobot {

    /** Taps the dialog's Print; the label the printer receives holds the parts and a sound barcode. */
    private void assertPrinted(Dialog dialog, String... parts) {
        String label = print(dialog);
        for (String part : parts) {
            assertTrue(part + " in " + label, label.contains(part));
        }
        // The ^BY barcode setup must be present, and no caret may follow another, so no command is
        // left empty.
        assertTrue(label.contains("^BY2,2,120") && !label.contains("^^"));
    }

    /** The rows of a query with its arguments: columns joined by spaces, each row ended by ';'. */
    private String query(String sql, String... args) {
        // Columns are joined by one space and each row ends with ';', so an empty result is "". A
        // NULL column comes back from getString as null and is appended as the text "null", as in
        // "true null;". The cursor is closed by try-with-resources even when an assertion throws.
        StringBuilder rows = new StringBuilder();
        try (Cursor cursor = new DatabaseHandler().getReadableDatabase().rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    rows.append(i == 0 ? "" : " ").append(cursor.getString(i));
                }
                rows.append(";");
            }
        }
        return rows.toString();
    }

    private int stateIcon(RecyclerView plan, String customerName) {
        // Reads the drawable resource shown in that customer's row of the journey plan; the tests
        // use it to check the visited tick.
        return drawableOf(rowWith(plan, customerName).findViewById(R.id.editTextTextPersonName));
    }

    @Test
    public void orderScreenPricesForTheCustomerTypeSplitsPromoAndKeepsLiveTotals() {
        AppCompatActivity main = loginAs("1001", "pass1001");
        pullAll(main);
        NewOrderFragment orderScreen = openCustomer(main, "Gulf Star Supermarket");
        View order = orderScreen.getView();
        // Name, phone and payment mode are shown. textView36 is still empty because the invoice id
        // only appears once items are added, which leaves the trailing space.
        assertEquals("Gulf Star Supermarket 96560002222 Credit ", text(order, R.id.textView30, R.id.textView31,
                R.id.textView32, R.id.textView36));

        // Oil has a promotion: a left swipe on its row adds a promo line below it.
        tap(order.findViewById(R.id.cardView10));
        NewOrderStockListFragment picker = (NewOrderStockListFragment) top(main);
        RecyclerView items = picker.getView().findViewById(R.id.recyclerView2);
        type(rowWith(items, "Basmati Rice 5kg").findViewById(R.id.editTextTextPersonName3), "4");
        type(rowWith(items, "Sunflower Oil 1L").findViewById(R.id.editTextTextPersonName3), "10");
        // The swipe is sent straight to the picker's handler; the promo row it adds takes adapter
        // position 2, right below the oil row.
        picker.onSwiped(items.getChildViewHolder(rowWith(items, "Sunflower Oil 1L")), ItemTouchHelper.LEFT, 1);
        idle(600);
        // The promo line offers what is left of the 120 in stock, in the same unit
        assertEquals("110", ((EditText) items.findViewWithTag(2).findViewById(R.id.editTextTextPersonName)).getText().toString());
        type(items.findViewWithTag(2).findViewById(R.id.editTextTextPersonName3), "5");
        // Oil's entry cleared, the list redrawn by a search, and the 10 of the split given again
        type(items.findViewWithTag(1).findViewById(R.id.editTextTextPersonName3), "");
        type(picker.getView().findViewById(R.id.editText), "");
        idle(600);
        type(items.findViewWithTag(1).findViewById(R.id.editTextTextPersonName3), "10");
        type(rowWith(items, "White Sugar 2kg").findViewById(R.id.editTextTextPersonName3), "2");
        // Sends the picked rows into the cart.
        tap(picker.getView().findViewById(R.id.button));

        // Credit prices (rice 2.750, oil 1.300, sugar 1.000), the promo line at 1.000.
        assertEquals("120800001", text(order, R.id.textView36));
        View cart = orderScreen.tabNewOrderFragment.getView();
        RecyclerView rows = cart.findViewById(R.id.recyclerView);
        // Rows are name, quantity, unit and amount: 4 × 2.750 = 11.000, 10 × 1.300 = 13.000, promo
        // 5 × 1.000 = 5.000 and 2 × 1.000 = 2.000.
        assertEquals(Arrays.asList("Basmati Rice 5kg", "4", "OT", "11.000", "Sunflower Oil 1L", "10", "PC", "13.000",
                "Sunflower Oil 1L", "5", "PC", "5.000", "White Sugar 2kg", "2", "OT", "2.000"), texts(rows));
        int[] totals = {R.id.textView20, R.id.textView37, R.id.textView39, R.id.textView40, R.id.textView41};
        idle(600);
        // Totals update after a delay. Subtotal 31.000 over 4 + 10 + 5 + 2 = 21 units, VAT 5 % =
        // 1.550, total 32.550.
        assertEquals("32.550 KWD 21.0 31.000 KWD VAT 5 % 1.550 KWD", text(cart, totals));
        type(rows.getChildAt(0).findViewById(R.id.editTextTextPersonName), "2");
        idle(600);
        // With rice at 2, its row is 5.500, the subtotal 25.500 over 19 units, VAT 1.275 and the
        // total 26.775.
        assertEquals("26.775 KWD 19.0 25.500 KWD VAT 5 % 1.275 KWD", text(cart, totals));

        tap(cart.findViewById(R.id.buttonReset));
        // Reset empties both the cart and the activity's shared stock list.
        assertTrue(((MainActivity) main).getStockList().isEmpty());
        assertTrue(cart.findViewById(R.id.empty_view).isShown());

        // The picker's snack bar goes first: one queued behind it is only weakly held
        waitUntil(() -> snackbar(main) == null);
        tap(order.findViewById(R.id.textView42));
        assertEquals("Marked as visited successfully", snackbar(main));
        // Marking the visit writes IsVisited true with no reason for customer 5002.
        assertTrue(query("SELECT IsVisited, ReasonID FROM VisitHistory WHERE CustomerAccountID = ?", "5002").startsWith("true null;"));
        back(main);
        assertEquals(R.drawable.ic_j_plan_item_tick, stateIcon(top(main).getView().findViewById(R.id.recyclerView), "Gulf Star Supermarket"));
    }

    @Test
    public void rowsOfDifferentVatRatesEachAddTheirOwnVat() {
        AppCompatActivity main = loginAs("1001", "pass1001");
        pullAll(main);
        // Milk (3004) gets the VAT0 code directly in the table, so only rice is taxed.
        new DatabaseHandler().getWritableDatabase().execSQL("UPDATE StockList SET Tax = ? WHERE INVENTORY_ITEM_ID = ?", new Object[]{"VAT0", "3004"});
        // Rice 7.500 at 5 % and zero-rated milk 9.000: VAT 0.375 shown and stored
        NewOrderFragment order = openCustomer(main, "Al Noor Grocery");
        pick(main, "Basmati Rice 5kg=3", "Fresh Milk 1L=20");
        View cart = order.tabNewOrderFragment.getView();
        idle(600);
        // Rice 3 × 2.500 = 7.500 adds 0.375, and milk 20 × 0.450 = 9.000 adds none: 16.500 + 0.375
        // = 16.875.
        assertEquals("16.875 KWD 0.375 KWD", text(cart, R.id.textView20, R.id.textView41));
        tap(cart.findViewById(R.id.buttonSave));
        assertEquals("16.875 0.375;", query("SELECT ROUND(TOTAL_AMOUNT, 3), ROUND(VAT_AMOUNT, 3) FROM SalesInvoiceHeader"));
    }

    @Test
    public void aSaleOnAnArabicPhoneIsSavedAndPrintedWithDotDecimals() {
        AppCompatActivity main = loginAs("1001", "pass1001");
        pullAll(main);
        // The default locale is restored in finally, so later tests are not run in Arabic even if
        // an assertion fails.
        Locale phone = Locale.getDefault();
        Locale.setDefault(new Locale("ar"));
        try {
            Dialog sale = sell(main, "Al Noor Grocery", "Basmati Rice 5kg=3");
            // 3 × 2.500 = 7.500 plus 5 % VAT gives 7.875, which must be stored and printed with a
            // dot, not an Arabic decimal sign.
            assertEquals("7.875;", query("SELECT ROUND(TOTAL_AMOUNT, 3) FROM SalesInvoiceHeader"));
            assertPrinted(sale, "^FD7.500^FS", "^FD7.875^FS");
        } finally {
            Locale.setDefault(phone);
        }
    }

    @Test
    public void savedSaleIsStoredLowersStockMarksTheVisitAndPrintsItsReceipt() {
        AppCompatActivity main = loginAs("1001", "pass1001");
        pullAll(main);
        // Rice picked 5, lowered to 3 in the cart: the edit stays when the rows are bound again
        NewOrderFragment order = openCustomer(main, "Al Noor Grocery");
        pick(main, "Basmati Rice 5kg=5", "Fresh Milk 1L=20");
        View cart = order.tabNewOrderFragment.getView();
        RecyclerView rows = cart.findViewById(R.id.recyclerView);
        type(rows.getChildAt(0).findViewById(R.id.editTextTextPersonName), "3");
        pick(main, "Laban 1L=1");
        // Swiping the third row (Laban) left removes it from the cart.
        order.tabNewOrderFragment.onSwiped(rows.findViewHolderForAdapterPosition(2), ItemTouchHelper.LEFT, 2);
        idle(600);
        assertEquals(Arrays.asList("Basmati Rice 5kg", "3", "OT", "7.500", "Fresh Milk 1L", "20", "PC", "9.000"), texts(rows));
        // and can still be raised back up to the 5 picked
        EditText rice = rows.getChildAt(0).findViewById(R.id.editTextTextPersonName);
        type(rice, "5");
        assertEquals("5", rice.getText().toString());
        type(rice, "3");
        idle(600);
        tap(cart.findViewById(R.id.buttonSave));
        Dialog sale = ShadowDialog.getLatestDialog();

        // Header: id, type, currency, total 16.500 + 0.825 = 17.325, VAT 5 % of 16.500 = 0.825,
        // cash payment, customer 5001, journey plan 10, not a return, sync status 0.
        assertEquals("120800001 Sale KWD 17.325 0.825 Cash 5001 10 0 0;", query("SELECT INVOICE_ID, TRANSACTION_TYPE,"
                + " CURRENCY_CODE, ROUND(TOTAL_AMOUNT, 3), ROUND(VAT_AMOUNT, 3), PAYMENT_METHOD, CustomerID, JourneyPlanID,"
                + " IsReturn, SyncStatusID FROM SalesInvoiceHeader"));
        // Lines keep the unit price and the pre-VAT amount: 3 × 2.5 = 7.5 and 20 × 0.45 = 9.
        assertEquals("1 3001 OT 3 2.5 7.5 N;2 3004 PC 20 0.45 9 N;", query("SELECT LINE_ID, ITEM_ID, UOM_CODE, QUANTITY,"
                + " UNIT_PRICE, ROUND(LINE_AMOUNT, 3), PROMO_APPLIED FROM SalesInvoiceLines WHERE INVOICE_ID = ? ORDER BY LINE_ID", "120800001"));
        // Saving lowers van stock: rice 40 − 3 = 37 and milk 200 − 20 = 180.
        assertEquals("37.0 180.0", new DatabaseHandler().getQuantity("3001") + " " + new DatabaseHandler().getQuantity("3004"));
        assertTrue(((MainActivity) main).getStockList().isEmpty());
        assertTrue(query("SELECT IsVisited FROM VisitHistory WHERE CustomerAccountID = ?", "5001").startsWith("true;"));
        assertEquals(R.drawable.ic_j_plan_item_tick, stateIcon(top(main).getView().findViewById(R.id.recyclerView), "Al Noor Grocery"));

        View dialog = sale.getWindow().getDecorView();
        // The dialog shows the subtotal, VAT, total and 23.0, the sum of the 3 and the 20 sold.
        assertEquals("120800001 Al Noor Grocery Cash 16.500 0.825 17.325 23.0", text(dialog, R.id.textView54, R.id.textView48,
                R.id.textView56, R.id.textView64, R.id.textView63, R.id.textView66, R.id.textView102));
        assertTrue(texts(dialog.findViewById(R.id.recyclerView4)).containsAll(Arrays.asList("Basmati Rice 5kg", "Fresh Milk 1L")));

        assertPrinted(sale, "^FD120800001^FS", "^FDBasmati Rice 5kg^FS", "^FDFresh Milk 1L^FS", "^FD7.500^FS",
                "^FD9.000^FS", "^FD16.500^FS", "^FD0.825 ^FS", "^FD17.325^FS", "^FD23.0^FS");
    }

    @Test
    public void emptyCartEmptyQuantityAndARepeatedItemAreRefused() {
        AppCompatActivity main = loginAs("1001", "pass1001");
        pullAll(main);
        View cart = openCustomer(main, "Al Noor Grocery").tabNewOrderFragment.getView();
        tap(cart.findViewById(R.id.buttonSave));
        // Saving an empty cart is refused with a message.
        assertEquals("Please add items in the new order", snackbar(main));

        pick(main, "Basmati Rice 5kg=3");
        // The first message must go before the next is read, or snackbar() could return the old
        // one.
        waitUntil(() -> snackbar(main) == null);
        pick(main, "Basmati Rice 5kg=2");
        assertEquals("Item already exists in the order", snackbar(main));
        RecyclerView rows = cart.findViewById(R.id.recyclerView);
        // The second pick of rice is refused, and the cart keeps the first quantity of 3.
        assertEquals(Arrays.asList("Basmati Rice 5kg", "3", "OT", "7.500"), texts(rows));

        EditText quantity = rows.getChildAt(0).findViewById(R.id.editTextTextPersonName);
        // The 3 selected and 2 typed over it is kept; a lone decimal point is refused
        quantity.getText().replace(0, 1, "2");
        assertEquals("2", quantity.getText().toString());
        type(quantity, ".");
        assertEquals("", quantity.getText().toString());
        // An empty quantity passes the field, but saving marks the field with an error and stays
        // on the order screen.
        type(quantity, "");
        tap(cart.findViewById(R.id.buttonSave));
        assertEquals("Please enter quantity", quantity.getError().toString());
        assertTrue(top(main) instanceof NewOrderFragment);
        // Nothing is written, and rice stock stays at the pulled 40.
        assertEquals("", query("SELECT * FROM SalesInvoiceHeader") + query("SELECT * FROM SalesInvoiceLines"));
        assertEquals("40", new DatabaseHandler().getQuantity("3001"));
    }

    @Test
    public void lastSalesAndHistoryListTheSaleAndItsDuplicatePrints() {
        AppCompatActivity main = loginAs("1001", "pass1001");
        pullAll(main);
        sell(main, "Al Noor Grocery", "Basmati Rice 5kg=3", "Fresh Milk 1L=20").dismiss();
        back(main);
        NewOrderFragment order = openCustomer(main, "Al Noor Grocery");
        TabLayout tabs = order.getView().findViewById(R.id.tabLayout);

        // Last sales: per item the quantity sold and a quarter of it as the average.
        tabs.getTabAt(1).select();
        idle(600);
        // Averages are the quantity over four: 20 / 4 = 5.0 and 3 / 4 = 0.75, shown as 0.8.
        assertEquals(Arrays.asList("Fresh Milk 1L", "Qty", "20.0", "Avg", "5.0", "Basmati Rice 5kg", "Qty", "3.0", "Avg", "0.8"),
                texts(order.lastSalesFragment.getView().findViewById(R.id.recyclerView2)));

        tabs.getTabAt(2).select();
        idle(600);
        View invoice = ((RecyclerView) order.tabHistoryFragment.getView().findViewById(R.id.recyclerView2)).getChildAt(0);
        // The history row shows the invoice id and its total with VAT.
        assertEquals(Arrays.asList("120800001", "17.325 KWD"), texts(invoice).subList(0, 2));
        tap(invoice.findViewById(R.id.buttonDuplicateInvoicePrint));
        Dialog duplicate = ShadowDialog.getLatestDialog();
        assertEquals("120800001 16.500 0.825 17.325 23.0", text(duplicate.getWindow().getDecorView(), R.id.textView54,
                R.id.textView64, R.id.textView63, R.id.textView66, R.id.textView102));

        assertPrinted(duplicate, "^FD120800001^FS", "^FDBasmati Rice 5kg^FS", "^FDFresh Milk 1L^FS", "^FD16.500^FS",
                "^FD17.325^FS");

        // The next order of the day gets the next invoice id.
        duplicate.dismiss();
        pick(main, "Laban 1L=1");
        // Adding an item to a new order after the first sale gives the next id of the day.
        assertEquals("120800002", text(order.getView(), R.id.textView36));
    }
}
