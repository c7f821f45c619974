/*
 * Renders one bulleted line: a bullet character tinted with a color resource in one text view, and
 * the item text in another. State comes from the constructor's optional item or from configure,
 * and is drawn only when configureView runs, so the call order is configure(item).configureView().
 */
package com.belremex.framework.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import java.lang.ref.WeakReference

class BulletedListRow @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        item: BulletedListItem? = null) : LinearLayout(context, attrs, defStyleAttr) {

    private val contextRef : WeakReference<Context>

    var text : String? = item?.text ?: ""
    /**
     * Without an item this is 0, which is not a color resource. A real one must be set before
     * configureView runs.
     */
    var colorResId : Int = item?.colorResId ?: 0
    var indentationLevel : BulletedListItem.Indentation = item?.indentationLevel ?: BulletedListItem.Indentation.FIRST

    var bulletTextView : TextView
    var textTextView : TextView

    init {
        this.contextRef = WeakReference(context)

        LayoutInflater.from(this.context)
                .inflate(R.layout.bulleted_list_row, this)

        bulletTextView = findViewById(R.id.row_bullet)
        textTextView = findViewById(R.id.bulleted_row_text)
    }

    fun configure(item: BulletedListItem): BulletedListRow {
        this.text = item.text
        this.colorResId = item.colorResId
        this.indentationLevel = item.indentationLevel
        return this
    }

    fun configureView(): BulletedListRow {

        bulletTextView.text = "\u2022"
        // This throws if the weakly held context has been garbage-collected.
        bulletTextView.setTextColor(ContextCompat.getColor(
                contextRef.get()!!,
                colorResId))

        textTextView.text = text

        this.invalidate()

        return this
    }
}
