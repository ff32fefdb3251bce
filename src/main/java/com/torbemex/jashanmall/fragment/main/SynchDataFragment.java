/*
 * Shows the last time each kind of data was synchronized and lets the user pull fresh data from
 * the server or push locally captured records to it. When the view is ready, the fragment reads
 * one history record per category from the local database and fills the date and time labels. Each
 * pull method reads the stored salesman's rep and tenant IDs, asks MainViewModel for a LiveData,
 * and observes it. The callback turns the generic payload into a typed response through Gson,
 * writes it to the local database, marks the row with a success icon, and appends a SynchHistory
 * record. Push methods send stored sales, visits, invoices and images, and mark them synced when a
 * reply arrives. Every request shows the progress bar before it starts and hides it in its own
 * callback. Requests started together are dispatched one after another without waiting for earlier
 * replies.
 */
package com.torbemex.jashanmall.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.torbemex.jashanmall.R;
import com.torbemex.jashanmall.activities.RegistrationActivity;
import com.torbemex.jashanmall.base.BaseFragment;
import com.torbemex.jashanmall.conf.SharedPrefUtils;
import com.torbemex.jashanmall.data.model.generic.ResponseWithData;
import com.torbemex.jashanmall.data.model.generic.ResponseWithOutData;
import com.torbemex.jashanmall.data.model.request.SaveImage;
import com.torbemex.jashanmall.data.model.request.SaveInvoiceData.SalesInvoice;
import com.torbemex.jashanmall.data.model.request.SaveVisitHistory;
import com.torbemex.jashanmall.data.model.response.LastInvoiceDataResponse;
import com.torbemex.jashanmall.data.model.response.SynchHistory;
import com.torbemex.jashanmall.data.model.response.UserStatus;
import com.torbemex.jashanmall.data.model.response.itemlist.ItemList;
import com.torbemex.jashanmall.data.model.response.itemlist.ItemListResponse;
import com.torbemex.jashanmall.data.model.response.journeyplan.JourneyPlan;
import com.torbemex.jashanmall.data.model.response.journeyplan.JourneyPlanResponse;
import com.torbemex.jashanmall.data.model.response.login.SalesmanDetails;
import com.torbemex.jashanmall.data.model.response.login.SalesmanDetailsResponse;
import com.torbemex.jashanmall.data.model.response.reasonlist.ReasonList;
import com.torbemex.jashanmall.data.model.response.reasonlist.ReasonListResponse;
import com.torbemex.jashanmall.data.model.response.stocklist.ItemPrices;
import com.torbemex.jashanmall.data.model.response.stocklist.StockList;
import com.torbemex.jashanmall.data.model.response.stocklist.StockListResponse;
import com.torbemex.jashanmall.data.model.response.vandetails.VanDetailsResponse;
import com.torbemex.jashanmall.databinding.FragmentSynchDataBinding;
import com.torbemex.jashanmall.viewModels.MainViewModel;
import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

/**
 * Drives the sync screen. Its view binding and the database, helper and context members it uses
 * come from BaseFragment, and it handles clicks through its own onClick.
 */
public class SynchDataFragment extends BaseFragment {


    /**
     * Binding for the sync layout. The subtitle texts it shows also serve as the lookup keys for
     * sync history. Most response callbacks test it for null before writing to views, since they
     * can run later than the click that started them.
     */
    protected FragmentSynchDataBinding fragmentSynchDataBinding;
    /**
     * Reassigned from ViewModelProvider(context) at the start of each request method. Because the
     * hosting activity is the owner, every call returns the same activity-scoped MainViewModel
     * instance.
     */
    protected MainViewModel mainViewModel;

    @Override
    protected void onViewReady(Bundle savedInstanceState, View view) {
        super.onViewReady(savedInstanceState, view);
        setItemDataSynchHistory();
        setStockListSynchHistory();
        setCustomerAndJourneyPlanHistory();
        setVanDetailsHistory();
        setSalesmanDetailsHistory();
        setSynchAllPushFromServerHistory();
        setSynchAllPushToServerHistory();
    }

    /**
     * Looks up the combined push record by the subtitle text shown for that row. pushDataToServer
     * stores that same text as the subtitle when it records a push. A record whose title is empty
     * counts as no history, and the labels then keep the values set in the layout.
     */
    private void setSynchAllPushToServerHistory() {
        SynchHistory synchHistory = databaseHandler.getSynchHistory(fragmentSynchDataBinding.textViewSubtitleSynchAll.getText().toString());
        if (!TextUtils.isEmpty(synchHistory.getTitle())){
            fragmentSynchDataBinding.textViewSynchAllLastDate.setText(synchHistory.getDate());
            fragmentSynchDataBinding.textViewSynchAllTime.setText(synchHistory.getTime());
        }
    }

    /**
     * Same lookup for the combined pull row. pullDataFromServer writes the matching record with
     * the same subtitle text.
     */
    private void setSynchAllPushFromServerHistory() {
        SynchHistory synchHistory = databaseHandler.getSynchHistory(fragmentSynchDataBinding.textViewSubtitle.getText().toString());
        if (!TextUtils.isEmpty(synchHistory.getTitle())){
            fragmentSynchDataBinding.textViewSynchDataLastDate.setText(synchHistory.getDate());
            fragmentSynchDataBinding.textViewSynchDataTime.setText(synchHistory.getTime());
        }
    }

    /**
     * Restores the salesman row. The record is written by getSalesmanUpdate and by the salesman
     * request inside getCustomerAndJPlan.
     */
    private void setSalesmanDetailsHistory() {
        SynchHistory synchHistory = databaseHandler.getSynchHistory(fragmentSynchDataBinding.textViewSubtitleSalesman.getText().toString());
        if (!TextUtils.isEmpty(synchHistory.getTitle())){
            fragmentSynchDataBinding.textViewSalesmanLastDate.setText(synchHistory.getDate());
            fragmentSynchDataBinding.textViewSalesmanTime.setText(synchHistory.getTime());
        }
    }

    /**
     * Restores the van row. The record is written by getVanData and by the van request inside
     * getCustomerAndJPlan.
     */
    private void setVanDetailsHistory() {
        SynchHistory synchHistory = databaseHandler.getSynchHistory(fragmentSynchDataBinding.textViewSubtitleVanData.getText().toString());
        if (!TextUtils.isEmpty(synchHistory.getTitle())){
            fragmentSynchDataBinding.textViewVanDataLastDate.setText(synchHistory.getDate());
            fragmentSynchDataBinding.textViewVanDataTime.setText(synchHistory.getTime());
        }
    }

    /**
     * Restores the customer and journey plan row. Its record is written only in the reason-list
     * callback of getCustomerAndJPlan.
     */
    private void setCustomerAndJourneyPlanHistory() {
        SynchHistory synchHistory = databaseHandler.getSynchHistory(fragmentSynchDataBinding.textViewSubtitleJPlan.getText().toString());
        if (!TextUtils.isEmpty(synchHistory.getTitle())){
            fragmentSynchDataBinding.textViewJPlanLastDate.setText(synchHistory.getDate());
            fragmentSynchDataBinding.textViewJPlanTime.setText(synchHistory.getTime());
        }
    }

    /**
     * Restores the stock row. getStockList also uses this same lookup to decide whether a pull is
     * allowed today.
     */
    private void setStockListSynchHistory() {
        SynchHistory synchHistory = databaseHandler.getSynchHistory(fragmentSynchDataBinding.textViewSubtitleStockList.getText().toString());
        if (!TextUtils.isEmpty(synchHistory.getTitle())){
            fragmentSynchDataBinding.textViewStockListLastDate.setText(synchHistory.getDate());
            fragmentSynchDataBinding.textViewStockoutTime.setText(synchHistory.getTime());
        }
    }

    /**
     * Restores the item row. The record is written after getItemList has stored the server's
     * items.
     */
    private void setItemDataSynchHistory() {
        SynchHistory synchHistory = databaseHandler.getSynchHistory(fragmentSynchDataBinding.textViewSubtitleItem.getText().toString());
        if (!TextUtils.isEmpty(synchHistory.getTitle())){
            fragmentSynchDataBinding.textViewItemLastDate.setText(synchHistory.getDate());
            fragmentSynchDataBinding.textViewItemTime.setText(synchHistory.getTime());
        }
    }

    /**
     * Pulls the salesman's own details, using the rep and tenant IDs already stored locally. The
     * stored details must therefore exist from an earlier login or sync. The callback is bound to
     * getActivity() as its lifecycle owner, while the other pulls use context.
     */
    private void getSalesmanUpdate() {
        showProgessBar();
        SalesmanDetails tempDetails = databaseHandler.getSalesManDetails();
        mainViewModel = new ViewModelProvider(context).get(MainViewModel.class);
        mainViewModel.postSalesmanData(String.valueOf(tempDetails.getSalesRepID()),
                String.valueOf(tempDetails.getTenantID())).observe(getActivity(), new Observer<ResponseWithData>() {
            @Override
            public void onChanged(ResponseWithData genericResponse) {
                if (genericResponse != null){
                    // getData is serialized back to JSON as a Map and then parsed into the typed
                    // response class. This gives the generic payload the shape of
                    // SalesmanDetailsResponse.
                    String str_response = new Gson().toJson(genericResponse.getData(), Map.class);
                    SalesmanDetailsResponse salesmanDetailsResponse = new Gson().fromJson(str_response, SalesmanDetailsResponse.class);
                    databaseHandler.addSalesManDetails(salesmanDetailsResponse.getSalesmanDetails());
                    if (fragmentSynchDataBinding != null) {
                        fragmentSynchDataBinding.textViewSalesmanLastDate.setText(commonMethods.getCurrentDate());
                        fragmentSynchDataBinding.textViewSalesmanTime.setText(commonMethods.getCurrentTime());
                        fragmentSynchDataBinding.imageViewSalesman.setImageResource(R.drawable.ic_synch_data_success);
                        SynchHistory synchHistory = new SynchHistory();
                        // Single-category syncs are recorded with id "2". The combined pull and
                        // push records written in pullDataFromServer and pushDataToServer use "1".
                        synchHistory.setSynchId("2");
                        synchHistory.setDate(commonMethods.getCurrentDate());
                        synchHistory.setTime(commonMethods.getCurrentTime());
                        // Title and subtitle come from the row's layout text. The subtitle is what
                        // setSalesmanDetailsHistory later looks up.
                        synchHistory.setTitle(fragmentSynchDataBinding.textViewtitleSalesman.getText().toString());
                        synchHistory.setSubTitle(fragmentSynchDataBinding.textViewSubtitleSalesman.getText().toString());
                        databaseHandler.addSynchHistory(synchHistory);
                    }
                }
                // Runs whether or not a response arrived, which balances the showProgessBar call
                // made before the request.
                hideProgressBar();
            }
        });
    }

    /**
     * Pulls the van details for the stored salesman and stores them through addVanDetails. It then
     * updates the van row and records a history entry with id "2".
     */
    private void getVanData() {
        showProgessBar();
        SalesmanDetails tempDetails = databaseHandler.getSalesManDetails();
        mainViewModel = new ViewModelProvider(context).get(MainViewModel.class);
        mainViewModel.postVanData(String.valueOf(tempDetails.getSalesRepID()),
                String.valueOf(tempDetails.getTenantID())).observe(context, new Observer<ResponseWithData>() {
            @Override
            public void onChanged(ResponseWithData genericResponse) {

                if (genericResponse != null){
                    // Same Gson round trip as the other pulls: the generic data is re-serialized
                    // as a Map and then read as VanDetailsResponse.
                    String str_response = new Gson().toJson(genericResponse.getData(), Map.class);
                    VanDetailsResponse vanList = new Gson().fromJson(str_response, VanDetailsResponse.class);
                    databaseHandler.addVanDetails(vanList.getVanDetails());
                    if (fragmentSynchDataBinding != null) {
                        fragmentSynchDataBinding.textViewVanDataLastDate.setText(commonMethods.getCurrentDate());
                        fragmentSynchDataBinding.textViewVanDataTime.setText(commonMethods.getCurrentTime());
                        fragmentSynchDataBinding.imageViewVanData.setImageResource(R.drawable.ic_synch_data_success);
                        SynchHistory synchHistory = new SynchHistory();
                        synchHistory.setSynchId("2");
                        synchHistory.setDate(commonMethods.getCurrentDate());
                        synchHistory.setTime(commonMethods.getCurrentTime());
                        synchHistory.setTitle(fragmentSynchDataBinding.textViewtitleVanData.getText().toString());
                        synchHistory.setSubTitle(fragmentSynchDataBinding.textViewSubtitleVanData.getText().toString());
                        databaseHandler.addSynchHistory(synchHistory);
                    }
                }

                // Hides the progress bar for this single request, even when the response was null.
                hideProgressBar();
            }
        });
    }

    /**
     * Pulls the full item list and replaces the local item table with it, then updates the item
     * row and its history record.
     */
    private void getItemList() {
        showProgessBar();
        SalesmanDetails tempDetails = databaseHandler.getSalesManDetails();
        mainViewModel = new ViewModelProvider(context).get(MainViewModel.class);
        mainViewModel.postItemList(String.valueOf(tempDetails.getSalesRepID()),
                String.valueOf(tempDetails.getTenantID())).observe(context, new Observer<ResponseWithData>() {
            @Override
            public void onChanged(ResponseWithData genericResponse) {

                if(genericResponse != null){
                    String str_response = new Gson().toJson(genericResponse.getData(), Map.class);
                    ItemListResponse itemListResponse = new Gson().fromJson(str_response, ItemListResponse.class);
                    // The table is cleared only after a non-null response has arrived. A null
                    // reply therefore leaves the previous items in place. With a reply of 40
                    // items, the table ends up with exactly those 40.
                    databaseHandler.deleteAllItemList();
                    for (ItemList itemList : itemListResponse.getItemList()) {
                        databaseHandler.addItemList(itemList);
                    }
                    if (fragmentSynchDataBinding != null) {
                        fragmentSynchDataBinding.textViewItemLastDate.setText(commonMethods.getCurrentDate());
                        fragmentSynchDataBinding.textViewItemTime.setText(commonMethods.getCurrentTime());
                        fragmentSynchDataBinding.imageViewItem.setImageResource(R.drawable.ic_synch_data_success);
                        SynchHistory synchHistory = new SynchHistory();
                        synchHistory.setSynchId("2");
                        synchHistory.setDate(commonMethods.getCurrentDate());
                        synchHistory.setTime(commonMethods.getCurrentTime());
                        synchHistory.setTitle(fragmentSynchDataBinding.textViewtitleItem.getText().toString());
                        synchHistory.setSubTitle(fragmentSynchDataBinding.textViewSubtitleItem.getText().toString());
                        databaseHandler.addSynchHistory(synchHistory);
                    }
                }

                hideProgressBar();
            }
        });
    }

    /**
     * Checks first whether the salesman is still active. If so, it starts four follow-up pulls
     * (journey plan, reasons, salesman details, van details). If not, it logs the user out and
     * opens registration. The follow-up pulls start only from inside the status callback.
     */
    private void getCustomerAndJPlan() {
        SalesmanDetails tempDetails = databaseHandler.getSalesManDetails();
        mainViewModel = new ViewModelProvider(context).get(MainViewModel.class);

        showProgessBar();
        mainViewModel.postUserStatus(String.valueOf(tempDetails.getSalesRepID()), String.valueOf(tempDetails.getTenantID()))
                .observe(context, new Observer<ResponseWithData>() {
                    @Override
                    public void onChanged(ResponseWithData genericResponse) {

                        // Hidden right away because the status request is finished. Each follow-up
                        // request below shows the bar again and hides it in its own callback.
                        hideProgressBar();
                        if (genericResponse != null){
                            String str_response = new Gson().toJson(genericResponse.getData(), Map.class);
                            UserStatus userStatus = new Gson().fromJson(str_response, UserStatus.class);
                            // Only a non-null status equal to "True", ignoring case, counts as
                            // active. "true" and "TRUE" both pass. "False", any other text, or a
                            // null status takes the logout branch.
                            if (userStatus.getUserStatus() != null && userStatus.getUserStatus().equalsIgnoreCase("True")) {
                                showProgessBar();
                                // The journey plan reply replaces the whole local journey plan
                                // table: it is deleted and then refilled, but only when a response
                                // arrived.
                                mainViewModel.postJourneyPlan(String.valueOf(tempDetails.getSalesRepID()), String.valueOf(tempDetails.getTenantID()))
                                        .observe(context, new Observer<ResponseWithData>() {
                                            @Override
                                            public void onChanged(ResponseWithData genericResponse) {

                                                if (genericResponse != null){
                                                    String str_response = new Gson().toJson(genericResponse.getData(), Map.class);
                                                    JourneyPlanResponse journeyPlanResponse = new Gson().fromJson(str_response, JourneyPlanResponse.class);

                                                    databaseHandler.deleteAllJourneyPlan();
                                                    for (JourneyPlan journeyPlan : journeyPlanResponse.getJourneyPlanList()) {
                                                        databaseHandler.addJourneyPlan(journeyPlan);
                                                    }
                                                    if (fragmentSynchDataBinding != null) {
                                                        // This callback only sets the success icon. The
                                                        // row's date, time and history record are written by
                                                        // the reason-list callback below. Its reply
                                                        // therefore decides whether the customer and journey
                                                        // plan row gets a new timestamp.
                                                        fragmentSynchDataBinding.imageViewJPlan.setImageResource(R.drawable.ic_synch_data_success);
                                                    }
                                                }

                                                hideProgressBar();
                                            }
                                        });
                                showProgessBar();
                                // Starts right after the journey plan request without waiting for
                                // it. Reasons are added to the local table without deleting
                                // earlier rows first.
                                mainViewModel.postReasonList(String.valueOf(tempDetails.getSalesRepID()), String.valueOf(tempDetails.getTenantID()))
                                        .observe(context, new Observer<ResponseWithData>() {
                                            @Override
                                            public void onChanged(ResponseWithData genericResponse) {

                                                if (genericResponse != null){
                                                    String str_response = new Gson().toJson(genericResponse.getData(), Map.class);
                                                    ReasonListResponse reasonListResponse = new Gson().fromJson(str_response, ReasonListResponse.class);

                                                    for (ReasonList reasonList : reasonListResponse.getReasonList()) {
                                                        databaseHandler.addReasonList(reasonList);
                                                    }
                                                    // Records the customer and journey plan sync under
                                                    // that row's subtitle. This is the key that
                                                    // setCustomerAndJourneyPlanHistory reads.
                                                    if (fragmentSynchDataBinding != null) {
                                                        fragmentSynchDataBinding.textViewJPlanLastDate.setText(commonMethods.getCurrentDate());
                                                        fragmentSynchDataBinding.textViewJPlanTime.setText(commonMethods.getCurrentTime());
                                                        fragmentSynchDataBinding.imageViewJPlan.setImageResource(R.drawable.ic_synch_data_success);
                                                        SynchHistory synchHistory = new SynchHistory();
                                                        synchHistory.setSynchId("2");
                                                        synchHistory.setDate(commonMethods.getCurrentDate());
                                                        synchHistory.setTime(commonMethods.getCurrentTime());
                                                        synchHistory.setTitle(fragmentSynchDataBinding.textViewtitleCustomerAndJourneyPlan.getText().toString());
                                                        synchHistory.setSubTitle(fragmentSynchDataBinding.textViewSubtitleJPlan.getText().toString());
                                                        databaseHandler.addSynchHistory(synchHistory);
                                                    }
                                                }

                                                hideProgressBar();
                                            }
                                        });
                                showProgessBar();

                                // A fresh read of the stored salesman, declared inside the
                                // callback. The salesman and van requests below use this value
                                // rather than the one read at the start of the method.
                                SalesmanDetails tempDetails = databaseHandler.getSalesManDetails();
                                mainViewModel = new ViewModelProvider(context).get(MainViewModel.class);
                                // Same request and handling as getSalesmanUpdate. Here it is bound
                                // to getActivity() as the lifecycle owner.
                                mainViewModel.postSalesmanData(String.valueOf(tempDetails.getSalesRepID()),
                                        String.valueOf(tempDetails.getTenantID())).observe(getActivity(), new Observer<ResponseWithData>() {
                                    @Override
                                    public void onChanged(ResponseWithData genericResponse) {
                                        if (genericResponse != null){
                                            String str_response = new Gson().toJson(genericResponse.getData(), Map.class);
                                            SalesmanDetailsResponse salesmanDetailsResponse = new Gson().fromJson(str_response, SalesmanDetailsResponse.class);
                                            databaseHandler.addSalesManDetails(salesmanDetailsResponse.getSalesmanDetails());
                                            if (fragmentSynchDataBinding != null) {
                                                fragmentSynchDataBinding.textViewSalesmanLastDate.setText(commonMethods.getCurrentDate());
                                                fragmentSynchDataBinding.textViewSalesmanTime.setText(commonMethods.getCurrentTime());
                                                fragmentSynchDataBinding.imageViewSalesman.setImageResource(R.drawable.ic_synch_data_success);
                                                SynchHistory synchHistory = new SynchHistory();
                                                synchHistory.setSynchId("2");
                                                synchHistory.setDate(commonMethods.getCurrentDate());
                                                synchHistory.setTime(commonMethods.getCurrentTime());
                                                synchHistory.setTitle(fragmentSynchDataBinding.textViewtitleSalesman.getText().toString());
                                                synchHistory.setSubTitle(fragmentSynchDataBinding.textViewSubtitleSalesman.getText().toString());
                                                databaseHandler.addSynchHistory(synchHistory);
                                            }
                                        }

                                        hideProgressBar();
                                    }
                                });
                                showProgessBar();

                                mainViewModel = new ViewModelProvider(context).get(MainViewModel.class);
                                // Same request and handling as getVanData. It uses the IDs from
                                // the fresh read above.
                                mainViewModel.postVanData(String.valueOf(tempDetails.getSalesRepID()),
                                        String.valueOf(tempDetails.getTenantID())).observe(context, new Observer<ResponseWithData>() {
                                    @Override
                                    public void onChanged(ResponseWithData genericResponse) {

                                        if (genericResponse != null){
                                            String str_response = new Gson().toJson(genericResponse.getData(), Map.class);
                                            VanDetailsResponse vanList = new Gson().fromJson(str_response, VanDetailsResponse.class);
                                            databaseHandler.addVanDetails(vanList.getVanDetails());
                                            if (fragmentSynchDataBinding != null) {
                                                fragmentSynchDataBinding.textViewVanDataLastDate.setText(commonMethods.getCurrentDate());
                                                fragmentSynchDataBinding.textViewVanDataTime.setText(commonMethods.getCurrentTime());
                                                fragmentSynchDataBinding.imageViewVanData.setImageResource(R.drawable.ic_synch_data_success);
                                                SynchHistory synchHistory = new SynchHistory();
                                                synchHistory.setSynchId("2");
                                                synchHistory.setDate(commonMethods.getCurrentDate());
                                                synchHistory.setTime(commonMethods.getCurrentTime());
                                                synchHistory.setTitle(fragmentSynchDataBinding.textViewtitleVanData.getText().toString());
                                                synchHistory.setSubTitle(fragmentSynchDataBinding.textViewSubtitleVanData.getText().toString());
                                                databaseHandler.addSynchHistory(synchHistory);
                                            }
                                        }

                                        hideProgressBar();
                                    }
                                });
                            } else {
                                // Inactive user: clear stored credentials and return to registration
                                SharedPrefUtils.saveData(context, "email", "");
                                // The email and password are stored as empty strings and the login
                                // flag is set to false.
                                SharedPrefUtils.saveData(context, "password", "");
                                SharedPrefUtils.saveData(context, "login", false);
                                startActivity(new Intent(context, RegistrationActivity.class));
                                // Finishes the hosting activity after starting registration, so
                                // pressing Back from registration does not return to this screen.
                                context.finish();
                            }
                        }

                    }
                });

    }

    /**
     * Pulls stock and item prices, then fetches the last invoice numbers. The path depends on the
     * stored stock history. No history means a first pull that clears stock-in records. History
     * from another day means a pull that adds to them. History from today only shows a message.
     */
    private void getStockList() {
        SynchHistory synchHistory = databaseHandler.getSynchHistory(fragmentSynchDataBinding.textViewSubtitleStockList.getText().toString());

        if (!TextUtils.isEmpty(synchHistory.getTitle())){
            // Stock may be pulled only once per day
            if (synchHistory.getDate().equalsIgnoreCase(commonMethods.getCurrentDate())){
                commonMethods.showSuccessToast(context,"Cannot Update Stock in a same date");
            } else {
                showProgessBar();
                SalesmanDetails tempDetails = databaseHandler.getSalesManDetails();
                mainViewModel = new ViewModelProvider(context).get(MainViewModel.class);
                mainViewModel.postStockList(String.valueOf(tempDetails.getSalesRepID()),
                        String.valueOf(tempDetails.getTenantID())).observe(context, new Observer<ResponseWithData>() {
                    @Override
                    public void onChanged(ResponseWithData responseWithData) {

                        // Hidden as soon as the stock reply arrives. The invoice request below
                        // shows the bar again for its own duration.
                        hideProgressBar();
                        if (responseWithData != null){
                            String json = new Gson().toJson(responseWithData.getData(), Map.class);
                            StockListResponse stockListResponse = new Gson().fromJson(json, StockListResponse.class);

                            for (StockList stockList : stockListResponse.getStockList()) {
                                // The organization ID arrives once for the whole response. It is
                                // copied onto each stock row before the row is saved.
                                stockList.setOrganizationID(stockListResponse.getOrganizationID());
                                databaseHandler.addStockList(stockList);
                                // Each item is also written as a stock-in row stamped with the
                                // current date and time. On this branch the earlier stock-in rows
                                // are kept.
                                databaseHandler.addStockInList(stockList, commonMethods.getCurrentDateAndTime());
                            }
                            for (ItemPrices itemPrices : stockListResponse.getItemPrices()) {
                                databaseHandler.addItemPrices(itemPrices);
                            }

                            showProgessBar();
                            // Needs the organization ID from the stock reply, which is why it is
                            // started from inside the stock callback.
                            mainViewModel.postLastInvoiceData(stockListResponse.getOrganizationID(), tempDetails.getSalesRepID(),
                                    String.valueOf(tempDetails.getTenantID())).observe(context, new Observer<ResponseWithData>() {
                                @Override
                                public void onChanged(ResponseWithData genericResponse) {

                                    // Both the reply and the binding must be present. If the view
                                    // is gone when the reply arrives, the invoice defaults are
                                    // also left unchanged.
                                    if(genericResponse != null && fragmentSynchDataBinding != null){
                                        String str_response = new Gson().toJson(genericResponse.getData(), Map.class);
                                        LastInvoiceDataResponse lastInvoiceDataResponse =
                                                new Gson().fromJson(str_response, LastInvoiceDataResponse.class);

                                        if (!TextUtils.isEmpty(lastInvoiceDataResponse.getINVOICE_ID())){
                                            // Updates the local numbering defaults for sales and
                                            // returns separately. An empty ID from the server
                                            // leaves that default as it was.
                                            databaseHandler.updateInvoiceDefaults("Sale", lastInvoiceDataResponse.getINVOICE_ID());
                                        }

                                        if (!TextUtils.isEmpty(lastInvoiceDataResponse.getReturn_NVOICE_NO())){
                                            databaseHandler.updateInvoiceDefaults("Return", lastInvoiceDataResponse.getReturn_NVOICE_NO());
                                        }

                                        fragmentSynchDataBinding.textViewStockListLastDate.setText(commonMethods.getCurrentDate());
                                        fragmentSynchDataBinding.textViewStockoutTime.setText(commonMethods.getCurrentTime());
                                        fragmentSynchDataBinding.imageViewStockout.setImageResource(R.drawable.ic_synch_data_success);

                                        // On this branch the stock history is recorded only once
                                        // the invoice reply arrives. Without that reply, the next
                                        // pull is not blocked for the day.
                                        SynchHistory synchHistory = new SynchHistory();
                                        synchHistory.setSynchId("2");
                                        synchHistory.setDate(commonMethods.getCurrentDate());
                                        synchHistory.setTime(commonMethods.getCurrentTime());
                                        synchHistory.setTitle(fragmentSynchDataBinding.textViewtitleStockout.getText().toString());
                                        synchHistory.setSubTitle(fragmentSynchDataBinding.textViewSubtitleStockList.getText().toString());
                                        databaseHandler.addSynchHistory(synchHistory);
                                    }
                                    hideProgressBar();
                                }
                            });
                        }

                    }
                });
            }
        } else {
            // First-ever stock pull, taken when no stock history exists yet.
            showProgessBar();
            SalesmanDetails tempDetails = databaseHandler.getSalesManDetails();
            mainViewModel = new ViewModelProvider(context).get(MainViewModel.class);
            mainViewModel.postStockList(String.valueOf(tempDetails.getSalesRepID()),
                    String.valueOf(tempDetails.getTenantID())).observe(context, new Observer<ResponseWithData>() {
                @Override
                public void onChanged(ResponseWithData responseWithData) {

                    if (responseWithData != null){
                        String json = new Gson().toJson(responseWithData.getData(), Map.class);
                        StockListResponse stockListResponse = new Gson().fromJson(json, StockListResponse.class);

                        // Clears every stock-in row before inserting, so stock-in then holds only
                        // this pull's items.
                        databaseHandler.deleteAllStockIn();
                        for (StockList stockList : stockListResponse.getStockList()) {
                            stockList.setOrganizationID(stockListResponse.getOrganizationID());
                            databaseHandler.addStockList(stockList);
                            databaseHandler.addStockInList(stockList, commonMethods.getCurrentDateAndTime());
                        }
                        for (ItemPrices itemPrices : stockListResponse.getItemPrices()) {
                            databaseHandler.addItemPrices(itemPrices);
                        }

                        // Here the labels and history are written right after the stock data,
                        // before the invoice request. From this point on, further stock pulls on
                        // the same day are refused.
                        fragmentSynchDataBinding.textViewStockListLastDate.setText(commonMethods.getCurrentDate());
                        fragmentSynchDataBinding.textViewStockoutTime.setText(commonMethods.getCurrentTime());
                        fragmentSynchDataBinding.imageViewStockout.setImageResource(R.drawable.ic_synch_data_success);

                        SynchHistory synchHistory = new SynchHistory();
                        synchHistory.setSynchId("2");
                        synchHistory.setDate(commonMethods.getCurrentDate());
                        synchHistory.setTime(commonMethods.getCurrentTime());
                        synchHistory.setTitle(fragmentSynchDataBinding.textViewtitleStockout.getText().toString());
                        synchHistory.setSubTitle(fragmentSynchDataBinding.textViewSubtitleStockList.getText().toString());
                        databaseHandler.addSynchHistory(synchHistory);

                        showProgessBar();
                        // Same invoice-number request as the other branch, again keyed by the
                        // organization ID from the stock reply.
                        mainViewModel.postLastInvoiceData(stockListResponse.getOrganizationID(), tempDetails.getSalesRepID(),
                                String.valueOf(tempDetails.getTenantID())).observe(context, new Observer<ResponseWithData>() {
                            @Override
                            public void onChanged(ResponseWithData genericResponse) {

                                if(genericResponse != null && fragmentSynchDataBinding != null){
                                    String str_response = new Gson().toJson(genericResponse.getData(), Map.class);
                                    LastInvoiceDataResponse lastInvoiceDataResponse =
                                            new Gson().fromJson(str_response, LastInvoiceDataResponse.class);

                                    if (!TextUtils.isEmpty(lastInvoiceDataResponse.getINVOICE_ID())){
                                        databaseHandler.updateInvoiceDefaults("Sale", lastInvoiceDataResponse.getINVOICE_ID());
                                    }

                                    if (!TextUtils.isEmpty(lastInvoiceDataResponse.getReturn_NVOICE_NO())){
                                        databaseHandler.updateInvoiceDefaults("Return", lastInvoiceDataResponse.getReturn_NVOICE_NO());
                                    }
                                }
                                // Hides the progress bar for the invoice request, even when the
                                // reply or the binding is null.
                                hideProgressBar();
                            }
                        });
                    }

                    // Hides the progress bar for the stock request. It runs even when the reply is
                    // null, in which case nothing was stored and no history was written.
                    hideProgressBar();
                }
            });
        }
    }

    @Override
    protected int getLayoutResourceId() {
        // Layout inflated for this fragment, which provides every view referenced through
        // fragmentSynchDataBinding.
        return R.layout.fragment_synch_data;
    }

    @Override
    protected void setData() {
        // Shows today's date, formatted by commonMethods, in the header label.
        fragmentSynchDataBinding.textView14.setText(commonMethods.getCurrentDate());
    }

    @Override
    protected void setOnClickListener() {
        // Routes eight views to onClick: six sync icons, the combined pull icon, the combined push
        // icon, and the history card.
        fragmentSynchDataBinding.imageViewStockout.setOnClickListener(this::onClick);
        fragmentSynchDataBinding.imageViewJPlan.setOnClickListener(this::onClick);
        fragmentSynchDataBinding.imageViewItem.setOnClickListener(this::onClick);
        fragmentSynchDataBinding.cardView9.setOnClickListener(this::onClick);
        fragmentSynchDataBinding.imageViewVanData.setOnClickListener(this::onClick);
        fragmentSynchDataBinding.imageViewSalesman.setOnClickListener(this::onClick);
        fragmentSynchDataBinding.imageViewSynchData.setOnClickListener(this::onClick);
        fragmentSynchDataBinding.imageViewSynchAll.setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View v) {
        // Every sync case is wrapped in a catch that discards the exception. A failure while
        // starting a request stops that case without closing the screen, and the views keep their
        // current state.
        switch (v.getId()){
            case R.id.imageViewSynchData:
                try {
                    pullDataFromServer();
                } catch (Exception e){
                }
                break;
            case R.id.imageViewSynchAll:
                try {
                    pushDataToServer();
                } catch (Exception e){
                }
                break;
            case R.id.cardView9:
                // Opens the sync history list, passing this fragment's bundle along.
                commonMethods.loadFragment(new SynchHistoryFragment(), context, bundle);
                break;
            case R.id.imageViewVanData:
                try {
                    getVanData();
                } catch (Exception e){
                }
                break;
            case R.id.imageViewSalesman:
                try {
                    getSalesmanUpdate();
                } catch (Exception e){
                }
                break;
            case R.id.imageViewStockout:
                try {
                    // The stock icon also reloads the item list. Both requests are dispatched at
                    // once, and the item pull runs even when the stock pull was refused for the
                    // day.
                    getStockList();
                    getItemList();
                } catch (Exception e){
                }
                break;
            case R.id.imageViewJPlan:
                try {
                    getCustomerAndJPlan();
                } catch (Exception e){
                }
                break;
            case R.id.imageViewItem:
                try {
                    getItemList();
                } catch (Exception e){
                }
                break;
        }
    }

    /**
     * Starts all five pulls in sequence without waiting for any reply. If one of them throws while
     * starting, the ones after it are not started, and onClick's catch absorbs the exception.
     */
    private void pullDataFromServer() {
        getStockList();
        getCustomerAndJPlan();
        getVanData();
        getSalesmanUpdate();
        getItemList();

        // The combined record is written as soon as the requests are dispatched, with id "1". It
        // does not depend on their replies, on the stock pull being refused, or on the user being
        // logged out.
        if (fragmentSynchDataBinding != null) {
            fragmentSynchDataBinding.textViewSynchDataLastDate.setText(commonMethods.getCurrentDate());
            fragmentSynchDataBinding.textViewSynchDataTime.setText(commonMethods.getCurrentTime());
            fragmentSynchDataBinding.imageViewSynchData.setImageResource(R.drawable.ic_synch_data_success);
            SynchHistory synchHistory = new SynchHistory();
            synchHistory.setSynchId("1");
            synchHistory.setDate(commonMethods.getCurrentDate());
            synchHistory.setTime(commonMethods.getCurrentTime());
            synchHistory.setTitle(fragmentSynchDataBinding.textViewtitleSynchdata.getText().toString());
            synchHistory.setSubTitle(fragmentSynchDataBinding.textViewSubtitle.getText().toString());
            databaseHandler.addSynchHistory(synchHistory);
        }
    }

    /**
     * Starts the four pushes in this order without waiting for replies, then records the combined
     * push with id "1" straight away.
     */
    private void pushDataToServer() {
        pushSaveSecondarySaleList();
        pushSaveVisitHistory();
        pushSaveInvoice();
        pushImages();

        if (fragmentSynchDataBinding != null) {
            fragmentSynchDataBinding.textViewSynchAllLastDate.setText(commonMethods.getCurrentDate());
            fragmentSynchDataBinding.textViewSynchAllTime.setText(commonMethods.getCurrentTime());
            fragmentSynchDataBinding.imageViewSynchAll.setImageResource(R.drawable.ic_synch_data_success);

            SynchHistory synchHistory = new SynchHistory();
            synchHistory.setSynchId("1");
            synchHistory.setDate(commonMethods.getCurrentDate());
            synchHistory.setTime(commonMethods.getCurrentTime());
            synchHistory.setTitle(fragmentSynchDataBinding.textViewtitleSynchAll.getText().toString());
            synchHistory.setSubTitle(fragmentSynchDataBinding.textViewSubtitleSynchAll.getText().toString());
            databaseHandler.addSynchHistory(synchHistory);
        }
    }

    /**
     * Uploads stored images one request per image. Each accepted response marks that image synced.
     */
    private void pushImages() {
        // Sends one request per stored image. Each callback captures its own saveImage from that
        // loop pass, so updateCustomerImage receives the record that was actually sent. Three
        // images give three requests and three matching show and hide calls on the progress bar.
        mainViewModel = new ViewModelProvider(context).get(MainViewModel.class);
        List<SaveImage> imageList = databaseHandler.getsSaveImageList();

        if (!imageList.isEmpty()) {
            for (int i = 0; i < imageList.size(); i++){
                SaveImage saveImage = imageList.get(i);
                showProgessBar();
                mainViewModel.postUploadImage(saveImage).observe(context, new Observer<ResponseWithOutData>() {
                    @Override
                    public void onChanged(ResponseWithOutData responseWithOutData) {
                        if (responseWithOutData != null) databaseHandler.updateCustomerImage(saveImage);
                        hideProgressBar();
                    }
                });
            }
        }
    }

    /**
     * Sends all secondary sales in one request, then updates the local secondary-sale records when
     * the back end accepted them.
     */
    private void pushSaveSecondarySaleList() {
        mainViewModel = new ViewModelProvider(context).get(MainViewModel.class);

        // getSecondarySaleList is called twice: once to test for emptiness and again to build the
        // request body.
        if (!databaseHandler.getSecondarySaleList().isEmpty()) {
            showProgessBar();
            mainViewModel.postSecondarySaleList(databaseHandler.getSecondarySaleList()).observe(context, new Observer<ResponseWithOutData>() {
                @Override
                public void onChanged(ResponseWithOutData responseWithOutData) {
                    // updateSaveSecondarySale takes no argument. It acts on the stored secondary
                    // sales as a whole rather than on the list that was sent.
                    if (responseWithOutData != null) databaseHandler.updateSaveSecondarySale();
                    hideProgressBar();
                }
            });
        }
    }

    /**
     * Sends every stored sales invoice in one request, then updates the local invoice headers when
     * the back end accepted them.
     */
    private void pushSaveInvoice() {
        mainViewModel = new ViewModelProvider(context).get(MainViewModel.class);
        // Read once and reused for both the emptiness test and the request body. An empty list
        // sends nothing.
        List<SalesInvoice> saleInvoice = databaseHandler.getSalesInvoice();

        if (!saleInvoice.isEmpty()) {
            showProgessBar();
            mainViewModel.postSaveInvoice(saleInvoice).observe(context, new Observer<ResponseWithOutData>() {
                @Override
                public void onChanged(ResponseWithOutData responseWithOutData) {
                    // Like the secondary sales update, it takes no argument and is applied only
                    // when a reply arrived.
                    if (responseWithOutData != null) databaseHandler.updateSaleInvoiceHeader();
                    hideProgressBar();
                }
            });
        }
    }

    /**
     * Sends visit history one record per request. Each accepted response marks that visit synced.
     */
    private void pushSaveVisitHistory() {
        // Reads all pending visit records and then sends them one per request.
        mainViewModel = new ViewModelProvider(context).get(MainViewModel.class);
        List<SaveVisitHistory> visitHistoryList = databaseHandler.getVisitHistoryList();

        if (!visitHistoryList.isEmpty()) {
            for (int i = 0; i < visitHistoryList.size(); i++){
                SaveVisitHistory saveVisitHistory = visitHistoryList.get(i);
                showProgessBar();
                mainViewModel.postVisitHistory(saveVisitHistory).observe(context, new Observer<ResponseWithOutData>() {
                    @Override
                    public void onChanged(ResponseWithOutData responseWithOutData) {
                        // Marks only the visit captured in this loop pass. A null reply leaves
                        // that visit unmarked.
                        if (responseWithOutData != null) databaseHandler.updateVisitHistory(saveVisitHistory);
                        hideProgressBar();
                    }
                });
            }
        }
    }
}
