/*
 * Hosts an inflated action bar with a drawer toggle, a search box and a clear button, and forwards
 * their clicks, focus changes and edits to an optional Delegate. Click and focus listeners are
 * wired in init. The text watcher and the initial hamburger animation are set up in
 * onFinishInflate, so they exist only when the view is inflated from XML. Each text change shows
 * or hides the clear button depending on whether the box is empty, then notifies the delegate.
 */
package com.belremex.framework.ui

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import com.belremex.framework.ui.databinding.ActionbarViewBinding
import com.belremex.framework.ui.widget.CCCFrameLayout

class ActionBarView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CCCFrameLayout(ctx, attrs, defStyle), TextWatcher {

    /**
     * This is declared before the view references below because Kotlin runs property initializers
     * in declaration order, and those references read from this binding.
     */
    private val bindingHome = ActionbarViewBinding.inflate(LayoutInflater.from(ctx), this, true)

    interface Delegate {
        fun onHamburgerButtonClicked()
        fun onSearchTextTap()
        fun onSearchTextFocusChanged(hasFocus: Boolean)
        fun onSearchTextChanged()
    }

    var delegate: Delegate? = null

    // clear button reference
    private val clearButton = bindingHome.actionbarClear

    // View references
    val searchEditText : EditText = bindingHome.homeActionBarSearch
    val toggleButton : ActionBarDrawerToggleButton = bindingHome.actionBarToggleBtn


    init {
        // clip the content to the view's outline
        setClipToOutline(true)

        // wire-up hamburger button
        toggleButton.setOnClickListener {
            this.delegate?.onHamburgerButtonClicked()
        }

        // wire-up search box
        searchEditText.setOnClickListener {
            this.delegate?.onSearchTextTap()
        }

        searchEditText.setOnFocusChangeListener { _, hasFocus ->
            this.delegate?.onSearchTextFocusChanged(hasFocus)
        }

        // wire-up clear button
        clearButton.setOnClickListener {
            // Clearing goes through setText, which fires onTextChanged, so the clear button hides
            // and the delegate is notified. The empty check avoids a change event when the text is
            // already empty.
            val editTextText = searchEditText.text.toString()
            if (editTextText.isNotEmpty()) {
                searchEditText.setText("")
            }
        }
    }


    override fun onFinishInflate() {
        super.onFinishInflate()

        // show hamburger button
        toggleButton.animateArrowToHamburger()

        searchEditText.addTextChangedListener(this)
    }


    /**********************************************
     * Text Watcher methods implementation
     */

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        if (searchEditText.text.toString().isEmpty()) {
            this.hideClearButton()
        } else {
            this.showClearButton()
        }

        this.delegate?.onSearchTextChanged()
    }

    override fun afterTextChanged(s: Editable) {
    }

    private fun showClearButton() {
        if (clearButton.visibility != View.VISIBLE) {
            clearButton.visibility = View.VISIBLE
        }
    }

    /**
     * A clear button that is GONE stays GONE. Any other state becomes INVISIBLE, which keeps the
     * button's layout space.
     */
    private fun hideClearButton() {
        if (View.GONE != clearButton.visibility) {
            clearButton.visibility = View.INVISIBLE
        }
    }
}
