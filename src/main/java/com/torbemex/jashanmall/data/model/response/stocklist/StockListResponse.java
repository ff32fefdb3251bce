/*
 * Bundles an organization id with two separate lists, stock rows and item prices. This class does
 * no joining: matching a StockList to its ItemPrices, for example by INVENTORY_ITEM_ID or
 * ITEM_CODE, which both types hold, is left to callers. Either list is null when its key is
 * absent.
 */
package com.torbemex.jashanmall.data.model.response.stocklist;

import java.util.List;

public class StockListResponse {

    public String OrganizationID;

    public List<StockList> StockList;

    public List<ItemPrices> ItemPrices;

    public String getOrganizationID() {
        return OrganizationID;
    }

    public void setOrganizationID(String organizationID) {
        OrganizationID = organizationID;
    }

    public List<StockList> getStockList() {
        return StockList;
    }

    public void setStockList(List<StockList> stockList) {
        StockList = stockList;
    }

    public List<ItemPrices> getItemPrices() {
        return ItemPrices;
    }

    public void setItemPrices(List<ItemPrices> itemPrices) {
        ItemPrices = itemPrices;
    }
}
