/*
 * Holds one stored row as ten strings, set and read through plain accessors. Even the ids and the
 * quantity are text, so any arithmetic needs parsing by the caller.
 */
package com.torbemex.jashanmall.data.model.response.savesecondarysales;

/**
 * One item counted in a secondary sale, as stored in the SaveSecondarySales table.
 */
public class SaveSecondarySale {

    /**
     * Field names start with capitals and mix spellings such as TenantId and OrganizationID; the
     * accessor names follow each spelling, so renaming a field does not rename its accessors.
     */
    private String SalesmanId;
    private String TenantId;
    private String OrganizationID;
    private String JourneyPlanID;
    private String CustomerID;
    private String ItemID;
    /**
     * Text, so a value such as "2.5" must be parsed before it is summed or compared as a number.
     */
    private String Quantity;
    private String Unit;
    /**
     * ItemID, Quantity, Unit and BRAND_DESC match SubDetailSecondarySaleItem's fields by name, so
     * a row's item part can be copied field by field.
     */
    private String BRAND_DESC;
    /**
     * Kept as text in whatever format the writer stored, with no parsing here.
     */
    private String CreatedDate;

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

    public String getOrganizationID() {
        return OrganizationID;
    }

    public void setOrganizationID(String organizationID) {
        OrganizationID = organizationID;
    }

    public String getJourneyPlanID() {
        return JourneyPlanID;
    }

    public void setJourneyPlanID(String journeyPlanID) {
        JourneyPlanID = journeyPlanID;
    }

    public String getCustomerID() {
        return CustomerID;
    }

    public void setCustomerID(String customerID) {
        CustomerID = customerID;
    }

    public String getItemID() {
        return ItemID;
    }

    public void setItemID(String itemID) {
        ItemID = itemID;
    }

    public String getQuantity() {
        return Quantity;
    }

    public void setQuantity(String quantity) {
        Quantity = quantity;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    public String getBRAND_DESC() {
        return BRAND_DESC;
    }

    public void setBRAND_DESC(String BRAND_DESC) {
        this.BRAND_DESC = BRAND_DESC;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }
}
