/*
 * Request body carrying a salesman ID, a password and a device identifier, all as Strings behind
 * getters and setters. The fields are protected, so same-package classes and subclasses can also
 * reach them directly.
 */
package com.torbemex.jashanmall.data.model.request;

public class CreatePasswordRequest{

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
