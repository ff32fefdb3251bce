/*
 * Bundles a sales rep id, two device identifiers and an activation code, all as strings that
 * default to null until set.
 */
package com.torbemex.jashanmall.data.model.request;

public class VerifyActivationCodeRequest {

    protected String SalesRepId;
    /**
     * SalesmanDeviceID and DeviceUniqueID are separate fields, so setting one leaves the other
     * unchanged.
     */
    protected String SalesmanDeviceID;
    /**
     * The activation code is stored as received, with no comparison, trimming or validation done
     * in this class.
     */
    protected String ActivationCode;
    protected String DeviceUniqueID;

    public String getSalesRepId() {
        return SalesRepId;
    }

    public void setSalesRepId(String salesRepId) {
        SalesRepId = salesRepId;
    }

    public String getSalesmanDeviceID() {
        return SalesmanDeviceID;
    }

    public void setSalesmanDeviceID(String salesmanDeviceID) {
        SalesmanDeviceID = salesmanDeviceID;
    }

    public String getActivationCode() {
        return ActivationCode;
    }

    public void setActivationCode(String activationCode) {
        ActivationCode = activationCode;
    }

    public String getDeviceUniqueID() {
        return DeviceUniqueID;
    }

    public void setDeviceUniqueID(String deviceUniqueID) {
        DeviceUniqueID = deviceUniqueID;
    }
}
