/*
 * Data binding adapters that map layout expressions onto view visibility, enabled state, padding,
 * layout params, touch area and background loading. A null condition acts like false in each
 * Boolean adapter, and Float sizes are truncated to Int pixels. Null values or missing layout
 * params leave the view unchanged.
 */
package com.belremex.framework.ui.databinding

import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter

import com.belremex.framework.core.android.imaging.ImageLoader
import com.belremex.framework.core.android.imaging.Options
import com.belremex.framework.core.android.objectModel.Resource
import com.belremex.framework.core.android.tools.addTouchableArea

@BindingAdapter("isGoneWhen")
fun View.setVisibilityGoneWhen(condition: Boolean?) {
    visibility = if (condition == true) View.GONE else View.VISIBLE
}

@BindingAdapter("isVisibleWhen")
fun View.setVisibilityVisibleWhen(condition: Boolean?) {
    visibility = if (condition == true) View.VISIBLE else View.GONE
}

@BindingAdapter("isVisibleWhen_orInvisible")
fun View.setVisibleWhenOrInvisible(condition: Boolean?) {
    visibility = if (condition == true) View.VISIBLE else View.INVISIBLE
}

@BindingAdapter("isEnabledWhen")
fun View.setEnabledWhen(condition: Boolean?) {
    isEnabled = condition == true
}

@BindingAdapter("frameBorder", "frameBorderDp")
fun View.frameBorder(isBordered: Boolean?, borderDim: Float?) {
    if (isBordered == true && borderDim != null) {
        // The value is truncated and used directly as pixels on all four sides, so 8.9 gives 8 px
        // of padding.
        val pixelDimension = borderDim.toInt()
        setPadding(pixelDimension, pixelDimension, pixelDimension, pixelDimension)
    }
}

@BindingAdapter("android:layout_marginTop")
fun View.setLayoutMarginTop(topMargin: Float) {
    layoutParams?.let{
        (it as? ConstraintLayout.LayoutParams)?.run {
            // Only ConstraintLayout params are changed, and other params types are ignored.
            // Assigning layoutParams back requests a new layout so the margin takes effect.
            setMargins(leftMargin, topMargin.toInt(), rightMargin, bottomMargin)
            layoutParams = this
        }
    }
}

@BindingAdapter("android:layout_width")
fun View.setLayoutWidth(width: Float) {
    layoutParams?.let{ params ->
        params.width = width.toInt()
        // Assigning the mutated params back triggers a relayout, so the new width is applied.
        layoutParams = params
    }
}

@BindingAdapter("android:layout_height")
fun View.setLayoutHeight(height: Float) {
    layoutParams?.let{ params ->
        params.height = height.toInt()
        layoutParams = params
    }
}

//Set an increased touchable area in PIXELS around a view that has any content inside
@BindingAdapter("hitRectIncrease")
fun View.hitRectIncrease(extraSpace: Float?) {
    extraSpace?.let { addTouchableArea(it.toInt()) }
}

@BindingAdapter("loader", "backgroundCondition", "resource", "options")
fun ViewGroup.loadBackgroundWhen(loader: ImageLoader?, backgroundCondition: Boolean?, resource: Resource?, options: Options?) {

    // Loading happens only when loader and resource are set and the condition is true. Otherwise
    // the current background stays as it is, and options may be null.
    if(loader != null && resource != null && backgroundCondition == true) {
        loader.load(resource, this, options)
    }
}
