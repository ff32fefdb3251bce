package com.torbemex.jashanmall.data.model.response;

/**
 * One row of the all-stocks report: a section title (type 0) or an item with its quantity
 * (type 1).
 */
public class ReportAllStocks {

    public int type;
    private String title;
    private String quantity;

    public ReportAllStocks(String title, int type) {
        this.title = title;
        this.type = type;
    }

    public ReportAllStocks(String title, String quantity, int type) {
        this.title = title;
        this.quantity = quantity;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getQuantity() {
        return quantity;
    }
}
