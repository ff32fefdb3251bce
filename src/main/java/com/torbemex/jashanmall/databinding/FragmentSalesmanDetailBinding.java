/*
 * Binds fragment_salesman_detail to two images and five text fields, each reached through a final
 * field. inflate builds the tree and forwards the root to bind, which checks the seven ids in
 * order. bind either constructs the holder or throws naming the first absent id, so the caller
 * never sees a partial binding.
 */
package com.torbemex.jashanmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torbemex.jashanmall.R;

/**
 * Holds the views of fragment_salesman_detail, the first page of the profile pager.
 */
public final class FragmentSalesmanDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView imageView21;

  /**
   * The five TextView fields here are each looked up by their own ids; bind requires every one, so
   * removing any from the layout makes bind throw.
   */
  @NonNull
  public final TextView textViewEmailSubtitle;

  @NonNull
  public final TextView textViewMacSubtitle;

  @NonNull
  public final TextView textViewPhoneSubtitle;

  @NonNull
  public final TextView textViewTenantIdSubtitle;

  @NonNull
  public final TextView textViewUserIdSubtitle;

  /**
   * Private; bind passes the arguments in the same order as the fields are declared.
   */
  private FragmentSalesmanDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView20, @NonNull ImageView imageView21,
      @NonNull TextView textViewEmailSubtitle, @NonNull TextView textViewMacSubtitle,
      @NonNull TextView textViewPhoneSubtitle, @NonNull TextView textViewTenantIdSubtitle,
      @NonNull TextView textViewUserIdSubtitle) {
    this.rootView = rootView;
    this.imageView20 = imageView20;
    this.imageView21 = imageView21;
    this.textViewEmailSubtitle = textViewEmailSubtitle;
    this.textViewMacSubtitle = textViewMacSubtitle;
    this.textViewPhoneSubtitle = textViewPhoneSubtitle;
    this.textViewTenantIdSubtitle = textViewTenantIdSubtitle;
    this.textViewUserIdSubtitle = textViewUserIdSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSalesmanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: the caller gets an unattached root and must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSalesmanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attaching is done by hand below so the return
    // value is the layout's own root.
    View root = inflater.inflate(R.layout.fragment_salesman_detail, parent, false);
    if (attachToParent) {
      // NullPointerException if the flag is true but no parent was given.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSalesmanDetailBinding bind(@NonNull View rootView) {
    // Declared before the block so the id that failed is still in scope for the throw.
    int id;
    missingId: {
      id = R.id.imageView20;
      ImageView imageView20 = rootView.findViewById(id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = rootView.findViewById(id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.textViewEmailSubtitle;
      TextView textViewEmailSubtitle = rootView.findViewById(id);
      if (textViewEmailSubtitle == null) {
        break missingId;
      }

      id = R.id.textViewMacSubtitle;
      TextView textViewMacSubtitle = rootView.findViewById(id);
      if (textViewMacSubtitle == null) {
        break missingId;
      }

      id = R.id.textViewPhoneSubtitle;
      TextView textViewPhoneSubtitle = rootView.findViewById(id);
      if (textViewPhoneSubtitle == null) {
        break missingId;
      }

      id = R.id.textViewTenantIdSubtitle;
      TextView textViewTenantIdSubtitle = rootView.findViewById(id);
      if (textViewTenantIdSubtitle == null) {
        break missingId;
      }

      // Last check; only when this passes does bind construct the holder.
      id = R.id.textViewUserIdSubtitle;
      TextView textViewUserIdSubtitle = rootView.findViewById(id);
      if (textViewUserIdSubtitle == null) {
        break missingId;
      }

      // The LinearLayout cast happens after all lookups, so a root of another type passes the id
      // checks and then throws ClassCastException.
      return new FragmentSalesmanDetailBinding((LinearLayout) rootView, imageView20, imageView21,
          textViewEmailSubtitle, textViewMacSubtitle, textViewPhoneSubtitle,
          textViewTenantIdSubtitle, textViewUserIdSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
