/*
 * Shows a history of sync events as cards with a title, subtitle, date and time. The synch id
 * picks one of two colour schemes, one for id "1" and one for every other id, and each scheme sets
 * both the card background and the title's background. updateData swaps in a new list and redraws
 * all the cards.
 */
package com.torbemex.jashanmall.adapters;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.torbemex.jashanmall.R;
import com.torbemex.jashanmall.data.model.response.SynchHistory;

import java.util.List;

public class SynchHistoryAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference and replaced only through updateData.
     */
    public List<SynchHistory> dataList;

    public SynchHistoryAdapter(List<SynchHistory> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_synch_history, parent, false);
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

    @SuppressLint("NotifyDataSetChanged")
    public void updateData(List<SynchHistory> dataList) {

        this.dataList = dataList;
        // Rebinds every card, because the change is not reported per item.
        notifyDataSetChanged();
    }

    public class IncludedViewHolder extends RecyclerView.ViewHolder {

        TextView title, subtitle, date, time;
        CardView cardView;


        public IncludedViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.textViewSynchHistoryTitle);
            subtitle = itemView.findViewById(R.id.textViewSynchHistorySubtitle);
            date = itemView.findViewById(R.id.textViewSynchHistoryDate);
            time = itemView.findViewById(R.id.textViewSynchHistoryTime);
            cardView = itemView.findViewById(R.id.cardView13);
        }

        /**
         * Both branches set both colours because holders are recycled, and a card that showed id
         * "1" would otherwise keep its highlight when rebound to another entry. The comparison
         * ignores case, and a null synch id throws NullPointerException.
         */
        public void setData(SynchHistory synchHistory) {
            // Synch id "1" gets the highlighted colour scheme
            if(synchHistory.getSynchId().equalsIgnoreCase("1")) {
                cardView.setCardBackgroundColor(Color.parseColor("#FEF3F3"));
                // SRC_ATOP paints the colour only where the background drawable has pixels, so the
                // title's background shape keeps its outline while taking the new colour.
                title.getBackground().setColorFilter(Color.parseColor("#f18c8e"), PorterDuff.Mode.SRC_ATOP);
            } else {
                cardView.setCardBackgroundColor(Color.parseColor("#F5F6F9"));
                title.getBackground().setColorFilter(Color.parseColor("#000E46"), PorterDuff.Mode.SRC_ATOP);
            }

            title.setText(synchHistory.getTitle());
            subtitle.setText(synchHistory.getSubTitle());
            date.setText(synchHistory.getDate());
            time.setText(synchHistory.getTime());
        }
    }
}
