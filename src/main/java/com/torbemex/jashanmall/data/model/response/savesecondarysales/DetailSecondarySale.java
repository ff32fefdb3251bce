/*
 * Groups the header ids of one secondary sale (salesman, tenant, organization, journey plan,
 * customer and creation date) with its list of line items. The ids and the date are kept as plain
 * strings, so no format or numeric check happens here.
 */
package com.torbemex.jashanmall.data.model.response.savesecondarysales;

import java.util.ArrayList;
import java.util.List;

public class DetailSecondarySale {

    public String SalesmanId;
    public String TenantId;
    public String OrganizationID;
    public String JourneyPlanID;
    public String CustomerID;
    public String CreatedDate;
    /**
     * Starts as an empty ArrayList, so a newly built object can take items through
     * getDetailSecondarySaleItemList().add(...) without a null check.
     */
    public List<SubDetailSecondarySaleItem> detailSecondarySaleItemList = new ArrayList<>();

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

    public String getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    public List<SubDetailSecondarySaleItem> getDetailSecondarySaleItemList() {
        return detailSecondarySaleItemList;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through this
     * object. Passing null replaces the empty-list default with null.
     */
    public void setDetailSecondarySaleItemList(List<SubDetailSecondarySaleItem> detailSecondarySaleItemList) {
        this.detailSecondarySaleItemList = detailSecondarySaleItemList;
    }

}
