package com.torbemex.jashanmall.listeners;

/**
 * Called when the user presses Cancel in a dialog.
 */
public interface OnCancelClickListener {
    void onCancel();
}
