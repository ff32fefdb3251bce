/*
 * Lets a salesman look up an earlier invoice, tick which of its lines are being returned, and
 * record the return locally as a new invoice marked as a return. The invoice number can be typed
 * into textView30 or passed to onBarCodeValueFetched. The checked radio button decides whether it
 * is looked up in the local database or through MainViewModel. The result is held in stockReturn
 * and shown through a StockReturnAdapter whose callback, OnItemChanged, keeps the running total in
 * textView20. On Save, onClick reads each row's view by its position tag, writes one line per
 * checked row, adds the returned quantity back into local stock, then writes the header and shows
 * a summary dialog.
 */
package com.torbemex.jashanmall.fragment.main;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.torbemex.jashanmall.R;
import com.torbemex.jashanmall.adapters.StockReturnAdapter;
import com.torbemex.jashanmall.base.BaseFragment;
import com.torbemex.jashanmall.conf.SharedPrefUtils;
import com.torbemex.jashanmall.data.model.generic.ResponseWithData;
import com.torbemex.jashanmall.data.model.request.OrderList;
import com.torbemex.jashanmall.data.model.request.SaveInvoiceData.SalesInvoiceLine;
import com.torbemex.jashanmall.data.model.request.SaveInvoiceHeader;
import com.torbemex.jashanmall.data.model.request.SaveInvoiceLines;
import com.torbemex.jashanmall.data.model.response.InvoiceData.InvoiceDataForStockReturn;
import com.torbemex.jashanmall.data.model.response.InvoiceData.InvoiceDetails;
import com.torbemex.jashanmall.data.model.response.InvoiceData.InvoiceLine;
import com.torbemex.jashanmall.data.model.response.StockReturn;
import com.torbemex.jashanmall.data.model.response.invoicedefaults.InvoiceDefaults;
import com.torbemex.jashanmall.data.model.response.itemlist.ItemList;
import com.torbemex.jashanmall.data.model.response.journeyplan.JourneyPlan;
import com.torbemex.jashanmall.data.model.response.login.SalesmanDetails;
import com.torbemex.jashanmall.data.model.response.stocklist.StockList;
import com.torbemex.jashanmall.databinding.FragmentStockReturnBinding;
import com.torbemex.jashanmall.listeners.OnItemChangedListener;
import com.torbemex.jashanmall.viewModels.MainViewModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Locale;

/**
 * Each adapter built here gets this fragment's OnItemChanged as its change callback, so row edits
 * come back into the total shown by the fragment.
 */
public class StockReturnFragment extends BaseFragment implements OnItemChangedListener {

    /**
     * Binding for R.layout.fragment_stock_return; every view this class reads or changes is
     * reached through it.
     */
    private FragmentStockReturnBinding fragmentStockReturnBinding;
    /**
     * Fetched again from a ViewModelProvider scoped to context on every online lookup, replacing
     * the previous reference.
     */
    protected MainViewModel mainViewModel;
    /**
     * Null until the first lookup that finds lines. Each such lookup replaces it with a new
     * adapter over the new stockReturn. Save, Reset and OnItemChanged all read it.
     */
    private StockReturnAdapter stockReturnAdapter;
    /**
     * Invoice currently on screen. Its header supplies the account, customer and payment method
     * for the saved return, and its lines feed the adapter. It is replaced by every offline lookup
     * and by every online response that carries data, even when no lines are found.
     */
    public StockReturn stockReturn;
    /**
     * Not assigned in this class. Its rep ID, tenant ID, name and code are read, so it must be
     * non-null before an online lookup or a save.
     */
    public SalesmanDetails salesmanDetails;
    /**
     * Not assigned in this class. It is handed to each adapter and read for the currency code and
     * the journey plan ID, which Integer.parseInt must accept when the header is saved.
     */
    public JourneyPlan journeyPlan;

    @Override
    protected void onViewReady(Bundle savedInstanceState, View view) {
        super.onViewReady(savedInstanceState, view);
    }

    @Override
    protected void setOnClickListener() {

        // Opens BarcodeFragment with the shared bundle. A scanned value handed to
        // onBarCodeValueFetched runs the same lookup as the search action below.
        fragmentStockReturnBinding.cardView9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonMethods.loadFragment(new BarcodeFragment(), context, bundle);
            }
        });

        // Both buttons route into onClick, which dispatches on the clicked view's ID.
        fragmentStockReturnBinding.buttonSave.setOnClickListener(this::onClick);
        fragmentStockReturnBinding.buttonReset.setOnClickListener(this::onClick);

        // Only swaps the two labels' text colours so the checked mode stands out. The mode itself
        // is not stored here; it is read from the group's checked ID at the moment a search runs.
        fragmentStockReturnBinding.radioGroupStockReturn.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.radioButtonOffline: {
                        fragmentStockReturnBinding.radioButtonOnline.setTextColor(Color.parseColor("#FEF3F3"));
                        fragmentStockReturnBinding.radioButtonOffline.setTextColor(Color.parseColor("#F18C8E"));
                        break;
                    }
                    case R.id.radioButtonOnline: {
                        fragmentStockReturnBinding.radioButtonOffline.setTextColor(Color.parseColor("#FEF3F3"));
                        fragmentStockReturnBinding.radioButtonOnline.setTextColor(Color.parseColor("#F18C8E"));
                        break;
                    }
                }
            }
        });

        // The keyboard search action on the invoice field runs the lookup. onBarCodeValueFetched
        // has the same two branches, so a change to one must be made in the other.
        fragmentStockReturnBinding.textView30.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {

                // Any other IME action falls through to return false, so the default editor
                // handling still runs.
                if (i == EditorInfo.IME_ACTION_SEARCH) {

                    commonMethods.hideKeyboard(getActivity());

                    // Offline mode reads the invoice from the local database synchronously.
                    // Otherwise the server is queried, and the screen is filled in later by the
                    // observer.
                    if (fragmentStockReturnBinding.radioGroupStockReturn.getCheckedRadioButtonId() == R.id.radioButtonOffline) {

                        // getInvoiceDetails must return a non-null StockReturn, since getItemLists
                        // is called on it straight away. A number with no match shows up here as a
                        // null or empty line list.
                        stockReturn = databaseHandler.getInvoiceDetails(fragmentStockReturnBinding.textView30.getText().toString());

                        // Lines found: show the account name and payment method, enable Save, and
                        // swap the empty view for the list. textView20 is cleared here and
                        // refilled by OnItemChanged.
                        if (stockReturn.getItemLists() != null && !stockReturn.getItemLists().isEmpty()) {

                            fragmentStockReturnBinding.textView20.setText("");
                            fragmentStockReturnBinding.textView75.setText(stockReturn.getSaveInvoiceHeader().getACCOUNT_NAME());
                            fragmentStockReturnBinding.textView32.setText(stockReturn.getSaveInvoiceHeader().getPAYMENT_METHOD());
                            fragmentStockReturnBinding.buttonSave.setEnabled(true);
                            fragmentStockReturnBinding.recyclerView.setVisibility(View.VISIBLE);
                            fragmentStockReturnBinding.emptyView.setVisibility(View.INVISIBLE);

                            // A new adapter per lookup, given the whole StockReturn and a
                            // reference to OnItemChanged so quantity edits in the rows update the
                            // total.
                            stockReturnAdapter = new StockReturnAdapter(context,
                                    stockReturn,
                                    databaseHandler,
                                    commonMethods,
                                    StockReturnFragment.this::OnItemChanged,
                                    journeyPlan);
                            // Sets the RecyclerView's offscreen view cache to one slot per invoice
                            // line.
                            fragmentStockReturnBinding.recyclerView.setItemViewCacheSize(stockReturn.getItemLists().size());
                            fragmentStockReturnBinding.recyclerView.setAdapter(stockReturnAdapter);

                            stockReturnAdapter.notifyDataSetChanged();

                        } else {

                            // No lines: the previous adapter's list is cleared if there is one,
                            // Save is disabled and the empty view shown. stockReturn still points
                            // at the new, empty result.
                            if (stockReturnAdapter != null) {

                                stockReturnAdapter.getData().clear();
                                stockReturnAdapter.notifyDataSetChanged();
                            }

                            fragmentStockReturnBinding.textView20.setText("");
                            fragmentStockReturnBinding.buttonSave.setEnabled(false);
                            fragmentStockReturnBinding.recyclerView.setVisibility(View.INVISIBLE);
                            fragmentStockReturnBinding.emptyView.setVisibility(View.VISIBLE);
                        }

                    } else {

                        // The bar is hidden as the first step of onChanged, whatever the response
                        // holds.
                        showProgessBar();

                        // The ViewModel is scoped to context, and the LiveData returned by
                        // postInvoiceData is observed with context as its lifecycle owner.
                        mainViewModel = new ViewModelProvider(context).get(MainViewModel.class);
                        // The request carries the rep ID, the tenant ID as a string and the
                        // invoice number currently in the field.
                        mainViewModel.postInvoiceData(salesmanDetails.getSalesRepID(), String.valueOf(salesmanDetails.getTenantID()), fragmentStockReturnBinding.textView30.getText().toString()).observe(context, new Observer<ResponseWithData>() {
                            @Override
                            public void onChanged(ResponseWithData responseBody) {

                                hideProgressBar();

                                // A null response, or one with no data, is handled the same way
                                // as an invoice with no lines: the list is cleared and Save is
                                // disabled.
                                if (responseBody != null && responseBody.getData() != null) {

                                    // A fresh StockReturn is built from the response instead of
                                    // reusing the one shown before.
                                    stockReturn = new StockReturn();

                                    // getData is serialised to JSON as a Map and parsed back into
                                    // InvoiceDataForStockReturn, turning the untyped payload into
                                    // the typed model. The payload must carry invoice details with
                                    // a line list, since both are dereferenced below.
                                    String json = new Gson().toJson(responseBody.getData(), Map.class);
                                    InvoiceDataForStockReturn invoiceDataForStockReturn = new Gson().fromJson(json, InvoiceDataForStockReturn.class);
                                    InvoiceDetails invoiceDetails = invoiceDataForStockReturn.getInvoiceDetails();

                                    // The server header is copied field by field. The original
                                    // invoice number, manual reference and error message are set
                                    // to empty strings rather than copied.
                                    SaveInvoiceHeader saveInvoiceHeader = new SaveInvoiceHeader();
                                    saveInvoiceHeader.setINVOICE_ID(invoiceDetails.getInvoiceId());
                                    saveInvoiceHeader.setINVOICE_NO(invoiceDetails.getInvoiceNo());
                                    saveInvoiceHeader.setINVOICE_DATE(invoiceDetails.getInvoiceDate());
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

                                    // Each server line becomes a SalesInvoiceLine in the same
                                    // order, with its error message blanked. An empty server list
                                    // leads to the empty-view branch below.
                                    List<SalesInvoiceLine> salesInvoiceLines = new ArrayList<>();

                                    for (int i = 0; i < invoiceDetails.getInvoiceLines().size(); i++) {

                                        InvoiceLine invoiceLine = invoiceDetails.getInvoiceLines().get(i);

                                        SalesInvoiceLine salesInvoiceLine = new SalesInvoiceLine();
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

                                    // Same display and adapter setup as the offline branch,
                                    // applied to the mapped result.
                                    if (stockReturn.getItemLists() != null && !stockReturn.getItemLists().isEmpty()) {

                                        fragmentStockReturnBinding.textView20.setText("");
                                        fragmentStockReturnBinding.textView75.setText(stockReturn.getSaveInvoiceHeader().getACCOUNT_NAME());
                                        fragmentStockReturnBinding.textView32.setText(stockReturn.getSaveInvoiceHeader().getPAYMENT_METHOD());
                                        fragmentStockReturnBinding.buttonSave.setEnabled(true);
                                        fragmentStockReturnBinding.recyclerView.setVisibility(View.VISIBLE);
                                        fragmentStockReturnBinding.emptyView.setVisibility(View.INVISIBLE);

                                        stockReturnAdapter = new StockReturnAdapter(context,
                                                stockReturn,
                                                databaseHandler,
                                                commonMethods,
                                                StockReturnFragment.this::OnItemChanged,
                                                journeyPlan);
                                        fragmentStockReturnBinding.recyclerView.setAdapter(stockReturnAdapter);
                                        fragmentStockReturnBinding.recyclerView.setItemViewCacheSize(stockReturn.getItemLists().size());

                                        stockReturnAdapter.notifyDataSetChanged();

                                    } else {

                                        if (stockReturnAdapter != null) {
                                            stockReturnAdapter.getData().clear();
                                            stockReturnAdapter.notifyDataSetChanged();
                                        }

                                        fragmentStockReturnBinding.textView20.setText("");
                                        fragmentStockReturnBinding.buttonSave.setEnabled(false);
                                        fragmentStockReturnBinding.recyclerView.setVisibility(View.INVISIBLE);
                                        fragmentStockReturnBinding.emptyView.setVisibility(View.VISIBLE);
                                    }
                                } else {

                                    if (stockReturnAdapter != null) {

                                        stockReturnAdapter.getData().clear();
                                        stockReturnAdapter.notifyDataSetChanged();
                                    }

                                    fragmentStockReturnBinding.textView20.setText("");
                                    fragmentStockReturnBinding.buttonSave.setEnabled(false);
                                    fragmentStockReturnBinding.recyclerView.setVisibility(View.INVISIBLE);
                                    fragmentStockReturnBinding.emptyView.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                    }

                    // The search action counts as handled even when the lookup finds nothing or is
                    // still waiting for the server.
                    return true;
                }

                return false;
            }
        });
    }

    /**
     * Save validates, assigns a new return invoice ID and turns every checked row into a stored
     * line and a stock update. It then stores the header and shows the return dialog. Reset clears
     * the screen.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.buttonSave: {

                // An empty invoice field blocks the save with an inline error, even if a list from
                // an earlier lookup is still shown.
                if (TextUtils.isEmpty(fragmentStockReturnBinding.textView30.getText().toString())) {

                    fragmentStockReturnBinding.textView30.setError(getString(R.string.please_enter_invoice_number));

                    return;
                }

                // Collects one printable row per stored line for the success dialog.
                List<OrderList> orderLists = new ArrayList<>();

                // No adapter means no lookup has found lines yet, so there is nothing to save.
                if (stockReturnAdapter == null || stockReturnAdapter.getData() == null) {

                    commonMethods.showInfoSnackBar(getView(), getString(R.string.please_search_invoice_number_before_saving));

                    return;
                }

                // The first pass only validates: a checked row with an empty quantity stops the
                // save before any database write, so this check cannot fail partway through the
                // writes. Rows are found by a view tag equal to their adapter position.
                for (int i = 0; i < stockReturnAdapter.getData().size(); i++) {

                    View childView = fragmentStockReturnBinding.recyclerView.findViewWithTag(i);

                    EditText editTextQuantity = childView.findViewById(R.id.editTextQuantity);

                    CheckBox checkBox = childView.findViewById(R.id.radioButton);

                    if (TextUtils.isEmpty(editTextQuantity.getText().toString()) && checkBox.isChecked()) {

                        editTextQuantity.setError(getString(R.string.enter_quantity));

                        return;
                    }
                }

                // Every return above comes before this call, so none of them leaves the bar
                // showing.
                showProgessBar();

                // Running values across checked rows. lineNum numbers stored lines from 1,
                // totalQty sums converted quantities and unitPrice sums displayed row prices.
                // orgId and currency end up holding the values from the last stored row.
                String invoiceId = "";
                String orgId = "";
                int lineNum = 0;
                double totalQty = 0;
                double unitPrice = 0;
                double totalAmt = 0;

                String currency = "";

                // Return numbering uses the defaults row fetched with "2". The header returned for
                // its prefix is the starting point, and an INVOICE_ID of 0 there takes the
                // start-value path instead.
                InvoiceDefaults invoiceDefaults = databaseHandler.getInvoiceDefaults("2");
                SaveInvoiceHeader saveInvoiceHeader = databaseHandler.getSaveInvoideHeaderReturn(invoiceDefaults.getPrefix());

                // Nothing to continue from, so the number is derived from the defaults' start
                // value.
                if (saveInvoiceHeader.getINVOICE_ID() == 0) {

                    // With start value 1, the increment "1" is passed directly. The start value 1
                    // is then also the length of "1", matching the length argument the other calls
                    // pass.
                    if (invoiceDefaults.getStartValue() == 1) {

                        invoiceId = commonMethods.generateInvoiceId(invoiceDefaults.getPrefix(), String.valueOf(stockReturnAdapter.getData().get(0).getOrganizationId()), invoiceDefaults.getDigits(), invoiceDefaults.getStartValue(), "1");
                    } else {

                        // The start value's last getDigits characters are the counter. With start
                        // value 1000045 and 4 digits, the counter is "0045", then 45, and 46 is
                        // passed with length 2. The start value must have at least getDigits
                        // characters or substring throws.
                        String previousInvoiceId = String.valueOf(invoiceDefaults.getStartValue());

                        // Take the numeric suffix, drop its leading zeros and increment it
                        String previousIncrement = previousInvoiceId.substring(previousInvoiceId.length() - invoiceDefaults.getDigits());
                        // The lookahead keeps the last character, so "0000" becomes "0" instead of
                        // an empty string that parseInt would reject.
                        previousIncrement = previousIncrement.replaceFirst("^0+(?!$)", "");

                        int increment = Integer.parseInt(previousIncrement) + 1;

                        String newIncrement = String.valueOf(increment);

                        // The organisation of the first adapter line goes into every generated ID,
                        // whichever rows are checked.
                        invoiceId = commonMethods.generateInvoiceId(invoiceDefaults.getPrefix(), String.valueOf(stockReturnAdapter.getData().get(0).getOrganizationId()), invoiceDefaults.getDigits(), newIncrement.length(), newIncrement);
                    }
                } else {

                    // A previous return exists, so its ID is continued the same way. For example,
                    // a last ID of 1001200045 with 4 digits gives "0045", then 45, then 46.
                    String previousInvoiceId = String.valueOf(saveInvoiceHeader.getINVOICE_ID());

                    String previousIncrement = previousInvoiceId.substring(previousInvoiceId.length() - invoiceDefaults.getDigits());
                    previousIncrement = previousIncrement.replaceFirst("^0+(?!$)", "");

                    int increment = Integer.parseInt(previousIncrement) + 1;

                    String newIncrement = String.valueOf(increment);

                    invoiceId = commonMethods.generateInvoiceId(invoiceDefaults.getPrefix(), String.valueOf(stockReturnAdapter.getData().get(0).getOrganizationId()), invoiceDefaults.getDigits(), newIncrement.length(), newIncrement);
                }

                // The second pass writes. For every checked row it builds the line record and the
                // dialog row, updates local stock and stores the line. Unchecked rows are skipped
                // and use no line number.
                for (int i = 0; i < stockReturnAdapter.getData().size(); i++) {

                    View childView = fragmentStockReturnBinding.recyclerView.findViewWithTag(i);

                    EditText editTextQuantity = childView.findViewById(R.id.editTextQuantity);
                    TextView textViewPrice = childView.findViewById(R.id.textViewPrice);
                    TextView textViewUnit = childView.findViewById(R.id.textViewUnit);

                    CheckBox checkBox = childView.findViewById(R.id.radioButton);

                    if (checkBox.isChecked()) {

                        // lineNum rises only for checked rows, so stored lines are numbered 1, 2,
                        // 3 with no gaps.
                        lineNum = lineNum + 1;

                        // Always true at this point, because the first pass already rejected
                        // checked rows with no quantity.
                        if (!TextUtils.isEmpty(editTextQuantity.getText().toString())) {

                            // The description comes from the local item table, falling back to the
                            // item ID as text when none is stored.
                            String originalName = databaseHandler.getItemDescription(String.valueOf(stockReturnAdapter.getData().get(i).getItemId()));

                            if (TextUtils.isEmpty(originalName)) {

                                originalName = "" + stockReturnAdapter.getData().get(i).getItemId();
                            }

                            // When the item's original UOM in the database differs from the line's
                            // UOM and the row shows PC or EA, the quantity is divided by 10 before
                            // summing. For example, 5 on such a PC row adds 0.5, while 5 on a row
                            // whose UOM matches adds 5. A non-numeric quantity makes parseDouble
                            // throw.
                            if (!databaseHandler.getOriginalUOMCODE(String.valueOf(stockReturnAdapter.getData().get(i).getItemId())).equalsIgnoreCase(stockReturnAdapter.getData().get(i).getUomCode())) {

                                if (!TextUtils.isEmpty(editTextQuantity.getText().toString())) {

                                    if (textViewUnit.getText().toString().equalsIgnoreCase("PC") || textViewUnit.getText().toString().equalsIgnoreCase("EA")) {

                                        totalQty = totalQty + (Double.parseDouble(editTextQuantity.getText().toString()) / 10);
                                    } else {

                                        totalQty = totalQty + Double.parseDouble(editTextQuantity.getText().toString());
                                    }
                                }
                            } else totalQty = totalQty + Double.parseDouble(editTextQuantity.getText().toString());

                            // Overwritten by each checked row, so the header takes the
                            // organisation of the last one. A non-empty orgId is also what later
                            // shows that at least one line was stored.
                            orgId = String.valueOf(stockReturnAdapter.getData().get(i).getOrganizationId());

                            currency = journeyPlan.getCurrencyCode();

                            // unitPrice sums each checked row's displayed price, and totalAmt
                            // copies the running sum. After rows priced 2.500 and 1.250, the total
                            // is 3.750. The price text must parse as a double.
                            unitPrice = unitPrice + Double.parseDouble(textViewPrice.getText().toString());

                            totalAmt = unitPrice + 0;

                            // The invoice ID is parsed from the generated string, so
                            // generateInvoiceId must return digits only. Discounts and VAT are
                            // fixed at zero. The unit price comes from the invoice line, the line
                            // amount from the row's displayed price, and the UOM from the row's
                            // displayed unit.
                            SaveInvoiceLines saveInvoiceLines = new SaveInvoiceLines();
                            saveInvoiceLines.setINVOICE_ID(Long.parseLong(invoiceId));
                            saveInvoiceLines.setLINE_ID(lineNum);
                            saveInvoiceLines.setLINE_TYPE("LINE");
                            saveInvoiceLines.setITEM_ID(stockReturnAdapter.getData().get(i).getItemId());
                            saveInvoiceLines.setITEM_CODE(stockReturnAdapter.getData().get(i).getItemCode());
                            saveInvoiceLines.setUOM_CODE(textViewUnit.getText().toString());
                            saveInvoiceLines.setPROMO_APPLIED("N");
                            saveInvoiceLines.setDISC_RATE(0);
                            saveInvoiceLines.setDISC_PRICE(0);
                            saveInvoiceLines.setDISC_AMOUNT(0);
                            saveInvoiceLines.setUNIT_PRICE(stockReturnAdapter.getData().get(i).getUnitPrice());
                            saveInvoiceLines.setLINE_AMOUNT(Double.parseDouble(textViewPrice.getText().toString()));
                            saveInvoiceLines.setVAT_AMOUNT(0);

                            // The dialog row uses the same conversion as totalQty, so 5 on a PC
                            // row with a differing original UOM shows as "0.5". Price, VAT and
                            // amount use Locale.US, so they always get a decimal point whatever
                            // the device locale.
                            OrderList orderList = new OrderList();
                            orderList.setName(originalName);

                            if (!databaseHandler.getOriginalUOMCODE(String.valueOf(stockReturnAdapter.getData().get(i).getItemId())).equalsIgnoreCase(stockReturnAdapter.getData().get(i).getUomCode())) {

                                if (textViewUnit.getText().toString().equalsIgnoreCase("PC") || textViewUnit.getText().toString().equalsIgnoreCase("EA")) {

                                    orderList.setQty(String.valueOf(Double.parseDouble(editTextQuantity.getText().toString()) / 10));
                                } else {

                                    orderList.setQty(editTextQuantity.getText().toString());
                                }
                            } else orderList.setQty(editTextQuantity.getText().toString());

                            orderList.setPrice(String.format(Locale.US, "%.3f", saveInvoiceLines.getUNIT_PRICE()));
                            orderList.setVat(String.format(Locale.US, "%.3f", saveInvoiceLines.getVAT_AMOUNT()));
                            orderList.setAmount(String.format(Locale.US, "%.3f", saveInvoiceLines.getLINE_AMOUNT()));
                            orderList.setId(String.valueOf(lineNum));

                            orderLists.add(orderList);

                            // The stored QUANTITY is the entered value, without the divide-by-10
                            // conversion applied to totalQty and the dialog row.
                            saveInvoiceLines.setQUANTITY(Double.parseDouble(editTextQuantity.getText().toString()));

                            saveInvoiceLines.setVAT_RATE(0);
                            saveInvoiceLines.setVAT_CODE("0");
                            saveInvoiceLines.setITEM_DESCRIPTION(originalName);
                            saveInvoiceLines.setORGANIZATION_ID(stockReturnAdapter.getData().get(i).getOrganizationId());
                            saveInvoiceLines.setSUBINVENTORY_CODE(stockReturnAdapter.getData().get(i).getSubinventoryCode());
                            // Each line is stored as PROCESSED, with a null error message and the
                            // salesman's tenant ID.
                            saveInvoiceLines.setPROCESSING_STATUS("PROCESSED");
                            saveInvoiceLines.setERROR_MESSAGE(null);
                            saveInvoiceLines.setTenantID(salesmanDetails.getTenantID());

                            // The returned quantity goes back into the local stock row for this
                            // item, when one exists.
                            StockList stockList = databaseHandler.getStockListItem(String.valueOf(stockReturnAdapter.getData().get(i).getItemId()));

                            if (stockList != null) {

                                // When the units differ, the entered quantity is scaled from the
                                // line's UOM to the stock row's UOM. PC or EA into OT divides by
                                // 10, OT into PC or EA multiplies by 10, and matching codes add as
                                // is. For example, stock "12.0" in PC plus 3 entered on an OT line
                                // stores "42.0". Any other pair leaves the quantity unchanged,
                                // though it is still written back.
                                if (!databaseHandler.getOriginalUOMCODE(String.valueOf(stockReturnAdapter.getData().get(i).getItemId())).equalsIgnoreCase(stockReturnAdapter.getData().get(i).getUomCode())) {

                                    if (stockReturnAdapter.getData().get(i).getUomCode().equalsIgnoreCase("PC")) {

                                        if (stockList.getUOMCODE().equalsIgnoreCase("OT")) {

                                            stockList.setQuantity(String.valueOf(Double.parseDouble(stockList.getQuantity()) + (Double.parseDouble(editTextQuantity.getText().toString()) / 10)));
                                        } else if (stockList.getUOMCODE().equalsIgnoreCase("PC")) {

                                            stockList.setQuantity(String.valueOf(Double.parseDouble(stockList.getQuantity()) + Double.parseDouble(editTextQuantity.getText().toString())));
                                        } else if (stockList.getUOMCODE().equalsIgnoreCase("EA")) {

                                            stockList.setQuantity(String.valueOf(Double.parseDouble(stockList.getQuantity()) + Double.parseDouble(editTextQuantity.getText().toString())));
                                        }
                                    } else if (stockReturnAdapter.getData().get(i).getUomCode().equalsIgnoreCase("EA")) {

                                        if (stockList.getUOMCODE().equalsIgnoreCase("OT")) {

                                            stockList.setQuantity(String.valueOf(Double.parseDouble(stockList.getQuantity()) + (Double.parseDouble(editTextQuantity.getText().toString()) / 10)));
                                        } else if (stockList.getUOMCODE().equalsIgnoreCase("PC")) {

                                            stockList.setQuantity(String.valueOf(Double.parseDouble(stockList.getQuantity()) + Double.parseDouble(editTextQuantity.getText().toString())));
                                        } else if (stockList.getUOMCODE().equalsIgnoreCase("EA")) {

                                            stockList.setQuantity(String.valueOf(Double.parseDouble(stockList.getQuantity()) + Double.parseDouble(editTextQuantity.getText().toString())));
                                        }
                                    } else if (stockReturnAdapter.getData().get(i).getUomCode().equalsIgnoreCase("OT")) {

                                        if (stockList.getUOMCODE().equalsIgnoreCase("OT")) {

                                            stockList.setQuantity(String.valueOf(Double.parseDouble(stockList.getQuantity()) + Double.parseDouble(editTextQuantity.getText().toString())));
                                        } else if (stockList.getUOMCODE().equalsIgnoreCase("PC")) {

                                            stockList.setQuantity(String.valueOf(Double.parseDouble(stockList.getQuantity()) + (Double.parseDouble(editTextQuantity.getText().toString()) * 10)));
                                        } else if (stockList.getUOMCODE().equalsIgnoreCase("EA")) {

                                            stockList.setQuantity(String.valueOf(Double.parseDouble(stockList.getQuantity()) + (Double.parseDouble(editTextQuantity.getText().toString()) * 10)));
                                        }
                                    }
                                } else {

                                    // When the units match, the entered quantity is added as it
                                    // is. Example: 4.0 in stock plus 2 stores "6.0", since
                                    // String.valueOf of a double always keeps a decimal part.
                                    stockList.setQuantity(String.valueOf(Double.parseDouble(stockList.getQuantity()) + Double.parseDouble(editTextQuantity.getText().toString())));
                                }

                                // Writes the quantity back, changed or not, keyed by inventory
                                // item ID.
                                databaseHandler.updateStockList(stockList.getINVENTORY_ITEM_ID(), stockList.getQuantity());
                            } else {

                                // No stock row yet, so a new one is built from the item master,
                                // which must be non-null here. It gets the entered quantity
                                // unconverted, the displayed unit as its UOM, subinventory
                                // "Stores" and the line's unit price.
                                ItemList itemList = databaseHandler.getItemListForReturn(String.valueOf(stockReturnAdapter.getData().get(i).getItemId()));
                                StockList stockList1 = new StockList();
                                stockList1.setStockID(databaseHandler.getStockId());
                                stockList1.setSalesRepID(salesmanDetails.getSalesRepID());
                                stockList1.setOrganizationID(String.valueOf(saveInvoiceLines.getORGANIZATION_ID()));
                                stockList1.setINVENTORY_ITEM_ID(itemList.getINVENTORY_ITEM_ID());
                                stockList1.setITEM_CODE(itemList.getITEM_CODE());
                                stockList1.setItemDescription(itemList.getITEM_DESCRIPTION());
                                stockList1.setSUBINVENTORY_CODE("Stores");
                                stockList1.setUOMCODE(textViewUnit.getText().toString());
                                stockList1.setTenantID(String.valueOf(salesmanDetails.getTenantID()));
                                stockList1.setQuantity(String.valueOf(Double.parseDouble(editTextQuantity.getText().toString())));
                                stockList1.setTax(itemList.getTAX());
                                stockList1.setPrimary_Price_Cash(itemList.getPRIMARY_PRICE_CASH());
                                stockList1.setSECONDARY_PRICE_CREDIT(itemList.getSECONDARY_PRICE_CREDIT());
                                stockList1.setPrice(String.valueOf(saveInvoiceLines.getUNIT_PRICE()));
                                stockList1.setBrand(itemList.getBRAND());
                                stockList1.setBrandDescription(itemList.getBRAND_DESC());

                                databaseHandler.addStockList(stockList1);
                            }

                            // Each checked row stores its stock change first and its line record
                            // second.
                            databaseHandler.addSaveInvoiceLines(saveInvoiceLines);
                        }
                    }
                }

                // The header is written and the dialog shown only when at least one checked row
                // was stored. With no rows checked, nothing is stored and only the progress bar is
                // hidden.
                if (!TextUtils.isEmpty(orgId)) {

                    // The new return header takes the generated ID and the current date. Account
                    // fields and customer come from the looked-up invoice. TRANSACTION_TYPE is
                    // "Return", the exchange rate is 1 and VAT is 0, and the typed invoice number
                    // is kept as ORIGINAL_INVOICE_NUM.
                    SaveInvoiceHeader saveInvoiceHeader1 = new SaveInvoiceHeader();
                    saveInvoiceHeader1.setINVOICE_ID(Long.parseLong(invoiceId));
                    saveInvoiceHeader1.setINVOICE_NO(3831215L);
                    saveInvoiceHeader1.setINVOICE_DATE(commonMethods.getCurrentDateAndTime());
                    saveInvoiceHeader1.setACCOUNT_NUMBER(stockReturn.getSaveInvoiceHeader().getACCOUNT_NUMBER());
                    saveInvoiceHeader1.setACCOUNT_NAME(stockReturn.getSaveInvoiceHeader().getACCOUNT_NAME());
                    saveInvoiceHeader1.setACCOUNT_SITE_NUMBER(stockReturn.getSaveInvoiceHeader().getACCOUNT_SITE_NUMBER());
                    saveInvoiceHeader1.setSALEPERSON(String.valueOf(salesmanDetails.getName()));
                    saveInvoiceHeader1.setTRANSACTION_TYPE("Return");
                    saveInvoiceHeader1.setCURRENCY_CODE(currency);
                    saveInvoiceHeader1.setEXCHANGE_RATE(1);
                    // The location is the stored latitude and longitude preferences joined by a
                    // comma.
                    saveInvoiceHeader1.setGPS_GEOLOCATION(SharedPrefUtils.getStringData(context, "latitude") + "," + SharedPrefUtils.getStringData(context, "longitude"));
                    saveInvoiceHeader1.setTOTAL_AMOUNT(totalAmt);
                    saveInvoiceHeader1.setVAT_AMOUNT(0);
                    saveInvoiceHeader1.setPAYMENT_METHOD(stockReturn.getSaveInvoiceHeader().getPAYMENT_METHOD());
                    saveInvoiceHeader1.setORIGINAL_INVOICE_NUM(fragmentStockReturnBinding.textView30.getText().toString());
                    saveInvoiceHeader1.setMANUAL_REFERENCE_NUMBER(null);
                    saveInvoiceHeader1.setPROCESSING_STATUS("PROCESSED");
                    saveInvoiceHeader1.setERROR_MESSAGE(null);
                    // The journey plan ID and rep ID are strings here and must parse as integers.
                    // By this point the lines and stock updates above are already stored.
                    saveInvoiceHeader1.setJourneyPlanID(Integer.parseInt(journeyPlan.getJourneyPlanID()));
                    saveInvoiceHeader1.setSalesRepID(Integer.parseInt(salesmanDetails.getSalesRepID()));
                    saveInvoiceHeader1.setCustomerID(stockReturn.getSaveInvoiceHeader().getCustomerID());
                    saveInvoiceHeader1.setOrganizationID(Integer.parseInt(orgId));
                    saveInvoiceHeader1.setTenantID(salesmanDetails.getTenantID());
                    saveInvoiceHeader1.setReturn(true);

                    // Two back steps are taken on context. After that the header is stored and the
                    // dialog is shown with context.
                    context.onBackPressed();
                    context.onBackPressed();

                    databaseHandler.addSaveInvoiceHeader(saveInvoiceHeader1);

                    // The dialog shows the looked-up invoice's ID and totalQty to one decimal, so
                    // 0.5 plus 3 gives "3.5". It also shows totalAmt to three decimals, a fixed
                    // VAT of "0.000", the new invoiceId and the rows in orderLists.
                    commonMethods.showReturnSuccessDialog(context,
                            salesmanDetails.getORACode(),
                            salesmanDetails.getName(),
                            String.valueOf(stockReturn.getSaveInvoiceHeader().getINVOICE_ID()),
                            String.format(Locale.US, "%.1f", totalQty),
                            String.format(Locale.US, "%.3f", totalAmt),
                            "0.000",
                            stockReturn.getSaveInvoiceHeader().getPAYMENT_METHOD(),
                            stockReturn.getSaveInvoiceHeader().getACCOUNT_NAME(),
                            invoiceId,
                            commonMethods.getCurrentDateAndTimeForInvoice(),
                            orderLists);
                }

                hideProgressBar();

                break;
            }

            // Reset clears the four text fields and the adapter's list but keeps the adapter
            // object. stockReturn is left as it was.
            case R.id.buttonReset: {

                fragmentStockReturnBinding.textView20.setText("");
                fragmentStockReturnBinding.textView75.setText("");
                fragmentStockReturnBinding.textView32.setText("");
                fragmentStockReturnBinding.textView30.setText("");

                if (stockReturnAdapter != null) {

                    stockReturnAdapter.getData().clear();
                    stockReturnAdapter.notifyDataSetChanged();
                }

                // After the clear above, the data is empty whenever an adapter exists, so this
                // branch runs on every reset: Save is disabled and the empty view shown.
                if (stockReturnAdapter == null || stockReturnAdapter.getData().isEmpty()) {

                    fragmentStockReturnBinding.buttonSave.setEnabled(false);
                    fragmentStockReturnBinding.recyclerView.setVisibility(View.INVISIBLE);
                    fragmentStockReturnBinding.emptyView.setVisibility(View.VISIBLE);
                }

                break;
            }
        }
    }

    @Override
    protected void setData() {
    }

    @Override
    protected int getLayoutResourceId() {
        // Layout resource this fragment reports to BaseFragment.
        return R.layout.fragment_stock_return;
    }

    /**
     * Entry point for a scanned invoice number. It clears any earlier error on the field, puts the
     * value in it, and runs the same offline or online lookup as the search action.
     */
    public void onBarCodeValueFetched(String scannedValue) {

        fragmentStockReturnBinding.textView30.setError(null);

        fragmentStockReturnBinding.textView30.setText(scannedValue);

        commonMethods.hideKeyboard(getActivity());

        if (fragmentStockReturnBinding.radioGroupStockReturn.getCheckedRadioButtonId() == R.id.radioButtonOffline) {

            // The offline lookup uses the text just written to the field, which is the scanned
            // value.
            stockReturn = databaseHandler.getInvoiceDetails(fragmentStockReturnBinding.textView30.getText().toString());

            if (stockReturn.getItemLists() != null && !stockReturn.getItemLists().isEmpty()) {

                fragmentStockReturnBinding.textView20.setText("");
                fragmentStockReturnBinding.textView75.setText(stockReturn.getSaveInvoiceHeader().getACCOUNT_NAME());
                fragmentStockReturnBinding.textView32.setText(stockReturn.getSaveInvoiceHeader().getPAYMENT_METHOD());
                fragmentStockReturnBinding.buttonSave.setEnabled(true);
                fragmentStockReturnBinding.recyclerView.setVisibility(View.VISIBLE);
                fragmentStockReturnBinding.emptyView.setVisibility(View.INVISIBLE);

                stockReturnAdapter = new StockReturnAdapter(context,
                        stockReturn,
                        databaseHandler,
                        commonMethods,
                        StockReturnFragment.this::OnItemChanged,
                        journeyPlan);
                fragmentStockReturnBinding.recyclerView.setItemViewCacheSize(stockReturn.getItemLists().size());
                fragmentStockReturnBinding.recyclerView.setAdapter(stockReturnAdapter);

                stockReturnAdapter.notifyDataSetChanged();

            } else {

                if (stockReturnAdapter != null) {

                    stockReturnAdapter.getData().clear();
                    stockReturnAdapter.notifyDataSetChanged();
                }

                fragmentStockReturnBinding.textView20.setText("");
                fragmentStockReturnBinding.buttonSave.setEnabled(false);
                fragmentStockReturnBinding.recyclerView.setVisibility(View.INVISIBLE);
                fragmentStockReturnBinding.emptyView.setVisibility(View.VISIBLE);
            }

        } else {

            showProgessBar();

            // Same request and response mapping as the search action's observer. Here the invoice
            // number sent is the scanned value now in the field.
            mainViewModel = new ViewModelProvider(context).get(MainViewModel.class);
            mainViewModel.postInvoiceData(salesmanDetails.getSalesRepID(), String.valueOf(salesmanDetails.getTenantID()), fragmentStockReturnBinding.textView30.getText().toString()).observe(context, new Observer<ResponseWithData>() {
                @Override
                public void onChanged(ResponseWithData responseBody) {

                    hideProgressBar();

                    if (responseBody != null && responseBody.getData() != null) {

                        stockReturn = new StockReturn();

                        String json = new Gson().toJson(responseBody.getData(), Map.class);
                        InvoiceDataForStockReturn invoiceDataForStockReturn = new Gson().fromJson(json, InvoiceDataForStockReturn.class);
                        InvoiceDetails invoiceDetails = invoiceDataForStockReturn.getInvoiceDetails();

                        SaveInvoiceHeader saveInvoiceHeader = new SaveInvoiceHeader();
                        saveInvoiceHeader.setINVOICE_ID(invoiceDetails.getInvoiceId());
                        saveInvoiceHeader.setINVOICE_NO(invoiceDetails.getInvoiceNo());
                        saveInvoiceHeader.setINVOICE_DATE(invoiceDetails.getInvoiceDate());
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

                        List<SalesInvoiceLine> salesInvoiceLines = new ArrayList<>();

                        for (int i = 0; i < invoiceDetails.getInvoiceLines().size(); i++) {

                            InvoiceLine invoiceLine = invoiceDetails.getInvoiceLines().get(i);

                            SalesInvoiceLine salesInvoiceLine = new SalesInvoiceLine();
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

                        // Lines found are shown with a new adapter, exactly as in the search
                        // action's online branch.
                        if (stockReturn.getItemLists() != null && !stockReturn.getItemLists().isEmpty()) {

                            fragmentStockReturnBinding.textView20.setText("");
                            fragmentStockReturnBinding.textView75.setText(stockReturn.getSaveInvoiceHeader().getACCOUNT_NAME());
                            fragmentStockReturnBinding.textView32.setText(stockReturn.getSaveInvoiceHeader().getPAYMENT_METHOD());
                            fragmentStockReturnBinding.buttonSave.setEnabled(true);
                            fragmentStockReturnBinding.recyclerView.setVisibility(View.VISIBLE);
                            fragmentStockReturnBinding.emptyView.setVisibility(View.INVISIBLE);

                            stockReturnAdapter = new StockReturnAdapter(context,
                                    stockReturn,
                                    databaseHandler,
                                    commonMethods,
                                    StockReturnFragment.this::OnItemChanged,
                                    journeyPlan);
                            fragmentStockReturnBinding.recyclerView.setAdapter(stockReturnAdapter);
                            fragmentStockReturnBinding.recyclerView.setItemViewCacheSize(stockReturn.getItemLists().size());

                            stockReturnAdapter.notifyDataSetChanged();

                        } else {

                            if (stockReturnAdapter != null) {
                                stockReturnAdapter.getData().clear();
                                stockReturnAdapter.notifyDataSetChanged();
                            }

                            fragmentStockReturnBinding.textView20.setText("");
                            fragmentStockReturnBinding.buttonSave.setEnabled(false);
                            fragmentStockReturnBinding.recyclerView.setVisibility(View.INVISIBLE);
                            fragmentStockReturnBinding.emptyView.setVisibility(View.VISIBLE);
                        }

                    } else {

                        if (stockReturnAdapter != null) {
                            stockReturnAdapter.getData().clear();
                            stockReturnAdapter.notifyDataSetChanged();
                        }

                        fragmentStockReturnBinding.textView20.setText("");
                        fragmentStockReturnBinding.buttonSave.setEnabled(false);
                        fragmentStockReturnBinding.recyclerView.setVisibility(View.INVISIBLE);
                        fragmentStockReturnBinding.emptyView.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    /**
     * Called by the adapter through the reference passed at construction. It toggles the list
     * against the empty view according to whether the adapter's data is empty, then recomputes the
     * total in textView20.
     */
    @Override
    public void OnItemChanged() {

        double totalValue = 0;

        // Any exception raised while reading the rows is caught and ignored, so textView20 keeps
        // whatever text it had before.
        try {

            if (stockReturnAdapter.getData().isEmpty()) {

                fragmentStockReturnBinding.recyclerView.setVisibility(View.INVISIBLE);
                fragmentStockReturnBinding.emptyView.setVisibility(View.VISIBLE);
            } else {

                fragmentStockReturnBinding.recyclerView.setVisibility(View.VISIBLE);
                fragmentStockReturnBinding.emptyView.setVisibility(View.INVISIBLE);
            }

            // Only rows with a quantity entered count. Prices 1.500 and 2.000, with the second
            // row's quantity left empty, give 1.500.
            for (int i = 0; i < stockReturnAdapter.getItemCount(); i++) {

                View childView = fragmentStockReturnBinding.recyclerView.findViewWithTag(i);

                EditText editTextQuantity = childView.findViewById(R.id.editTextQuantity);
                TextView textViewPrice = childView.findViewById(R.id.textViewPrice);

                if (!TextUtils.isEmpty(editTextQuantity.getText().toString())) {

                    totalValue = totalValue + Double.parseDouble(textViewPrice.getText().toString());
                }
            }

            // Formatted to three decimals in the device's default locale, then followed by the
            // journey plan's currency code. For example, 3.75 becomes "3.750" and the code.
            fragmentStockReturnBinding.textView20.setText(String.format("%.3f", totalValue) + " " + journeyPlan.getCurrencyCode());
        } catch (Exception e) {
        }
    }
}
