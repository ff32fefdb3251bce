/*
 * Drives one customer visit from a journey-plan entry passed as JSON in the "data" argument. It
 * fills the customer header and builds three tabs (new order, last sales, history) that share the
 * parsed plan and salesman details. Whenever the activity's stock list is not empty, it works out
 * the next invoice id, either from the last saved sale header or from the invoice defaults, then
 * registers it with the activity and shows it. Clicks open stock selection or stock return, or
 * record a visit and mark the matching journey-plan row. onClick and onSave rely on the fields set
 * in setData.
 */
package com.torbemex.jashanmall.fragment.main;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.torbemex.jashanmall.R;
import com.torbemex.jashanmall.activities.MainActivity;
import com.torbemex.jashanmall.adapters.TabAdapter;
import com.torbemex.jashanmall.base.BaseFragment;
import com.torbemex.jashanmall.data.model.request.SaveInvoiceHeader;
import com.torbemex.jashanmall.data.model.request.SaveVisitHistory;
import com.torbemex.jashanmall.data.model.response.invoicedefaults.InvoiceDefaults;
import com.torbemex.jashanmall.data.model.response.journeyplan.JourneyPlan;
import com.torbemex.jashanmall.data.model.response.login.SalesmanDetails;
import com.torbemex.jashanmall.data.model.response.vandetails.VanDetails;
import com.torbemex.jashanmall.databinding.FragmentNewOrderBinding;
import com.torbemex.jashanmall.listeners.OnSaveClickListener;
import com.google.gson.Gson;

public class NewOrderFragment extends BaseFragment implements OnSaveClickListener {
    protected FragmentNewOrderBinding fragmentNewOrderBinding;
    protected TabAdapter tabAdapter;
    /**
     * Public so onSave can reach its adapter and call update after the stock list changes.
     */
    public TabNewOrderFragment tabNewOrderFragment;
    public TabHistoryFragment tabHistoryFragment;
    protected LastSalesFragment lastSalesFragment;
    protected InvoiceDefaults invoiceDefaults;
    protected SalesmanDetails salesmanDetails;
    protected VanDetails vanDetails;
    protected JourneyPlan journeyPlan;
    /**
     * Index of this entry in the journey-plan list; onClick uses it to update the same row in
     * JPlanFragment's adapter.
     */
    public int position;

    @Override
    protected void onViewReady(Bundle savedInstanceState, View view) {
        super.onViewReady(savedInstanceState, view);
    }

    @Override
    protected void setData() {
        String data = bundle.getString("data");
        position = bundle.getInt("position");
        // Defaults, salesman and van details are read once here and kept for the click and save
        // handlers.
        invoiceDefaults = databaseHandler.getInvoiceDefaults("1");
        salesmanDetails = databaseHandler.getSalesManDetails();
        vanDetails = databaseHandler.getVanDetails();
        // Gson returns null for a null string, so a missing "data" argument fails at the next
        // line.
        journeyPlan = new Gson().fromJson(data, JourneyPlan.class);
        fragmentNewOrderBinding.textView30.setText(journeyPlan.getCustomerName());
        fragmentNewOrderBinding.textView31.setText(journeyPlan.getMobile());
        fragmentNewOrderBinding.textView32.setText(journeyPlan.getCustomerType());

        tabNewOrderFragment = new TabNewOrderFragment();
        // The tabs get the shared objects by field assignment before they are attached, so they
        // see the same instances as this fragment.
        tabNewOrderFragment.journeyPlan = journeyPlan;
        tabNewOrderFragment.position = position;
        tabNewOrderFragment.salesmanDetails = salesmanDetails;

        lastSalesFragment = new LastSalesFragment();
        lastSalesFragment.customerId = journeyPlan.getCustomerAccountID();

        tabHistoryFragment = new TabHistoryFragment();
        tabHistoryFragment.customerId = journeyPlan.getCustomerAccountID();
        tabHistoryFragment.salesmanDetails = salesmanDetails;

        tabAdapter = new TabAdapter(context.getSupportFragmentManager(), context);

        tabAdapter.addFragment(tabNewOrderFragment, getString(R.string.new_order));
        tabAdapter.addFragment(lastSalesFragment, getString(R.string.last_4_sales));
        tabAdapter.addFragment(tabHistoryFragment, getString(R.string.history));
        fragmentNewOrderBinding.viewPager.setAdapter(tabAdapter);
        // With three pages, a limit of 2 keeps every page retained whichever one is selected.
        fragmentNewOrderBinding.viewPager.setOffscreenPageLimit(2);
        fragmentNewOrderBinding.tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#000E46"));
        // The first colour is for unselected tabs and the second for the selected tab.
        fragmentNewOrderBinding.tabLayout.setTabTextColors(Color.parseColor("#000E46"), Color.parseColor("#FFFFFF"));
        fragmentNewOrderBinding.tabLayout.setupWithViewPager(fragmentNewOrderBinding.viewPager);

        // No invoice id is produced until at least one stock item is in the activity's list,
        // because the organization id comes from its first element.
        if (!((MainActivity) context).getStockList().isEmpty()) {
            SaveInvoiceHeader saveInvoiceHeader = databaseHandler.getSaveInvoideHeaderSale(invoiceDefaults.getPrefix());
            String invoiceId;
            // A zero id from the saved-header lookup means the number is taken from the invoice
            // defaults instead.
            if (saveInvoiceHeader.getINVOICE_ID() == 0) {
                // For a start value of 1, the literal "1" is passed together with the start value
                // as the length argument.
                if (invoiceDefaults.getStartValue() == 1) {
                    invoiceId = commonMethods.generateInvoiceId(invoiceDefaults.getPrefix(), ((MainActivity) context).getStockList().get(0).getOrganizationID(), invoiceDefaults.getDigits(), invoiceDefaults.getStartValue(), "1");
                } else {
                    // Keeps the last getDigits characters, strips leading zeros and adds one. For
                    // example, start value 1000005 with 4 digits gives "0005", then "5", then 6,
                    // so "6" is passed with length 1. The regex keeps a single zero when all the
                    // characters are zeros. getDigits must not exceed the length of the number.
                    int invoiceNo = Integer.parseInt(String.valueOf(invoiceDefaults.getStartValue()).substring(String.valueOf(invoiceDefaults.getStartValue()).length() - invoiceDefaults.getDigits()).replaceFirst("^0+(?!$)", "")) + 1;
                    String data1 = String.valueOf(invoiceNo);
                    invoiceId = commonMethods.generateInvoiceId(invoiceDefaults.getPrefix(), ((MainActivity) context).getStockList().get(0).getOrganizationID(), invoiceDefaults.getDigits(), data1.length(), data1);
                }
            } else {
                // Same derivation on the last saved id. For example, 10023 with 3 digits gives
                // "023", then "23", then 24.
                int invoiceNo = Integer.parseInt(String.valueOf(saveInvoiceHeader.getINVOICE_ID()).substring(String.valueOf(saveInvoiceHeader.getINVOICE_ID()).length() - invoiceDefaults.getDigits()).replaceFirst("^0+(?!$)", "")) + 1;
                String data1 = String.valueOf(invoiceNo);
                invoiceId = commonMethods.generateInvoiceId(invoiceDefaults.getPrefix(), ((MainActivity) context).getStockList().get(0).getOrganizationID(), invoiceDefaults.getDigits(), data1.length(), data1);
            }
            ((MainActivity) context).addInvoiceId(invoiceId);
            fragmentNewOrderBinding.textView36.setText(invoiceId);
        }
    }

    @Override
    protected void setOnClickListener() {
        // All three clickable views are routed to the shared onClick switch.
        fragmentNewOrderBinding.cardView10.setOnClickListener(this::onClick);
        fragmentNewOrderBinding.textView42.setOnClickListener(this::onClick);
        fragmentNewOrderBinding.cardView9.setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cardView10:
                NewOrderStockListFragment selectStockListFragment = new NewOrderStockListFragment();
                // Reuses this fragment's own argument bundle and overwrites its "data" key with
                // the customer type before passing it on.
                bundle.putString("data", journeyPlan.getCustomerType());
                commonMethods.loadFragment(selectStockListFragment, context, bundle);
                break;
            case R.id.textView42:
                SaveVisitHistory visitHistory = new SaveVisitHistory();
                visitHistory.setVisitedDate(commonMethods.getCurrentDateAndTime());
                visitHistory.setJourneyPlanID(journeyPlan.getJourneyPlanID());
                visitHistory.setSalesmanID(String.valueOf(salesmanDetails.getSalesRepID()));
                visitHistory.setCUSTOMER_ACCOUNT_ID(journeyPlan.getCustomerAccountID());
                visitHistory.setOrganizationID(vanDetails.getOrganizationID());
                // The visited flag and the ids are stored as strings; a null reason marks a visit
                // rather than a skipped one.
                visitHistory.setIsVisited(String.valueOf(true));
                visitHistory.setReasonID(null);
                visitHistory.setTenantID(String.valueOf(salesmanDetails.getTenantID()));
                databaseHandler.addSaveVisitHistory(visitHistory);
                commonMethods.showSnackBar(getView(), getString(R.string.marks_as_visited_successfully));
                // Searches the activity's fragments for the journey-plan list and patches the row
                // at position in place. This relies on position still indexing the same entry in
                // that adapter's data list.
                for (int i = 0; i < getActivity().getSupportFragmentManager().getFragments().size(); i++) {
                    if (getActivity().getSupportFragmentManager().getFragments().get(i) instanceof JPlanFragment) {
                        JPlanFragment jPlanFragment = (JPlanFragment) getActivity().getSupportFragmentManager().getFragments().get(i);
                        jPlanFragment.jPlanAdapter.getDataList().get(position).setIsVisited(String.valueOf(true));
                        jPlanFragment.jPlanAdapter.getDataList().get(position).setReasonID(null);
                        jPlanFragment.jPlanAdapter.notifyItemChanged(position);
                    }
                }
                break;
            case R.id.cardView9:
                StockReturnFragment stockReturnFragment = new StockReturnFragment();
                // Hands over state through fields rather than a bundle, matching how the tab
                // fragments receive it.
                stockReturnFragment.journeyPlan = journeyPlan;
                stockReturnFragment.salesmanDetails = salesmanDetails;
                commonMethods.loadFragmentWithOutBundle(stockReturnFragment, context);
                break;
        }
    }

    @Override
    public void onSave() {
        // Repeats the id derivation from setData. Because it reads the latest saved header, the id
        // moves on after each saved sale.
        if (!((MainActivity) context).getStockList().isEmpty()) {
            SaveInvoiceHeader saveInvoiceHeader = databaseHandler.getSaveInvoideHeaderSale(invoiceDefaults.getPrefix());
            String invoiceId;
            if (saveInvoiceHeader.getINVOICE_ID() == 0) {
                if (invoiceDefaults.getStartValue() == 1) {
                    invoiceId = commonMethods.generateInvoiceId(invoiceDefaults.getPrefix(), ((MainActivity) context).getStockList().get(0).getOrganizationID(), invoiceDefaults.getDigits(), invoiceDefaults.getStartValue(), "1");
                } else {
                    int invoiceNo = Integer.parseInt(String.valueOf(invoiceDefaults.getStartValue()).substring(String.valueOf(invoiceDefaults.getStartValue()).length() - invoiceDefaults.getDigits()).replaceFirst("^0+(?!$)", "")) + 1;
                    String data = String.valueOf(invoiceNo);
                    invoiceId = commonMethods.generateInvoiceId(invoiceDefaults.getPrefix(), ((MainActivity) context).getStockList().get(0).getOrganizationID(), invoiceDefaults.getDigits(), data.length(), data);
                }
            } else {
                int invoiceNo = Integer.parseInt(String.valueOf(saveInvoiceHeader.getINVOICE_ID()).substring(String.valueOf(saveInvoiceHeader.getINVOICE_ID()).length() - invoiceDefaults.getDigits()).replaceFirst("^0+(?!$)", "")) + 1;
                String data = String.valueOf(invoiceNo);
                invoiceId = commonMethods.generateInvoiceId(invoiceDefaults.getPrefix(), ((MainActivity) context).getStockList().get(0).getOrganizationID(), invoiceDefaults.getDigits(), data.length(), data);
            }
            ((MainActivity) context).addInvoiceId(invoiceId);
            fragmentNewOrderBinding.textView36.setText(invoiceId);
        }

        // Replaces the new-order tab's rows with the activity's current stock list and then
        // refreshes that tab.
        tabNewOrderFragment.tabNewOrderAdapter.dataList.clear();
        tabNewOrderFragment.tabNewOrderAdapter.dataList.addAll(((MainActivity) context).getStockList());
        tabNewOrderFragment.tabNewOrderAdapter.notifyDataSetChanged();
        tabNewOrderFragment.update();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_new_order;
    }
}
