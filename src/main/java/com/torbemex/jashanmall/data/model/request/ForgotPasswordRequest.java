/*
 * Carries the same three String fields as CreatePasswordRequest and LoginRequest (salesman ID,
 * password and device identifier), but as a separate type with no shared base, so changing one
 * leaves the others untouched.
 */
package com.torbemex.jashanmall.data.model.request;

public class ForgotPasswordRequest {

    protected String SalesmanId;
    protected String Password;
    protected String DeviceUniqueID;

    public String getSalesmanId() {
        return SalesmanId;
    }

    public void setSalesmanId(String salesmanId) {
        SalesmanId = salesmanId;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public String getDeviceUniqueID() {
        return DeviceUniqueID;
    }

    public void setDeviceUniqueID(String deviceUniqueID) {
        DeviceUniqueID = deviceUniqueID;
    }
}
