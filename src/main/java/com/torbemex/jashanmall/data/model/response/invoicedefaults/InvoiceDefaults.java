/*
 * Holds one configuration row: an ID, a type string, a digit count, a start value, a prefix and a
 * tenant ID. All fields are public and each has a matching getter and setter.
 */
package com.torbemex.jashanmall.data.model.response.invoicedefaults;

public class InvoiceDefaults {
    /**
     * The int fields start at 0 on a new instance, so an unset value reads the same as a real
     * zero.
     */
    public int InvoiceConfigID;
    public String Type;
    public int Digits;
    /**
     * StartValue is a long while the other numeric fields are int, so it can hold values above
     * 2147483647.
     */
    public long StartValue;
    /**
     * Prefix is stored as an int, not a string.
     */
    public int Prefix;
    public int TenantID;

    public int getInvoiceConfigID() {
        return InvoiceConfigID;
    }

    public void setInvoiceConfigID(int invoiceConfigID) {
        InvoiceConfigID = invoiceConfigID;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public int getDigits() {
        return Digits;
    }

    public void setDigits(int digits) {
        Digits = digits;
    }

    public long getStartValue() {
        return StartValue;
    }

    public void setStartValue(long startValue) {
        StartValue = startValue;
    }

    public int getPrefix() {
        return Prefix;
    }

    public void setPrefix(int prefix) {
        Prefix = prefix;
    }

    public int getTenantID() {
        return TenantID;
    }

    public void setTenantID(int tenantID) {
        TenantID = tenantID;
    }
}
