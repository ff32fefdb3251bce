/*
 * Serves as the salesman's home screen: a set of tiles that each open another section fragment, a
 * language switch, and a greeting. onViewReady wires the navigation tiles, each passing this
 * fragment's bundle on unchanged. setData shows the flag of the language not in use, the
 * salesman's name and today's date, and sends the device's Android ID as its token to the server.
 * Tapping textView53 swaps the stored language between "ar" and "en" and restarts through
 * SplashActivity so the new language applies.
 */
package com.torbemex.jashanmall.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.torbemex.jashanmall.R;
import com.torbemex.jashanmall.activities.JashanMallApplication;
import com.torbemex.jashanmall.activities.SplashActivity;
import com.torbemex.jashanmall.base.BaseFragment;
import com.torbemex.jashanmall.conf.SharedPrefUtils;
import com.torbemex.jashanmall.data.model.generic.ResponseWithOutData;
import com.torbemex.jashanmall.data.model.request.UpdateDeviceTokenRequest;
import com.torbemex.jashanmall.data.model.response.login.SalesmanDetails;
import com.torbemex.jashanmall.data.remote.JashanMallApi;
import com.torbemex.jashanmall.data.remote.RetrofitService;
import com.torbemex.jashanmall.databinding.FragmentHomeBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragment extends BaseFragment {
    private FragmentHomeBinding fragmentHomeBinding;
    JashanMallApi jashanMallApi;

    @Override
    protected void onViewReady(Bundle savedInstanceState, View rootView) {
        super.onViewReady(savedInstanceState, rootView);
        fragmentHomeBinding.button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonMethods.loadFragment(new ProfileFragment(), context, bundle);
            }
        });
        fragmentHomeBinding.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonMethods.loadFragment(new SynchDataFragment(), context, bundle);
            }
        });
        fragmentHomeBinding.cardView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonMethods.loadFragment(new StockListFragment(), context, bundle);
            }
        });
        fragmentHomeBinding.cardView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonMethods.loadFragment(new JPlanFragment(), context, bundle);
            }
        });
        fragmentHomeBinding.cardView4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonMethods.loadFragment(new OrderFragment(), context, bundle);
            }
        });
        fragmentHomeBinding.cardView6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonMethods.loadFragment(new StockOutFragment(), context, bundle);
            }
        });
        fragmentHomeBinding.imageView12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonMethods.loadFragment(new NotificationFragment(), context, bundle);
            }
        });
        fragmentHomeBinding.imageViewContacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonMethods.loadFragment(new ContactsFragment(), context, bundle);
            }
        });
        fragmentHomeBinding.cardView5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonMethods.loadFragment(new ReportFragment(), context, bundle);
            }
        });
    }

    @Override
    protected void setData() {
        showProgessBar();
        // The flag shows the language a tap would switch to: Arabic shows the English flag, and
        // English shows the Arabic flag. Any other stored value leaves the layout's default image.
        if (SharedPrefUtils.getLanguage(context, "language").equalsIgnoreCase("ar")) {
            fragmentHomeBinding.imageView21.setImageResource(R.drawable.ic_eng_flag);
        } else if (SharedPrefUtils.getLanguage(context, "language").equalsIgnoreCase("en")) {
            fragmentHomeBinding.imageView21.setImageResource(R.drawable.ic_arabic_flag);
        }
        SalesmanDetails salesmanDetails = databaseHandler.getSalesManDetails();
        fragmentHomeBinding.textViewUserName.setText(salesmanDetails.getName());
        fragmentHomeBinding.textViewDate.setText(commonMethods.getCurrentDate());

        jashanMallApi = RetrofitService.cteateService(JashanMallApi.class);
        UpdateDeviceTokenRequest updateDeviceTokenRequest = new UpdateDeviceTokenRequest();
        updateDeviceTokenRequest.setDeviceToken(JashanMallApplication.ANDROID_ID);
        updateDeviceTokenRequest.setSalesmanId(String.valueOf(salesmanDetails.getSalesRepID()));
        updateDeviceTokenRequest.setTenantId(String.valueOf(salesmanDetails.getTenantID()));
        // The token update is sent without waiting for it. Both callbacks are empty, so success
        // and failure look the same to the user.
        jashanMallApi.postResponseWithOutData("api/Salesman/UpdateDeviceToken", updateDeviceTokenRequest)
                .enqueue(new Callback<ResponseWithOutData>() {
                    @Override
                    public void onResponse(Call<ResponseWithOutData> call, Response<ResponseWithOutData> response) {
                    }

                    @Override
                    public void onFailure(Call<ResponseWithOutData> call, Throwable t) {
                    }
                });


        // enqueue returns at once, so the progress bar is hidden before the token request
        // finishes.
        hideProgressBar();
    }

    @Override
    protected void setOnClickListener() {
        fragmentHomeBinding.textView53.setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View v) {
        // Only "ar" and "en" are handled; any other stored language makes a tap do nothing.
        if (SharedPrefUtils.getLanguage(context, "language").equalsIgnoreCase("ar")) {
            SharedPrefUtils.saveData(context, "language", "en");
            startActivity(new Intent(getContext(), SplashActivity.class));
            // The current activity is finished so the screens are rebuilt from the splash screen
            // under the new language.
            getActivity().finish();
        } else if (SharedPrefUtils.getLanguage(context, "language").equalsIgnoreCase("en")) {
            SharedPrefUtils.saveData(context, "language", "ar");
            startActivity(new Intent(getContext(), SplashActivity.class));
            getActivity().finish();
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_home;
    }
}
