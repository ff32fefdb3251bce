/*
 * Shows the logged-in salesman's details and the printer MAC address saved in shared preferences,
 * and lets the user change that address. The address can come from the scanning fragment, which
 * reports back through onBarCodeValueFetched, or from a dialog that writes into the address
 * TextView. setData reads the public salesmanDetails field, so it must be assigned before setData
 * runs.
 */
package com.torbemex.jashanmall.fragment.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.torbemex.jashanmall.R;
import com.torbemex.jashanmall.base.BaseFragment;
import com.torbemex.jashanmall.conf.SharedPrefUtils;
import com.torbemex.jashanmall.data.model.response.login.SalesmanDetails;
import com.torbemex.jashanmall.databinding.FragmentSalesmanDetailBinding;
import com.torbemex.jashanmall.fragment.PrinterMacAddressScanningFragment;

public class SalesmanDetailFragment extends BaseFragment {
    protected FragmentSalesmanDetailBinding fragmentSalesmanDetailBinding;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_salesman_detail;
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState, View view) {
        super.onViewReady(savedInstanceState, view);
    }

    /**
     * Public and never assigned in this class; setData dereferences it without a null check.
     */
    public SalesmanDetails salesmanDetails;

    @Override
    protected void setData() {
        // The preference key "printermacaddress" matches the one onBarCodeValueFetched writes, so
        // a saved address shows the next time this screen is built.
        fragmentSalesmanDetailBinding.textViewMacSubtitle.setText(SharedPrefUtils.getStringData(context, "printermacaddress"));
        // Appending an empty string turns the value into a String, so setText never takes it as a
        // resource ID.
        fragmentSalesmanDetailBinding.textViewUserIdSubtitle.setText(salesmanDetails.getUserID() + "");
        fragmentSalesmanDetailBinding.textViewEmailSubtitle.setText(salesmanDetails.getEmail());
        fragmentSalesmanDetailBinding.textViewTenantIdSubtitle.setText(salesmanDetails.getTenantID() + "");
        // The ORA code fills the phone field only when it is non-empty; otherwise the field keeps
        // the layout's text.
        if (!TextUtils.isEmpty(salesmanDetails.getORACode())) {
            fragmentSalesmanDetailBinding.textViewPhoneSubtitle.setText(salesmanDetails.getORACode() + "");
        }
    }

    @Override
    protected void setOnClickListener() {
        fragmentSalesmanDetailBinding.imageView21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the scanner with this fragment's bundle; the scanned value comes back
                // through onBarCodeValueFetched.
                commonMethods.loadFragment(new PrinterMacAddressScanningFragment(), context, bundle);
            }
        });


        fragmentSalesmanDetailBinding.imageView20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commonMethods.showMacAddressDialog(context, fragmentSalesmanDetailBinding.textViewMacSubtitle);
            }
        });
    }

    /**
     * Updates the shown address and saves it under the same key that setData reads.
     */
    public void onBarCodeValueFetched(String barcode) {
        fragmentSalesmanDetailBinding.textViewMacSubtitle.setText(barcode);
        SharedPrefUtils.saveData(context, "printermacaddress", barcode);

    }


    @Override
    public void onClick(View view) {

    }
}
