/*
 * Sets up a controller whose layout is inflated with DataBinding straight into the base view
 * passed to the superclass. The binding is created once in init. It can be read through binding
 * until onDispose clears it. After that, reading binding throws.
 */
package com.belremex.cccone.app.ui.viewControllers

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.belremex.framework.ui.android.INavigationController
import com.belremex.framework.ui.android.base.IBindableViewModel

abstract class BindingViewController<TActivity : Activity, TViewModel : IBindableViewModel, TBinding : ViewDataBinding>
    (activity: TActivity,
     navigator: INavigationController?,
     @LayoutRes val layoutResourceID: Int)
    : ActivityViewController<TActivity, View>(activity, FrameLayout(activity), navigator) {

    private var _binding: TBinding? = null


    init {
        // Inflate the binding and set the view
        val inflater = LayoutInflater.from(activity)
        val view = view as ViewGroup
        // attachToRoot is true, so the inflated layout becomes a child of the base view rather
        // than replacing it.
        _binding = DataBindingUtil.inflate(inflater, layoutResourceID, view, true)
    }

    val binding: TBinding
        get()
        {
            // The !! throws a NullPointerException if this is read after onDispose has set the
            // field to null.
            return _binding!!
        }

    override fun onDispose()
    {
        super.onDispose()

        _binding = null
    }
}
