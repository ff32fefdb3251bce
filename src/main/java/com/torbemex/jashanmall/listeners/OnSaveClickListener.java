package com.torbemex.jashanmall.listeners;

/**
 * Called after items were saved to the cart, so the screen can refresh.
 */
public interface OnSaveClickListener {
    void onSave();
}
