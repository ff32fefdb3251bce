/*
 * Holds one customer visit record entirely as strings, including the ids, the visited flag and the
 * date. Every field is null until set, and no format or numeric range is checked.
 */
package com.torbemex.jashanmall.data.model.request;

public class SaveVisitHistory {


    public String CUSTOMER_ACCOUNT_ID;
    public String OrganizationID;
    /**
     * IsVisited is text rather than a boolean, so whatever value a caller stores is passed through
     * unchanged.
     */
    public String IsVisited;
    public String ReasonID;
    public String TenantID;
    public String JourneyPlanID;
    public String SalesmanID;

    /**
     * VisitedDate is kept exactly as given, with no parsing or date format applied here.
     */
    public String VisitedDate;

    public String getVisitedDate() {
        return VisitedDate;
    }

    public void setVisitedDate(String visitedDate) {
        // The parameter differs from the field only in letter case, so the plain assignment writes
        // the field. The other setters in this class rely on the same pattern.
        VisitedDate = visitedDate;
    }

    public String getJourneyPlanID() {
        return JourneyPlanID;
    }

    public void setJourneyPlanID(String journeyPlanID) {
        JourneyPlanID = journeyPlanID;
    }

    public String getSalesmanID() {
        return SalesmanID;
    }

    public void setSalesmanID(String salesmanID) {
        SalesmanID = salesmanID;
    }

    public String getCUSTOMER_ACCOUNT_ID() {
        return CUSTOMER_ACCOUNT_ID;
    }

    public void setCUSTOMER_ACCOUNT_ID(String CUSTOMER_ACCOUNT_ID) {
        this.CUSTOMER_ACCOUNT_ID = CUSTOMER_ACCOUNT_ID;
    }

    public String getOrganizationID() {
        return OrganizationID;
    }

    public void setOrganizationID(String organizationID) {
        OrganizationID = organizationID;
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

    public String getTenantID() {
        return TenantID;
    }

    public void setTenantID(String tenantID) {
        TenantID = tenantID;
    }
}
