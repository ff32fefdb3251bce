/*
 * Pairs one SaveInvoiceHeader with a list of SalesInvoiceLine entries. The header and the lines
 * can be set independently, and the public fields can also be written directly.
 */
package com.torbemex.jashanmall.data.model.response;

import com.torbemex.jashanmall.data.model.request.SaveInvoiceData.SalesInvoiceLine;
import com.torbemex.jashanmall.data.model.request.SaveInvoiceHeader;

import java.util.ArrayList;
import java.util.List;

public class StockReturn {
    public SaveInvoiceHeader saveInvoiceHeader;
    public List<SalesInvoiceLine> itemLists;

    /**
     * Creates an empty line list so callers can add lines at once. The header stays null until
     * setSaveInvoiceHeader is called.
     */
    public StockReturn(){
        itemLists = new ArrayList<>();
    }

    public SaveInvoiceHeader getSaveInvoiceHeader() {
        return saveInvoiceHeader;
    }

    public void setSaveInvoiceHeader(SaveInvoiceHeader saveInvoiceHeader) {
        this.saveInvoiceHeader = saveInvoiceHeader;
    }

    public List<SalesInvoiceLine> getItemLists() {
        return itemLists;
    }

    /**
     * Replaces the whole line list. Lines added to the old list are not carried over.
     */
    public void setItemLists(List<SalesInvoiceLine> itemLists) {
        this.itemLists = itemLists;
    }
}
