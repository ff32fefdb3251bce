package com.torbemex.jashanmall.data.model.response;

/**
 * One row of the sales summary report: a title row (type 0) or an item row (type 1).
 * quantityVisibility is a View visibility constant for the quantity column.
 */
public class ReportSalesSummary {

    public int type;
    private String title;
    private String quantity;
    private String price;
    private int quantityVisibility;

    public ReportSalesSummary(String title, String quantity, String price, int type, int quantityVisibility) {
        this.title = title;
        this.quantity = quantity;
        this.price = price;
        this.type = type;
        this.quantityVisibility = quantityVisibility;
    }

    public ReportSalesSummary(String title, String quantity, int type, String price, int quantityVisibility) {
        this.title = title;
        this.quantity = quantity;
        this.type = type;
        this.price = price;
        this.quantityVisibility = quantityVisibility;
    }

    public String getTitle() {
        return title;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getPrice() {
        return price;
    }

    public int getQuantityVisibility() {
        return quantityVisibility;
    }
}
