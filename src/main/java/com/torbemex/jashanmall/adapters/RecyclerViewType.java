/*
 * Names three list layouts: vertical linear, horizontal linear and grid.
 */
package com.torbemex.jashanmall.adapters;

public enum RecyclerViewType {
    LINEAR_VERTICAL,
    LINEAR_HORIZONTAL,
    GRID
}
