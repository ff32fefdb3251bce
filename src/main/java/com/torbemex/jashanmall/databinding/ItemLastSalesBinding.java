/*
 * Binds a CardView-rooted row with three required text views and exposes them as public final
 * fields. inflate creates the tree and passes its root to bind, which throws a
 * NullPointerException naming the first missing ID.
 */
package com.torbemex.jashanmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.torbemex.jashanmall.R;

public final class ItemLastSalesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Bound as a TextView here; ItemNewOrderStockListBinding binds the same ID as an EditText and
   * ItemJPlanBinding as an AppCompatImageView, so each binding has its own type for it.
   */
  @NonNull
  public final TextView editTextTextPersonName;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView7;

  private ItemLastSalesBinding(@NonNull CardView rootView, @NonNull TextView editTextTextPersonName,
      @NonNull TextView textView10, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.editTextTextPersonName = editTextTextPersonName;
    this.textView10 = textView10;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root gets layout params only when a container later adds it.
   */
  @NonNull
  public static ItemLastSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLastSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the view is added by addView only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_last_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLastSalesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id holds the ID under lookup so a break reports it; the first of the three absent in this
      // order is the one named.
      id = R.id.editTextTextPersonName;
      TextView editTextTextPersonName = rootView.findViewById(R.id.editTextTextPersonName);
      if (editTextTextPersonName == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(R.id.textView10);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(R.id.textView7);
      if (textView7 == null) {
        break missingId;
      }

      // The root is cast to CardView only after the three lookups pass, so a wrong root type
      // surfaces as ClassCastException here.
      return new ItemLastSalesBinding((CardView) rootView, editTextTextPersonName, textView10,
          textView7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
