/*
 * Turns the fragment_new_order layout into one object holding eleven typed view references plus
 * the root. Either inflate overload builds the view tree from the layout resource and hands its
 * root to bind, and bind can also be called directly on a tree inflated elsewhere. bind resolves
 * the ids one after another and either returns a fully populated instance or throws, so no partly
 * filled object exists. Every field is final and set once by the private constructor.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.torbemex.jashanmall.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views with ids in fragment_new_order. bind checks each of them, so every field is
 * non-null afterwards.
 */
public final class FragmentNewOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView10;

  @NonNull
  public final CardView cardView9;

  @NonNull
  public final ImageView imageView7;

  /**
   * The typed lookup in bind assigns to this Material TabLayout type, so a view with this id of
   * another class would throw ClassCastException there instead of taking the missing-view path.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final ViewPager viewPager;

  private FragmentNewOrderBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView10,
      @NonNull CardView cardView9, @NonNull ImageView imageView7, @NonNull TabLayout tabLayout,
      @NonNull TextView textView30, @NonNull TextView textView31, @NonNull TextView textView32,
      @NonNull TextView textView36, @NonNull TextView textView42, @NonNull TextView textView6,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.cardView10 = cardView10;
    this.cardView9 = cardView9;
    this.imageView7 = imageView7;
    this.tabLayout = tabLayout;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView36 = textView36;
    this.textView42 = textView42;
    this.textView6 = textView6;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so LayoutInflater has no container to generate layout params from and
    // the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root itself, not the parent; the parent,
    // if any, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_new_order, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child; a null parent with attachToParent true throws
      // NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the ids in declaration order; for example, if cardView10 and cardView9 exist but
   * imageView7 does not, id ends as R.id.imageView7, the remaining eight lookups are skipped, and
   * the exception names imageView7's resource.
   */
  @NonNull
  public static FragmentNewOrderBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so the value set just before a failed lookup is still
    // readable after the break.
    int id;
    missingId: {
      id = R.id.cardView10;
      CardView cardView10 = rootView.findViewById(id);
      if (cardView10 == null) {
        break missingId;
      }

      id = R.id.cardView9;
      CardView cardView9 = rootView.findViewById(id);
      if (cardView9 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = rootView.findViewById(id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = rootView.findViewById(id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = rootView.findViewById(id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = rootView.findViewById(id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = rootView.findViewById(id);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast then throws ClassCastException if
      // the root is some other ViewGroup.
      return new FragmentNewOrderBinding((LinearLayout) rootView, cardView10, cardView9, imageView7,
          tabLayout, textView30, textView31, textView32, textView36, textView42, textView6,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
