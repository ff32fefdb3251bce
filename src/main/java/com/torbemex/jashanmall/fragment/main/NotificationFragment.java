/*
 * Loads the user's notifications from the local database in setData and lists them in a recycler
 * view, or shows the empty view instead when there are none. It handles no clicks, as
 * setOnClickListener and onClick have empty bodies.
 */
package com.torbemex.jashanmall.fragment.main;

import android.os.Bundle;
import android.view.View;

import com.torbemex.jashanmall.R;
import com.torbemex.jashanmall.adapters.NotificationsAdapters;
import com.torbemex.jashanmall.base.BaseFragment;
import com.torbemex.jashanmall.data.model.UserNotifications;
import com.torbemex.jashanmall.databinding.FragmentNotificationBinding;

import java.util.List;

public class NotificationFragment extends BaseFragment {

    private FragmentNotificationBinding fragmentNotificationBinding;

    protected List<UserNotifications> userNotifications;
    private NotificationsAdapters notificationsAdapters;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_notification;
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState, View rootView) {
        super.onViewReady(savedInstanceState, rootView);
    }

    @Override
    protected void setData() {
        // The adapter is built and attached before the emptiness check, so the recycler has an
        // adapter even while hidden.
        userNotifications = databaseHandler.getUserNotifications();
        notificationsAdapters = new NotificationsAdapters(userNotifications);
        fragmentNotificationBinding.recyclerView.setAdapter(notificationsAdapters);
        notificationsAdapters.notifyDataSetChanged();

        // Only one of the list and the empty view is visible; INVISIBLE keeps the hidden one's
        // layout space.
        if (userNotifications.isEmpty()){
            fragmentNotificationBinding.recyclerView.setVisibility(View.INVISIBLE);
            fragmentNotificationBinding.emptyView.setVisibility(View.VISIBLE);
        }else {

            fragmentNotificationBinding.recyclerView.setVisibility(View.VISIBLE);
            fragmentNotificationBinding.emptyView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void setOnClickListener() {

    }

    @Override
    public void onClick(View v) {

    }

}
