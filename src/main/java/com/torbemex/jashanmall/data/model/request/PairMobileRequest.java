/*
 * Links a sales rep ID to a device ID, both Strings. The sales rep accessors are spelled
 * SalesRepId here, unlike SalesRepID in the other requests.
 */
package com.torbemex.jashanmall.data.model.request;

public class PairMobileRequest {

    protected String SalesRepId;

    protected String SalesmanDeviceID;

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
}
