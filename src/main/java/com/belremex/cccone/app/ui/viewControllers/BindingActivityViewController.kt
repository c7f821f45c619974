package com.belremex.cccone.app.ui.viewControllers

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

import com.belremex.framework.ui.android.INavigationController

/**
 * Convention-based class for an ActivityViewController<TActivity, View>
 * which makes convenient to use DataBinding library.
 */
abstract class BindingActivityViewController<
        TActivity : Activity,
        TViewModel : ViewModel,
        TBinding : ViewDataBinding>(
    activity: TActivity,
    navigator: INavigationController?,
    parent: ActivityViewController<*, *>?,
    open val viewModel: TViewModel,
    @LayoutRes open val layoutResourceID: Int
) : ActivityViewController<TActivity, View>(activity, FrameLayout(activity), navigator, parent)
{

    // region Fields
    private var _binding: TBinding? = null
    // endregion Fields

    init
    {
        // Inflate the binding and set the view
        _binding = DataBindingUtil.inflate(LayoutInflater.from(activity), layoutResourceID, null, false)
        // The layout is inflated with no parent. Its root replaces the FrameLayout passed to the
        // base constructor.
        view = _binding!!.root
    }

    // region Properties
    val binding: TBinding?
        get() = _binding


    override fun getView(): View = view
    // endregion Properties

    // region ActivityViewController
    override fun onPreExecute(): Boolean
    {
        // The view model is bound before the base pre-execute runs, so the binding is filled
        // before the rest of execution.
        bindViewModel(viewModel)

        return super.onPreExecute()
    }

    override fun onDispose()
    {
        super.onDispose()

        // Dropped after base disposal. From here on, binding returns null.
        _binding = null
    }
    // endregion ActivityViewController

    // region Methods
    /**
     * Implement polymorphism
     * This is bound to onPreExecute()
     */
    abstract fun bindViewModel(viewModel: TViewModel)
    // endregion Methods
}
