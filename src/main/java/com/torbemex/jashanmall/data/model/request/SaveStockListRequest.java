/*
 * Groups stock-out lines under one organization id and tenant id. The list starts empty rather
 * than null, and nothing keeps each line's own organization and tenant ids matched with these.
 */
package com.torbemex.jashanmall.data.model.request;

import java.util.ArrayList;
import java.util.List;

public class SaveStockListRequest {

    public int ORGANIZATION_ID;
    public int TenantID;
    public List<StockOutList> StockOutList = new ArrayList<>();

    public int getORGANIZATION_ID() {
        return ORGANIZATION_ID;
    }

    public void setORGANIZATION_ID(int ORGANIZATION_ID) {
        this.ORGANIZATION_ID = ORGANIZATION_ID;
    }

    public int getTenantID() {
        return TenantID;
    }

    public void setTenantID(int tenantID) {
        TenantID = tenantID;
    }

    public List<StockOutList> getStockOutList() {
        // Returns the held list itself rather than a copy, so additions made through it change
        // this request.
        return StockOutList;
    }

    public void setStockOutList(List<StockOutList> stockOutList) {
        StockOutList = stockOutList;
    }
}
