/*
 * Drives the sync screen through the app's own views as a logged-in salesman, then checks the
 * result in the local DatabaseHandler tables and in the records that BackEndServer kept. Each test
 * starts with loginAs, and most then call openSync, which taps the first Home card. Pulls are
 * started by tapping their icons, and the test waits until the local tables hold the expected
 * rows. Pushes are checked from both sides: the server's stored lists fill, and the local pending
 * tables empty. The db and commonMethods fields are shared by the tests and helpers, and invoice
 * and image build the pending rows that get pushed.
 */
package com.torbemex.jashanmall.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.torbemex.jashanmall.AppRobot;
import com.torbemex.jashanmall.R;
import com.torbemex.jashanmall.activities.JashanMallApplication;
import com.torbemex.jashanmall.activities.RegistrationActivity;
import com.torbemex.jashanmall.conf.CommonMethods;
import com.torbemex.jashanmall.conf.SharedPrefUtils;
import com.torbemex.jashanmall.data.local.DatabaseHandler;
import com.torbemex.jashanmall.data.model.request.SaveImage;
import com.torbemex.jashanmall.data.model.request.SaveInvoiceHeader;
import com.torbemex.jashanmall.data.model.request.SaveInvoiceLines;
import com.torbemex.jashanmall.data.model.request.SaveVisitHistory;
import com.torbemex.jashanmall.data.model.response.savesecondarysales.SaveSecondarySale;

import backend.BackEndServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowCloseGuard;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Jobs 7-10: Home, the pulls and the push of the sync screen, and the sync history.
 */
public class SyncTest extends AppRobot {

    /**
     * Reads and seeds the same local tables the screens use, so tests can add pending rows before
     * a push and assert on rows a pull wrote.
     */
    private final DatabaseHandler db = new DatabaseHandler();
    private final CommonMethods commonMethods = new CommonMethods();

    /** Logs in and opens the sync screen from Home; returns its view. */
    private View openSync(AppCompatActivity main) {
        // The view is read again after the tap because the tap puts SynchDataFragment on top;
        // returning the Home view would give later finds the wrong screen.
        tap(top(main).getView().findViewById(R.id.cardView));
        return top(main).getView();
    }

    @Test
    public void homeShowsTheSalesmanSendsTheDeviceTokenAndOpensEachTile() {
        AppCompatActivity main = loginAs("1001", "pass1001");
        View home = top(main).getView();
        assertEquals("Ahmed Salem", text(home, R.id.textViewUserName));
        assertEquals(commonMethods.getCurrentDate(), text(home, R.id.textViewDate));
        // Home must send the device id to the back end; the wait holds only once salesman 1001's
        // server record has DeviceMACID equal to the app's ANDROID_ID.
        waitUntil(() -> JashanMallApplication.ANDROID_ID.equals(server.salesman("1001").get("DeviceMACID")));

        // tiles and screens are parallel arrays: tiles[i] must open screens[i] (for example
        // button2 opens ProfileFragment), so both need the same length and order when a tile is
        // added.
        int[] tiles = {R.id.cardView, R.id.cardView2, R.id.cardView3, R.id.cardView4, R.id.cardView5,
                R.id.cardView6, R.id.button2, R.id.imageView12, R.id.imageViewContacts};
        Class<?>[] screens = {SynchDataFragment.class, StockListFragment.class, JPlanFragment.class,
                OrderFragment.class, ReportFragment.class, StockOutFragment.class, ProfileFragment.class,
                NotificationFragment.class, ContactsFragment.class};
        for (int i = 0; i < tiles.length; i++) {
            tap(home.findViewById(tiles[i]));
            assertEquals(screens[i], top(main).getClass());
            // The screen is left only after answered() holds and 600 ms pass, so its loading has
            // finished before back() returns to Home.
            waitUntil(this::answered);
            idle(600);
            back(main);
            assertTrue(top(main) instanceof HomeFragment);
        }
    }

    @Test
    public void eachPullFillsItsTablesAndLogsItsRun() {
        AppCompatActivity main = loginAs("1001", "pass1001");
        View sync = openSync(main);
        tap(sync.findViewById(R.id.imageViewItem));
        // Each pull is awaited by its own result before the next tap: 5 items, van organization
        // 208, the salesman's stored MAC equal to ANDROID_ID, then 2 journey plans with 4 reasons.
        waitUntil(() -> db.getItemList().size() == 5);
        tap(sync.findViewById(R.id.imageViewVanData));
        waitUntil(() -> "208".equals(db.getVanDetails().getOrganizationID()));
        tap(sync.findViewById(R.id.imageViewSalesman));
        waitUntil(() -> JashanMallApplication.ANDROID_ID.equals(db.getSalesManDetails().getDeviceMACID()));
        tap(sync.findViewById(R.id.imageViewJPlan));
        waitUntil(() -> db.getJourneyPlanNameList().size() == 2 && db.getReasonList().size() == 4);

        // These names are the sections under which the four pulls log their runs, and each logged
        // run must carry today's date.
        for (String section : new String[]{"Item Master", "Van Assignment Data", "Salesman Data",
                "Customer And Journey Plan"}) {
            assertEquals(commonMethods.getCurrentDate(), db.getSynchHistory(section).getDate());
        }
        assertEquals(commonMethods.getCurrentDate(),
                text(sync, R.id.textViewItemLastDate));
    }

    @Test
    public void stockIsPulledWithPricesAndLastInvoiceNumbersOnlyOnceADay() {
        AppCompatActivity main = loginAs("1001", "pass1001");
        // Invoice 120800007 is pushed first so that the server knows it; the stock pull then
        // returns it as the last number, which becomes the start value of invoice default "1".
        db.addSaveInvoiceHeader(invoice(120800007L));
        View sync = openSync(main);
        tap(sync.findViewById(R.id.imageViewSynchAll));
        waitUntil(() -> server.stored("invoices").size() == 1);

        tap(sync.findViewById(R.id.imageViewStockout));
        // A stock pull yields 5 stock rows with item 3001 at quantity 40 and a CASH price, plus 5
        // stock-in rows dated today.
        waitUntil(() -> db.getStockList().size() == 5 && db.getInvoiceDefaults("1").getStartValue() == 120800007L);
        assertEquals("40", db.getQuantity("3001"));
        assertEquals("CASH", db.getItemPrices("3001", "CASH").getPriceType());
        assertEquals(5, db.getStockInList(commonMethods.getCurrentDateSimple()).size());

        // Item 3001 is lowered to 12 locally so that a second pull on the same day would show as
        // an overwrite; the refusal toast and the unchanged 12 after 2000 ms prove the pull did
        // not run.
        db.updateStockList("3001", "12");
        tap(sync.findViewById(R.id.imageViewStockout));
        assertEquals("Cannot Update Stock in a same date", ShadowToast.getTextOfLatestToast());
        idle(2000);
        assertEquals("12", db.getQuantity("3001"));
    }

    @Test
    public void inactiveSalesmanIsLoggedOutByTheCustomerPull() {
        // The test expects salesman 1003 to be inactive on the server: the customer pull must
        // finish MainActivity, clear the login flag, start RegistrationActivity and store no
        // journey plans.
        AppCompatActivity main = loginAs("1003", "pass1003");
        tap(openSync(main).findViewById(R.id.imageViewJPlan));
        waitUntil(main::isFinishing);
        assertFalse(SharedPrefUtils.getBooleanData(main, "login"));
        assertTrue(follow(org.robolectric.Shadows.shadowOf(main.getApplication()).getNextStartedActivity())
                instanceof RegistrationActivity);
        assertTrue(db.getJourneyPlanNameList().isEmpty());
    }

    @Test
    public void pullAllLogsOneRun() {
        AppCompatActivity main = loginAs("1001", "pass1001");
        pullAll(main);
        // pullAll must log exactly one history row under "Pull All From Server", so its synch id
        // is "1".
        assertEquals("1", db.getSynchHistory("Pull All From Server").getSynchId());
        // Every database read of the login, the pull and these checks has closed its cursor
        assertTrue(ShadowCloseGuard.getErrors().stream().noneMatch(open -> open.getMessage().contains("Cursor")));
    }

    @Test
    public void pushAllSendsThePendingRowsAndMarksThemSynced() throws Exception {
        AppCompatActivity main = loginAs("1001", "pass1001");
        // Seeds one pending row in each push table (invoice header with one line, visit, secondary
        // sale, image), all for salesman 1001 and customer 5001.
        db.addSaveInvoiceHeader(invoice(120800001L));
        SaveInvoiceLines line = new SaveInvoiceLines();
        line.setINVOICE_ID(120800001L);
        line.setITEM_ID(3001);
        line.setQUANTITY(2);
        db.addSaveInvoiceLines(line);
        SaveVisitHistory visit = new SaveVisitHistory();
        visit.setCUSTOMER_ACCOUNT_ID("5001");
        visit.setJourneyPlanID("10");
        visit.setIsVisited("true");
        visit.setSalesmanID("1001");
        visit.setTenantID("1");
        visit.setOrganizationID("208");
        visit.setVisitedDate(commonMethods.getCurrentDateAndTime());
        db.addSaveVisitHistory(visit);
        SaveSecondarySale secondarySale = new SaveSecondarySale();
        secondarySale.setCustomerID("5001");
        secondarySale.setSalesmanId("1001");
        secondarySale.setTenantId("1");
        secondarySale.setItemID("3002");
        secondarySale.setQuantity("3");
        secondarySale.setCreatedDate(commonMethods.getCurrentDate());
        db.addSaveSecondarysale(secondarySale);
        db.addCaptureImages(image("1001"));

        // With the back end down, every row stays pending; once it is back, the next push sends them.
        int port = java.net.URI.create(server.baseUrl()).getPort();
        // The port is read before stopping so that BackEndServer.start(port) below listens at the
        // base URL the app already uses.
        server.stop();
        View sync = openSync(main);
        tap(sync.findViewById(R.id.imageViewSynchAll));
        waitUntil(this::answered);
        idle(600);
        // With the server down, the push fails and every local table still holds its one row.
        assertEquals(1, db.getSalesInvoice().size());
        assertEquals(1, db.getVisitHistoryList().size());
        assertEquals(1, db.getSecondarySaleList().size());
        assertEquals(1, db.getsSaveImageList().size());
        server = BackEndServer.start(port);
        tap(sync.findViewById(R.id.imageViewSynchAll));
        // All four tables empty only after the push reaches the restarted server.
        waitUntil(() -> db.getSalesInvoice().isEmpty() && db.getVisitHistoryList().isEmpty()
                && db.getSecondarySaleList().isEmpty() && db.getsSaveImageList().isEmpty());
        // The server keeps an invoice's lines inside it under SalesInvoiceLines, and here it holds
        // the single seeded line.
        assertEquals(1, ((java.util.List<?>) server.stored("invoices").get(0).get("SalesInvoiceLines")).size());
        assertEquals("5001", server.stored("visits").get(0).get("CUSTOMER_ACCOUNT_ID"));
        assertEquals(1, server.stored("secondarySales").size());
        assertEquals("5001", server.stored("images").get(0).get("CustomerAccountID"));
    }

    @Test
    public void pushAllKeepsTheVisitAndImageTheBackEndRefusedPending() throws Exception {
        AppCompatActivity main = loginAs("1001", "pass1001");
        // Two visits and two images are seeded: one for salesman 1001 (visit customer 5001) and
        // one for 9999 (visit customer 5002). The test expects the server to accept only 1001's
        // rows.
        for (String salesman : new String[]{"1001", "9999"}) {
            SaveVisitHistory visit = new SaveVisitHistory();
            visit.setCUSTOMER_ACCOUNT_ID("1001".equals(salesman) ? "5001" : "5002");
            visit.setJourneyPlanID("10");
            visit.setSalesmanID(salesman);
            visit.setTenantID("1");
            db.addSaveVisitHistory(visit);
            db.addCaptureImages(image(salesman));
        }

        tap(openSync(main).findViewById(R.id.imageViewSynchAll));
        // The wait needs one stored visit, one stored image and answered(), and the 600 ms idle
        // lets the app delete the accepted rows locally before the asserts.
        waitUntil(() -> server.stored("visits").size() == 1 && server.stored("images").size() == 1 && answered());
        idle(600);
        // Only the refused 9999 rows remain pending, one per table.
        assertEquals("9999", db.getVisitHistoryList().get(0).getSalesmanID());
        assertEquals(1, db.getVisitHistoryList().size());
        assertEquals("9999", db.getsSaveImageList().get(0).getSalesmanID());
        assertEquals(1, db.getsSaveImageList().size());
    }

    @Test
    public void historyListsTheRunsAndFiltersByAPickedDate() {
        AppCompatActivity main = loginAs("1001", "pass1001");
        View sync = openSync(main);
        tap(sync.findViewById(R.id.imageViewItem));
        waitUntil(() -> !db.getSynchHistory().isEmpty());
        // cardView9 opens the sync history list, which must show the Item Master run just logged.
        tap(sync.findViewById(R.id.cardView9));
        View history = top(main).getView();
        assertTrue(texts(history).contains("Item Master"));

        // No run is logged for yesterday, so picking it shows empty_view; picking today brings
        // back the list with Item Master.
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        pickDate(history.findViewById(R.id.editText), yesterday);
        assertEquals(View.VISIBLE, history.findViewById(R.id.empty_view).getVisibility());
        pickDate(history.findViewById(R.id.editText), Calendar.getInstance());
        assertEquals(View.VISIBLE, history.findViewById(R.id.recyclerView).getVisibility());
        assertTrue(texts(history).contains("Item Master"));
    }

    /**
     * Builds a Sale invoice header dated now for rep 1001, organization 208 and tenant 1; id is
     * the invoice number the push sends.
     */
    private SaveInvoiceHeader invoice(long id) {
        SaveInvoiceHeader header = new SaveInvoiceHeader();
        header.setINVOICE_ID(id);
        header.setINVOICE_DATE(commonMethods.getCurrentDateAndTime());
        header.setTRANSACTION_TYPE("Sale");
        header.setSalesRepID(1001);
        header.setOrganizationID(208);
        header.setTenantID(1);
        return header;
    }

    private SaveImage image(String salesman) throws Exception {
        // Writes a real zip holding one three-byte entry, 1.jpg, to the app's files dir; the file
        // is named per salesman so that the two images seeded for 1001 and 9999 do not share one
        // file.
        File zip = new File(JashanMallApplication.CONTEXT.getFilesDir(), "photos" + salesman + ".zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("1.jpg"));
            out.write(new byte[]{1, 2, 3});
        }
        SaveImage image = new SaveImage();
        image.setImageFile(zip.getPath());
        image.setTenantID("1");
        image.setSalesmanID(salesman);
        image.setJourneyPlanID("10");
        image.setOrganizationID("208");
        image.setFileDate(commonMethods.getCurrentDateAndTime());
        // Every image uses customer 5001, whichever salesman is passed.
        image.setCustomerAccountID("5001");
        return image;
    }
}
