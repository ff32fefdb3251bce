/*
 * Salesman ID and tenant ID, both Strings, set and read through accessors that assign and return
 * the values directly with no validation.
 */
package com.torbemex.jashanmall.data.model.request;

public class SalesmanDataRequest {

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
