package com.torbemex.jashanmall.data.model.request.SaveInvoiceData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The body of api/Invoice/SaveInvoiceData: every invoice sent in one request.
 */
public class SaveInvoiceData
{

    /**
     * Starts empty, so callers can add to it straight away.
     */
    @Expose
    @SerializedName("SalesInvoiceList")
    private List<SalesInvoice> salesInvoiceList = new ArrayList<>();

    public List<SalesInvoice> getSalesInvoiceList() {
        return salesInvoiceList;
    }
}
