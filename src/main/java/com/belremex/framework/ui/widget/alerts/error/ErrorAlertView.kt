/*
 * Builds the error alert's view by inflating its layout into this frame layout and exposing its
 * text and image views for a controller to fill in.
 */
package com.belremex.framework.ui.widget.alerts.error

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.belremex.framework.ui.databinding.ErrorAlertViewBinding
import com.belremex.framework.ui.widget.CCCFrameLayout

open class ErrorAlertView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CCCFrameLayout(ctx, attrs, defStyle) {

    /**
     * Attaching to this during construction makes the layout a child at once; the view properties
     * below read from the binding, so they must be declared after it.
     */
    private val binding = ErrorAlertViewBinding.inflate(LayoutInflater.from(ctx), this, true)

    val titleTextView: TextView = binding.alertTitle

    val subTitleTextView: TextView = binding.alertSubTitle

    val dropDownImageView: ImageView = binding.dropDownImage

    val image: ImageView = binding.imageView

    val loadingImageContainerView: FrameLayout = binding.loadingImageContainer
}
