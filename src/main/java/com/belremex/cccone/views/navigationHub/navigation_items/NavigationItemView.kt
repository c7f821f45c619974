/*
 * Renders one navigation menu row (label, icon and optional arrow) and forwards taps to a
 * delegate. The init block registers a listener that passes the stored navigation target to the
 * delegate. Until injectModel or injectFields sets that target and delegate, taps do nothing. For
 * a disabled model, injectModel greys the row and swaps in a listener that reports permission
 * error text instead of navigating.
 */
package com.belremex.cccone.views.navigationHub.navigation_items

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.belremex.cccone.R
import com.belremex.cccone.app.ui.NavigationTarget
import com.belremex.cccone.databinding.NavigationItemBinding
import com.belremex.cccone.views.kpi.PermissionsErrorText
import com.belremex.framework.ui.widget.CCCFrameLayout
import com.belremex.framework.ui.widget.CCCImageView

class NavigationItemView
@JvmOverloads constructor(ctx: Context,
                                attrs: AttributeSet? = null,
                                defStyle: Int = 0)
    : CCCFrameLayout(ctx, attrs, defStyle){

    interface NavigationItemDelegate {
        fun onNavItemClicked(target: NavigationTarget)
        fun onDisabledItemSelection(errorText: PermissionsErrorText)
    }

    private val binding: NavigationItemBinding = NavigationItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setOnClickListener { itemClickHandler(it) }
    }

    private fun itemClickHandler(v: View){
        // The mutable properties are copied into locals so the null checks below smart-cast them.
        val delegate = delegate
        val navigationData = navigationTarget
        if(delegate != null && navigationData != null){
            delegate.onNavItemClicked(navigationData)
        }
    }

    fun getContent(): LinearLayout{
        return binding.contentFrame
    }

    fun getNavItemIcon(): CCCImageView{
        return binding.navigationItemIcon
    }

    private fun getTextLabel(): TextView {
        return binding.navigationItemLabel
    }

    private fun getArrow(): ImageView{
        return binding.navigationItemArrow
    }

    // Both stay null until a model or fields are injected.
    private var navigationTarget : NavigationTarget? = null
    private var delegate: NavigationItemDelegate? = null

    fun injectModel(model: NavigationItemModel, delegate: NavigationItemDelegate?, errorText: PermissionsErrorText?) {
        getTextLabel().text = model.title
        getNavItemIcon().setImageResource(model.iconResourceId)
        getArrow().visibility = if (model.hasArrow) View.VISIBLE else View.INVISIBLE
        navigationTarget = model.navigationTarget
        this.delegate = delegate

        if (!model.isEnabled) {
            configureDisabledState()
            // A disabled model needs non-null error text, or the !! throws. The adapter supplies
            // text only for the CARWISE and KPIs targets, and the KPI text itself may be null.
            configureDisabledClickHandler(errorText!!)
        }
    }

    // Sets the same fields as injectModel but has no enabled state. It never changes colours or
    // the click listener.
    fun injectFields(txt: String,
                     resourceId: Int,
                     hasArrow: Boolean,
                     target: NavigationTarget,
                     delegate: NavigationItemDelegate?){
        getTextLabel().text = txt
        getNavItemIcon().setImageResource(resourceId)
        getArrow().visibility = if (hasArrow) VISIBLE else INVISIBLE
        navigationTarget = target
        this.delegate = delegate
    }

    private fun configureDisabledState() {
        val color = ContextCompat.getColor(context, R.color.disabled_menu_text)
        getNavItemIcon().setColorFilter(color)
        getTextLabel().setTextColor(color)
        getArrow().visibility = View.INVISIBLE
    }

    private fun configureDisabledClickHandler(errorText: PermissionsErrorText) {
        // This replaces the listener set in init, so taps on a disabled row never reach
        // onNavItemClicked.
        setOnClickListener { delegate?.onDisabledItemSelection(errorText) }
    }
}
