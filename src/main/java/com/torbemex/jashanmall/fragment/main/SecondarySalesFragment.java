/*
 * Records secondary sales for the customer of a journey plan passed as JSON under the bundle key
 * "data". setData parses that plan for the customer header and lists every stored item in an
 * adapter. On the button, each checked row with a quantity becomes a SaveSecondarySale stored in
 * the local database, and the row is reset. Tapping the customer card opens
 * DetailSecondarySalesFragment with the same JSON.
 */
package com.torbemex.jashanmall.fragment.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.torbemex.jashanmall.R;
import com.torbemex.jashanmall.adapters.SecondarySaleAdapter;
import com.torbemex.jashanmall.base.BaseFragment;
import com.torbemex.jashanmall.data.model.response.itemlist.ItemList;
import com.torbemex.jashanmall.data.model.response.journeyplan.JourneyPlan;
import com.torbemex.jashanmall.data.model.response.login.SalesmanDetails;
import com.torbemex.jashanmall.data.model.response.savesecondarysales.SaveSecondarySale;
import com.torbemex.jashanmall.databinding.FragmentSecondarySaleBinding;
import com.google.gson.Gson;

import java.util.List;

public class SecondarySalesFragment extends BaseFragment {
    protected List<ItemList> itemLists;
    protected String jsonString;
    protected SalesmanDetails salesmanDetails;
    protected JourneyPlan journeyPlan;
    protected SecondarySaleAdapter secondarySaleAdapter;


    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_secondary_sale;
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState, View view) {
        super.onViewReady(savedInstanceState, view);
    }

    protected FragmentSecondarySaleBinding fragmentSecondarySaleBinding;

    @Override
    protected void setData() {
        jsonString = bundle.getString("data");
        itemLists = databaseHandler.getItemList();
        salesmanDetails = databaseHandler.getSalesManDetails();
        journeyPlan = new Gson().fromJson(jsonString, JourneyPlan.class);
        fragmentSecondarySaleBinding.textView30.setText(journeyPlan.getCustomerName());
        fragmentSecondarySaleBinding.textView31.setText(journeyPlan.getMobile());
        fragmentSecondarySaleBinding.textView32.setText(journeyPlan.getCustomerType());
        secondarySaleAdapter = new SecondarySaleAdapter(context, itemLists, commonMethods);
        fragmentSecondarySaleBinding.recyclerView.setAdapter(secondarySaleAdapter);
        // A cache as large as the item list keeps row views that scroll off screen instead of
        // recycling them for other items, so typed quantities and checks stay with their rows.
        fragmentSecondarySaleBinding.recyclerView.setItemViewCacheSize(itemLists.size());
        secondarySaleAdapter.notifyDataSetChanged();
        if (itemLists.isEmpty()) {
            fragmentSecondarySaleBinding.recyclerView.setVisibility(View.INVISIBLE);
            fragmentSecondarySaleBinding.emptyView.setVisibility(View.VISIBLE);
        } else {
            fragmentSecondarySaleBinding.recyclerView.setVisibility(View.VISIBLE);
            fragmentSecondarySaleBinding.emptyView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void setOnClickListener() {
        fragmentSecondarySaleBinding.cardView9.setOnClickListener(this::onClick);
        fragmentSecondarySaleBinding.button2.setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cardView9:
                // Puts the same journey plan JSON back under "data" so the detail fragment
                // receives the customer this screen was opened for.
                bundle.putString("data", jsonString);
                commonMethods.loadFragment(new DetailSecondarySalesFragment(), context, bundle);
                break;
            case R.id.button2:
                // Walks the rows by position and finds each view by its Integer tag, so each row
                // view must be tagged with its position. itemLists.get(i) also assumes the
                // adapter's list has the same order as itemLists. Any exception, for example a row
                // view that is not found, is caught and only that row is skipped.
                for (int i = 0; i < secondarySaleAdapter.getDataList().size(); i++) {
                    try {
                        View childView = fragmentSecondarySaleBinding.recyclerView.findViewWithTag(i);
                        EditText editText = childView.findViewById(R.id.editTextTextPersonName);
                        TextView textView = childView.findViewById(R.id.editTextTextPersonName2);
                        CheckBox radioButton = childView.findViewById(R.id.radioButton);
                        if (radioButton.isChecked()) {
                            // A checked row with an empty quantity gets a field error and is not
                            // saved; the other rows are still processed.
                            if (TextUtils.isEmpty(editText.getText().toString())) {
                                editText.setError(getString(R.string.please_enter_qty));
                            } else {
                                SaveSecondarySale saveSecondarySale = new SaveSecondarySale();
                                // The numeric salesman and tenant IDs are stored as strings.
                                saveSecondarySale.setSalesmanId(String.valueOf(salesmanDetails.getSalesRepID()));
                                saveSecondarySale.setTenantId(String.valueOf(salesmanDetails.getTenantID()));
                                saveSecondarySale.setOrganizationID(itemLists.get(i).getORGANIZATION_ID());
                                saveSecondarySale.setJourneyPlanID(journeyPlan.getJourneyPlanID());
                                saveSecondarySale.setCustomerID(journeyPlan.getCustomerAccountID());
                                saveSecondarySale.setItemID(itemLists.get(i).getINVENTORY_ITEM_ID());
                                saveSecondarySale.setQuantity(editText.getText().toString());
                                // The unit is taken from the row's unit text as displayed.
                                saveSecondarySale.setUnit(textView.getText().toString());
                                saveSecondarySale.setBRAND_DESC(itemLists.get(i).getBRAND_DESC());
                                saveSecondarySale.setCreatedDate(commonMethods.getCurrentDate());
                                databaseHandler.addSaveSecondarysale(saveSecondarySale);
                                // The row is unchecked and cleared after saving, so pressing again
                                // does not save it twice. A snackbar appears for each saved row.
                                radioButton.setChecked(false);
                                editText.setText("");
                                commonMethods.showSnackBar(getView(), getString(R.string.secondary_sale_added_successfully));
                            }
                        }

                    } catch (Exception e) {

                    }


                }
                break;
        }

    }
}
