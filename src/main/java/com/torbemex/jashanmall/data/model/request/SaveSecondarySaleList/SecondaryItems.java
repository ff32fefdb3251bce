/*
 * Holds one counted item of a secondary sale as three strings, which Gson reads and writes under
 * the keys ItemID, Quantity and Unit.
 */
package com.torbemex.jashanmall.data.model.request.SaveSecondarySaleList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SecondaryItems
{

    @Expose
    @SerializedName("ItemID")
    private String itemID;

    /**
     * A String, so Gson writes it quoted, for example "3" rather than 3.
     */
    @Expose
    @SerializedName("Quantity")
    private String quantity;

    @Expose
    @SerializedName("Unit")
    private String unit;

    public String getItemID() {
        return itemID;
    }

    public void setItemID(String itemID) {
        this.itemID = itemID;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
