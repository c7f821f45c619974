/*
 * A compound control that inflates its own layout and treats two children, a plus icon and a text
 * label, as a single button. Click listeners, visibility and clickability are always applied to
 * both children together.
 */
package com.belremex.cccone.views.workFile.areas.photos.controls

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.belremex.cccone.R

class AddFromLibraryButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Resolved lazily so the lookup runs only after init has inflated the layout into this view.
     * An eager lookup at construction would find nothing.
     */
    private val plusButton: ImageView by lazy { findViewById<ImageView>(R.id.plusButton) }
    private val addFromLibraryText: TextView by lazy { findViewById<TextView>(R.id.addFromLibraryText) }

    init {
        LayoutInflater.from(context).inflate(R.layout.add_from_library_button, this)
    }

    fun setButtonClickListener(block: () -> Unit) {
        setButtonClickListener(OnClickListener { block() })
    }

    private fun setButtonClickListener(listener: OnClickListener) {
        findViewById<View>(R.id.plusButton)
        plusButton.setOnClickListener(listener)
        addFromLibraryText.setOnClickListener(listener)
    }

    /**
     * Disabling hides both children with GONE, so they take no space, and also stops them from
     * receiving clicks.
     */
    fun setButtonEnabled(enabled: Boolean) {
        setButtonVisibility(enabled)
        setButtonClickable(enabled)
    }

    private fun setButtonVisibility(condition: Boolean?) {
        (if (condition == true) View.VISIBLE else View.GONE).run {
            plusButton.visibility = this
            addFromLibraryText.visibility = this
        }
    }

    private fun setButtonClickable(clickable: Boolean?) {
        val isClickable = (clickable == true)
        plusButton.isClickable = isClickable
        addFromLibraryText.isClickable = isClickable
    }
}
