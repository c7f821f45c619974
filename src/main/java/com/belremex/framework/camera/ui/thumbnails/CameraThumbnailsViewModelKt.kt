/*
 * Casts a LiveData back to MutableLiveData so its value can be set.
 */
@file:JvmName("CameraThumbnailsViewModelKt")

package com.belremex.framework.camera.ui.thumbnails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

fun <T> LiveData<T>.asMutable() = this as MutableLiveData<T>
