/*
 * Carries the same invoice ID, sales rep ID and tenant ID as InvoiceDataRequest plus a Date
 * String, without inheriting from it.
 */
package com.torbemex.jashanmall.data.model.request;

public class OrderDataRequest {

    protected String InvoiceID;
    protected String SalesRepID;
    protected String TenantId;
    /**
     * Named like java.util.Date but only a String field; no date format is enforced.
     */
    protected String Date;

    public String getInvoiceID() {
        return InvoiceID;
    }

    public void setInvoiceID(String invoiceID) {
        InvoiceID = invoiceID;
    }

    public String getSalesRepID() {
        return SalesRepID;
    }

    public void setSalesRepID(String salesRepID) {
        SalesRepID = salesRepID;
    }

    public String getTenantId() {
        return TenantId;
    }

    public void setTenantId(String tenantId) {
        TenantId = tenantId;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }
}
