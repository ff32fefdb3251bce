/*
 * Connects the views of the fragment_synch_data layout to typed, final fields, so callers reach
 * them without doing their own lookups. Callers either use one of the two inflate methods, which
 * inflate the layout and hand its root to bind, or call bind directly on a root that was inflated
 * elsewhere. bind looks up every required id under that root in a fixed order. It stops at the
 * first id it cannot find and throws with that id's resource name; otherwise it passes all found
 * views to the private constructor. The resulting object holds only these references, and getRoot
 * returns the same root that bind received.
 */
package com.torbemex.jashanmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torbemex.jashanmall.R;

public final class FragmentSynchDataBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private, is reachable only through getRoot, and is
   * typed as ConstraintLayout because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below refers to the descendant of the root whose id matches the field's
   * name, as resolved in bind. The fields are final, so binding a new view tree means calling bind
   * again and using the new object.
   */
  @NonNull
  public final CardView cardView9;

  /**
   * Declared as ScrollView even though the name reads like a different widget. The declared type
   * is what bind's lookup is checked against, so the view with this id must be a ScrollView or a
   * subclass of it.
   */
  @NonNull
  public final ScrollView constraintLayout4;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView7;

  /**
   * The AppCompatImageView fields, from here through imageViewVanData, need AppCompat widgets in
   * the layout. A plain ImageView carrying one of these ids would fail the type check during bind.
   */
  @NonNull
  public final AppCompatImageView imageViewItem;

  @NonNull
  public final AppCompatImageView imageViewJPlan;

  @NonNull
  public final AppCompatImageView imageViewSalesman;

  @NonNull
  public final AppCompatImageView imageViewStockout;

  @NonNull
  public final AppCompatImageView imageViewSynchAll;

  @NonNull
  public final AppCompatImageView imageViewSynchData;

  @NonNull
  public final AppCompatImageView imageViewVanData;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView6;

  /**
   * The LastDate, LastSynch and Time views here, and their counterparts further down, are only
   * stored by this class and never given text. Whatever code holds the binding is responsible for
   * filling them.
   */
  @NonNull
  public final TextView textViewItemLastDate;

  @NonNull
  public final TextView textViewItemLastSynch;

  @NonNull
  public final TextView textViewItemTime;

  @NonNull
  public final TextView textViewJPlanLastDate;

  @NonNull
  public final TextView textViewJPlanLastSynch;

  @NonNull
  public final TextView textViewJPlanTime;

  @NonNull
  public final TextView textViewSalesmanLastDate;

  @NonNull
  public final TextView textViewSalesmanLastSynch;

  @NonNull
  public final TextView textViewSalesmanTime;

  @NonNull
  public final TextView textViewStockListLastDate;

  @NonNull
  public final TextView textViewStockListLastSynch;

  @NonNull
  public final TextView textViewStockoutTime;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewSubtitleItem;

  @NonNull
  public final TextView textViewSubtitleJPlan;

  @NonNull
  public final TextView textViewSubtitleSalesman;

  @NonNull
  public final TextView textViewSubtitleStockList;

  @NonNull
  public final TextView textViewSubtitleSynchAll;

  @NonNull
  public final TextView textViewSubtitleVanData;

  @NonNull
  public final TextView textViewSynchAllLastDate;

  @NonNull
  public final TextView textViewSynchAllLastSynch;

  @NonNull
  public final TextView textViewSynchAllTime;

  @NonNull
  public final TextView textViewSynchDataLastDate;

  @NonNull
  public final TextView textViewSynchDataLastSynch;

  @NonNull
  public final TextView textViewSynchDataTime;

  @NonNull
  public final TextView textViewVanDataLastDate;

  @NonNull
  public final TextView textViewVanDataLastSynch;

  @NonNull
  public final TextView textViewVanDataTime;

  @NonNull
  public final TextView textViewtitleCustomerAndJourneyPlan;

  @NonNull
  public final TextView textViewtitleItem;

  @NonNull
  public final TextView textViewtitleSalesman;

  @NonNull
  public final TextView textViewtitleStockout;

  @NonNull
  public final TextView textViewtitleSynchAll;

  @NonNull
  public final TextView textViewtitleSynchdata;

  @NonNull
  public final TextView textViewtitleVanData;

  private FragmentSynchDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView9, @NonNull ScrollView constraintLayout4,
      @NonNull ImageView imageView13, @NonNull ImageView imageView7,
      @NonNull AppCompatImageView imageViewItem, @NonNull AppCompatImageView imageViewJPlan,
      @NonNull AppCompatImageView imageViewSalesman, @NonNull AppCompatImageView imageViewStockout,
      @NonNull AppCompatImageView imageViewSynchAll, @NonNull AppCompatImageView imageViewSynchData,
      @NonNull AppCompatImageView imageViewVanData, @NonNull TextView textView14,
      @NonNull TextView textView6, @NonNull TextView textViewItemLastDate,
      @NonNull TextView textViewItemLastSynch, @NonNull TextView textViewItemTime,
      @NonNull TextView textViewJPlanLastDate, @NonNull TextView textViewJPlanLastSynch,
      @NonNull TextView textViewJPlanTime, @NonNull TextView textViewSalesmanLastDate,
      @NonNull TextView textViewSalesmanLastSynch, @NonNull TextView textViewSalesmanTime,
      @NonNull TextView textViewStockListLastDate, @NonNull TextView textViewStockListLastSynch,
      @NonNull TextView textViewStockoutTime, @NonNull TextView textViewSubtitle,
      @NonNull TextView textViewSubtitleItem, @NonNull TextView textViewSubtitleJPlan,
      @NonNull TextView textViewSubtitleSalesman, @NonNull TextView textViewSubtitleStockList,
      @NonNull TextView textViewSubtitleSynchAll, @NonNull TextView textViewSubtitleVanData,
      @NonNull TextView textViewSynchAllLastDate, @NonNull TextView textViewSynchAllLastSynch,
      @NonNull TextView textViewSynchAllTime, @NonNull TextView textViewSynchDataLastDate,
      @NonNull TextView textViewSynchDataLastSynch, @NonNull TextView textViewSynchDataTime,
      @NonNull TextView textViewVanDataLastDate, @NonNull TextView textViewVanDataLastSynch,
      @NonNull TextView textViewVanDataTime, @NonNull TextView textViewtitleCustomerAndJourneyPlan,
      @NonNull TextView textViewtitleItem, @NonNull TextView textViewtitleSalesman,
      @NonNull TextView textViewtitleStockout, @NonNull TextView textViewtitleSynchAll,
      @NonNull TextView textViewtitleSynchdata, @NonNull TextView textViewtitleVanData) {
    // The assignments mirror the parameter list one to one. Each final field must be assigned
    // exactly once here, or the class will not compile.
    this.rootView = rootView;
    this.cardView9 = cardView9;
    this.constraintLayout4 = constraintLayout4;
    this.imageView13 = imageView13;
    this.imageView7 = imageView7;
    this.imageViewItem = imageViewItem;
    this.imageViewJPlan = imageViewJPlan;
    this.imageViewSalesman = imageViewSalesman;
    this.imageViewStockout = imageViewStockout;
    this.imageViewSynchAll = imageViewSynchAll;
    this.imageViewSynchData = imageViewSynchData;
    this.imageViewVanData = imageViewVanData;
    this.textView14 = textView14;
    this.textView6 = textView6;
    this.textViewItemLastDate = textViewItemLastDate;
    this.textViewItemLastSynch = textViewItemLastSynch;
    this.textViewItemTime = textViewItemTime;
    this.textViewJPlanLastDate = textViewJPlanLastDate;
    this.textViewJPlanLastSynch = textViewJPlanLastSynch;
    this.textViewJPlanTime = textViewJPlanTime;
    this.textViewSalesmanLastDate = textViewSalesmanLastDate;
    this.textViewSalesmanLastSynch = textViewSalesmanLastSynch;
    this.textViewSalesmanTime = textViewSalesmanTime;
    this.textViewStockListLastDate = textViewStockListLastDate;
    this.textViewStockListLastSynch = textViewStockListLastSynch;
    this.textViewStockoutTime = textViewStockoutTime;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewSubtitleItem = textViewSubtitleItem;
    this.textViewSubtitleJPlan = textViewSubtitleJPlan;
    this.textViewSubtitleSalesman = textViewSubtitleSalesman;
    this.textViewSubtitleStockList = textViewSubtitleStockList;
    this.textViewSubtitleSynchAll = textViewSubtitleSynchAll;
    this.textViewSubtitleVanData = textViewSubtitleVanData;
    this.textViewSynchAllLastDate = textViewSynchAllLastDate;
    this.textViewSynchAllLastSynch = textViewSynchAllLastSynch;
    this.textViewSynchAllTime = textViewSynchAllTime;
    this.textViewSynchDataLastDate = textViewSynchDataLastDate;
    this.textViewSynchDataLastSynch = textViewSynchDataLastSynch;
    this.textViewSynchDataTime = textViewSynchDataTime;
    this.textViewVanDataLastDate = textViewVanDataLastDate;
    this.textViewVanDataLastSynch = textViewVanDataLastSynch;
    this.textViewVanDataTime = textViewVanDataTime;
    this.textViewtitleCustomerAndJourneyPlan = textViewtitleCustomerAndJourneyPlan;
    this.textViewtitleItem = textViewtitleItem;
    this.textViewtitleSalesman = textViewtitleSalesman;
    this.textViewtitleStockout = textViewtitleStockout;
    this.textViewtitleSynchAll = textViewtitleSynchAll;
    this.textViewtitleSynchdata = textViewtitleSynchdata;
    this.textViewtitleVanData = textViewtitleVanData;
  }

  /**
   * Returns the view passed to bind, typed as the ConstraintLayout that bind cast it to. This
   * narrows the plain View return type declared by ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout params from the XML are not
   * applied against any parent. The caller must add the root to a hierarchy itself if needed.
   */
  @NonNull
  public static FragmentSynchDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it, and binds it. parent may be null only when
   * attachToParent is false, because the attach step calls parent.addView.
   */
  @NonNull
  public static FragmentSynchDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachment turned off lets the inflater build layout params from parent.
    // It still returns the layout's own root rather than parent, which is the view bind needs to
    // search and cast.
    View root = inflater.inflate(R.layout.fragment_synch_data, parent, false);
    // Attaching here, rather than through the inflater, keeps root as the value returned above. If
    // attachToParent is true and parent is null, addView throws NullPointerException before any
    // binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so when attachToParent is true a missing id throws
    // while the root is already inside parent.
    return bind(root);
  }

  /**
   * Builds the binding from an existing view tree. Every listed id must be found under rootView
   * with a compatible type, and rootView itself must be a ConstraintLayout; otherwise an exception
   * is thrown and no binding is returned.
   */
  @NonNull
  public static FragmentSynchDataBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is assigned before each search, so after a break
    // it names exactly the view that was not found.
    int id;
    // Labeled block used as a single failure exit: each null lookup breaks out of it, skipping the
    // return at its end and falling through to the error code after it. Lookups run in field
    // order, so only the first missing view is reported. For example, if every view up to
    // imageView7 is found but imageViewItem is not, id still holds R.id.imageViewItem at the
    // break.
    missingId: {
      id = R.id.cardView9;
      // findViewById searches rootView and its descendants and returns the first match, so an id
      // used twice in the layout binds whichever copy is found first. The result is cast to the
      // declared type, and a view of another class throws ClassCastException here instead of
      // returning null.
      CardView cardView9 = rootView.findViewById(id);
      if (cardView9 == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ScrollView constraintLayout4 = rootView.findViewById(id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = rootView.findViewById(id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageViewItem;
      // From here through imageViewVanData the results are cast to AppCompatImageView, a subclass
      // of ImageView, so these checks are stricter than the two ImageView lookups before them.
      AppCompatImageView imageViewItem = rootView.findViewById(id);
      if (imageViewItem == null) {
        break missingId;
      }

      id = R.id.imageViewJPlan;
      AppCompatImageView imageViewJPlan = rootView.findViewById(id);
      if (imageViewJPlan == null) {
        break missingId;
      }

      id = R.id.imageViewSalesman;
      AppCompatImageView imageViewSalesman = rootView.findViewById(id);
      if (imageViewSalesman == null) {
        break missingId;
      }

      id = R.id.imageViewStockout;
      AppCompatImageView imageViewStockout = rootView.findViewById(id);
      if (imageViewStockout == null) {
        break missingId;
      }

      id = R.id.imageViewSynchAll;
      AppCompatImageView imageViewSynchAll = rootView.findViewById(id);
      if (imageViewSynchAll == null) {
        break missingId;
      }

      id = R.id.imageViewSynchData;
      AppCompatImageView imageViewSynchData = rootView.findViewById(id);
      if (imageViewSynchData == null) {
        break missingId;
      }

      id = R.id.imageViewVanData;
      AppCompatImageView imageViewVanData = rootView.findViewById(id);
      if (imageViewVanData == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textViewItemLastDate;
      TextView textViewItemLastDate = rootView.findViewById(id);
      if (textViewItemLastDate == null) {
        break missingId;
      }

      id = R.id.textViewItemLastSynch;
      TextView textViewItemLastSynch = rootView.findViewById(id);
      if (textViewItemLastSynch == null) {
        break missingId;
      }

      id = R.id.textViewItemTime;
      TextView textViewItemTime = rootView.findViewById(id);
      if (textViewItemTime == null) {
        break missingId;
      }

      id = R.id.textViewJPlanLastDate;
      TextView textViewJPlanLastDate = rootView.findViewById(id);
      if (textViewJPlanLastDate == null) {
        break missingId;
      }

      id = R.id.textViewJPlanLastSynch;
      TextView textViewJPlanLastSynch = rootView.findViewById(id);
      if (textViewJPlanLastSynch == null) {
        break missingId;
      }

      id = R.id.textViewJPlanTime;
      TextView textViewJPlanTime = rootView.findViewById(id);
      if (textViewJPlanTime == null) {
        break missingId;
      }

      id = R.id.textViewSalesmanLastDate;
      TextView textViewSalesmanLastDate = rootView.findViewById(id);
      if (textViewSalesmanLastDate == null) {
        break missingId;
      }

      id = R.id.textViewSalesmanLastSynch;
      TextView textViewSalesmanLastSynch = rootView.findViewById(id);
      if (textViewSalesmanLastSynch == null) {
        break missingId;
      }

      id = R.id.textViewSalesmanTime;
      TextView textViewSalesmanTime = rootView.findViewById(id);
      if (textViewSalesmanTime == null) {
        break missingId;
      }

      id = R.id.textViewStockListLastDate;
      TextView textViewStockListLastDate = rootView.findViewById(id);
      if (textViewStockListLastDate == null) {
        break missingId;
      }

      id = R.id.textViewStockListLastSynch;
      TextView textViewStockListLastSynch = rootView.findViewById(id);
      if (textViewStockListLastSynch == null) {
        break missingId;
      }

      id = R.id.textViewStockoutTime;
      TextView textViewStockoutTime = rootView.findViewById(id);
      if (textViewStockoutTime == null) {
        break missingId;
      }

      // Each remaining lookup follows the same three steps: set id, search, and break on null.
      // Adding a view means adding one such step, plus a field, a constructor parameter and an
      // argument in the matching position.
      id = R.id.textViewSubtitle;
      TextView textViewSubtitle = rootView.findViewById(id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.textViewSubtitleItem;
      TextView textViewSubtitleItem = rootView.findViewById(id);
      if (textViewSubtitleItem == null) {
        break missingId;
      }

      id = R.id.textViewSubtitleJPlan;
      TextView textViewSubtitleJPlan = rootView.findViewById(id);
      if (textViewSubtitleJPlan == null) {
        break missingId;
      }

      id = R.id.textViewSubtitleSalesman;
      TextView textViewSubtitleSalesman = rootView.findViewById(id);
      if (textViewSubtitleSalesman == null) {
        break missingId;
      }

      id = R.id.textViewSubtitleStockList;
      TextView textViewSubtitleStockList = rootView.findViewById(id);
      if (textViewSubtitleStockList == null) {
        break missingId;
      }

      id = R.id.textViewSubtitleSynchAll;
      TextView textViewSubtitleSynchAll = rootView.findViewById(id);
      if (textViewSubtitleSynchAll == null) {
        break missingId;
      }

      id = R.id.textViewSubtitleVanData;
      TextView textViewSubtitleVanData = rootView.findViewById(id);
      if (textViewSubtitleVanData == null) {
        break missingId;
      }

      id = R.id.textViewSynchAllLastDate;
      TextView textViewSynchAllLastDate = rootView.findViewById(id);
      if (textViewSynchAllLastDate == null) {
        break missingId;
      }

      id = R.id.textViewSynchAllLastSynch;
      TextView textViewSynchAllLastSynch = rootView.findViewById(id);
      if (textViewSynchAllLastSynch == null) {
        break missingId;
      }

      id = R.id.textViewSynchAllTime;
      TextView textViewSynchAllTime = rootView.findViewById(id);
      if (textViewSynchAllTime == null) {
        break missingId;
      }

      id = R.id.textViewSynchDataLastDate;
      TextView textViewSynchDataLastDate = rootView.findViewById(id);
      if (textViewSynchDataLastDate == null) {
        break missingId;
      }

      id = R.id.textViewSynchDataLastSynch;
      TextView textViewSynchDataLastSynch = rootView.findViewById(id);
      if (textViewSynchDataLastSynch == null) {
        break missingId;
      }

      id = R.id.textViewSynchDataTime;
      TextView textViewSynchDataTime = rootView.findViewById(id);
      if (textViewSynchDataTime == null) {
        break missingId;
      }

      id = R.id.textViewVanDataLastDate;
      TextView textViewVanDataLastDate = rootView.findViewById(id);
      if (textViewVanDataLastDate == null) {
        break missingId;
      }

      id = R.id.textViewVanDataLastSynch;
      TextView textViewVanDataLastSynch = rootView.findViewById(id);
      if (textViewVanDataLastSynch == null) {
        break missingId;
      }

      id = R.id.textViewVanDataTime;
      TextView textViewVanDataTime = rootView.findViewById(id);
      if (textViewVanDataTime == null) {
        break missingId;
      }

      id = R.id.textViewtitleCustomerAndJourneyPlan;
      TextView textViewtitleCustomerAndJourneyPlan = rootView.findViewById(id);
      if (textViewtitleCustomerAndJourneyPlan == null) {
        break missingId;
      }

      id = R.id.textViewtitleItem;
      TextView textViewtitleItem = rootView.findViewById(id);
      if (textViewtitleItem == null) {
        break missingId;
      }

      id = R.id.textViewtitleSalesman;
      TextView textViewtitleSalesman = rootView.findViewById(id);
      if (textViewtitleSalesman == null) {
        break missingId;
      }

      id = R.id.textViewtitleStockout;
      TextView textViewtitleStockout = rootView.findViewById(id);
      if (textViewtitleStockout == null) {
        break missingId;
      }

      id = R.id.textViewtitleSynchAll;
      TextView textViewtitleSynchAll = rootView.findViewById(id);
      if (textViewtitleSynchAll == null) {
        break missingId;
      }

      id = R.id.textViewtitleSynchdata;
      TextView textViewtitleSynchdata = rootView.findViewById(id);
      if (textViewtitleSynchdata == null) {
        break missingId;
      }

      // This is the last lookup. Getting past it means every view was found, so the return below
      // is the only way out of the block without an exception.
      id = R.id.textViewtitleVanData;
      TextView textViewtitleVanData = rootView.findViewById(id);
      if (textViewtitleVanData == null) {
        break missingId;
      }

      // The cast of rootView happens only after all lookups pass. If the layout's root is not a
      // ConstraintLayout, this throws ClassCastException rather than the missing-view error below.
      // Argument order must match the constructor's parameter order exactly.
      return new FragmentSynchDataBinding((ConstraintLayout) rootView, cardView9, constraintLayout4,
          imageView13, imageView7, imageViewItem, imageViewJPlan, imageViewSalesman,
          imageViewStockout, imageViewSynchAll, imageViewSynchData, imageViewVanData, textView14,
          textView6, textViewItemLastDate, textViewItemLastSynch, textViewItemTime,
          textViewJPlanLastDate, textViewJPlanLastSynch, textViewJPlanTime,
          textViewSalesmanLastDate, textViewSalesmanLastSynch, textViewSalesmanTime,
          textViewStockListLastDate, textViewStockListLastSynch, textViewStockoutTime,
          textViewSubtitle, textViewSubtitleItem, textViewSubtitleJPlan, textViewSubtitleSalesman,
          textViewSubtitleStockList, textViewSubtitleSynchAll, textViewSubtitleVanData,
          textViewSynchAllLastDate, textViewSynchAllLastSynch, textViewSynchAllTime,
          textViewSynchDataLastDate, textViewSynchDataLastSynch, textViewSynchDataTime,
          textViewVanDataLastDate, textViewVanDataLastSynch, textViewVanDataTime,
          textViewtitleCustomerAndJourneyPlan, textViewtitleItem, textViewtitleSalesman,
          textViewtitleStockout, textViewtitleSynchAll, textViewtitleSynchdata,
          textViewtitleVanData);
    }
    // This line is reached only through a break, so id is always one of the R.id values assigned
    // above. getResourceName turns it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals that a required view is absent, and its message carries the
    // resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
