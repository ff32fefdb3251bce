/*
 * Describes one item row: organization, inventory item, code, description, brand, unit of measure,
 * barcode, reference, tax, three prices and tenant. Every field is a public String with its own
 * getter and setter, and none of them is checked or converted. Callers that need numbers, such as
 * prices or tax, parse these strings themselves.
 */
package com.torbemex.jashanmall.data.model.response.itemlist;

public class ItemList {
    /**
     * The fields are public, so code can write them without the setters. A check added to a setter
     * would not cover those direct writes.
     */
    public String ORGANIZATION_ID;
    public String ORGANIZATION_NAME;
    public String INVENTORY_ITEM_ID;
    public String ITEM_CODE;
    public String ITEM_DESCRIPTION;
    public String BRAND;
    public String BRAND_DESC;
    public String PRIMARY_UOM_CODE;
    public String BARCODE;
    public String REFERENCE;
    /**
     * TAX is text. A null or non-numeric value only fails at the point where a caller parses it.
     */
    public String TAX;
    /**
     * Cash and credit prices are kept as separate fields. This class has no logic that picks
     * between them.
     */
    public String PRIMARY_PRICE_CASH;
    public String SECONDARY_PRICE_CREDIT;
    /**
     * The promotional price is a plain string with no link to the other two prices. It can be null
     * while they are set.
     */
    public String PROMOTIONAL_PRICE;
    /**
     * TenantID uses mixed case unlike the other fields, and its accessors are getTenantID and
     * setTenantID.
     */
    public String TenantID;

    public String getORGANIZATION_ID() {
        return ORGANIZATION_ID;
    }

    public void setORGANIZATION_ID(String ORGANIZATION_ID) {
        this.ORGANIZATION_ID = ORGANIZATION_ID;
    }

    public String getORGANIZATION_NAME() {
        return ORGANIZATION_NAME;
    }

    public void setORGANIZATION_NAME(String ORGANIZATION_NAME) {
        this.ORGANIZATION_NAME = ORGANIZATION_NAME;
    }

    public String getITEM_CODE() {
        return ITEM_CODE;
    }

    public void setITEM_CODE(String ITEM_CODE) {
        this.ITEM_CODE = ITEM_CODE;
    }

    public String getITEM_DESCRIPTION() {
        return ITEM_DESCRIPTION;
    }

    public void setITEM_DESCRIPTION(String ITEM_DESCRIPTION) {
        this.ITEM_DESCRIPTION = ITEM_DESCRIPTION;
    }

    public String getBRAND() {
        return BRAND;
    }

    public void setBRAND(String BRAND) {
        this.BRAND = BRAND;
    }

    public String getBRAND_DESC() {
        return BRAND_DESC;
    }

    public void setBRAND_DESC(String BRAND_DESC) {
        this.BRAND_DESC = BRAND_DESC;
    }

    public String getPRIMARY_UOM_CODE() {
        return PRIMARY_UOM_CODE;
    }

    public void setPRIMARY_UOM_CODE(String PRIMARY_UOM_CODE) {
        this.PRIMARY_UOM_CODE = PRIMARY_UOM_CODE;
    }

    public String getBARCODE() {
        return BARCODE;
    }

    public void setBARCODE(String BARCODE) {
        this.BARCODE = BARCODE;
    }

    public String getREFERENCE() {
        return REFERENCE;
    }

    public void setREFERENCE(String REFERENCE) {
        this.REFERENCE = REFERENCE;
    }

    public String getTAX() {
        return TAX;
    }

    public void setTAX(String TAX) {
        this.TAX = TAX;
    }

    public String getPRIMARY_PRICE_CASH() {
        return PRIMARY_PRICE_CASH;
    }

    public void setPRIMARY_PRICE_CASH(String PRIMARY_PRICE_CASH) {
        this.PRIMARY_PRICE_CASH = PRIMARY_PRICE_CASH;
    }

    public String getSECONDARY_PRICE_CREDIT() {
        return SECONDARY_PRICE_CREDIT;
    }

    public void setSECONDARY_PRICE_CREDIT(String SECONDARY_PRICE_CREDIT) {
        this.SECONDARY_PRICE_CREDIT = SECONDARY_PRICE_CREDIT;
    }

    public String getPROMOTIONAL_PRICE() {
        return PROMOTIONAL_PRICE;
    }

    public void setPROMOTIONAL_PRICE(String PROMOTIONAL_PRICE) {
        this.PROMOTIONAL_PRICE = PROMOTIONAL_PRICE;
    }

    public String getTenantID() {
        return TenantID;
    }

    /**
     * Assigns without this because the parameter name starts lowercase while the field starts
     * uppercase.
     */
    public void setTenantID(String tenantID) {
        TenantID = tenantID;
    }

    /**
     * The INVENTORY_ITEM_ID accessors follow the same pattern as the others, even though they
     * appear after TenantID.
     */
    public String getINVENTORY_ITEM_ID() {
        return INVENTORY_ITEM_ID;
    }

    public void setINVENTORY_ITEM_ID(String INVENTORY_ITEM_ID) {
        this.INVENTORY_ITEM_ID = INVENTORY_ITEM_ID;
    }
}
