/*
 * Lists stock items, one row per StockList, with each item's description, quantity and unit code.
 * The constructor sets the list, and filterList swaps in another one, such as a filtered subset,
 * then redraws every row. onBindViewHolder passes the item at a position to the holder's setData,
 * which runs the quantity through fmt.
 */
package com.torbemex.jashanmall.adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torbemex.jashanmall.R;
import com.torbemex.jashanmall.data.model.response.stocklist.StockList;

import java.util.ArrayList;
import java.util.List;

public class StockListAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference, not copied; getItemCount and onBindViewHolder read whichever list was set
     * last.
     */
    public List<StockList> dataList;

    public StockListAdapter(List<StockList> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_list, parent, false);
        return new IncludedViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        IncludedViewHolder searchItemViewHolder = (IncludedViewHolder) holder;
        searchItemViewHolder.setData(dataList.get(position));
    }

    @SuppressLint("NotifyDataSetChanged")
    public void filterList(ArrayList<StockList> filteredNames) {
        // The new list replaces the old one outright, and notifyDataSetChanged makes the view
        // rebind every row, since no per-item change is reported.
        this.dataList = filteredNames;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class IncludedViewHolder extends RecyclerView.ViewHolder {

        TextView name, unit;
        EditText quantity;


        public IncludedViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.textView7);
            unit = itemView.findViewById(R.id.textView9);
            quantity = itemView.findViewById(R.id.editTextTextPersonName);
        }

        // Shows whole numbers without a decimal part
        public String fmt(double d)
        {
            // The cast to long drops any fraction, so the two are equal only for whole values: 3.0
            // prints "3", while 2.5 fails the test and prints "2.5".
            if(d == (long) d)
                return String.format("%d",(long)d);
            else
                return String.format("%s",d);
        }

        public void setData(StockList stockList) {
            name.setText(stockList.getItemDescription());
            // The quantity arrives as a string, and parseDouble throws NumberFormatException
            // during binding if it is not a number; nothing in this adapter reads edits back out
            // of the field.
            quantity.setText(fmt(Double.parseDouble(stockList.getQuantity())));
            unit.setText(stockList.getUOMCODE());
        }
    }
}
