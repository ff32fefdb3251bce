/*
 * Holds one van record as five string fields. Each field can be read and written directly, since
 * it is public, or through its own get/set pair. No accessor checks or converts a value, so null
 * or empty strings pass through unchanged.
 */
package com.torbemex.jashanmall.data.model.response.vandetails;

public class VanDetails {

    public String OrganizationID;

    public String OU_CODE;

    public String OU_NAME;

    public String ORGANIZATION_NAME;

    public String VAN_ADDRESS;

    public String getOrganizationID() {
        return OrganizationID;
    }

    /**
     * Assigns without "this." because the parameter's lower-case first letter keeps it distinct
     * from the field.
     */
    public void setOrganizationID(String organizationID) {
        OrganizationID = organizationID;
    }

    public String getOU_CODE() {
        return OU_CODE;
    }

    public void setOU_CODE(String OU_CODE) {
        this.OU_CODE = OU_CODE;
    }

    public String getOU_NAME() {
        return OU_NAME;
    }

    public void setOU_NAME(String OU_NAME) {
        this.OU_NAME = OU_NAME;
    }

    public String getORGANIZATION_NAME() {
        return ORGANIZATION_NAME;
    }

    public void setORGANIZATION_NAME(String ORGANIZATION_NAME) {
        this.ORGANIZATION_NAME = ORGANIZATION_NAME;
    }

    public String getVAN_ADDRESS() {
        return VAN_ADDRESS;
    }

    public void setVAN_ADDRESS(String VAN_ADDRESS) {
        this.VAN_ADDRESS = VAN_ADDRESS;
    }
}
