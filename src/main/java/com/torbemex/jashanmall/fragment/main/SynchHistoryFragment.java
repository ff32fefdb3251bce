/*
 * Shows sync history records from the local database and lets a date picker narrow them to one
 * day. setData loads every record into the adapter, shows either the list or the empty view, then
 * attaches a DatePickerHelper to editText whose callback queries databaseHandler by the chosen
 * date. Click handling is empty.
 */
package com.torbemex.jashanmall.fragment.main;

import android.os.Bundle;
import android.view.View;

import com.torbemex.jashanmall.R;
import com.torbemex.jashanmall.adapters.SynchHistoryAdapter;
import com.torbemex.jashanmall.base.BaseFragment;
import com.torbemex.jashanmall.data.model.response.SynchHistory;
import com.torbemex.jashanmall.databinding.FragmentSynchHistoryBinding;
import com.torbemex.jashanmall.listeners.OnDateSetListener;
import com.torbemex.jashanmall.utils.DatePickerHelper;

import java.util.List;

public class SynchHistoryFragment extends BaseFragment {

    protected List<SynchHistory> synchHistories;
    private SynchHistoryAdapter synchHistoryAdapter;


    private FragmentSynchHistoryBinding fragmentSynchHistoryBinding;

    @Override
    protected void onViewReady(Bundle savedInstanceState, android.view.View view) {
        super.onViewReady(savedInstanceState, view);

    }

    @Override
    protected void setData() {
        // The first view holds the full history, before any date is picked.
        this.synchHistories = databaseHandler.getSynchHistory();
        synchHistoryAdapter = new SynchHistoryAdapter(synchHistories);
        fragmentSynchHistoryBinding.recyclerView.setAdapter(synchHistoryAdapter);
        synchHistoryAdapter.notifyDataSetChanged();
        if (synchHistories.isEmpty()) {
            fragmentSynchHistoryBinding.recyclerView.setVisibility(View.INVISIBLE);
            fragmentSynchHistoryBinding.emptyView.setVisibility(View.VISIBLE);
        } else {
            fragmentSynchHistoryBinding.recyclerView.setVisibility(View.VISIBLE);
            fragmentSynchHistoryBinding.emptyView.setVisibility(View.INVISIBLE);
        }

        // onSet receives the picked date as a string and passes it unchanged to the by-date query.
        new DatePickerHelper(context, fragmentSynchHistoryBinding.editText, new OnDateSetListener() {
            @Override
            public void onSet(String date) {
                List<SynchHistory> synchHistories = databaseHandler.getSynchHistoryByDate(date);
                // With no records for that date only visibility changes, so the adapter keeps its
                // previous rows behind the empty view.
                if (synchHistories.isEmpty()) {
                    fragmentSynchHistoryBinding.recyclerView.setVisibility(View.INVISIBLE);
                    fragmentSynchHistoryBinding.emptyView.setVisibility(View.VISIBLE);
                } else {
                    fragmentSynchHistoryBinding.recyclerView.setVisibility(View.VISIBLE);
                    fragmentSynchHistoryBinding.emptyView.setVisibility(View.INVISIBLE);
                    synchHistoryAdapter.updateData(synchHistories);
                }
            }
        });
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_synch_history;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void setOnClickListener() {

    }
}
