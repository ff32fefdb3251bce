/*
 * Flat record for one stock line tied to a sales rep, organization and tenant, with item,
 * sub-inventory, unit, quantity, tax, price and brand details. Every value is a public String
 * whose getter and setter read and assign it directly, so the field and its accessors give the
 * same result, with no validation or conversion either way.
 */
package com.torbemex.jashanmall.data.model;

public class StockOut
{
    public String StockID;

    public String getStockID() {
        return StockID;
    }

    public void setStockID(String stockID) {
        StockID = stockID;
    }

    public String SalesRepID;

    public String getSalesRepID() {
        return SalesRepID;
    }

    public void setSalesRepID(String salesRepID) {
        SalesRepID = salesRepID;
    }

    public String OrganizationID;

    public String getOrganizationID() {
        return OrganizationID;
    }

    public void setOrganizationID(String organizationID) {
        OrganizationID = organizationID;
    }

    public String INVENTORY_ITEM_ID;

    public String getINVENTORY_ITEM_ID() {
        return INVENTORY_ITEM_ID;
    }

    public void setINVENTORY_ITEM_ID(String INVENTORY_ITEM_ID) {
        this.INVENTORY_ITEM_ID = INVENTORY_ITEM_ID;
    }

    public String ITEM_CODE;

    public String getITEM_CODE() {
        return ITEM_CODE;
    }

    public void setITEM_CODE(String ITEM_CODE) {
        this.ITEM_CODE = ITEM_CODE;
    }

    public String ItemDescription;

    public String getItemDescription() {
        return ItemDescription;
    }

    public void setItemDescription(String itemDescription) {
        ItemDescription = itemDescription;
    }

    public String SUBINVENTORY_CODE;

    public String getSUBINVENTORY_CODE() {
        return SUBINVENTORY_CODE;
    }

    public void setSUBINVENTORY_CODE(String SUBINVENTORY_CODE) {
        this.SUBINVENTORY_CODE = SUBINVENTORY_CODE;
    }

    public String UOMCODE;

    public String getUOMCODE() {
        return UOMCODE;
    }

    public void setUOMCODE(String UOMCODE) {
        this.UOMCODE = UOMCODE;
    }

    /**
     * Tenant scope is a String here, while SaveInvoiceHeader keeps its TenantID as an int.
     */
    public String TenantID;

    public String getTenantID() {
        return TenantID;
    }

    public void setTenantID(String tenantID) {
        TenantID = tenantID;
    }

    /**
     * Held as text, not a number: callers must parse it and decide what to do with null, empty or
     * non-numeric values before any arithmetic.
     */
    public String Quantity;

    public String getQuantity() {
        return Quantity;
    }

    public void setQuantity(String quantity) {
        Quantity = quantity;
    }

    /**
     * Like Quantity, a String with no numeric check; parsing and rounding are left to whoever
     * reads it.
     */
    public String Tax;

    public String getTax() {
        return Tax;
    }

    public void setTax(String tax) {
        Tax = tax;
    }

    /**
     * The cash, credit and plain Price fields are independent; setting one never updates the
     * others, so code that needs them consistent must set each one itself.
     */
    public String Primary_Price_Cash;

    public String getPrimary_Price_Cash() {
        return Primary_Price_Cash;
    }

    public void setPrimary_Price_Cash(String primary_Price_Cash) {
        Primary_Price_Cash = primary_Price_Cash;
    }

    public String SECONDARY_PRICE_CREDIT;

    public String getSECONDARY_PRICE_CREDIT() {
        return SECONDARY_PRICE_CREDIT;
    }

    public void setSECONDARY_PRICE_CREDIT(String SECONDARY_PRICE_CREDIT) {
        this.SECONDARY_PRICE_CREDIT = SECONDARY_PRICE_CREDIT;
    }

    public String Price;

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public String Brand;

    public String getBrand() {
        return Brand;
    }

    public void setBrand(String brand) {
        Brand = brand;
    }

    public String BrandDescription;

    public String getBrandDescription() {
        return BrandDescription;
    }

    public void setBrandDescription(String brandDescription) {
        BrandDescription = brandDescription;
    }

    /**
     * Stored exactly as given; no date format is enforced here, so any parsing must tolerate
     * whatever text the producer supplied.
     */
    public String CreatedDate;

    public String getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }
}
