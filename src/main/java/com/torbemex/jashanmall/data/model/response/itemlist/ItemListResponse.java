/*
 * Wraps a list of ItemList rows in a field that shares the type's name. Java allows this, and the
 * field stays null until assigned.
 */
package com.torbemex.jashanmall.data.model.response.itemlist;

import java.util.List;

public class ItemListResponse {

    public List<ItemList> ItemList;

    public List<ItemList> getItemList() {
        return ItemList;
    }

    public void setItemList(List<ItemList> itemList) {
        ItemList = itemList;
    }
}
