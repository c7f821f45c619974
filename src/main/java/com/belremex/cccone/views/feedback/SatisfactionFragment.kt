/*
 * Four-button satisfaction prompt. Each face and the ask-later button call a different
 * FeedbackListener method on the host context, which must implement it. The fragment holds no
 * state beyond the binding.
 */
package com.belremex.cccone.views.feedback

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.belremex.cccone.databinding.SatisfactionViewBinding

/**
 * Asks how satisfied the user is and hands each answer to the host's FeedbackListener.
 */
internal class SatisfactionFragment : Fragment() {
    private var _binding: SatisfactionViewBinding? = null
    private var feedbackListener: FeedbackListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context !is FeedbackListener)
            // Throws at attach, before any view exists, when the host cannot receive the answers.
            throw IllegalArgumentException("$context must implement FeedbackListener")

        feedbackListener = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = SatisfactionViewBinding.inflate(inflater, container, false)
        _binding = binding
        // Clicks after detach do nothing, because the listener is nulled in onDetach.
        binding.satisfactionBtnHappyFace.setOnClickListener { feedbackListener?.onSatisfied() }
        binding.satisfactionBtnNeutralFace.setOnClickListener { feedbackListener?.onNeutral() }
        binding.satisfactionBtnSadFace.setOnClickListener { feedbackListener?.onDissatisfied() }
        binding.askLaterButton.setOnClickListener { feedbackListener?.onAskMeLater() }
        return binding.root
    }

    override fun onDetach() {
        feedbackListener = null
        super.onDetach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released with the view, so no reference to the destroyed view hierarchy is kept.
        _binding = null
    }

    companion object {
        /**
         * Takes no arguments; the answers alone carry the result.
         */
        fun newInstance(): SatisfactionFragment {
            return SatisfactionFragment()
        }
    }
}
