package com.torbemex.jashanmall.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.torbemex.jashanmall.fragment.main.SalesmanDetailFragment;

/**
 * Has no view. Asks a barcode scanner app for the printer's MAC address, hands the scanned text to
 * SalesmanDetailFragment (a page of ProfileFragment's pager, held by the activity's fragment
 * manager) and closes itself.
 */
public class PrinterMacAddressScanningFragment extends Fragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivityForResult(new Intent("com.google.zxing.client.android.SCAN"), 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            for (int i = 0; i < getActivity().getSupportFragmentManager().getFragments().size(); i++) {
                if (getActivity().getSupportFragmentManager().getFragments().get(i) instanceof SalesmanDetailFragment) {
                    ((SalesmanDetailFragment) getActivity().getSupportFragmentManager().getFragments().get(i)).onBarCodeValueFetched(data.getStringExtra("SCAN_RESULT"));
                }
            }
        }
        getActivity().onBackPressed();
    }
}
