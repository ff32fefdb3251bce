package com.torbemex.jashanmall.listeners;

/**
 * Receives the position of the list row that was picked.
 */
public interface OnItemClickListner {
    void onItemClick(int position);
}
