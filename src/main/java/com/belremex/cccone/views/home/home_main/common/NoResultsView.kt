/*
 * Displays one line of "no results" text taken from one of three empty-state view models. Each
 * companion factory builds the view, which inflates its layout into itself, and then calls the
 * matching private bindData overload. Since bindData is private, these factories are the only way
 * to get the text set.
 */
package com.belremex.cccone.views.home.home_main.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.belremex.cccone.databinding.NoResultsViewBinding
import com.belremex.cccone.views.home.appointments.item.NoAppointmentViewModel
import com.belremex.cccone.views.home.workerTasks.item.NoWorkerTaskItemViewModel
import com.belremex.cccone.views.home.workfileSearch.viewModels.NoRecentResultsViewModel

/**
 * A view that shows a "no results" message
 */
class NoResultsView @JvmOverloads constructor(
    ctx: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(ctx, attrs, defStyleAttr) {

    companion object {

        fun createNoRecentWorkfiles(context: Context, viewModel: NoRecentResultsViewModel): NoResultsView {
            // apply runs bindData on the new instance before it is returned; binding is already
            // initialized by then, because property initializers run during construction.
            return NoResultsView(context)
                .apply {
                    bindData(viewModel)
                }
        }

        fun createNoAppointments(context: Context, viewModel: NoAppointmentViewModel): NoResultsView {
            return NoResultsView(context)
                .apply {
                    bindData(viewModel)
                }
        }

        fun createNoWorkerTasks(context: Context, viewModel: NoWorkerTaskItemViewModel): NoResultsView {
            return NoResultsView(context)
                .apply {
                    bindData(viewModel)
                }
        }
    }

    // Binding object for the view layout
    private val binding =
        NoResultsViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The three overloads differ only in parameter type, and the compiler picks one from the
     * argument's static type; each copies displayText into the same text view.
     */
    private fun bindData(viewModel: NoRecentResultsViewModel) {
        binding.textView.text = viewModel.displayText
    }

    private fun bindData(viewModel: NoAppointmentViewModel) {
        binding.textView.text = viewModel.displayText
    }

    private fun bindData(viewModel: NoWorkerTaskItemViewModel) {
        binding.textView.text = viewModel.displayText
    }
}
