/*
 * Base for the fragments shown inside SopItemDetailActivity. onCreateView inflates layoutRes, and
 * onViewCreated sets the activity title, listens for window attachment, then runs bindViews,
 * initViews and configureToolbar in that order. Each time the view attaches to a window, a global
 * layout listener is added; on the next layout it removes itself and calls onViewFinishedLayout.
 * Coroutines launched from the fragment run on the main thread. endActivity returns the item id
 * and attachment guid as the activity result and closes the activity through endImmediately.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

abstract class SopItemBaseFragment : Fragment(), CoroutineScope,
    ISopItemFragment,
    ViewTreeObserver.OnGlobalLayoutListener,
    View.OnAttachStateChangeListener {
    /**
     * Null when detached; a host of another activity type makes the cast throw ClassCastException.
     */
    val sopItemActivity: SopItemDetailActivity?
        get() = activity as SopItemDetailActivity?

    final override val coroutineContext: CoroutineContext

    /**
     * Throws IllegalArgumentException when the fragment has no activity.
     */
    val requireActivity: SopItemDetailActivity
        get() = requireNotNull(sopItemActivity)

    /**
     * Set by the activity before it calls onFragmentInjected.
     */
    override var baseModel: ISopItemModel? = null

    /**
     * Non-null only while a layout listener is registered, so detach removes it from the same
     * observer it was added to.
     */
    private var viewTreeObserver: ViewTreeObserver? = null

    init {
        val job = Job()
        // A fresh Job plus Dispatchers.Main, so launched work runs on the UI thread.
        coroutineContext = job + Dispatchers.Main
    }

    abstract fun bindViews(rootView: View)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View
    {
        // attachToRoot is false because the FragmentManager adds the view to the container itself.
        return inflater.inflate(layoutRes, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        sopItemActivity?.configureTitle()
        view.addOnAttachStateChangeListener(this)

        bindViews(view)
        initViews(view)
        configureToolbar()
    }

    /**
     * Does nothing when detached; attachmentGuid may be null and is stored as given.
     */
    override fun endActivity(sopItemId: Int, attachmentGuid: String?, resultCode: Int) {
        sopItemActivity?.apply {
            val data = Intent().apply {
                putExtra(UPDATED_SOP_ITEM_ID, sopItemId)
                putExtra(UPDATED_SOP_ITEM_ATTACHMENT_ID, attachmentGuid)
            }

            setResult(resultCode, data)
            endImmediately()
        }
    }

    override fun onFragmentInjected() {
        // Links the model back to this fragment once the activity has set baseModel.
        baseModel?.baseFragment = this
    }

    override fun onDestroyView() {
        // Removes the layout listener before the view is torn down.
        detachOnGlobalLayoutListener()
        super.onDestroyView()
    }

    private fun attachOnGlobalLayoutListener() {
        val viewTree = this.view?.viewTreeObserver ?: return
        // Adding a listener to a dead ViewTreeObserver throws IllegalStateException, hence the
        // check.
        if (viewTree.isAlive) {
            viewTree.addOnGlobalLayoutListener(this)
            this.viewTreeObserver = viewTree
        }
    }

    private fun detachOnGlobalLayoutListener() {
        val vto = viewTreeObserver ?: return
        if (vto.isAlive) {
            vto.removeOnGlobalLayoutListener(this)
            viewTreeObserver = null
        }
    }

    override fun onGlobalLayout() {
        // If the fragment has been terminated already by the time the layout happens, ignore the layout.
        val activity: Activity? = activity
        if(activity == null) { return; }

        // Removing first makes this a one-shot callback per attachment.
        detachOnGlobalLayoutListener()
        onViewFinishedLayout()
    }

    override fun onViewAttachedToWindow(v: View) {
        attachOnGlobalLayoutListener()
    }

    override fun onViewDetachedFromWindow(v: View) {
    }

    /**
     * Post-process the given view. This is called when the view exists, but it wasn't actually laid out.
     */
    abstract fun initViews(rootView: View)

    /**
     * Configure the toolbar.
     */
    open fun configureToolbar() {
    }

    /**
     * This is called when the keyboard is shown or hidden.
     */
    open fun onKeyboardVisibilityChanged(isKeyboardVisible: Boolean) {
    }

    override fun onViewFinishedLayout() {
    }
}
