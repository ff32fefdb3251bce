package com.torbemex.jashanmall.listeners;

/**
 * Receives the item picked in the multi drop-down dialog.
 */
public interface OnMultiItemClickListner {
    void onItemClick(String item);
}
