package com.torbemex.jashanmall.listeners;

/**
 * Called when a row's values change, so the totals can be worked out again.
 */
public interface OnItemChangedListener {
    void OnItemChanged();
}
