/*
 * Wraps a single VanDetails record in one public field with plain accessors that do no checks.
 */
package com.torbemex.jashanmall.data.model.response.vandetails;

public class VanDetailsResponse {

    public VanDetails VanDetails;

    public VanDetails getVanDetails() {
        // The name VanDetails resolves to the field here, not the type, because Java prefers a
        // variable over a type in an expression.
        return VanDetails;
    }

    public void setVanDetails(VanDetails vanDetails) {
        VanDetails = vanDetails;
    }
}
