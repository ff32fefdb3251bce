/*
 * Shows the secondary sales recorded for one customer account on one day. setData parses the
 * journey plan passed as JSON under "data", loads today's sales for its customer account and binds
 * a DetailSecondarySaleAdapter. A date picker then reloads the list for the chosen date through
 * the same adapter. The journey plan field is shared by both loads.
 */
package com.torbemex.jashanmall.fragment.main;

import android.os.Bundle;
import android.view.View;

import com.torbemex.jashanmall.R;
import com.torbemex.jashanmall.adapters.DetailSecondarySaleAdapter;
import com.torbemex.jashanmall.base.BaseFragment;
import com.torbemex.jashanmall.data.model.response.journeyplan.JourneyPlan;
import com.torbemex.jashanmall.data.model.response.savesecondarysales.DetailSecondarySale;
import com.torbemex.jashanmall.databinding.FragmentSecondarySaleListBinding;
import com.torbemex.jashanmall.listeners.OnDateSetListener;
import com.torbemex.jashanmall.utils.DatePickerHelper;
import com.google.gson.Gson;

import java.util.List;

public class DetailSecondarySalesFragment extends BaseFragment {
    protected FragmentSecondarySaleListBinding fragmentSecondarySaleListBinding;
    protected DetailSecondarySaleAdapter secondarySaleListAdapter;
    protected String jsonString;
    protected JourneyPlan journeyPlan;

    @Override
    protected void onViewReady(Bundle savedInstanceState, View rootView) {
        super.onViewReady(savedInstanceState, rootView);
    }

    @Override
    protected void setData() {
        jsonString = bundle.getString("data");
        // The parsed plan is kept in a field because the date callback needs its customer account
        // ID later.
        journeyPlan = new Gson().fromJson(jsonString, JourneyPlan.class);
        // The first load always uses the current date, before any day is picked.
        List<DetailSecondarySale> detailSecondarySaleList = databaseHandler.getSecondarySaleList(journeyPlan.getCustomerAccountID(), commonMethods.getCurrentDate());
        secondarySaleListAdapter = new DetailSecondarySaleAdapter(detailSecondarySaleList, databaseHandler);
        fragmentSecondarySaleListBinding.recyclerView.setAdapter(secondarySaleListAdapter);
        secondarySaleListAdapter.notifyDataSetChanged();
        if (detailSecondarySaleList.isEmpty()) {
            fragmentSecondarySaleListBinding.recyclerView.setVisibility(View.INVISIBLE);
            fragmentSecondarySaleListBinding.emptyView.setVisibility(View.VISIBLE);
        } else {
            fragmentSecondarySaleListBinding.recyclerView.setVisibility(View.VISIBLE);
            fragmentSecondarySaleListBinding.emptyView.setVisibility(View.INVISIBLE);
        }
        DatePickerHelper datePickerHelper = new DatePickerHelper(context, fragmentSecondarySaleListBinding.editText, new OnDateSetListener() {
            @Override
            public void onSet(String date) {
                // The picked date string goes straight to the database query, with no
                // reformatting.
                List<DetailSecondarySale> detailSecondarySaleList = databaseHandler.getSecondarySaleList(journeyPlan.getCustomerAccountID(), date);
                // When the picked day has no sales, only visibility changes; the adapter keeps the
                // previous day's rows, hidden behind the empty view.
                if (detailSecondarySaleList.isEmpty()) {
                    fragmentSecondarySaleListBinding.recyclerView.setVisibility(View.INVISIBLE);
                    fragmentSecondarySaleListBinding.emptyView.setVisibility(View.VISIBLE);
                } else {
                    fragmentSecondarySaleListBinding.recyclerView.setVisibility(View.VISIBLE);
                    fragmentSecondarySaleListBinding.emptyView.setVisibility(View.INVISIBLE);
                    secondarySaleListAdapter.updateData(detailSecondarySaleList);
                }
            }
        });
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_secondary_sale_list;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void setOnClickListener() {

    }
}
