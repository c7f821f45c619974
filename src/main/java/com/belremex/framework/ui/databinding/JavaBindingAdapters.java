package com.belremex.framework.ui.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BindingAdapter;
import androidx.lifecycle.LiveData;

import com.belremex.framework.core.android.imaging.ImageLoader;
import com.belremex.framework.core.android.imaging.Options;
import com.belremex.framework.core.android.objectModel.Resource;
import com.belremex.framework.core.android.tools.AttachmentResourceResolver;
import com.belremex.framework.core.android.tools.ViewExtensionsKt;
import com.belremex.framework.ui.android.ListDataSource;

import java.util.List;

/** Binding adapters related to ui actions. */
@Keep
public final class JavaBindingAdapters {
  /**
   * Static adapters only; the class is never instantiated.
   */
  private JavaBindingAdapters() {}

  /**
   * Binding adapter that toggles the visibility of a view based on a boolean condition. When
   * condition is true, the view will be VISIBLE; when false, the view will be GONE.
   *
   * @param view The view to toggle visibility on.
   * @param condition The visibility condition.
   */
  @BindingAdapter("visibilityVisibleWhen")
  public static void setVisibilityVisibleWhen(@NonNull View view, @Nullable Boolean condition) {
    // A null condition counts as false, so the view is GONE.
    boolean isTrue = Boolean.TRUE.equals(condition);
    view.setVisibility(isTrue ? View.VISIBLE : View.GONE);
  }

  /**
   * Binding adapter that enables a view based on a boolean condition. When condition is true, the
   * view will be enabled; when false or null, the view will be disabled.
   *
   * @param view The view to enable or disable.
   * @param condition The enabled condition.
   */
  @BindingAdapter("enabledWhen")
  public static void setEnabledWhen(@NonNull View view, @Nullable Boolean condition) {
    boolean isTrue = Boolean.TRUE.equals(condition);
    view.setEnabled(isTrue);
  }

  /**
   * Binding adapter that toggles the visibility of a view based on a boolean condition. When
   * condition is true, the view will be GONE; when false, the view will be VISIBLE.
   *
   * @param view The view to toggle visibility on.
   * @param condition The visibility condition.
   */
  @BindingAdapter("visibilityGoneWhen")
  public static void setVisibilityGoneWhen(@NonNull View view, @Nullable Boolean condition) {
    boolean isTrue = Boolean.TRUE.equals(condition);
    view.setVisibility(isTrue ? View.GONE : View.VISIBLE);
  }

  /**
   * Binding adapter that toggles the visibility of a view based on a boolean condition. When
   * condition is true, the view will be VISIBLE; when false, the view will be INVISIBLE.
   *
   * @param view The view to toggle visibility on.
   * @param condition The visibility condition.
   */
  @BindingAdapter("visibleWhenOrInvisible")
  public static void setVisibleWhenOrInvisible(@NonNull View view, @Nullable Boolean condition) {
    boolean isTrue = Boolean.TRUE.equals(condition);
    view.setVisibility(isTrue ? View.VISIBLE : View.INVISIBLE);
  }

  /**
   * Binding adapter that toggles the visibility of a view based on the value of LiveData. When the
   * LiveData value is true, the view will be VISIBLE; when false or null, the view will be
   * INVISIBLE.
   *
   * @param view The view to toggle visibility on.
   * @param condition The LiveData that controls visibility.
   */
  @BindingAdapter("visibleWhenOrInvisible")
  public static void setVisibleWhenOrInvisible(
      @NonNull View view, @Nullable LiveData<Boolean> condition) {
    // Only the current LiveData value is read. Later emissions reach this view only if the binding
    // observes the LiveData.
    Boolean value = condition == null ? null : condition.getValue();
    boolean isTrue = Boolean.TRUE.equals(value);
    view.setVisibility(isTrue ? View.VISIBLE : View.INVISIBLE);
  }

  @BindingAdapter("items")
  public static void setItems(ListView view, List items) {
    // Views whose adapter is not a ListDataSource are left alone, as is a null list; both leave
    // the current rows unchanged.
    if (items != null && view.getAdapter() instanceof ListDataSource) {
      ((ListDataSource) view.getAdapter()).updateItems(items);
    }
  }

  @BindingAdapter(
      value = {"image", "imageLoader", "attachmentResolver", "invalidateCache"},
      requireAll = false)
  public static void loadImage(
      @NonNull ImageView imageView,
      @Nullable String imageId,
      @Nullable ImageLoader imageLoader,
      @Nullable AttachmentResourceResolver attachmentResolver,
      @Nullable Boolean forceDownload) {

    // When any required input is missing, the method returns and the image already shown is kept.
    if (imageId == null || imageLoader == null || attachmentResolver == null) {
      //Nothing to display
      return;
    }

    Resource resource =
        attachmentResolver.getResourceForGuid(imageId, Boolean.TRUE.equals(forceDownload), true);

    // A null resource leaves the current image in place.
    if (resource != null) {
      imageLoader.load(resource, imageView, null, null, null);
    }
  }

  @BindingAdapter("hitRectIncrease")
  public static void hitRectIncrease(@NonNull View view, @Nullable Float increaseBy) {
    if (increaseBy != null) {
      // intValue truncates the fraction, so 2.7f widens the area by 2.
      ViewExtensionsKt.addTouchableArea(view, increaseBy.intValue());
    }
  }

  @BindingAdapter("layout_width")
  public static void setLayoutWidth(@NonNull View view, @Nullable Float width) {
    if (width != null && view.getLayoutParams() != null) {
      ViewGroup.LayoutParams params = view.getLayoutParams();
      // Truncates to whole pixels, so 10.9f becomes 10. Views without layout params are skipped.
      params.width = width.intValue();
      view.setLayoutParams(params);
    }
  }

  @BindingAdapter("layout_height")
  public static void setLayoutHeight(@NonNull View view, @Nullable Float height) {
    if (height != null && view.getLayoutParams() != null) {
      ViewGroup.LayoutParams params = view.getLayoutParams();
      params.height = height.intValue();
      view.setLayoutParams(params);
    }
  }

  /**
   * The int overload passes its value through unchanged, so negative values such as MATCH_PARENT
   * still work.
   */
  @BindingAdapter("layout_height")
  public static void setLayoutHeight(@NonNull View view, int height) {
    if (view.getLayoutParams() == null) {
      return;
    }

    ViewGroup.LayoutParams params = view.getLayoutParams();
    params.height = height;
    view.setLayoutParams(params);
  }

  @BindingAdapter("layout_marginTop")
  public static void setLayoutMarginTop(@NonNull View view, @Nullable Float marginTop) {
    // Only ConstraintLayout params are changed; for any other parent the margin is ignored.
    if (marginTop != null && view.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
      ConstraintLayout.LayoutParams params =
          (ConstraintLayout.LayoutParams) view.getLayoutParams();
      params.setMargins(
          params.leftMargin, marginTop.intValue(), params.rightMargin, params.bottomMargin);
      view.setLayoutParams(params);
    }
  }

  @BindingAdapter("frameBorder")
  public static void frameBorder(@NonNull View view, @Nullable Boolean visible) {
    // False or null leaves the padding as it was; it is not reset to 0.
    if (Boolean.TRUE.equals(visible)) {
      view.setPadding(1, 1, 1, 1);
    }
  }

  @BindingAdapter("frameBorderDp")
  public static void frameBorderDp(@NonNull View view, @Nullable Float value) {
    if (value != null) {
      // The value is truncated to whole pixels and used as padding on all four sides.
      int margin = value.intValue();
      view.setPadding(margin, margin, margin, margin);
    }
  }

  @BindingAdapter(
      value = {"imageLoader", "setBackground", "background", "options"},
      requireAll = false)
  public static void loadBackgroundWhen(
      @NonNull ViewGroup view,
      @Nullable ImageLoader imageLoader,
      @Nullable Boolean setBackground,
      @Nullable Resource background,
      @Nullable Options options) {
    // Nothing happens unless setBackground is exactly TRUE and both the loader and the resource
    // are present.
    if (imageLoader != null && background != null && Boolean.TRUE.equals(setBackground)) {
      imageLoader.load(background, view, options, null);
    }
  }
}
