package com.torbemex.jashanmall.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torbemex.jashanmall.data.model.response.login.SalesmanDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * The data of api/Salesman/SalesmanDetails: every salesman of the tenant.
 */
public class SalesmanDetailsList
{

    /**
     * Starts as an empty ArrayList; Gson also fills it with an ArrayList, which ContactsFragment
     * relies on when it casts the list.
     */
    @Expose
    @SerializedName("SalesmanDetails")
    private List<SalesmanDetails> salesmanDetails = new ArrayList<>();

    public List<SalesmanDetails> getSalesmanDetails() {
        return salesmanDetails;
    }
}
