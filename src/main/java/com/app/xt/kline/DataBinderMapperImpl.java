/*
 * Maps Android data-binding layout ids, layout tags and binding ids to bindings and names. Every
 * table here is empty except one binding-id name, so lookups give null, 0 or null names. Both
 * getDataBinder overloads check tagRequiredLayouts, then return null. collectDependencies adds the
 * base-adapters mapper as a dependency.
 */
package com.app.xt.kline;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Left empty, so get(layoutId) returns SparseIntArray's default 0 and neither tag check can
   * throw.
   */
  public static final SparseIntArray tagRequiredLayouts;
  static {
    final SparseIntArray tempIntArray = new SparseIntArray(0);
    tagRequiredLayouts = tempIntArray;
  }
  public static class LayoutIds {
    public static final HashMap<String, Integer> layoutIdsByName;
    static {
      final HashMap<String, Integer> tempLayoutIdsByName = new HashMap<String, Integer>(0);
      layoutIdsByName = tempLayoutIdsByName;
    }
  }
  public static class BrIdNames {
    public static final SparseArray<String> brIdToName;
    static {
      final SparseArray<String> tempBrIdToName = new SparseArray<String>(1);
      // Id 0 is the only entry, so convertBrIdToString returns "_all" for 0 and null for every
      // other id.
      tempBrIdToName.put(0, "_all");
      brIdToName = tempBrIdToName;
    }
  }
  @Override
  public List<DataBinderMapper> collectDependencies() {
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // check if layout tag is set and was needed
    if (tagRequiredLayouts.get(layoutId) > 0  && view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
    }
    return null;
  }
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map is empty, so a non-null tag also falls through to 0, the same result as a null tag.
    Integer tmpVal = LayoutIds.layoutIdsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty arrays return early, before views[0] is read, which would otherwise fail on a
    // null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // check if layout tag is set and was needed
    if (tagRequiredLayouts.get(layoutId) > 0  && views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
    }
    return null;
  }
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdNames.brIdToName.get(localId);
    return tmpVal;
  }
}
