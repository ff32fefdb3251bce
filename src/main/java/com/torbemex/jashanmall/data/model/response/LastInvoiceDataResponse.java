/*
 * Holds two strings, an invoice ID and a return invoice number, with plain getters and setters.
 * The protected fields can be reached from subclasses and from the same package.
 */
package com.torbemex.jashanmall.data.model.response;

public class LastInvoiceDataResponse {
    protected String INVOICE_ID;
    protected String Return_NVOICE_NO;

    public String getINVOICE_ID() {
        return INVOICE_ID;
    }

    public void setINVOICE_ID(String INVOICE_ID) {
        this.INVOICE_ID = INVOICE_ID;
    }

    public String getReturn_NVOICE_NO() {
        return Return_NVOICE_NO;
    }

    /**
     * Assigns without this because the parameter differs from the field only in case.
     */
    public void setReturn_NVOICE_NO(String return_NVOICE_NO) {
        Return_NVOICE_NO = return_NVOICE_NO;
    }
}
