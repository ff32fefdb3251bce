/*
 * Shared helpers used by the app's screens: a device id and salted password hash, invoice id
 * padding, date formatting between three string layouts, field validation, and builders for
 * dialogs, snackbars and toasts. Each receipt dialog fills a full-screen layout from its arguments
 * and lists the items through an adapter. Its print button reads the printer address saved under
 * the "printermacaddress" key; if that value is empty it opens showMacAddressDialog, which
 * validates an address and stores it under the same key, so a later tap reaches the printer class
 * instead. The fragment helpers add screens to one container and push each transaction onto the
 * back stack.
 */
package com.torbemex.jashanmall.conf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torbemex.jashanmall.R;
import com.torbemex.jashanmall.activities.JashanMallApplication;
import com.torbemex.jashanmall.adapters.DSRAdapter;
import com.torbemex.jashanmall.adapters.DropDownListAdapter;
import com.torbemex.jashanmall.adapters.MultiDropDownListAdapter;
import com.torbemex.jashanmall.adapters.OrderListAdapter;
import com.torbemex.jashanmall.adapters.ReturnListAdapter;
import com.torbemex.jashanmall.adapters.StockOutReportAdapter;
import com.torbemex.jashanmall.data.model.request.DSRList;
import com.torbemex.jashanmall.data.model.request.OrderList;
import com.torbemex.jashanmall.data.model.response.reasonlist.ReasonList;
import com.torbemex.jashanmall.data.model.response.stocklist.StockList;
import com.torbemex.jashanmall.listeners.OnCancelClickListener;
import com.torbemex.jashanmall.listeners.OnItemClickListner;
import com.torbemex.jashanmall.listeners.OnMultiItemClickListner;
import com.torbemex.jashanmall.listeners.OnOkClickListener;
import com.torbemex.jashanmall.zebra.DSRPrint;
import com.torbemex.jashanmall.zebra.DuplicateReturnPrint;
import com.torbemex.jashanmall.zebra.DuplicateSalePrint;
import com.torbemex.jashanmall.zebra.ReturnPrint;
import com.torbemex.jashanmall.zebra.SalePrint;
import com.torbemex.jashanmall.zebra.StockOutPrint;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.inject.Inject;

/**
 * Dagger module with an injectable constructor and no fields, so every method works only from its
 * arguments and one shared instance can serve all callers; each dialog call builds a fresh
 * builder, view tree and listeners.
 */
@dagger.Module
public class CommonMethods {

    /**
     * Empty constructor marked for injection, so Dagger can create this class without a provider
     * method.
     */
    @Inject
    public CommonMethods() {
    }

    /**
     * Reads the platform's ANDROID_ID string from secure settings through the given context's
     * content resolver and returns it unchanged.
     */
    public String getUniqueId(Context context) {
        String android_id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return android_id;
    }

    /**
     * A one-way hash of a password, salted with the salesman id, so the password itself is not
     * kept on the device.
     */
    public String hashPassword(String salesRepId, String password) {
        try {
            // PBKDF2 with HMAC-SHA1 runs 10000 iterations and asks for 256 bits, so the encoded
            // key is 32 bytes; the salesman id, taken as UTF-8 bytes, is the salt, so the same id
            // and password always give the same hash and a stored value can be checked by string
            // equality.
            byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(new PBEKeySpec(password.toCharArray(),
                    salesRepId.getBytes(StandardCharsets.UTF_8), 10000, 256)).getEncoded();
            // NO_WRAP keeps the Base64 text on one line; 32 bytes encode to 44 characters.
            return Base64.encodeToString(hash, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            // Wraps the checked exception, which is raised only if the algorithm is unavailable,
            // so callers need no try block.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Builds the id by string concatenation: the int prefix is turned into text, not added, and is
     * followed by the organisation id and then the padded value.
     */
    public String generateInvoiceId(int prefix, String organizationId, int digits, long startValue, String value) {
        // zero padding counted down from digits; the value is appended once the count reaches startValue
        StringBuilder stringBuilder = new StringBuilder();
        // Example: digits 6, startValue 2, value "37" appends "0" for 6, 5, 4 and 3, then "37" at
        // 2, giving "000037"; with prefix 1 and organisation "05" the result is "105000037". Four
        // zeros come first because 6 minus 2 is 4.
        for (; digits >= 1; digits--) {
            if (digits == startValue) {
                stringBuilder.append(value);
                break;
            } else
                stringBuilder.append("0");
        }
        // If the count never equals startValue (startValue above digits, or below 1), the value is
        // never added and the result ends in digits zeros; digits of 0 or less gives no padding at
        // all.
        return prefix + organizationId + stringBuilder;
    }

    /**
     * Closes the soft keyboard for the activity's window, using the focused view's window token.
     */
    public void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        // With no focused view, a bare View stands in so getWindowToken can be called without a
        // null check.
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Day, short month name, two-digit year, then 24-hour time; the month name and digits follow
     * the device's default locale, and this is the same layout formatDateForInvoice produces.
     */
    public String getCurrentDateAndTimeForInvoice() {
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MMM-yy HH:mm");
        Date date = new Date();
        return formatter.format(date);
    }

    /**
     * Date only, year first, in the device's default time zone; the same layout formatDateForApi
     * returns.
     */
    public String getCurrentDateSimple() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        return formatter.format(date);
    }

    /**
     * Full timestamp layout; it is the input layout that formatDateForView and
     * formatDateForInvoice parse.
     */
    public String getCurrentDateAndTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date();
        return formatter.format(date);
    }

    /**
     * Turns a stored timestamp into the month/day/year display layout that getCurrentDate produces
     * and formatDateForApi reads back.
     */
    public String formatDateForView(String date) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat outputFormat = new SimpleDateFormat("MMM/dd/yyyy");
        Date inputDate;
        String outputDate = "";
        try {
            // DateFormat.parse(String) reads from the start of the text and may leave trailing
            // characters unread, so extra text after the seconds does not make it fail.
            inputDate = inputFormat.parse(date);
            outputDate = outputFormat.format(inputDate);
        } catch (ParseException e) {
            // an unparseable date yields an empty string
        }
        return outputDate;
    }

    /**
     * Turns a stored timestamp into the invoice layout used by getCurrentDateAndTimeForInvoice;
     * the seconds are dropped.
     */
    public String formatDateForInvoice(String date) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MMM-yy HH:mm");
        Date inputDate;
        String outputDate = "";
        try {
            inputDate = inputFormat.parse(date);
            outputDate = outputFormat.format(inputDate);
        } catch (ParseException e) {
            // an unparseable date yields an empty string
        }
        return outputDate;
    }

    /**
     * Reverse of formatDateForView: reads the display layout and returns year-month-day; the month
     * name must match the default locale's short month names or the result is empty.
     */
    public String formatDateForApi(String date) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("MMM/dd/yyyy");
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date inputDate;
        String outputDate = "";
        try {
            inputDate = inputFormat.parse(date);
            outputDate = outputFormat.format(inputDate);
        } catch (ParseException e) {
            // an unparseable date yields an empty string
        }
        return outputDate;
    }

    /**
     * Same display layout as formatDateForView's output, so values from both can be fed to
     * formatDateForApi.
     */
    public String getCurrentDate() {
        SimpleDateFormat formatter = new SimpleDateFormat("MMM/dd/yyyy");
        Date date = new Date();
        return formatter.format(date);
    }

    /**
     * Hours and minutes only, 24-hour clock.
     */
    public String getCurrentTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        Date date = new Date();
        return formatter.format(date);
    }

    /**
     * TextUtils.isEmpty checks length only, so text of spaces passes; on empty input the field
     * shows an error and false is returned so the caller can stop submitting.
     */
    public boolean validate(EditText editText) {
        if (TextUtils.isEmpty(editText.getText().toString())) {
            {
                editText.setError("Please enter value");
                return false;
            }
        } else return true;
    }

    /**
     * Shows a copy of a sale receipt; it differs from showSaleSuccessDialog only in handing
     * printing to DuplicateSalePrint.
     */
    public void showDuplicateSaleSuccessDialog(Context context, String mobile, String salesRep, String totalQuantity, String total, String totalVat, String paymentMode, String customerName, String orderId, String date, List<OrderList> orderList) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, R.style.DialogTheme);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        final View dialogView = inflater.inflate(R.layout.dialog_sale_success, null);
        dialogBuilder.setView(dialogView);
        dialogBuilder.setCancelable(true);
        AlertDialog alertDialog = dialogBuilder.create();
        // Window settings are changed after create() and before show(): centred, background blur
        // flag cleared, and stretched to fill the screen in both directions.
        Window window = alertDialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(wlp);
        alertDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Ids are those of dialog_sale_success; the return dialogs use a different layout where
        // some of the same ids hold other fields.
        TextView textViewOrderNumber = dialogView.findViewById(R.id.textView54);
        TextView textViewDate = dialogView.findViewById(R.id.textView45);
        TextView textViewCustomerName = dialogView.findViewById(R.id.textView48);
        TextView textViewTotalAmount = dialogView.findViewById(R.id.textView64);
        TextView textViewVat = dialogView.findViewById(R.id.textView63);
        TextView textViewTotal = dialogView.findViewById(R.id.textView66);
        TextView textViewTotalQuantity = dialogView.findViewById(R.id.textView102);
        TextView textViewSalesRep = dialogView.findViewById(R.id.textView69);
        TextView textViewPaymentMode = dialogView.findViewById(R.id.textView56);
        TextView textViewMobile = dialogView.findViewById(R.id.textView71);
        MaterialButton buttonPrint = dialogView.findViewById(R.id.button);
        // The grand total is recomputed from the two strings: total "10.500" and VAT "0.525" give
        // 11.025. A non-numeric string throws NumberFormatException here, before the dialog is
        // shown.
        double mTotal = Double.parseDouble(total) + Double.parseDouble(totalVat);
        textViewOrderNumber.setText(orderId);
        textViewDate.setText(date);
        textViewCustomerName.setText(customerName);
        textViewTotalAmount.setText(total);
        textViewVat.setText(totalVat);
        textViewTotalQuantity.setText(totalQuantity);
        textViewSalesRep.setText(salesRep);
        textViewMobile.setText(mobile);
        textViewPaymentMode.setText(paymentMode);
        // Three decimals with the default locale, so 11.025 shows as "11.025"; the net amount and
        // VAT above are shown exactly as passed.
        textViewTotal.setText(String.format("%.3f", mTotal));
        RecyclerView rVItems = dialogView.findViewById(R.id.recyclerView4);
        // The adapter gets the caller's list itself, so later changes to that list show up only
        // when the adapter is notified.
        OrderListAdapter orderListAdapter = new OrderListAdapter(orderList);
        rVItems.setAdapter(orderListAdapter);
        orderListAdapter.notifyDataSetChanged();
        buttonPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty stored address sends the user to enter one; the print runs only on a
                // later tap after a valid address has been saved.
                if (TextUtils.isEmpty(SharedPrefUtils.getStringData(context, "printermacaddress"))) {
                    showMacAddressDialog(context, null);
                } else {
                    DuplicateSalePrint duplicateSalePrint = new DuplicateSalePrint();
                    // The context must be an Activity or this cast throws ClassCastException when
                    // the button is tapped; the dialog itself is passed to the printer class along
                    // with the receipt fields.
                    duplicateSalePrint.print(alertDialog, (Activity) context, mobile, orderId, date, customerName, paymentMode, salesRep, totalQuantity, total, totalVat, orderList);
                }
            }
        });
        // A freshly created dialog is not yet showing, so this check passes and show() runs on
        // every call.
        if (!alertDialog.isShowing())
            alertDialog.show();
    }

    /**
     * Shows the receipt for a new sale with the same layout, total calculation and printer check
     * as the copy, but prints through SalePrint.
     */
    public void showSaleSuccessDialog(Context context, String mobile, String salesRep, String totalQuantity, String total, String totalVat, String paymentMode, String customerName, String orderId, String date, List<OrderList> orderList) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, R.style.DialogTheme);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        final View dialogView = inflater.inflate(R.layout.dialog_sale_success, null);
        dialogBuilder.setView(dialogView);
        dialogBuilder.setCancelable(true);
        AlertDialog alertDialog = dialogBuilder.create();
        Window window = alertDialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(wlp);
        alertDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        TextView textViewOrderNumber = dialogView.findViewById(R.id.textView54);
        TextView textViewDate = dialogView.findViewById(R.id.textView45);
        TextView textViewCustomerName = dialogView.findViewById(R.id.textView48);
        TextView textViewTotalAmount = dialogView.findViewById(R.id.textView64);
        TextView textViewVat = dialogView.findViewById(R.id.textView63);
        TextView textViewTotal = dialogView.findViewById(R.id.textView66);
        TextView textViewTotalQuantity = dialogView.findViewById(R.id.textView102);
        TextView textViewSalesRep = dialogView.findViewById(R.id.textView69);
        TextView textViewMobile = dialogView.findViewById(R.id.textView71);
        TextView textViewPaymentMode = dialogView.findViewById(R.id.textView56);
        MaterialButton buttonPrint = dialogView.findViewById(R.id.button);
        // Same recomputation as the copy: total plus VAT, parsed as doubles, must both be numeric.
        double mTotal = Double.parseDouble(total) + Double.parseDouble(totalVat);
        textViewOrderNumber.setText(orderId);
        textViewDate.setText(date);
        textViewCustomerName.setText(customerName);
        textViewTotalAmount.setText(total);
        textViewVat.setText(totalVat);
        textViewTotalQuantity.setText(totalQuantity);
        textViewSalesRep.setText(salesRep);
        textViewMobile.setText(mobile);
        textViewPaymentMode.setText(paymentMode);
        textViewTotal.setText(String.format("%.3f", mTotal));
        RecyclerView rVItems = dialogView.findViewById(R.id.recyclerView4);
        OrderListAdapter orderListAdapter = new OrderListAdapter(orderList);
        rVItems.setAdapter(orderListAdapter);
        orderListAdapter.notifyDataSetChanged();
        buttonPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(SharedPrefUtils.getStringData(context, "printermacaddress"))) {
                    showMacAddressDialog(context, null);
                } else {
                    SalePrint salePrint = new SalePrint();
                    // Context is cast to Activity on tap; a non-Activity context fails only at
                    // this point.
                    salePrint.print(alertDialog, (Activity) context, mobile, orderId, date, customerName, paymentMode, salesRep, totalQuantity, total, totalVat, orderList);
                }
            }
        });
        if (!alertDialog.isShowing())
            alertDialog.show();
    }

    /**
     * Daily sales summary: takes an Activity directly, so no cast is needed when printing, and
     * shows the three totals as given strings without any arithmetic.
     */
    public void showDSRSuccessDialog(Activity activity, String organisation, String date, String salesRep, String cashTotal, String creditTotal, String total, List<DSRList> dsrList) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity, R.style.DialogTheme);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(activity.LAYOUT_INFLATER_SERVICE);
        final View dialogView = inflater.inflate(R.layout.dialog_daily_sales_report, null);
        dialogBuilder.setView(dialogView);
        dialogBuilder.setCancelable(true);
        AlertDialog alertDialog = dialogBuilder.create();
        Window window = alertDialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(wlp);
        alertDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        TextView textViewOrganisation = dialogView.findViewById(R.id.textView45);
        TextView textViewDate = dialogView.findViewById(R.id.textView48);
        TextView textViewSalesRep = dialogView.findViewById(R.id.textView56);
        TextView textViewCash = dialogView.findViewById(R.id.textView66);
        TextView textViewCreditTotal = dialogView.findViewById(R.id.textView100);
        TextView textViewTotal = dialogView.findViewById(R.id.textView111);
        MaterialButton buttonPrint = dialogView.findViewById(R.id.button);
        textViewDate.setText(date);
        textViewSalesRep.setText(salesRep);
        textViewOrganisation.setText(organisation);
        textViewCash.setText(cashTotal);
        textViewCreditTotal.setText(creditTotal);
        textViewTotal.setText(total);
        // Rows come from the DSR list passed in; the print call gets the same list and the same
        // strings shown on screen.
        RecyclerView rVItems = dialogView.findViewById(R.id.recyclerView4);
        DSRAdapter dsrAdapter = new DSRAdapter(dsrList);
        rVItems.setAdapter(dsrAdapter);
        dsrAdapter.notifyDataSetChanged();
        buttonPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(SharedPrefUtils.getStringData(activity, "printermacaddress"))) {
                    showMacAddressDialog(activity, null);
                } else {
                    DSRPrint dsrPrint = new DSRPrint();
                    dsrPrint.print(alertDialog, activity, organisation, date, salesRep, cashTotal, creditTotal, total, dsrList);
                }
            }
        });
        if (!alertDialog.isShowing())
            alertDialog.show();
    }

    /**
     * Stock-out report: the grv string goes into the order-number field, and the total quantity is
     * shown as passed, not summed from the list.
     */
    public void showStockOutSuccessDialog(Context context, String grv, String organisation, String date, String salesRep, List<StockList> stockList, String totalQty) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, R.style.DialogTheme);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        final View dialogView = inflater.inflate(R.layout.dialog_stock_out, null);
        dialogBuilder.setView(dialogView);
        dialogBuilder.setCancelable(true);
        AlertDialog alertDialog = dialogBuilder.create();
        Window window = alertDialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(wlp);
        alertDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        TextView textViewOrderNumber = dialogView.findViewById(R.id.textView54);
        TextView textViewOrganisation = dialogView.findViewById(R.id.textView45);
        TextView textViewDate = dialogView.findViewById(R.id.textView48);
        TextView textViewSalesRep = dialogView.findViewById(R.id.textView56);
        TextView textViewTotalQuantity = dialogView.findViewById(R.id.textView66);
        MaterialButton buttonPrint = dialogView.findViewById(R.id.button);
        textViewDate.setText(date);
        textViewSalesRep.setText(salesRep);
        textViewOrderNumber.setText(grv);
        textViewOrganisation.setText(organisation);
        textViewTotalQuantity.setText(totalQty);
        RecyclerView rVItems = dialogView.findViewById(R.id.recyclerView4);
        StockOutReportAdapter stockOutReportAdapter = new StockOutReportAdapter(stockList);
        rVItems.setAdapter(stockOutReportAdapter);
        stockOutReportAdapter.notifyDataSetChanged();
        buttonPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(SharedPrefUtils.getStringData(context, "printermacaddress"))) {
                    showMacAddressDialog(context, null);
                } else {
                    StockOutPrint stockOutPrint = new StockOutPrint();
                    // Arguments are forwarded in the same order the print class expects: grv,
                    // organisation, date, salesman, list, then quantity.
                    stockOutPrint.print(alertDialog, (Activity) context, grv, organisation, date, salesRep, stockList, totalQty);
                }
            }
        });
        if (!alertDialog.isShowing())
            alertDialog.show();
    }

    /**
     * Copy of a return receipt; it matches showReturnSuccessDialog except that printing goes
     * through DuplicateReturnPrint.
     */
    public void showDuplicateReturnSuccessDialog(Context context, String mobile, String salesRep, String invoiceRef, String totalQuantity, String total, String totalVat, String paymentMode, String customerName, String orderId, String date, List<OrderList> orderList) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, R.style.DialogTheme);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        final View dialogView = inflater.inflate(R.layout.dialog_return_success, null);
        dialogBuilder.setView(dialogView);
        dialogBuilder.setCancelable(true);
        AlertDialog alertDialog = dialogBuilder.create();
        Window window = alertDialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(wlp);
        alertDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        TextView textViewOrderNumber = dialogView.findViewById(R.id.textView54);
        TextView textViewDate = dialogView.findViewById(R.id.textView45);
        TextView textViewCustomerName = dialogView.findViewById(R.id.textView48);
        TextView textViewTotalAmount = dialogView.findViewById(R.id.textView64);
        TextView textViewVat = dialogView.findViewById(R.id.textView63);
        TextView textViewTotal = dialogView.findViewById(R.id.textView66);
        TextView textViewTotalQuantity = dialogView.findViewById(R.id.textView102);
        TextView textViewSalesRep = dialogView.findViewById(R.id.textView72);
        TextView textViewMobile = dialogView.findViewById(R.id.textView96);
        TextView textViewInvoiceRef = dialogView.findViewById(R.id.textView70);
        TextView textViewPaymentMode = dialogView.findViewById(R.id.textView56);
        MaterialButton buttonPrint = dialogView.findViewById(R.id.button);
        double mTotal = Double.parseDouble(total) + Double.parseDouble(totalVat);
        textViewOrderNumber.setText(orderId);
        textViewDate.setText(date);
        textViewCustomerName.setText(customerName);
        // The minus sign is added as text, so the net amount keeps whatever digits the caller
        // passed, while the VAT field stays unsigned.
        textViewTotalAmount.setText("-" + total);
        textViewVat.setText(totalVat);
        textViewTotalQuantity.setText(totalQuantity);
        textViewSalesRep.setText(salesRep);
        textViewInvoiceRef.setText(invoiceRef);
        textViewMobile.setText(mobile);
        textViewPaymentMode.setText(paymentMode);
        // The recomputed grand total is formatted to three decimals first and then prefixed,
        // giving for example "-11.025" from 10.500 and 0.525.
        textViewTotal.setText("-" + String.format("%.3f", mTotal));
        RecyclerView rVItems = dialogView.findViewById(R.id.recyclerView4);
        // Return rows use their own adapter, though the items are the same OrderList type as
        // sales.
        ReturnListAdapter returnListAdapter = new ReturnListAdapter(orderList);
        rVItems.setAdapter(returnListAdapter);
        returnListAdapter.notifyDataSetChanged();
        buttonPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(SharedPrefUtils.getStringData(context, "printermacaddress"))) {
                    showMacAddressDialog(context, null);
                } else {
                    DuplicateReturnPrint duplicateReturnPrint = new DuplicateReturnPrint();
                    duplicateReturnPrint.print(alertDialog, (Activity) context, mobile, orderId, invoiceRef, date, customerName, paymentMode, salesRep, totalQuantity, total, totalVat, orderList);
                }
            }
        });
        if (!alertDialog.isShowing())
            alertDialog.show();
    }

    /**
     * Return receipt for a new return: signed totals, an invoice reference field, and printing
     * through ReturnPrint after the stored printer address check.
     */
    public void showReturnSuccessDialog(Context context, String mobile, String salesRep, String invoiceRef, String totalQuantity, String total, String totalVat, String paymentMode, String customerName, String orderId, String date, List<OrderList> orderList) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, R.style.DialogTheme);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        final View dialogView = inflater.inflate(R.layout.dialog_return_success, null);
        dialogBuilder.setView(dialogView);
        dialogBuilder.setCancelable(true);
        AlertDialog alertDialog = dialogBuilder.create();
        Window window = alertDialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(wlp);
        alertDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        TextView textViewOrderNumber = dialogView.findViewById(R.id.textView54);
        TextView textViewDate = dialogView.findViewById(R.id.textView45);
        TextView textViewCustomerName = dialogView.findViewById(R.id.textView48);
        TextView textViewTotalAmount = dialogView.findViewById(R.id.textView64);
        TextView textViewVat = dialogView.findViewById(R.id.textView63);
        TextView textViewTotal = dialogView.findViewById(R.id.textView66);
        TextView textViewTotalQuantity = dialogView.findViewById(R.id.textView102);
        TextView textViewSalesRep = dialogView.findViewById(R.id.textView72);
        TextView textViewInvoiceRef = dialogView.findViewById(R.id.textView70);
        TextView textViewPaymentMode = dialogView.findViewById(R.id.textView56);
        TextView textViewMobile = dialogView.findViewById(R.id.textView96);
        MaterialButton buttonPrint = dialogView.findViewById(R.id.button);
        double mTotal = Double.parseDouble(total) + Double.parseDouble(totalVat);
        textViewOrderNumber.setText(orderId);
        textViewDate.setText(date);
        textViewCustomerName.setText(customerName);
        textViewTotalAmount.setText("-" + total);
        textViewVat.setText(totalVat);
        textViewTotalQuantity.setText(totalQuantity);
        textViewSalesRep.setText(salesRep);
        textViewInvoiceRef.setText(invoiceRef);
        textViewMobile.setText(mobile);
        textViewPaymentMode.setText(paymentMode);
        textViewTotal.setText("-" + String.format("%.3f", mTotal));
        RecyclerView rVItems = dialogView.findViewById(R.id.recyclerView4);
        ReturnListAdapter returnListAdapter = new ReturnListAdapter(orderList);
        rVItems.setAdapter(returnListAdapter);
        returnListAdapter.notifyDataSetChanged();
        buttonPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(SharedPrefUtils.getStringData(context, "printermacaddress"))) {
                    showMacAddressDialog(context, null);
                } else {
                    ReturnPrint returnPrint = new ReturnPrint();
                    // The invoice reference is passed to the printer right after the order id, as
                    // in the duplicate variant.
                    returnPrint.print(alertDialog, (Activity) context, mobile, orderId, invoiceRef, date, customerName, paymentMode, salesRep, totalQuantity, total, totalVat, orderList);
                }
            }
        });
        if (!alertDialog.isShowing())
            alertDialog.show();
    }

    /**
     * When isVisited is true, the second radio option is disabled, so only type "1" reasons can be
     * picked. The list opens on type "1" reasons whatever isVisited is.
     */
    public void showMultiDropDownDialog(Context context, boolean isVisited, String title, List<ReasonList> dropDownList, OnMultiItemClickListner onMultiItemClickListner) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, R.style.DialogTheme);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        final View dialogView = inflater.inflate(R.layout.dialog_multi_drop_down, null);
        dialogBuilder.setView(dialogView);
        dialogBuilder.setCancelable(true);
        AlertDialog alertDialog = dialogBuilder.create();
        TextView textView = dialogView.findViewById(R.id.textView6);
        textView.setText(title);
        View imageView = dialogView.findViewById(R.id.imageView7);
        RecyclerView rv_list = dialogView.findViewById(R.id.recyclerView);
        RadioGroup radioGroup = dialogView.findViewById(R.id.textView15);
        RadioButton radioButtonVisited = dialogView.findViewById(R.id.radioButtonAllStocks);
        RadioButton radioButtonNotVisited = dialogView.findViewById(R.id.radioButtonSalesReport);
        Button buttonOk = dialogView.findViewById(R.id.textView73);
        // Only the enabled state is set; neither radio button is checked here, so the list starts
        // filled from type "1" below.
        if (isVisited) {
            radioButtonNotVisited.setEnabled(false);
        } else {
            radioButtonNotVisited.setEnabled(true);
        }
        // Builds the starting list from reasons whose type equals "1", ignoring case; a reason
        // with a null type throws here.
        List<String> reasonList = new ArrayList<>();
        for (ReasonList list : dropDownList) {
            if (list.getType().equalsIgnoreCase("1")) {
                reasonList.add(list.getDescription_EN());
            }
        }
        MultiDropDownListAdapter dropDownListAdapter = new MultiDropDownListAdapter(reasonList);
        rv_list.setAdapter(dropDownListAdapter);
        dropDownListAdapter.notifyDataSetChanged();
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selection is read from the adapter, so a chosen row scrolled out of the list
                // still counts. The listener fires for the selected reason, and only then is the
                // dialog closed.
                for (int i = 0; i < dropDownListAdapter.getData().size(); i++) {
                    // Only the index equal to the adapter's checked position fires; if that
                    // position matches no row, no callback is made but the dialog still closes.
                    if (i == dropDownListAdapter.getCheckedPosition()) {
                        onMultiItemClickListner.onItemClick(dropDownListAdapter.getData().get(i));
                    }
                }
                if (null != alertDialog) {
                    if (alertDialog.isShowing()) {
                        alertDialog.dismiss();
                    }
                }
            }
        });
        // Each change rebuilds the list from the full reason list and swaps it into the same
        // adapter, so the OK button always reads the rows currently shown.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == R.id.radioButtonAllStocks) {
                    // The two colours are swapped between the buttons so the checked option gets
                    // the second colour; both branches use the same pair.
                    radioButtonNotVisited.setTextColor(Color.parseColor("#FEF3F3"));
                    radioButtonVisited.setTextColor(Color.parseColor("#F18C8E"));
                    List<String> reasonList = new ArrayList<>();
                    for (ReasonList list : dropDownList) {
                        if (list.getType().equalsIgnoreCase("1")) {
                            reasonList.add(list.getDescription_EN());
                        }
                    }
                    dropDownListAdapter.updateData(reasonList);
                } else if (checkedId == R.id.radioButtonSalesReport) {
                    radioButtonNotVisited.setTextColor(Color.parseColor("#F18C8E"));
                    radioButtonVisited.setTextColor(Color.parseColor("#FEF3F3"));
                    List<String> reasonList1 = new ArrayList<>();
                    for (ReasonList list : dropDownList) {
                        // The second option shows only type "0" reasons; reasons of any other type
                        // never appear in either view.
                        if (list.getType().equalsIgnoreCase("0")) {
                            reasonList1.add(list.getDescription_EN());
                        }
                    }
                    dropDownListAdapter.updateData(reasonList1);
                }
            }
        });
        // The close icon dismisses without calling the listener, so the caller receives no
        // selection.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != alertDialog) {
                    if (alertDialog.isShowing()) {
                        alertDialog.dismiss();
                    }
                }
            }
        });
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
    }

    /**
     * Previews a captured image file with retake, cancel and close controls; only retake reports
     * back to the caller.
     */
    public void showPictureDialog(Context context, String title, File file, OnItemClickListner onItemClickListner) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, R.style.DialogTheme);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        final View dialogView = inflater.inflate(R.layout.dialog_picture, null);
        dialogBuilder.setView(dialogView);
        dialogBuilder.setCancelable(true);
        AlertDialog alertDialog = dialogBuilder.create();
        TextView textView = dialogView.findViewById(R.id.textView6);
        textView.setText(title);
        View imageView = dialogView.findViewById(R.id.imageView7);
        MaterialButton buttonCancel = dialogView.findViewById(R.id.buttonCancel);
        MaterialButton buttonRetake = dialogView.findViewById(R.id.buttonRetake);
        ImageView thumbnail = dialogView.findViewById(R.id.imageViewThumbnail);
        // The absolute path is parsed as a URI without a scheme and handed to the ImageView to
        // load.
        thumbnail.setImageURI(Uri.parse(file.getAbsolutePath().toString()));
        buttonRetake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retake always reports position 0, so callers cannot tell it apart by position;
                // the callback runs before the dialog closes.
                onItemClickListner.onItemClick(0);
                if (null != alertDialog) {
                    if (alertDialog.isShowing()) {
                        alertDialog.dismiss();
                    }
                }
            }
        });
        // Cancel and the close icon both just close the dialog with no callback.
        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != alertDialog) {
                    if (alertDialog.isShowing()) {
                        alertDialog.dismiss();
                    }
                }
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != alertDialog) {
                    if (alertDialog.isShowing()) {
                        alertDialog.dismiss();
                    }
                }
            }
        });
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
    }

    /**
     * Single-choice list: a row tap reports its position and closes the dialog, and the close icon
     * or the root view close it with no selection.
     */
    public void showDropDownDialog(Context context, String title, List<String> dropDownList, OnItemClickListner onItemClickListner) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, R.style.DialogTheme);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        final View dialogView = inflater.inflate(R.layout.dialog_drop_down, null);
        dialogBuilder.setView(dialogView);
        dialogBuilder.setCancelable(true);
        AlertDialog alertDialog = dialogBuilder.create();
        TextView textView = dialogView.findViewById(R.id.textView6);
        textView.setText(title);
        View imageView = dialogView.findViewById(R.id.imageView7);
        RecyclerView recyclerView = dialogView.findViewById(R.id.recyclerView);
        // Wraps the caller's listener so the dialog closes right after the caller has handled the
        // chosen position.
        DropDownListAdapter dropDownListAdapter = new DropDownListAdapter(dropDownList, new OnItemClickListner() {
            @Override
            public void onItemClick(int position) {
                onItemClickListner.onItemClick(position);
                if (null != alertDialog) {
                    if (alertDialog.isShowing()) {
                        alertDialog.dismiss();
                    }
                }
            }
        });
        recyclerView.setAdapter(dropDownListAdapter);
        dropDownListAdapter.notifyDataSetChanged();
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != alertDialog) {
                    if (alertDialog.isShowing()) {
                        alertDialog.dismiss();
                    }
                }
            }
        });
        // Tapping the view with id root closes the dialog as well.
        dialogView.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != alertDialog) {
                    if (alertDialog.isShowing()) {
                        alertDialog.dismiss();
                    }
                }
            }
        });
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
    }

    /**
     * Adds the given instance over whatever is in the container, keeping the earlier fragments and
     * letting back remove this one; the context must be an AppCompatActivity.
     */
    public void loadFragmentWithOutBundle(Fragment fragment, Context context) {
        ((AppCompatActivity) context).getSupportFragmentManager()
                .beginTransaction()
                .setReorderingAllowed(true)
                .addToBackStack(null)
                .add(R.id.fragment_container_view, fragment)
                .commit();
    }

    /**
     * Clears the whole back stack first (null name with INCLUSIVE pops every entry), then adds a
     * new fragment, so this screen becomes the only entry that back can remove.
     */
    public void loadMainFragments(Fragment fragment, Context context, Bundle bundle) {
        // The fragment manager builds a new instance of this class with the bundle, so the
        // instance passed in serves only for its class; the class needs a public no-argument
        // constructor.
        fragment.setArguments(bundle);
        ((AppCompatActivity) context).getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction()
                .setReorderingAllowed(true)
                .addToBackStack(null)
                .add(R.id.fragment_container_view, fragment.getClass(), bundle)
                .commit();
    }

    public void loadFragment(Fragment fragment, Context context, Bundle bundle) {
        // Same as loadMainFragments but without clearing the back stack, so screens stack up and
        // back returns to the previous one.
        fragment.setArguments(bundle);
        ((AppCompatActivity) context).getSupportFragmentManager()
                .beginTransaction()
                .setReorderingAllowed(true)
                .addToBackStack(null)
                .add(R.id.fragment_container_view, fragment.getClass(), bundle)
                .commit();
    }

    /**
     * Short success snackbar: tinted background drawable, coloured upper-case text, and no padding
     * around the snackbar view.
     */
    public void showSnackBar(View view, String message) {
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT);
        // The drawable is loaded through the application-wide context, not the view's, so this
        // works from any screen once the application has set that field.
        snackbar.getView().setBackground(JashanMallApplication.CONTEXT.getResources().getDrawable(R.drawable.bg_snack_bar));
        snackbar.getView().getBackground().setColorFilter(Color.parseColor("#DFF2BF"), PorterDuff.Mode.SRC_ATOP);
        snackbar.getView().setPadding(0, 0, 0, 0);
        TextView snackBarText = snackbar.getView().findViewById(R.id.snackbar_text);
        snackBarText.setTextColor(Color.parseColor("#4F8A10"));
        // 50 pixels of left padding on the text only; the value is raw pixels, so its on-screen
        // size changes with screen density.
        snackBarText.setPadding(50, 0, 0, 0);
        snackBarText.setAllCaps(true);
        snackbar.show();
    }

    public void showInfoSnackBar(View view, String message) {
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT);
        snackbar.getView().setBackground(JashanMallApplication.CONTEXT.getResources().getDrawable(R.drawable.bg_snack_bar));
        snackbar.getView().getBackground().setColorFilter(Color.parseColor("#BDE5F8"), PorterDuff.Mode.SRC_ATOP);
        snackbar.getView().setPadding(0, 0, 0, 0);
        TextView snackBarText = snackbar.getView().findViewById(R.id.snackbar_text);
        snackBarText.setTextColor(Color.parseColor("#00529B"));
        snackBarText.setPadding(50, 0, 0, 0);
        snackBarText.setAllCaps(true);
        snackbar.show();
    }

    /**
     * Same as the success snackbar with red colours, except that the snackbar view's own padding
     * is left as the library sets it.
     */
    public void showErrorSnackBar(View view, String message) {
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT);
        snackbar.getView().setBackground(JashanMallApplication.CONTEXT.getResources().getDrawable(R.drawable.bg_snack_bar));
        snackbar.getView().getBackground().setColorFilter(Color.parseColor("#FFD2D2"), PorterDuff.Mode.SRC_ATOP);
        TextView snackBarText = snackbar.getView().findViewById(R.id.snackbar_text);
        snackBarText.setTextColor(Color.parseColor("#D8000C"));
        snackBarText.setPadding(50, 0, 0, 0);
        snackBarText.setAllCaps(true);
        snackbar.show();
    }

    /**
     * A plain background colour replaces the drawable here, and the action button takes the given
     * label and click listener in white text.
     */
    public void showSnackBarWithActin(View view, String message, String button, View.OnClickListener viweOnClickListener) {
        Snackbar snackBar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT);
        snackBar.getView().setBackgroundColor(Color.parseColor("#FF000E46"));
        TextView snackBarText = snackBar.getView().findViewById(R.id.snackbar_text);
        snackBarText.setTextColor(Color.parseColor("#FFFFFFFF"));
        snackBar.setAction(button, viweOnClickListener);
        snackBar.setActionTextColor(Color.parseColor("#FFFFFFFF"));
        snackBar.show();
    }

    /**
     * Short toast; showErrorToast is identical, so success and error look the same.
     */
    public void showSuccessToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public void showErrorToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Confirm runs the OK callback and cancel runs the cancel callback, each before closing;
     * closing with back or an outside tap runs neither because the dialog is cancelable.
     */
    public void showLocationDialog(Context context, OnOkClickListener onOkClickListener, OnCancelClickListener onCancelClickListener) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        final View dialogView = inflater.inflate(R.layout.dialog_location, null);
        dialogBuilder.setView(dialogView);
        dialogBuilder.setCancelable(true);
        AlertDialog alertDialog = dialogBuilder.create();
        MaterialButton buttonCancel = dialogView.findViewById(R.id.buttonCancel);
        MaterialButton buttonConfirm = dialogView.findViewById(R.id.buttonConfirm);
        buttonConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOkClickListener.onOk();
                if (null != alertDialog) {
                    if (alertDialog.isShowing()) {
                        alertDialog.dismiss();
                    }
                }
            }
        });
        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel callback is called before dismissing, so the caller can act while the
                // dialog is still open.
                onCancelClickListener.onCancel();
                if (null != alertDialog) {
                    if (alertDialog.isShowing()) {
                        alertDialog.dismiss();
                    }
                }
            }
        });
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
    }

    /**
     * Only confirm notifies the caller; cancel, back and outside taps close the dialog silently.
     */
    public void showConfirmationDialog(Context context, OnOkClickListener onOkClickListener) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        final View dialogView = inflater.inflate(R.layout.dialog_confirmation, null);
        dialogBuilder.setView(dialogView);
        dialogBuilder.setCancelable(true);
        AlertDialog alertDialog = dialogBuilder.create();
        MaterialButton buttonCancel = dialogView.findViewById(R.id.buttonCancel);
        MaterialButton buttonConfirm = dialogView.findViewById(R.id.buttonConfirm);
        buttonConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOkClickListener.onOk();
                if (null != alertDialog) {
                    if (alertDialog.isShowing()) {
                        alertDialog.dismiss();
                    }
                }
            }
        });
        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != alertDialog) {
                    if (alertDialog.isShowing()) {
                        alertDialog.dismiss();
                    }
                }
            }
        });
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
    }

    /**
     * Asks for the printer address; the print buttons pass null for the subtitle, while a settings
     * screen can pass a TextView to show the saved value.
     */
    public void showMacAddressDialog(Context context, TextView textViewMacSubtitle) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, R.style.DialogTheme);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        final View dialogView = inflater.inflate(R.layout.dialog_printer_mac_address, null);
        dialogBuilder.setView(dialogView);
        dialogBuilder.setCancelable(true);
        AlertDialog alertDialog = dialogBuilder.create();
        TextView textViewTitle = dialogView.findViewById(R.id.textView6);
        textViewTitle.setText("Printer Mac Address");
        View imageView = dialogView.findViewById(R.id.imageView7);
        MaterialButton buttonCancel = dialogView.findViewById(R.id.buttonCancel);
        MaterialButton buttonOk = dialogView.findViewById(R.id.buttonConfirm);
        EditText editText = dialogView.findViewById(R.id.editTextPrinterMacAddress);
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order, empty first and then format, and each sets its own error
                // text; only a passing value is saved and closes the dialog.
                if (TextUtils.isEmpty(editText.getText().toString())) {
                    editText.setError(context.getString(R.string.please_enter_printer_mac_address));
                } else if (!validateMAC(editText.getText().toString())) {
                    editText.setError(context.getString(R.string.please_enter_valid_printer_mac_address));
                } else {
                    // Saved exactly as typed, without changing case or separators, under the key
                    // that every print button reads.
                    SharedPrefUtils.saveData(context, "printermacaddress", editText.getText().toString());
                    // Null means no label to refresh, as from the print buttons.
                    if (null != textViewMacSubtitle)
                        textViewMacSubtitle.setText(editText.getText().toString());
                    if (null != alertDialog) {
                        if (alertDialog.isShowing()) {
                            alertDialog.dismiss();
                        }
                    }
                }
            }
        });
        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != alertDialog) {
                    if (alertDialog.isShowing()) {
                        alertDialog.dismiss();
                    }
                }
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != alertDialog) {
                    if (alertDialog.isShowing()) {
                        alertDialog.dismiss();
                    }
                }
            }
        });
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
    }

    private boolean validateMAC(String address) {
        // Six pairs of hex digits in either case; the group after the first pair captures ":" or
        // "-" or nothing, and \1 makes the four following separators repeat that same choice, so
        // mixed separators fail and twelve digits with no separators pass.
        String regex = "^[0-9A-Fa-f]{2}([:-]?)(?:[0-9A-Fa-f]{2}\\1){4}[0-9A-Fa-f]{2}$";
        Pattern p = Pattern.compile(regex);
        // matches() needs the whole string to fit, so leading or trailing spaces make it fail.
        Matcher m = p.matcher(address);
        return m.matches();
    }
}
