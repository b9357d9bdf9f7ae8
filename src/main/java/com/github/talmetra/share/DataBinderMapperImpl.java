/*
 * Maps the window_share layout to its generated binding so the data binding runtime can create
 * WindowShareBindingImpl. A layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP to a
 * local constant, and the root view's tag must then equal "layout/window_share_0". Reverse lookups
 * map that tag back to the layout id and binding ids back to names. collectDependencies adds the
 * base adapters mapper alongside this one.
 */
package com.github.talmetra.share;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.github.talmetra.share.databinding.WindowShareBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for unknown ids, so local constants start at 1 and a result above
   * 0 means the layout is known here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  private static final int LAYOUT_WINDOWSHARE = 1;

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.github.talmetra.share.R.layout.window_share, LAYOUT_WINDOWSHARE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose view has no tag throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_WINDOWSHARE: {
          if ("layout/window_share_0".equals(tag)) {
            return new WindowShareBindingImpl(component, view);
          }
          // A known layout with any other tag throws and names the tag received.
          throw new IllegalArgumentException("The tag for window_share is invalid. Received: " + tag);
        }
      }
    }
    // Unknown layout ids give null.
    return null;
  }

  /**
   * For a view array, null or empty input gives null. Otherwise, for a known layout, it only
   * checks that the first view has a tag, and it returns null after that check.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id except 0.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The nested holder class builds the map only when it is first used.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/window_share_0", com.github.talmetra.share.R.layout.window_share);
    }
  }
}
