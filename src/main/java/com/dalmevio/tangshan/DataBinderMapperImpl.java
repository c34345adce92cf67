/*
 * Resolves layouts to data binding classes by name at run time instead of through a generated
 * table. A static block reads R.layout and BR by reflection into three lookup maps. getDataBinder
 * turns a layout name into a BindingImpl class name, checks the root tag and builds the binding
 * through its constructor. The other overrides answer from the same maps. A layout without such a
 * class, or an unknown id, yields null.
 */
package com.dalmevio.tangshan;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's mapper, in place of the generated one: layout x_y binds through
 * com.dalmevio.tangshan.databinding.XYBindingImpl(DataBindingComponent, View) when that class is in
 * the build, so each binding joins as its part is compiled.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final Map<Integer, String> LAYOUT_NAMES = new HashMap<>();
  private static final Map<String, Integer> TAG_LAYOUTS = new HashMap<>();
  private static final SparseArray<String> BR_NAMES = new SparseArray<>();

  static {
    // Every layout gets an entry, bound or not; the tag form matches what getDataBinder expects on
    // a root, so item_bid gives layout/item_bid_0.
    for (Field field : R.layout.class.getFields()) {
      try {
        int id = field.getInt(null);
        LAYOUT_NAMES.put(id, field.getName());
        TAG_LAYOUTS.put("layout/" + field.getName() + "_0", id);
      } catch (IllegalAccessException ignored) {
      }
    }
    for (Field field : BR.class.getFields()) {
      try {
        BR_NAMES.put(field.getInt(null), field.getName());
      } catch (IllegalAccessException ignored) {
      }
    }
  }

  private static String implClassName(String layout) {
    StringBuilder name = new StringBuilder("com.dalmevio.tangshan.databinding.");
    // Splitting on underscores and capitalising each part turns dialog_select_picture into
    // DialogSelectPictureBindingImpl; empty parts from doubled underscores are skipped.
    for (String part : layout.split("_")) {
      if (!part.isEmpty()) name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
    }
    return name.append("BindingImpl").toString();
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    String layout = LAYOUT_NAMES.get(layoutId);
    if (layout == null) return null;
    Class<?> impl;
    try {
      impl = Class.forName(implClassName(layout));
    } catch (ClassNotFoundException e) {
      return null;
    }
    Object tag = view.getTag();
    // The tag check runs only once the class exists, so layouts without a binding class never
    // throw here.
    if (tag == null) throw new RuntimeException("view must have a tag");
    if (!("layout/" + layout + "_0").equals(tag)) {
      throw new IllegalArgumentException("The tag for " + layout + " is invalid. Received: " + tag);
    }
    try {
      return (ViewDataBinding) impl.getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
    } catch (ReflectiveOperationException e) {
      // Unwraps the constructor's own exception when there is one, so the real binding failure
      // surfaces.
      throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A <merge> layout (several roots, e.g. an <include> of include_title_part): its Impl takes the roots.
    String layout = LAYOUT_NAMES.get(layoutId);
    if (layout == null || views == null || views.length == 0) return null;
    Class<?> impl;
    try {
      impl = Class.forName(implClassName(layout));
    } catch (ClassNotFoundException e) {
      return null;
    }
    try {
      // Casting to Object passes the array as a single argument instead of spreading it over the
      // varargs.
      return (ViewDataBinding) impl.getConstructor(DataBindingComponent.class, View[].class).newInstance(component, (Object) views);
    } catch (NoSuchMethodException e) {
      // An Impl without a multi-root constructor gives null rather than an error.
      return null;
    } catch (ReflectiveOperationException e) {
      throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
    }
  }

  @Override
  public int getLayoutId(String tag) {
    Integer id = tag == null ? null : TAG_LAYOUTS.get(tag);
    // Null or unknown tags map to 0.
    return id == null ? 0 : id;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return BR_NAMES.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<>(1);
    // Adds the library's base adapters mapper so its bindings resolve alongside these.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
