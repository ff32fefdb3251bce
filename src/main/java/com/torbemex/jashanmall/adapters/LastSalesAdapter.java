/*
 * Lists past invoice lines read-only, one row per SaveInvoiceLines, showing its item description,
 * its total quantity and an average figure. Rows have no listeners; the adapter only binds data
 * from dataList.
 */
package com.torbemex.jashanmall.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torbemex.jashanmall.R;
import com.torbemex.jashanmall.data.model.request.SaveInvoiceLines;

import java.util.List;

public class LastSalesAdapter extends RecyclerView.Adapter {

    public List<SaveInvoiceLines> dataList;

    public LastSalesAdapter(List<SaveInvoiceLines> dataList) {
        this.dataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_last_sales, viewGroup, false);
        return new IncludedViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {

        final IncludedViewHolder searchItemViewHolder = (IncludedViewHolder) viewHolder;
        searchItemViewHolder.setData(dataList.get(i));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class IncludedViewHolder extends RecyclerView.ViewHolder {

        TextView name, totalQuantity, avgQuantity;

        public IncludedViewHolder(View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.textView7);
            avgQuantity = itemView.findViewById(R.id.textView10);
            totalQuantity = itemView.findViewById(R.id.editTextTextPersonName);

        }

        public void setData(SaveInvoiceLines saveInvoiceLines) {

            // String.valueOf shows the text "null" for a missing description instead of throwing.
            name.setText(String.valueOf(saveInvoiceLines.getITEM_DESCRIPTION()));
            // Both figures use one decimal place in the device's default locale; for example, 3.14
            // shows as 3.1.
            totalQuantity.setText(String.format("%.1f", saveInvoiceLines.getQUANTITY()));
            // The average figure is read from the ERROR_MESSAGE text and parsed as a double, so
            // null or non-numeric text throws during binding.
            avgQuantity.setText(String.format("%.1f", Double.parseDouble(saveInvoiceLines.getERROR_MESSAGE())));
        }
    }
}
