/*
 * Shows and closes a progress dialog and shows error alerts, posting each step with runOnUiThread.
 * The progress dialog is kept in a field so a later dismiss call can reach it, and a dismiss made
 * after a show closes that dialog.
 */
package com.torbemex.jashanmall.zebra.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;

/**
 * Dialogs for the print classes. Their methods are called from the print thread, so each one
 * posts its work to the activity's UI thread; the posts run in the order they were made.
 */
public class UIHelper {
    private Activity activity;
    /**
     * Set and read only inside the posted runnables, so only the UI thread touches it; it holds
     * the last progress dialog shown.
     */
    private ProgressDialog loadingDialog;

    public UIHelper(Activity activity) {
        this.activity = activity;
    }

    public void showLoadingDialog(final String message) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Indeterminate and not cancelable, so the user cannot close it; only
                // dismissLoadingDialog does.
                loadingDialog = ProgressDialog.show(activity, "", message, true, false);
            }
        });
    }

    public void dismissLoadingDialog() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Null until a dialog has been shown; the isShowing check makes a repeated dismiss
                // call do nothing.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    public void showErrorDialogOnGuiThread(final String errorMessage) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new AlertDialog.Builder(activity)
                        .setTitle("Error")
                        .setMessage(errorMessage)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .create()
                        .show();
            }
        });
    }
}
