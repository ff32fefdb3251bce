package com.torbemex.jashanmall.activities;

import android.content.Intent;
import android.os.Bundle;

import com.torbemex.jashanmall.R;
import com.torbemex.jashanmall.base.BaseActivity;
import com.torbemex.jashanmall.data.model.response.stocklist.StockList;
import com.torbemex.jashanmall.fragment.main.HomeFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts Home and every screen opened from it. It also holds the order being built: the cart of
 * stock rows and the invoice id the order screen generated for it.
 */
public class MainActivity extends BaseActivity {

    private final List<StockList> stockList = new ArrayList<>();
    private String invoiceId;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_container;
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState, Intent intent) {
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container_view, HomeFragment.class, bundle)
                    .commit();
        }
    }

    public List<StockList> getStockList() {
        return stockList;
    }

    public void addStock(StockList stock) {
        stockList.add(stock);
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public void addInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }
}
