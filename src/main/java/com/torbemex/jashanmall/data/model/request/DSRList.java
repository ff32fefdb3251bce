/*
 * Holds the four values of one report row as strings, set by the caller and read back for display;
 * the class does no parsing, formatting or arithmetic.
 */
package com.torbemex.jashanmall.data.model.request;

/**
 * One invoice row of the daily sales report, every value already formatted as text.
 */
public class DSRList {

    private String amount;
    private String date;
    private String mode;
    /**
     * Holds whichever reference text the caller sets, and starts null like the other fields.
     */
    private String invoiceOrCm;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getInvoiceOrCm() {
        return invoiceOrCm;
    }

    public void setInvoiceOrCm(String invoiceOrCm) {
        this.invoiceOrCm = invoiceOrCm;
    }
}
