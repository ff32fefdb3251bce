/*
 * Shows image files as thumbnails in a RecyclerView. Tapping one opens
 * commonMethods.showPictureDialog, and the dialog's item callback removes that file and animates
 * the row away. The list is shared by reference with the caller, who reads the result back through
 * getDataList.
 */
package com.torbemex.jashanmall.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torbemex.jashanmall.R;
import com.torbemex.jashanmall.conf.CommonMethods;
import com.torbemex.jashanmall.listeners.OnItemClickListner;

import java.io.File;
import java.util.List;

public class CaptureImageAdapter extends RecyclerView.Adapter {
    /**
     * Binding and counting read this list, and the dialog callback shrinks it, so it must not be
     * swapped without notifying the adapter; updateData does both.
     */
    public List<File> dataList;
    public Context context;
    public CommonMethods commonMethods;

    public CaptureImageAdapter(Context context, List<File> dataList, CommonMethods commonMethods) {
        this.dataList = dataList;
        this.commonMethods = commonMethods;
        this.context = context;
    }

    /**
     * The list is kept by reference, not copied. Later removals therefore shrink the caller's
     * files too.
     */
    public void updateData(List<File> files) {
        dataList = files;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_capture_image, parent, false);
        return new CaptureImageAdapter.IncludedViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        CaptureImageAdapter.IncludedViewHolder includedViewHolder = (CaptureImageAdapter.IncludedViewHolder) holder;
        includedViewHolder.setData(dataList.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the bound position goes stale once an earlier item has been removed
                final int currentPosition = includedViewHolder.getAdapterPosition();
                // NO_POSITION comes back while the row is being removed or layout is pending; the
                // tap is then ignored rather than indexing the list with -1.
                if (currentPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                // With files a, b and c and a already removed, tapping b's row yields position 0
                // here, so b is the file shown and removed, whereas the bound position would still
                // say 1.
                commonMethods.showPictureDialog(context, context.getString(R.string.image), dataList.get(currentPosition), new OnItemClickListner() {
                    @Override
                    public void onItemClick(int index) {
                        // The callback's index argument is not used; removal uses the position
                        // read at tap time. The list shrinks before notifyItemRemoved, so the
                        // count already matches when RecyclerView asks.
                        dataList.remove(currentPosition);
                        notifyItemRemoved(currentPosition);
                    }
                });
            }
        });
    }

    public List<File> getDataList() {
        return dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class IncludedViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        @SuppressLint("CutPasteId")
        public IncludedViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.imageViewThumbnail);

        }

        public void setData(File file) {
            // The Uri is parsed from the bare absolute path, so it carries no scheme.
            imageView.setImageURI(Uri.parse(file.getAbsolutePath().toString()));

        }
    }
}
