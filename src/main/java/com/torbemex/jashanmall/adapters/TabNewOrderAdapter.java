/*
 * Shows the cart lines of a new order as editable rows with description, unit, quantity and line
 * price. Each quantity field only accepts values from 0 up to the line's entered value, enforced
 * by an InputFilter. Accepted edits are written back into the shared StockList, the line price is
 * recomputed, and OnItemChanged fires 500 ms later so totals can refresh. removeItem and
 * restoreItem change the list in place at a position and refresh the rows, and getData returns
 * that same edited list.
 */
package com.torbemex.jashanmall.adapters;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torbemex.jashanmall.R;
import com.torbemex.jashanmall.conf.CommonMethods;
import com.torbemex.jashanmall.data.model.response.stocklist.StockList;
import com.torbemex.jashanmall.listeners.OnItemChangedListener;

import java.util.List;
import java.util.Locale;

public class TabNewOrderAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference: quantity edits made in the rows change these objects, which getData then
     * returns.
     */
    public List<StockList> dataList;
    public CommonMethods commonMethods;
    public Context context;
    public OnItemChangedListener onItemChangedListener;

    public TabNewOrderAdapter(Context context, List<StockList> dataList, CommonMethods commonMethods, OnItemChangedListener onItemChangedListener) {
        this.dataList = dataList;
        this.commonMethods = commonMethods;
        this.context = context;
        this.onItemChangedListener = onItemChangedListener;
    }

    public List<StockList> getData() {
        return dataList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tab_new_order, parent, false);
        return new IncludedViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        IncludedViewHolder includedViewHolder = (IncludedViewHolder) holder;
        // Set on every bind because rows are reused, so the tag always holds the position last
        // bound to this view.
        includedViewHolder.itemView.setTag(position);
        includedViewHolder.setData(dataList.get(position));
    }

    /**
     * The position must be within the list, or List.remove throws. The full notify afterwards
     * rebinds the remaining rows, so their tags and filters follow the shifted positions.
     */
    public void removeItem(int position) {
        dataList.remove(position);
        // notify the item removed by position
        // to perform recycler view delete animations
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    /**
     * The position may range from 0 to the list size. Rebinding everything afterwards refreshes
     * the positions stored in the later rows' tags.
     */
    public void restoreItem(StockList item, int position) {
        dataList.add(position, item);
        // notify item added by position
        notifyItemInserted(position);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class IncludedViewHolder extends RecyclerView.ViewHolder {
        EditText quantity;
        public RelativeLayout viewBackground, viewForeground;
        TextView name, unit, price;
        /**
         * Kept so the next bind of this holder can detach the previous line's watcher before
         * adding its own.
         */
        TextWatcher quantityWatcher;

        public IncludedViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.textView7);
            quantity = itemView.findViewById(R.id.editTextTextPersonName);
            unit = itemView.findViewById(R.id.editTextTextPersonName2);
            price = itemView.findViewById(R.id.textView34);
            viewBackground = itemView.findViewById(R.id.view_background);
            viewForeground = itemView.findViewById(R.id.view_foreground);
        }

        public void setData(StockList stockList) {
            // The upper bound is the quantity picked for the line, which a cart edit leaves as it was.
            quantity.setFilters(new InputFilter[]{inRange(0, Double.parseDouble(stockList.getEnteredValue()))});
            // The watcher of the row's earlier bind is replaced, so only the bound line's runs.
            quantity.removeTextChangedListener(quantityWatcher);
            // The watcher is added before setText below, so binding itself runs it once. That
            // write stores the bound quantity back, recomputes the price and schedules a change
            // notification.
            quantity.addTextChangedListener(quantityWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // A lone "0" is cleared, which sends the empty text through this watcher
                    // again, so a quantity of zero is never stored and the row falls back to the
                    // unit price.
                    if (editable.toString().length() == 1 && editable.toString().startsWith("0"))
                        editable.clear();
                    if (!TextUtils.isEmpty(editable.toString())) {
                        // The edit is kept on the row's current line, so binding it again shows it.
                        dataList.get(getAdapterPosition()).setQuantity(editable.toString());
                        // Line price is unit price times quantity, e.g. 1.250 × 3 gives "3.750".
                        String sPrice = String.format(Locale.US, "%.3f", Double.parseDouble(stockList.getPrice()) * Double.parseDouble(editable.toString()));
                        price.setText(sPrice);
                    } else {
                        price.setText(stockList.getPrice());
                    }

                    //Update the sale price on change in quantity
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            onItemChangedListener.OnItemChanged();
                        }
                    }, 500);
                }
            });
            quantity.setText(stockList.getQuantity());
            name.setText(stockList.getItemDescription());
            unit.setText(stockList.getUOMCODE());
        }

        /**
         * Returning null keeps the typed text and returning "" discards it, leaving the field as
         * it was.
         */
        private InputFilter inRange (double min, double max) {
            return new InputFilter() {
                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                    // The candidate value is the current text with the inserted text put in place
                    // of dstart..dend. Example: with a max of 12 and "1" in the field, typing "5"
                    // after it gives 15, which is rejected.
                    String candidate = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
                    try {
                        double input = Double.parseDouble(candidate);
                        if (input < min || input > max) {
                            // The limited-stock message is shown through the success toast helper
                            // each time an out-of-range value is rejected.
                            commonMethods.showSuccessToast(context, context.getString(R.string.limited_stock));
                            return "";
                        }
                    } catch (Exception nfe) {
                        nfe.printStackTrace();
                        // Only an emptied field passes without a number; a lone "." is dropped.
                        if (!candidate.isEmpty())
                            return "";
                    }

                    return null;
                }
            };
        }
    }
}
