/*
 * Request pairing a salesman ID with a tenant ID, both Strings; the getters and setters assign and
 * return them unchanged.
 */
package com.torbemex.jashanmall.data.model.request;

public class InvoiceDefaultsRequest {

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
