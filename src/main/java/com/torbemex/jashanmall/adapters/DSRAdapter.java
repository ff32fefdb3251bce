/*
 * Displays daily sales report entries, one row per DSRList with its invoice or CM number, date,
 * mode and amount. It has no clicks and no update method, so the caller changes the list it passed
 * in and notifies the adapter itself.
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
import com.torbemex.jashanmall.data.model.request.DSRList;

import java.util.List;

public class DSRAdapter extends RecyclerView.Adapter {
    public List<DSRList> dataList;

    public DSRAdapter(List<DSRList> dsrList) {
        // Kept by reference, so rows reflect the caller's list once the caller notifies.
        dataList = dsrList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_daily_sales_report, parent, false);
        return new DSRAdapter.IncludedViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DSRAdapter.IncludedViewHolder includedViewHolder = (DSRAdapter.IncludedViewHolder) holder;
        includedViewHolder.setData(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    public class IncludedViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once per holder and reused on every bind.
         */
        TextView invoiceOrCm, dateTime, mode, amount;

        @SuppressLint("CutPasteId")
        public IncludedViewHolder(View view) {
            super(view);
            invoiceOrCm = view.findViewById(R.id.textViewInvoiceorCm);
            dateTime = view.findViewById(R.id.textViewDateTime);
            mode = view.findViewById(R.id.textViewMode);
            amount = view.findViewById(R.id.textViewAmount);

        }

        /**
         * Each field is overwritten on every bind, so a recycled row never keeps an earlier
         * entry's text.
         */
        public void setData(DSRList dsrList) {
            invoiceOrCm.setText(dsrList.getInvoiceOrCm());
            dateTime.setText(dsrList.getDate());
            mode.setText(dsrList.getMode());
            amount.setText(dsrList.getAmount());

        }
    }
}
