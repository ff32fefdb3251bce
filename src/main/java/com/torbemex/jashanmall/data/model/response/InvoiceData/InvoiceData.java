/*
 * Gson builds this wrapper from the reply's data, and callers read the list.
 */
package com.torbemex.jashanmall.data.model.response.InvoiceData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The data of api/Invoice/GetInvoiceDataOrder: a list of invoices.
 */
public class InvoiceData
{

    /**
     * Starts empty, so a reply without this key reads as no invoices, but an explicit JSON null
     * sets it to null.
     */
    @Expose
    @SerializedName("InvoiceDetails")
    private List<InvoiceDetails> invoiceDetails = new ArrayList<>();

    public List<InvoiceDetails> getInvoiceDetails() {
        return invoiceDetails;
    }
}
