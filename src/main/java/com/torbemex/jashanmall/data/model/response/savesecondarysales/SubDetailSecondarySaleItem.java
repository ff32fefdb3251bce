/*
 * Holds the item part of a stored secondary-sale row: the same four fields, with the same names,
 * as in SaveSecondarySale, without its id and date fields.
 */
package com.torbemex.jashanmall.data.model.response.savesecondarysales;

/**
 * One item of a DetailSecondarySale, read from the SaveSecondarySales table.
 */
public class SubDetailSecondarySaleItem {

    private String ItemID;
    /**
     * Stays text as read, so callers parse it before doing any arithmetic.
     */
    private String Quantity;
    private String Unit;
    private String BRAND_DESC;

    public String getItemID() {
        return ItemID;
    }

    public void setItemID(String itemID) {
        ItemID = itemID;
    }

    public String getQuantity() {
        return Quantity;
    }

    public void setQuantity(String quantity) {
        Quantity = quantity;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    public String getBRAND_DESC() {
        return BRAND_DESC;
    }

    public void setBRAND_DESC(String BRAND_DESC) {
        this.BRAND_DESC = BRAND_DESC;
    }
}
