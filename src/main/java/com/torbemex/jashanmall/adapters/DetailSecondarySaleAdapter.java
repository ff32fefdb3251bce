/*
 * Lists secondary sales, each row showing its created date and a collapsible card. The card holds
 * a nested RecyclerView of the sale's items, driven by SubDetailSecondarySaleAdapter. The
 * databaseHandler is only carried through to each nested adapter, and updateData swaps the whole
 * list. Tapping imageView14 shows or hides the card.
 */
package com.torbemex.jashanmall.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.torbemex.jashanmall.R;
import com.torbemex.jashanmall.data.local.DatabaseHandler;
import com.torbemex.jashanmall.data.model.response.savesecondarysales.DetailSecondarySale;

import java.util.List;

public class DetailSecondarySaleAdapter extends RecyclerView.Adapter {

    public List<DetailSecondarySale> dataList;

    /**
     * Not read in this class; each nested adapter receives it.
     */
    public DatabaseHandler databaseHandler;

    public DetailSecondarySaleAdapter(List<DetailSecondarySale> detailSecondarySales, DatabaseHandler databaseHandler) {

        this.dataList = detailSecondarySales;
        this.databaseHandler = databaseHandler;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail_secondary_sale, parent, false);
        return new DetailSecondarySaleAdapter.IncludedViewHolder(view);
    }

    /**
     * Replaces the list by reference and redraws every row; each rebound row then builds a fresh
     * nested adapter and collapses.
     */
    public void updateData(List<DetailSecondarySale> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DetailSecondarySaleAdapter.IncludedViewHolder includedViewHolder = (DetailSecondarySaleAdapter.IncludedViewHolder) holder;
        includedViewHolder.setData(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class IncludedViewHolder extends RecyclerView.ViewHolder {
        /**
         * Reassigned on every bind, so it always belongs to the sale last bound to this holder.
         */
        SubDetailSecondarySaleAdapter subDetailSecondarySaleAdapter;
        TextView textViewDate;
        CardView hidden;
        ImageView imageView14;
        RecyclerView recyclerView;

        /**
         * Views are looked up once here; setData only fills them.
         */
        public IncludedViewHolder(View view) {
            super(view);
            imageView14 = view.findViewById(R.id.imageView14);
            hidden = view.findViewById(R.id.cardView7);
            textViewDate = view.findViewById(R.id.textView20);
            recyclerView = view.findViewById(R.id.recyclerView3);

        }

        public void setData(DetailSecondarySale detailSecondarySale) {

            // A new nested adapter per bind keeps a recycled row from showing the previous sale's
            // items.
            subDetailSecondarySaleAdapter = new SubDetailSecondarySaleAdapter(detailSecondarySale.getDetailSecondarySaleItemList(), databaseHandler);
            recyclerView.setAdapter(subDetailSecondarySaleAdapter);
            subDetailSecondarySaleAdapter.notifyDataSetChanged();
            textViewDate.setText(detailSecondarySale.getCreatedDate());
            // A bound row starts collapsed, as a new one does, whatever a recycled row showed.
            hidden.setVisibility(View.GONE);
            // Each bind sets a new listener; it refers only to this holder's card, so which sale
            // is bound makes no difference to it.
            imageView14.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click only flips the card's current visibility.
                    if (hidden.getVisibility() == View.VISIBLE) {
                        hidden.setVisibility(View.GONE);
                    }else {
                        hidden.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }
}
