/*
 * Card view whose inflated layout holds a title, a menu button and a content frame, with every
 * child added after construction redirected into that frame so XML children sit inside the card's
 * own chrome. Title, menu visibility and menu click handling can come from XML attributes at
 * inflation, from separate binding adapters, or from a WorkfileCardTitleViewModel paired with its
 * delegate.
 */
package com.belremex.cccone.views.workFile.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.belremex.cccone.R
import com.belremex.cccone.databinding.ViewWorkfileCardBinding
import androidx.databinding.BindingAdapter
import com.belremex.cccone.views.workFile.viewModels.WorkfileCardTitleDelegate
import com.belremex.cccone.views.workFile.viewModels.WorkfileCardTitleViewModel
import com.belremex.framework.ui.DeclaredOnClickListener
import com.belremex.framework.ui.databinding.setVisibilityGoneWhen

class WorkfileCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    private val contentLayout: FrameLayout
    val menuButton: ImageView
    val titleText: TextView

    init {
        // Inflated with attachToRoot false so it can be added through super.addView, bypassing the
        // overrides below, which would route it into contentLayout before that field is assigned.
        val containerView = LayoutInflater.from(context)
            .inflate(R.layout.view_workfile_card, this, false)

        // The container goes straight into the card; later children are routed to contentLayout
        super.addView(containerView, -1, containerView.layoutParams)

        // These fields must be set before any later addView call, since each override dereferences
        // contentLayout.
        val binding = ViewWorkfileCardBinding.bind(containerView)
        contentLayout = binding.contentLayout
        menuButton = binding.menuButton
        titleText = binding.titleText

        // Attributes are applied only for XML inflation; a card built in code with null attrs
        // keeps the layout's defaults.
        attrs?.let {
            this.applyAttributes(attrs, defStyleAttr)
        }
    }

    /**
     * Every addView overload forwards to contentLayout, so an index means a position inside that
     * frame, not inside the card.
     */
    override fun addView(child: View, params: ViewGroup.LayoutParams?) {
        contentLayout.addView(child, params)
    }

    override fun addView(child: View) {
        contentLayout.addView(child)
    }

    override fun addView(child: View, index: Int) {
        contentLayout.addView(child, index)
    }

    override fun addView(child: View, width: Int, height: Int) {
        contentLayout.addView(child, width, height)
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams?) {
        contentLayout.addView(child, index, params)
    }
}

/**
 * Sets title text in the view.
 */
@BindingAdapter("title")
fun WorkfileCardView.setTitle(title: CharSequence?) {
    titleText.text = title
}

/**
 * Sets if the menu button should be visible.
 */
@BindingAdapter("showMenu")
fun WorkfileCardView.setShowMenu(showMenu: Boolean) {
    menuButton.setVisibilityGoneWhen(!showMenu)
}

/**
 * Sets the click handler for the menu button.
 */
@BindingAdapter("menuClickListener")
fun WorkfileCardView.setMenuButtonOnClickListener(listener: ((View) -> Unit)?) {
    // Wraps the Kotlin lambda in a View.OnClickListener; passing null clears the menu button's
    // handler.
    return menuButton.setOnClickListener(listener?.let { kotlinOnClickListener -> View.OnClickListener { view -> kotlinOnClickListener(view) } })
}

/**
 * Sets the view properties based on the card title view model and delegate.
 */
@BindingAdapter(value = ["viewModel", "delegate"], requireAll = false)
fun WorkfileCardView.setWorkfileCardTitleAttributes(viewModel: WorkfileCardTitleViewModel?, delegate: WorkfileCardTitleDelegate?) {
    // With requireAll false either value may be missing; a null view model changes nothing, and a
    // null delegate leaves the current menu listener untouched.
    viewModel?.apply {
        this@setWorkfileCardTitleAttributes.setShowMenu(isMenuVisible)
        this@setWorkfileCardTitleAttributes.setTitle(title)
        delegate?.let { delegate ->
            this@setWorkfileCardTitleAttributes.setMenuButtonOnClickListener { delegate.onCardMenuClicked(this) }
        }
    }
}

/**
 * Applies attribute values during inflation.
 */
internal fun WorkfileCardView.applyAttributes(attrs: AttributeSet, defStyleAttr: Int) {
    // The returned TypedArray must be recycled, which the finally block guarantees even if a
    // setter throws.
    val array = context.theme.obtainStyledAttributes(attrs, R.styleable.WorkfileCardView, defStyleAttr, 0)

    try {
        // The menu stays hidden when the showMenu attribute is absent.
        setShowMenu(array.getBoolean(R.styleable.WorkfileCardView_showMenu, false))

        array.getText(R.styleable.WorkfileCardView_titleText)?.let {
            setTitle(it)
        }

        // The attribute string is passed as is, together with the menu button, to
        // DeclaredOnClickListener; without it no listener is set.
        array.getString(R.styleable.WorkfileCardView_menuClickListener)?.let {
            menuButton.setOnClickListener(DeclaredOnClickListener(menuButton, it))
        }
    } finally {
        array.recycle()
    }
}
