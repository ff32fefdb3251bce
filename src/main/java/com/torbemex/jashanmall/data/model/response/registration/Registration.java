/*
 * Holds one code string that Gson fills from the "RegistrationCode" key, even though the field is
 * private.
 */
package com.torbemex.jashanmall.data.model.response.registration;

public class Registration {

    private String RegistrationCode;

    public String getRegistrationCode() {
        return RegistrationCode;
    }

    public void setRegistrationCode(String registrationCode) {
        RegistrationCode = registrationCode;
    }

}
