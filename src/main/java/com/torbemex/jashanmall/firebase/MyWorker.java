/*
 * Runs one background sync step chosen by the MessageEntityID input that the messaging service
 * puts into the work request. Most ids pull data for the stored salesman and tenant from the
 * server. Each pull turns the generic response data into a typed model with a Gson round trip,
 * writes it to the local database, and then records a history row. Ids "12" and "13" push the
 * local sales invoices instead and mark invoice headers on success. Every call is queued
 * asynchronously, so doWork reports success once the request is queued, before any response
 * arrives; network failures are dropped without a retry.
 */
package com.torbemex.jashanmall.firebase;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.torbemex.jashanmall.conf.CommonMethods;
import com.torbemex.jashanmall.data.local.DatabaseHandler;
import com.torbemex.jashanmall.data.model.generic.ResponseWithData;
import com.torbemex.jashanmall.data.model.generic.ResponseWithOutData;
import com.torbemex.jashanmall.data.model.request.ItemListRequest;
import com.torbemex.jashanmall.data.model.request.JourneyPlanRequest;
import com.torbemex.jashanmall.data.model.request.SalesmanDataRequest;
import com.torbemex.jashanmall.data.model.request.SaveInvoiceData.SalesInvoice;
import com.torbemex.jashanmall.data.model.request.SaveInvoiceData.SaveInvoiceData;
import com.torbemex.jashanmall.data.model.request.StockListRequest;
import com.torbemex.jashanmall.data.model.request.VanDataRequest;
import com.torbemex.jashanmall.data.model.response.SynchHistory;
import com.torbemex.jashanmall.data.model.response.itemlist.ItemList;
import com.torbemex.jashanmall.data.model.response.itemlist.ItemListResponse;
import com.torbemex.jashanmall.data.model.response.journeyplan.JourneyPlan;
import com.torbemex.jashanmall.data.model.response.journeyplan.JourneyPlanResponse;
import com.torbemex.jashanmall.data.model.response.login.SalesmanDetails;
import com.torbemex.jashanmall.data.model.response.login.SalesmanDetailsResponse;
import com.torbemex.jashanmall.data.model.response.stocklist.ItemPrices;
import com.torbemex.jashanmall.data.model.response.stocklist.StockList;
import com.torbemex.jashanmall.data.model.response.stocklist.StockListResponse;
import com.torbemex.jashanmall.data.model.response.vandetails.VanDetailsResponse;
import com.torbemex.jashanmall.data.remote.ApiCodes;
import com.torbemex.jashanmall.data.remote.JashanMallApi;
import com.torbemex.jashanmall.data.remote.RetrofitService;
import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyWorker extends Worker {

    private Context context;
    private static final String TAG = "MyWorker";
    /**
     * This handler is shared between doWork and the Retrofit callbacks, which run after doWork has
     * already returned.
     */
    private DatabaseHandler databaseHandler;
    protected JashanMallApi jashanMallApi;
    protected CommonMethods commonMethods;

    /**
     * The API client, database handler and helpers are built here, once for each worker instance.
     */
    public MyWorker(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);
        this.context = appContext;
        databaseHandler = new DatabaseHandler();
        jashanMallApi = RetrofitService.cteateService(JashanMallApi.class);
        commonMethods = new CommonMethods();
    }

    @Override
    public ListenableWorker.Result doWork() {
        Log.d(TAG, "Performing long running task in scheduled job");
        // This is read with the same key that the messaging service writes.
        String MessageEntityID = getInputData().getString("MessageEntityID");
        // The salesman details are read once; their rep id and tenant id fill the request for
        // every pull case, while the invoice case does not use them.
        SalesmanDetails salesmanDetails = databaseHandler.getSalesManDetails();
        // A String switch compares by equals, so each id must match a case label exactly; for
        // example, "02" falls to default and sends nothing.
        switch (MessageEntityID)
        {
            // Id "2" pulls the journey plan.
            case "2":
                JourneyPlanRequest journeyPlanRequest = new JourneyPlanRequest();
                journeyPlanRequest.setSalesmanId(salesmanDetails.getSalesRepID());
                // The tenant id is sent as text, so a numeric tenant id of 7 becomes "7".
                journeyPlanRequest.setTenantId(String.valueOf(salesmanDetails.getTenantID()));

                jashanMallApi.postResponseWithData("api/Journey/GetJourneyPlan", journeyPlanRequest).enqueue(new Callback<ResponseWithData>() {
                    @Override
                    public void onResponse(Call<ResponseWithData> call, Response<ResponseWithData> response) {
                        // Two separate checks guard every write: the HTTP call must be successful
                        // with a body, and the body's own status code must equal ApiCodes.SUCCESS.
                        if (response.body() != null && response.isSuccessful()) {
                            if (response.body().getStatusCode().equals(ApiCodes.SUCCESS)) {
                                // getData comes back as an untyped structure. It is serialized
                                // back to JSON and parsed into the typed response class, which
                                // turns nested maps into model objects.
                                String json = new Gson().toJson(response.body().getData(), Map.class);
                                JourneyPlanResponse journeyPlanResponse = new Gson().fromJson(json, JourneyPlanResponse.class);
                                // The existing journey plans are deleted before the new list is
                                // inserted, so the local table mirrors the server list; an empty
                                // list leaves the table empty.
                                databaseHandler.deleteAllJourneyPlan();
                                for (JourneyPlan jp : journeyPlanResponse.getJourneyPlanList()) {
                                    databaseHandler.addJourneyPlan(jp);
                                }
                                // A history row is added only after the data is saved. Every pull
                                // case uses sync id "2" and tells its source apart only by the
                                // subtitle.
                                SynchHistory synchHistory = new SynchHistory();
                                synchHistory.setSynchId("2");
                                synchHistory.setDate(commonMethods.getCurrentDate());
                                synchHistory.setTime(commonMethods.getCurrentTime());
                                synchHistory.setTitle("pull from server");
                                synchHistory.setSubTitle("Customer And Journey Plan");
                                databaseHandler.addSynchHistory(synchHistory);
                            }
                        }
                    }

                    // An empty onFailure means timeouts and network errors leave no trace: no
                    // history row is written, and the worker has already reported success.
                    @Override
                    public void onFailure(Call<ResponseWithData> call, Throwable t) {

                    }
                });
                break;
            // Id "4" refreshes the salesman's own details, the same record that step 255 reads for
            // later runs.
            case "4":
                SalesmanDataRequest salesmanDataRequest = new SalesmanDataRequest();
                salesmanDataRequest.setSalesmanId(salesmanDetails.getSalesRepID());
                salesmanDataRequest.setTenantId(String.valueOf(salesmanDetails.getTenantID()));

                jashanMallApi.postResponseWithData("api/Salesman/GetSalesmanUpdate", salesmanDataRequest).enqueue(new Callback<ResponseWithData>() {
                    @Override
                    public void onResponse(Call<ResponseWithData> call, Response<ResponseWithData> response) {
                        if (response.body() != null && response.isSuccessful()) {
                            if (response.body().getStatusCode().equals(ApiCodes.SUCCESS)) {
                                String json = new Gson().toJson(response.body().getData(), Map.class);
                                SalesmanDetailsResponse salesmanDetailsResponse = new Gson().fromJson(json, SalesmanDetailsResponse.class);
                                // The salesman details from the response are passed to
                                // addSalesManDetails; nothing is deleted first in this case.
                                databaseHandler.addSalesManDetails(salesmanDetailsResponse.getSalesmanDetails());
                                SynchHistory synchHistory = new SynchHistory();
                                synchHistory.setSynchId("2");
                                synchHistory.setDate(commonMethods.getCurrentDate());
                                synchHistory.setTime(commonMethods.getCurrentTime());
                                synchHistory.setTitle("pull from server");
                                synchHistory.setSubTitle("Salesman Data");
                                databaseHandler.addSynchHistory(synchHistory);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseWithData> call, Throwable t) {

                    }
                });
                break;
            // Ids "10" and "11" run the same stock pull.
            case "10":
            case "11":
                StockListRequest stockListRequest = new StockListRequest();
                stockListRequest.setSalesmanId(salesmanDetails.getSalesRepID());
                stockListRequest.setTenantId(String.valueOf(salesmanDetails.getTenantID()));

                jashanMallApi.postResponseWithData("api/Stock/GetStockList", stockListRequest).enqueue(new Callback<ResponseWithData>() {
                    @Override
                    public void onResponse(Call<ResponseWithData> call, Response<ResponseWithData> response) {
                        if (response.body() != null && response.isSuccessful()) {
                            if (response.body().getStatusCode().equals(ApiCodes.SUCCESS)) {
                                String json = new Gson().toJson(response.body().getData(), Map.class);
                                StockListResponse stockListResponse = new Gson().fromJson(json, StockListResponse.class);
                                for (StockList sl : stockListResponse.getStockList()) {
                                    // The organization id sits on the response envelope, so it is
                                    // copied onto each stock row before the row is saved.
                                    sl.setOrganizationID(stockListResponse.getOrganizationID());
                                    databaseHandler.addStockList(sl);
                                    // Each stock row is also saved through addStockInList with a
                                    // timestamp. getCurrentDateAndTime is called once per row, so
                                    // rows in a long list can get different times.
                                    databaseHandler.addStockInList(sl,commonMethods.getCurrentDateAndTime());
                                }
                                // Item prices come in the same response and are added after all
                                // stock rows; unlike the journey plan and item list cases, no
                                // delete runs first.
                                for (ItemPrices ip : stockListResponse.getItemPrices()) {
                                    databaseHandler.addItemPrices(ip);
                                }
                                SynchHistory synchHistory = new SynchHistory();
                                synchHistory.setSynchId("2");
                                synchHistory.setDate(commonMethods.getCurrentDate());
                                synchHistory.setTime(commonMethods.getCurrentTime());
                                synchHistory.setTitle("pull from server");
                                synchHistory.setSubTitle("Stock Update");
                                databaseHandler.addSynchHistory(synchHistory);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseWithData> call, Throwable t) {

                    }
                });
                break;
            // Id "9" pulls the item master list.
            case "9":
                ItemListRequest itemListRequest = new ItemListRequest();
                itemListRequest.setSalesmanId(salesmanDetails.getSalesRepID());
                itemListRequest.setTenantId(String.valueOf(salesmanDetails.getTenantID()));

                jashanMallApi.postResponseWithData("api/Item/GetItemList", itemListRequest).enqueue(new Callback<ResponseWithData>() {
                    @Override
                    public void onResponse(Call<ResponseWithData> call, Response<ResponseWithData> response) {
                        if (response.body() != null && response.isSuccessful()) {
                            if (response.body().getStatusCode().equals(ApiCodes.SUCCESS)) {
                                String json = new Gson().toJson(response.body().getData(), Map.class);
                                ItemListResponse itemListResponse = new Gson().fromJson(json, ItemListResponse.class);
                                // Deleting all items before the inserts makes the local item list
                                // match the server's current list.
                                databaseHandler.deleteAllItemList();
                                for (ItemList il : itemListResponse.getItemList()) {
                                    databaseHandler.addItemList(il);
                                }

                                SynchHistory synchHistory = new SynchHistory();
                                synchHistory.setSynchId("2");
                                synchHistory.setDate(commonMethods.getCurrentDate());
                                synchHistory.setTime(commonMethods.getCurrentTime());
                                synchHistory.setTitle("pull from server");
                                synchHistory.setSubTitle("Item Master");
                                databaseHandler.addSynchHistory(synchHistory);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseWithData> call, Throwable t) {

                    }
                });
                break;
            // Id "3" pulls the van assignment, which is stored through addVanDetails without a
            // prior delete.
            case "3":
                VanDataRequest vanDataRequest = new VanDataRequest();
                vanDataRequest.setSalesmanId(salesmanDetails.getSalesRepID());
                vanDataRequest.setTenantId(String.valueOf(salesmanDetails.getTenantID()));

                jashanMallApi.postResponseWithData("api/Van/GetVanData", vanDataRequest).enqueue(new Callback<ResponseWithData>() {
                    @Override
                    public void onResponse(Call<ResponseWithData> call, Response<ResponseWithData> response) {
                        if (response.body() != null && response.isSuccessful()) {
                            if (response.body().getStatusCode().equals(ApiCodes.SUCCESS)) {
                                String json = new Gson().toJson(response.body().getData(), Map.class);
                                VanDetailsResponse vanDetailsResponse = new Gson().fromJson(json, VanDetailsResponse.class);
                                databaseHandler.addVanDetails(vanDetailsResponse.getVanDetails());
                                SynchHistory synchHistory = new SynchHistory();
                                synchHistory.setSynchId("2");
                                synchHistory.setDate(commonMethods.getCurrentDate());
                                synchHistory.setTime(commonMethods.getCurrentTime());
                                synchHistory.setTitle("pull from server");
                                synchHistory.setSubTitle("Van Assignment Data");
                                databaseHandler.addSynchHistory(synchHistory);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseWithData> call, Throwable t) {

                    }
                });
                break;
            // Ids "12" and "13" push data rather than pull it, so no salesman ids are sent and no
            // history row is written.
            case "12":
            case "13":
                List<SalesInvoice> salesInvoiceList = databaseHandler.getSalesInvoice();

                SaveInvoiceData saveInvoiceData = new SaveInvoiceData();
                // The invoices are appended to the list that SaveInvoiceData exposes, so
                // getSalesInvoiceList must return an existing list that accepts additions.
                saveInvoiceData.getSalesInvoiceList().addAll(salesInvoiceList);

                // The WithOutData endpoint returns only a status, so nothing from the response is
                // stored.
                jashanMallApi.postResponseWithOutData("api/Invoice/SaveInvoiceData", saveInvoiceData).enqueue(new Callback<ResponseWithOutData>() {
                    @Override
                    public void onResponse(Call<ResponseWithOutData> call, Response<ResponseWithOutData> response) {
                        if (response.body() != null && response.isSuccessful()) {
                            if (response.body().getStatusCode().equals(ApiCodes.SUCCESS)) {
                                // Invoice headers are updated only after the server confirms the
                                // save. On any failure the local invoices are left as they were.
                                databaseHandler.updateSaleInvoiceHeader();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseWithOutData> call, Throwable t) {

                    }
                });
                break;
            // Ids without a case make no request, and doWork still reports success for them.
            default:
                break;
        }
        // Indicate whether the task finished successfully with the Result
        return ListenableWorker.Result.success();
    }
}
