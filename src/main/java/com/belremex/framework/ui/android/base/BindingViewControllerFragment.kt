/*
 * Base fragment whose onCreateView first builds the view model from viewModelProvider. It then
 * inflates layoutResourceId through data binding without attaching it to the container, applies
 * onBind, and keeps the binding for the view's lifetime. onDestroyView clears the binding so the
 * fragment does not hold old views.
 */
package com.belremex.framework.ui.android.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BindingViewControllerFragment<VM : IBindableViewModel, B : ViewDataBinding> : ViewControllerFragment() {

    // Use this to bind variables to the binding object B
    open val onBind: B.() -> Unit = {}

    open val argumentBundleKey: String? = null

    private var _binding: B? = null
    val binding: B
        get() = _binding!!

    lateinit var viewModel: VM

    @LayoutRes
    abstract fun layoutResourceId(): Int
    abstract val viewModelProvider: () -> VM

    /*
    To read a view model from the arguments bundle, override argumentBundleKey and call this from viewModelProvider.
     */
    protected fun <P : ParcelableObservable> viewModelBundleArgumentProvider(): P? {
        // Yields null when argumentBundleKey is not overridden; requireArguments throws if the
        // fragment has no arguments bundle.
        return argumentBundleKey?.let { requireArguments().getParcelable(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Assigned before inflation, so the onBind lambda can already read viewModel.
        viewModel = viewModelProvider()

        val binding = DataBindingUtil.inflate<B>(
            inflater,
            layoutResourceId(),
            container,
            false
        )

        binding.onBind()

        _binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
