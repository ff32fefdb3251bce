package com.torbemex.jashanmall.data.model;

import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * One section of the image list: a label and the images shown under it.
 */
public class SectionModel {

    private String sectionLabel;
    private ArrayList<Bitmap> itemArrayList;

    public SectionModel(String sectionLabel, ArrayList<Bitmap> itemArrayList) {
        this.sectionLabel = sectionLabel;
        this.itemArrayList = itemArrayList;
    }

    public String getSectionLabel() {
        return sectionLabel;
    }

    public ArrayList<Bitmap> getItemArrayList() {
        return itemArrayList;
    }
}
