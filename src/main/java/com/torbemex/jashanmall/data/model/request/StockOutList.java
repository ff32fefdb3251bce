/*
 * Describes one stock-out entry: an item, its quantity and unit, the organization, sales rep and
 * tenant, and a creation date. Numeric ids default to 0 and strings to null until set, and nothing
 * is validated.
 */
package com.torbemex.jashanmall.data.model.request;

public class StockOutList {


    public long ITEM_ID;
    public String ITEM_CODE;
    public double QUANTITY;
    /**
     * UOM is free text, and no unit conversion is applied to QUANTITY here.
     */
    public String UOM;
    public int ORGANIZATION_ID;
    /**
     * SalesRepID is an int, while the request classes in this package that carry a salesman id
     * hold it as a String. A value moved between them has to be converted.
     */
    public int SalesRepID;
    /**
     * CREATION_DATE is stored as plain text with no date format enforced.
     */
    public String CREATION_DATE;
    public int TenantID;

    public long getITEM_ID() {
        return ITEM_ID;
    }

    public void setITEM_ID(long ITEM_ID) {
        this.ITEM_ID = ITEM_ID;
    }

    public String getITEM_CODE() {
        return ITEM_CODE;
    }

    public void setITEM_CODE(String ITEM_CODE) {
        this.ITEM_CODE = ITEM_CODE;
    }

    public double getQUANTITY() {
        return QUANTITY;
    }

    public void setQUANTITY(double QUANTITY) {
        this.QUANTITY = QUANTITY;
    }

    public String getUOM() {
        return UOM;
    }

    public void setUOM(String UOM) {
        this.UOM = UOM;
    }

    public int getORGANIZATION_ID() {
        return ORGANIZATION_ID;
    }

    public void setORGANIZATION_ID(int ORGANIZATION_ID) {
        this.ORGANIZATION_ID = ORGANIZATION_ID;
    }

    public int getSalesRepID() {
        return SalesRepID;
    }

    public void setSalesRepID(int salesRepID) {
        SalesRepID = salesRepID;
    }

    public String getCREATION_DATE() {
        return CREATION_DATE;
    }

    public void setCREATION_DATE(String CREATION_DATE) {
        this.CREATION_DATE = CREATION_DATE;
    }

    public int getTenantID() {
        return TenantID;
    }

    public void setTenantID(int tenantID) {
        TenantID = tenantID;
    }
}
