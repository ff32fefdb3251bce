/*
 * Turns the fragment_tab_new_order layout into a ViewBinding with eleven typed view fields under a
 * LinearLayout root. inflate builds the tree detached, optionally adds the root to the given
 * parent, then calls bind. bind looks up each id in a fixed order and leaves its labeled block at
 * the first null. It then throws a NullPointerException carrying that id's resource name; if
 * nothing is missing, it builds the binding.
 */
package com.torbemex.jashanmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torbemex.jashanmall.R;

/**
 * Holds the views with ids in fragment_tab_new_order, a ViewPager page, so it has no back
 * controls. bind checks each of them, so every field is non-null afterwards.
 */
public final class FragmentTabNewOrderBinding implements ViewBinding {
  /**
   * bind casts the inflated root to this type, so the layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonReset;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final CardView cardView9;

  /**
   * Looked up from the root like every other field; findViewById searches the whole tree, so how
   * deep it is nested does not matter.
   */
  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView41;

  /**
   * Called only from bind, with every argument already checked for null.
   */
  private FragmentTabNewOrderBinding(@NonNull LinearLayout rootView, @NonNull Button buttonReset,
      @NonNull Button buttonSave, @NonNull CardView cardView9,
      @NonNull ConstraintLayout constraintLayout4, @NonNull TextView emptyView,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView20,
      @NonNull TextView textView37, @NonNull TextView textView39, @NonNull TextView textView40,
      @NonNull TextView textView41) {
    this.rootView = rootView;
    this.buttonReset = buttonReset;
    this.buttonSave = buttonSave;
    this.cardView9 = cardView9;
    this.constraintLayout4 = constraintLayout4;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.textView20 = textView20;
    this.textView37 = textView37;
    this.textView39 = textView39;
    this.textView40 = textView40;
    this.textView41 = textView41;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root takes no layout params from a parent and stays detached.
   */
  @NonNull
  public static FragmentTabNewOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabNewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return this layout's root; any attaching is done by the next
    // lines instead.
    View root = inflater.inflate(R.layout.fragment_tab_new_order, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on a view tree inflated elsewhere, as long as every id looked up below exists in it.
   */
  @NonNull
  public static FragmentTabNewOrderBinding bind(@NonNull View rootView) {
    // Records the id currently being looked up; after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.buttonReset;
      Button buttonReset = rootView.findViewById(id);
      if (buttonReset == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      Button buttonSave = rootView.findViewById(id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.cardView9;
      CardView cardView9 = rootView.findViewById(id);
      if (cardView9 == null) {
        break missingId;
      }

      // The lookup assigns to the declared type, so a view with this id that is not a
      // ConstraintLayout throws ClassCastException instead of breaking out.
      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = rootView.findViewById(id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = rootView.findViewById(id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = rootView.findViewById(id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = rootView.findViewById(id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = rootView.findViewById(id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = rootView.findViewById(id);
      if (textView41 == null) {
        break missingId;
      }

      // Reached only once all eleven lookups have succeeded.
      return new FragmentTabNewOrderBinding((LinearLayout) rootView, buttonReset, buttonSave,
          cardView9, constraintLayout4, emptyView, recyclerView, textView20, textView37, textView39,
          textView40, textView41);
    }
    // If textView39 were missing, id would hold R.id.textView39 and the message would end in that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
