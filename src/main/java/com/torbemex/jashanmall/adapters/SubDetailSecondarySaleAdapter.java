/*
 * Lists the items of a secondary sale as read-only rows of item name, quantity and unit, using the
 * same row layout as the invoice-line list. Each bind fetches the name from the local database by
 * item id, while the quantity and unit come straight from the item. The list is set once in the
 * constructor and never replaced.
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
import com.torbemex.jashanmall.data.local.DatabaseHandler;
import com.torbemex.jashanmall.data.model.response.savesecondarysales.SubDetailSecondarySaleItem;

import java.util.List;

public class SubDetailSecondarySaleAdapter extends RecyclerView.Adapter {

    /**
     * Read by reference, so changes made to it elsewhere show only after the view rebinds.
     */
    public List<SubDetailSecondarySaleItem> dataList;
    public DatabaseHandler databaseHandler;

    public SubDetailSecondarySaleAdapter(List<SubDetailSecondarySaleItem> dataList, DatabaseHandler databaseHandler) {
        this.dataList = dataList;
        this.databaseHandler = databaseHandler;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sub_detail_seondary_sale_item, parent, false);
        return new IncludedViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        IncludedViewHolder searchItemViewHolder = (IncludedViewHolder) holder;
        // Stores the bound position on the row view; nothing here reads it back.
        searchItemViewHolder.itemView.setTag(position);
        searchItemViewHolder.setData(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class IncludedViewHolder extends RecyclerView.ViewHolder {

        TextView name, quantity, unit;

        public IncludedViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.textView7);
            quantity = itemView.findViewById(R.id.editTextTextPersonName);
            unit = itemView.findViewById(R.id.editTextTextPersonName2);
        }

        @SuppressLint("SetTextI18n")
        public void setData(SubDetailSecondarySaleItem itemList) {

            // The item id becomes a string because the lookup is keyed by text, and this query
            // runs on every bind.
            String itemName = databaseHandler.getItemDescription(String.valueOf(itemList.getItemID()));

            name.setText(itemName);
            // Passed to setText as returned, without the string conversion the invoice-line list
            // applies to its quantity.
            quantity.setText(itemList.getQuantity());
            unit.setText(itemList.getUnit());

        }
    }
}
