/*
 * Carries one invoice header and its lines between the local tables and JSON. Gson reads and
 * writes the fields directly, each under the key in its @SerializedName, while the app's own code
 * goes through the getters and setters. The lines hang off the header in salesInvoiceLines, and
 * InvoiceDetails extends this class so server replies parse into the same fields. Nothing here
 * checks that the totals match the lines or that the ids agree.
 */
package com.torbemex.jashanmall.data.model.request.SaveInvoiceData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One invoice header with its lines, as stored in SalesInvoiceHeader and sent to the server. The
 * JSON keys are the column names.
 */
public class SalesInvoice
{

    /**
     * A long, so Gson writes it as a plain JSON number; it stays 0 until set.
     */
    @Expose
    @SerializedName("INVOICE_ID")
    private long invoiceId;

    @Expose
    @SerializedName("INVOICE_NO")
    private long invoiceNo;

    /**
     * Kept as text and sent exactly as set; nothing here parses or reformats the date.
     */
    @Expose
    @SerializedName("INVOICE_DATE")
    private String invoiceDate;

    /**
     * The account strings are null until set, and a default Gson leaves null fields out of the
     * JSON it writes.
     */
    @Expose
    @SerializedName("ACCOUNT_NUMBER")
    private String accountNumber;

    @Expose
    @SerializedName("ACCOUNT_NAME")
    private String accountName;

    @Expose
    @SerializedName("ACCOUNT_SITE_NUMBER")
    private String accountSiteNumber;

    @Expose
    @SerializedName("SALEPERSON")
    private String saleperson;

    @Expose
    @SerializedName("TRANSACTION_TYPE")
    private String transactionType;

    @Expose
    @SerializedName("CURRENCY_CODE")
    private String currencyCode;

    /**
     * A long holds whole numbers only, and Gson stops with a parse error on a reply value such as
     * 1.5 for this key rather than truncating it.
     */
    @Expose
    @SerializedName("EXCHANGE_RATE")
    private long exchangeRate;

    /**
     * One string, with no format enforced here.
     */
    @Expose
    @SerializedName("GPS_GEOLOCATION")
    private String gpsGeolocation;

    /**
     * Doubles carry binary rounding: summing 0.1 and 0.2 gives 0.30000000000000004, and Gson
     * writes that value as is.
     */
    @Expose
    @SerializedName("TOTAL_AMOUNT")
    private double totalAmount;

    /**
     * The header's VAT total; each SalesInvoiceLine has its own VAT_AMOUNT key, and nothing here
     * ties the two together.
     */
    @Expose
    @SerializedName("VAT_AMOUNT")
    private double vatAmount;

    @Expose
    @SerializedName("PAYMENT_METHOD")
    private String paymentMethod;

    @Expose
    @SerializedName("ORIGINAL_INVOICE_NUM")
    private String originalInvoiceNum;

    /**
     * Has a setter but no getter; Gson reads the field directly, so a value set here still reaches
     * the JSON.
     */
    @Expose
    @SerializedName("MANUAL_REFERENCE_NUMBER")
    private String manualReferenceNumber;

    @Expose
    @SerializedName("PROCESSING_STATUS")
    private String processingStatus;

    /**
     * Like manualReferenceNumber, it is set through the setter and written by Gson with no getter.
     */
    @Expose
    @SerializedName("ERROR_MESSAGE")
    private String errorMessage;

    /**
     * These int ids default to 0, both when never set and when a reply omits the key, so 0 cannot
     * be told apart from missing.
     */
    @Expose
    @SerializedName("JourneyPlanID")
    private int journeyPlanID;

    @Expose
    @SerializedName("SalesRepID")
    private int salesRepID;

    @Expose
    @SerializedName("CustomerID")
    private int customerID;

    @Expose
    @SerializedName("OrganizationID")
    private int organizationID;

    @Expose
    @SerializedName("TenantID")
    private int tenantID;

    /**
     * JSON key IsReturn; the accessors drop the "is" prefix and are named getReturn and setReturn.
     * Defaults to false.
     */
    @Expose
    @SerializedName("IsReturn")
    private boolean isReturn;

    /**
     * Starts empty, so the database reader can add lines straight away.
     */
    @Expose
    @SerializedName("SalesInvoiceLines")
    private List<SalesInvoiceLine> salesInvoiceLines = new ArrayList<>();

    public long getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(long invoiceId) {
        this.invoiceId = invoiceId;
    }

    public long getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(long invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public String getInvoiceDate() {
        return invoiceDate;
    }

    public void setInvoiceDate(String invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountSiteNumber() {
        return accountSiteNumber;
    }

    public void setAccountSiteNumber(String accountSiteNumber) {
        this.accountSiteNumber = accountSiteNumber;
    }

    public String getSaleperson() {
        return saleperson;
    }

    public void setSaleperson(String saleperson) {
        this.saleperson = saleperson;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public long getExchangeRate() {
        return exchangeRate;
    }

    public void setExchangeRate(long exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public String getGpsGeolocation() {
        return gpsGeolocation;
    }

    public void setGpsGeolocation(String gpsGeolocation) {
        this.gpsGeolocation = gpsGeolocation;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public double getVatAmount() {
        return vatAmount;
    }

    public void setVatAmount(double vatAmount) {
        this.vatAmount = vatAmount;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getOriginalInvoiceNum() {
        return originalInvoiceNum;
    }

    public void setOriginalInvoiceNum(String originalInvoiceNum) {
        this.originalInvoiceNum = originalInvoiceNum;
    }

    public void setManualReferenceNumber(String manualReferenceNumber) {
        this.manualReferenceNumber = manualReferenceNumber;
    }

    public String getProcessingStatus() {
        return processingStatus;
    }

    public void setProcessingStatus(String processingStatus) {
        this.processingStatus = processingStatus;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public int getJourneyPlanID() {
        return journeyPlanID;
    }

    public void setJourneyPlanID(int journeyPlanID) {
        this.journeyPlanID = journeyPlanID;
    }

    public int getSalesRepID() {
        return salesRepID;
    }

    public void setSalesRepID(int salesRepID) {
        this.salesRepID = salesRepID;
    }

    public int getCustomerID() {
        return customerID;
    }

    public void setCustomerID(int customerID) {
        this.customerID = customerID;
    }

    public int getOrganizationID() {
        return organizationID;
    }

    public void setOrganizationID(int organizationID) {
        this.organizationID = organizationID;
    }

    public int getTenantID() {
        return tenantID;
    }

    public void setTenantID(int tenantID) {
        this.tenantID = tenantID;
    }

    public boolean getReturn() {
        return isReturn;
    }

    public void setReturn(boolean isReturn) {
        this.isReturn = isReturn;
    }

    /**
     * Returns the list field itself, with no copy and no setter, so lines are added through this
     * list and are then serialized with the header.
     */
    public List<SalesInvoiceLine> getSalesInvoiceLines() {
        return salesInvoiceLines;
    }
}
