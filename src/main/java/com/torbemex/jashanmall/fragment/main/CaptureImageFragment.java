/*
 * Takes pictures of a customer with the system camera, lists them in a RecyclerView, then packs
 * them into one zip when the user saves. setData parses SalesmanDetails and JourneyPlan from JSON
 * strings in the fragment bundle and starts an empty adapter. onActivityResult appends one JPEG
 * file per camera result to the adapter's list. The save click zips that list into the files
 * directory and records the zip's path with salesman and journey-plan ids through databaseHandler.
 * It then passes the customer account id on to AllImagesFragment. The adapter list is the state
 * shared between capturing and saving, so setData must run before either button is handled.
 */
package com.torbemex.jashanmall.fragment.main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.Nullable;

import com.torbemex.jashanmall.R;
import com.torbemex.jashanmall.adapters.CaptureImageAdapter;
import com.torbemex.jashanmall.base.BaseFragment;
import com.torbemex.jashanmall.data.model.request.SaveImage;
import com.torbemex.jashanmall.data.model.response.journeyplan.JourneyPlan;
import com.torbemex.jashanmall.data.model.response.login.SalesmanDetails;
import com.torbemex.jashanmall.databinding.FragmentCaptureImageBinding;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Takes photos of a journey-plan customer with the camera app, shows them, and on save stores
 * them as one zip file in a CustomerImage row, then opens AllImagesFragment for the customer.
 */
public class CaptureImageFragment extends BaseFragment {

    /**
     * Request code for the camera intent; onActivityResult ignores results that carry any other
     * code.
     */
    private static final int REQUEST_IMAGE_CAPTURE = 1;

    protected FragmentCaptureImageBinding fragmentCaptureImageBinding;
    protected CaptureImageAdapter captureImageAdapter;
    protected SalesmanDetails salesmanDetails;
    protected JourneyPlan journeyPlan;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_capture_image;
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState, View view) {
        super.onViewReady(savedInstanceState, view);
        skipProgressBar = true;
    }

    @Override
    protected void setData() {
        // The bundle must carry both keys as JSON strings; getString gives null for a missing key,
        // Gson returns null for null input, and the save branch dereferences both objects.
        salesmanDetails = new Gson().fromJson(bundle.getString("SalesmanDetails"), SalesmanDetails.class);
        journeyPlan = new Gson().fromJson(bundle.getString("JourneyPlan"), JourneyPlan.class);
        // Starts with an empty list that onActivityResult grows and the save click reads.
        captureImageAdapter = new CaptureImageAdapter(context, new ArrayList<>(), commonMethods);
        fragmentCaptureImageBinding.recyclerView.setAdapter(captureImageAdapter);
    }

    @Override
    protected void setOnClickListener() {
        fragmentCaptureImageBinding.buttonCapture.setOnClickListener(this::onClick);
        fragmentCaptureImageBinding.buttonSave.setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View v) {
        // Both buttons share this handler; the clicked view's id picks the action.
        switch (v.getId()) {
            case R.id.buttonCapture:
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_IMAGE_CAPTURE);
                break;
            case R.id.buttonSave:
                // A zip needs at least one entry.
                if (captureImageAdapter.getDataList().isEmpty()) {
                    commonMethods.showErrorSnackBar(getView(), getString(R.string.capture_no_pictures));
                    return;
                }
                // Timestamped name in internal storage, so successive saves get separate files
                // unless they happen within the same millisecond.
                File zipFile = new File(context.getFilesDir(), "IMG_" + System.currentTimeMillis() + ".zip");
                try (ZipOutputStream zipOutputStream = new ZipOutputStream(new FileOutputStream(zipFile))) {
                    // Copies each photo through one 8 KB buffer; read returns the number of bytes
                    // read, and the loop stops once it returns -1 at end of file.
                    byte[] buffer = new byte[8192];
                    for (File file : captureImageAdapter.getDataList()) {
                        // Entries are named by file name only, so the zip has no folders; a
                        // duplicate name would raise a ZipException, which is caught below as an
                        // IOException.
                        zipOutputStream.putNextEntry(new ZipEntry(file.getName()));
                        try (InputStream inputStream = new FileInputStream(file)) {
                            int length;
                            while ((length = inputStream.read(buffer)) > 0) {
                                zipOutputStream.write(buffer, 0, length);
                            }
                        }
                        zipOutputStream.closeEntry();
                    }
                } catch (IOException e) {
                    // On failure nothing is recorded and no navigation happens.
                    e.printStackTrace();
                    return;
                }
                // The row holds only the zip's absolute path plus ids and the current date-time;
                // the image bytes stay in the zip file.
                SaveImage saveImage = new SaveImage();
                saveImage.setImageFile(zipFile.getAbsolutePath());
                saveImage.setTenantID(String.valueOf(salesmanDetails.getTenantID()));
                saveImage.setSalesmanID(salesmanDetails.getSalesRepID());
                saveImage.setJourneyPlanID(journeyPlan.getJourneyPlanID());
                saveImage.setOrganizationID(journeyPlan.getOrganizationId());
                saveImage.setFileDate(commonMethods.getCurrentDateAndTime());
                saveImage.setCustomerAccountID(journeyPlan.getCustomerAccountID());
                databaseHandler.addCaptureImages(saveImage);

                // AllImagesFragment receives the customer account id under the key "data".
                Bundle imagesBundle = new Bundle();
                imagesBundle.putString("data", journeyPlan.getCustomerAccountID());
                commonMethods.loadFragment(new AllImagesFragment(), context, imagesBundle);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed captures return a code other than RESULT_OK and are ignored, as are
        // results with no intent.
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK && data != null) {
            // The camera returns a thumbnail Bitmap under "data"; it is kept as a JPEG file.
            Bitmap bitmap = (Bitmap) data.getExtras().get("data");
            // Single photos go to the cache directory; only the zip made on save is written to the
            // files directory.
            File file = new File(context.getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                // JPEG quality 90 on a scale of 0 to 100.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            // The file is added to the adapter's own list, and the last index is notified so the
            // new photo appears at the end; with two photos already listed, it lands at index 2.
            captureImageAdapter.getDataList().add(file);
            captureImageAdapter.notifyItemInserted(captureImageAdapter.getDataList().size() - 1);
        }
    }
}
