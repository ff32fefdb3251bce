/*
 * Turns an inflated root view and a layout id into the binding object for that layout, and a root
 * tag back into a layout id. fragment_registration_step_three is the only layout handled. The
 * view's tag, not just the layout id, decides whether a binding is built, so a view inflated from
 * a different layout variant is rejected. sKeys gives the name for each BR id.
 */
package com.torbemex.jashanmall;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torbemex.jashanmall.databinding.FragmentRegistrationStepThreeBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the app's only data-binding layout, fragment_registration_step_three, to its binding, as
 * the data-binding compiler would generate it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Sized for exactly the two ids the static block adds; any other id reads back as null from
   * convertBrIdToString.
   */
  private static final SparseArray<String> sKeys = new SparseArray<String>(2);

  static {
    sKeys.put(BR._all, "_all");
    sKeys.put(BR.model, "model");
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any other layout id skips the tag checks and returns null.
    if (layoutId == R.layout.fragment_registration_step_three) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The tag names the layout plus its variant index 0. For example, the tag
      // "layout/fragment_registration_step_three_0" yields
      // FragmentRegistrationStepThreeBindingImpl, while any other non-null tag throws instead of
      // binding the wrong class.
      if ("layout/fragment_registration_step_three_0".equals(tag)) {
        return new FragmentRegistrationStepThreeBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_registration_step_three is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here has a merge root, so no multi-view binding exists.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Reverses the tag check above. The one known tag maps to the layout id; any other tag, null
    // included, gives 0, because equals on null is false.
    if ("layout/fragment_registration_step_three_0".equals(tag)) {
      return R.layout.fragment_registration_step_three;
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // No other mappers are depended on, so the list is empty.
    return new ArrayList<DataBinderMapper>(0);
  }
}
