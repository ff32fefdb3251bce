/*
 * Carries a salesman id and a tenant id as strings. The protected fields are reachable from
 * subclasses and this package, while other callers go through the accessors.
 */
package com.torbemex.jashanmall.data.model.request;

public class StockListRequest {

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
