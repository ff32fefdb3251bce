/*
 * Shows a list of strings as drop-down choices and reports a tap as the row's index to
 * onItemClickListner, leaving the caller to map the index back to its own list.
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
import com.torbemex.jashanmall.listeners.OnItemClickListner;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class DropDownListAdapter extends RecyclerView.Adapter {
    public List<String> dataList;
    /**
     * Receives only indices, never the chosen string.
     */
    public OnItemClickListner onItemClickListner;

    public DropDownListAdapter(List<String> dataList, OnItemClickListner onItemClickListner) {
        this.dataList = dataList;
        this.onItemClickListner = onItemClickListner;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_drop_down, parent, false);
        return new DropDownListAdapter.IncludedViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        DropDownListAdapter.IncludedViewHolder includedViewHolder = (DropDownListAdapter.IncludedViewHolder) holder;
        includedViewHolder.setData(dataList.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With choices A, B and C, tapping the second row calls onItemClick(1), and the
                // caller reads dataList.get(1) to get B.
                onItemClickListner.onItemClick(position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class IncludedViewHolder extends RecyclerView.ViewHolder {
        TextView textViewItem;

        @SuppressLint("CutPasteId")
        public IncludedViewHolder(View view) {
            super(view);
            textViewItem = view.findViewById(R.id.textView33);

        }

        public void setData(String item) {
            textViewItem.setText(item);

        }
    }
}
