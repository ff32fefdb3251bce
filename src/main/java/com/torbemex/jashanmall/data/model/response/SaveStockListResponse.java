/*
 * Holds one GRVNumber string, reachable both as a public field and through its getter and setter.
 */
package com.torbemex.jashanmall.data.model.response;

public class SaveStockListResponse {

    public String GRVNumber;

    public String getGRVNumber() {
        return GRVNumber;
    }

    public void setGRVNumber(String GRVNumber) {
        this.GRVNumber = GRVNumber;
    }

}
