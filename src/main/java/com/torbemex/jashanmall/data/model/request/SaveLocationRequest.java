/*
 * Holds four text ids set by the caller; with no Gson annotations, Gson names the JSON keys after
 * the fields: SalesmanId, CreatedBy, OrganizationId and TenantId.
 */
package com.torbemex.jashanmall.data.model.request;

public class SaveLocationRequest {

    protected String SalesmanId;
    protected String CreatedBy;
    protected String OrganizationId;
    protected String TenantId;

    public void setSalesmanId(String salesmanId) {
        SalesmanId = salesmanId;
    }

    public void setCreatedBy(String createdBy) {
        CreatedBy = createdBy;
    }

    public void setOrganizationId(String organizationId) {
        OrganizationId = organizationId;
    }

    public void setTenantId(String tenantId) {
        TenantId = tenantId;
    }
}
