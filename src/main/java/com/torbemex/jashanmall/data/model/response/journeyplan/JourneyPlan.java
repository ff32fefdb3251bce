/*
 * Represents one customer entry in a journey plan. It holds plan and assignment IDs, customer and
 * account details, contact data, area, weekday, address, site, visit status and organization, plus
 * a boolean expand flag. Every field is public and has a plain getter and setter that do no
 * checking. Most values are strings; CUSTOMER_SITE_ID is an int. Only WeekDayID carries a JSON
 * name annotation. The other fields rely on their own names.
 */
package com.torbemex.jashanmall.data.model.response.journeyplan;

import com.google.gson.annotations.SerializedName;

public class JourneyPlan {
    public String JourneyPlanAssignmentID;
    public String JourneyPlanID;
    public String JourneyPlanName;
    public String RegionID;
    /**
     * IDs such as JourneyPlanCustomerID are strings, so comparing two of them needs equals rather
     * than ==.
     */
    public String JourneyPlanCustomerID;
    public String CustomerName;
    public String CustomerAccountID;
    public String CustomerAccountName;
    public String CurrencyCode;
    public String CustomerType;
    public String Mobile;
    public String Email;
    public String AreaID;
    /**
     * Binds WeekDayID to the JSON key Sort, so whatever the payload sends as Sort lands here.
     * Renaming the Java field keeps that mapping, but changing the annotation value breaks it.
     */
    @SerializedName("Sort")
    public String WeekDayID;
    public String WeekDayName;
    public String Address;
    /**
     * Being an int, CUSTOMER_SITE_ID reads 0 when no value was set, which cannot be told apart
     * from a site ID of zero.
     */
    public int CUSTOMER_SITE_ID;
    public String PACI_NUMBER;

    public String CUSTOMER_NAME_AR;
    public String CUSTOMER_ACCOUNT_NUMBER;
    /**
     * IsVisited is text, not a boolean, so callers compare its string value. null means it was
     * never set.
     */
    public String IsVisited;
    public String ReasonID;
    /**
     * OrganizationId uses mixed case unlike the other upper-case ID fields. Its accessors are
     * getOrganizationId and setOrganizationId.
     */
    public String OrganizationId;
    // whether the item's view is expanded
    public boolean isExpand;
    public String getJourneyPlanAssignmentID() {
        return JourneyPlanAssignmentID;
    }

    public void setJourneyPlanAssignmentID(String journeyPlanAssignmentID) {
        JourneyPlanAssignmentID = journeyPlanAssignmentID;
    }

    public String getJourneyPlanID() {
        return JourneyPlanID;
    }

    public void setJourneyPlanID(String journeyPlanID) {
        JourneyPlanID = journeyPlanID;
    }

    public String getJourneyPlanName() {
        return JourneyPlanName;
    }

    public void setJourneyPlanName(String journeyPlanName) {
        JourneyPlanName = journeyPlanName;
    }

    public String getRegionID() {
        return RegionID;
    }

    public void setRegionID(String regionID) {
        RegionID = regionID;
    }

    public String getJourneyPlanCustomerID() {
        return JourneyPlanCustomerID;
    }

    public void setJourneyPlanCustomerID(String journeyPlanCustomerID) {
        JourneyPlanCustomerID = journeyPlanCustomerID;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public void setCustomerName(String customerName) {
        CustomerName = customerName;
    }

    public String getCustomerAccountID() {
        return CustomerAccountID;
    }

    public void setCustomerAccountID(String customerAccountID) {
        CustomerAccountID = customerAccountID;
    }

    public String getCustomerAccountName() {
        return CustomerAccountName;
    }

    public void setCustomerAccountName(String customerAccountName) {
        CustomerAccountName = customerAccountName;
    }

    public String getCurrencyCode() {
        return CurrencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        CurrencyCode = currencyCode;
    }

    public String getCustomerType() {
        return CustomerType;
    }

    public void setCustomerType(String customerType) {
        CustomerType = customerType;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }



    public String getAreaID() {
        return AreaID;
    }

    public void setAreaID(String areaID) {
        AreaID = areaID;
    }

    /**
     * Returns the value that was read from the JSON key Sort, not from a key named WeekDayID.
     */
    public String getWeekDayID() {
        return WeekDayID;
    }

    /**
     * Writes the field that maps to the Sort key. Serializing this object therefore emits it under
     * Sort.
     */
    public void setWeekDayID(String weekDayID) {
        WeekDayID = weekDayID;
    }

    public String getWeekDayName() {
        return WeekDayName;
    }

    public void setWeekDayName(String weekDayName) {
        WeekDayName = weekDayName;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }


    public int getCUSTOMER_SITE_ID() {
        return CUSTOMER_SITE_ID;
    }

    /**
     * Uses this because the parameter has exactly the same name as the field.
     */
    public void setCUSTOMER_SITE_ID(int CUSTOMER_SITE_ID) {
        this.CUSTOMER_SITE_ID = CUSTOMER_SITE_ID;
    }

    public String getPACI_NUMBER() {
        return PACI_NUMBER;
    }

    public void setPACI_NUMBER(String PACI_NUMBER) {
        this.PACI_NUMBER = PACI_NUMBER;
    }


    public String getCUSTOMER_NAME_AR() {
        return CUSTOMER_NAME_AR;
    }

    public void setCUSTOMER_NAME_AR(String CUSTOMER_NAME_AR) {
        this.CUSTOMER_NAME_AR = CUSTOMER_NAME_AR;
    }

    public String getCUSTOMER_ACCOUNT_NUMBER() {
        return CUSTOMER_ACCOUNT_NUMBER;
    }

    public void setCUSTOMER_ACCOUNT_NUMBER(String CUSTOMER_ACCOUNT_NUMBER) {
        this.CUSTOMER_ACCOUNT_NUMBER = CUSTOMER_ACCOUNT_NUMBER;
    }

    public String getIsVisited() {
        return IsVisited;
    }

    public void setIsVisited(String isVisited) {
        IsVisited = isVisited;
    }

    public String getReasonID() {
        return ReasonID;
    }

    public void setReasonID(String reasonID) {
        ReasonID = reasonID;
    }

    public String getOrganizationId() {
        return OrganizationId;
    }

    public void setOrganizationId(String organizationId) {
        OrganizationId = organizationId;
    }

    /**
     * The flag is false on every new instance. The getter shares the field's name, which Java
     * allows since methods and fields are separate namespaces.
     */
    public boolean isExpand() {
        return isExpand;
    }

    /**
     * Only stores the flag. Nothing else in this class reads it besides isExpand().
     */
    public void setExpand(boolean expand) {
        isExpand = expand;
    }
}
