package com.torbemex.jashanmall.data.model.response.InvoiceData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torbemex.jashanmall.data.model.request.SaveInvoiceData.SalesInvoice;

import java.util.ArrayList;
import java.util.List;

/**
 * One invoice as the server returns it: the header the app pushed, with its lines under
 * "InvoiceLines".
 */
public class InvoiceDetails extends SalesInvoice
{

    /**
     * Starts empty, so a reply without "InvoiceLines" reads as an invoice with no lines.
     */
    @Expose
    @SerializedName("InvoiceLines")
    private List<InvoiceLine> invoiceLines = new ArrayList<>();

    public List<InvoiceLine> getInvoiceLines() {
        return invoiceLines;
    }
}
