/*
 * Shows a vertical list of sections, each row holding a label and its own nested RecyclerView of
 * bitmaps. The outer adapter binds a SectionModel to a SectionCustomRowLayoutBinding, then gives
 * the row's inner list a layout manager chosen by recyclerViewType and a new
 * ItemRecyclerViewAdapter over that section's bitmaps. All rows use the same layout type.
 */
package com.torbemex.jashanmall.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torbemex.jashanmall.R;
import com.torbemex.jashanmall.data.model.SectionModel;
import com.torbemex.jashanmall.databinding.SectionCustomRowLayoutBinding;

import java.util.ArrayList;

/**
 * One row per section: the section's label above a list of its images. The image list is laid
 * out as the RecyclerViewType given says.
 */
public class SectionRecyclerViewAdapter extends RecyclerView.Adapter<SectionRecyclerViewAdapter.SectionViewHolder> {
    /**
     * Three thumbnails per grid row when recyclerViewType is GRID.
     */
    private static final int GRID_SPAN_COUNT = 3;

    private Context context;
    private RecyclerViewType recyclerViewType;
    private ArrayList<SectionModel> sectionModelArrayList;

    public SectionRecyclerViewAdapter(Context context, RecyclerViewType recyclerViewType, ArrayList<SectionModel> sectionModelArrayList) {
        this.context = context;
        this.recyclerViewType = recyclerViewType;
        this.sectionModelArrayList = sectionModelArrayList;
    }

    public class SectionViewHolder extends RecyclerView.ViewHolder {
        SectionCustomRowLayoutBinding sectionCustomRowLayoutBinding;

        public SectionViewHolder(SectionCustomRowLayoutBinding sectionCustomRowLayoutBinding) {
            super(sectionCustomRowLayoutBinding.getRoot());
            this.sectionCustomRowLayoutBinding = sectionCustomRowLayoutBinding;
        }
    }

    @NonNull
    @Override
    public SectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, so RecyclerView attaches the row itself.
        return new SectionViewHolder(SectionCustomRowLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SectionViewHolder holder, int position) {
        SectionModel sectionModel = sectionModelArrayList.get(position);
        holder.sectionCustomRowLayoutBinding.sectionLabel.setText(sectionModel.getSectionLabel());

        RecyclerView recyclerView = holder.sectionCustomRowLayoutBinding.itemRecyclerView;
        // Inner item size is taken as fixed, so adapter changes do not re-measure the inner list.
        recyclerView.setHasFixedSize(true);
        // Scrolling stays with the outer list, so the inner list does not take scroll gestures
        // inside it.
        recyclerView.setNestedScrollingEnabled(false);
        // The layout manager is replaced on every bind, so a recycled row always matches
        // recyclerViewType rather than keeping an earlier one.
        switch (recyclerViewType) {
            case LINEAR_VERTICAL:
                recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                break;
            case LINEAR_HORIZONTAL:
                recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                break;
            case GRID:
                recyclerView.setLayoutManager(new GridLayoutManager(context, GRID_SPAN_COUNT));
                break;
        }
        // A new inner adapter per bind. A recycled row therefore shows the bitmaps of the section
        // now at this position, not those of the section it held before.
        recyclerView.setAdapter(new ItemRecyclerViewAdapter(sectionModel.getItemArrayList()));
    }

    @Override
    public int getItemCount() {
        return sectionModelArrayList.size();
    }

    /**
     * Shows one section's images as thumbnails.
     */
    private static class ItemRecyclerViewAdapter extends RecyclerView.Adapter<ItemRecyclerViewAdapter.ItemViewHolder> {
        /**
         * Holds the section's bitmaps directly rather than copying them, so getItemCount reflects
         * the list's current size.
         */
        private ArrayList<Bitmap> bitmaps;

        ItemRecyclerViewAdapter(ArrayList<Bitmap> bitmaps) {
            this.bitmaps = bitmaps;
        }

        static class ItemViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;

            ItemViewHolder(View itemView) {
                super(itemView);
                // Looked up once per holder, since every item view comes from item_capture_image.
                imageView = itemView.findViewById(R.id.imageViewThumbnail);
            }
        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each item is an item_capture_image view, the layout whose imageViewThumbnail the
            // holder looks up.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_capture_image, parent, false);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            // Sets the bitmap itself, without scaling it here.
            holder.imageView.setImageBitmap(bitmaps.get(position));
        }

        @Override
        public int getItemCount() {
            return bitmaps.size();
        }
    }
}
