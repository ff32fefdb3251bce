/*
 * Shows the salesman's profile as two pager pages, a details page and a change-password page,
 * switched by a radio group, plus a logout button. setData reads the salesman record from the
 * local database, hands it to both child fragments and fills in the user name; setOnClickListener
 * wires the logout confirmation and the page switch.
 */
package com.torbemex.jashanmall.fragment.main;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import com.torbemex.jashanmall.R;
import com.torbemex.jashanmall.activities.RegistrationActivity;
import com.torbemex.jashanmall.adapters.TabAdapter;
import com.torbemex.jashanmall.base.BaseFragment;
import com.torbemex.jashanmall.conf.SharedPrefUtils;
import com.torbemex.jashanmall.data.model.response.login.SalesmanDetails;
import com.torbemex.jashanmall.databinding.FragmentProfileBinding;
import com.torbemex.jashanmall.listeners.OnOkClickListener;

public class ProfileFragment extends BaseFragment {

    protected TabAdapter tabAdapter;
    /**
     * Created in setData and given salesmanDetails through its field before it is added to the
     * pager.
     */
    protected SalesmanDetailFragment salesmanDetailFragment;

    protected ChangePasswordFragment changePasswordFragment;
    protected FragmentProfileBinding fragmentProfileBinding;

    protected SalesmanDetails salesmanDetails;
    @Override
    protected void onViewReady(Bundle savedInstanceState, View rootView) {
        super.onViewReady(savedInstanceState, rootView);
    }

    @Override
    protected void setData() {
        // Read once per setData call; the same object goes to both pages and to the name label.
        salesmanDetails=databaseHandler.getSalesManDetails();

        // The adapter uses the activity's fragment manager, not this fragment's child fragment
        // manager.
        tabAdapter = new TabAdapter(context.getSupportFragmentManager(), context);
        changePasswordFragment = new ChangePasswordFragment();
        salesmanDetailFragment = new SalesmanDetailFragment();
        salesmanDetailFragment.salesmanDetails = salesmanDetails;
        changePasswordFragment.salesmanDetails = salesmanDetails;
        // Added in this order, so page 0 is the details page and page 1 the password page, which
        // the radio handlers rely on; both titles are empty.
        tabAdapter.addFragment(salesmanDetailFragment, "");
        tabAdapter.addFragment(changePasswordFragment, "");
        fragmentProfileBinding.viewPager.setAdapter(tabAdapter);
        tabAdapter.notifyDataSetChanged();
        fragmentProfileBinding.textViewUserName.setText(salesmanDetails.getName());
    }

    @Override
    protected void setOnClickListener() {
        fragmentProfileBinding.button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonMethods.showConfirmationDialog(context, new OnOkClickListener() {
                    @Override
                    public void onOk() {
                        // The stored email and password are blanked and the login flag set to
                        // false before registration opens.
                        SharedPrefUtils.saveData(context,"email","");
                        SharedPrefUtils.saveData(context,"password","");
                        SharedPrefUtils.saveData(context,"login",false);
                        startActivity(new Intent(context,RegistrationActivity.class));
                         // Finishing the host activity removes it from the back stack, so pressing
                         // back from registration does not return here.
                         context.finish();
                    }
                });
            }
        });
        fragmentProfileBinding.radioGroupProfile.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.radioButtonViewProfile:
                        // Steps one page back from the current page rather than jumping to index
                        // 0; with the two pages added in setData this moves from the password page
                        // to the details page.
                        fragmentProfileBinding.viewPager.setCurrentItem(fragmentProfileBinding.viewPager.getCurrentItem() - 1);
                        fragmentProfileBinding.radioButtonViewProfile.setTextColor(Color.parseColor("#FFFFFFFF"));
                        fragmentProfileBinding.radioButtonChangePassword.setTextColor(Color.parseColor("#000E46"));
                        break;
                    case R.id.radioButtonChangePassword:
                        // Steps one page forward from the current page; from the details page at
                        // index 0 this reaches the password page at index 1.
                        fragmentProfileBinding.viewPager.setCurrentItem(fragmentProfileBinding.viewPager.getCurrentItem() + 1);
                        fragmentProfileBinding.radioButtonViewProfile.setTextColor(Color.parseColor("#000E46"));
                        fragmentProfileBinding.radioButtonChangePassword.setTextColor(Color.parseColor("#FFFFFFFF"));
                        break;
                }
            }
        });

    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_profile;
    }

    /**
     * Left empty; this fragment's buttons use their own listeners set in setOnClickListener.
     */
    @Override
    public void onClick(View v) {

    }
}
