/*
 * Shows the salesman's journey plan rows for the current date. setData reads the plan names and
 * salesman details from the local database, puts the first name on both labels and runs
 * GetJourneyPlanList off the main thread to build the list adapter. Tapping textView20 opens a
 * dropdown of the same names. Choosing one runs UpdateJourneyPlanList, which reloads rows into
 * that existing adapter. Both tasks query by plan name and the date from commonMethods.
 */
package com.torbemex.jashanmall.fragment.main;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import com.torbemex.jashanmall.R;
import com.torbemex.jashanmall.adapters.JPlanAdapter;
import com.torbemex.jashanmall.base.BaseFragment;
import com.torbemex.jashanmall.data.model.response.journeyplan.JourneyPlan;
import com.torbemex.jashanmall.data.model.response.login.SalesmanDetails;
import com.torbemex.jashanmall.databinding.FragmentJPlanBinding;
import com.torbemex.jashanmall.listeners.OnItemClickListner;

import java.util.List;

public class JPlanFragment extends BaseFragment {

    /**
     * Plan names in database order; index 0 is shown on first load, and dropdown positions index
     * into this same list.
     */
    protected List<String> journeyPlanNameStringList;
    /**
     * Created only by GetJourneyPlanList; UpdateJourneyPlanList calls updateList on it, so a
     * dropdown choice relies on the first load having finished.
     */
    protected JPlanAdapter jPlanAdapter;
    protected FragmentJPlanBinding fragmentJPlanBinding;
    /**
     * Read in setData and handed to the adapter when GetJourneyPlanList finishes.
     */
    protected SalesmanDetails salesmanDetails;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_j_plan;
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState, View view) {
        super.onViewReady(savedInstanceState, view);
        skipProgressBar = true;
    }

    @Override
    protected void setData() {
        journeyPlanNameStringList = databaseHandler.getJourneyPlanNameList();
        salesmanDetails = databaseHandler.getSalesManDetails();

        // With no plan names the empty view is shown and no task runs, so jPlanAdapter stays
        // unset.
        if (!journeyPlanNameStringList.isEmpty()) {
            fragmentJPlanBinding.textView16.setText(journeyPlanNameStringList.get(0).toString());
            fragmentJPlanBinding.textView20.setText(journeyPlanNameStringList.get(0).toString());
            // The query runs in the background; the recycler is made visible right away and is
            // filled once onPostExecute attaches the adapter.
            new GetJourneyPlanList().execute(journeyPlanNameStringList.get(0).toString());
            fragmentJPlanBinding.recyclerView.setVisibility(View.VISIBLE);
            fragmentJPlanBinding.emptyView.setVisibility(View.INVISIBLE);
        } else {
            fragmentJPlanBinding.recyclerView.setVisibility(View.INVISIBLE);
            fragmentJPlanBinding.emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser)
            getView();
    }

    @Override
    protected void setOnClickListener() {
        fragmentJPlanBinding.textView20.setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View v) {
        // The dialog's pos indexes journeyPlanNameStringList, so both labels and the reload use
        // the chosen name.
        commonMethods.showDropDownDialog(context, context.getString(R.string.j_plan), journeyPlanNameStringList, new OnItemClickListner() {
            @Override
            public void onItemClick(int pos) {
                fragmentJPlanBinding.textView16.setText(journeyPlanNameStringList.get(pos).toString());
                fragmentJPlanBinding.textView20.setText(journeyPlanNameStringList.get(pos).toString());
                new UpdateJourneyPlanList().execute(journeyPlanNameStringList.get(pos).toString());
            }
        });
    }

    /**
     * Reloads rows for a chosen plan into the current adapter instead of building a new one; the
     * progress bar is shown before the query and hidden after the swap, both on the main thread.
     */
    public class UpdateJourneyPlanList extends AsyncTask<String, Void, List<JourneyPlan>> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgessBar();
        }

        @Override
        protected List<JourneyPlan> doInBackground(String... strings) {
            return databaseHandler.getJourneyPlanList(strings[0], commonMethods.getCurrentDateSimple());
        }

        @Override
        protected void onPostExecute(List<JourneyPlan> response) {
            super.onPostExecute(response);
            jPlanAdapter.updateList(response);
            hideProgressBar();
        }
    }

    /**
     * First load: builds the adapter with the salesmanDetails read in setData, so it has to start
     * after that field is filled, as setData does.
     */
    public class GetJourneyPlanList extends AsyncTask<String, Void, List<JourneyPlan>> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgessBar();
        }

        @Override
        protected List<JourneyPlan> doInBackground(String... strings) {
            return databaseHandler.getJourneyPlanList(strings[0], commonMethods.getCurrentDateSimple());
        }

        @Override
        protected void onPostExecute(List<JourneyPlan> response) {
            super.onPostExecute(response);

            jPlanAdapter = new JPlanAdapter(context, salesmanDetails, response, commonMethods, databaseHandler);
            fragmentJPlanBinding.recyclerView.setAdapter(jPlanAdapter);
            jPlanAdapter.notifyDataSetChanged();
            hideProgressBar();
        }
    }
}
