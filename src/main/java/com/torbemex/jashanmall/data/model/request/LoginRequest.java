/*
 * Login payload of salesman ID, password and device identifier as Strings. The password is held as
 * an ordinary String field and returned unchanged by getPassword; nothing here hashes, trims or
 * validates any value.
 */
package com.torbemex.jashanmall.data.model.request;

public class LoginRequest {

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
