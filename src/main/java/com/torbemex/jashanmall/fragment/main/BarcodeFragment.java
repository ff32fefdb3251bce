package com.torbemex.jashanmall.fragment.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.torbemex.jashanmall.R;
import com.torbemex.jashanmall.activities.MainActivity;
import com.torbemex.jashanmall.base.BaseFragment;
import com.torbemex.jashanmall.databinding.FragmentBarcodeBinding;

/**
 * Asks a scanner app for a barcode, hands the scanned text to the StockReturnFragment underneath
 * and then closes itself.
 */
public class BarcodeFragment extends BaseFragment {
    protected FragmentBarcodeBinding fragmentBarcodeBinding;

    @Override
    protected void onViewReady(Bundle savedInstanceState, View view) {
        super.onViewReady(savedInstanceState, view);
        startActivityForResult(new Intent("com.google.zxing.client.android.SCAN"), 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            for (Fragment fragment : getActivity().getSupportFragmentManager().getFragments()) {
                if (fragment instanceof StockReturnFragment) {
                    ((StockReturnFragment) fragment).onBarCodeValueFetched(data.getStringExtra("SCAN_RESULT"));
                }
            }
        }
        ((MainActivity) getActivity()).onBackPressed();
    }

    @Override
    protected void setOnClickListener() {
    }

    @Override
    protected void setData() {
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_barcode;
    }

    @Override
    public void onClick(View v) {
    }
}
