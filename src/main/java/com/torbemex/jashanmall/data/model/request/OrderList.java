/*
 * Carries the six text values of one line from the code that builds it to the code that shows or
 * prints it, with no arithmetic here.
 */
package com.torbemex.jashanmall.data.model.request;

/**
 * One printed or displayed line of a sale or return, every value already formatted as text.
 */
public class OrderList {

    private String id;
    private String name;
    private String qty;
    private String price;
    private String vat;
    /**
     * Stored as given: nothing here derives it from qty, price and vat, so the caller keeps the
     * four consistent.
     */
    private String amount;

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getVat() {
        return vat;
    }

    public void setVat(String vat) {
        this.vat = vat;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
