/*
 * Observable view model that can also be stored in a Bundle as a Parcelable.
 */
package com.belremex.framework.ui.android.base

import android.os.Parcelable
import androidx.databinding.Observable

interface ParcelableObservable : Observable, Parcelable
