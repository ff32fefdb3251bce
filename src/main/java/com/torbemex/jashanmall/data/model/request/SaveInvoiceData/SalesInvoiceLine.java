/*
 * Carries one invoice line, each field under the key in its @SerializedName, so Gson reads and
 * writes it directly; InvoiceLine extends it so reply lines parse into the same fields. The line
 * holds item, unit, quantity, price, VAT, discount and status values and points at its header only
 * through invoiceId. Every value is stored as set, with no arithmetic or checks here.
 */
package com.torbemex.jashanmall.data.model.request.SaveInvoiceData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One invoice line, as stored in SalesInvoiceLines and sent to the server. The JSON keys are the
 * column names.
 */
public class SalesInvoiceLine
{

    /**
     * Carries the header's INVOICE_ID key; nothing here checks that it matches the SalesInvoice
     * that holds the line.
     */
    @Expose
    @SerializedName("INVOICE_ID")
    private long invoiceId;

    /**
     * A long, 0 until set; nothing here makes it unique within the invoice.
     */
    @Expose
    @SerializedName("LINE_ID")
    private long lineId;

    @Expose
    @SerializedName("LINE_TYPE")
    private String lineType;

    @Expose
    @SerializedName("ITEM_ID")
    private long itemId;

    @Expose
    @SerializedName("ITEM_CODE")
    private String itemCode;

    @Expose
    @SerializedName("UOM_CODE")
    private String uomCode;

    /**
     * Has only a setter; Gson reads the field directly, so the value still reaches the JSON, and
     * it is left out while null.
     */
    @Expose
    @SerializedName("PROMO_APPLIED")
    private String promoApplied;

    /**
     * A double, so fractional quantities such as 2.5 are kept.
     */
    @Expose
    @SerializedName("QUANTITY")
    private double quantity;

    @Expose
    @SerializedName("UNIT_PRICE")
    private double unitPrice;

    /**
     * Stored as given: nothing computes it from quantity and unitPrice, so 2 at 3.5 is 7.0 only if
     * the caller sets 7.0.
     */
    @Expose
    @SerializedName("LINE_AMOUNT")
    private double lineAmount;

    @Expose
    @SerializedName("VAT_AMOUNT")
    private double vatAmount;

    /**
     * Stored as given; the class neither derives vatAmount from vatRate nor checks one against the
     * other.
     */
    @Expose
    @SerializedName("VAT_RATE")
    private double vatRate;

    @Expose
    @SerializedName("VAT_CODE")
    private String vatCode;

    /**
     * The three discount doubles default to 0.0 when never set or absent from a reply, so an unset
     * discount reads as 0.0.
     */
    @Expose
    @SerializedName("DISC_RATE")
    private double discRate;

    @Expose
    @SerializedName("DISC_PRICE")
    private double discPrice;

    @Expose
    @SerializedName("DISC_AMOUNT")
    private double discAmount;

    /**
     * Keyed ORGANIZATION_ID here but OrganizationID on the header; the key text must match
     * exactly, so keep each spelling.
     */
    @Expose
    @SerializedName("ORGANIZATION_ID")
    private int organizationId;

    @Expose
    @SerializedName("SUBINVENTORY_CODE")
    private String subinventoryCode;

    @Expose
    @SerializedName("PROCESSING_STATUS")
    private String processingStatus;

    /**
     * Setter only, like promoApplied; Gson still writes it whenever it is not null.
     */
    @Expose
    @SerializedName("ERROR_MESSAGE")
    private String errorMessage;

    /**
     * Keyed TenantID, the same spelling as on the header.
     */
    @Expose
    @SerializedName("TenantID")
    private int tenantID;

    public long getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(long invoiceId) {
        this.invoiceId = invoiceId;
    }

    public long getLineId() {
        return lineId;
    }

    public void setLineId(long lineId) {
        this.lineId = lineId;
    }

    public String getLineType() {
        return lineType;
    }

    public void setLineType(String lineType) {
        this.lineType = lineType;
    }

    public long getItemId() {
        return itemId;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getUomCode() {
        return uomCode;
    }

    public void setUomCode(String uomCode) {
        this.uomCode = uomCode;
    }

    public void setPromoApplied(String promoApplied) {
        this.promoApplied = promoApplied;
    }

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public double getLineAmount() {
        return lineAmount;
    }

    public void setLineAmount(double lineAmount) {
        this.lineAmount = lineAmount;
    }

    public double getVatAmount() {
        return vatAmount;
    }

    public void setVatAmount(double vatAmount) {
        this.vatAmount = vatAmount;
    }

    public double getVatRate() {
        return vatRate;
    }

    public void setVatRate(double vatRate) {
        this.vatRate = vatRate;
    }

    public String getVatCode() {
        return vatCode;
    }

    public void setVatCode(String vatCode) {
        this.vatCode = vatCode;
    }

    public double getDiscRate() {
        return discRate;
    }

    public void setDiscRate(double discRate) {
        this.discRate = discRate;
    }

    public double getDiscPrice() {
        return discPrice;
    }

    public void setDiscPrice(double discPrice) {
        this.discPrice = discPrice;
    }

    public double getDiscAmount() {
        return discAmount;
    }

    public void setDiscAmount(double discAmount) {
        this.discAmount = discAmount;
    }

    public int getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(int organizationId) {
        this.organizationId = organizationId;
    }

    public String getSubinventoryCode() {
        return subinventoryCode;
    }

    public void setSubinventoryCode(String subinventoryCode) {
        this.subinventoryCode = subinventoryCode;
    }

    public String getProcessingStatus() {
        return processingStatus;
    }

    public void setProcessingStatus(String processingStatus) {
        this.processingStatus = processingStatus;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public int getTenantID() {
        return tenantID;
    }

    public void setTenantID(int tenantID) {
        this.tenantID = tenantID;
    }
}
