/*
 * Casts between the two sharing interfaces; toSharingType on All throws ClassCastException.
 */
@file:JvmName("PhotoSharingTypeKt")

package com.belremex.cccone.views.workFile.areas.photos.viewModels

fun PhotoSharingType.toViewType(): PhotoSharingViewType = this as PhotoSharingViewType

fun PhotoSharingViewType.toSharingType(): PhotoSharingType = this as PhotoSharingType
