/*
 * Looks up a salesman's invoices by order number and date and lists them, either from the local
 * database or from the server, depending on which radio button is checked. The salesman record
 * loaded in setData supplies the rep and tenant ids for the server request, and the Apply button
 * runs onClick. The server reply is converted into the same StockReturn objects the local lookup
 * returns, each pairing a SaveInvoiceHeader with its SalesInvoiceLine list, so one OrderAdapter
 * can show both. Either path shows the RecyclerView when results exist and the empty view
 * otherwise.
 */
package com.torbemex.jashanmall.fragment.main;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.torbemex.jashanmall.R;
import com.torbemex.jashanmall.adapters.OrderAdapter;
import com.torbemex.jashanmall.base.BaseFragment;
import com.torbemex.jashanmall.data.model.generic.ResponseWithData;
import com.torbemex.jashanmall.data.model.request.SaveInvoiceData.SalesInvoiceLine;
import com.torbemex.jashanmall.data.model.request.SaveInvoiceHeader;
import com.torbemex.jashanmall.data.model.response.InvoiceData.InvoiceData;
import com.torbemex.jashanmall.data.model.response.InvoiceData.InvoiceDetails;
import com.torbemex.jashanmall.data.model.response.InvoiceData.InvoiceLine;
import com.torbemex.jashanmall.data.model.response.StockReturn;
import com.torbemex.jashanmall.data.model.response.login.SalesmanDetails;
import com.torbemex.jashanmall.databinding.FragmentOrdersBinding;
import com.torbemex.jashanmall.listeners.OnDateSetListener;
import com.torbemex.jashanmall.utils.DatePickerHelper;
import com.torbemex.jashanmall.viewModels.MainViewModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OrderFragment extends BaseFragment {
    /**
     * View binding for the orders layout; every handler below reads fields and toggles views
     * through it, so it has to be set before setOnClickListener runs.
     */
    protected FragmentOrdersBinding fragmentOrdersBinding;

    /**
     * Loaded in setData and read only by the online branch of onClick, for the rep and tenant ids
     * sent with the request.
     */
    protected SalesmanDetails salesmanDetails;
    protected OrderAdapter orderAdapter;
    /**
     * Assigned on each online search rather than once, so it stays null until the first online
     * Apply.
     */
    protected MainViewModel mainViewModel;
    /**
     * Rebuilt for every invoice in the server reply; after a reply it refers to the last invoice
     * built.
     */
    protected StockReturn stockReturn;
    @Override
    protected void onViewReady(Bundle savedInstanceState, View rootView) {
        super.onViewReady(savedInstanceState, rootView);
    }

    @Override
    protected void setData() {
// The online branch of onClick reads the rep and tenant ids from this record, so this must have
// run before Apply is pressed.
salesmanDetails=databaseHandler.getSalesManDetails();
    }
    @Override
    protected void setOnClickListener() {
        // Apply is routed to this fragment's onClick, which validates the fields and runs the
        // search.
        fragmentOrdersBinding.buttonApply.setOnClickListener(this::onClick);
        // The helper is not kept in a field; its callback clears the error that onClick puts on
        // the date field once a date is set.
        new DatePickerHelper(context, fragmentOrdersBinding.editTextDate, new OnDateSetListener() {
            @Override
            public void onSet(String date) {
                fragmentOrdersBinding.editTextDate.setError(null);
            }
        });
        fragmentOrdersBinding.radioGroupStockReturn.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked option gets one colour and the other option gets the second, so
                // after each switch the two show opposite colours; any other id leaves the colours
                // unchanged.
                switch (checkedId){
                    case R.id.radioButtonOnline:
                        fragmentOrdersBinding.radioButtonOffline.setTextColor(Color.parseColor("#FEF3F3"));

                        fragmentOrdersBinding.radioButtonOnline.setTextColor(Color.parseColor("#F18C8E"));
                        break;
                    case R.id.radioButtonOffline:
                        fragmentOrdersBinding.radioButtonOnline.setTextColor(Color.parseColor("#FEF3F3"));

                        fragmentOrdersBinding.radioButtonOffline.setTextColor(Color.parseColor("#F18C8E"));
                        break;
                }
            }
        });

    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_orders;
    }

    @Override
    public void onClick(View v) {
        // Errors are shown only when both fields are empty; if either has text, both errors are
        // cleared and the search runs with whatever the fields hold.
        if (TextUtils.isEmpty(fragmentOrdersBinding.editTextOrderNo.getText().toString())&&TextUtils.isEmpty(fragmentOrdersBinding.editTextDate.getText().toString())){
            fragmentOrdersBinding.editTextOrderNo.setError(getString(R.string.please_enter_order_no));
            fragmentOrdersBinding.editTextDate.setError(getString(R.string.please_enter_date));
        }else {
            fragmentOrdersBinding.editTextOrderNo.setError(null);
            fragmentOrdersBinding.editTextDate.setError(null);
            // Any id other than the offline button, including -1 when nothing is checked, takes
            // the server path below.
            int checkedId=fragmentOrdersBinding.radioGroupStockReturn.getCheckedRadioButtonId();
            if (checkedId==R.id.radioButtonOffline){
                // The date goes through formatDateForApi here too, so the local lookup and the
                // server request receive the date in the same form.
                List<StockReturn> stockReturns=databaseHandler.getInvoiceDetails(fragmentOrdersBinding.editTextOrderNo.getText().toString(),commonMethods.formatDateForApi(fragmentOrdersBinding.editTextDate.getText().toString()));
                if (!stockReturns.isEmpty()){
                    // A new adapter is built for each search rather than updating the old one's
                    // data; notifyDataSetChanged after setAdapter redraws it.
                    orderAdapter=new OrderAdapter(stockReturns,databaseHandler);
                    fragmentOrdersBinding.recyclerView.setVisibility(View.VISIBLE);
                    fragmentOrdersBinding.emptyView.setVisibility(View.INVISIBLE);
                    fragmentOrdersBinding.recyclerView.setAdapter(orderAdapter);
                    orderAdapter.notifyDataSetChanged();
                }else {
                    // INVISIBLE keeps the list's space in the layout while the empty view is shown
                    // in its place.
                    fragmentOrdersBinding.recyclerView.setVisibility(View.INVISIBLE);
                    fragmentOrdersBinding.emptyView.setVisibility(View.VISIBLE);
                }
            }else {
                // The spinner stays up until the observer below receives a value.
                showProgessBar();
                // The provider is built from the activity, so this MainViewModel is shared at
                // activity scope. The observer below is tied to this fragment's view, so it goes
                // with the view.
                mainViewModel=new ViewModelProvider(context).get(MainViewModel.class);
                // Each Apply press calls postOrderData again and attaches a new observer to the
                // LiveData it returns; the numeric rep and tenant ids become strings by
                // concatenation with an empty string.
                mainViewModel.postOrderData(salesmanDetails.getSalesRepID()+"",salesmanDetails.getTenantID()+"",fragmentOrdersBinding.editTextOrderNo.getText().toString(),
                        commonMethods.formatDateForApi(fragmentOrdersBinding.editTextDate.getText().toString())).observe(getViewLifecycleOwner(), new Observer<ResponseWithData>() {
                    @Override
                    public void onChanged(ResponseWithData responseWithData) {
                        // Hidden before the null check so a null response still clears the
                        // spinner; in that case the list and empty view keep their previous state.
                        hideProgressBar();
                        if (responseWithData != null) {
                            // Gson writes getData() out as a Map and reads that JSON back as
                            // InvoiceData, turning the untyped data field into the typed invoice
                            // classes.
                            String json = new Gson().toJson(responseWithData.getData(), Map.class);
                            InvoiceData invoiceData = new Gson().fromJson(json, InvoiceData.class);
                            // This object is created before the loop, so stockReturn is not null
                            // even when the server returns no invoices.
                            stockReturn=new StockReturn();
                            List<StockReturn> stockReturns=new ArrayList<>();

                            for (InvoiceDetails invoiceDetails : invoiceData.getInvoiceDetails()) {
                                // each invoice gets its own entry in the list
                                stockReturn=new StockReturn();

                                // Copies the invoice header field by field into the request model;
                                // the invoice date is passed through formatDateForView, while the
                                // original invoice number, manual reference and error message are
                                // set to empty strings instead of copied.
                                SaveInvoiceHeader saveInvoiceHeader=new SaveInvoiceHeader();
                                saveInvoiceHeader.setINVOICE_ID(invoiceDetails.getInvoiceId());
                                saveInvoiceHeader.setINVOICE_NO(invoiceDetails.getInvoiceNo());
                                saveInvoiceHeader.setINVOICE_DATE(commonMethods.formatDateForView(invoiceDetails.getInvoiceDate()));
                                saveInvoiceHeader.setACCOUNT_NUMBER(invoiceDetails.getAccountNumber());
                                saveInvoiceHeader.setACCOUNT_NAME(invoiceDetails.getAccountName());
                                saveInvoiceHeader.setACCOUNT_SITE_NUMBER(invoiceDetails.getAccountSiteNumber());
                                saveInvoiceHeader.setSALEPERSON(invoiceDetails.getSaleperson());
                                saveInvoiceHeader.setTRANSACTION_TYPE(invoiceDetails.getTransactionType());
                                saveInvoiceHeader.setCURRENCY_CODE(invoiceDetails.getCurrencyCode());
                                saveInvoiceHeader.setEXCHANGE_RATE(invoiceDetails.getExchangeRate());
                                saveInvoiceHeader.setGPS_GEOLOCATION(invoiceDetails.getGpsGeolocation());
                                saveInvoiceHeader.setTOTAL_AMOUNT(invoiceDetails.getTotalAmount());
                                saveInvoiceHeader.setVAT_AMOUNT(invoiceDetails.getVatAmount());
                                saveInvoiceHeader.setPAYMENT_METHOD(invoiceDetails.getPaymentMethod());
                                saveInvoiceHeader.setORIGINAL_INVOICE_NUM("");
                                saveInvoiceHeader.setMANUAL_REFERENCE_NUMBER("");
                                saveInvoiceHeader.setPROCESSING_STATUS(invoiceDetails.getProcessingStatus());
                                saveInvoiceHeader.setERROR_MESSAGE("");
                                saveInvoiceHeader.setJourneyPlanID(invoiceDetails.getJourneyPlanID());
                                saveInvoiceHeader.setSalesRepID(invoiceDetails.getSalesRepID());
                                saveInvoiceHeader.setCustomerID(invoiceDetails.getCustomerID());
                                saveInvoiceHeader.setOrganizationID(invoiceDetails.getOrganizationID());
                                saveInvoiceHeader.setTenantID(invoiceDetails.getTenantID());
                                saveInvoiceHeader.setReturn(invoiceDetails.getReturn());
                                stockReturn.setSaveInvoiceHeader(saveInvoiceHeader);


                                List<SalesInvoiceLine> salesInvoiceLines=new ArrayList<>();

                                // Each InvoiceLine becomes a SalesInvoiceLine in the same order,
                                // with its error message blanked; an invoice with no lines gets an
                                // empty list.
                                for (int i=0;i<invoiceDetails.getInvoiceLines().size();i++){
                                    InvoiceLine invoiceLine=invoiceDetails.getInvoiceLines().get(i);
                                    SalesInvoiceLine salesInvoiceLine=new SalesInvoiceLine();
                                    salesInvoiceLine.setInvoiceId(invoiceLine.getInvoiceId());
                                    salesInvoiceLine.setLineId(invoiceLine.getLineId());
                                    salesInvoiceLine.setLineType(invoiceLine.getLineType());
                                    salesInvoiceLine.setItemId(invoiceLine.getItemId());
                                    salesInvoiceLine.setItemCode(invoiceLine.getItemCode());
                                    salesInvoiceLine.setUomCode(invoiceLine.getUomCode());
                                    salesInvoiceLine.setQuantity(invoiceLine.getQuantity());
                                    salesInvoiceLine.setUnitPrice(invoiceLine.getUnitPrice());
                                    salesInvoiceLine.setLineAmount(invoiceLine.getLineAmount());
                                    salesInvoiceLine.setVatAmount(invoiceLine.getVatAmount());
                                    salesInvoiceLine.setVatRate(invoiceLine.getVatRate());
                                    salesInvoiceLine.setVatCode(invoiceLine.getVatCode());
                                    salesInvoiceLine.setDiscRate(invoiceLine.getDiscRate());
                                    salesInvoiceLine.setDiscPrice(invoiceLine.getDiscPrice());
                                    salesInvoiceLine.setDiscAmount(invoiceLine.getDiscAmount());
                                    salesInvoiceLine.setOrganizationId(invoiceLine.getOrganizationId());
                                    salesInvoiceLine.setSubinventoryCode(invoiceLine.getSubinventoryCode());
                                    salesInvoiceLine.setProcessingStatus(invoiceLine.getProcessingStatus());
                                    salesInvoiceLine.setErrorMessage("");
                                    salesInvoiceLine.setTenantID(invoiceLine.getTenantID());
                                    salesInvoiceLines.add(salesInvoiceLine);
                                }

                                stockReturn.setItemLists(salesInvoiceLines);
                                // Invoices are added in the order the server sent them, so the
                                // adapter shows them in that order.
                                stockReturns.add(stockReturn);
                            }
                            // The list is shown when the server returned any invoice.
                            if (!stockReturns.isEmpty()) {
                                fragmentOrdersBinding.recyclerView.setVisibility(View.VISIBLE);
                                fragmentOrdersBinding.emptyView.setVisibility(View.INVISIBLE);
                                // Built with databaseHandler as in the offline path, so rows from
                                // either source reach the adapter in the same shape.
                                orderAdapter = new OrderAdapter(stockReturns, databaseHandler);
                            fragmentOrdersBinding.recyclerView.setAdapter(orderAdapter);
                            orderAdapter.notifyDataSetChanged();
                        } else {
                            fragmentOrdersBinding.recyclerView.setVisibility(View.INVISIBLE);
                            fragmentOrdersBinding.emptyView.setVisibility(View.VISIBLE);
                        }
                        }
                    }
                });
            }
        }




    }
}
