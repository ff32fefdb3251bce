/*
 * Holds one salesman account record for Gson to fill from JSON, with a plain getter and setter for
 * each field. Gson maps each JSON key to the field of the same name, except ORACode, which is
 * filled from the "Mobile" key. No rule links the fields: every setter writes exactly one field
 * and nothing is validated or normalised.
 */
package com.torbemex.jashanmall.data.model.response.login;

import com.google.gson.annotations.SerializedName;

public class SalesmanDetails {
    public int UserID;
    public String Name;
    public String Email;
    public boolean isActive;
    public int UserTypeID;
    public String UserTypeDisplay;
    public int RoleID;
    public int TenantID;
    public int SalemanID;
    public String RoleTypeDisplay;
    public String OperatingUnit;
    public String SalesRepID;
    /**
     * Gson reads the JSON key "Mobile" into this field and writes it back under "Mobile" when
     * serialising, so the Java name and the key on the wire differ.
     */
    @SerializedName("Mobile")
    public String ORACode;
    public String HRMSID;
    public boolean Ishidden;
    public String DeviceMACID;

    /**
     * Leaves every field at its Java default: 0 for the ints, false for the booleans and null for
     * the strings.
     */
    public SalesmanDetails() {
    }

    /**
     * Builds a partial record from string ids. Only SalemanID, TenantID and Name are set; every
     * other field keeps its default.
     */
    public SalesmanDetails(String salemanID, String tenantID, String name) {
        // Integer.parseInt throws NumberFormatException for null, empty or non-numeric text, so
        // "12" gives 12 but "12a" makes construction fail.
        SalemanID = Integer.parseInt(salemanID);
        TenantID = Integer.parseInt(tenantID);
        Name = name;
    }

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int userID) {
        UserID = userID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public int getUserTypeID() {
        return UserTypeID;
    }

    public void setUserTypeID(int userTypeID) {
        UserTypeID = userTypeID;
    }

    public String getUserTypeDisplay() {
        return UserTypeDisplay;
    }

    public void setUserTypeDisplay(String userTypeDisplay) {
        UserTypeDisplay = userTypeDisplay;
    }

    public int getRoleID() {
        return RoleID;
    }

    public void setRoleID(int roleID) {
        RoleID = roleID;
    }

    public String getRoleTypeDisplay() {
        return RoleTypeDisplay;
    }

    public void setRoleTypeDisplay(String roleTypeDisplay) {
        RoleTypeDisplay = roleTypeDisplay;
    }

    public int getTenantID() {
        return TenantID;
    }

    public void setTenantID(int tenantID) {
        TenantID = tenantID;
    }

    public int getSalemanID() {
        return SalemanID;
    }

    public void setSalemanID(int salemanID) {
        SalemanID = salemanID;
    }

    public String getOperatingUnit() {
        return OperatingUnit;
    }

    public void setOperatingUnit(String operatingUnit) {
        OperatingUnit = operatingUnit;
    }

    public String getSalesRepID() {
        return SalesRepID;
    }

    public void setSalesRepID(String salesRepID) {
        SalesRepID = salesRepID;
    }

    /**
     * The accessor is named after the field, not after the "Mobile" JSON key that fills it.
     */
    public String getORACode() {
        return ORACode;
    }

    public void setORACode(String ORACode) {
        this.ORACode = ORACode;
    }

    public String getHRMSID() {
        return HRMSID;
    }

    public void setHRMSID(String HRMSID) {
        this.HRMSID = HRMSID;
    }

    public boolean isIshidden() {
        return Ishidden;
    }

    public void setIshidden(boolean ishidden) {
        Ishidden = ishidden;
    }

    public String getDeviceMACID() {
        return DeviceMACID;
    }

    public void setDeviceMACID(String deviceMACID) {
        DeviceMACID = deviceMACID;
    }
}
