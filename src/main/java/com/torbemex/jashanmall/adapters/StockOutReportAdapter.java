/*
 * Renders a stock-out report with one read-only row per StockList. Each row shows the item id,
 * description, unit code and returned quantity as received, plus a warehouse-confirm column that
 * starts empty. The list is fixed at construction, and no method here replaces it.
 */
package com.torbemex.jashanmall.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torbemex.jashanmall.R;
import com.torbemex.jashanmall.data.model.response.stocklist.StockList;

import java.util.List;

public class StockOutReportAdapter extends RecyclerView.Adapter {

    /**
     * getItemCount and onBindViewHolder both read this list, so its size bounds the positions that
     * get bound.
     */
    public List<StockList> dataList;

    public StockOutReportAdapter(List<StockList> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stock_out_report, parent, false);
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

        TextView itemCode, description, uom, returnQty, whConfirmQty;


        public IncludedViewHolder(@NonNull View itemView) {
            super(itemView);
            itemCode = itemView.findViewById(R.id.textViewItemCode);
            description = itemView.findViewById(R.id.textViewDescription);
            uom = itemView.findViewById(R.id.textViewUom);
            returnQty = itemView.findViewById(R.id.textViewReturnQty);
            whConfirmQty = itemView.findViewById(R.id.textViewWHConfirmQty);
        }



        public void setData(StockList stockList) {
            itemCode.setText(stockList.getINVENTORY_ITEM_ID());
            description.setText(stockList.getItemDescription());
            uom.setText(stockList.getUOMCODE());
            // Shown as the raw string, without the whole-number formatting that the other stock
            // adapters apply.
            returnQty.setText(stockList.getQuantity());
            // Cleared on each bind so that a recycled row never shows text left over from an
            // earlier item.
            whConfirmQty.setText("");
        }
    }
}
