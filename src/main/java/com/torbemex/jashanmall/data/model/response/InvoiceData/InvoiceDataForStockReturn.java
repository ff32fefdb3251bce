package com.torbemex.jashanmall.data.model.response.InvoiceData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The data of api/Invoice/GetInvoiceData: a single invoice, null when the reply has none.
 */
public class InvoiceDataForStockReturn
{

    @Expose
    @SerializedName("InvoiceDetails")
    private InvoiceDetails invoiceDetails;

    public InvoiceDetails getInvoiceDetails() {
        return invoiceDetails;
    }
}
