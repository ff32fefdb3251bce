/*
 * Describes one price entry for an inventory item: list name, currency, unit code, the price
 * value, start and end date strings, and sync status fields. Dates stay as the strings received,
 * and no method parses or compares them. Every accessor reads or writes one field only, so nothing
 * here keeps START_DATE_ACTIVE before END_DATE_ACTIVE or ties LIST_PRICE to CURRENCY_CODE.
 */
package com.torbemex.jashanmall.data.model.response.stocklist;

public class ItemPrices {

    public int ItemPriceID;
    public String LIST_PRICE_NAME;
    public String CURRENCY_CODE;
    /**
     * PriceType and PRICE_TYPE are two separate fields mapped from two different JSON keys.
     * Setting one never changes the other.
     */
    public String PriceType;
    public String INVENTORY_ITEM_ID;
    public String PRODUCT_UOM_CODE;
    /**
     * This is a double, so a decimal price such as 0.1 is held in binary floating point, and a sum
     * of several prices can pick up rounding error. A missing key leaves it at 0.0.
     */
    public double LIST_PRICE;
    public String START_DATE_ACTIVE;
    public String END_DATE_ACTIVE;
    public String LAST_UPDATE_DATE;
    public int TenantID;
    public int CreatedBy;
    public String CreatedDate;
    public int UpdatedBy;
    public String UpdatedDate;
    /**
     * The two sync flags use different types: IsSourceDataSync is a boolean, while
     * IsMobileDataSync is an int and can carry values other than 0 and 1.
     */
    public boolean IsSourceDataSync;
    public int SyncStatusID;
    public String SyncStatusDescription;
    public int IsMobileDataSync;
    /**
     * ITEM_CODE and INVENTORY_ITEM_ID are strings here, and StockList holds fields with the same
     * names and types.
     */
    public String ITEM_CODE;
    public String PRICE_TYPE;


    public int getItemPriceID() {
        return ItemPriceID;
    }

    public void setItemPriceID(int itemPriceID) {
        ItemPriceID = itemPriceID;
    }

    public String getCURRENCY_CODE() {
        return CURRENCY_CODE;
    }

    public void setCURRENCY_CODE(String CURRENCY_CODE) {
        this.CURRENCY_CODE = CURRENCY_CODE;
    }

    public String getLIST_PRICE_NAME() {
        return LIST_PRICE_NAME;
    }

    public void setLIST_PRICE_NAME(String LIST_PRICE_NAME) {
        this.LIST_PRICE_NAME = LIST_PRICE_NAME;
    }

    public String getPriceType() {
        return PriceType;
    }

    public void setPriceType(String priceType) {
        PriceType = priceType;
    }

    public String getINVENTORY_ITEM_ID() {
        return INVENTORY_ITEM_ID;
    }

    public void setINVENTORY_ITEM_ID(String INVENTORY_ITEM_ID) {
        this.INVENTORY_ITEM_ID = INVENTORY_ITEM_ID;
    }

    public String getITEM_CODE() {
        return ITEM_CODE;
    }

    public void setITEM_CODE(String ITEM_CODE) {
        this.ITEM_CODE = ITEM_CODE;
    }

    public String getPRODUCT_UOM_CODE() {
        return PRODUCT_UOM_CODE;
    }

    public void setPRODUCT_UOM_CODE(String PRODUCT_UOM_CODE) {
        this.PRODUCT_UOM_CODE = PRODUCT_UOM_CODE;
    }

    public double getLIST_PRICE() {
        return LIST_PRICE;
    }

    public void setLIST_PRICE(double LIST_PRICE) {
        this.LIST_PRICE = LIST_PRICE;
    }

    public String getSTART_DATE_ACTIVE() {
        return START_DATE_ACTIVE;
    }

    public void setSTART_DATE_ACTIVE(String START_DATE_ACTIVE) {
        this.START_DATE_ACTIVE = START_DATE_ACTIVE;
    }

    public String getEND_DATE_ACTIVE() {
        return END_DATE_ACTIVE;
    }

    public void setEND_DATE_ACTIVE(String END_DATE_ACTIVE) {
        this.END_DATE_ACTIVE = END_DATE_ACTIVE;
    }

    public String getLAST_UPDATE_DATE() {
        return LAST_UPDATE_DATE;
    }

    public void setLAST_UPDATE_DATE(String LAST_UPDATE_DATE) {
        this.LAST_UPDATE_DATE = LAST_UPDATE_DATE;
    }

    public int getTenantID() {
        return TenantID;
    }

    public void setTenantID(int tenantID) {
        TenantID = tenantID;
    }

    public int getCreatedBy() {
        return CreatedBy;
    }

    public void setCreatedBy(int createdBy) {
        CreatedBy = createdBy;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    public int getUpdatedBy() {
        return UpdatedBy;
    }

    public void setUpdatedBy(int updatedBy) {
        UpdatedBy = updatedBy;
    }

    public String getUpdatedDate() {
        return UpdatedDate;
    }

    public void setUpdatedDate(String updatedDate) {
        UpdatedDate = updatedDate;
    }

    /**
     * Following bean naming, the pair isSourceDataSync/setSourceDataSync drops the "Is" of the
     * field name. getIsMobileDataSync keeps it.
     */
    public boolean isSourceDataSync() {
        return IsSourceDataSync;
    }

    public void setSourceDataSync(boolean sourceDataSync) {
        IsSourceDataSync = sourceDataSync;
    }

    public int getSyncStatusID() {
        return SyncStatusID;
    }

    public void setSyncStatusID(int syncStatusID) {
        SyncStatusID = syncStatusID;
    }

    public String getSyncStatusDescription() {
        return SyncStatusDescription;
    }

    public void setSyncStatusDescription(String syncStatusDescription) {
        SyncStatusDescription = syncStatusDescription;
    }

    /**
     * Returns the raw int. Nothing here maps it to a boolean, so the caller decides which values
     * count as synced.
     */
    public int getIsMobileDataSync() {
        return IsMobileDataSync;
    }

    public void setIsMobileDataSync(int isMobileDataSync) {
        IsMobileDataSync = isMobileDataSync;
    }

    public String getPRICE_TYPE() {
        return PRICE_TYPE;
    }

    public void setPRICE_TYPE(String PRICE_TYPE) {
        this.PRICE_TYPE = PRICE_TYPE;
    }
}
