package com.torbemex.jashanmall.listeners;

/**
 * Receives the date picked in a DatePickerHelper, as the "MMM/dd/yyyy" text written into its
 * target view.
 */
public interface OnDateSetListener {
    void onSet(String date);
}
