/*
 * Carries a salesman id, a tenant id and a device token as strings through plain accessors. No
 * field is checked, so a null or empty token is stored as given.
 */
package com.torbemex.jashanmall.data.model.request;

public class UpdateDeviceTokenRequest {

    protected String SalesmanId;
    protected String TenantId;
    protected String DeviceToken;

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

    public String getDeviceToken() {
        return DeviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        DeviceToken = deviceToken;
    }
}
