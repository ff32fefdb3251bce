/*
 * Shows the locally stored stock list in a RecyclerView, with a search box and a brand picker that
 * together narrow it. setData loads rows through databaseHandler and shows either the list or an
 * empty view, and setOnClickListener routes the brand field to onClick and runs filter after every
 * edit of the search text. The chosen brand is kept only as the search box's hint, so filter reads
 * that hint on each call: "All" lets every brand through, and any other value must equal the
 * item's brand, ignoring case.
 */
package com.torbemex.jashanmall.fragment.main;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.torbemex.jashanmall.R;
import com.torbemex.jashanmall.adapters.StockListAdapter;
import com.torbemex.jashanmall.base.BaseFragment;
import com.torbemex.jashanmall.data.model.response.stocklist.StockList;
import com.torbemex.jashanmall.databinding.FragmentStockListBinding;
import com.torbemex.jashanmall.listeners.OnItemClickListner;

import java.util.ArrayList;
import java.util.List;

public class StockListFragment extends BaseFragment {

    protected List<StockList> stockLists;
    protected StockListAdapter stockListAdapter;

    protected FragmentStockListBinding fragmentStockListBinding;

    @Override
    protected void onViewReady(Bundle savedInstanceState, android.view.View view) {
        super.onViewReady(savedInstanceState, view);

    }

    @Override
    protected void setData() {
        // This snapshot is also what onClick reads to build the brand options, so those options
        // reflect the database as it was when setData ran.
        this.stockLists = databaseHandler.getStockList();
        stockListAdapter = new StockListAdapter(stockLists);
        fragmentStockListBinding.recyclerView.setAdapter(stockListAdapter);
        stockListAdapter.notifyDataSetChanged();

        // Exactly one of the list and the empty view is visible; INVISIBLE keeps the hidden view's
        // layout space.
        if (stockLists.isEmpty()) {
            fragmentStockListBinding.recyclerView.setVisibility(View.INVISIBLE);
            fragmentStockListBinding.emptyView.setVisibility(View.VISIBLE);
        } else {
            fragmentStockListBinding.recyclerView.setVisibility(View.VISIBLE);
            fragmentStockListBinding.emptyView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_stock_list;
    }

    @Override
    protected void setOnClickListener() {
        // Both views route to onClick, but only editText2 has a case there; imageView7 reaches the
        // default branch.
        fragmentStockListBinding.editText2.setOnClickListener(this::onClick);
        fragmentStockListBinding.imageView7.setOnClickListener(this::onClick);

        fragmentStockListBinding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs on every change, including the setText("") done after a brand is picked.
                filter(editable.toString());
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.editText2:
                List<String> dropDownList = new ArrayList<>();
                // "All" is always option 0, and filter treats it as no brand restriction.
                dropDownList.add("All");

                for (StockList stockList : stockLists) {
                    // The contains check keeps each brand once in first-seen order; rows with
                    // brands A, B, A give the options All, A, B.
                    if (!dropDownList.contains(stockList.getBrandDescription().toString())) {
                        dropDownList.add(stockList.getBrandDescription());
                    }
                }

                commonMethods.showDropDownDialog(context, getString(R.string.brand_names), dropDownList, new OnItemClickListner() {
                    @Override
                    public void onItemClick(int position) {
                        fragmentStockListBinding.editText.setText("");
                        fragmentStockListBinding.editText.setHint(dropDownList.get(position).toString());
                        // This explicit call runs with the new hint; the watcher fired by setText
                        // above ran while the hint still held the previous brand.
                        filter("");
                    }
                });

                break;

            default:
                break;
        }
    }

    /**
     * Rebuilds the visible list from a fresh database read rather than from stockLists, so earlier
     * filters never narrow later ones.
     */
    private void filter(String text) {
        ArrayList<StockList> filteredList = new ArrayList<>();

        for (StockList stockList : databaseHandler.getStockList()) {

            // Needs editText to have a hint, because getHint().toString() is called on each row.
            if (fragmentStockListBinding.editText.getHint().toString().equalsIgnoreCase("All")) {
                // Substring match ignoring case: "mil" matches "Milk Powder", and empty text
                // matches every item.
                if (stockList.getItemDescription().toLowerCase().contains(text.toLowerCase())) {
                    filteredList.add(stockList);
                }
            } else {
                if (stockList.getItemDescription().toLowerCase().contains(text.toLowerCase()) &&
                        stockList.getBrandDescription().equalsIgnoreCase(fragmentStockListBinding.editText.getHint().toString())) {
                    filteredList.add(stockList);
                }
            }
        }

        // Only the adapter's contents change; the stockLists field keeps the full list.
        stockListAdapter.filterList(filteredList);
    }
}
