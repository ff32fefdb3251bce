/*
 * Keeps the app's local SQLite store and maps its rows to and from the model objects. onCreate
 * lays out eighteen tables; the other methods insert, upsert, update, delete or query them through
 * the helper's connection. Most writers upsert: they run an update keyed on one or more id columns
 * and, only when no row changed, add the key and insert, so uniqueness comes from these methods
 * rather than from table keys. Invoices, visits, images and secondary sales are written with
 * SyncStatusID 0, read back by the pending-row queries and set to 1 by the matching update methods
 * after sending. Readers use SELECT * and read columns by position, which ties them to the column
 * order in onCreate.
 */
package com.torbemex.jashanmall.data.local;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.torbemex.jashanmall.activities.JashanMallApplication;
import com.torbemex.jashanmall.data.model.Messages;
import com.torbemex.jashanmall.data.model.UserNotifications;
import com.torbemex.jashanmall.data.model.request.SaveImage;
import com.torbemex.jashanmall.data.model.request.SaveInvoiceData.SalesInvoice;
import com.torbemex.jashanmall.data.model.request.SaveInvoiceData.SalesInvoiceLine;
import com.torbemex.jashanmall.data.model.request.SaveInvoiceHeader;
import com.torbemex.jashanmall.data.model.request.SaveInvoiceLines;
import com.torbemex.jashanmall.data.model.request.SaveLocationRequest;
import com.torbemex.jashanmall.data.model.request.SaveSecondarySaleList.SecondaryItems;
import com.torbemex.jashanmall.data.model.request.SaveSecondarySaleList.SecondarySales;
import com.torbemex.jashanmall.data.model.request.SaveVisitHistory;
import com.torbemex.jashanmall.data.model.response.StockReturn;
import com.torbemex.jashanmall.data.model.response.SynchHistory;
import com.torbemex.jashanmall.data.model.response.invoicedefaults.InvoiceDefaults;
import com.torbemex.jashanmall.data.model.response.itemlist.ItemList;
import com.torbemex.jashanmall.data.model.response.journeyplan.JourneyPlan;
import com.torbemex.jashanmall.data.model.response.login.SalesmanDetails;
import com.torbemex.jashanmall.data.model.response.reasonlist.ReasonList;
import com.torbemex.jashanmall.data.model.response.savesecondarysales.DetailSecondarySale;
import com.torbemex.jashanmall.data.model.response.savesecondarysales.SaveSecondarySale;
import com.torbemex.jashanmall.data.model.response.savesecondarysales.SubDetailSecondarySaleItem;
import com.torbemex.jashanmall.data.model.response.stocklist.ItemPrices;
import com.torbemex.jashanmall.data.model.response.stocklist.StockList;
import com.torbemex.jashanmall.data.model.response.vandetails.VanDetails;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Writer methods close the connection before returning, while readers leave it open. The helper
 * reopens a closed connection on the next getWritableDatabase call, so a writer closing it does
 * not break a later reader, but the order of columns and the upsert keys described below are
 * shared by every method here.
 */
@dagger.Module
public class DatabaseHandler extends SQLiteOpenHelper {

    /**
     * File name of the store in the app's database folder; a different name starts an empty store
     * and leaves the old file where it was.
     */
    private static final String DATABASE_NAME = "jashanMall";
    /**
     * Raising this makes the helper call onUpgrade on an existing store, which drops every table,
     * so rows still at SyncStatusID 0 are lost rather than sent.
     */
    private static final int DATABASE_VERSION = 1;

    /**
     * Injected with no arguments because the context comes from JashanMallApplication.CONTEXT,
     * which has to be set before injection builds this helper.
     */
    @Inject
    public DatabaseHandler() {
        // The helper only records name and version here; the file is opened, and onCreate or
        // onUpgrade run, on the first getWritableDatabase call.
        super(JashanMallApplication.CONTEXT, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Runs once, when the file does not exist yet. Readers use SELECT * and index columns by
     * position, so each column's place here is part of the contract: a new column belongs at the
     * end of its table, and every positional read of that table, joins included, has to be
     * checked. Only SynchHistory, Messages and UserNotification have a key, an autoincrement Id;
     * the other tables accept duplicate rows, and only the upsert methods keep them unique.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        // Four text columns read by getReasonList at indices 0 to 3; addReasonList keeps one row
        // per ReasonID.
        String createTables = "CREATE TABLE ReasonList(ReasonID TEXT,Description_EN TEXT,Description_AR TEXT,Type TEXT)";
        db.execSQL(createTables);

        // Sixteen columns, indices 0 to 15, with INVENTORY_ITEM_ID at 3 and Quantity at 9.
        // Quantity is text, but getStockList parses it as a decimal, so it has to hold a number.
        // addStockList keeps one row per INVENTORY_ITEM_ID.
        createTables = "CREATE TABLE StockList(StockID TEXT,SalesRepID TEXT,OrganizationID TEXT,INVENTORY_ITEM_ID TEXT,ITEM_CODE TEXT,ItemDescription TEXT,SUBINVENTORY_CODE TEXT,UOMCODE TEXT,TenantID TEXT,Quantity TEXT,Tax TEXT,Primary_Price_Cash TEXT,SECONDARY_PRICE_CREDIT TEXT,Price TEXT,Brand TEXT,BrandDescription TEXT)";
        db.execSQL(createTables);

        // Sixteen columns read by getSalesManDetails at indices 0 to 15. UserID, UserTypeID,
        // RoleID, TenantID and SalemanID are text here but are parsed as int on read.
        createTables = "CREATE TABLE SalesmanDetails(UserID TEXT,Name TEXT,Email TEXT,IsActive TEXT,UserTypeID TEXT,UserTypeDisplay TEXT,RoleID TEXT,RoleTypeDisplay TEXT,TenantID TEXT,SalemanID TEXT,OperatingUnit TEXT,SalesRepID TEXT," +
                "ORACode TEXT,HRMSID TEXT,Ishidden TEXT,DeviceMACID TEXT)";
        db.execSQL(createTables);

        // Twenty columns, indices 0 to 19. getJourneyPlanList places VisitHistory's nine columns
        // after these, which is why it reads IsVisited at 25 and ReasonID at 26.
        createTables = "CREATE TABLE JourneyPlan(JourneyPlanAssignmentID TEXT,JourneyPlanID TEXT,JourneyPlanName TEXT,RegionID TEXT," +
                "JourneyPlanCustomerID TEXT,CustomerName TEXT,CustomerAccountID TEXT,CustomerAccountName TEXT,CUSTOMER_SITE_ID INT,CurrencyCode TEXT,CustomerType TEXT,Mobile TEXT,Email TEXT,AreaID TEXT,WeekDayID TEXT," +
                "WeekDayName TEXT,Address TEXT,CUSTOMER_ACCOUNT_NUMBER TEXT,PACI_NUMBER TEXT,CUSTOMER_NAME_AR TEXT)";
        db.execSQL(createTables);

        // Fifteen columns read at indices 0 to 14. ITEM_DESCRIPTION is at 4, the index
        // getItemDescription reads, and PRIMARY_UOM_CODE is the column the unit-scaled sales
        // queries compare line units against.
        createTables = "CREATE TABLE ItemList(INVENTORY_ITEM_ID TEXT,ORGANIZATION_ID TEXT,ORGANIZATION_NAME TEXT,ITEM_CODE TEXT,ITEM_DESCRIPTION TEXT," +
                "BRAND TEXT,BRAND_DESC TEXT,PRIMARY_UOM_CODE TEXT,BARCODE TEXT,REFERENCE TEXT,TAX TEXT,PRIMARY_PRICE_CASH TEXT,SECONDARY_PRICE_CREDIT TEXT," +
                "PROMOTIONAL_PRICE TEXT,TenantID TEXT)";
        db.execSQL(createTables);

        // Eleven columns: SalesmanId 0 to CustomerID 4, ItemID 5, Quantity 6, Unit 7, BRAND_DESC
        // 8, CreatedDate 9, SyncStatusID 10. addSaveSecondarysale keeps one row per CreatedDate,
        // ItemID and CustomerID.
        createTables = "CREATE TABLE SaveSecondarySales(SalesmanId TEXT,TenantId TEXT,OrganizationID TEXT," +
                "JourneyPlanID TEXT,CustomerID TEXT,ItemID TEXT,Quantity TEXT,Unit TEXT,BRAND_DESC TEXT,CreatedDate TEXT,SyncStatusID INT)";
        db.execSQL(createTables);

        // Every column is text, yet getInvoiceDefaults parses InvoiceConfigID, Digits, Prefix and
        // TenantID as int and StartValue as long, so they have to hold numbers in those ranges.
        createTables = "CREATE TABLE InvoiceDefaults(InvoiceConfigID TEXT,Type TEXT,Digits TEXT,StartValue TEXT,Prefix TEXT,TenantID TEXT)";
        db.execSQL(createTables);

        // Twenty-five columns, indices 0 to 24, with IsReturn at 23 and SyncStatusID at 24.
        // getReturnSaveInvoiceLinesByDateWithCash joins the lines onto these and reads line
        // columns from 25 on, so a column added here shifts those reads. SQLite applies type
        // affinity only, so the VARCHAR lengths and DECIMAL(18,3) scales are not enforced or
        // rounded.
        createTables = "CREATE TABLE SalesInvoiceHeader(INVOICE_ID BIGINT,INVOICE_NO BIGINT,INVOICE_DATE DATETIME,ACCOUNT_NUMBER VARCHAR(250),ACCOUNT_NAME VARCHAR(250),ACCOUNT_SITE_NUMBER VARCHAR(250),SALEPERSON VARCHAR(250)," +
                "TRANSACTION_TYPE VARCHAR(250),CURRENCY_CODE VARCHAR(150),EXCHANGE_RATE BIGINT,GPS_GEOLOCATION VARCHAR(250),TOTAL_AMOUNT DECIMAL(18,3),VAT_AMOUNT DECIMAL(18,3)," +
                "PAYMENT_METHOD VARCHAR(250),ORIGINAL_INVOICE_NUM VARCHAR(250),MANUAL_REFERENCE_NUMBER VARCHAR(150),PROCESSING_STATUS VARCHAR(50)," +
                "ERROR_MESSAGE VARCHAR(250),JourneyPlanID INT,SalesRepID INT,CustomerID INT,OrganizationID INT,TenantID INT,IsReturn BOOLEAN,SyncStatusID INT" +
                ")";
        db.execSQL(createTables);

        // Lines belong to a header by INVOICE_ID alone and have no key or sync flag of their own.
        // The per-invoice readers map indices 0 to 20 and leave ITEM_DESCRIPTION, at 21, unread;
        // the report queries take it by name, or at 46 in the header join.
        createTables = "CREATE TABLE SalesInvoiceLines(INVOICE_ID BIGINT,LINE_ID BIGINT,LINE_TYPE VARCHAR(250),ITEM_ID BIGINT,ITEM_CODE VARCHAR(250),UOM_CODE VARCHAR(250),PROMO_APPLIED VARCHAR(50)," +
                "QUANTITY DECIMAL(18,3),UNIT_PRICE DECIMAL(18,3),LINE_AMOUNT DECIMAL(18,3),VAT_AMOUNT DECIMAL(18,3)," +
                "VAT_RATE DECIMAL(18,3),VAT_CODE VARCHAR(150),DISC_RATE DECIMAL(18,3),DISC_PRICE DECIMAL(18,3),DISC_AMOUNT DECIMAL(18,3)," +
                "ORGANIZATION_ID INT,SUBINVENTORY_CODE VARCHAR(250),PROCESSING_STATUS VARCHAR(50),ERROR_MESSAGE VARCHAR(250),TenantID INT,ITEM_DESCRIPTION VARCHAR(250)" +
                ")";
        db.execSQL(createTables);

        // Nine columns read at 0 to 8. addSaveVisitHistory keeps one row per JourneyPlanID and
        // CustomerAccountID. getJourneyPlanList compares VisitedDate as text against date plus "
        // 00:00:00" and " 23:59:59", so a visit is found there only when stored in that
        // date-and-time form.
        createTables = "CREATE TABLE VisitHistory(VisitedDate TEXT,JourneyPlanID TEXT,SalesmanID TEXT,CustomerAccountID TEXT,OrganizationID TEXT,IsVisited TEXT,ReasonID TEXT," +
                "TenantID TEXT,SyncStatusID INT)";
        db.execSQL(createTables);

        // Id grows with each insert, which is how getSynchHistory(String) finds the latest entry;
        // readers skip Id and map SynchId to SubTitle from index 1.
        createTables = "CREATE TABLE SynchHistory(Id INTEGER PRIMARY KEY AUTOINCREMENT,SynchId TEXT,Date TEXT," +
                "Time TEXT,Title TEXT,SubTitle TEXT)";
        db.execSQL(createTables);

        // One row per OrganizationID through addVanDetails; getVanDetails and getJourneyPlanList
        // each read only the first row returned.
        createTables = "CREATE TABLE VanDetails(OrganizationID TEXT,OU_CODE TEXT,OU_NAME TEXT,ORGANIZATION_NAME TEXT," +
                "VAN_ADDRESS TEXT)";
        db.execSQL(createTables);

        // ImageFile is what updateCustomerImage matches on, so two rows with the same file name
        // are marked together.
        createTables = "CREATE TABLE CustomerImage(ImageFile TEXT,TenantID TEXT,SalesmanID TEXT,JourneyPlanID TEXT,OrganizationID TEXT," +
                "FileDate TEXT,CustomerAccountID TEXT,SyncStatusID INT)";
        db.execSQL(createTables);

        // The first sixteen columns repeat StockList's order, so getStockOut maps them with the
        // same indices; CreatedDate at 16 is filtered on but not read back.
        createTables = "CREATE TABLE StockOut(StockID TEXT,SalesRepID TEXT,OrganizationID TEXT,INVENTORY_ITEM_ID TEXT," +
                "ITEM_CODE TEXT,ItemDescription TEXT,SUBINVENTORY_CODE TEXT,UOMCODE TEXT,TenantID TEXT,Quantity TEXT," +
                "Tax TEXT,Primary_Price_Cash TEXT,SECONDARY_PRICE_CREDIT TEXT,Price TEXT,Brand TEXT,BrandDescription TEXT," +
                "CreatedDate TEXT)";
        db.execSQL(createTables);

        // Id at 0 orders rows by insertion and is skipped by getMessagesFromUserID, which maps
        // Message to READ_ON from index 1.
        createTables = "CREATE TABLE Messages(Id INTEGER PRIMARY KEY AUTOINCREMENT,Message TEXT,FROM_USER_ID TEXT," +
                "TO_USER_ID TEXT,SENT_ON TEXT,RECEIVED_ON TEXT,READ_ON TEXT)";
        db.execSQL(createTables);


        // Twenty-one columns read at 0 to 20 by the price lookups. PriceType at 3 and PRICE_TYPE
        // at 4 are separate columns, and the lookups filter on PriceType only.
        createTables = "CREATE TABLE ItemPrices(ItemPriceID INT,CURRENCY_CODE VARCHAR(250),LIST_PRICE_NAME VARCHAR(250)," +
                "PriceType VARCHAR(150),PRICE_TYPE VARCHAR(150),INVENTORY_ITEM_ID VARCHAR(250),ITEM_CODE VARCHAR(250),PRODUCT_UOM_CODE VARCHAR(250)," +
                "LIST_PRICE DECIMAL(18,3),START_DATE_ACTIVE DATETIME,END_DATE_ACTIVE DATETIME,LAST_UPDATE_DATE DATETIME,TenantID INT,CreatedBy INT," +
                "CreatedDate DATETIME,UpdatedBy INT,UpdatedDate DATETIME,IsSourceDataSync BOOLEAN,SyncStatusID INT,SyncStatusDescription VARCHAR(250),IsMobileDataSync BOOLEAN" +
                ")";
        db.execSQL(createTables);

        // Same layout as StockOut; getStockInList filters CreatedDate by a text range for one day.
        createTables = "CREATE TABLE StockIn(StockID TEXT,SalesRepID TEXT,OrganizationID TEXT,INVENTORY_ITEM_ID TEXT," +
                "ITEM_CODE TEXT,ItemDescription TEXT,SUBINVENTORY_CODE TEXT,UOMCODE TEXT,TenantID TEXT,Quantity TEXT," +
                "Tax TEXT,Primary_Price_Cash TEXT,SECONDARY_PRICE_CREDIT TEXT,Price TEXT,Brand TEXT," +
                "BrandDescription TEXT,CreatedDate DATETIME)";
        db.execSQL(createTables);

        // Id orders getUserNotifications newest first; readers map Title, Message and CreatedDate
        // from index 1.
        createTables = "CREATE TABLE UserNotification(Id INTEGER PRIMARY KEY AUTOINCREMENT,Title TEXT,Message TEXT," +
                "CreatedDate TEXT)";
        db.execSQL(createTables);
    }

    /**
     * Drops every table onCreate makes and builds them again, whatever oldVersion and newVersion
     * are, so an upgrade loses all local data, unsent rows included.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // IF EXISTS lets each drop run even when a table was never created on this device.
        String DELETE_ALL_TABLE = "DROP TABLE IF EXISTS JourneyPlan";
        db.execSQL(DELETE_ALL_TABLE);
        DELETE_ALL_TABLE = "DROP TABLE IF EXISTS SalesmanDetails";
        db.execSQL(DELETE_ALL_TABLE);
        DELETE_ALL_TABLE = "DROP TABLE IF EXISTS StockList";
        db.execSQL(DELETE_ALL_TABLE);
        DELETE_ALL_TABLE = "DROP TABLE IF EXISTS ReasonList";
        db.execSQL(DELETE_ALL_TABLE);
        DELETE_ALL_TABLE = "DROP TABLE IF EXISTS ItemList";
        db.execSQL(DELETE_ALL_TABLE);
        DELETE_ALL_TABLE = "DROP TABLE IF EXISTS SaveSecondarySales";
        db.execSQL(DELETE_ALL_TABLE);
        DELETE_ALL_TABLE = "DROP TABLE IF EXISTS InvoiceDefaults";
        db.execSQL(DELETE_ALL_TABLE);
        DELETE_ALL_TABLE = "DROP TABLE IF EXISTS SalesInvoiceHeader";
        db.execSQL(DELETE_ALL_TABLE);
        DELETE_ALL_TABLE = "DROP TABLE IF EXISTS SalesInvoiceLines";
        db.execSQL(DELETE_ALL_TABLE);
        DELETE_ALL_TABLE = "DROP TABLE IF EXISTS VisitHistory";
        db.execSQL(DELETE_ALL_TABLE);
        DELETE_ALL_TABLE = "DROP TABLE IF EXISTS SynchHistory";
        db.execSQL(DELETE_ALL_TABLE);
        DELETE_ALL_TABLE = "DROP TABLE IF EXISTS VanDetails";
        db.execSQL(DELETE_ALL_TABLE);
        DELETE_ALL_TABLE = "DROP TABLE IF EXISTS CustomerImage";
        db.execSQL(DELETE_ALL_TABLE);
        DELETE_ALL_TABLE = "DROP TABLE IF EXISTS StockOut";
        db.execSQL(DELETE_ALL_TABLE);
        DELETE_ALL_TABLE = "DROP TABLE IF EXISTS Messages";
        db.execSQL(DELETE_ALL_TABLE);
        DELETE_ALL_TABLE = "DROP TABLE IF EXISTS ItemPrices";
        db.execSQL(DELETE_ALL_TABLE);
        DELETE_ALL_TABLE = "DROP TABLE IF EXISTS StockIn";
        db.execSQL(DELETE_ALL_TABLE);
        DELETE_ALL_TABLE = "DROP TABLE IF EXISTS UserNotification";
        db.execSQL(DELETE_ALL_TABLE);

        // Recreates the empty schema inside the same upgrade step, so the store is usable again
        // when getWritableDatabase returns.
        onCreate(db);
    }


    /**
     * First of the upsert methods. The update leaves the key column out of values, so it never
     * rewrites the key; when it changes no row, the key is added and one row inserted. Duplicates
     * already in the table are all updated together.
     */
    public void addVanDetails(VanDetails vanDetails) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("OU_CODE", vanDetails.getOU_CODE());
        values.put("OU_NAME", vanDetails.getOU_NAME());
        values.put("ORGANIZATION_NAME", vanDetails.getORGANIZATION_NAME());
        values.put("VAN_ADDRESS", vanDetails.getVAN_ADDRESS());

        // update returns how many rows changed. Example: the first call for organization 7 changes
        // 0 rows and inserts; a second call for 7 changes 1 row and inserts nothing.
        // String.valueOf turns the id into the text the TEXT column is compared with.
        int update = db.update("VanDetails", values, "OrganizationID = ?", new String[]{String.valueOf(vanDetails.getOrganizationID())});
        if (update == 0) {
            values.put("OrganizationID", vanDetails.getOrganizationID());
            db.insert("VanDetails", null, values);
        }

        db.close();
    }


    /**
     * Overwrites Quantity with the given text on every StockList row of the item. An item with no
     * row is left absent, and nothing tells the caller how many rows changed.
     */
    public void updateStockList(String INVENTORY_ITEM_ID, String Quantity) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("Quantity", Quantity);
        db.update("StockList", cv, "INVENTORY_ITEM_ID = ?", new String[]{INVENTORY_ITEM_ID});
        db.close();
    }

    /**
     * Upserts the visit of one customer on one journey plan. SyncStatusID goes back to 0 on both
     * paths, so a visit saved again after it was sent shows up in getVisitHistoryList and is sent
     * again.
     */
    public void addSaveVisitHistory(SaveVisitHistory saveVisitHistory) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("VisitedDate", saveVisitHistory.getVisitedDate());
        values.put("SalesmanID", saveVisitHistory.getSalesmanID());
        values.put("OrganizationID", saveVisitHistory.getOrganizationID());
        values.put("IsVisited", saveVisitHistory.getIsVisited());
        values.put("ReasonID", saveVisitHistory.getReasonID());
        values.put("TenantID", saveVisitHistory.getTenantID());
        values.put("SyncStatusID", 0);


        // Both key columns stay out of values during the update and are added only for the insert,
        // so an update never moves a visit to another plan or customer.
        int update = db.update("VisitHistory", values, "JourneyPlanID = ?  AND CustomerAccountID = ? ", new String[]{saveVisitHistory.getJourneyPlanID(), saveVisitHistory.getCUSTOMER_ACCOUNT_ID()});
        if (update == 0) {
            values.put("JourneyPlanID", saveVisitHistory.getJourneyPlanID());
            values.put("CustomerAccountID", saveVisitHistory.getCUSTOMER_ACCOUNT_ID());
            db.insert("VisitHistory", null, values);
        }

        db.close();
    }


    /**
     * Appends one row; the autoincrement Id gives getUserNotifications its newest-first order.
     */
    public void addUserNotifications(UserNotifications userNotifications) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put("Title", userNotifications.getTitle());
        values.put("Message", userNotifications.getMessage());
        values.put("CreatedDate", userNotifications.getCreatedDate());

        db.insert("UserNotification", null, values);

        db.close();
    }

    /**
     * Appends one row with no check for an existing copy, so the same message stored twice is
     * listed twice by getMessagesFromUserID.
     */
    public void addMessages(Messages messages) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("Message", messages.getMessages());
        values.put("FROM_USER_ID", messages.getFROM_USER_ID());
        values.put("TO_USER_ID", messages.getTO_USER_ID());
        values.put("SENT_ON", messages.getSENT_ON());
        values.put("RECEIVED_ON", messages.getRECEIVED_ON());
        values.put("READ_ON", messages.getREAD_ON());

        db.insert("Messages", null, values);

        db.close();
    }

    /**
     * Appends one entry; entries are never trimmed here, and the highest Id for a subtitle is the
     * one getSynchHistory(String) returns.
     */
    public void addSynchHistory(SynchHistory synchHistory) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("SynchId", synchHistory.getSynchId());
        values.put("Date", synchHistory.getDate());
        values.put("Time", synchHistory.getTime());
        values.put("Title", synchHistory.getTitle());
        values.put("SubTitle", synchHistory.getSubTitle());

        db.insert("SynchHistory", null, values);

        db.close();
    }


    /**
     * Inserts one header as pending for getSalesInvoice. There is no upsert, so saving the same
     * INVOICE_ID twice leaves two headers, and both are sent and both match the per-invoice
     * lookups.
     */
    public void addSaveInvoiceHeader(SaveInvoiceHeader saveInvoiceHeader) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("INVOICE_ID", saveInvoiceHeader.getINVOICE_ID());
        values.put("INVOICE_NO", saveInvoiceHeader.getINVOICE_NO());
        values.put("INVOICE_DATE", saveInvoiceHeader.getINVOICE_DATE());
        values.put("ACCOUNT_NUMBER", saveInvoiceHeader.getACCOUNT_NUMBER());
        values.put("ACCOUNT_NAME", saveInvoiceHeader.getACCOUNT_NAME());
        values.put("ACCOUNT_SITE_NUMBER", saveInvoiceHeader.getACCOUNT_SITE_NUMBER());
        values.put("SALEPERSON", saveInvoiceHeader.getSALEPERSON());
        values.put("TRANSACTION_TYPE", saveInvoiceHeader.getTRANSACTION_TYPE());
        values.put("CURRENCY_CODE", saveInvoiceHeader.getCURRENCY_CODE());
        values.put("EXCHANGE_RATE", saveInvoiceHeader.getEXCHANGE_RATE());
        values.put("GPS_GEOLOCATION", saveInvoiceHeader.getGPS_GEOLOCATION());
        values.put("TOTAL_AMOUNT", saveInvoiceHeader.getTOTAL_AMOUNT());
        values.put("VAT_AMOUNT", saveInvoiceHeader.getVAT_AMOUNT());
        values.put("PAYMENT_METHOD", saveInvoiceHeader.getPAYMENT_METHOD());
        values.put("ORIGINAL_INVOICE_NUM", saveInvoiceHeader.getORIGINAL_INVOICE_NUM());
        values.put("MANUAL_REFERENCE_NUMBER", saveInvoiceHeader.getMANUAL_REFERENCE_NUMBER());
        values.put("PROCESSING_STATUS", saveInvoiceHeader.getPROCESSING_STATUS());
        values.put("ERROR_MESSAGE", saveInvoiceHeader.getERROR_MESSAGE());
        values.put("JourneyPlanID", saveInvoiceHeader.getJourneyPlanID());
        values.put("SalesRepID", saveInvoiceHeader.getSalesRepID());
        values.put("CustomerID", saveInvoiceHeader.getCustomerID());
        values.put("OrganizationID", saveInvoiceHeader.getOrganizationID());
        values.put("TenantID", saveInvoiceHeader.getTenantID());
        // ContentValues stores the boolean as 1 or 0. The report queries compare IsReturn with 0
        // and with '1'; the column's numeric affinity converts '1' to 1 for that comparison.
        values.put("IsReturn", saveInvoiceHeader.isReturn());
        // Pending until updateSaleInvoiceHeader, which is the only method here that changes this
        // flag.
        values.put("SyncStatusID", 0);

        db.insert("SalesInvoiceHeader", null, values);

        db.close();
    }

    /**
     * Matches rows by ImageFile alone, so each row holding that file name is marked, whichever
     * customer or plan it belongs to.
     */
    public void updateCustomerImage(SaveImage saveImage) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        // Marks the uploaded image's row synced. Call it right after that image's upload succeeds.
        db.execSQL("UPDATE CustomerImage SET SyncStatusID = 1 WHERE ImageFile = ?", new Object[]{saveImage.getImageFile()});

        db.close();
    }

    /**
     * Marks every header synced, not only the ones just sent. Call it only after all headers
     * returned by getSalesInvoice went out; a header saved between that read and this call is
     * marked too and is not returned by getSalesInvoice again.
     */
    public void updateSaleInvoiceHeader() {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        db.execSQL("UPDATE SalesInvoiceHeader SET SyncStatusID = 1");

        db.close();

    }

    /**
     * Sets StartValue on every InvoiceDefaults row whose Type matches, while addInvoiceDefaults
     * keys on InvoiceConfigID. A type with no row changes nothing, and getInvoiceDefaults then
     * still reads the old value.
     */
    public void updateInvoiceDefaults(String type, String StartValue) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("StartValue", StartValue);
        db.update("InvoiceDefaults", cv, " InvoiceDefaults.Type = ? ", new String[]{type});
        db.close();
    }

    public void updateVisitHistory(SaveVisitHistory saveVisitHistory) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        // Marks the sent visit synced: the one row of its plan and customer.
        db.execSQL("UPDATE VisitHistory SET SyncStatusID = 1 WHERE JourneyPlanID = ? AND CustomerAccountID = ?",
                new Object[]{saveVisitHistory.getJourneyPlanID(), saveVisitHistory.getCUSTOMER_ACCOUNT_ID()});

        db.close();
    }

    /**
     * Like updateSaleInvoiceHeader, marks every secondary-sale row, so it belongs after all rows
     * returned by getSecondarySaleList() were sent.
     */
    public void updateSaveSecondarySale() {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        db.execSQL("UPDATE SaveSecondarySales SET SyncStatusID = 1");
        db.close();
    }

    /**
     * Sets QUANTITY on every line of that invoice carrying that item. The ids are bound as text
     * and compared with BIGINT columns, whose integer affinity turns numeric text into numbers.
     * UNIT_PRICE and the amount columns are not touched by this method.
     */
    public void updateSaveInvoiceLines(String INVOICE_ID, String ITEM_ID, double QUANTITY) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("QUANTITY", QUANTITY);
        db.update("SalesInvoiceLines", cv, "INVOICE_ID = ? AND ITEM_ID = ? ", new String[]{INVOICE_ID, ITEM_ID});
        db.close();
    }

    /**
     * Appends one line. Lines are sent and marked through their header, since getSalesInvoice
     * fetches them by INVOICE_ID for each pending header.
     */
    public void addSaveInvoiceLines(SaveInvoiceLines saveInvoiceLines) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("INVOICE_ID", saveInvoiceLines.getINVOICE_ID());
        values.put("LINE_ID", saveInvoiceLines.getLINE_ID());
        values.put("LINE_TYPE", saveInvoiceLines.getLINE_TYPE());
        values.put("ITEM_ID", saveInvoiceLines.getITEM_ID());
        values.put("ITEM_CODE", saveInvoiceLines.getITEM_CODE());
        values.put("UOM_CODE", saveInvoiceLines.getUOM_CODE());
        values.put("PROMO_APPLIED", saveInvoiceLines.getPROMO_APPLIED());
        values.put("QUANTITY", saveInvoiceLines.getQUANTITY());
        values.put("UNIT_PRICE", saveInvoiceLines.getUNIT_PRICE());
        values.put("LINE_AMOUNT", saveInvoiceLines.getLINE_AMOUNT());
        values.put("VAT_AMOUNT", saveInvoiceLines.getVAT_AMOUNT());
        values.put("VAT_RATE", saveInvoiceLines.getVAT_RATE());
        values.put("VAT_CODE", saveInvoiceLines.getVAT_CODE());
        values.put("DISC_RATE", saveInvoiceLines.getDISC_RATE());
        values.put("DISC_PRICE", saveInvoiceLines.getDISC_PRICE());
        values.put("DISC_AMOUNT", saveInvoiceLines.getDISC_AMOUNT());
        values.put("ORGANIZATION_ID", saveInvoiceLines.getORGANIZATION_ID());
        values.put("SUBINVENTORY_CODE", saveInvoiceLines.getSUBINVENTORY_CODE());
        values.put("PROCESSING_STATUS", saveInvoiceLines.getPROCESSING_STATUS());
        values.put("ERROR_MESSAGE", saveInvoiceLines.getERROR_MESSAGE());
        values.put("TenantID", saveInvoiceLines.getTenantID());
        values.put("ITEM_DESCRIPTION", saveInvoiceLines.getITEM_DESCRIPTION());

        db.insert("SalesInvoiceLines", null, values);

        db.close();
    }

    /**
     * Upserts on CreatedDate, ItemID and CustomerID: saving the same item for the same customer on
     * the same date replaces quantity, unit and brand rather than adding a row, and resets
     * SyncStatusID to 0 so the changed row is sent again.
     */
    public void addSaveSecondarysale(SaveSecondarySale saveSecondarySale) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("SalesmanId", saveSecondarySale.getSalesmanId());
        values.put("TenantId", saveSecondarySale.getTenantId());
        values.put("OrganizationID", saveSecondarySale.getOrganizationID());
        values.put("JourneyPlanID", saveSecondarySale.getJourneyPlanID());
        values.put("CustomerID", saveSecondarySale.getCustomerID());
        values.put("Quantity", saveSecondarySale.getQuantity());
        values.put("Unit", saveSecondarySale.getUnit());
        values.put("BRAND_DESC", saveSecondarySale.getBRAND_DESC());
        values.put("CreatedDate", saveSecondarySale.getCreatedDate());
        values.put("SyncStatusID", 0);


        // ItemID is absent from values during the update; CreatedDate and CustomerID are present
        // with the same values as the WHERE, so the matched row keeps its key. All three are put
        // before the insert.
        int update = db.update("SaveSecondarySales", values, "CreatedDate = ?  AND ItemID = ?  AND CustomerID = ? ", new String[]{saveSecondarySale.getCreatedDate(), saveSecondarySale.getItemID(), saveSecondarySale.getCustomerID()});
        if (update == 0) {
            values.put("CreatedDate", saveSecondarySale.getCreatedDate());
            values.put("ItemID", saveSecondarySale.getItemID());
            values.put("CustomerID", saveSecondarySale.getCustomerID());
            db.insert("SaveSecondarySales", null, values);
        }

        db.close();
    }

    /**
     * Upserts by INVENTORY_ITEM_ID, the column that getItemDescription, getOriginalUOMCODE,
     * getItemListForReturn and the unit-scaled queries look items up by.
     */
    public void addItemList(ItemList itemList) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put("ORGANIZATION_ID", itemList.getORGANIZATION_ID());
        values.put("ORGANIZATION_NAME", itemList.getORGANIZATION_NAME());
        values.put("ITEM_CODE", itemList.getITEM_CODE());
        values.put("ITEM_DESCRIPTION", itemList.getITEM_DESCRIPTION());
        values.put("BRAND", itemList.getBRAND());
        values.put("BRAND_DESC", itemList.getBRAND_DESC());
        values.put("PRIMARY_UOM_CODE", itemList.getPRIMARY_UOM_CODE());
        values.put("BARCODE", itemList.getBARCODE());
        values.put("REFERENCE", itemList.getREFERENCE());
        values.put("TAX", itemList.getTAX());
        values.put("PRIMARY_PRICE_CASH", itemList.getPRIMARY_PRICE_CASH());
        values.put("SECONDARY_PRICE_CREDIT", itemList.getSECONDARY_PRICE_CREDIT());
        values.put("PROMOTIONAL_PRICE", itemList.getPROMOTIONAL_PRICE());
        values.put("TenantID", itemList.getTenantID());

        // Example: a refreshed item with an existing row is updated in place, so its position in
        // getItemList stays the same; a new item is appended.
        int update = db.update("ItemList", values, "INVENTORY_ITEM_ID = ?", new String[]{String.valueOf(itemList.getINVENTORY_ITEM_ID())});
        if (update == 0) {
            values.put("INVENTORY_ITEM_ID", itemList.getINVENTORY_ITEM_ID());
            db.insert("ItemList", null, values);
        }
        db.close();
    }

    /**
     * Empties SalesmanDetails first, so the keyed update that follows matches nothing and the row
     * is inserted; afterwards only this salesman's row is in the table, the row getSalesManDetails
     * and getSaveLocationRequest read.
     */
    public void addSalesManDetailsOnLogin(SalesmanDetails salesmanDetails) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Deleting before the upsert is what makes the login row the first and only one; without
        // it a previous salesman's row could stay first.
        db.execSQL("delete from SalesmanDetails");//delete all rows in a table
        ContentValues values = new ContentValues();
        values.put("Name", salesmanDetails.getName());
        values.put("Email", salesmanDetails.getEmail());
        // Booleans go in as 1 or 0, which getSalesManDetails reads back with getInt(...) != 0.
        values.put("IsActive", salesmanDetails.isActive());
        values.put("UserTypeID", salesmanDetails.getUserTypeID());
        values.put("UserTypeDisplay", salesmanDetails.getUserTypeDisplay());
        values.put("RoleID", salesmanDetails.getRoleID());
        values.put("RoleTypeDisplay", salesmanDetails.getRoleTypeDisplay());
        values.put("TenantID", salesmanDetails.getTenantID());
        values.put("SalemanID", salesmanDetails.getSalemanID());
        values.put("OperatingUnit", salesmanDetails.getOperatingUnit());
        values.put("SalesRepID", salesmanDetails.getSalesRepID());
        values.put("ORACode", salesmanDetails.getORACode());
        values.put("Ishidden", salesmanDetails.isIshidden());
        values.put("DeviceMACID", salesmanDetails.getDeviceMACID());

        int update = db.update("SalesmanDetails", values, "UserID = ?", new String[]{String.valueOf(salesmanDetails.getUserID())});
        if (update == 0) {
            values.put("UserID", salesmanDetails.getUserID());
            db.insert("SalesmanDetails", null, values);
        }
        db.close();
    }


    /**
     * Same mapping as addSalesManDetailsOnLogin without the delete: upserts by UserID and keeps
     * other salesmen's rows, while getSalesManDetails still reads only the first row returned.
     */
    public void addSalesManDetails(SalesmanDetails salesmanDetails) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("Name", salesmanDetails.getName());
        values.put("Email", salesmanDetails.getEmail());
        values.put("IsActive", salesmanDetails.isActive());
        values.put("UserTypeID", salesmanDetails.getUserTypeID());
        values.put("UserTypeDisplay", salesmanDetails.getUserTypeDisplay());
        values.put("RoleID", salesmanDetails.getRoleID());
        values.put("RoleTypeDisplay", salesmanDetails.getRoleTypeDisplay());
        values.put("TenantID", salesmanDetails.getTenantID());
        values.put("SalemanID", salesmanDetails.getSalemanID());
        values.put("OperatingUnit", salesmanDetails.getOperatingUnit());
        values.put("SalesRepID", salesmanDetails.getSalesRepID());
        values.put("ORACode", salesmanDetails.getORACode());
        values.put("Ishidden", salesmanDetails.isIshidden());
        values.put("DeviceMACID", salesmanDetails.getDeviceMACID());

        int update = db.update("SalesmanDetails", values, "UserID = ?", new String[]{String.valueOf(salesmanDetails.getUserID())});
        if (update == 0) {
            values.put("UserID", salesmanDetails.getUserID());
            db.insert("SalesmanDetails", null, values);
        }
        db.close();
    }

    /**
     * Rows carry no key, so a capture with an ImageFile already stored adds a second row under
     * that name.
     */
    public void addCaptureImages(SaveImage saveImage) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("ImageFile", saveImage.getImageFile());
        values.put("TenantID", saveImage.getTenantID());
        values.put("SalesmanID", saveImage.getSalesmanID());
        values.put("JourneyPlanID", saveImage.getJourneyPlanID());
        values.put("OrganizationID", saveImage.getOrganizationID());
        values.put("FileDate", saveImage.getFileDate());
        values.put("CustomerAccountID", saveImage.getCustomerAccountID());
        values.put("SyncStatusID", 0);

        // Every capture adds a new row, pending until updateCustomerImage marks its upload.
        db.insert("CustomerImage", null, values);
        db.close();
    }

    /**
     * Upserts by INVENTORY_ITEM_ID alone, not by date. A later call for the same item overwrites
     * the row, CreatedDate included, so getStockOut(date) finds an item only under the date of its
     * latest call.
     */
    public void addStockOut(StockList stockList, String currentDate) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("SalesRepID", stockList.getSalesRepID());
        values.put("StockID", stockList.getStockID());
        values.put("OrganizationID", stockList.getOrganizationID());
        values.put("ITEM_CODE", stockList.getITEM_CODE());
        values.put("ItemDescription", stockList.getItemDescription());
        values.put("SUBINVENTORY_CODE", stockList.getSUBINVENTORY_CODE());
        values.put("UOMCODE", stockList.getUOMCODE());
        values.put("TenantID", stockList.getTenantID());
        values.put("Quantity", stockList.getQuantity());
        values.put("Tax", stockList.getTax());
        // The cash, credit and Price columns all take getPrice(), so the three read back equal for
        // StockOut rows.
        values.put("Primary_Price_Cash", stockList.getPrice());
        values.put("SECONDARY_PRICE_CREDIT", stockList.getPrice());
        values.put("Price", stockList.getPrice());
        values.put("Brand", stockList.getBrand());
        values.put("BrandDescription", stockList.getBrandDescription());
        values.put("CreatedDate", currentDate);

        // The key is compared as text; String.valueOf makes the item id match the TEXT column.
        int update = db.update("StockOut", values, "INVENTORY_ITEM_ID = ?", new String[]{String.valueOf(stockList.getINVENTORY_ITEM_ID())});
        if (update == 0) {
            values.put("INVENTORY_ITEM_ID", stockList.getINVENTORY_ITEM_ID());
            db.insert("StockOut", null, values);
        }

        db.close();
    }


    /**
     * Upserts by ItemPriceID; a price row refreshed with a new PriceType or dates is changed in
     * place rather than duplicated.
     */
    public void addItemPrices(ItemPrices itemPrices) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("CURRENCY_CODE", itemPrices.getCURRENCY_CODE());
        values.put("LIST_PRICE_NAME", itemPrices.getLIST_PRICE_NAME());
        values.put("PriceType", itemPrices.getPriceType());
        values.put("PRICE_TYPE", itemPrices.getPRICE_TYPE());
        values.put("INVENTORY_ITEM_ID", itemPrices.getINVENTORY_ITEM_ID());
        values.put("ITEM_CODE", itemPrices.getITEM_CODE());
        values.put("PRODUCT_UOM_CODE", itemPrices.getPRODUCT_UOM_CODE());
        values.put("LIST_PRICE", itemPrices.getLIST_PRICE());
        values.put("START_DATE_ACTIVE", itemPrices.getSTART_DATE_ACTIVE());
        values.put("END_DATE_ACTIVE", itemPrices.getEND_DATE_ACTIVE());
        values.put("LAST_UPDATE_DATE", itemPrices.getLAST_UPDATE_DATE());
        values.put("TenantID", itemPrices.getTenantID());
        values.put("CreatedBy", itemPrices.getCreatedBy());
        values.put("CreatedDate", itemPrices.getCreatedDate());
        values.put("UpdatedBy", itemPrices.getUpdatedBy());
        values.put("UpdatedDate", itemPrices.getUpdatedDate());
        // The boolean is stored as 1 or 0 and read back by the price lookups with getInt(17) != 0.
        values.put("IsSourceDataSync", itemPrices.isSourceDataSync());
        values.put("SyncStatusID", itemPrices.getSyncStatusID());
        values.put("SyncStatusDescription", itemPrices.getSyncStatusDescription());
        values.put("IsMobileDataSync", itemPrices.getIsMobileDataSync());

        // Example: ItemPriceID 5 already stored changes one row; an unknown id adds the key column
        // and inserts.
        int updt = db.update("ItemPrices", values, "ItemPriceID = ?", new String[]{String.valueOf(itemPrices.getItemPriceID())});
        if (updt == 0) {
            values.put("ItemPriceID", itemPrices.getItemPriceID());
            db.insert("ItemPrices", null, values);
        }
        db.close();
    }

    /**
     * Upserts by INVENTORY_ITEM_ID like addStockOut, with currentDate as CreatedDate. StockID is
     * never put in values here, so StockIn rows read back with a null StockID.
     */
    public void addStockInList(StockList stockList, String currentDate) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        db.insert("StockIn", null, values);
        values.put("SalesRepID", stockList.getSalesRepID());
        values.put("OrganizationID", stockList.getOrganizationID());
        values.put("ITEM_CODE", stockList.getITEM_CODE());
        values.put("ItemDescription", stockList.getItemDescription());
        values.put("SUBINVENTORY_CODE", stockList.getSUBINVENTORY_CODE());
        values.put("UOMCODE", stockList.getUOMCODE());
        values.put("TenantID", stockList.getTenantID());
        values.put("Quantity", stockList.getQuantity());
        values.put("Tax", stockList.getTax());
        values.put("Primary_Price_Cash", stockList.getPrice());
        values.put("SECONDARY_PRICE_CREDIT", stockList.getPrice());
        values.put("Price", stockList.getPrice());
        values.put("Brand", stockList.getBrand());
        values.put("BrandDescription", stockList.getBrandDescription());
        // getStockInList finds this row only when currentDate is a date followed by a time, since
        // it compares CreatedDate as text between date plus " 00:00:00" and date plus " 23:59:59".
        values.put("CreatedDate", currentDate);
        int update = db.update("StockIn", values, "INVENTORY_ITEM_ID = ?", new String[]{String.valueOf(stockList.getINVENTORY_ITEM_ID())});
        if (update == 0) {
            values.put("INVENTORY_ITEM_ID", stockList.getINVENTORY_ITEM_ID());
            db.insert("StockIn", null, values);
        }

        db.close();
    }

    /**
     * Upserts one stock row per item; getStockList, getQuantity, getStockListItem and getStockId
     * read what this writes.
     */
    public void addStockList(StockList stockList) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("StockID", stockList.getStockID());
        values.put("SalesRepID", stockList.getSalesRepID());
        values.put("OrganizationID", stockList.getOrganizationID());
        values.put("ITEM_CODE", stockList.getITEM_CODE());
        values.put("ItemDescription", stockList.getItemDescription());
        values.put("SUBINVENTORY_CODE", stockList.getSUBINVENTORY_CODE());
        values.put("UOMCODE", stockList.getUOMCODE());
        values.put("TenantID", stockList.getTenantID());
        values.put("Quantity", stockList.getQuantity());
        values.put("Tax", stockList.getTax());
        values.put("Primary_Price_Cash", stockList.getPrice());
        values.put("SECONDARY_PRICE_CREDIT", stockList.getPrice());
        values.put("Price", stockList.getPrice());
        values.put("Brand", stockList.getBrand());
        values.put("BrandDescription", stockList.getBrandDescription());

        // An item already in StockList keeps its place and has all other columns replaced,
        // Quantity included.
        int update = db.update("StockList", values, "INVENTORY_ITEM_ID = ?", new String[]{String.valueOf(stockList.getINVENTORY_ITEM_ID())});
        if (update == 0) {
            values.put("INVENTORY_ITEM_ID", stockList.getINVENTORY_ITEM_ID());
            db.insert("StockList", null, values);
        }

        db.close();
    }


    /**
     * Upserts by ReasonID; description and type are replaced on a repeat call.
     */
    public void addReasonList(ReasonList reasonList) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("Description_EN", reasonList.getDescription_EN());
        values.put("Description_AR", reasonList.getDescription_AR());
        values.put("Type", reasonList.getType());

        int update = db.update("ReasonList", values, "ReasonID = ?", new String[]{String.valueOf(reasonList.getReasonID())});
        if (update == 0) {
            values.put("ReasonID", reasonList.getReasonID());
            db.insert("ReasonList", null, values);
        }
        db.close();
    }

    /**
     * Upserts by InvoiceConfigID, the id getInvoiceDefaults reads by; the StartValue written here
     * replaces any value set earlier through updateInvoiceDefaults.
     */
    public void addInvoiceDefaults(InvoiceDefaults invoiceDefaults) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("Type", invoiceDefaults.getType());
        values.put("Digits", invoiceDefaults.getDigits());
        values.put("StartValue", invoiceDefaults.getStartValue());
        values.put("Prefix", invoiceDefaults.getPrefix());
        values.put("TenantID", invoiceDefaults.getTenantID());
        int update = db.update("InvoiceDefaults", values, "InvoiceConfigID = ?", new String[]{String.valueOf(invoiceDefaults.getInvoiceConfigID())});
        if (update == 0) {
            values.put("InvoiceConfigID", invoiceDefaults.getInvoiceConfigID());
            db.insert("InvoiceDefaults", null, values);
        }
        db.close();
    }

    /**
     * Removes every item; ItemPrices, StockList and the invoice tables keep their rows, and the
     * unit-scaled queries then find no PRIMARY_UOM_CODE for those items.
     */
    public void deleteAllItemList() {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        db.execSQL("delete from ItemList");
        db.close();
    }

    /**
     * Clears StockIn; getStockInList returns an empty list until addStockInList writes again.
     */
    public void deleteAllStockIn() {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        db.execSQL("delete from StockIn");
        db.close();
    }

    public void deleteAllStockOut() {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        db.execSQL("delete from StockList");//delete all rows in a table
        db.close();
    }

    /**
     * addJourneyPlan only inserts, so clearing the table before a reload is what keeps each
     * customer from being stored again.
     */
    public void deleteAllJourneyPlan() {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        db.execSQL("delete from JourneyPlan");//delete all rows in a table
        db.close();
    }

    /**
     * Plain insert, no upsert. Two copies of the same customer on the same plan both stay stored;
     * getJourneyPlanList groups them by CustomerAccountID into one entry.
     */
    public void addJourneyPlan(JourneyPlan journeyPlan) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("JourneyPlanID", journeyPlan.getJourneyPlanID());
        values.put("JourneyPlanAssignmentID", journeyPlan.getJourneyPlanAssignmentID());
        values.put("JourneyPlanName", journeyPlan.getJourneyPlanName());
        values.put("RegionID", journeyPlan.getRegionID());
        values.put("JourneyPlanCustomerID", journeyPlan.getJourneyPlanCustomerID());
        values.put("CustomerName", journeyPlan.getCustomerName());
        values.put("CustomerAccountName", journeyPlan.getCustomerAccountName());
        values.put("CUSTOMER_SITE_ID", journeyPlan.getCUSTOMER_SITE_ID());
        values.put("CurrencyCode", journeyPlan.getCurrencyCode());
        values.put("CustomerType", journeyPlan.getCustomerType());
        values.put("Mobile", journeyPlan.getMobile());
        values.put("Email", journeyPlan.getEmail());
        values.put("AreaID", journeyPlan.getAreaID());
        values.put("WeekDayID", journeyPlan.getWeekDayID());
        values.put("WeekDayName", journeyPlan.getWeekDayName());
        values.put("Address", journeyPlan.getAddress());
        values.put("CustomerAccountID", journeyPlan.getCustomerAccountID());
        values.put("CUSTOMER_ACCOUNT_NUMBER", journeyPlan.getCUSTOMER_ACCOUNT_NUMBER());
        values.put("PACI_NUMBER", journeyPlan.getPACI_NUMBER());
        values.put("CUSTOMER_NAME_AR", journeyPlan.getCUSTOMER_NAME_AR());
        // Without a key column the insert always adds a row, even when an identical one is stored.
        db.insert("JourneyPlan", null, values);


        db.close();
    }


    /**
     * Every image of the customer, sent or pending, in the order SQLite returns rows; SyncStatusID
     * at index 7 is not mapped, so the caller cannot tell them apart.
     */
    public List<SaveImage> getsSaveImageListByCustomerID(String customerAccountID) {
        List<SaveImage> list = new ArrayList<>();

        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT  * FROM CustomerImage where CustomerImage.CustomerAccountID=?", new String[]{customerAccountID});

        // moveToFirst is false on an empty result, so the do-while never runs and an empty list is
        // returned rather than null.
        if (cursor.moveToFirst()) {
            do {
                SaveImage saveImage = new SaveImage();
                saveImage.setImageFile(cursor.getString(0));
                saveImage.setTenantID(cursor.getString(1));
                saveImage.setSalesmanID(cursor.getString(2));
                saveImage.setJourneyPlanID(cursor.getString(3));
                saveImage.setOrganizationID(cursor.getString(4));
                saveImage.setFileDate(cursor.getString(5));
                saveImage.setCustomerAccountID(cursor.getString(6));
                list.add(saveImage);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return list;
    }

    /**
     * Pending images only. Once updateCustomerImage sets an image's row to 1, the next call leaves
     * it out.
     */
    public List<SaveImage> getsSaveImageList() {
        List<SaveImage> list = new ArrayList<>();

        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT  * FROM CustomerImage  where SyncStatusID=0", null);

        if (cursor.moveToFirst()) {
            do {
                SaveImage saveImage = new SaveImage();
                saveImage.setImageFile(cursor.getString(0));
                saveImage.setTenantID(cursor.getString(1));
                saveImage.setSalesmanID(cursor.getString(2));
                saveImage.setJourneyPlanID(cursor.getString(3));
                saveImage.setOrganizationID(cursor.getString(4));
                saveImage.setFileDate(cursor.getString(5));
                saveImage.setCustomerAccountID(cursor.getString(6));
                list.add(saveImage);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return list;
    }


    /**
     * All reasons, both descriptions, in row order; an empty table gives an empty list.
     */
    public List<ReasonList> getReasonList() {
        List<ReasonList> list = new ArrayList<>();

        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT  * FROM ReasonList", null);

        if (cursor.moveToFirst()) {
            do {
                ReasonList reasonList = new ReasonList();
                reasonList.setReasonID(cursor.getString(0));
                reasonList.setDescription_EN(cursor.getString(1));
                reasonList.setDescription_AR(cursor.getString(2));
                reasonList.setType(cursor.getString(3));
                list.add(reasonList);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return list;
    }

    /**
     * One direction only: rows sent from FROM_USER_ID to TO_USER_ID. Messages the other way need a
     * second call with the two ids swapped. Index 0, the Id, is not mapped.
     */
    public List<Messages> getMessagesFromUserID(String FROM_USER_ID, String TO_USER_ID) {
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery("select * from Messages where Messages.FROM_USER_ID= ? and Messages.TO_USER_ID= ? ", new String[]{FROM_USER_ID, TO_USER_ID});
        List<Messages> list = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                Messages messages = new Messages();
                messages.setMessages(cursor.getString(1));
                messages.setFROM_USER_ID(cursor.getString(2));
                messages.setTO_USER_ID(cursor.getString(3));
                messages.setSENT_ON(cursor.getString(4));
                messages.setRECEIVED_ON(cursor.getString(5));
                messages.setREAD_ON(cursor.getString(6));
                list.add(messages);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return list;
    }

    /**
     * First row only. An empty table yields a VanDetails on which no setter was called, not null.
     */
    public VanDetails getVanDetails() {
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT  * FROM  VanDetails", null);
        VanDetails vanDetails = new VanDetails();
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                vanDetails.setOrganizationID(cursor.getString(0));
                vanDetails.setOU_CODE(cursor.getString(1));
                vanDetails.setOU_NAME(cursor.getString(2));
                vanDetails.setORGANIZATION_NAME(cursor.getString(3));
                vanDetails.setVAN_ADDRESS(cursor.getString(4));
            }
        }
        cursor.close();
        return vanDetails;
    }

    /**
     * Latest entry for the subtitle: ORDER BY Id DESC with LIMIT 1 picks the highest autoincrement
     * Id, the last insert. With no match the returned object has no setter called.
     */
    public SynchHistory getSynchHistory(String subTitle) {
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT  * FROM  SynchHistory Where SynchHistory.SubTitle = ? ORDER BY SynchHistory.Id DESC LIMIT 1", new String[]{subTitle});
        SynchHistory synchHistory = new SynchHistory();
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                synchHistory.setSynchId(cursor.getString(1));
                synchHistory.setDate(cursor.getString(2));
                synchHistory.setTime(cursor.getString(3));
                synchHistory.setTitle(cursor.getString(4));
                synchHistory.setSubTitle(cursor.getString(5));
            }
        }
        cursor.close();
        return synchHistory;
    }

    /**
     * Needs a row with this InvoiceConfigID whose numeric columns hold numbers. The result of
     * moveToFirst is not checked, so with no row the first getString throws, and a null or
     * non-numeric value makes parseInt or parseLong throw NumberFormatException.
     */
    public InvoiceDefaults getInvoiceDefaults(String invoiceConfigID) {

        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT  * FROM  InvoiceDefaults Where InvoiceDefaults.InvoiceConfigID = ? ", new String[]{invoiceConfigID});
        if (cursor != null) {
            cursor.moveToFirst();
        }
        InvoiceDefaults invoiceDefaults = new InvoiceDefaults();
        invoiceDefaults.setInvoiceConfigID(Integer.parseInt(cursor.getString(0)));
        invoiceDefaults.setType(cursor.getString(1));
        invoiceDefaults.setDigits(Integer.parseInt(cursor.getString(2)));
        invoiceDefaults.setStartValue(Long.parseLong(cursor.getString(3)));
        invoiceDefaults.setPrefix(Integer.parseInt(cursor.getString(4)));
        invoiceDefaults.setTenantID(Integer.parseInt(cursor.getString(5)));
        cursor.close();

        return invoiceDefaults;
    }

    /**
     * Reads the first SalesmanDetails row and, like getInvoiceDefaults, needs one to exist: an
     * empty table makes the first getString throw, and the int columns must hold integers.
     */
    public SalesmanDetails getSalesManDetails() {
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT  * FROM SalesmanDetails", null);
        if (cursor != null) {
            cursor.moveToFirst();
        }

        SalesmanDetails salesmanDetails = new SalesmanDetails();
        salesmanDetails.setUserID(Integer.parseInt(cursor.getString(0)));
        salesmanDetails.setName(cursor.getString(1));
        salesmanDetails.setEmail(cursor.getString(2));
        salesmanDetails.setActive(cursor.getInt(3) != 0);
        salesmanDetails.setUserTypeID(Integer.parseInt(cursor.getString(4)));
        salesmanDetails.setUserTypeDisplay(cursor.getString(5));
        salesmanDetails.setRoleID(Integer.parseInt(cursor.getString(6)));
        salesmanDetails.setRoleTypeDisplay(cursor.getString(7));
        salesmanDetails.setTenantID(Integer.parseInt(cursor.getString(8)));
        salesmanDetails.setSalemanID(Integer.parseInt(cursor.getString(9)));
        salesmanDetails.setOperatingUnit(cursor.getString(10));
        salesmanDetails.setSalesRepID(cursor.getString(11));
        salesmanDetails.setORACode(cursor.getString(12));
        // HRMSID is never written by addSalesManDetails or addSalesManDetailsOnLogin, so it reads
        // back null here.
        salesmanDetails.setHRMSID(cursor.getString(13));
        salesmanDetails.setIshidden(cursor.getInt(14) != 0);
        salesmanDetails.setDeviceMACID(cursor.getString(15));
        cursor.close();

        return salesmanDetails;
    }

    /**
     * The caller passes the number the ids begin with; the returned header carries only
     * INVOICE_ID, no other field is read.
     */
    public SaveInvoiceHeader getSaveInvoideHeaderSale(int prefix) {
        SQLiteDatabase db = getWritableDatabase();

        // Last invoice whose id starts with the given prefix
        String selectQuery = "select * from SalesInvoiceHeader where SalesInvoiceHeader.INVOICE_ID like ?";
        // The LIKE compares INVOICE_ID as text, so prefix 12 matches 12, 120 and 1299 alike. With no
        // ORDER BY, moveToLast takes the last row in the order SQLite returns them. When nothing
        // matches, the header keeps INVOICE_ID 0.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{prefix + "%"});

        SaveInvoiceHeader invoiceHeader = new SaveInvoiceHeader();
        invoiceHeader.setINVOICE_ID(0L);
        if (cursor != null && cursor.getColumnCount() != 0 && cursor.moveToLast()) {
            invoiceHeader.setINVOICE_ID(cursor.getLong(0));
        }
        cursor.close();

        return invoiceHeader;
    }

    /**
     * Same query and result as getSaveInvoideHeaderSale: which invoices it sees depends only on
     * the prefix passed in, with the same text LIKE and row-order rules.
     */
    public SaveInvoiceHeader getSaveInvoideHeaderReturn(int prefix) {
        SQLiteDatabase db = getWritableDatabase();

        String selectQuery = "select * from SalesInvoiceHeader where SalesInvoiceHeader.INVOICE_ID like ?";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{prefix + "%"});

        SaveInvoiceHeader invoiceHeader = new SaveInvoiceHeader();
        invoiceHeader.setINVOICE_ID(0L);
        if (cursor != null && cursor.getColumnCount() != 0 && cursor.moveToLast()) {
            invoiceHeader.setINVOICE_ID(cursor.getLong(0));
        }
        cursor.close();

        return invoiceHeader;
    }

    /**
     * Index 4 is ITEM_DESCRIPTION; an item absent from ItemList gives an empty string, and only
     * the first matching row is read.
     */
    public String getItemDescription(String INVENTORY_ITEM_ID) {
        SQLiteDatabase db = getWritableDatabase();

        String selectQuery = "SELECT  * FROM ItemList Where ItemList.INVENTORY_ITEM_ID=? ";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{INVENTORY_ITEM_ID});
        if (cursor.moveToFirst()) {
            String description = cursor.getString(4);
            cursor.close();
            return description;
        }
        cursor.close();
        return "";
    }

    /**
     * First row whose PriceType is the literal 'PROMOTION'; with none, an ItemPrices with no
     * setter called is returned. The mapping follows ItemPrices' column order in onCreate.
     */
    public ItemPrices getItemPricesDataWithPromotion(String INVENTORY_ITEM_ID) {
        SQLiteDatabase db = getWritableDatabase();

        String selectQuery = "select * from ItemPrices where ItemPrices.INVENTORY_ITEM_ID = ? and ItemPrices.PriceType = 'PROMOTION'";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{INVENTORY_ITEM_ID});

        ItemPrices itemPrices = new ItemPrices();
        if (cursor.moveToFirst()) {
            itemPrices.setItemPriceID(cursor.getInt(0));
            itemPrices.setCURRENCY_CODE(cursor.getString(1));
            itemPrices.setLIST_PRICE_NAME(cursor.getString(2));
            itemPrices.setPriceType(cursor.getString(3));
            itemPrices.setPRICE_TYPE(cursor.getString(4));
            itemPrices.setINVENTORY_ITEM_ID(cursor.getString(5));
            itemPrices.setITEM_CODE(cursor.getString(6));
            itemPrices.setPRODUCT_UOM_CODE(cursor.getString(7));
            itemPrices.setLIST_PRICE(cursor.getDouble(8));
            itemPrices.setSTART_DATE_ACTIVE(cursor.getString(9));
            itemPrices.setEND_DATE_ACTIVE(cursor.getString(10));
            itemPrices.setLAST_UPDATE_DATE(cursor.getString(11));
            itemPrices.setTenantID(cursor.getInt(12));
            itemPrices.setCreatedBy(cursor.getInt(13));
            itemPrices.setCreatedDate(cursor.getString(14));
            itemPrices.setUpdatedBy(cursor.getInt(15));
            itemPrices.setUpdatedDate(cursor.getString(16));
            itemPrices.setSourceDataSync(cursor.getInt(17) != 0);
            itemPrices.setSyncStatusID(cursor.getInt(18));
            itemPrices.setSyncStatusDescription(cursor.getString(19));
            itemPrices.setIsMobileDataSync(cursor.getInt(20));
        }
        cursor.close();
        return itemPrices;
    }

    /**
     * PRIMARY_UOM_CODE from ItemList, the unit the unit-scaled sales queries treat as primary; an
     * unknown item gives an empty string.
     */
    public String getOriginalUOMCODE(String INVENTORY_ITEM_ID) {
        SQLiteDatabase db = getWritableDatabase();
        String selectQuery = "select ItemList.PRIMARY_UOM_CODE from ItemList where ItemList.INVENTORY_ITEM_ID= ?";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{INVENTORY_ITEM_ID});
        if (cursor.moveToFirst()) {
            String value = cursor.getString(0);
            cursor.close();
            return value;
        }
        cursor.close();
        return "";
    }

    /**
     * Existence check with the same filter as getItemPricesDataWithPromotion; true when at least
     * one row matched.
     */
    public boolean getItemPricesWithPromotion(String INVENTORY_ITEM_ID) {
        SQLiteDatabase db = getWritableDatabase();
        String selectQuery = "select * from ItemPrices where ItemPrices.INVENTORY_ITEM_ID = ? and ItemPrices.PriceType = 'PROMOTION'";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{INVENTORY_ITEM_ID});

        boolean found = cursor.moveToFirst();
        cursor.close();
        return found;
    }

    /**
     * Same mapping as getItemPricesDataWithPromotion with the price type bound as a parameter;
     * only the first matching row is read, and none gives an empty ItemPrices.
     */
    public ItemPrices getItemPrices(String INVENTORY_ITEM_ID, String PriceType) {
        ItemPrices itemPrices = new ItemPrices();
        SQLiteDatabase db = getWritableDatabase();
        String selectQuery = "select * from ItemPrices where ItemPrices.INVENTORY_ITEM_ID = ? and  ItemPrices.PriceType = ? ";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{INVENTORY_ITEM_ID, PriceType});
        if (cursor.moveToFirst()) {
            itemPrices.setItemPriceID(cursor.getInt(0));
            itemPrices.setCURRENCY_CODE(cursor.getString(1));
            itemPrices.setLIST_PRICE_NAME(cursor.getString(2));
            itemPrices.setPriceType(cursor.getString(3));
            itemPrices.setPRICE_TYPE(cursor.getString(4));
            itemPrices.setINVENTORY_ITEM_ID(cursor.getString(5));
            itemPrices.setITEM_CODE(cursor.getString(6));
            itemPrices.setPRODUCT_UOM_CODE(cursor.getString(7));
            itemPrices.setLIST_PRICE(cursor.getDouble(8));
            itemPrices.setSTART_DATE_ACTIVE(cursor.getString(9));
            itemPrices.setEND_DATE_ACTIVE(cursor.getString(10));
            itemPrices.setLAST_UPDATE_DATE(cursor.getString(11));
            itemPrices.setTenantID(cursor.getInt(12));
            itemPrices.setCreatedBy(cursor.getInt(13));
            itemPrices.setCreatedDate(cursor.getString(14));
            itemPrices.setUpdatedBy(cursor.getInt(15));
            itemPrices.setUpdatedDate(cursor.getString(16));
            itemPrices.setSourceDataSync(cursor.getInt(17) != 0);
            itemPrices.setSyncStatusID(cursor.getInt(18));
            itemPrices.setSyncStatusDescription(cursor.getString(19));
            itemPrices.setIsMobileDataSync(cursor.getInt(20));
        }
        cursor.close();

        return itemPrices;
    }

    public String getStockId() {
        SQLiteDatabase db = getWritableDatabase();

        // max() always yields one row, so on an empty StockList this returns null rather than "".
        // StockId is text, so it is cast to compare as a number: ids "9" and "10" give "11".
        String selectQuery = "select max(CAST(StockId AS INTEGER))+1 from StockList";
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            String value = cursor.getString(0);
            cursor.close();
            return value;
        }
        cursor.close();
        return "";
    }

    /**
     * Indices 0 to 14 follow ItemList's column order, so a column added to ItemList has to go
     * after TenantID for this mapping to stay right.
     */
    public ItemList getItemListForReturn(String INVENTORY_ITEM_ID) {
        SQLiteDatabase db = getWritableDatabase();

        String selectQuery = "SELECT  * FROM ItemList Where ItemList.INVENTORY_ITEM_ID=?";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{INVENTORY_ITEM_ID});
        // Returns null when the item is absent, unlike getItemDescription(String), which returns "".
        ItemList list = null;
        if (cursor.moveToFirst()) {
            list = new ItemList();
            list.setINVENTORY_ITEM_ID(cursor.getString(0));
            list.setORGANIZATION_ID(cursor.getString(1));
            list.setORGANIZATION_NAME(cursor.getString(2));
            list.setITEM_CODE(cursor.getString(3));
            list.setITEM_DESCRIPTION(cursor.getString(4));
            list.setBRAND(cursor.getString(5));
            list.setBRAND_DESC(cursor.getString(6));
            list.setPRIMARY_UOM_CODE(cursor.getString(7));
            list.setBARCODE(cursor.getString(8));
            list.setREFERENCE(cursor.getString(9));
            list.setTAX(cursor.getString(10));
            list.setPRIMARY_PRICE_CASH(cursor.getString(11));
            list.setSECONDARY_PRICE_CREDIT(cursor.getString(12));
            list.setPROMOTIONAL_PRICE(cursor.getString(13));
            list.setTenantID(cursor.getString(14));
        }
        cursor.close();
        return list;
    }

    /**
     * Every item in the order SQLite returns rows, unfiltered by organization or tenant.
     */
    public List<ItemList> getItemList() {
        List<ItemList> list = new ArrayList<>();

        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT  * FROM ItemList", null);

        if (cursor.moveToFirst()) {
            do {
                ItemList itemList = new ItemList();
                itemList.setINVENTORY_ITEM_ID(cursor.getString(0));
                itemList.setORGANIZATION_ID(cursor.getString(1));
                itemList.setORGANIZATION_NAME(cursor.getString(2));
                itemList.setITEM_CODE(cursor.getString(3));
                itemList.setITEM_DESCRIPTION(cursor.getString(4));
                itemList.setBRAND(cursor.getString(5));
                itemList.setBRAND_DESC(cursor.getString(6));
                itemList.setPRIMARY_UOM_CODE(cursor.getString(7));
                itemList.setBARCODE(cursor.getString(8));
                itemList.setREFERENCE(cursor.getString(9));
                itemList.setTAX(cursor.getString(10));
                itemList.setPRIMARY_PRICE_CASH(cursor.getString(11));
                itemList.setSECONDARY_PRICE_CREDIT(cursor.getString(12));
                itemList.setPROMOTIONAL_PRICE(cursor.getString(13));
                itemList.setTenantID(cursor.getString(14));

                list.add(itemList);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return list;
    }

    /**
     * Index 9 is Quantity, returned as stored text. An item with no StockList row gives "0", the
     * same as zero stock, so the two cases cannot be told apart here.
     */
    public String getQuantity(String INVENTORY_ITEM_ID) {
        SQLiteDatabase db = getWritableDatabase();

        String selectQuery = "SELECT  * FROM StockList Where StockList.INVENTORY_ITEM_ID = ? ";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{INVENTORY_ITEM_ID});

        if (cursor.moveToFirst()) {
            String quantity = cursor.getString(9);
            cursor.close();
            return quantity;
        }
        cursor.close();
        return "0";
    }

    /**
     * Exact text match on CreatedDate, so date has to be the same string addStockOut stored as
     * currentDate.
     */
    public List<StockList> getStockOut(String date) {
        List<StockList> list = new ArrayList<>();
        SQLiteDatabase db = getWritableDatabase();

        String selectQuery = "Select * from StockOut where CreatedDate = ?";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{date});

        if (cursor.moveToFirst()) {
            do {
                StockList stock = new StockList();
                stock.setStockID(cursor.getString(0));
                stock.setSalesRepID(cursor.getString(1));
                stock.setOrganizationID(cursor.getString(2));
                stock.setINVENTORY_ITEM_ID(cursor.getString(3));
                stock.setITEM_CODE(cursor.getString(4));
                stock.setItemDescription(cursor.getString(5));
                stock.setSUBINVENTORY_CODE(cursor.getString(6));
                stock.setUOMCODE(cursor.getString(7));
                stock.setTenantID(cursor.getString(8));
                stock.setQuantity(cursor.getString(9));
                stock.setTax(cursor.getString(10));
                stock.setPrimary_Price_Cash(cursor.getString(11));
                stock.setSECONDARY_PRICE_CREDIT(cursor.getString(12));
                stock.setPrice(cursor.getString(13));
                stock.setBrand(cursor.getString(14));
                stock.setBrandDescription(cursor.getString(15));

                list.add(stock);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return list;
    }

    /**
     * Null when the item has no stock row. Quantity comes back as stored, without the rounding
     * getStockList applies.
     */
    public StockList getStockListItem(String INVENTORY_ITEM_ID) {
        StockList stock = null;
        SQLiteDatabase db = getWritableDatabase();
        String selectQuery = "SELECT  * FROM StockList where  INVENTORY_ITEM_ID =? ";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{INVENTORY_ITEM_ID});
        if (cursor.moveToFirst()) {
            stock = new StockList();
            stock.setStockID(cursor.getString(0));
            stock.setSalesRepID(cursor.getString(1));
            stock.setOrganizationID(cursor.getString(2));
            stock.setINVENTORY_ITEM_ID(cursor.getString(3));
            stock.setITEM_CODE(cursor.getString(4));
            stock.setItemDescription(cursor.getString(5));
            stock.setSUBINVENTORY_CODE(cursor.getString(6));
            stock.setUOMCODE(cursor.getString(7));
            stock.setTenantID(cursor.getString(8));
            stock.setQuantity(cursor.getString(9));
            stock.setTax(cursor.getString(10));
            stock.setPrimary_Price_Cash(cursor.getString(11));
            stock.setSECONDARY_PRICE_CREDIT(cursor.getString(12));
            stock.setPrice(cursor.getString(13));
            stock.setBrand(cursor.getString(14));
            stock.setBrandDescription(cursor.getString(15));

        }
        cursor.close();
        return stock;
    }

    /**
     * Builds an inclusive text range for one day: for date d, d + " 00:00:00" to d + " 23:59:59".
     * The comparison is on text, so a CreatedDate stored as d alone sorts before the lower bound
     * and is not returned.
     */
    public List<StockList> getStockInList(String date) {
        String date1 = date + " 00:00:00";
        String date2 = date + " 23:59:59";
        List<StockList> list = new ArrayList<>();

        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery("Select * from StockIn where CreatedDate >= ? and CreatedDate <= ?", new String[]{date1, date2});

        if (cursor.moveToFirst()) {
            do {
                StockList stock = new StockList();
                stock.setStockID(cursor.getString(0));
                stock.setSalesRepID(cursor.getString(1));
                stock.setOrganizationID(cursor.getString(2));
                stock.setINVENTORY_ITEM_ID(cursor.getString(3));
                stock.setITEM_CODE(cursor.getString(4));
                stock.setItemDescription(cursor.getString(5));
                stock.setSUBINVENTORY_CODE(cursor.getString(6));
                stock.setUOMCODE(cursor.getString(7));
                stock.setTenantID(cursor.getString(8));
                stock.setQuantity(cursor.getString(9));
                stock.setTax(cursor.getString(10));
                stock.setPrimary_Price_Cash(cursor.getString(11));
                stock.setSECONDARY_PRICE_CREDIT(cursor.getString(12));
                stock.setPrice(cursor.getString(13));
                stock.setBrand(cursor.getString(14));
                stock.setBrandDescription(cursor.getString(15));

                list.add(stock);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return list;
    }

    /**
     * Every stock row with its quantity rounded for display; the rest of the columns come back as
     * stored.
     */
    public List<StockList> getStockList() {
        List<StockList> list = new ArrayList<>();
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT  * FROM StockList", null);
        if (cursor.moveToFirst()) {
            do {
                StockList stock = new StockList();
                stock.setStockID(cursor.getString(0));
                stock.setSalesRepID(cursor.getString(1));
                stock.setOrganizationID(cursor.getString(2));
                stock.setINVENTORY_ITEM_ID(cursor.getString(3));
                stock.setITEM_CODE(cursor.getString(4));
                stock.setItemDescription(cursor.getString(5));
                stock.setSUBINVENTORY_CODE(cursor.getString(6));
                stock.setUOMCODE(cursor.getString(7));
                stock.setTenantID(cursor.getString(8));
                // Rounds to two places half-up and converts through double: "3.456" gives 3.46 and
                // "5" gives "5.0". A null Quantity throws NullPointerException and non-numeric
                // text throws NumberFormatException, and either ends the whole read.
                stock.setQuantity(String.valueOf(new BigDecimal(cursor.getString(9)).setScale(2, RoundingMode.HALF_UP).doubleValue()));
                stock.setTax(cursor.getString(10));
                // OriginalUOMCODE keeps the stored unit beside UOMCODE; both come from index 7.
                stock.setOriginalUOMCODE(cursor.getString(7));
                stock.setPrimary_Price_Cash(cursor.getString(11));
                stock.setSECONDARY_PRICE_CREDIT(cursor.getString(12));
                stock.setPrice(cursor.getString(13));
                stock.setBrand(cursor.getString(14));
                stock.setBrandDescription(cursor.getString(15));

                list.add(stock);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return list;
    }

    /**
     * Exact match on Date, so every row returned shares that date and the ORDER BY does not decide
     * their order.
     */
    public List<SynchHistory> getSynchHistoryByDate(String date) {
        List<SynchHistory> list = new ArrayList<>();

        SQLiteDatabase db = getWritableDatabase();
        String selectQuery = "SELECT * FROM SynchHistory  WHERE  Date  = ? ORDER BY Date desc";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{date});

        if (cursor.moveToFirst()) {
            do {
                SynchHistory synchHistory = new SynchHistory();
                synchHistory.setSynchId(cursor.getString(1));
                synchHistory.setDate(cursor.getString(2));
                synchHistory.setTime(cursor.getString(3));
                synchHistory.setTitle(cursor.getString(4));
                synchHistory.setSubTitle(cursor.getString(5));

                list.add(synchHistory);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return list;
    }

    /**
     * Newest first by the autoincrement Id; Id itself is not mapped.
     */
    public List<UserNotifications> getUserNotifications() {
        List<UserNotifications> list = new ArrayList<>();

        SQLiteDatabase db = getWritableDatabase();
        String selectQuery = "SELECT * FROM UserNotification order by Id desc ";
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                UserNotifications userNotifications = new UserNotifications();
                userNotifications.setTitle(cursor.getString(1));
                userNotifications.setMessage(cursor.getString(2));
                userNotifications.setCreatedDate(cursor.getString(3));
                list.add(userNotifications);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return list;
    }

    /**
     * Every entry, ordered by the Date column's text descending; Id, index 0, is not mapped.
     */
    public List<SynchHistory> getSynchHistory() {
        List<SynchHistory> list = new ArrayList<>();
        SQLiteDatabase db = getWritableDatabase();
        String selectQuery = "SELECT * FROM SynchHistory ORDER BY Date desc";
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                SynchHistory synchHistory = new SynchHistory();
                synchHistory.setSynchId(cursor.getString(1));
                synchHistory.setDate(cursor.getString(2));
                synchHistory.setTime(cursor.getString(3));
                synchHistory.setTitle(cursor.getString(4));
                synchHistory.setSubTitle(cursor.getString(5));

                list.add(synchHistory);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return list;
    }

    /**
     * With no visit for the customer and plan, a SaveVisitHistory with no setter called is
     * returned rather than null. SyncStatusID, index 8, is not mapped.
     */
    public SaveVisitHistory getVisitHistory(String CustomerAccountID, String JourneyPlanID) {
        SaveVisitHistory saveVisitHistory = new SaveVisitHistory();

        SQLiteDatabase db = getWritableDatabase();
        String selectQuery = "select * from VisitHistory where VisitHistory.CustomerAccountID= ? and VisitHistory.JourneyPlanID = ? ";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{CustomerAccountID, JourneyPlanID});

        if (cursor.moveToFirst()) {
            saveVisitHistory.setVisitedDate(cursor.getString(0));
            saveVisitHistory.setJourneyPlanID(cursor.getString(1));
            saveVisitHistory.setSalesmanID(cursor.getString(2));
            saveVisitHistory.setCUSTOMER_ACCOUNT_ID(cursor.getString(3));
            saveVisitHistory.setOrganizationID(cursor.getString(4));
            saveVisitHistory.setIsVisited(cursor.getString(5));
            saveVisitHistory.setReasonID(cursor.getString(6));
            saveVisitHistory.setTenantID(cursor.getString(7));

        }
        cursor.close();
        return saveVisitHistory;
    }

    /**
     * Pending visits only. Each one sent has to be passed to updateVisitHistory, or the next call
     * returns it again.
     */
    public List<SaveVisitHistory> getVisitHistoryList() {
        List<SaveVisitHistory> list = new ArrayList<>();
        SQLiteDatabase db = getWritableDatabase();
        String selectQuery = "select * from VisitHistory where SyncStatusID = 0";
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                SaveVisitHistory saveVisitHistory = new SaveVisitHistory();
                saveVisitHistory.setVisitedDate(cursor.getString(0));
                saveVisitHistory.setJourneyPlanID(cursor.getString(1));
                saveVisitHistory.setSalesmanID(cursor.getString(2));
                saveVisitHistory.setCUSTOMER_ACCOUNT_ID(cursor.getString(3));
                saveVisitHistory.setOrganizationID(cursor.getString(4));
                saveVisitHistory.setIsVisited(cursor.getString(5));
                saveVisitHistory.setReasonID(cursor.getString(6));
                saveVisitHistory.setTenantID(cursor.getString(7));
                list.add(saveVisitHistory);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return list;
    }

    /**
     * Headers of one day, sales and returns alike, using the same inclusive text range as
     * getStockInList; only header columns 0 to 23 are mapped and lines are not loaded.
     */
    public List<SaveInvoiceHeader> getInvoiceReport(String currentDate) {
        String date1 = currentDate + " 00:00:00";
        String date2 = currentDate + " 23:59:59";
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery("select * from SalesInvoiceHeader where  SalesInvoiceHeader.INVOICE_DATE >= ? and SalesInvoiceHeader.INVOICE_DATE <= ?", new String[]{date1, date2});

        List<SaveInvoiceHeader> list = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                SaveInvoiceHeader saveInvoiceHeader = new SaveInvoiceHeader();

                saveInvoiceHeader.setINVOICE_ID(cursor.getLong(0));
                saveInvoiceHeader.setINVOICE_NO(cursor.getLong(1));
                saveInvoiceHeader.setINVOICE_DATE(cursor.getString(2));
                saveInvoiceHeader.setACCOUNT_NUMBER(cursor.getString(3));
                saveInvoiceHeader.setACCOUNT_NAME(cursor.getString(4));
                saveInvoiceHeader.setACCOUNT_SITE_NUMBER(cursor.getString(5));
                saveInvoiceHeader.setSALEPERSON(cursor.getString(6));
                saveInvoiceHeader.setTRANSACTION_TYPE(cursor.getString(7));
                saveInvoiceHeader.setCURRENCY_CODE(cursor.getString(8));
                saveInvoiceHeader.setEXCHANGE_RATE(cursor.getLong(9));
                saveInvoiceHeader.setGPS_GEOLOCATION(cursor.getString(10));
                saveInvoiceHeader.setTOTAL_AMOUNT(cursor.getDouble(11));
                saveInvoiceHeader.setVAT_AMOUNT(cursor.getDouble(12));
                saveInvoiceHeader.setPAYMENT_METHOD(cursor.getString(13));
                saveInvoiceHeader.setORIGINAL_INVOICE_NUM(cursor.getString(14));
                saveInvoiceHeader.setMANUAL_REFERENCE_NUMBER(cursor.getString(15));
                saveInvoiceHeader.setPROCESSING_STATUS(cursor.getString(16));
                saveInvoiceHeader.setERROR_MESSAGE(cursor.getString(17));
                saveInvoiceHeader.setJourneyPlanID(cursor.getInt(18));
                saveInvoiceHeader.setSalesRepID(cursor.getInt(19));
                saveInvoiceHeader.setCustomerID(cursor.getInt(20));
                saveInvoiceHeader.setOrganizationID(cursor.getInt(21));
                saveInvoiceHeader.setTenantID(cursor.getInt(22));
                saveInvoiceHeader.setReturn(cursor.getInt(23) != 0);

                list.add(saveInvoiceHeader);
            } while (cursor.moveToNext());
        }
        cursor.close();


        return list;
    }

    /**
     * Picks its filter by which arguments are non-empty, TextUtils.isEmpty treating null and ""
     * alike: both, id only, or date only. With neither it runs no query and returns an empty list.
     * Each matched header becomes a StockReturn, then gets its lines by one query per header.
     */
    public List<StockReturn> getInvoiceDetails(String INVOICE_ID, String INVOICE_DATE) {
        List<StockReturn> list = new ArrayList<>();

        SQLiteDatabase db = getWritableDatabase();

        if (!TextUtils.isEmpty(INVOICE_ID) && !TextUtils.isEmpty(INVOICE_DATE)) {
            // The date is matched as a prefix: INVOICE_DATE LIKE d% accepts d followed by any
            // time, and d alone.
            Cursor cursor2 = db.rawQuery("select * from SalesInvoiceHeader where SalesInvoiceHeader.INVOICE_DATE Like ? and SalesInvoiceHeader.INVOICE_ID = ?   ", new String[]{INVOICE_DATE + "%", INVOICE_ID});
            if (cursor2.moveToFirst()) {
                do {
                    SaveInvoiceHeader invoiceHeader = new SaveInvoiceHeader();
                    invoiceHeader.setINVOICE_ID(cursor2.getLong(0));
                    invoiceHeader.setINVOICE_NO(cursor2.getLong(1));
                    invoiceHeader.setINVOICE_DATE(cursor2.getString(2));
                    invoiceHeader.setACCOUNT_NUMBER(cursor2.getString(3));
                    invoiceHeader.setACCOUNT_NAME(cursor2.getString(4));
                    invoiceHeader.setACCOUNT_SITE_NUMBER(cursor2.getString(5));
                    invoiceHeader.setSALEPERSON(cursor2.getString(6));
                    invoiceHeader.setTRANSACTION_TYPE(cursor2.getString(7));
                    invoiceHeader.setCURRENCY_CODE(cursor2.getString(8));
                    invoiceHeader.setEXCHANGE_RATE(cursor2.getLong(9));
                    invoiceHeader.setGPS_GEOLOCATION(cursor2.getString(10));
                    invoiceHeader.setTOTAL_AMOUNT(cursor2.getDouble(11));
                    invoiceHeader.setVAT_AMOUNT(cursor2.getDouble(12));
                    invoiceHeader.setPAYMENT_METHOD(cursor2.getString(13));
                    invoiceHeader.setORIGINAL_INVOICE_NUM(cursor2.getString(14));
                    invoiceHeader.setMANUAL_REFERENCE_NUMBER(cursor2.getString(15));
                    invoiceHeader.setPROCESSING_STATUS(cursor2.getString(16));
                    invoiceHeader.setERROR_MESSAGE(cursor2.getString(17));
                    invoiceHeader.setJourneyPlanID(cursor2.getInt(18));
                    invoiceHeader.setSalesRepID(cursor2.getInt(19));
                    invoiceHeader.setCustomerID(cursor2.getInt(20));
                    invoiceHeader.setOrganizationID(cursor2.getInt(21));
                    invoiceHeader.setTenantID(cursor2.getInt(22));
                    invoiceHeader.setReturn(cursor2.getInt(23) != 0);
                    StockReturn stockReturn = new StockReturn();
                    stockReturn.setSaveInvoiceHeader(invoiceHeader);
                    list.add(stockReturn);
                } while (cursor2.moveToNext());
            }
            cursor2.close();

            // Runs after the header cursor is closed, one line query per header in list order.
            for (int i = 0; i < list.size(); i++) {

                Cursor cursor1 = db.rawQuery("select * from  SalesInvoiceLines where  SalesInvoiceLines.INVOICE_ID= ?", new String[]{String.valueOf(list.get(i).getSaveInvoiceHeader().getINVOICE_ID())});
                // moveToNext on a fresh cursor moves to the first row, so this behaves like
                // moveToFirst.
                if (cursor1.moveToNext()) {
                    do {
                        SalesInvoiceLine salesInvoiceLine = new SalesInvoiceLine();
                        salesInvoiceLine.setInvoiceId(cursor1.getLong(0));
                        salesInvoiceLine.setLineId(cursor1.getLong(1));
                        salesInvoiceLine.setLineType(cursor1.getString(2));
                        salesInvoiceLine.setItemId(cursor1.getLong(3));
                        salesInvoiceLine.setItemCode(cursor1.getString(4));
                        salesInvoiceLine.setUomCode(cursor1.getString(5));
                        salesInvoiceLine.setPromoApplied(cursor1.getString(6));
                        salesInvoiceLine.setQuantity(cursor1.getDouble(7));
                        salesInvoiceLine.setUnitPrice(cursor1.getDouble(8));
                        salesInvoiceLine.setLineAmount(cursor1.getDouble(9));
                        salesInvoiceLine.setVatAmount(cursor1.getDouble(10));
                        salesInvoiceLine.setVatRate(cursor1.getDouble(11));
                        salesInvoiceLine.setVatCode(cursor1.getString(12));
                        salesInvoiceLine.setDiscRate(cursor1.getDouble(13));
                        salesInvoiceLine.setDiscPrice(cursor1.getDouble(14));
                        salesInvoiceLine.setDiscAmount(cursor1.getDouble(15));
                        salesInvoiceLine.setOrganizationId(cursor1.getInt(16));
                        salesInvoiceLine.setSubinventoryCode(cursor1.getString(17));
                        salesInvoiceLine.setProcessingStatus(cursor1.getString(18));
                        salesInvoiceLine.setErrorMessage(cursor1.getString(19));
                        salesInvoiceLine.setTenantID(cursor1.getInt(20));

                        list.get(i).getItemLists().add(salesInvoiceLine);

                    } while (cursor1.moveToNext());
                }
                cursor1.close();
            }
        } else if (!TextUtils.isEmpty(INVOICE_ID)) {
            // Id-only branch: every header with this INVOICE_ID, whatever its date.
            Cursor cursor2 = db.rawQuery("select * from SalesInvoiceHeader where SalesInvoiceHeader.INVOICE_ID = ? ", new String[]{INVOICE_ID});
            if (cursor2.moveToFirst()) {
                do {
                    SaveInvoiceHeader invoiceHeader = new SaveInvoiceHeader();
                    invoiceHeader.setINVOICE_ID(cursor2.getLong(0));
                    invoiceHeader.setINVOICE_NO(cursor2.getLong(1));
                    invoiceHeader.setINVOICE_DATE(cursor2.getString(2));
                    invoiceHeader.setACCOUNT_NUMBER(cursor2.getString(3));
                    invoiceHeader.setACCOUNT_NAME(cursor2.getString(4));
                    invoiceHeader.setACCOUNT_SITE_NUMBER(cursor2.getString(5));
                    invoiceHeader.setSALEPERSON(cursor2.getString(6));
                    invoiceHeader.setTRANSACTION_TYPE(cursor2.getString(7));
                    invoiceHeader.setCURRENCY_CODE(cursor2.getString(8));
                    invoiceHeader.setEXCHANGE_RATE(cursor2.getLong(9));
                    invoiceHeader.setGPS_GEOLOCATION(cursor2.getString(10));
                    invoiceHeader.setTOTAL_AMOUNT(cursor2.getDouble(11));
                    invoiceHeader.setVAT_AMOUNT(cursor2.getDouble(12));
                    invoiceHeader.setPAYMENT_METHOD(cursor2.getString(13));
                    invoiceHeader.setORIGINAL_INVOICE_NUM(cursor2.getString(14));
                    invoiceHeader.setMANUAL_REFERENCE_NUMBER(cursor2.getString(15));
                    invoiceHeader.setPROCESSING_STATUS(cursor2.getString(16));
                    invoiceHeader.setERROR_MESSAGE(cursor2.getString(17));
                    invoiceHeader.setJourneyPlanID(cursor2.getInt(18));
                    invoiceHeader.setSalesRepID(cursor2.getInt(19));
                    invoiceHeader.setCustomerID(cursor2.getInt(20));
                    invoiceHeader.setOrganizationID(cursor2.getInt(21));
                    invoiceHeader.setTenantID(cursor2.getInt(22));
                    invoiceHeader.setReturn(cursor2.getInt(23) != 0);
                    StockReturn stockReturn = new StockReturn();
                    stockReturn.setSaveInvoiceHeader(invoiceHeader);
                    list.add(stockReturn);
                } while (cursor2.moveToNext());
            }
            cursor2.close();

            for (int i = 0; i < list.size(); i++) {

                Cursor cursor1 = db.rawQuery("select * from  SalesInvoiceLines where  SalesInvoiceLines.INVOICE_ID= ?", new String[]{String.valueOf(list.get(i).getSaveInvoiceHeader().getINVOICE_ID())});
                if (cursor1.moveToNext()) {
                    do {
                        SalesInvoiceLine salesInvoiceLine = new SalesInvoiceLine();
                        salesInvoiceLine.setInvoiceId(cursor1.getLong(0));
                        salesInvoiceLine.setLineId(cursor1.getLong(1));
                        salesInvoiceLine.setLineType(cursor1.getString(2));
                        salesInvoiceLine.setItemId(cursor1.getLong(3));
                        salesInvoiceLine.setItemCode(cursor1.getString(4));
                        salesInvoiceLine.setUomCode(cursor1.getString(5));
                        salesInvoiceLine.setPromoApplied(cursor1.getString(6));
                        salesInvoiceLine.setQuantity(cursor1.getDouble(7));
                        salesInvoiceLine.setUnitPrice(cursor1.getDouble(8));
                        salesInvoiceLine.setLineAmount(cursor1.getDouble(9));
                        salesInvoiceLine.setVatAmount(cursor1.getDouble(10));
                        salesInvoiceLine.setVatRate(cursor1.getDouble(11));
                        salesInvoiceLine.setVatCode(cursor1.getString(12));
                        salesInvoiceLine.setDiscRate(cursor1.getDouble(13));
                        salesInvoiceLine.setDiscPrice(cursor1.getDouble(14));
                        salesInvoiceLine.setDiscAmount(cursor1.getDouble(15));
                        salesInvoiceLine.setOrganizationId(cursor1.getInt(16));
                        salesInvoiceLine.setSubinventoryCode(cursor1.getString(17));
                        salesInvoiceLine.setProcessingStatus(cursor1.getString(18));
                        salesInvoiceLine.setErrorMessage(cursor1.getString(19));
                        salesInvoiceLine.setTenantID(cursor1.getInt(20));

                        list.get(i).getItemLists().add(salesInvoiceLine);

                    } while (cursor1.moveToNext());
                }
                cursor1.close();
            }
        } else if (!TextUtils.isEmpty(INVOICE_DATE)) {
            // Date-only branch: every header whose INVOICE_DATE starts with the given date.
            Cursor cursor2 = db.rawQuery("select * from SalesInvoiceHeader where  SalesInvoiceHeader.INVOICE_DATE Like ?", new String[]{INVOICE_DATE + "%"});
            if (cursor2.moveToFirst()) {
                do {
                    SaveInvoiceHeader invoiceHeader = new SaveInvoiceHeader();
                    invoiceHeader.setINVOICE_ID(cursor2.getLong(0));
                    invoiceHeader.setINVOICE_NO(cursor2.getLong(1));
                    invoiceHeader.setINVOICE_DATE(cursor2.getString(2));
                    invoiceHeader.setACCOUNT_NUMBER(cursor2.getString(3));
                    invoiceHeader.setACCOUNT_NAME(cursor2.getString(4));
                    invoiceHeader.setACCOUNT_SITE_NUMBER(cursor2.getString(5));
                    invoiceHeader.setSALEPERSON(cursor2.getString(6));
                    invoiceHeader.setTRANSACTION_TYPE(cursor2.getString(7));
                    invoiceHeader.setCURRENCY_CODE(cursor2.getString(8));
                    invoiceHeader.setEXCHANGE_RATE(cursor2.getLong(9));
                    invoiceHeader.setGPS_GEOLOCATION(cursor2.getString(10));
                    invoiceHeader.setTOTAL_AMOUNT(cursor2.getDouble(11));
                    invoiceHeader.setVAT_AMOUNT(cursor2.getDouble(12));
                    invoiceHeader.setPAYMENT_METHOD(cursor2.getString(13));
                    invoiceHeader.setORIGINAL_INVOICE_NUM(cursor2.getString(14));
                    invoiceHeader.setMANUAL_REFERENCE_NUMBER(cursor2.getString(15));
                    invoiceHeader.setPROCESSING_STATUS(cursor2.getString(16));
                    invoiceHeader.setERROR_MESSAGE(cursor2.getString(17));
                    invoiceHeader.setJourneyPlanID(cursor2.getInt(18));
                    invoiceHeader.setSalesRepID(cursor2.getInt(19));
                    invoiceHeader.setCustomerID(cursor2.getInt(20));
                    invoiceHeader.setOrganizationID(cursor2.getInt(21));
                    invoiceHeader.setTenantID(cursor2.getInt(22));
                    invoiceHeader.setReturn(cursor2.getInt(23) != 0);
                    StockReturn stockReturn = new StockReturn();
                    stockReturn.setSaveInvoiceHeader(invoiceHeader);
                    list.add(stockReturn);
                } while (cursor2.moveToNext());
            }
            cursor2.close();

            for (int i = 0; i < list.size(); i++) {

                Cursor cursor1 = db.rawQuery("select * from  SalesInvoiceLines where  SalesInvoiceLines.INVOICE_ID= ?", new String[]{String.valueOf(list.get(i).getSaveInvoiceHeader().getINVOICE_ID())});
                if (cursor1.moveToNext()) {
                    do {
                        SalesInvoiceLine salesInvoiceLine = new SalesInvoiceLine();
                        salesInvoiceLine.setInvoiceId(cursor1.getLong(0));
                        salesInvoiceLine.setLineId(cursor1.getLong(1));
                        salesInvoiceLine.setLineType(cursor1.getString(2));
                        salesInvoiceLine.setItemId(cursor1.getLong(3));
                        salesInvoiceLine.setItemCode(cursor1.getString(4));
                        salesInvoiceLine.setUomCode(cursor1.getString(5));
                        salesInvoiceLine.setPromoApplied(cursor1.getString(6));
                        salesInvoiceLine.setQuantity(cursor1.getDouble(7));
                        salesInvoiceLine.setUnitPrice(cursor1.getDouble(8));
                        salesInvoiceLine.setLineAmount(cursor1.getDouble(9));
                        salesInvoiceLine.setVatAmount(cursor1.getDouble(10));
                        salesInvoiceLine.setVatRate(cursor1.getDouble(11));
                        salesInvoiceLine.setVatCode(cursor1.getString(12));
                        salesInvoiceLine.setDiscRate(cursor1.getDouble(13));
                        salesInvoiceLine.setDiscPrice(cursor1.getDouble(14));
                        salesInvoiceLine.setDiscAmount(cursor1.getDouble(15));
                        salesInvoiceLine.setOrganizationId(cursor1.getInt(16));
                        salesInvoiceLine.setSubinventoryCode(cursor1.getString(17));
                        salesInvoiceLine.setProcessingStatus(cursor1.getString(18));
                        salesInvoiceLine.setErrorMessage(cursor1.getString(19));
                        salesInvoiceLine.setTenantID(cursor1.getInt(20));

                        list.get(i).getItemLists().add(salesInvoiceLine);

                    } while (cursor1.moveToNext());
                }
                cursor1.close();
            }
        }
        return list;
    }

    /**
     * Loads one header by INVOICE_ID and, only when it exists, a per-item summary of its lines
     * together with the lines of invoices naming it in ORIGINAL_INVOICE_NUM. With no header the
     * StockReturn carries an empty header and no lines.
     */
    public StockReturn getInvoiceDetails(String INVOICE_NUM) {
        StockReturn stockReturn = new StockReturn();

        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery("select * from SalesInvoiceHeader where SalesInvoiceHeader.INVOICE_ID= ?", new String[]{INVOICE_NUM});
        SaveInvoiceHeader saveInvoiceHeader = new SaveInvoiceHeader();

        if (cursor.moveToFirst()) {

            saveInvoiceHeader.setINVOICE_ID(cursor.getLong(0));
            saveInvoiceHeader.setINVOICE_NO(cursor.getLong(1));
            saveInvoiceHeader.setINVOICE_DATE(cursor.getString(2));
            saveInvoiceHeader.setACCOUNT_NUMBER(cursor.getString(3));
            saveInvoiceHeader.setACCOUNT_NAME(cursor.getString(4));
            saveInvoiceHeader.setACCOUNT_SITE_NUMBER(cursor.getString(5));
            saveInvoiceHeader.setSALEPERSON(cursor.getString(6));
            saveInvoiceHeader.setTRANSACTION_TYPE(cursor.getString(7));
            saveInvoiceHeader.setCURRENCY_CODE(cursor.getString(8));
            saveInvoiceHeader.setEXCHANGE_RATE(cursor.getLong(9));
            saveInvoiceHeader.setGPS_GEOLOCATION(cursor.getString(10));
            saveInvoiceHeader.setTOTAL_AMOUNT(cursor.getDouble(11));
            saveInvoiceHeader.setVAT_AMOUNT(cursor.getDouble(12));
            saveInvoiceHeader.setPAYMENT_METHOD(cursor.getString(13));
            saveInvoiceHeader.setORIGINAL_INVOICE_NUM(cursor.getString(14));
            saveInvoiceHeader.setMANUAL_REFERENCE_NUMBER(cursor.getString(15));
            saveInvoiceHeader.setPROCESSING_STATUS(cursor.getString(16));
            saveInvoiceHeader.setERROR_MESSAGE(cursor.getString(17));
            saveInvoiceHeader.setJourneyPlanID(cursor.getInt(18));
            saveInvoiceHeader.setSalesRepID(cursor.getInt(19));
            saveInvoiceHeader.setCustomerID(cursor.getInt(20));
            saveInvoiceHeader.setOrganizationID(cursor.getInt(21));
            saveInvoiceHeader.setTenantID(cursor.getInt(22));
            saveInvoiceHeader.setReturn(cursor.getInt(23) != 0);

            // Lines of the invoice and of invoices referring to it, grouped per item and unit
            Cursor cursor1 = db.rawQuery("select SalesInvoiceLines.INVOICE_ID,SalesInvoiceLines.LINE_ID,SalesInvoiceLines.LINE_TYPE,SalesInvoiceLines.ITEM_ID,\n" +
                    "SalesInvoiceLines.ITEM_CODE,SalesInvoiceLines.UOM_CODE,SalesInvoiceLines.PROMO_APPLIED,ABS(SUM (quantity) - quantity -  Max (quantity))  as QUANTITY,\n" +
                    "SalesInvoiceLines.UNIT_PRICE,SalesInvoiceLines.LINE_AMOUNT,SalesInvoiceLines.VAT_AMOUNT\n" +
                    ",SalesInvoiceLines.VAT_RATE,SalesInvoiceLines.VAT_CODE,SalesInvoiceLines.DISC_RATE,SalesInvoiceLines.DISC_PRICE,SalesInvoiceLines.DISC_AMOUNT,\n" +
                    " SalesInvoiceLines.ORGANIZATION_ID,SalesInvoiceLines.SUBINVENTORY_CODE,SalesInvoiceLines.PROCESSING_STATUS,\n" +
                    " SalesInvoiceLines.ERROR_MESSAGE,SalesInvoiceLines.TenantID\n" +
                    " from SalesInvoiceHeader left join SalesInvoiceLines on SalesInvoiceHeader.INVOICE_ID=SalesInvoiceLines.INVOICE_ID\n" +
                    " where SalesInvoiceHeader.IsReturn=0 and SalesInvoiceHeader.INVOICE_ID= ? Or SalesInvoiceHeader.ORIGINAL_INVOICE_NUM= ? \n" +
                    "group by SalesInvoiceLines.ITEM_ID, SalesInvoiceLines.UOM_CODE\n", new String[]{INVOICE_NUM, INVOICE_NUM});
            // AND binds tighter than OR, so rows match when IsReturn is 0 with this INVOICE_ID, or
            // when ORIGINAL_INVOICE_NUM is the number. With one max() in the query, SQLite takes
            // bare columns, quantity included, from the row holding the maximum, so QUANTITY is
            // |SUM - 2*MAX|: lines of 10 and 3 for the same item and unit give |13 - 20| = 7.
            if (cursor1.moveToFirst()) {
                do {
                    SalesInvoiceLine salesInvoiceLine = new SalesInvoiceLine();
                    salesInvoiceLine.setInvoiceId(cursor1.getLong(0));
                    salesInvoiceLine.setLineId(cursor1.getLong(1));
                    salesInvoiceLine.setLineType(cursor1.getString(2));
                    salesInvoiceLine.setItemId(cursor1.getLong(3));
                    salesInvoiceLine.setItemCode(cursor1.getString(4));
                    salesInvoiceLine.setUomCode(cursor1.getString(5));
                    salesInvoiceLine.setPromoApplied(cursor1.getString(6));
                    salesInvoiceLine.setQuantity(cursor1.getDouble(7));
                    salesInvoiceLine.setUnitPrice(cursor1.getDouble(8));
                    salesInvoiceLine.setLineAmount(cursor1.getDouble(9));
                    salesInvoiceLine.setVatAmount(cursor1.getDouble(10));
                    salesInvoiceLine.setVatRate(cursor1.getDouble(11));
                    salesInvoiceLine.setVatCode(cursor1.getString(12));
                    salesInvoiceLine.setDiscRate(cursor1.getDouble(13));
                    salesInvoiceLine.setDiscPrice(cursor1.getDouble(14));
                    salesInvoiceLine.setDiscAmount(cursor1.getDouble(15));
                    salesInvoiceLine.setOrganizationId(cursor1.getInt(16));
                    salesInvoiceLine.setSubinventoryCode(cursor1.getString(17));
                    salesInvoiceLine.setProcessingStatus(cursor1.getString(18));
                    salesInvoiceLine.setErrorMessage(cursor1.getString(19));
                    salesInvoiceLine.setTenantID(cursor1.getInt(20));
                    stockReturn.getItemLists().add(salesInvoiceLine);
                } while (cursor1.moveToNext());
            }
            cursor1.close();
        }
        cursor.close();

        stockReturn.setSaveInvoiceHeader(saveInvoiceHeader);
        return stockReturn;
    }

    /**
     * Cash sales, IsReturn 0 and PAYMENT_METHOD exactly 'Cash', dated at or after currentDate by
     * text, with no upper bound; one entry per joined line. SELECT * over the join puts the
     * header's 25 columns first, so line columns start at 25: ITEM_ID 28, UOM_CODE 30, QUANTITY
     * 32, LINE_AMOUNT 34, ITEM_DESCRIPTION 46.
     */
    public List<SaveInvoiceLines> getReturnSaveInvoiceLinesByDateWithCash(String currentDate) {
        List<SaveInvoiceLines> list = new ArrayList<>();
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery("select * from  SalesInvoiceHeader left join SalesInvoiceLines on SalesInvoiceHeader.INVOICE_ID = SalesInvoiceLines.INVOICE_ID where SalesInvoiceHeader.INVOICE_DATE >= ? and SalesInvoiceHeader.PAYMENT_METHOD = 'Cash'" +
                        " and SalesInvoiceHeader.IsReturn = 0",
                new String[]{currentDate});

        if (cursor.moveToFirst()) {
            do {

                SaveInvoiceLines invoiceLine = new SaveInvoiceLines();

                // A header with no lines still yields one row through the LEFT JOIN, with every
                // line column null.
                invoiceLine.setITEM_ID(cursor.getLong(28));
                invoiceLine.setUOM_CODE(cursor.getString(30));
                invoiceLine.setQUANTITY(cursor.getDouble(32));
                invoiceLine.setITEM_DESCRIPTION(cursor.getString(46));
                invoiceLine.setLINE_AMOUNT(cursor.getDouble(34));

                list.add(invoiceLine);
            } while (cursor.moveToNext());
        }
        cursor.close();

        // Reversed so the last row SQLite returned comes first in the list.
        Collections.reverse(list);
        return list;
    }

    /**
     * Return lines of one day, summed per item. The inner query groups by item and unit and
     * multiplies by 10 when the line's UOM_CODE equals ItemList.PRIMARY_UOM_CODE; the outer query
     * sums per item and divides by 10. Example: 2 in the primary unit and 5 in another unit give
     * inner rows 20 and 5, then (20 + 5) / 10 = 2.5. An item missing from ItemList takes the ELSE
     * branch and is divided by 10.
     */
    public List<SaveInvoiceLines> getReturnSaveInvoiceLinesByDate(String currentDate) {
        String date1 = currentDate + " 00:00:00";
        String date2 = currentDate + " 23:59:59";
        List<SaveInvoiceLines> list = new ArrayList<>();
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery(" Select p1.ITEM_ID,p1.UOM_CODE , (SUM(cast(Quantity as double ))/10) as Quantity ,p1.ITEM_DESCRIPTION,p1.LINE_AMOUNT  from \n" +
                "                 (select SalesInvoiceLines.ITEM_ID, \n" +
                "                SalesInvoiceLines.UOM_CODE ,\n" +
                "                 CASE ItemList.PRIMARY_UOM_CODE \n" +
                "                 WHEN SalesInvoiceLines.UOM_CODE THEN SUM(quantity*10) ELSE  SUM(quantity)\n" +
                "                END as Quantity\n" +
                "                 ,   \n" +
                "                  SalesInvoiceLines.ITEM_DESCRIPTION,  SUM (SalesInvoiceLines.LINE_AMOUNT) as  LINE_AMOUNT        \n" +
                "                  from  SalesInvoiceHeader left join SalesInvoiceLines on SalesInvoiceHeader.INVOICE_ID = SalesInvoiceLines.INVOICE_ID \n" +
                "\t\t\t\t  LEFT JOIN ItemList on SalesInvoiceLines.ITEM_ID = ItemList.INVENTORY_ITEM_ID\n" +
                "                 where  SalesInvoiceHeader.IsReturn='1' and SalesInvoiceHeader.INVOICE_DATE >= ? and SalesInvoiceHeader.INVOICE_DATE <= ? \n" +
                "                             group by SalesInvoiceLines.ITEM_ID , SalesInvoiceLines.UOM_CODE ) as p1 group by p1.ITEM_ID", new String[]{date1, date2});

        // UOM_CODE and LINE_AMOUNT are not aggregated in the outer query, so for an item sold in
        // two units each comes from one of its two inner rows, which one being left to SQLite.
        if (cursor.moveToFirst()) {
            do {

                SaveInvoiceLines invoiceLine = new SaveInvoiceLines();
                invoiceLine.setITEM_ID(cursor.getLong(0));
                invoiceLine.setUOM_CODE(cursor.getString(1));
                invoiceLine.setQUANTITY(cursor.getDouble(2));
                invoiceLine.setITEM_DESCRIPTION(cursor.getString(3));
                invoiceLine.setLINE_AMOUNT(cursor.getDouble(4));
                list.add(invoiceLine);
            } while (cursor.moveToNext());
        }
        cursor.close();

        // Same reversal as in getReturnSaveInvoiceLinesByDateWithCash.
        Collections.reverse(list);
        return list;
    }

    /**
     * Same scaling and grouping as getReturnSaveInvoiceLinesByDate, over sales with IsReturn '0'
     * instead of returns.
     */
    public List<SaveInvoiceLines> getSaveInvoiceLinesByDate(String currentDate) {
        String date1 = currentDate + " 00:00:00";
        String date2 = currentDate + " 23:59:59";
        List<SaveInvoiceLines> list = new ArrayList<>();
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery(" Select p1.ITEM_ID,p1.UOM_CODE , (SUM(cast(Quantity as double ))/10) as Quantity ,p1.ITEM_DESCRIPTION,p1.LINE_AMOUNT  from \n" +
                "                 (select SalesInvoiceLines.ITEM_ID, \n" +
                "                SalesInvoiceLines.UOM_CODE ,\n" +
                "                 CASE ItemList.PRIMARY_UOM_CODE \n" +
                "                 WHEN SalesInvoiceLines.UOM_CODE THEN SUM(quantity*10) ELSE  SUM(quantity)\n" +
                "                END as Quantity\n" +
                "                 ,   \n" +
                "                  SalesInvoiceLines.ITEM_DESCRIPTION,  SUM (SalesInvoiceLines.LINE_AMOUNT) as  LINE_AMOUNT        \n" +
                "                  from  SalesInvoiceHeader left join SalesInvoiceLines on SalesInvoiceHeader.INVOICE_ID = SalesInvoiceLines.INVOICE_ID \n" +
                "\t\t\t\t  LEFT JOIN ItemList on SalesInvoiceLines.ITEM_ID = ItemList.INVENTORY_ITEM_ID\n" +
                "                 where  SalesInvoiceHeader.IsReturn='0' and SalesInvoiceHeader.INVOICE_DATE >= ? and SalesInvoiceHeader.INVOICE_DATE <= ? \n" +
                "                             group by SalesInvoiceLines.ITEM_ID , SalesInvoiceLines.UOM_CODE ) as p1 group by p1.ITEM_ID", new String[]{date1, date2});

        if (cursor.moveToFirst()) {
            do {

                SaveInvoiceLines invoiceLine = new SaveInvoiceLines();
                invoiceLine.setITEM_ID(cursor.getLong(0));
                invoiceLine.setUOM_CODE(cursor.getString(1));
                invoiceLine.setQUANTITY(cursor.getDouble(2));
                invoiceLine.setITEM_DESCRIPTION(cursor.getString(3));
                invoiceLine.setLINE_AMOUNT(cursor.getDouble(4));
                list.add(invoiceLine);
            } while (cursor.moveToNext());
        }
        cursor.close();

        Collections.reverse(list);
        return list;
    }

    /**
     * Every header of the customer, sent or pending, sales and returns, each with all of its lines
     * from one query per header.
     */
    public List<SalesInvoice> getSaveInvoiceLinesByCustomerIdForHistory(String customerId) {
        List<SalesInvoice> list = new ArrayList<>();
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery("select * from  SalesInvoiceHeader where SalesInvoiceHeader.CustomerID = ?",
                new String[]{customerId});
        if (cursor.moveToFirst()) {
            do {
                SalesInvoice invoiceHeader = new SalesInvoice();

                invoiceHeader.setInvoiceId(cursor.getLong(0));
                invoiceHeader.setInvoiceNo(cursor.getLong(1));
                invoiceHeader.setInvoiceDate(cursor.getString(2));
                invoiceHeader.setAccountNumber(cursor.getString(3));
                invoiceHeader.setAccountName(cursor.getString(4));
                invoiceHeader.setAccountSiteNumber(cursor.getString(5));
                invoiceHeader.setSaleperson(cursor.getString(6));
                invoiceHeader.setTransactionType(cursor.getString(7));
                invoiceHeader.setCurrencyCode(cursor.getString(8));
                invoiceHeader.setExchangeRate(cursor.getLong(9));
                invoiceHeader.setGpsGeolocation(cursor.getString(10));
                invoiceHeader.setTotalAmount(cursor.getDouble(11));
                invoiceHeader.setVatAmount(cursor.getDouble(12));
                invoiceHeader.setPaymentMethod(cursor.getString(13));
                invoiceHeader.setOriginalInvoiceNum(cursor.getString(14));
                invoiceHeader.setManualReferenceNumber(cursor.getString(15));
                invoiceHeader.setProcessingStatus(cursor.getString(16));
                invoiceHeader.setErrorMessage(cursor.getString(17));
                invoiceHeader.setJourneyPlanID(cursor.getInt(18));
                invoiceHeader.setSalesRepID(cursor.getInt(19));
                invoiceHeader.setCustomerID(cursor.getInt(20));
                invoiceHeader.setOrganizationID(cursor.getInt(21));
                invoiceHeader.setTenantID(cursor.getInt(22));
                invoiceHeader.setReturn(cursor.getInt(23) != 0);

                list.add(invoiceHeader);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // Lines are fetched after the header cursor is closed, by each header's INVOICE_ID in list
        // order.
        for (int i = 0; i < list.size(); i++) {

            Cursor cursor1 = db.rawQuery("select * from  SalesInvoiceLines where  SalesInvoiceLines.INVOICE_ID= ?",
                    new String[]{String.valueOf(list.get(i).getInvoiceId())});
            if (cursor1.moveToFirst()) {
                do {
                    SalesInvoiceLine salesInvoiceLine = new SalesInvoiceLine();
                    salesInvoiceLine.setInvoiceId(cursor1.getLong(0));
                    salesInvoiceLine.setLineId(cursor1.getLong(1));
                    salesInvoiceLine.setLineType(cursor1.getString(2));
                    salesInvoiceLine.setItemId(cursor1.getLong(3));
                    salesInvoiceLine.setItemCode(cursor1.getString(4));
                    salesInvoiceLine.setUomCode(cursor1.getString(5));
                    salesInvoiceLine.setPromoApplied(cursor1.getString(6));
                    salesInvoiceLine.setQuantity(cursor1.getDouble(7));
                    salesInvoiceLine.setUnitPrice(cursor1.getDouble(8));
                    salesInvoiceLine.setLineAmount(cursor1.getDouble(9));
                    salesInvoiceLine.setVatAmount(cursor1.getDouble(10));
                    salesInvoiceLine.setVatRate(cursor1.getDouble(11));
                    salesInvoiceLine.setVatCode(cursor1.getString(12));
                    salesInvoiceLine.setDiscRate(cursor1.getDouble(13));
                    salesInvoiceLine.setDiscPrice(cursor1.getDouble(14));
                    salesInvoiceLine.setDiscAmount(cursor1.getDouble(15));
                    salesInvoiceLine.setOrganizationId(cursor1.getInt(16));
                    salesInvoiceLine.setSubinventoryCode(cursor1.getString(17));
                    salesInvoiceLine.setProcessingStatus(cursor1.getString(18));
                    salesInvoiceLine.setErrorMessage(cursor1.getString(19));
                    salesInvoiceLine.setTenantID(cursor1.getInt(20));

                    list.get(i).getSalesInvoiceLines().add(salesInvoiceLine);

                } while (cursor1.moveToNext());
            }
            cursor1.close();
        }
        return list;
    }

    /**
     * Per-item quantities from the customer's sales with the same ×10 unit scaling as
     * getSaveInvoiceLinesByDate. The inner query keeps at most six item-and-unit groups, ordered
     * by an INVOICE_DATE taken from one row of each group, before the outer query sums per item.
     * Example: one group of 4 in the primary unit gives inner 40, Quantity 4.0, TotalQuantity 40 /
     * 10 / 4 = 1.0.
     */
    public List<SaveInvoiceLines> getSaveInvoiceLinesByCustomerId(String customerId) {
        List<SaveInvoiceLines> list = new ArrayList<>();
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery("Select p1.ITEM_ID , (SUM(cast(Quantity as double ))/10) as Quantity ,p1.ITEM_DESCRIPTION,\n" +
                        " (cast(Quantity as double )/10) /4  as TotalQuantity  from (select SalesInvoiceLines.ITEM_ID,\n" +
                        " CASE ItemList.PRIMARY_UOM_CODE WHEN SalesInvoiceLines.UOM_CODE THEN SUM(quantity*10) ELSE  SUM(quantity) END as Quantity ,\n" +
                        " SalesInvoiceLines.ITEM_DESCRIPTION from  SalesInvoiceHeader left join SalesInvoiceLines on SalesInvoiceHeader.INVOICE_ID = SalesInvoiceLines.INVOICE_ID LEFT JOIN ItemList on SalesInvoiceLines.ITEM_ID = ItemList.INVENTORY_ITEM_ID where  SalesInvoiceHeader.IsReturn='0'\n" +
                        " and SalesInvoiceHeader.CustomerID = ? group by SalesInvoiceLines.ITEM_ID , SalesInvoiceLines.UOM_CODE order by SalesInvoiceHeader.INVOICE_DATE desc Limit 6  )  as p1 group by p1.ITEM_ID",
                new String[]{customerId});
        if (cursor.moveToFirst()) {
            do {
                SaveInvoiceLines invoiceLine = new SaveInvoiceLines();
                invoiceLine.setITEM_ID(cursor.getLong(0));
                invoiceLine.setQUANTITY(cursor.getDouble(1));
                invoiceLine.setITEM_DESCRIPTION(cursor.getString(2));
                // TotalQuantity, index 3, is handed back to the caller in the ERROR_MESSAGE field
                // as text.
                invoiceLine.setERROR_MESSAGE(cursor.getString(3));


                list.add(invoiceLine);

            } while (cursor.moveToNext());
        }
        cursor.close();

        // Reversed so the last item SQLite returned comes first.
        Collections.reverse(list);
        return list;
    }

    /**
     * Folds all rows of one customer and date into one DetailSecondarySale, sent and pending
     * alike. The list holds that sale, or nothing when no row matched.
     */
    public List<DetailSecondarySale> getSecondarySaleList(String customerId, String CreatedDate) {
        List<DetailSecondarySale> list = new ArrayList<>();
        SQLiteDatabase db = getWritableDatabase();
        String selectQuery = "SELECT * FROM SaveSecondarySales  WHERE CustomerID  = ? AND  CreatedDate  = ?";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{customerId, CreatedDate});

        // Header fields come from the first row only; the loop then adds one item for every row,
        // the first included, so three rows give one sale with three items.
        DetailSecondarySale saveSecondarySale = new DetailSecondarySale();

        if (cursor.moveToFirst()) {
            saveSecondarySale.setSalesmanId(cursor.getString(0));
            saveSecondarySale.setTenantId(cursor.getString(1));
            saveSecondarySale.setOrganizationID(cursor.getString(2));
            saveSecondarySale.setJourneyPlanID(cursor.getString(3));
            saveSecondarySale.setCustomerID(cursor.getString(4));
            saveSecondarySale.setCreatedDate(cursor.getString(9));
            do {
                SubDetailSecondarySaleItem saveSecondarySaleItem = new SubDetailSecondarySaleItem();
                saveSecondarySaleItem.setItemID(cursor.getString(5));
                saveSecondarySaleItem.setQuantity(cursor.getString(6));
                saveSecondarySaleItem.setUnit(cursor.getString(7));
                saveSecondarySaleItem.setBRAND_DESC(cursor.getString(8));
                saveSecondarySale.getDetailSecondarySaleItemList().add(saveSecondarySaleItem);
            } while (cursor.moveToNext());
            list.add(saveSecondarySale);

        }
        cursor.close();

        return list;
    }


    /**
     * Pending headers, each with all of its lines; updateSaleInvoiceHeader is the step that takes
     * them out of this result after sending.
     */
    public List<SalesInvoice> getSalesInvoice() {
        List<SalesInvoice> list = new ArrayList<>();
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery("select * from  SalesInvoiceHeader where SyncStatusID = 0", null);
        if (cursor.moveToFirst()) {
            do {
                SalesInvoice invoiceHeader = new SalesInvoice();

                invoiceHeader.setInvoiceId(cursor.getLong(0));
                invoiceHeader.setInvoiceNo(cursor.getLong(1));
                invoiceHeader.setInvoiceDate(cursor.getString(2));
                invoiceHeader.setAccountNumber(cursor.getString(3));
                invoiceHeader.setAccountName(cursor.getString(4));
                invoiceHeader.setAccountSiteNumber(cursor.getString(5));
                invoiceHeader.setSaleperson(cursor.getString(6));
                invoiceHeader.setTransactionType(cursor.getString(7));
                invoiceHeader.setCurrencyCode(cursor.getString(8));
                invoiceHeader.setExchangeRate(cursor.getLong(9));
                invoiceHeader.setGpsGeolocation(cursor.getString(10));
                invoiceHeader.setTotalAmount(cursor.getDouble(11));
                invoiceHeader.setVatAmount(cursor.getDouble(12));
                invoiceHeader.setPaymentMethod(cursor.getString(13));
                invoiceHeader.setOriginalInvoiceNum(cursor.getString(14));
                invoiceHeader.setManualReferenceNumber(cursor.getString(15));
                invoiceHeader.setProcessingStatus(cursor.getString(16));
                invoiceHeader.setErrorMessage(cursor.getString(17));
                invoiceHeader.setJourneyPlanID(cursor.getInt(18));
                invoiceHeader.setSalesRepID(cursor.getInt(19));
                invoiceHeader.setCustomerID(cursor.getInt(20));
                invoiceHeader.setOrganizationID(cursor.getInt(21));
                invoiceHeader.setTenantID(cursor.getInt(22));
                invoiceHeader.setReturn(cursor.getInt(23) != 0);

                list.add(invoiceHeader);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // Lines are fetched only after the header cursor is closed, one query per header.
        for (int i = 0; i < list.size(); i++) {

            Cursor cursor1 = db.rawQuery("select * from  SalesInvoiceLines where  SalesInvoiceLines.INVOICE_ID= ?", new String[]{String.valueOf(list.get(i).getInvoiceId())});
            if (cursor1.moveToFirst()) {
                do {
                    SalesInvoiceLine salesInvoiceLine = new SalesInvoiceLine();
                    salesInvoiceLine.setInvoiceId(cursor1.getLong(0));
                    salesInvoiceLine.setLineId(cursor1.getLong(1));
                    salesInvoiceLine.setLineType(cursor1.getString(2));
                    salesInvoiceLine.setItemId(cursor1.getLong(3));
                    salesInvoiceLine.setItemCode(cursor1.getString(4));
                    salesInvoiceLine.setUomCode(cursor1.getString(5));
                    salesInvoiceLine.setPromoApplied(cursor1.getString(6));
                    salesInvoiceLine.setQuantity(cursor1.getDouble(7));
                    salesInvoiceLine.setUnitPrice(cursor1.getDouble(8));
                    salesInvoiceLine.setLineAmount(cursor1.getDouble(9));
                    salesInvoiceLine.setVatAmount(cursor1.getDouble(10));
                    salesInvoiceLine.setVatRate(cursor1.getDouble(11));
                    salesInvoiceLine.setVatCode(cursor1.getString(12));
                    salesInvoiceLine.setDiscRate(cursor1.getDouble(13));
                    salesInvoiceLine.setDiscPrice(cursor1.getDouble(14));
                    salesInvoiceLine.setDiscAmount(cursor1.getDouble(15));
                    salesInvoiceLine.setOrganizationId(cursor1.getInt(16));
                    salesInvoiceLine.setSubinventoryCode(cursor1.getString(17));
                    salesInvoiceLine.setProcessingStatus(cursor1.getString(18));
                    salesInvoiceLine.setErrorMessage(cursor1.getString(19));
                    salesInvoiceLine.setTenantID(cursor1.getInt(20));

                    list.get(i).getSalesInvoiceLines().add(salesInvoiceLine);

                } while (cursor1.moveToNext());
            }
            cursor1.close();
        }
        return list;
    }


    /**
     * Pending rows only, one SecondarySales per row with a one-item list; rows of the same
     * customer and plan are not merged. updateSaveSecondarySale marks them after sending.
     */
    public List<SecondarySales> getSecondarySaleList() {
        List<SecondarySales> list = new ArrayList<>();
        SQLiteDatabase db = getWritableDatabase();
        String selectQuery = "SELECT * FROM SaveSecondarySales where SyncStatusID=0";
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                SecondarySales saveSecondarySale = new SecondarySales();

                saveSecondarySale.setSalesmanId(cursor.getString(0));
                saveSecondarySale.setTenantId(cursor.getString(1));
                saveSecondarySale.setOrganizationID(cursor.getString(2));
                saveSecondarySale.setJourneyPlanID(cursor.getString(3));
                saveSecondarySale.setCustomerID(cursor.getString(4));
                SecondaryItems secondaryItems = new SecondaryItems();
                secondaryItems.setItemID(cursor.getString(5));
                secondaryItems.setQuantity(cursor.getString(6));
                secondaryItems.setUnit(cursor.getString(7));
                // A new one-element list per row, so each SecondarySales carries exactly its own
                // row's item.
                List<SecondaryItems> secondaryItemsList = new ArrayList<>();
                secondaryItemsList.add(secondaryItems);
                saveSecondarySale.getSecondaryItemsList().addAll(secondaryItemsList);
                list.add(saveSecondarySale);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return list;
    }

    /**
     * Customers of one plan for a given day, each with that day's visit when there is one, plus on
     * every entry the OrganizationID of the first VanDetails row, or "0" when VanDetails is empty.
     */
    public List<JourneyPlan> getJourneyPlanList(String JourneyPlanName, String currentDate) {
        String date1 = currentDate + " 00:00:00";
        String date2 = currentDate + " 23:59:59";
        List<JourneyPlan> list = new ArrayList<>();
        SQLiteDatabase db = getWritableDatabase();
        // Customers of the plan with their visit on the given day, plus all customers of the plan; one row per customer
        Cursor cursor = db.rawQuery("select * from( SELECT  * FROM  JourneyPlan  LEFT  JOIN  VisitHistory ON JourneyPlan.JourneyPlanID = VisitHistory.JourneyPlanID  and JourneyPlan.CustomerAccountID = VisitHistory.CustomerAccountID Where JourneyPlan.JourneyPlanName = ?  and ( VisitHistory.VisitedDate >= ? and   VisitHistory.VisitedDate <= ?)\n" +
                " union all\n" +
                "SELECT *, null as VistedDate ,null as JourneyPlanID ,null as SalesmanID ,null as CustomerAccountID ,null as OrganizationID ,null as IsVisted,null as ReasonID,null as TenantID,null as SyncStatusID FROM  JourneyPlan Where JourneyPlan.JourneyPlanName = ? ) group by CustomerAccountID order  by CAST(WeekDayID AS DECIMAL(18,2))", new String[]{JourneyPlanName, date1, date2, JourneyPlanName});
        // Read once and copied onto every plan entry below.
        Cursor cursor1 = db.rawQuery("select VanDetails.OrganizationID from VanDetails", null);
        String organizationId = "0";
        if (cursor1.moveToFirst()) {
            organizationId = cursor1.getString(0);
        }
        cursor1.close();
        // The first branch gives JourneyPlan's 20 columns then VisitHistory's 9; the second pads
        // the same 9 with nulls so UNION ALL lines up. Rows without a visit that day fail the
        // VisitedDate range, so such customers appear only through the padded branch. Ordering
        // casts WeekDayID to a number, putting "2" before "10".
        if (cursor.moveToFirst()) {
            do {
                JourneyPlan journeyPlan = new JourneyPlan();
                journeyPlan.setJourneyPlanAssignmentID(cursor.getString(0));
                journeyPlan.setJourneyPlanID(cursor.getString(1));
                journeyPlan.setJourneyPlanName(cursor.getString(2));
                journeyPlan.setRegionID(cursor.getString(3));
                journeyPlan.setJourneyPlanCustomerID(cursor.getString(4));
                journeyPlan.setCustomerName(cursor.getString(5));
                journeyPlan.setCustomerAccountID(cursor.getString(6));
                journeyPlan.setCustomerAccountName(cursor.getString(7));
                journeyPlan.setCUSTOMER_SITE_ID(cursor.getInt(8));
                journeyPlan.setCurrencyCode(cursor.getString(9));
                journeyPlan.setCustomerType(cursor.getString(10));
                journeyPlan.setMobile(cursor.getString(11));
                journeyPlan.setEmail(cursor.getString(12));
                journeyPlan.setAreaID(cursor.getString(13));
                journeyPlan.setWeekDayID(cursor.getString(14));
                journeyPlan.setWeekDayName(cursor.getString(15));
                journeyPlan.setAddress(cursor.getString(16));
                journeyPlan.setCUSTOMER_ACCOUNT_NUMBER(cursor.getString(17));
                journeyPlan.setPACI_NUMBER(cursor.getString(18));
                journeyPlan.setCUSTOMER_NAME_AR(cursor.getString(19));
                // IsVisited and ReasonID sit at 25 and 26, after JourneyPlan's twenty columns and
                // VisitedDate to OrganizationID; they are null for a customer not visited that
                // day.
                journeyPlan.setIsVisited(cursor.getString(25));
                journeyPlan.setReasonID(cursor.getString(26));
                journeyPlan.setOrganizationId(organizationId);

                list.add(journeyPlan);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return list;
    }

    /**
     * Distinct plan names, the values getJourneyPlanList takes as JourneyPlanName.
     */
    public List<String> getJourneyPlanNameList() {

        List<String> list = new ArrayList<>();
        SQLiteDatabase db = getWritableDatabase();
        String selectQuery = "SELECT DISTINCT JourneyPlan.JourneyPlanName FROM JourneyPlan";
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                list.add(cursor.getString(0));
            } while (cursor.moveToNext());
        }
        cursor.close();

        return list;
    }

    /**
     * Takes the first row of SalesmanDetails left-joined to StockList on SalesRepID. SalesRepID
     * fills both salesman id and createdBy; OrganizationID comes from a matching stock row and is
     * null when the salesman has none. With no salesman row, the request comes back with no setter
     * called.
     */
    public SaveLocationRequest getSaveLocationRequest() {

        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery("Select SalesmanDetails.SalesRepID,SalesmanDetails.SalesRepID,StockList.OrganizationID,SalesmanDetails.TenantID from SalesmanDetails left join StockList on SalesmanDetails.SalesRepID = StockList.SalesRepID",
                null);
        SaveLocationRequest saveLocationRequest = new SaveLocationRequest();
        if (cursor.moveToFirst()) {
            saveLocationRequest = new SaveLocationRequest();
            saveLocationRequest.setSalesmanId(cursor.getString(0));
            saveLocationRequest.setCreatedBy(cursor.getString(1));
            saveLocationRequest.setOrganizationId(cursor.getString(2));
            saveLocationRequest.setTenantId(cursor.getString(3));
        }
        cursor.close();

        return saveLocationRequest;
    }
}
