// Stand-in for KProgressHUD (com.kaopiz:kprogresshud), which is not served: only the members
// conf/AppProgressDialogs calls. A title-less android.app.Dialog shows the custom view above a
// label on a rounded box of the background colour.
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public class KProgressHUD {

    private final Context context;
    private Dialog dialog;
    private TextView labelView;
    private View customView;
    private boolean cancellable = true;
    private int backgroundColor = Color.parseColor("#B0000000");
    private String label;

    private KProgressHUD(Context context) {
        this.context = context;
    }

    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context);
    }

    public KProgressHUD setCancellable(boolean cancellable) {
        this.cancellable = cancellable;
        if (dialog != null) {
            dialog.setCancelable(cancellable);
        }
        return this;
    }

    public KProgressHUD setCustomView(View view) {
        this.customView = view;
        return this;
    }

    public KProgressHUD setBackgroundColor(int color) {
        this.backgroundColor = color;
        return this;
    }

    /** Kept for the caller; the stand-in's views have no animation of their own to speed up. */
    public KProgressHUD setAnimationSpeed(int scale) {
        return this;
    }

    /** Sets the text under the custom view; also relabels a HUD that is showing. */
    public KProgressHUD setLabel(String label) {
        this.label = label;
        if (labelView != null) {
            labelView.setText(label);
            labelView.setVisibility(label == null ? View.GONE : View.VISIBLE);
        }
        return this;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public KProgressHUD show() {
        if (!isShowing()) {
            // Each show here builds a new Dialog from the settings held at that moment.
            // KProgressHUD instead creates its one dialog when the HUD is created and shows that
            // same dialog each time.
            dialog = buildDialog();
            dialog.show();
        }
        return this;
    }

    public void dismiss() {
        if (isShowing()) {
            dialog.dismiss();
        }
    }

    private Dialog buildDialog() {
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (20 * density);

        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(backgroundColor);
        background.setCornerRadius(10 * density);
        box.setBackground(background);

        if (customView != null) {
            if (customView.getParent() instanceof ViewGroup) {
                ((ViewGroup) customView.getParent()).removeView(customView);
            }
            box.addView(customView, new LinearLayout.LayoutParams((int) (48 * density), (int) (48 * density)));
        }
        labelView = new TextView(context);
        labelView.setTextColor(Color.WHITE);
        labelView.setGravity(Gravity.CENTER);
        labelView.setPadding(0, padding / 2, 0, 0);
        box.addView(labelView);
        setLabel(label);

        Dialog hudDialog = new Dialog(context);
        hudDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        hudDialog.setContentView(box);
        hudDialog.setCancelable(cancellable);
        hudDialog.setCanceledOnTouchOutside(false);
        Window window = hudDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return hudDialog;
    }
}
