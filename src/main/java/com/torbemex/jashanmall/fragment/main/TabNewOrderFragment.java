/*
 * Shows the order items held in MainActivity's stock list as a swipeable list, keeps a live
 * quantity, amount and VAT summary, and on save writes invoice lines, stock updates, visit history
 * and an invoice header through databaseHandler. setData copies the activity's list into
 * stockLists for the adapter. OnItemChanged recomputes the summary by reading each row's views by
 * tag; the adapter calls it on edits, and reset, swipe and undo call it too. The save branch of
 * onClick checks that every row has a quantity, builds one line per row and a header from the
 * sums, then shows a success dialog and marks the journey plan entry at position as visited.
 * Nothing in this class assigns journeyPlan, salesmanDetails or position, yet OnItemChanged and
 * the save path read them.
 */
package com.torbemex.jashanmall.fragment.main;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.torbemex.jashanmall.R;
import com.torbemex.jashanmall.activities.MainActivity;
import com.torbemex.jashanmall.adapters.TabNewOrderAdapter;
import com.torbemex.jashanmall.base.BaseFragment;
import com.torbemex.jashanmall.conf.SharedPrefUtils;
import com.torbemex.jashanmall.data.model.request.OrderList;
import com.torbemex.jashanmall.data.model.request.SaveInvoiceHeader;
import com.torbemex.jashanmall.data.model.request.SaveInvoiceLines;
import com.torbemex.jashanmall.data.model.request.SaveVisitHistory;
import com.torbemex.jashanmall.data.model.response.journeyplan.JourneyPlan;
import com.torbemex.jashanmall.data.model.response.login.SalesmanDetails;
import com.torbemex.jashanmall.data.model.response.stocklist.StockList;
import com.torbemex.jashanmall.databinding.FragmentTabNewOrderBinding;
import com.torbemex.jashanmall.listeners.OnItemChangedListener;
import com.torbemex.jashanmall.views.RecyclerItemTouchHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Receives left-swipe callbacks from RecyclerItemTouchHelper and item-change callbacks from the
 * adapter, routing both to the same summary recompute.
 */
public class TabNewOrderFragment extends BaseFragment implements RecyclerItemTouchHelper.RecyclerItemTouchHelperListener, OnItemChangedListener {

    protected FragmentTabNewOrderBinding fragmentTabNewOrderBinding;
    public TabNewOrderAdapter tabNewOrderAdapter;
    /**
     * Copy of the activity's stock list made in setData and handed to the adapter; onSwiped
     * indexes it by adapter position.
     */
    public List<StockList> stockLists;
    public SalesmanDetails salesmanDetails;
    public JourneyPlan journeyPlan;
    /**
     * Index into the JPlanFragment adapter's data list whose entry is marked visited after a
     * successful save.
     */
    public int position;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_tab_new_order;
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState, View rootView) {
        super.onViewReady(savedInstanceState, rootView);
    }

    @Override
    protected void setData() {
        stockLists = new ArrayList<>();
        // Copying means the later clears of the activity's list, in the save and reset branches,
        // do not by themselves empty this list.
        stockLists.addAll(((MainActivity) context).getStockList());
        tabNewOrderAdapter = new TabNewOrderAdapter(context, stockLists, commonMethods, this::OnItemChanged);
        fragmentTabNewOrderBinding.recyclerView.setAdapter(tabNewOrderAdapter);
        // Sized to the item count at this point, so rows scrolled off screen are cached rather
        // than recycled; the totals and save code read quantities from row views found with
        // findViewWithTag(i).
        fragmentTabNewOrderBinding.recyclerView.setItemViewCacheSize(stockLists.size());
        tabNewOrderAdapter.notifyDataSetChanged();
        // The empty view replaces the list when there is nothing to order; OnItemChanged and
        // update repeat this same toggle after changes.
        if (stockLists.isEmpty()) {
            fragmentTabNewOrderBinding.recyclerView.setVisibility(View.INVISIBLE);
            fragmentTabNewOrderBinding.emptyView.setVisibility(View.VISIBLE);
        } else {
            fragmentTabNewOrderBinding.recyclerView.setVisibility(View.VISIBLE);
            fragmentTabNewOrderBinding.emptyView.setVisibility(View.INVISIBLE);
        }
        // Drag flags 0 and swipe flag LEFT: rows cannot be dragged, and only a left swipe reaches
        // onSwiped.
        RecyclerItemTouchHelper itemTouchHelperCallback = new RecyclerItemTouchHelper(0, ItemTouchHelper.LEFT, this);
        new ItemTouchHelper(itemTouchHelperCallback).attachToRecyclerView(fragmentTabNewOrderBinding.recyclerView);
    }

    @Override
    protected void setOnClickListener() {
        fragmentTabNewOrderBinding.constraintLayout4.setOnClickListener(this::onClick);
        fragmentTabNewOrderBinding.buttonSave.setOnClickListener(this::onClick);
        fragmentTabNewOrderBinding.buttonReset.setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tapping this layout folds or unfolds the summary card, switching it between VISIBLE
            // and GONE.
            case R.id.constraintLayout4:
                if (fragmentTabNewOrderBinding.cardView9.getVisibility() == View.VISIBLE) {
                    fragmentTabNewOrderBinding.cardView9.setVisibility(View.GONE);
                } else {
                    fragmentTabNewOrderBinding.cardView9.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.cardView9:
                commonMethods.loadFragment(new DetailSecondarySalesFragment(), context, bundle);
                break;
            case R.id.buttonSave:
                // With no items the branch only shows a snackbar; otherwise it validates, then
                // writes.
                if (!tabNewOrderAdapter.getData().isEmpty()) {
                    List<OrderList> orderLists = new ArrayList<>();
                    // Validation pass: the first row with an empty quantity gets an error and the
                    // method returns before any line, stock change or header is written.
                    for (int i = 0; i < tabNewOrderAdapter.getData().size(); i++) {
                        ViewGroup viewGroup = fragmentTabNewOrderBinding.recyclerView.findViewWithTag(i);
                        EditText editTextQty = viewGroup.findViewById(R.id.editTextTextPersonName);
                        if (TextUtils.isEmpty(editTextQty.getText().toString())) {
                            editTextQty.setError(getString(R.string.please_enter_qty));
                            return;
                        }
                    }
                    String organizationID = "";
                    String currencyCode = "";
                    double totalAmount = 0.0;
                    double amount = 0.0;
                    double totalVat = 0.0;
                    double vat = 0.0;
                    double totalQty = 0.0;
                    // Incremented for each row, so line ids run 1, 2, 3 in list order and are
                    // reused as the ids in the dialog's order list.
                    int lineId = 0;
                    for (int i = 0; i < tabNewOrderAdapter.getData().size(); i++) {
                        ViewGroup viewGroup = fragmentTabNewOrderBinding.recyclerView.findViewWithTag(i);
                        EditText editTextQty = viewGroup.findViewById(R.id.editTextTextPersonName);
                        TextView textViewAmount = viewGroup.findViewById(R.id.textView34);
                        TextView textViewUOM = viewGroup.findViewById(R.id.editTextTextPersonName2);
                        if (TextUtils.isEmpty(editTextQty.getText().toString())) {
                            editTextQty.setError("");
                        }
                        lineId++;
                        if (!TextUtils.isEmpty(editTextQty.getText().toString())) {
                            // A PC or EA quantity that is not in the item's original unit is divided by 10
                            totalQty = totalQty + (tabNewOrderAdapter.getData().get(i).getOriginalUOMCODE().equalsIgnoreCase(textViewUOM.getText().toString())
                                    ? Double.parseDouble(editTextQty.getText().toString())
                                    : textViewUOM.getText().toString().equalsIgnoreCase("PC") || textViewUOM.getText().toString().equalsIgnoreCase("EA") ? Double.parseDouble(editTextQty.getText().toString()) / 10 : Double.parseDouble(editTextQty.getText().toString()));
                            // amount sums the amount text shown in each row, while the invoice
                            // line's LINE_AMOUNT is recomputed below from price and quantity.
                            amount = amount + Double.parseDouble(textViewAmount.getText().toString());
                            // Strips "VAT" from the item's tax code and parses the rest as a
                            // percentage rate, so a code of VAT5 gives 5.0.
                            vat = Double.parseDouble(tabNewOrderAdapter.getData().get(i).getTax().replaceAll("VAT", ""));
                            // The header VAT adds each row's amount times its own rate. For
                            // example, amounts 100 at rate 5 and 100 at rate 0 give totalVat 5
                            // and totalAmount 205.
                            totalVat = totalVat + (Double.parseDouble(textViewAmount.getText().toString()) / 100) * vat;
                            // Recomputed from the running sums on each row, so after the last row
                            // it equals amount plus totalVat.
                            totalAmount = totalVat + amount;
                            // organizationID and currencyCode are overwritten on every row, so the
                            // header takes the last row's organization.
                            organizationID = tabNewOrderAdapter.getData().get(i).getOrganizationID();
                            currencyCode = journeyPlan.getCurrencyCode();
                            SaveInvoiceLines saveInvoiceLines = new SaveInvoiceLines();
                            // The activity's invoice id is parsed as a long and shared by every
                            // line and by the header, tying them together in storage.
                            saveInvoiceLines.setINVOICE_ID(Long.parseLong(((MainActivity) context).getInvoiceId()));
                            saveInvoiceLines.setLINE_ID(lineId);
                            saveInvoiceLines.setLINE_TYPE("LINE");
                            saveInvoiceLines.setITEM_ID(Long.parseLong(tabNewOrderAdapter.getData().get(i).getINVENTORY_ITEM_ID()));
                            saveInvoiceLines.setITEM_CODE(tabNewOrderAdapter.getData().get(i).getITEM_CODE());
                            saveInvoiceLines.setUOM_CODE(textViewUOM.getText().toString());
                            saveInvoiceLines.setDISC_RATE(0);
                            saveInvoiceLines.setDISC_PRICE(0);
                            saveInvoiceLines.setDISC_AMOUNT(0);
                            if (tabNewOrderAdapter.getData().get(i).isSubPromoApplied()) {
                                saveInvoiceLines.setPROMO_APPLIED("Y");
                            } else {
                                saveInvoiceLines.setPROMO_APPLIED("N");
                            }
                            saveInvoiceLines.setUNIT_PRICE(Double.parseDouble(tabNewOrderAdapter.getData().get(i).getPrice()));
                            // LINE_AMOUNT is unit price times the quantity as typed, without the
                            // PC/EA division; price 2.5 with quantity 4 gives 10. VAT_AMOUNT below
                            // applies the rate to one unit price, so 2.5 at rate 5 gives 0.125.
                            saveInvoiceLines.setLINE_AMOUNT(Double.parseDouble(tabNewOrderAdapter.getData().get(i).getPrice()) * Double.parseDouble(editTextQty.getText().toString()));
                            saveInvoiceLines.setVAT_AMOUNT((Double.parseDouble(tabNewOrderAdapter.getData().get(i).getPrice()) / 100) * vat);
                            OrderList orderList = new OrderList();
                            orderList.setName(tabNewOrderAdapter.getData().get(i).getItemDescription());
                            // The quantity shown in the dialog follows the same conversion as
                            // totalQty: 25 typed in PC for an item whose original unit differs
                            // shows 2.5.
                            if (!tabNewOrderAdapter.getData().get(i).getOriginalUOMCODE().equalsIgnoreCase(textViewUOM.getText().toString())) {
                                if (textViewUOM.getText().toString().equalsIgnoreCase("PC") || textViewUOM.getText().toString().equalsIgnoreCase("EA")) {
                                    double qty = Double.parseDouble(editTextQty.getText().toString());
                                    orderList.setQty(String.valueOf(qty / 10));
                                } else {
                                    orderList.setQty(editTextQty.getText().toString());
                                }
                            } else {
                                orderList.setQty(editTextQty.getText().toString());
                            }
                            // Locale.US keeps a dot as the decimal separator in the dialog values,
                            // whatever the device locale is.
                            orderList.setPrice(String.format(Locale.US, "%.3f", saveInvoiceLines.getUNIT_PRICE()));
                            orderList.setVat(String.format(Locale.US, "%.3f", saveInvoiceLines.getVAT_AMOUNT()));
                            orderList.setAmount(String.format(Locale.US, "%.3f", saveInvoiceLines.getLINE_AMOUNT()));
                            orderList.setId(String.format("%s", lineId));
                            orderLists.add(orderList);
                            // QUANTITY stores the quantity exactly as typed, unlike the converted
                            // value used for totals and stock.
                            saveInvoiceLines.setQUANTITY(Double.parseDouble(editTextQty.getText().toString()));
                            saveInvoiceLines.setVAT_RATE(vat);
                            saveInvoiceLines.setVAT_CODE(tabNewOrderAdapter.getData().get(i).getTax());
                            saveInvoiceLines.setITEM_DESCRIPTION(tabNewOrderAdapter.getData().get(i).getItemDescription());
                            saveInvoiceLines.setORGANIZATION_ID(Integer.parseInt(tabNewOrderAdapter.getData().get(i).getOrganizationID()));
                            saveInvoiceLines.setSUBINVENTORY_CODE(tabNewOrderAdapter.getData().get(i).getSUBINVENTORY_CODE());
                            saveInvoiceLines.setPROCESSING_STATUS("PROCESSED");
                            saveInvoiceLines.setERROR_MESSAGE(null);
                            saveInvoiceLines.setTenantID(salesmanDetails.getTenantID());
                            // Reads the stored stock for the item, subtracts the converted ordered
                            // quantity and clamps at zero; stock 3 with 5 ordered is stored as 0.
                            double qty = Double.parseDouble(databaseHandler.getQuantity(tabNewOrderAdapter.getData().get(i).getINVENTORY_ITEM_ID()));
                            qty = qty - (tabNewOrderAdapter.getData().get(i).getOriginalUOMCODE().equalsIgnoreCase(textViewUOM.getText().toString())
                                    ? Double.parseDouble(editTextQty.getText().toString())
                                    : textViewUOM.getText().toString().equalsIgnoreCase("PC") || textViewUOM.getText().toString().equalsIgnoreCase("EA") ? Double.parseDouble(editTextQty.getText().toString()) / 10 : Double.parseDouble(editTextQty.getText().toString()));
                            databaseHandler.updateStockList(tabNewOrderAdapter.getData().get(i).getINVENTORY_ITEM_ID(), String.valueOf(Math.max(0, qty)));
                            databaseHandler.addSaveInvoiceLines(saveInvoiceLines);
                            // One visit-history record is added per saved row, each with the same
                            // journey plan, salesman and visit flag.
                            SaveVisitHistory saveVisitHistory = new SaveVisitHistory();
                            saveVisitHistory.setVisitedDate(commonMethods.getCurrentDateAndTime());
                            saveVisitHistory.setJourneyPlanID(journeyPlan.getJourneyPlanID());
                            saveVisitHistory.setSalesmanID(String.valueOf(salesmanDetails.getSalesRepID()));
                            saveVisitHistory.setCUSTOMER_ACCOUNT_ID(journeyPlan.getCustomerAccountID());
                            saveVisitHistory.setOrganizationID(organizationID);
                            saveVisitHistory.setIsVisited("true");
                            saveVisitHistory.setReasonID(null);
                            saveVisitHistory.setTenantID(String.valueOf(salesmanDetails.getTenantID()));
                            databaseHandler.addSaveVisitHistory(saveVisitHistory);
                            ((MainActivity) context).getStockList().clear();
                        }
                    }
                    // The header is built only after the loop, because its totals, organization
                    // and currency come from the per-row sums.
                    SaveInvoiceHeader saveInvoiceHeader = new SaveInvoiceHeader();
                    saveInvoiceHeader.setINVOICE_ID(Long.parseLong(((MainActivity) context).getInvoiceId()));
                    saveInvoiceHeader.setINVOICE_NO(3831215L);
                    saveInvoiceHeader.setINVOICE_DATE(commonMethods.getCurrentDateAndTime());
                    saveInvoiceHeader.setACCOUNT_NUMBER(journeyPlan.getCUSTOMER_ACCOUNT_NUMBER());
                    saveInvoiceHeader.setACCOUNT_NAME(journeyPlan.getCustomerAccountName());
                    saveInvoiceHeader.setACCOUNT_SITE_NUMBER(String.valueOf(journeyPlan.getCUSTOMER_SITE_ID()));
                    saveInvoiceHeader.setSALEPERSON(String.valueOf(salesmanDetails.getName()));
                    saveInvoiceHeader.setTRANSACTION_TYPE("Sale");
                    saveInvoiceHeader.setCURRENCY_CODE(currencyCode);
                    saveInvoiceHeader.setEXCHANGE_RATE(1L);
                    // Location is stored as the saved latitude and longitude preferences joined by
                    // a comma.
                    saveInvoiceHeader.setGPS_GEOLOCATION(SharedPrefUtils.getStringData(context,"latitude") + "," + SharedPrefUtils.getStringData(context,"longitude"));
                    saveInvoiceHeader.setTOTAL_AMOUNT(totalAmount);
                    saveInvoiceHeader.setVAT_AMOUNT(totalVat);
                    saveInvoiceHeader.setPAYMENT_METHOD(journeyPlan.getCustomerType());
                    saveInvoiceHeader.setORIGINAL_INVOICE_NUM(null);
                    saveInvoiceHeader.setMANUAL_REFERENCE_NUMBER(null);
                    saveInvoiceHeader.setPROCESSING_STATUS("PROCESSED");
                    saveInvoiceHeader.setERROR_MESSAGE(null);
                    // These ids are parsed with Integer.parseInt, so a non-numeric id throws
                    // NumberFormatException here, after the lines and stock updates were already
                    // written.
                    saveInvoiceHeader.setJourneyPlanID(Integer.parseInt(journeyPlan.getJourneyPlanID()));
                    saveInvoiceHeader.setSalesRepID(Integer.parseInt(salesmanDetails.getSalesRepID()));
                    saveInvoiceHeader.setCustomerID(Integer.parseInt(journeyPlan.getCustomerAccountID()));
                    saveInvoiceHeader.setOrganizationID(Integer.parseInt(organizationID));
                    saveInvoiceHeader.setTenantID(salesmanDetails.getTenantID());
                    saveInvoiceHeader.setReturn(false);
                    // onBackPressed only posts navigation; the rest of this method still runs, so
                    // the header is saved and the dialog shown afterwards.
                    context.onBackPressed();
                    databaseHandler.addSaveInvoiceHeader(saveInvoiceHeader);
                    // The dialog shows total quantity with one decimal and amount and VAT with
                    // three.
                    commonMethods.showSaleSuccessDialog(context, salesmanDetails.getORACode(), salesmanDetails.getName(), String.format(Locale.US, "%.1f", totalQty), String.format(Locale.US, "%.3f", amount), String.format(Locale.US, "%.3f", totalVat), journeyPlan.getCustomerType(), journeyPlan.getCustomerAccountName(), ((MainActivity) context).getInvoiceId(), commonMethods.getCurrentDateAndTimeForInvoice(), orderLists);
                    // Walks the activity's fragments and, in each JPlanFragment found, marks the
                    // entry at position visited with no reason, then redraws only that row.
                    for(int i=0;i<getActivity().getSupportFragmentManager().getFragments().size();i++){
                        if(getActivity().getSupportFragmentManager().getFragments().get(i) instanceof JPlanFragment){
                            JPlanFragment jPlanFragment = (JPlanFragment) getActivity().getSupportFragmentManager().getFragments().get(i);
                            jPlanFragment.jPlanAdapter.getDataList().get(position).setIsVisited("true");
                            jPlanFragment.jPlanAdapter.getDataList().get(position).setReasonID(null);
                            jPlanFragment.jPlanAdapter.notifyItemChanged(position);
                        }
                    }
                } else {
                    // Saving an empty order writes nothing and only warns the user.
                    commonMethods.showErrorSnackBar(getView(), getString(R.string.please_add_items_in_new_order));
                }
                break;
            case R.id.buttonReset:
                ((MainActivity) context).getStockList().clear();
                // Reset clears both the activity's list and the adapter's data, so the order is
                // emptied in both places before the refresh.
                tabNewOrderAdapter.getData().clear();
                tabNewOrderAdapter.notifyDataSetChanged();
                // With no rows, the recompute shows the empty view and sets every total to zero.
                OnItemChanged();
                break;
            default:
                break;
        }
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position) {
        if (viewHolder instanceof TabNewOrderAdapter.IncludedViewHolder) {
            // Name and item are read before removal so the snackbar can name the item and the undo
            // can restore it at the same index.
            String name = stockLists.get(viewHolder.getAdapterPosition()).getBrandDescription();
            final StockList deletedItem = stockLists.get(viewHolder.getAdapterPosition());
            final int deletedIndex = viewHolder.getAdapterPosition();
            tabNewOrderAdapter.removeItem(viewHolder.getAdapterPosition());
            ((MainActivity) context).getStockList().remove(deletedItem);
            OnItemChanged();
            commonMethods.showSnackBarWithActin(getView(), name + getString(R.string.removed_from_cart), getString(R.string.undo), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Undo puts the item back at its old index in the adapter but appends it to
                    // the end of the activity's list.
                    tabNewOrderAdapter.restoreItem(deletedItem, deletedIndex);
                    ((MainActivity) context).getStockList().add(deletedItem);
                    // The recompute waits 500 ms because it reads row views by tag, and the
                    // restored row is only laid out on a later RecyclerView pass.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            OnItemChanged();
                        }
                    }, 500);
                }
            });
        }
    }

    /**
     * Same list and empty-view toggle as OnItemChanged, without recomputing totals; nothing in
     * this class calls it.
     */
    public void update() {
        if (tabNewOrderAdapter.getData().isEmpty()) {
            fragmentTabNewOrderBinding.recyclerView.setVisibility(View.INVISIBLE);
            fragmentTabNewOrderBinding.emptyView.setVisibility(View.VISIBLE);
        } else {
            fragmentTabNewOrderBinding.recyclerView.setVisibility(View.VISIBLE);
            fragmentTabNewOrderBinding.emptyView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void OnItemChanged() {
        // Any exception, such as a row view not found by tag or an unparsable amount, ends the
        // recompute silently and leaves the labels unchanged.
        try {
            if (tabNewOrderAdapter.getData().isEmpty()) {
                fragmentTabNewOrderBinding.recyclerView.setVisibility(View.INVISIBLE);
                fragmentTabNewOrderBinding.emptyView.setVisibility(View.VISIBLE);
            } else {
                fragmentTabNewOrderBinding.recyclerView.setVisibility(View.VISIBLE);
                fragmentTabNewOrderBinding.emptyView.setVisibility(View.INVISIBLE);
            }
            double totalAmount = 0.0;
            double amount = 0.0;
            double totalQty = 0.0;
            double totalVat = 0.0;
            // Holds only the last non-empty row's rate, so the VAT label shows that single rate
            // even when rows differ; rows at 5 then 0 show VAT 0 %.
            String vat = "";
            // Iterates getItemCount, while the save path uses getData().size(); both walk the same
            // rows by tag 0 to n-1.
            for (int i = 0; i < tabNewOrderAdapter.getItemCount(); i++) {
                ViewGroup viewGroup = fragmentTabNewOrderBinding.recyclerView.findViewWithTag(i);
                EditText editTextQty = viewGroup.findViewById(R.id.editTextTextPersonName);
                TextView textViewAmount = viewGroup.findViewById(R.id.textView34);
                TextView textViewUOM = viewGroup.findViewById(R.id.editTextTextPersonName2);
                // Rows with an empty quantity add nothing to any total, so partial entry still
                // gives a running summary.
                if (!TextUtils.isEmpty(editTextQty.getText().toString())) {
                    totalQty = totalQty + (tabNewOrderAdapter.getData().get(i).getOriginalUOMCODE().equalsIgnoreCase(textViewUOM.getText().toString())
                            ? Double.parseDouble(editTextQty.getText().toString())
                            : textViewUOM.getText().toString().equalsIgnoreCase("PC") || textViewUOM.getText().toString().equalsIgnoreCase("EA") ? Double.parseDouble(editTextQty.getText().toString()) / 10 : Double.parseDouble(editTextQty.getText().toString()));
                    amount = amount + Double.parseDouble(textViewAmount.getText().toString());
                    vat = tabNewOrderAdapter.getData().get(i).getTax().replaceAll("VAT", "");
                    // Same per-row VAT as the save path: amount 200 at rate 5 adds 10 to totalVat.
                    totalVat = totalVat + (Double.parseDouble(textViewAmount.getText().toString()) / 100) * Double.parseDouble(vat);
                    totalAmount = totalVat + amount;
                }
            }
            fragmentTabNewOrderBinding.textView40.setText("VAT " + vat + " %");
            // Concatenation prints the raw double, so 3 shows as 3.0 and 2.5 as 2.5.
            fragmentTabNewOrderBinding.textView37.setText(totalQty + "");
            // String.format without a locale uses the device default, so the decimal separator
            // here can differ from the Locale.US values in the save dialog.
            fragmentTabNewOrderBinding.textView39.setText(String.format("%.3f", amount) + " " + journeyPlan.getCurrencyCode());
            fragmentTabNewOrderBinding.textView41.setText(String.format("%.3f", totalVat) + " " + journeyPlan.getCurrencyCode());
            fragmentTabNewOrderBinding.textView20.setText(String.format("%.3f", totalAmount) + " " + journeyPlan.getCurrencyCode());
        } catch (Exception e) {
        }
    }
}
