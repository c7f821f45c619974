package com.belremex.cccone.app.ui.viewControllers

import android.app.Activity
import android.view.View

import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding

import com.belremex.framework.core.android.tools.ViewUtil
import com.belremex.framework.ui.ViewExtensions

/**
 * Convention-based class for an ActivityViewController<TActivity, View>
 * which makes convenient to use ViewBinding library.
 */
abstract class ViewBindingActivityViewController<
        TActivity : Activity,
        TBinding : ViewBinding>(
    activity: TActivity,
    parent: ActivityViewController<*, *>?,
    @LayoutRes open val layoutResourceID: Int
) : ActivityViewController<TActivity, View>(activity, layoutResourceID, parent)
{

    // region Fields
    private var _binding: TBinding? = null
    // endregion Fields

    init
    {
        val root = view
        // Remove the attach listener while the view is being replaced
        root.removeOnAttachStateChangeListener(this)
        // The base class inflated layoutResourceID into a wrapper. Its first child is the real
        // layout root that gets bound.
        val child = ViewExtensions.firstChild(root)
        // Remove child from parent view
        ViewUtil.removeFromParent(child)
        // Inflate the binding and set the view
        _binding = bindView(child)
        // The binding's root becomes the view. This assumes bindView returns a binding rooted at
        // the given child.
        view = _binding!!.root
        // put the listener back
        view.addOnAttachStateChangeListener(this)
    }

    // region Properties
    val binding: TBinding
        get() = _binding!!
    // endregion Properties

    // region ActivityViewController
    override fun onDispose()
    {
        super.onDispose()

        _binding = null
    }
    // endregion ActivityViewController


    /**
     * Implement polymorphism
     * This will be called to initialize _binding and then view will be assigned
     */
    abstract fun bindView(root: View) : TBinding

}
