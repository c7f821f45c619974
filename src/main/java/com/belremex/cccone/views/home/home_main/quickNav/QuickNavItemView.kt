/*
 * Renders one quick-navigation entry as a floating action button with a text label and a "new"
 * badge, all inflated from a view binding. configureView applies the label, the tinted icon and
 * button colour, the badge visibility and the side padding, then installs a click listener. That
 * listener forwards this view, the model and the optional edit item to the handler, which decides
 * what the tap does. The companion helper loads a drawable resource and returns a wrapped, mutated
 * copy, so tinting it does not change other drawables loaded from the same resource.
 */
package com.belremex.cccone.views.home.home_main.quickNav

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.belremex.cccone.R
import com.belremex.cccone.app.ui.NavigationTarget
import com.belremex.cccone.databinding.QuickNavBadgeItemBinding
import com.belremex.cccone.views.home.home_main.quickNav.quickNavEdit.QuickNavEditItemViewModel
import com.belremex.framework.core.android.tools.ColorResCache
import com.belremex.framework.ui.widget.CCCFrameLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton

class QuickNavItemView
@JvmOverloads
constructor(
        ctx: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : CCCFrameLayout(ctx, attrs, defStyle) {

    // Inflated with attachToRoot set to true, so the layout's children become children of this
    // frame layout as soon as the view is constructed.
    private val binding: QuickNavBadgeItemBinding =
            QuickNavBadgeItemBinding.inflate(LayoutInflater.from(context), this, true)
    private val textLabel: TextView = binding.diagQnLabel
    private val fabButton: FloatingActionButton = binding.diagQnFab
    private val badge: TextView = binding.itemBadge

    fun configureView(
        model: QuickNavItemModel,
        editViewModel: QuickNavEditItemViewModel?,
        handler: DiagnosticQuickNavItemHandler,
        horizontalSpace: Int = 0,
    ) {
        configureLabel(model)
        configureButton(model)
        configureBadge(model)
        configureSpacing(horizontalSpace)
        configureClickListener(model, editViewModel, handler)
    }

    // Only the left and right padding come from the argument; top and bottom are forced to 0,
    // which replaces any vertical padding set in XML.
    private fun configureSpacing(horizontalSpace: Int) {
        setPadding(
            horizontalSpace, 0,
            horizontalSpace, 0
        )
    }

    private fun configureClickListener(
        model: QuickNavItemModel,
        editViewModel: QuickNavEditItemViewModel?,
        handler: DiagnosticQuickNavItemHandler
    ) {
        setOnClickListener { handler.onItemClicked(this, model, editViewModel) }

    }

    private fun configureLabel(model: QuickNavItemModel) {
        textLabel.text = model.title
        textLabel.setTextColor(context.getColor(R.color.primaryText))
    }

    private fun configureButton(model: QuickNavItemModel) {
        val context = getContext()
        val wrappedIcon =
                requireWrappedDrawable(
                        context,
                        model.icon,
                ) { "missing icon res" }
        val isEnabled = model.isEnabled
        val iconColor =
                if (isEnabled) {
                    ColorResCache.getOrResolve(context, model.iconColor)
                } else {
                    ColorResCache.getOrResolve(context, model.iconColor)
                }
        // Disabled items get a grey74 background instead of the model's colour.
        val buttonColor =
                if (isEnabled) {
                    ColorResCache.getOrResolve(context, model.buttonBgColor)
                } else {
                    ColorResCache.getOrResolve(context, R.color.grey74)
                }
        if (isEnabled) {
            fabButton.isEnabled = true
        } else {
            fabButton.isEnabled = false
        }
        DrawableCompat.setTint(wrappedIcon, iconColor)
        fabButton.setImageDrawable(wrappedIcon)
        fabButton.backgroundTintList = ColorStateList.valueOf(buttonColor)
        // Only the FAST_ID and VIN_SCAN buttons get a white ripple; other targets keep the ripple
        // from the layout or theme.
        if (model.navigationTarget == NavigationTarget.FAST_ID ||
                        model.navigationTarget == NavigationTarget.VIN_SCAN
        ) {
            fabButton.rippleColor = 0xFFFFFFFF.toInt()
        }
    }

    // Public so the tap handler can hide the badge after the first tap without reconfiguring the
    // whole view.
    fun configureBadge(model: QuickNavItemModel) {
        badge.visibility = if (model.isNew) View.VISIBLE else View.GONE
    }

    companion object {

        /**
         * lazyErrorMsg is evaluated only when the drawable cannot be loaded, and requireNotNull
         * then throws IllegalArgumentException with that message.
         */
        fun requireWrappedDrawable(ctx: Context, drawable: Int, lazyErrorMsg: () -> Any): Drawable {
            val originalDrawable = ContextCompat.getDrawable(ctx, drawable)
            requireNotNull(originalDrawable, lazyErrorMsg)
            return DrawableCompat.wrap(originalDrawable).apply {
                mutate()
                invalidateSelf()
            }
        }
    }
}
