/*
 * Shows one customer's saved invoice lines in recyclerView2, or an empty view when there are none.
 * setData queries databaseHandler with the public customerId and passes the public
 * salesmanDetails, with context, commonMethods and databaseHandler, into TabHistoryAdapter. Both
 * fields must be set before setData runs, since it reads them directly. Click handling is empty.
 */
package com.torbemex.jashanmall.fragment.main;

import android.os.Bundle;
import android.view.View;

import com.torbemex.jashanmall.R;
import com.torbemex.jashanmall.adapters.TabHistoryAdapter;
import com.torbemex.jashanmall.base.BaseFragment;
import com.torbemex.jashanmall.data.model.request.SaveInvoiceData.SalesInvoice;
import com.torbemex.jashanmall.data.model.response.login.SalesmanDetails;
import com.torbemex.jashanmall.databinding.FragmentTabOrderHistoryBinding;

import java.util.List;

public class TabHistoryFragment extends BaseFragment {

    protected FragmentTabOrderHistoryBinding fragmentTabOrderHistoryBinding;
    protected List<SalesInvoice> salesInvoiceList;
    /**
     * Assigned from outside the fragment and handed straight to the adapter.
     */
    public SalesmanDetails salesmanDetails;
    public String customerId;
    protected TabHistoryAdapter historyAdapter;

    @Override
    protected void onViewReady(Bundle savedInstanceState, android.view.View view) {
        super.onViewReady(savedInstanceState, view);
    }

    @Override
    protected void setData() {
        // customerId is passed as it stands, including when it is null.
        salesInvoiceList = databaseHandler.getSaveInvoiceLinesByCustomerIdForHistory(customerId);
        historyAdapter = new TabHistoryAdapter(context, salesInvoiceList, commonMethods, salesmanDetails, databaseHandler);
        fragmentTabOrderHistoryBinding.recyclerView2.setAdapter(historyAdapter);
        historyAdapter.notifyDataSetChanged();
        // Exactly one of recyclerView2 and the empty view is visible; INVISIBLE keeps the hidden
        // view's layout space.
        if (salesInvoiceList.isEmpty()) {
            fragmentTabOrderHistoryBinding.recyclerView2.setVisibility(View.INVISIBLE);
            fragmentTabOrderHistoryBinding.emptyView.setVisibility(View.VISIBLE);
        } else {
            fragmentTabOrderHistoryBinding.recyclerView2.setVisibility(View.VISIBLE);
            fragmentTabOrderHistoryBinding.emptyView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_tab_order_history;
    }

    @Override
    protected void setOnClickListener() {

    }

    @Override
    public void onClick(View view) {

    }
}
