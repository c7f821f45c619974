package com.belremex.framework.ui.android.base

import androidx.databinding.BaseObservable

/**
 * Use this class if the viewModel should extend BaseObservable. You need to manually
 * call notifyChange() or notifyPropertyChanged(BR.myVar).
 */
open class BindableViewModel :  BaseObservable(), IBindableViewModel
