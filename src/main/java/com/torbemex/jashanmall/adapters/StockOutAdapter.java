/*
 * Shows stock-out lines as read-only rows of description, unit code and quantity, one per
 * StockList. updateData replaces the list and redraws all rows, and getDataList returns whichever
 * list is current, so callers read back the same items the screen shows. Quantities pass through
 * fmt, which prints whole numbers without a decimal part.
 */
package com.torbemex.jashanmall.adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torbemex.jashanmall.R;
import com.torbemex.jashanmall.data.model.response.stocklist.StockList;

import java.util.List;

public class StockOutAdapter extends RecyclerView.Adapter{

    /**
     * Kept by reference; set by the constructor or by updateData.
     */
    public List<StockList> dataList;

    public StockOutAdapter(List<StockList> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stock_out, parent, false);
        return new IncludedViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        IncludedViewHolder searchItemViewHolder = (IncludedViewHolder) holder;
        searchItemViewHolder.setData(dataList.get(position));
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class IncludedViewHolder extends RecyclerView.ViewHolder {

        TextView name, unit, quantity;


        public IncludedViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.textViewProductName);
            unit = itemView.findViewById(R.id.textViewUnit);
            quantity = itemView.findViewById(R.id.textViewQuantity);
        }

        // Shows whole numbers without a decimal part
        public String fmt(double d)
        {
            // Equal only when the cast to long loses nothing: 7.0 gives "7", while 0.25 gives
            // "0.25".
            if(d == (long) d) {
                return String.format("%d", (long) d);
            }
            else {
                return String.format("%s", d);
            }
        }

        @SuppressLint("SetTextI18n")
        public void setData(StockList stockList) {
            name.setText(stockList.getItemDescription());
            unit.setText(stockList.getUOMCODE());
            // parseDouble throws NumberFormatException on a quantity string that is not a number.
            quantity.setText(fmt(Double.parseDouble(stockList.getQuantity())));
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateData(List<StockList> stockLists) {
        this.dataList = stockLists;
        // Every row is rebound because no per-item change is reported.
        notifyDataSetChanged();
    }

    public List<StockList> getDataList() {
        // Returns the list object itself, so changes made through it reach the rows on the next
        // rebind.
        return dataList;
    }
}
