/*
 * Maps this module's layout resource ids to their data-binding classes. A layout id is first
 * turned into a small local code, then the view's tag is checked against the expected tag before
 * the matching binding is built. Tag strings can be mapped back to layout ids and local variable
 * ids to names. The mappers of the modules it depends on are returned so their layouts resolve
 * too.
 */
package com.belremex.framework.camera;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belremex.framework.camera.databinding.CameraThumbnailViewBindingImpl;
import com.belremex.framework.camera.databinding.CameraThumbnailsViewBindingImpl;
import com.belremex.framework.camera.databinding.CameraViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_CAMERATHUMBNAILVIEW = 1;

  private static final int LAYOUT_CAMERATHUMBNAILSVIEW = 2;

  private static final int LAYOUT_CAMERAVIEW = 3;

  /**
   * SparseIntArray.get returns 0 for an absent key, which is why the local codes start at 1. A
   * result of 0 means the layout does not belong to this module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_thumbnail_view, LAYOUT_CAMERATHUMBNAILVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_thumbnails_view, LAYOUT_CAMERATHUMBNAILSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_view, LAYOUT_CAMERAVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mComponent, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout id yields 0 and falls through to return null, so the lookup moves on to
    // other mappers.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CAMERATHUMBNAILVIEW: {
          // The tag must equal this exact string. A tagged root from another layout throws here
          // instead of being bound with the wrong class.
          if("layout/camera_thumbnail_view_0".equals(tag)) {
            return new CameraThumbnailViewBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for camera_thumbnail_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CAMERATHUMBNAILSVIEW: {
          if("layout/camera_thumbnails_view_0".equals(tag)) {
            return new CameraThumbnailsViewBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for camera_thumbnails_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CAMERAVIEW: {
          if("layout/camera_view_0".equals(tag)) {
            return new CameraViewBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for camera_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mComponent, View[] views,
      int layoutId) {
    // This overload throws only when the first view of one of this module's layouts has no tag.
    // Every other path returns null, so none of these layouts is bound from several roots.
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
    // A null tag and an unknown tag both give 0, the same value used for "not found" in the layout
    // lookup.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 6.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belremex.framework.core.DataBinderMapperImpl());
    result.add(new com.belremex.framework.ui.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "fragment");
      sKeys.put(2, "handler");
      sKeys.put(3, "imageLoader");
      sKeys.put(4, "model");
      sKeys.put(5, "resolver");
      sKeys.put(6, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/camera_thumbnail_view_0", com.belremex.framework.camera.R.layout.camera_thumbnail_view);
      sKeys.put("layout/camera_thumbnails_view_0", com.belremex.framework.camera.R.layout.camera_thumbnails_view);
      sKeys.put("layout/camera_view_0", com.belremex.framework.camera.R.layout.camera_view);
    }
  }
}
