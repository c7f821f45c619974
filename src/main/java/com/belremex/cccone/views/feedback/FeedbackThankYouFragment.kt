/*
 * Final feedback screen. newInstance stores the case ordinal in the arguments, and onCreateView
 * shows the leave-feedback button only for Feedback. onViewCreated schedules the Regular and
 * Satisfied follow-ups 1.5 seconds later through the host, which must implement FeedbackListener.
 */
package com.belremex.cccone.views.feedback

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.belremex.cccone.databinding.ThankYouFeedbackViewBinding

/**
 * Thanks the user. The case (a ThankYouCase ordinal) decides what follows: Regular closes the
 * screen, Satisfied goes on to the store review, Feedback offers to leave feedback.
 */
internal class FeedbackThankYouFragment : Fragment() {
    private var _binding: ThankYouFeedbackViewBinding? = null
    private var feedbackListener: FeedbackListener? = null

    /**
     * Looked up each time from the arguments: requireArguments throws if there are none, a missing
     * key reads as 0 (Regular), and an out-of-range ordinal throws.
     */
    private val thankYouCase: ThankYouCase
        get() = ThankYouCase.entries[requireArguments().getInt(THANK_YOU_CASE_KEY)]

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Fails fast at attach, so every later call can reach the host through feedbackListener.
        if (context !is FeedbackListener)
            throw IllegalArgumentException("$context must implement FeedbackListener")

        feedbackListener = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = ThankYouFeedbackViewBinding.inflate(inflater, container, false)
        _binding = binding
        if (thankYouCase == ThankYouCase.Feedback) {
            binding.btnLeaveFeedback.setOnClickListener { feedbackListener?.onLeaveFeedback() }
        } else {
            binding.btnLeaveFeedback.visibility = View.GONE
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        when (thankYouCase) {
            ThankYouCase.Regular -> {
                // Set before the delay, so the host already knows the screen is closing during the
                // 1.5 s wait.
                feedbackListener?.isThankYouFinishing = true
                view.postDelayed({ activity?.finishAfterTransition() }, FINISH_DELAY_MS)
            }
            // The listener is read when the delay ends, so nothing happens if the fragment has
            // detached by then.
            ThankYouCase.Satisfied -> view.postDelayed({ feedbackListener?.launchGooglePlayReview() }, FINISH_DELAY_MS)
            ThankYouCase.Feedback -> Unit
        }
    }

    /**
     * Dropped before detaching, so delayed calls never reach a host the fragment has left.
     */
    override fun onDetach() {
        feedbackListener = null
        super.onDetach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        private const val THANK_YOU_CASE_KEY = "thank_you_case_key"
        private const val FINISH_DELAY_MS = 1500L

        fun newInstance(thankYouCase: Int): FeedbackThankYouFragment {
            return FeedbackThankYouFragment().apply {
                arguments = Bundle().apply { putInt(THANK_YOU_CASE_KEY, thankYouCase) }
            }
        }
    }
}
