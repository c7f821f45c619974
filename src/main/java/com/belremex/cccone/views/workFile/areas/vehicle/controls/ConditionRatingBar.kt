/*
 * Shows a four-step condition rating in which the buttons up to the chosen step are selected and
 * only that step's label is visible. A transparent SeekBar supplies the drag handling, and its
 * progress is mapped to a Rating. Assigning rating redraws the views through the observable
 * delegate, and the registered listener hears the result once tracking stops. setConditionRating
 * sets the rating directly and redraws the views without notifying the listener.
 */
package com.belremex.cccone.views.workFile.areas.vehicle.controls

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.belremex.cccone.databinding.VehicleConditionRatingBarBinding
import com.belremex.framework.core.android.tools.setViewsEnabled
import com.belremex.framework.core.android.tools.setViewsInvisible
import com.belremex.framework.core.android.tools.setViewsSelected
import com.belremex.framework.core.android.tools.setViewsUnselected
import com.belremex.framework.core.android.tools.setViewsVisible
import kotlin.properties.Delegates

class ConditionRatingBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    enum class Rating {
        NONE,
        POOR,
        FAIR,
        GOOD,
        EXCELLENT
    }

    /**
     * Passing this as parent attaches the inflated layout directly under this ConstraintLayout.
     */
    private val binding = VehicleConditionRatingBarBinding.inflate(LayoutInflater.from(context), this)
    private val ratingControl = binding.ratingControl
    private val button1 = binding.button1
    private val button2 = binding.button2
    private val button3 = binding.button3
    private val button4 = binding.button4

    private val textPoor = binding.textPoor
    private val textFair = binding.textFair
    private val textGood = binding.textGood
    private val textExcellent = binding.textExcellent

    private var listener: OnConditionRatingBarListener? = null

    /**
     * The observer runs on every assignment, even when the value repeats, but not for the initial
     * NONE, which init handles.
     */
    private var rating: Rating by Delegates.observable(Rating.NONE) { _, _, newValue ->
        updateViews(newValue)
    }

    fun setConditionRating(rating: Rating) {
        this.rating = rating
    }

    /**
     * Each step selects every button up to its own, so GOOD selects button1 to button3, and
     * exactly one label is shown; NONE clears all of them.
     */
    fun updateViews(rating: Rating) {
        when(rating) {
            Rating.POOR -> {
                setViewsSelected(button1)
                setViewsUnselected(button2, button3, button4)

                setViewsInvisible(textFair, textGood, textExcellent)
                setViewsVisible(textPoor)
            }

            Rating.FAIR -> {
                setViewsSelected(button1, button2)
                setViewsUnselected(button3, button4)

                setViewsInvisible(textPoor, textGood, textExcellent)
                setViewsVisible(textFair)
            }

            Rating.GOOD -> {
                setViewsSelected(button1, button2, button3)
                setViewsUnselected(button4)

                setViewsInvisible(textPoor, textFair, textExcellent)
                setViewsVisible(textGood)
            }

            Rating.EXCELLENT -> {
                setViewsSelected(button1, button2, button3, button4)

                setViewsInvisible(textPoor, textFair, textGood)
                setViewsVisible(textExcellent)
            }

            Rating.NONE -> {
                setViewsUnselected(button1, button2, button3, button4)

                setViewsInvisible(textPoor, textFair, textGood, textExcellent)
            }
        }
    }

    init {
        // The delegate does not fire for its starting value, so without this call the views would
        // keep their layout defaults.
        updateViews(rating)

        // The SeekBar is completely hidden and transparent, but it lets us use the seekbar
        // to get the default pull-drag behavior and movement without re-implementing our own.
        ratingControl.max = 100
        ratingControl.alpha = 0f
        ratingControl.background = null
        ratingControl.setPadding(0, 0, 0, 0)
        ratingControl.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // fromUser is ignored, so programmatic progress changes also set the rating, and
                // the views follow the drag live.
                rating = ratingFromProgress(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // Not needed.
            }

            // The listener only gets the rating at the end of a drag, not each step passed on the
            // way.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                listener?.onRatingChanged(rating)
            }
        })
    }

    fun setOnConditionRatingBarChangedListener(listener: OnConditionRatingBarListener?) {
        this.listener = listener
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        // ViewGroup.setEnabled does not reach children, so the seekbar and all four buttons get
        // the state here.
        setViewsEnabled(enabled, ratingControl, button1, button2, button3, button4)
    }

    /**
     * Splits 0..100 into bands: 25 gives POOR, 26 FAIR, 51 GOOD, and 76 or higher EXCELLENT; NONE
     * never comes from progress.
     */
    private fun ratingFromProgress(progress: Int): Rating {
        return when (progress) {
            in 0..25 -> Rating.POOR
            in 26..50 -> Rating.FAIR
            in 51..75 -> Rating.GOOD
            else -> Rating.EXCELLENT
        }
    }
}
