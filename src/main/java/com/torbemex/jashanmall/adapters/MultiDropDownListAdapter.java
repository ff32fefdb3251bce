/*
 * Single-choice list of strings for a drop-down dialog that marks the chosen row with a tick
 * image. checkedPosition is the only selection state. onBindViewHolder shows the tick only on the
 * row whose position matches it, and a tap moves it and asks the previously chosen row to rebind
 * so its tick is hidden. updateData clears the choice whenever the list is replaced.
 */
package com.torbemex.jashanmall.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torbemex.jashanmall.R;

import java.util.List;

public class MultiDropDownListAdapter extends RecyclerView.Adapter {

    public List<String> dataList;
    private int checkedPosition = -1; // no selection by default

    public MultiDropDownListAdapter(List<String> dataList) {
        this.dataList = dataList;
    }

    public List<String> getData() {
        return dataList;
    }

    /**
     * The chosen row's index, or -1 when none is chosen.
     */
    public int getCheckedPosition() {
        return checkedPosition;
    }

    public void updateData(List<String> dataList) {

        this.dataList = dataList;
        checkedPosition = -1;
        notifyDataSetChanged();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_drop_down, viewGroup, false);
        return new IncludedViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {

        final IncludedViewHolder searchItemViewHolder = (IncludedViewHolder) viewHolder;
        searchItemViewHolder.setData(dataList.get(i));

        // The row's position is stored as its view tag.
        searchItemViewHolder.itemView.setTag(i);

        // With no choice, every tick is hidden, which also clears ticks left on recycled holders.
        if (checkedPosition == -1) {
            searchItemViewHolder.imageView.setVisibility(View.GONE);
        } else {
            if (checkedPosition == searchItemViewHolder.getAdapterPosition()) {
                searchItemViewHolder.imageView.setVisibility(View.VISIBLE);
            } else {
                searchItemViewHolder.imageView.setVisibility(View.GONE);
            }
        }

        searchItemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The tick is shown on the tapped view directly; no rebind of this row is
                // requested.
                searchItemViewHolder.imageView.setVisibility(View.VISIBLE);

                // Tapping the chosen row again changes nothing. Otherwise the old row is notified
                // before checkedPosition moves. It rebinds on a later layout pass, when the new
                // value already holds, so its tick goes away. For example, going from row 2 to row
                // 5 rebinds row 2 with checkedPosition 5.
                if (checkedPosition != searchItemViewHolder.getAdapterPosition()) {
                    notifyItemChanged(checkedPosition);
                    checkedPosition = searchItemViewHolder.getAdapterPosition();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class IncludedViewHolder extends RecyclerView.ViewHolder {

        TextView textViewItem;
        ImageView imageView;

        public IncludedViewHolder(View itemView) {
            super(itemView);

            textViewItem = itemView.findViewById(R.id.textView33);
            imageView = itemView.findViewById(R.id.imageView);
        }

        public void setData(String item) {

            textViewItem.setText(item);
        }
    }
}
