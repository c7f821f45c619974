/*
 * Marker type for view models that data-binding observers can watch.
 */
package com.belremex.framework.ui.android.base

import androidx.databinding.Observable

interface IBindableViewModel : Observable
