package com.belremex.framework.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.View.OnFocusChangeListener
import android.widget.EditText
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.belremex.framework.core.android.async.UIThreadExecutor
import com.belremex.framework.ui.R

/**
 * One instance of this should be created per activity/fragment.
 *
 * Call `configureClearableEditTextViews` once in onCreate.
 *
 * Point the `EditText` `onFocusChanged` handler into `onFocusChange(View, Boolean)`
 *
 * Call `initializeAsFocused()` if you want to force and initialize one of the EditText instances as focused.
 * If there are more than one of them that mutually exclude focus, this may wreak havoc. Use with caution.
 *
 * If you'd like to set up an `EditText` which you didn't configure in your XML at runtime later,
 * call `setupClearableEditTextWithFocusListener()` on the EditText.
 */
class ClearableEditTextController(val ctx: Context, @ColorRes val iconTintRes: Int = DEFAULT_ICON_TINT) {

    /**
     * Resolved once at construction from iconTintRes, so a later theme or configuration change
     * does not recolor icons drawn by this instance.
     */
    val iconTint = ContextCompat.getColor(ctx, iconTintRes)

    /**
     * Called in insertion order after the icon has been updated; addFocusChangeListener keeps each
     * listener at most once.
     */
    val listeners = mutableListOf<OnFocusChangeListener>()

    // simple focus change listener that manages adding and removing close icon
    fun onFocusChange(v: View?, hasFocus: Boolean) {
        // A null view is ignored and listeners are not notified; a non-EditText view throws a
        // ClassCastException here.
        val editText = v as EditText? ?: return
        // The view's current focus state decides the icon, not the hasFocus argument; listeners
        // still receive hasFocus unchanged.
        if (editText.isFocused) {
            configureFocused(editText)
        } else {
            configureUnfocused(editText)
        }

        notifyListeners(v, hasFocus)
    }

    private fun configureFocused(editText: EditText) {
        // Replaces every compound drawable, so any left, top or bottom drawable set elsewhere is
        // removed while focused.
        editText.setCompoundDrawablesWithIntrinsicBounds(null, null, getCloseDrawable(), null)

        // use touch listener to control behavior of close icon on touch
        setupCloseDrawableClickListener(editText)
    }

    private fun configureUnfocused(editText: EditText) {
        // Clears all four compound drawables, not only the close icon.
        editText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

        // clear the click listener when unfocused since the icon is not visible
        teardownCloseDrawableClickListener(editText)
    }

    // configure an individual clearable EditText element.
    fun configureClearableEditTextView(editText: EditText) {
        // Only installs the touch listener; the icon itself appears on the first focus change
        // routed through onFocusChange.
        setupCloseDrawableClickListener(editText)
    }

    // configure the clearable EditText elements.
    fun configureClearableEditTextViews(vararg editTextViews: EditText) {
        for (editText in editTextViews) {
            setupCloseDrawableClickListener(editText)
        }
    }

    // add a focus change listener to be called when this entity's listener is called.
    fun addFocusChangeListener(listener: OnFocusChangeListener) {
        if (!listeners.contains(listener)) {
            listeners += listener
        }
    }

    // call the given focus change listeners
    private fun notifyListeners(v: View?, hasFocus: Boolean) {
        listeners.forEach { it.onFocusChange(v, hasFocus) }
    }

    // configure the clearable EditText elements.
    // do this and force focus onto your first desired EditText view.
    fun initializeAsFocused(editTextView: EditText) {
        configureFocused(editTextView)
    }

    /**
     * This sets up a touch listener on the specified EditText view to do our bidding.
     * It listens to the right drawables and controls the behavior of the close drawable.
     */
    private fun setupCloseDrawableClickListener(editText: EditText) {
        // Replaces any touch listener already set on the EditText, so views needing their own
        // touch handling cannot use this controller.
        editText.setOnTouchListener(ClearTextListener(editText))
    }

    /**
     * Remove the click listener if it exists.
     */
    private fun teardownCloseDrawableClickListener(editText: EditText) {
        // note that you can always use null to null-out an unused callback.
        editText.setOnTouchListener(null)
    }

    // sets an attached focus change listener if one doesn't exist and adds the clearable EditText handling.
    fun setupClearableEditTextWithFocusListener(editText: EditText) {
        configureClearableEditTextView(editText)
        // The tag under this key is only read here, so unless other code stores a listener under
        // it, the focus listener is always replaced.
        val registeredListener = editText.getTag(CLEARABLE_EDIT_TEXT_LISTENER_KEY)
        if (registeredListener !is OnFocusChangeListener) {
            // Overwrites any existing focus listener on the view; register extra callbacks through
            // addFocusChangeListener instead.
            editText.setOnFocusChangeListener { v, hasFocus ->
                onFocusChange(v, hasFocus)
            }
        }
    }

    /**
     * This just returns the close drawable and sets the tint on it
     */
    private fun getCloseDrawable(): Drawable? =
            ContextCompat.getDrawable(ctx, R.drawable.ic_close_24x24_gray)?.apply {
                // Tint is applied before mutate(), so it may reach the shared drawable state used
                // by other instances of this resource.
                setTint(iconTint)
                mutate()
            }

    /**
     * This touch listener actually controls whether we're clearing the text and also
     * responds to touches on the close drawable.
     */
    class ClearTextListener(editText: EditText) : OnEditTextRightDrawableTouchListener(editText) {

        override fun onDrawableClick() {
            // set the text after a slight delay
            UIThreadExecutor.execute({
                // Clearing is posted to the UI thread instead of done inside the touch callback;
                // since the touch listener returns false, the EditText still handles the same
                // touch event.
                editText.setText("")
            }, 1)
        }
    }

    companion object {
        /**
         * Any unique int works as a tag key here, since it is only used to look up the tag on this
         * view.
         */
        private const val CLEARABLE_EDIT_TEXT_LISTENER_KEY = 271828

        @ColorRes val DEFAULT_ICON_TINT = R.color.closeable_icon_color
    }
}
