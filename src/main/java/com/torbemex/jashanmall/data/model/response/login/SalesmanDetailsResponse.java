/*
 * Wraps a single SalesmanDetails found under the "SalesmanDetails" key. The field stays null when
 * that key is absent.
 */
package com.torbemex.jashanmall.data.model.response.login;

public class SalesmanDetailsResponse {

    public SalesmanDetails SalesmanDetails;

    public SalesmanDetails getSalesmanDetails() {
        return SalesmanDetails;
    }

    public void setSalesmanDetails(SalesmanDetails salesmanDetails) {
        SalesmanDetails = salesmanDetails;
    }

}
