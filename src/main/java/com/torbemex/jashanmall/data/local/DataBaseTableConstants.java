/*
 * String constants for table names, each value identical to its identifier including case, so code
 * using a constant and code using the literal text refer to the same table.
 */
package com.torbemex.jashanmall.data.local;

public class DataBaseTableConstants {
    public static final String SalesInvoiceLines = "SalesInvoiceLines";
    public static final String SalesInvoiceHeader = "SalesInvoiceHeader";
    public static final String InvoiceDefaults = "InvoiceDefaults";
    public static final String ItemPrices = "ItemPrices";
    public static final String SalesmanDetails = "SalesmanDetails";
    public static final String VanDetails = "VanDetails";
    public static final String SaveSecondarySales = "SaveSecondarySales";
    public static final String VisitHistory = "VisitHistory";
    public static final String JourneyPlan = "JourneyPlan";
    public static final String ItemList = "ItemList";
    public static final String UserNotification = "UserNotification";
    public static final String CustomerImage = "CustomerImage";
    public static final String SynchHistory = "SynchHistory";
    public static final String ReasonList = "ReasonList";
    /**
     * StockIn, StockOut and StockList share a prefix but are three different table names.
     */
    public static final String StockIn = "StockIn";
    public static final String StockOut = "StockOut";
    public static final String StockList = "StockList";
    public static final String Messages = "Messages";

}
