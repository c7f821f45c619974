package com.belremex.cccone.views.home.workfileSearch

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.belremex.cccone.R
import com.belremex.cccone.views.home.workfileSearch.viewModels.WorkFileSearchItemViewModel
import com.belremex.framework.core.android.tools.ColorResCache
import com.belremex.framework.ui.CloudImageView

/**
 * Represents a view that displays the result of search items to the user.
 *
 */
open class WorkfileSearchResultItemView : FrameLayout {
    /**
     * Only the initial value is stored; bindData and prepareForReuse pass their own flag to
     * configureDivider.
     */
    private var isLast: Boolean

    /**
     * Lazy lookups need the layout inflated by init first; touching them earlier returns no view.
     */
    val imageView: CloudImageView by lazy {
        findViewById(R.id.cloudImageView)
    }
    private val vehicleOwnerTextView: TextView by lazy {
        findViewById(R.id.vehicleOwnerTextView)
    }
    private val vehicleDescriptionTextView: TextView by lazy {
        findViewById(R.id.vehicleDescriptionTextView)
    }
    private val upperDescriptionTextView: TextView by lazy {
        findViewById(R.id.upperDescriptionTextView)
    }
    private val lowerDescriptionTextView: TextView by lazy {
        findViewById(R.id.lowerDescriptionTextView)
    }
    private val divider: View by lazy {
        findViewById(R.id.divider)
    }

    /**
     * All constructors funnel into the four-argument one so init runs exactly once.
     */
    @JvmOverloads
    constructor(ctx: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : this(ctx, attrs, defStyleAttr, isLast = false)

    constructor(ctx: Context, isLast: Boolean) : this(ctx, null, 0, isLast)

    constructor(ctx: Context, attrs: AttributeSet?, defStyleAttr: Int, isLast: Boolean) : super(
        ctx,
        attrs,
        defStyleAttr
    ) {
        this.isLast = isLast
        // Open, so a subclass override runs before the subclass's own properties are initialized.
        init()
    }

    /**
     * Initializes the view
     */
    protected open fun init() {
        LayoutInflater.from(context).inflate(R.layout.workfile_search_result_list_item_view, this)

        //Configure the divider
        configureDivider(isLast)
    }

    //region BindData Methods

    /**
     * Binds data to the current view using a given data object
     *
     * @param viewModel the data to bind to the item
     */
    fun bindData(viewModel: WorkFileSearchItemViewModel, isLast: Boolean) {
        vehicleOwnerTextView.text = viewModel.ownerName
        vehicleDescriptionTextView.text = viewModel.vehicleDetails
        upperDescriptionTextView.text = viewModel.truncatedJobNumber
        lowerDescriptionTextView.text = viewModel.estimatorInitials

        //Styling
        val bgColor: Int =
            if (viewModel.isEstimator) {
                // Estimator rows get the blue background, all others grey.
                ColorResCache.getOrResolve(context, R.color.primaryBlue)
            } else {
                ColorResCache.getOrResolve(context, R.color.secondaryGrey)
            }

        lowerDescriptionTextView.setBackgroundColor(bgColor)

        //Configure the divider
        configureDivider(isLast)
    }

    //endregion

    /**
     * Prepares the view for reuse
     */
    open fun prepareForReuse(isLast: Boolean) {
        //Clear text
        clearData()

        //Clear tag
        tag = null //Remove GUID tag

        //Ensure that the background color is reset
        imageView.apply {
            // Zero clears the error icon and colour set by the adapter for the previous item.
            setErrorBackgroundColorRes(0)
            setErrorIconDrawableRes(0)
            resetImage()
        }

        //Cancel any download current underway
        if (imageView.isDownloading) {
            imageView.cancelDownload()
        }

        //Configure the divider
        configureDivider(isLast)
    }

    /**
     * Configures the visibility of the dividing line based on whether the item is the last in the list
     *
     * @param isLast will be true if the item is the last in the list, otherwise false
     */
    open fun configureDivider(isLast: Boolean) {
        //Hide the divider for the last item
        divider.visibility = if (isLast) GONE else VISIBLE
    }

    //region Helper Methods

    /**
     * Sets strings to empty for all text views in the item view
     */
    fun clearData() {
        // Resets text and the coloured background so a reused or blank row shows nothing from an
        // earlier item.
        vehicleOwnerTextView.text = ""
        vehicleDescriptionTextView.text = ""
        upperDescriptionTextView.text = ""
        lowerDescriptionTextView.text = ""
        lowerDescriptionTextView.setBackgroundColor(Color.TRANSPARENT)
    }

    //endregion
}
