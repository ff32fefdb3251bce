/*
 * Shows a stock report as one list that mixes header rows and product rows. Each ReportAllStocks
 * entry's type field decides its row: 0 gives a header holding a title, and 1 gives a product row
 * with a name and a quantity. getItemViewType passes that type on as the view type,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder switches on the same
 * field, so each cast matches the holder made for it. Both holders find their title text under the
 * same view id inside their own layouts.
 */
package com.torbemex.jashanmall.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torbemex.jashanmall.R;
import com.torbemex.jashanmall.data.model.response.ReportAllStocks;

import java.util.List;

public class ReportAllStocksAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Entries are read by position on every call and must each carry type 0 or 1.
     */
    private List<ReportAllStocks> dataSet;

    public ReportAllStocksAdapter(List<ReportAllStocks> data, Context context) {
        this.dataSet = data;
        this.context = context;
    }
    public static class TitleViewHolder extends RecyclerView.ViewHolder {
        TextView textViewTitle;

        public TitleViewHolder(View itemView) {
            super(itemView);
            textViewTitle = itemView.findViewById(R.id.textView7);
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView textViewProductName;
        TextView textViewQuantity;

        public ItemViewHolder(View itemView) {
            super(itemView);
            textViewProductName = itemView.findViewById(R.id.textView7);
            // The quantity is shown in an edit-text view of the item layout.
            textViewQuantity = itemView.findViewById(R.id.editTextTextPersonName);
        }


    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType){
            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_report_all_stocks, parent, false);
                return new TitleViewHolder(view);

            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report_all_stocks, parent, false);
                return new ItemViewHolder(view);

        }
        // Reached when the view type is neither 0 nor 1; getItemViewType yields -1 for an entry
        // whose type is not 0 or 1, and that leads here.
        return null;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int listPosition) {
        ReportAllStocks reportAllStocks = dataSet.get(listPosition);
        if (reportAllStocks != null) {
            // Switching on the entry's own type, as getItemViewType does, keeps each cast in step
            // with the holder made for that position.
            switch (reportAllStocks.type) {

                case 0:
                    ((TitleViewHolder) holder).textViewTitle.setText(dataSet.get(listPosition).getTitle());
                    break;

                case 1:
                    ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                    itemViewHolder.textViewProductName.setText(dataSet.get(listPosition).getTitle());
                    // getQuantity goes to setText unchanged.
                    itemViewHolder.textViewQuantity.setText(dataSet.get(listPosition).getQuantity());
                    break;


            }
        }
    }

    @Override
    public int getItemViewType(int position) {

        // The entry's type is passed on as the view type; any other value becomes -1.
        switch (dataSet.get(position).type) {
            case 0:
                return 0;
            case 1:
                return 1;

            default:
                return -1;

        }
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }
}
