package com.belremex.cccone.views.workFile.areas.notes

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.belremex.cccone.app.ui.isEllipsized
import com.belremex.cccone.databinding.WorkfileCardExpandArrowViewBinding
import com.belremex.framework.core.android.objectModel.IDisposable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Delays in milliseconds
private const val VIEW_CONFIG_DELAY_1: Long = 50 + 1
private const val VIEW_CONFIG_DELAY_2: Long = VIEW_CONFIG_DELAY_1 + 32

/**
 * The first steps take 5 ms for maxLines and 7 ms for visibility, so the maxLines toggle normally
 * runs before the parent visibility toggle.
 */
private const val GLOBAL_LAYOUT_MAXLINES_DELAY_1 = 4L + 1
private const val GLOBAL_LAYOUT_MAXLINES_DELAY_2 = 1L
private const val GLOBAL_LAYOUT_VISIBILITY_DELAY_1 = 6L + 1
private const val GLOBAL_LAYOUT_VISIBILITY_DELAY_2 = 1L

class ExpandableNoteArrowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr), IDisposable {

    private val binding = WorkfileCardExpandArrowViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val expandArrow = binding.expandArrow
    private val seeMoreViewContent = binding.seeMoreViewContent

    // Model should be a note
    private var noteModel: NoteViewModel? = null
    var noteTextView: TextView? = null
    private var actionDelegate: NoteActionDelegate? = null
    private var disposed: Boolean = false

    // We need a coroutine scope, grab the upstream context
    private var coroutineScope: CoroutineScope? = context as CoroutineScope
    /**
     * Throws if coroutineScope is null. The initializer casts the context, so this view must be
     * created with a Context that is also a CoroutineScope.
     */
    private val scope: CoroutineScope get() = coroutineScope!!

    // Whether the layout listener is attached to the text view
    private var globalLayoutListenerAttached: Boolean = false

    // Set while the parent visibility is toggled to force an extra global layout
    var parentVisibilityToggling: Boolean = false

    private val clickListener = View.OnClickListener {
        if (noteModel != null && actionDelegate != null) {
            actionDelegate?.onExpandClick(noteModel!!, this)
        }
    }

    /**
     * This runs on every global layout of the text view's tree while the model is active,
     * including the layouts forced below.
     */
    private val textViewLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        if (noteModel?.isActive == true) {
            configureData()
            configureView()
        }
    }

    fun expand() {
        noteModel?.isExpanded = true
        // The rotation is left alone if it already matches, while isExpanded is always updated.
        if (expandArrow.rotation == 90f) return
        expandArrow.rotation = 90f
    }

    fun collapse() {
        noteModel?.isExpanded = false
        if (expandArrow.rotation == -90f) return
        expandArrow.rotation = -90f
    }

    fun bindAndConfigure(viewModel: NoteViewModel, delegate: NoteActionDelegate, textView: TextView) {
        // The model is cleared first so pending callbacks from an earlier binding find no model
        // and stop.
        clearForRebinding()

        // Setup for new view recycling - usually this has already been done
        noteModel = viewModel
        actionDelegate = delegate
        noteTextView = textView

        // The moment we bind, collapse ourselve
        collapse()

        // Do not configure if scope is gone
        if (coroutineScope == null) return

        // Mark active as soon as bound
        viewModel.isActive = true

        // Two choices, fast way if the model says false, or set up and monitor it
        if (viewModel.canOverflow == null || viewModel.canOverflow == true) {
            seeMoreViewContent.setOnClickListener(clickListener)
            attachTextLayoutListener() // Uses noteTextView
            forceTriggerGlobalLayoutChange(VIEW_CONFIG_DELAY_1, 55L)
        } else {
            configureInvisible()
        }

        // Mark active again on the next tick
        scope.launch {
            delay(1)
            viewModel.isActive = true
        }
    }

    private fun configureData(): Boolean? {
        val nvm = noteModel ?: return null
        val ev = noteTextView ?: return null
        val ellipsized = ev.isEllipsized

        // canOverflow can go from null or false to true, and only from null to false. Once true,
        // it stays true here.
        if (ellipsized == true && nvm.canOverflow != true) {
            nvm.canOverflow = true
        } else if (ellipsized == false && nvm.canOverflow == null) {
            nvm.canOverflow = false
        }
        return ellipsized
    }

    // Shows or hides the arrow once the overflow state is known, otherwise retries later
    private fun configureView() {
        val model = noteModel ?: return
        if (model.isActive != true) return // Must be active (bound)
        val ellipsized = configureData()

        // The arrow is hidden only when the text is not known to be ellipsized and the model says
        // it cannot overflow. It is shown when both are known. In every other case another
        // relayout pass is scheduled.
        if ((ellipsized == false || ellipsized == null) && model.canOverflow == false) {
            configureInvisible()
        } else if (ellipsized != null && model.canOverflow != null) {
            configureVisible()
        } else {
            // VIEW_CONFIG_DELAY_2 is 51 + 32 = 83 ms, so this pass waits longer than the first
            // one, which waits 51 ms and 55 ms.
            forceTriggerGlobalLayoutChange(VIEW_CONFIG_DELAY_2, 88L) // Slower retry
        }
    }

    private fun configureInvisible() {
        if (visibility != GONE) visibility = GONE
        if (seeMoreViewContent.hasOnClickListeners()) {
            seeMoreViewContent.setOnClickListener(null) // Avoid listener while invisible
        }
    }

    private fun configureVisible() {
        if (visibility != VISIBLE) visibility = VISIBLE
        if (!seeMoreViewContent.hasOnClickListeners()) {
            seeMoreViewContent.setOnClickListener(clickListener)
        }
    }

    // Attach the listener only once
    private fun attachTextLayoutListener() {
        val ev = noteTextView ?: return
        // Without this flag, each binding would register the same listener again. The flag is
        // reset only when a text view is still set at unbind time.
        if (globalLayoutListenerAttached) return
        globalLayoutListenerAttached = true
        ev.viewTreeObserver.addOnGlobalLayoutListener(textViewLayoutListener)
    }

    // Force relayouts two ways, each followed by a delayed reconfigure
    private fun forceTriggerGlobalLayoutChange(maxLinesDelayMs: Long, visibilityDelayMs: Long) {
        triggerGlobalLayoutByMaxLines(::configureTextViewLater, maxLinesDelayMs)
        triggerGlobalLayoutParentVisibility(::configureTextViewLater, visibilityDelayMs)
    }

    private fun configureTextViewLater(delayMs: Long) {
        // Pending reconfigures are dropped once the view is unbound or the model is inactive.
        if (noteModel?.isActive != true) return // Must be active (bound)
        // Delay the configure until the layout has settled
        scope.launch {
            delay(delayMs)
            configureView()
        }
    }

    // Briefly lift the line limit to force a relayout
    private fun triggerGlobalLayoutByMaxLines(function: (Long) -> Unit, delayMs: Long) {
        scope.launch {
            delay(GLOBAL_LAYOUT_MAXLINES_DELAY_1)
            val ev = noteTextView ?: return@launch
            if (noteModel?.isActive != true) return@launch
            // Changing maxLines invalidates the text layout, which fires a global layout and
            // reruns textViewLayoutListener.
            ev.maxLines = Integer.MAX_VALUE
            delay(GLOBAL_LAYOUT_MAXLINES_DELAY_2)
            ev.maxLines = 3 // Back to the collapsed line count
            function(delayMs)
        }
    }

    private fun triggerGlobalLayoutParentVisibility(function: (Long) -> Unit, delayMs: Long) {
        scope.launch {
            delay(GLOBAL_LAYOUT_VISIBILITY_DELAY_1)
            if (noteModel?.isActive != true) return@launch
            // A null parent ends the job. A parent that is not a ConstraintLayout makes the cast
            // throw.
            val ev = parent as ConstraintLayout? ?: return@launch
            // The flag is true only while the parent is INVISIBLE. It is cleared before the parent
            // is made visible again.
            parentVisibilityToggling = true
            ev.visibility = INVISIBLE
            delay(GLOBAL_LAYOUT_VISIBILITY_DELAY_2)
            parentVisibilityToggling = false
            ev.visibility = VISIBLE
            function(delayMs)
        }
    }

    override fun isDisposed(): Boolean {
        return disposed
    }

    // Disposing unbinds the view once
    override fun dispose() {
        // Calling dispose more than once unbinds only the first time.
        if (!disposed) {
            disposed = true
            unbindView()
        }
    }

    // Clear the model and click listener before a new binding
    private fun clearForRebinding() {
        noteModel = null
        seeMoreViewContent.setOnClickListener(null)
    }

    // Release the model, listeners and text view
    fun unbindView() {
        // The listener must be removed before noteTextView is cleared, because
        // clearTextLayoutListener needs the text view to reach its ViewTreeObserver.
        clearForRebinding() // Mark as unbound
        clearTextLayoutListener()
        actionDelegate = null
        noteTextView = null
    }

    // Remove the text layout listener
    private fun clearTextLayoutListener() {
        val ev = noteTextView ?: return
        val tl = textViewLayoutListener ?: return
        globalLayoutListenerAttached = false
        ev.viewTreeObserver?.removeOnGlobalLayoutListener(tl)
    }
}
