/*
 * Abstract base for Hilt-injected activities: onCreate lets the Hilt parent run first, then
 * inflates the layout id that the subclass returns and passes the saved state and the launching
 * intent to onViewReady, so both injected fields and the content view exist when that hook runs.
 */
package com.torbemex.jashanmall.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;

import com.torbemex.jashanmall.conf.CommonMethods;
import com.torbemex.jashanmall.data.local.DatabaseHandler;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public abstract class BaseActivity extends Hilt_BaseActivity {

    @Inject
    public CommonMethods commonMethods;
    @Inject
    public DatabaseHandler databaseHandler;
    /**
     * Starts as an empty Bundle for subclasses to use; this class itself never reads or fills it.
     */
    public Bundle bundle = new Bundle();

    @Override
    protected void onCreate(Bundle onSavedInstanceState) {
        // This call has to stay ahead of setContentView and onViewReady, because the Hilt parent
        // injects commonMethods and databaseHandler inside super.onCreate.
        super.onCreate(onSavedInstanceState);
        setContentView(getLayoutResourceId());
        onViewReady(onSavedInstanceState, getIntent());
    }

    /**
     * Override for set view
     */
    @LayoutRes
    protected abstract int getLayoutResourceId();

    /**
     * Override for set binding view
     */
    protected void onViewReady(Bundle savedInstanceState, Intent intent) {

    }
}
