/*
 * Lists the lines of a sales invoice as read-only rows of item name, quantity and unit code. The
 * lines carry no names, so each bind looks up the description in the local database by item id,
 * and the database must already hold the items. The list is fixed at construction.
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
import com.torbemex.jashanmall.data.model.request.SaveInvoiceData.SalesInvoiceLine;

import java.util.List;

public class SubDetailOrderAdapter extends RecyclerView.Adapter {

    public List<SalesInvoiceLine> dataList;
    /**
     * Used only for the per-row lookup of the item description.
     */
    public DatabaseHandler databaseHandler;

    public SubDetailOrderAdapter(List<SalesInvoiceLine> dataList, DatabaseHandler databaseHandler) {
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
        // Stores the bound position on the row view; nothing in this adapter reads it back.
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
        public void setData(SalesInvoiceLine salesInvoiceLine) {
            String invItemId = String.valueOf(salesInvoiceLine.getItemId());
            // Runs on every bind, including when a scrolled-off row comes back, so scrolling a
            // long list repeats the lookups.
            String itemDescription = databaseHandler.getItemDescription(invItemId);

            name.setText(itemDescription);
            // Prefixing an empty string turns the quantity into its text form, so setText receives
            // characters to display.
            quantity.setText(""+salesInvoiceLine.getQuantity());
            unit.setText(salesInvoiceLine.getUomCode());

        }
    }
}
