/*
 * Represents one stock row: item ids and code, description, subinventory, unit code, quantity,
 * tax, prices and brand. Every value that looks numeric, including Quantity, Tax and the prices,
 * is a String, so callers parse it and must handle null or non-numeric text themselves. Next to
 * the row data sit extra fields (originalUOMCODE, isVisible, isSelected, enteredValue, the promo
 * flags and finalQuantity). These get values only through their setters or when the JSON carries
 * keys with the same names.
 */
package com.torbemex.jashanmall.data.model.response.stocklist;

public class StockList {

    public String StockID;
    public String SalesRepID;
    public String OrganizationID;
    public String INVENTORY_ITEM_ID;
    public String ITEM_CODE;
    public String ItemDescription;
    public String SUBINVENTORY_CODE;
    public String UOMCODE;
    public String TenantID;
    /**
     * Quantity and finalQuantity are independent strings. Nothing here derives one from the other,
     * so updating one leaves the other unchanged.
     */
    public String Quantity;
    public String Tax;
    /**
     * Three price fields exist side by side: Primary_Price_Cash, SECONDARY_PRICE_CREDIT and Price.
     * No accessor picks between them or copies one into another.
     */
    public String Primary_Price_Cash;
    public String SECONDARY_PRICE_CREDIT;
    public String Brand;
    public String BrandDescription;
    /**
     * setUOMCODE and setOriginalUOMCODE each write only their own field, so the two hold the same
     * value only if callers set both.
     */
    public String originalUOMCODE;
    public String Price;
    /**
     * These booleans are false on a new object and stay false when their keys are missing from the
     * JSON.
     */
    public boolean isVisible;
    public boolean isSelected;
    /**
     * Like the other strings here, enteredValue is null until it is set. For example,
     * Integer.parseInt on it before any setEnteredValue call throws NumberFormatException.
     */
    public String enteredValue;
    public boolean isPromoApplied;
    public boolean isSubPromoApplied;
    public String finalQuantity;

    public String getStockID() {
        return StockID;
    }

    public void setStockID(String stockID) {
        StockID = stockID;
    }

    public String getSalesRepID() {
        return SalesRepID;
    }

    public void setSalesRepID(String salesRepID) {
        SalesRepID = salesRepID;
    }

    public String getOrganizationID() {
        return OrganizationID;
    }

    public void setOrganizationID(String organizationID) {
        OrganizationID = organizationID;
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

    public String getItemDescription() {
        return ItemDescription;
    }

    public void setItemDescription(String itemDescription) {
        ItemDescription = itemDescription;
    }

    public String getSUBINVENTORY_CODE() {
        return SUBINVENTORY_CODE;
    }

    public void setSUBINVENTORY_CODE(String SUBINVENTORY_CODE) {
        this.SUBINVENTORY_CODE = SUBINVENTORY_CODE;
    }

    public String getUOMCODE() {
        return UOMCODE;
    }

    public void setUOMCODE(String UOMCODE) {
        this.UOMCODE = UOMCODE;
    }

    public String getTenantID() {
        return TenantID;
    }

    public void setTenantID(String tenantID) {
        TenantID = tenantID;
    }

    public String getQuantity() {
        return Quantity;
    }

    public void setQuantity(String quantity) {
        Quantity = quantity;
    }

    public String getTax() {
        return Tax;
    }

    public void setTax(String tax) {
        Tax = tax;
    }

    public String getPrimary_Price_Cash() {
        return Primary_Price_Cash;
    }

    public void setPrimary_Price_Cash(String primary_Price_Cash) {
        Primary_Price_Cash = primary_Price_Cash;
    }

    public String getSECONDARY_PRICE_CREDIT() {
        return SECONDARY_PRICE_CREDIT;
    }

    public void setSECONDARY_PRICE_CREDIT(String SECONDARY_PRICE_CREDIT) {
        this.SECONDARY_PRICE_CREDIT = SECONDARY_PRICE_CREDIT;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public String getBrand() {
        return Brand;
    }

    public void setBrand(String brand) {
        Brand = brand;
    }

    public String getBrandDescription() {
        return BrandDescription;
    }

    public void setBrandDescription(String brandDescription) {
        BrandDescription = brandDescription;
    }

    public String getOriginalUOMCODE() {
        return originalUOMCODE;
    }

    public void setOriginalUOMCODE(String originalUOMCODE) {
        this.originalUOMCODE = originalUOMCODE;
    }

    /**
     * The accessors follow bean naming, so isVisible()/setVisible() and
     * isPromoApplied()/setPromoApplied() pair with fields that already start with "is". A JSON key
     * must still match the field name, such as "isVisible".
     */
    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getEnteredValue() {
        return enteredValue;
    }

    public void setEnteredValue(String enteredValue) {
        this.enteredValue = enteredValue;
    }

    public boolean isPromoApplied() {
        return isPromoApplied;
    }

    public void setPromoApplied(boolean promoApplied) {
        isPromoApplied = promoApplied;
    }

    public boolean isSubPromoApplied() {
        return isSubPromoApplied;
    }

    public void setSubPromoApplied(boolean subPromoApplied) {
        isSubPromoApplied = subPromoApplied;
    }

    public String getFinalQuantity() {
        return finalQuantity;
    }

    public void setFinalQuantity(String finalQuantity) {
        this.finalQuantity = finalQuantity;
    }
}
