/*
 * Lists the other salesmen of the signed-in salesman's tenant and filters them by name as the user
 * types. setData requests the list, converts the response into SalesmanDetailsList, drops the
 * current salesman by ID and installs a ContactsAdapter. The text watcher then feeds every edit to
 * filter. The watcher uses that same stored list and returns early until the adapter exists.
 */
package com.torbemex.jashanmall.fragment.main;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.torbemex.jashanmall.R;
import com.torbemex.jashanmall.adapters.ContactsAdapter;
import com.torbemex.jashanmall.base.BaseFragment;
import com.torbemex.jashanmall.data.model.generic.ResponseWithData;
import com.torbemex.jashanmall.data.model.response.SalesmanDetailsList;
import com.torbemex.jashanmall.data.model.response.login.SalesmanDetails;
import com.torbemex.jashanmall.databinding.FragmentContactsBinding;
import com.torbemex.jashanmall.viewModels.MainViewModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Map;

public class ContactsFragment extends BaseFragment {
    protected MainViewModel mainViewModel;
    protected ContactsAdapter contactsAdapter;
    /**
     * This holds the full fetched list, minus the current salesman, and every filter pass starts
     * from it.
     */
    protected SalesmanDetailsList salesmanDetailsList;
    protected FragmentContactsBinding fragmentContactsBinding;

    @Override
    protected void onViewReady(Bundle savedInstanceState, View rootView) {
        super.onViewReady(savedInstanceState, rootView);
    }

    @Override
    protected void setData() {
        showProgessBar();
        SalesmanDetails salesmanDetails = databaseHandler.getSalesManDetails();
        mainViewModel = new ViewModelProvider(context).get(MainViewModel.class);
        // Observing with the view's lifecycle owner stops updates once this fragment's view is
        // destroyed.
        mainViewModel.postSalesmanDataList(String.valueOf(salesmanDetails.getSalesRepID()), String.valueOf(salesmanDetails.getTenantID())).observe(getViewLifecycleOwner(), new Observer<ResponseWithData>() {
            @Override
            public void onChanged(ResponseWithData genericResponse) {
                hideProgressBar();
                if (genericResponse != null) {
                    // The generic data payload is serialized back to JSON and parsed as
                    // SalesmanDetailsList, turning Gson's untyped map into typed objects.
                    String json = new Gson().toJson(genericResponse.getData(), Map.class);
                    salesmanDetailsList = new Gson().fromJson(json, SalesmanDetailsList.class);
                    if (!salesmanDetailsList.getSalesmanDetails().isEmpty()) {
                        for (int i = 0; i < salesmanDetailsList.getSalesmanDetails().size(); i++) {
                            // IDs are compared case-insensitively, so the signed-in salesman is
                            // removed even when the server's casing differs.
                            if (salesmanDetails.getSalesRepID().equalsIgnoreCase(salesmanDetailsList.getSalesmanDetails().get(i).getSalesRepID())) {
                                salesmanDetailsList.getSalesmanDetails().remove(i);
                            }
                        }
                        fragmentContactsBinding.recyclerView.setVisibility(View.VISIBLE);
                        fragmentContactsBinding.emptyView.setVisibility(View.INVISIBLE);
                        // The adapter gets the list itself, so filter can later pass that same
                        // list back to restore every contact.
                        contactsAdapter = new ContactsAdapter(context, salesmanDetailsList.getSalesmanDetails(), commonMethods);
                        fragmentContactsBinding.recyclerView.setAdapter(contactsAdapter);
                        contactsAdapter.notifyDataSetChanged();
                    } else {
                        fragmentContactsBinding.recyclerView.setVisibility(View.INVISIBLE);
                        fragmentContactsBinding.emptyView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    private void filter(String string) {
        // Nothing to filter until the contacts have been listed
        if (contactsAdapter == null) {
            return;
        }
        if (TextUtils.isEmpty(string)) {
            // An empty query restores the full list. The cast holds because Gson fills List fields
            // with ArrayList instances.
            contactsAdapter.filterList((ArrayList<SalesmanDetails>) salesmanDetailsList.getSalesmanDetails());
        } else {
            ArrayList<SalesmanDetails> filteredList = new ArrayList<>();
            for (SalesmanDetails salesman : salesmanDetailsList.getSalesmanDetails()) {
                // This is a case-insensitive substring match on the name, so "ali" matches
                // "Khalid".
                if (salesman.getName().toLowerCase().contains(string.toLowerCase())) {
                    filteredList.add(salesman);
                }
            }
            contactsAdapter.filterList(filteredList);
        }
    }

    @Override
    protected void setOnClickListener() {
        fragmentContactsBinding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                filter(editable.toString());
            }
        });
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_contacts;
    }

    @Override
    public void onClick(View v) {

    }
}
