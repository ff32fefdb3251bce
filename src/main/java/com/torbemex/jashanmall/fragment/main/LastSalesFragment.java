/*
 * Lists the invoice lines saved locally for the customer held in customerId, and shows an empty
 * view in place of the list when there are none.
 */
package com.torbemex.jashanmall.fragment.main;

import android.os.Bundle;
import android.view.View;

import com.torbemex.jashanmall.R;
import com.torbemex.jashanmall.adapters.LastSalesAdapter;
import com.torbemex.jashanmall.base.BaseFragment;
import com.torbemex.jashanmall.data.model.request.SaveInvoiceLines;
import com.torbemex.jashanmall.databinding.FragmentTabLastSalesBinding;

import java.util.List;

public class LastSalesFragment extends BaseFragment {

    /**
     * Read only in setData as the sole query key, so it has to hold the customer's id by the time
     * setData runs.
     */
    public String customerId;
    private FragmentTabLastSalesBinding fragmentTabLastSalesBinding;
    private LastSalesAdapter salesAdapter;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_tab_last_sales;
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState, View view) {
        super.onViewReady(savedInstanceState, view);
    }

    @Override
    protected void setData() {
        // The adapter is attached even for an empty result, so the recycler always gets an adapter
        // here; only the visibility switch below tells the two cases apart.
        List<SaveInvoiceLines> saveInvoiceLines = databaseHandler.getSaveInvoiceLinesByCustomerId(customerId);
        salesAdapter = new LastSalesAdapter(saveInvoiceLines);
        fragmentTabLastSalesBinding.recyclerView2.setAdapter(salesAdapter);
        salesAdapter.notifyDataSetChanged();
        if (saveInvoiceLines.isEmpty()) {
            fragmentTabLastSalesBinding.recyclerView2.setVisibility(View.INVISIBLE);
            fragmentTabLastSalesBinding.emptyView.setVisibility(View.VISIBLE);
        } else {
            fragmentTabLastSalesBinding.recyclerView2.setVisibility(View.VISIBLE);
            fragmentTabLastSalesBinding.emptyView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected void setOnClickListener() {

    }

    @Override
    public void onClick(View v) {

    }
}
