/*
 * Shows OrderList lines as rows of plain text in the item_order_list layout: name, amount, VAT,
 * quantity and price, each copied from the entry without formatting. There is one view type, and
 * each bind fills the holder from the entry at its position.
 */
package com.torbemex.jashanmall.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torbemex.jashanmall.R;
import com.torbemex.jashanmall.data.model.request.OrderList;

import java.util.List;

public class OrderListAdapter extends RecyclerView.Adapter {

    /**
     * Public and read on every bind; a caller that changes it must notify the adapter itself,
     * because this class has no update method.
     */
    public List<OrderList> dataList;
    public OrderListAdapter(List<OrderList> dataList) {
        this.dataList = dataList;
    }

    public class IncludedViewHolder extends RecyclerView.ViewHolder {

        TextView name, total, vat, qty, price;

        public IncludedViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.textView99);
            total = itemView.findViewById(R.id.textView61);
            vat = itemView.findViewById(R.id.textView60);
            qty = itemView.findViewById(R.id.textView58);
            price = itemView.findViewById(R.id.textView59);
        }

        /**
         * Each getter's value goes straight to setText, so any rounding or units must already be
         * in the model's values.
         */
        public void setData(OrderList orderList){

            name.setText(orderList.getName());
            total.setText(orderList.getAmount());
            vat.setText(orderList.getVat());
            qty.setText(orderList.getQty());
            price.setText(orderList.getPrice());

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_order_list, viewGroup, false);
        return new IncludedViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder creates only IncludedViewHolder.
        IncludedViewHolder searchItemViewHolder = (IncludedViewHolder) viewHolder;
        searchItemViewHolder.setData(dataList.get(i));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
