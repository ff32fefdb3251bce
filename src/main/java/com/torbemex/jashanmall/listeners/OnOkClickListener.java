package com.torbemex.jashanmall.listeners;

/**
 * Called when the user confirms a dialog.
 */
public interface OnOkClickListener {
    void onOk();
}
