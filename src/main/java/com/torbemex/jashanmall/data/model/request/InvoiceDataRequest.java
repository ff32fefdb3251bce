/*
 * Request holding an invoice ID, a sales rep ID and a tenant ID as protected Strings exposed by
 * getters and setters. Unset fields stay null, as nothing here supplies defaults.
 */
package com.torbemex.jashanmall.data.model.request;

public class InvoiceDataRequest {

    protected String InvoiceID;

    protected String SalesRepID;

    protected String TenantId;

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
}
