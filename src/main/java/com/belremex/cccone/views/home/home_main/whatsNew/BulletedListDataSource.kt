/*
 * Adapts a list of bulleted items into list rows. A recycled view is reconfigured with the item at
 * the requested position, and a new row is built only when there is nothing to reuse. Every
 * returned row then has its bullet and text views laid out again, using left margins in dp and
 * text sizes in sp from the view model's constants, before configureView is called. The context is
 * held weakly, so each step that needs it dereferences it with !! and expects it to still exist
 * while views are requested.
 */
package com.belremex.cccone.views.home.home_main.whatsNew

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.belremex.cccone.views.home.home_main.whatsNew.WhatsNewViewModel.Companion.BULLET_LEFT_MARGIN_DP
import com.belremex.cccone.views.home.home_main.whatsNew.WhatsNewViewModel.Companion.BULLET_SIZE_SP
import com.belremex.cccone.views.home.home_main.whatsNew.WhatsNewViewModel.Companion.TEXT_LEFT_MARGIN_DP
import com.belremex.cccone.views.home.home_main.whatsNew.WhatsNewViewModel.Companion.TEXT_SIZE_SP
import com.belremex.framework.core.android.tools.ScreenUtil
import com.belremex.framework.ui.BulletedListItem
import com.belremex.framework.ui.BulletedListRow
import com.belremex.framework.ui.android.ListDataSource
import java.lang.ref.WeakReference

/**
 * A ListDataSource for displaying BulletedListRow items
 */
class BulletedListDataSource(rows: List<BulletedListItem>, context: Context) : ListDataSource<BulletedListItem>(rows) {
    /**
     * Held weakly so this data source does not keep the context alive. getView, setupBulletView
     * and setupTextView all fail if it has been cleared.
     */
    private val contextRef = WeakReference(context)
    override fun getView(position: Int, view: View?, viewGroup: ViewGroup): View {
        val nextRow = items[position]
        // A reused view is assumed to be a BulletedListRow, and the cast throws otherwise. The
        // value configure returns becomes the row. A fresh row is built only when there is no view
        // to reuse or that value is null.
        val bulletedListRow = view?.run {
            this as BulletedListRow
            configure(nextRow)
        } ?: BulletedListRow(contextRef.get()!!, null, 0, nextRow)
        // The layout is applied on every call, so reused rows get the same margins and sizes as
        // new ones.
        return setupTextView(setupBulletView(bulletedListRow)).configureView()
    }

    /**
     * Configure the bullet glyph size & position
     */
    private fun setupBulletView(row: BulletedListRow): BulletedListRow {
        val linearLayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Only the left margin is set. The converted pixel value is truncated by toInt, so a
        // conversion result of 44.9 becomes 44.
        linearLayoutParams.setMargins(
            ScreenUtil.convertDipToPixel(
                contextRef.get()!!,
                BULLET_LEFT_MARGIN_DP
            ).toInt(), 0, 0, 0
        )
        with(row.bulletTextView) {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, BULLET_SIZE_SP)
            layoutParams = linearLayoutParams
        }
        return row
    }

    /**
     * Configure the TextView size & position
     */
    private fun setupTextView(row: BulletedListRow): BulletedListRow {
        // Converted and truncated the same way as the bullet margin, so it measures the gap in
        // pixels between the bullet and the text.
        val textLeftMargin = ScreenUtil.convertDipToPixel(contextRef.get()!!, TEXT_LEFT_MARGIN_DP).toInt()
        val linearLayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        linearLayoutParams.setMargins(textLeftMargin, 0, 0, 0)
        with(row.textTextView) {
            layoutParams = linearLayoutParams
            setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP)
        }
        return row
    }
}
