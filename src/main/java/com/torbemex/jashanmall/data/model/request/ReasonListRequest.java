/*
 * Holds a salesman ID and a tenant ID as protected Strings with plain accessors; any field left
 * unset stays null.
 */
package com.torbemex.jashanmall.data.model.request;

public class ReasonListRequest {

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
