/*
 * Request carrying one image payload as a String, tagged with tenant, salesman, journey plan,
 * organization and customer account IDs and a file date. All fields are public Strings, so callers
 * may use the fields or the accessors interchangeably.
 */
package com.torbemex.jashanmall.data.model.request;

public class SaveImage
{

    /**
     * The image content travels as text; its encoding is whatever the caller supplies, and nothing
     * here checks or decodes it.
     */
    public String ImageFile;

    public String getImageFile() {
        return ImageFile;
    }

    public void setImageFile(String imageFile) {
        ImageFile = imageFile;
    }

    public String TenantID;

    public String getTenantID() {
        return TenantID;
    }

    public void setTenantID(String tenantID) {
        TenantID = tenantID;
    }

    public String SalesmanID;

    public String getSalesmanID() {
        return SalesmanID;
    }

    public void setSalesmanID(String salesmanID) {
        SalesmanID = salesmanID;
    }

    public String JourneyPlanID;

    public String getJourneyPlanID() {
        return JourneyPlanID;
    }

    public void setJourneyPlanID(String journeyPlanID) {
        JourneyPlanID = journeyPlanID;
    }

    public String OrganizationID;

    public String getOrganizationID() {
        return OrganizationID;
    }

    public void setOrganizationID(String organizationID) {
        OrganizationID = organizationID;
    }

    /**
     * Free-form date text with no enforced format.
     */
    public String FileDate;

    public String getFileDate() {
        return FileDate;
    }

    public void setFileDate(String fileDate) {
        FileDate = fileDate;
    }

    public String CustomerAccountID;

    public String getCustomerAccountID() {
        return CustomerAccountID;
    }

    public void setCustomerAccountID(String customerAccountID) {
        CustomerAccountID = customerAccountID;
    }
}
