/*
 * Fragment with a comment box and Cancel and Submit buttons. It requires its host to implement
 * FeedbackListener, which it holds weakly, and takes its view model from FeedbackActivity. Each
 * text change is copied into the view model, and onResume writes it back into the field, so typed
 * text survives view recreation. Submitting blank text shows an inline error instead of notifying
 * the listener.
 */
package com.belremex.cccone.views.feedback

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.belremex.cccone.R
import com.belremex.cccone.databinding.SubmitFeedbackViewBinding
import com.belremex.framework.core.android.tools.ColorResCache
import java.lang.ref.WeakReference

internal class FeedbackSubmitFragment : Fragment() {
    private var _binding: SubmitFeedbackViewBinding? = null
    private var _viewModel: SubmitFeedbackViewModel? = null
    /**
     * Weak, so the fragment never keeps its host activity alive; onDetach clears it.
     */
    private var _feedbackListener: WeakReference<FeedbackListener>? = null

    private var feedbackListener: FeedbackListener?
        get() = _feedbackListener?.get()
        set(value) { _feedbackListener = if (value != null) WeakReference(value) else null }
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws.
     */
    private val binding: SubmitFeedbackViewBinding
        get() = _binding!!
    private val commentsEditText: EditText
        get() = binding.commentsEdittext
    private val commentsErrorMessage: TextView
        get() = binding.commentsErrorMessage
    private val cancelButton: Button
        get() = binding.cancelButton
    private val submitButton: Button
        get() = binding.submitButton

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Fails fast at attach time rather than later when a button is tapped.
        if (context !is FeedbackListener)
            throw IllegalArgumentException("$context must implement FeedbackListener")

        feedbackListener = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.submit_feedback_view, container, false)
        _binding = SubmitFeedbackViewBinding.bind(view)
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Stays null if the host is not a FeedbackActivity; the text is then neither mirrored nor
        // restored.
        _viewModel = (activity as? FeedbackActivity)?.viewModel

        binding.commentsEdittext.apply {
            val editText = commentsEditText
            val errorMessage = commentsErrorMessage
            val hostActivity = activity
            if (hostActivity != null) {
                // Clear the error state whenever the comment field's focus changes
                editText.setOnFocusChangeListener { view, _ ->
                    if ((view as EditText?) != null) {
                        with(errorMessage) {
                            visibility = View.INVISIBLE
                            editText.background = ContextCompat.getDrawable(hostActivity, com.belremex.framework.ui.R.drawable.bkgd_comment)
                            editText.setHintTextColor(ColorResCache.getOrResolve(hostActivity, R.color.grey68))
                            if (visibility == View.VISIBLE) editText.setHintTextColor(ColorResCache.getOrResolve(hostActivity, R.color.indicator_red))
                            if (editText.isFocused) editText.setHintTextColor(ColorResCache.getOrResolve(hostActivity, R.color.primaryBlue))
                        }
                    }
                }
            }
        }

        cancelButton.setOnClickListener {
            // With text present the listener decides what cancel means; with blank text it simply
            // goes back.
            if (hasComments()) feedbackListener?.onCancel() else activity?.onBackPressed()
        }

        submitButton.setOnClickListener {
            // The text is trimmed before sending, so "  ok  " is submitted as "ok".
            if (!hasComments()) showCommentRequiredError()
            else feedbackListener?.onSubmit(commentsEditText.text.toString().trim())
        }

        commentsEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the field rather than s and overwrites the stored feedback on every
                // keystroke.
                _viewModel?.feedback = commentsEditText.text.toString()
            }
        })

    }

    override fun onResume() {
        super.onResume()
        // setText fires onTextChanged, which writes the same value back into the view model.
        commentsEditText.setText(_viewModel?.feedback)
        (activity as? FeedbackActivity)?.keyboardManager?.showKeyboard(commentsEditText)
    }

    /**
     * The error look stays until the field's focus next changes.
     */
    private fun showCommentRequiredError() {
        val hostActivity = activity
        if (hostActivity != null) {
            commentsEditText.apply {
                background = ContextCompat.getDrawable(hostActivity, com.belremex.framework.ui.R.drawable.bkgd_error_create_note)
                setHintTextColor(ColorResCache.getOrResolve(hostActivity, R.color.indicator_red))
                commentsErrorMessage.visibility = View.VISIBLE
            }
        }
    }

    fun hasComments(): Boolean {
        // Whitespace-only input, such as "   ", counts as no comment.
        return binding.commentsEdittext.text.toString().trim().isNotBlank()
    }

    override fun onDetach() {
        // Cleared before super so no callback reaches a detached host.
        feedbackListener = null
        super.onDetach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped with the view so that views are not held after destruction.
        _binding = null
    }

    companion object {
        const val TAG: String = "submit_feedback"

        fun newInstance(): FeedbackSubmitFragment {
            return FeedbackSubmitFragment()
        }
    }
}
