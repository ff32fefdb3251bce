/*
 * Holds one invoice line as plain mutable data: ids that tie it to an invoice, item, organization
 * and tenant, plus the quantity and unit, prices, VAT and discount figures, and status text. Every
 * field is public and also has a getter and setter, so callers may read or write either way with
 * the same effect. No method computes or checks anything. Amounts are stored exactly as set, so
 * any relation between them must be kept by the caller.
 */
package com.torbemex.jashanmall.data.model.request;

public class SaveInvoiceLines {
    /**
     * INVOICE_ID and LINE_ID are primitive longs, so they default to 0 rather than null. A line
     * built without them carries zero ids.
     */
    public long INVOICE_ID;
    public long LINE_ID;
    public String LINE_TYPE;
    public long ITEM_ID;
    public String ITEM_CODE;
    public String UOM_CODE;
    public String PROMO_APPLIED;
    /**
     * The quantity, price, amount, VAT and discount doubles are independent of each other. For
     * example, setting QUANTITY to 3 and UNIT_PRICE to 2.5 leaves LINE_AMOUNT, VAT_AMOUNT and
     * DISC_AMOUNT at 0 until each is set explicitly.
     */
    public double QUANTITY;
    public double UNIT_PRICE;
    public double LINE_AMOUNT;
    public double VAT_AMOUNT;
    public double VAT_RATE;
    public String VAT_CODE;
    public double DISC_RATE;
    public double DISC_PRICE;
    public double DISC_AMOUNT;
    /**
     * ORGANIZATION_ID is an int while the item and invoice ids are longs, so values outside the
     * int range cannot be held here.
     */
    public int ORGANIZATION_ID;
    public String SUBINVENTORY_CODE;
    /**
     * PROCESSING_STATUS and ERROR_MESSAGE are free strings with no allowed values enforced, and
     * they stay null unless set.
     */
    public String PROCESSING_STATUS;
    public String ERROR_MESSAGE;
    /**
     * TenantID is the only field not named in all capitals, and its getter and setter follow that
     * spelling.
     */
    public int TenantID;
    public String ITEM_DESCRIPTION;

    public long getINVOICE_ID() {
        return INVOICE_ID;
    }

    public void setINVOICE_ID(long INVOICE_ID) {
        // The parameter has the same name as the field and shadows it. The this qualifier is what
        // makes the assignment reach the field, and every setter written this way depends on it.
        this.INVOICE_ID = INVOICE_ID;
    }

    public long getLINE_ID() {
        return LINE_ID;
    }

    public void setLINE_ID(long LINE_ID) {
        this.LINE_ID = LINE_ID;
    }

    public String getLINE_TYPE() {
        return LINE_TYPE;
    }

    public void setLINE_TYPE(String LINE_TYPE) {
        this.LINE_TYPE = LINE_TYPE;
    }

    public long getITEM_ID() {
        return ITEM_ID;
    }

    public void setITEM_ID(long ITEM_ID) {
        this.ITEM_ID = ITEM_ID;
    }

    public String getITEM_CODE() {
        return ITEM_CODE;
    }

    public void setITEM_CODE(String ITEM_CODE) {
        this.ITEM_CODE = ITEM_CODE;
    }

    public String getUOM_CODE() {
        return UOM_CODE;
    }

    public void setUOM_CODE(String UOM_CODE) {
        this.UOM_CODE = UOM_CODE;
    }

    public String getPROMO_APPLIED() {
        return PROMO_APPLIED;
    }

    public void setPROMO_APPLIED(String PROMO_APPLIED) {
        this.PROMO_APPLIED = PROMO_APPLIED;
    }

    public double getQUANTITY() {
        return QUANTITY;
    }

    public void setQUANTITY(double QUANTITY) {
        this.QUANTITY = QUANTITY;
    }

    public double getUNIT_PRICE() {
        return UNIT_PRICE;
    }

    public void setUNIT_PRICE(double UNIT_PRICE) {
        this.UNIT_PRICE = UNIT_PRICE;
    }

    public double getLINE_AMOUNT() {
        return LINE_AMOUNT;
    }

    public void setLINE_AMOUNT(double LINE_AMOUNT) {
        this.LINE_AMOUNT = LINE_AMOUNT;
    }

    public double getVAT_AMOUNT() {
        return VAT_AMOUNT;
    }

    public void setVAT_AMOUNT(double VAT_AMOUNT) {
        this.VAT_AMOUNT = VAT_AMOUNT;
    }

    public double getVAT_RATE() {
        return VAT_RATE;
    }

    public void setVAT_RATE(double VAT_RATE) {
        this.VAT_RATE = VAT_RATE;
    }

    public String getVAT_CODE() {
        return VAT_CODE;
    }

    public void setVAT_CODE(String VAT_CODE) {
        this.VAT_CODE = VAT_CODE;
    }

    public double getDISC_RATE() {
        return DISC_RATE;
    }

    public void setDISC_RATE(double DISC_RATE) {
        this.DISC_RATE = DISC_RATE;
    }

    public double getDISC_PRICE() {
        return DISC_PRICE;
    }

    public void setDISC_PRICE(double DISC_PRICE) {
        this.DISC_PRICE = DISC_PRICE;
    }

    public double getDISC_AMOUNT() {
        return DISC_AMOUNT;
    }

    public void setDISC_AMOUNT(double DISC_AMOUNT) {
        this.DISC_AMOUNT = DISC_AMOUNT;
    }

    public int getORGANIZATION_ID() {
        return ORGANIZATION_ID;
    }

    public void setORGANIZATION_ID(int ORGANIZATION_ID) {
        this.ORGANIZATION_ID = ORGANIZATION_ID;
    }

    public String getSUBINVENTORY_CODE() {
        return SUBINVENTORY_CODE;
    }

    public void setSUBINVENTORY_CODE(String SUBINVENTORY_CODE) {
        this.SUBINVENTORY_CODE = SUBINVENTORY_CODE;
    }

    public String getPROCESSING_STATUS() {
        return PROCESSING_STATUS;
    }

    public void setPROCESSING_STATUS(String PROCESSING_STATUS) {
        this.PROCESSING_STATUS = PROCESSING_STATUS;
    }

    public String getERROR_MESSAGE() {
        return ERROR_MESSAGE;
    }

    public void setERROR_MESSAGE(String ERROR_MESSAGE) {
        this.ERROR_MESSAGE = ERROR_MESSAGE;
    }

    public int getTenantID() {
        return TenantID;
    }

    public void setTenantID(int tenantID) {
        // The parameter differs from the field only in letter case, so the bare name already
        // refers to the field.
        TenantID = tenantID;
    }

    public String getITEM_DESCRIPTION() {
        return ITEM_DESCRIPTION;
    }

    public void setITEM_DESCRIPTION(String ITEM_DESCRIPTION) {
        this.ITEM_DESCRIPTION = ITEM_DESCRIPTION;
    }
}
