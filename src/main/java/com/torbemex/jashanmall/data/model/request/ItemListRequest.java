/*
 * Has the same two fields as InvoiceDefaultsRequest, a salesman ID and a tenant ID as Strings, but
 * is kept as its own type with no shared superclass.
 */
package com.torbemex.jashanmall.data.model.request;

public class ItemListRequest {

    protected String SalesmanId;

    protected String TenantId;

    public String getSalesmanId() {
        return SalesmanId;
    }

    public void setSalesmanId(String salesmanId) {
        SalesmanId = salesmanId;
    }

    public String getTenantId() {
        return TenantId;
    }

    public void setTenantId(String tenantId) {
        TenantId = tenantId;
    }
}
