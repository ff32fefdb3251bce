/*
 * Holds one secondary sales record for a Gson request: five string identifiers and a nested list
 * of SecondaryItems. Each field is bound to a fixed JSON key by @SerializedName, so the Java field
 * names can change without changing the wire format. Getters and setters read and replace fields
 * directly, with no checks.
 */
package com.torbemex.jashanmall.data.model.request.SaveSecondarySaleList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SecondarySales
{

    @Expose
    @SerializedName("OrganizationID")
    private String organizationID;

    @Expose
    @SerializedName("JourneyPlanID")
    private String journeyPlanID;

    @Expose
    @SerializedName("CustomerID")
    private String customerID;

    @Expose
    @SerializedName("SalesmanId")
    private String salesmanId;

    @Expose
    @SerializedName("TenantId")
    private String tenantId;

    /**
     * Starts as an empty list, so a record built without setSecondaryItemsList still has a
     * non-null item list.
     */
    @Expose
    @SerializedName("SecondaryItemsList")
    private List<SecondaryItems> secondaryItemsList = new ArrayList<>();

    public String getSalesmanId() {
        return salesmanId;
    }

    public void setSalesmanId(String salesmanId) {
        this.salesmanId = salesmanId;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getOrganizationID() {
        return organizationID;
    }

    public void setOrganizationID(String organizationID) {
        this.organizationID = organizationID;
    }

    public String getJourneyPlanID() {
        return journeyPlanID;
    }

    public void setJourneyPlanID(String journeyPlanID) {
        this.journeyPlanID = journeyPlanID;
    }

    public String getCustomerID() {
        return customerID;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    /**
     * Returns the live list, so items a caller adds to it become part of this record without a
     * setter call.
     */
    public List<SecondaryItems> getSecondaryItemsList() {
        return secondaryItemsList;
    }

    /**
     * Swaps in the caller's list reference. A null here replaces the empty-list default with null.
     */
    public void setSecondaryItemsList(List<SecondaryItems> secondaryItemsList) {
        this.secondaryItemsList = secondaryItemsList;
    }
}
