/*
 * Request scoped by organization, sales rep and tenant, each a protected String with a plain
 * getter and setter. The tenant accessors are spelled TenantId here, while StockOut and SaveImage
 * spell it TenantID.
 */
package com.torbemex.jashanmall.data.model.request;

public class LastInvoiceDataRequest {

    protected String OrganizationID;
    protected String SalesRepID;
    protected String TenantId;

    public String getOrganizationID() {
        return OrganizationID;
    }

    public void setOrganizationID(String organizationID) {
        OrganizationID = organizationID;
    }

    public String getSalesRepID() {
        return SalesRepID;
    }

    public void setSalesRepID(String salesRepID) {
        SalesRepID = salesRepID;
    }

    public String getTenantId() {
        return TenantId;
    }

    public void setTenantId(String tenantId) {
        TenantId = tenantId;
    }
}
