/*
 * Holds a salesman id and a tenant id as strings in protected fields. The fields are visible to
 * subclasses and this package, and values are stored without checks.
 */
package com.torbemex.jashanmall.data.model.request;

public class VanDataRequest {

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
