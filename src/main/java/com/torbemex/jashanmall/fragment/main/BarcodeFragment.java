package com.torbemex.jashanmall.fragment.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Has no view. Asks a scanner app for a barcode, hands the scanned text to the StockReturnFragment
 * underneath and then closes itself.
 */
public class BarcodeFragment extends Fragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivityForResult(new Intent("com.google.zxing.client.android.SCAN"), 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            for (Fragment fragment : getActivity().getSupportFragmentManager().getFragments()) {
                if (fragment instanceof StockReturnFragment) {
                    ((StockReturnFragment) fragment).onBarCodeValueFetched(data.getStringExtra("SCAN_RESULT"));
                }
            }
        }
        getActivity().onBackPressed();
    }
}
