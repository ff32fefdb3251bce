/*
 * Wraps a list of SecondarySales records as a request body under the JSON key SecondarySalesList.
 * The list starts empty, so a new instance has no records until some are added or the list is
 * replaced.
 */
package com.torbemex.jashanmall.data.model.request.SaveSecondarySaleList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SaveSecondarySaleList {
    @Expose
    @SerializedName("SecondarySalesList")
    private List<SecondarySales> secondarySalesList = new ArrayList<>();

    public List<SecondarySales> getSecondarySalesList() {
        return secondarySalesList;
    }

    /**
     * Replaces the list reference. Passing null makes the getter return null instead of the empty
     * default.
     */
    public void setSecondarySalesList(List<SecondarySales> secondarySalesList) {
        this.secondarySalesList = secondarySalesList;
    }
}
