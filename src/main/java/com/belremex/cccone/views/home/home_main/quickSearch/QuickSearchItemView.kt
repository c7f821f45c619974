/*
 * Renders one quick search row: a title, a fixed history icon and a count label. create reuses a
 * recycled QuickSearchItemView when one is passed and otherwise builds a new one. Then bindData
 * overwrites the text, image, count, visibility and colours, so nothing from a previous row
 * survives.
 */
package com.belremex.cccone.views.home.home_main.quickSearch

import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.belremex.cccone.R
import com.belremex.cccone.databinding.QuickSearchItemBinding
import com.belremex.framework.core.android.tools.ColorResCache

class QuickSearchItemView @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : FrameLayout(ctx, attrs, defStyle) {

    private val binding: QuickSearchItemBinding =
        QuickSearchItemBinding.inflate(LayoutInflater.from(context), this, true)

    private val textView: TextView = binding.textView
    private val counterLabel: TextView = binding.counterLabel
    val image: ImageView = binding.imageView

    fun bindData(viewModel: QuickSearchItemViewModel) {
        val ctx: Context = context

        //Set the value
        textView.text = viewModel.title

        //Set the image
        image.setImageBitmap(BitmapFactory.decodeResource(ctx.resources, R.drawable.icon_history))

        //Set the count
        counterLabel.text = viewModel.count.toString()
        // GONE rather than INVISIBLE, so a hidden count takes no space in the row.
        counterLabel.visibility = if (viewModel.isCountVisible) View.VISIBLE else View.GONE

        var textColor = ColorResCache.getOrResolve(ctx, R.color.primaryText)
        // Rows with zero results use the hint colour, except saved searches, which keep the
        // primary colour; a count of 0 on an ARRIVED_TODAY item picks home_search_hint for both
        // labels.
        if (viewModel.quickSearchSubType !== QuickSearchType.SubType.SAVED_SEARCHES && viewModel.count == 0) {
            textColor = ColorResCache.getOrResolve(ctx, R.color.home_search_hint)
        }

        textView.setTextColor(textColor)
        counterLabel.setTextColor(textColor)
    }

    companion object {
        /**
         * Create an instance of the view with data binding.
         */
        @JvmStatic
        fun create(ctx: Context, recycledView: View?, viewModel: QuickSearchItemViewModel): QuickSearchItemView {
            // Any other view type, including null, is not reused, because bindData needs this
            // class's bound children.
            val view = when (recycledView) {
                is QuickSearchItemView -> recycledView
                else -> QuickSearchItemView(ctx)
            }

            view.bindData(viewModel)

            return view
        }
    }
}
