/*
 * Holds a salesman id and a tenant id as strings. It has the same fields as StockListRequest and
 * VanDataRequest but shares no type with them.
 */
package com.torbemex.jashanmall.data.model.request;

public class UserStatusRequest {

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
