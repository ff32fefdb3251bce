package com.torbemex.jashanmall.utils;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.torbemex.jashanmall.listeners.OnDateSetListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Turns a text field into a date field: a tap opens a date picker on today's date, and the
 * picked date is written into the field as "MMM/dd/yyyy" (the format of
 * CommonMethods.getCurrentDate) and passed to the listener as the same text.
 */
public class DatePickerHelper {
    private Context context;
    private TextView target;
    private OnDateSetListener onDateSetListener;

    public DatePickerHelper(Context context, TextView target, OnDateSetListener onDateSetListener) {
        this.context = context;
        this.target = target;
        this.onDateSetListener = onDateSetListener;
        // Not focusable, so the first tap opens the picker instead of the keyboard.
        target.setFocusable(false);
        target.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker();
            }
        });
    }

    private void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar picked = Calendar.getInstance();
                picked.set(year, month, dayOfMonth);
                String date = new SimpleDateFormat("MMM/dd/yyyy").format(picked.getTime());
                target.setText(date);
                onDateSetListener.onSet(date);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }
}
