/*
 * Lists stock rows from the local database and, when button2 is pressed, sends every row in the
 * adapter as one stock-out request, then records the result locally. setData caches the stock
 * list, salesman and van details and shows today's date, and onClick later reads those cached
 * details, so setData must run before the button is used. onClick builds a SaveStockListRequest
 * with one StockOutList per row while summing the quantities, posts it through MainViewModel and
 * observes the answer. On a non-null answer it shows a success dialog, stores each row as a
 * stock-out, writes it back to the stock list with quantity "0", and 2.5 seconds later empties the
 * adapter.
 */
package com.torbemex.jashanmall.fragment.main;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.torbemex.jashanmall.R;
import com.torbemex.jashanmall.adapters.StockOutAdapter;
import com.torbemex.jashanmall.base.BaseFragment;
import com.torbemex.jashanmall.data.model.generic.ResponseWithData;
import com.torbemex.jashanmall.data.model.request.SaveStockListRequest;
import com.torbemex.jashanmall.data.model.request.StockOutList;
import com.torbemex.jashanmall.data.model.response.SaveStockListResponse;
import com.torbemex.jashanmall.data.model.response.login.SalesmanDetails;
import com.torbemex.jashanmall.data.model.response.stocklist.StockList;
import com.torbemex.jashanmall.data.model.response.vandetails.VanDetails;
import com.torbemex.jashanmall.databinding.FragmentStockOutBinding;
import com.torbemex.jashanmall.viewModels.MainViewModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Locale;

public class StockOutFragment extends BaseFragment {


    protected List<StockList> stockLists;
    protected SalesmanDetails salesmanDetails;
    protected VanDetails vanDetails;
    private StockOutAdapter stockOutAdapter;
    protected MainViewModel mainViewModel;


    private FragmentStockOutBinding fragmentStockOutBinding;

    @Override
    protected void onViewReady(Bundle savedInstanceState, android.view.View view) {
        super.onViewReady(savedInstanceState, view);

    }

    @Override
    protected void setData() {
        this.stockLists = databaseHandler.getStockList();
        this.salesmanDetails = databaseHandler.getSalesManDetails();
        this.vanDetails = databaseHandler.getVanDetails();
        // textView14 shows the current date from commonMethods.
        fragmentStockOutBinding.textView14.setText(commonMethods.getCurrentDate());
        stockOutAdapter = new StockOutAdapter(stockLists);
        fragmentStockOutBinding.recyclerView.setAdapter(stockOutAdapter);
        stockOutAdapter.notifyDataSetChanged();
        if (stockLists.isEmpty()) {
            fragmentStockOutBinding.recyclerView.setVisibility(View.INVISIBLE);
            fragmentStockOutBinding.emptyView.setVisibility(View.VISIBLE);
        } else {
            fragmentStockOutBinding.recyclerView.setVisibility(View.VISIBLE);
            fragmentStockOutBinding.emptyView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_stock_out;
    }

    @Override
    protected void setOnClickListener() {
        fragmentStockOutBinding.button2.setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button2:

                // With no rows, a snackbar is shown and no request is sent.
                if (!stockOutAdapter.getDataList().isEmpty()) {
                    showProgessBar();
                    // The ViewModel is obtained with context as its owner, so any other code that
                    // uses the same owner shares this instance.
                    mainViewModel = new ViewModelProvider(context).get(MainViewModel.class);
                    double quantity = 0.0;
                    SaveStockListRequest saveStockListRequest = new SaveStockListRequest();
                    // The request header takes its organisation from row 0; each line below also
                    // carries its own organisation.
                    saveStockListRequest.setORGANIZATION_ID(Integer.parseInt(stockOutAdapter.getDataList().get(0).getOrganizationID()));
                    saveStockListRequest.setTenantID(salesmanDetails.getTenantID());
                    for (StockList stockList : stockOutAdapter.getDataList()) {

                        StockOutList stockOutList = new StockOutList();
                        // Each parse call throws NumberFormatException on a non-numeric string,
                        // which leaves onClick after showProgessBar has already run.
                        stockOutList.setITEM_ID(Long.parseLong(stockList.getINVENTORY_ITEM_ID()));
                        stockOutList.setITEM_CODE(stockList.getITEM_CODE());
                        stockOutList.setQUANTITY(Double.parseDouble(stockList.getQuantity()));
                        stockOutList.setUOM(stockList.getUOMCODE());
                        stockOutList.setORGANIZATION_ID(Integer.parseInt(stockList.getOrganizationID()));
                        stockOutList.setSalesRepID(Integer.parseInt(stockList.getSalesRepID()));
                        // Each line is stamped with the current time at the moment it is built.
                        stockOutList.setCREATION_DATE(commonMethods.getCurrentDateAndTime());
                        stockOutList.setTenantID(salesmanDetails.getTenantID());
                        saveStockListRequest.getStockOutList().add(stockOutList);

                        //For stockout dialog
                        quantity = quantity + Double.parseDouble(stockList.getQuantity());
                    }

                    // This is an effectively final copy so the observer can read the total. For
                    // example, quantities "2.5" and "3" give 5.5, which shows as "5.5" (one
                    // decimal, with a dot whatever the device locale).
                    double finalQuantity = quantity;
                    // observe(this, ...) ties the callback to the fragment's lifecycle;
                    // hideProgressBar runs for every answer, but the bookkeeping below runs only
                    // for a non-null one.
                    mainViewModel.postStockOutList(saveStockListRequest).observe(this, new Observer<ResponseWithData>() {
                        @Override
                        public void onChanged(ResponseWithData responseWithData) {
                            hideProgressBar();
                            if (responseWithData != null) {
                                // The untyped data is serialised as a Map and parsed back with
                                // Gson to get a typed SaveStockListResponse.
                                String json = new Gson().toJson(responseWithData.getData(), Map.class);
                                SaveStockListResponse saveStockListResponse = new Gson().fromJson(json, SaveStockListResponse.class);
                                // The dialog gets a fresh read of the stock list, taken before the
                                // loop below rewrites rows.
                                commonMethods.showStockOutSuccessDialog(context, saveStockListResponse.getGRVNumber(),
                                        vanDetails.getORGANIZATION_NAME(), commonMethods.getCurrentDateAndTimeForInvoice(),
                                        salesmanDetails.getName(), databaseHandler.getStockList(),
                                        String.format(Locale.US, "%.1f", finalQuantity));

                                List<StockList> stockLists = new ArrayList<>();
                                //Add to stockout->2. Add to stockList
                                for (StockList stockList : stockOutAdapter.getDataList()) {
                                    stockLists.add(stockList);
                                    // The stock-out is stored first, while the row still holds the
                                    // quantity that was sent; setting the quantity to "0" before
                                    // this line would record zero.
                                    databaseHandler.addStockOut(stockList, commonMethods.getCurrentDateSimple());
                                    stockList.setQuantity("0");
                                    // Writes the row back to the stock list with its quantity
                                    // reset to "0".
                                    databaseHandler.addStockList(stockList);
                                }

                                // The adapter is first refreshed from the database, and the
                                // delayed task below then clears it.
                                stockOutAdapter.updateData(databaseHandler.getStockList());
                                // Handler() binds to the current thread's Looper, and the task
                                // runs 2500 ms later.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // clear empties the adapter's list in place, so the
                                        // isEmpty test below then holds and the empty view is
                                        // shown.
                                        stockOutAdapter.getDataList().clear();
                                        stockOutAdapter.notifyDataSetChanged();
                                        if (stockOutAdapter.getDataList().isEmpty()) {
                                            fragmentStockOutBinding.recyclerView.setVisibility(View.INVISIBLE);
                                            fragmentStockOutBinding.emptyView.setVisibility(View.VISIBLE);
                                        } else {
                                            fragmentStockOutBinding.recyclerView.setVisibility(View.VISIBLE);
                                            fragmentStockOutBinding.emptyView.setVisibility(View.INVISIBLE);
                                        }
                                    }
                                }, 2500);
                                // Runs right away in this callback, before the delayed task and
                                // after this response's rows were added by addStockOut.
                                databaseHandler.deleteAllStockOut();
                            }
                        }
                    });
                } else {
                    commonMethods.showErrorSnackBar(getView(), getString(R.string.there_is_no_item_for_stockout));
                }
                break;

            default:
                break;
        }
    }
}
