package com.belremex.cccone.views.workFile.photoDetail.controller

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

/**
 * Interface for a layout controller that provides support for attaching a data binding.
 */
interface IControlledBindingLayout<TBinding, TViewModel>
        where TBinding : ViewDataBinding
{
    /**
     * The associated binding instance.
     */
    val binding: TBinding

    /**
     * The associated view model instance.
     */
    val viewModel: TViewModel

    /**
     * The associated lifecycle owner.
     */
    val lifeCycleOwner: LifecycleOwner

    // Attaches the binding to the view model and lifecycle owner.
    fun attach()

    // Releases what attach set up; expected to pair with attach.
    fun detach()
}
