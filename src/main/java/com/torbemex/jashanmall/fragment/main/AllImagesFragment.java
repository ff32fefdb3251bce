/*
 * Shows a customer's saved photos, grouped by saved record. Each record's image file is a zip
 * archive whose entries are decoded into bitmaps. setData loads every record for the customer ID
 * passed in the bundle under "data" and hands them to showImages. A date picker on the text field
 * later narrows the same records to one day and calls showImages again. showImages decides whether
 * the list or the empty view is visible, and it builds a fresh horizontal-section adapter on each
 * call with records.
 */
package com.torbemex.jashanmall.fragment.main;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torbemex.jashanmall.R;
import com.torbemex.jashanmall.adapters.RecyclerViewType;
import com.torbemex.jashanmall.adapters.SectionRecyclerViewAdapter;
import com.torbemex.jashanmall.base.BaseFragment;
import com.torbemex.jashanmall.data.model.SectionModel;
import com.torbemex.jashanmall.data.model.request.SaveImage;
import com.torbemex.jashanmall.databinding.FragmentAllImagesBinding;
import com.torbemex.jashanmall.listeners.OnDateSetListener;
import com.torbemex.jashanmall.utils.DatePickerHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class AllImagesFragment extends BaseFragment {
    protected FragmentAllImagesBinding fragmentAllImagesBinding;

    @Override
    protected void onViewReady(Bundle savedInstanceState, View rootView) {
        super.onViewReady(savedInstanceState, rootView);
    }

    @Override
    protected void setData() {
        // The first view lists all of the customer's records, before any date has been picked.
        showImages(databaseHandler.getsSaveImageListByCustomerID(bundle.getString("data")));
        DatePickerHelper datePickerHelper = new DatePickerHelper(context, fragmentAllImagesBinding.editText, new OnDateSetListener() {
            @Override
            public void onSet(String date) {
                // the customer's photos taken on the picked day
                String day = commonMethods.formatDateForApi(date);
                List<SaveImage> saveImageList = new ArrayList<>();
                // The records are read again from the database on every pick, so each filter
                // starts from the full set rather than from the previous result.
                for (SaveImage saveImage : databaseHandler.getsSaveImageListByCustomerID(bundle.getString("data"))) {
                    // This is a prefix match, so a file date counts when it begins with the
                    // formatted day, whatever time part follows it.
                    if (saveImage.getFileDate().startsWith(day)) {
                        saveImageList.add(saveImage);
                    }
                }
                showImages(saveImageList);
            }
        });
    }

    private void showImages(List<SaveImage> saveImageList) {
        ArrayList<SectionModel> sectionModels = new ArrayList<>();
        // With no records the adapter is not replaced, so any previous rows stay attached but
        // hidden behind the empty view.
        if (saveImageList.isEmpty()) {
            fragmentAllImagesBinding.recyclerView.setVisibility(View.INVISIBLE);
            fragmentAllImagesBinding.emptyView.setVisibility(View.VISIBLE);
        } else {
            fragmentAllImagesBinding.recyclerView.setVisibility(View.VISIBLE);
            fragmentAllImagesBinding.emptyView.setVisibility(View.INVISIBLE);
        }
        if (!saveImageList.isEmpty()) {
        for (int i = 0; i < saveImageList.size(); i++) {
            ArrayList<Bitmap> bitmaps = new ArrayList<>();
            try {
                // Each record's image file is opened as a zip archive, and every file entry in it
                // is treated as one picture.
                ZipFile zipFile = new ZipFile(saveImageList.get(i).getImageFile());
                for (Enumeration<? extends ZipEntry> e = zipFile.entries(); e.hasMoreElements(); ) {
                    ZipEntry entry = e.nextElement();
                    if (!entry.isDirectory()) {
                        // Directories are skipped. BitmapFactory returns null for an entry it
                        // cannot decode, and that null is added to the list as it is.
                        bitmaps.add(BitmapFactory.decodeStream(zipFile.getInputStream(entry)));
                    }
                }
                zipFile.close();
            } catch (IOException ex) {
                // After an IOException the section is still added below, holding whatever bitmaps
                // were decoded before the failure, or none.
                ex.printStackTrace();
            }
                // There is one section per record, headed by the record's file date, in the order
                // the database returned them.
                sectionModels.add(new SectionModel(saveImageList.get(i).getFileDate(), bitmaps));
            }
            fragmentAllImagesBinding.recyclerView.setHasFixedSize(true);

            // use a linear layout manager
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            fragmentAllImagesBinding.recyclerView.setLayoutManager(layoutManager);

            // specify an adapter
            SectionRecyclerViewAdapter recyclerViewAdapter = new SectionRecyclerViewAdapter(context, RecyclerViewType.LINEAR_HORIZONTAL, sectionModels);
            fragmentAllImagesBinding.recyclerView.setAdapter(recyclerViewAdapter);
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_all_images;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void setOnClickListener() {

    }
}
