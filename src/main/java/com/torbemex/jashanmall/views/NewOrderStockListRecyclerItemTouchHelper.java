package com.torbemex.jashanmall.views;

/**
 * Swipe handling for the stock rows of the new-order item list; the row itself is not removed here.
 */
public class NewOrderStockListRecyclerItemTouchHelper extends RecyclerItemTouchHelper {

    public NewOrderStockListRecyclerItemTouchHelper(int dragDirs, int swipeDirs, RecyclerItemTouchHelperListener listener) {
        super(dragDirs, swipeDirs, listener);
    }
}
