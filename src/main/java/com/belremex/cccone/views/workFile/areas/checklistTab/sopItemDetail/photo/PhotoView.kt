/*
 * Hosts the inflated photo layout inside a FrameLayout and exposes its photo ImageView, so callers
 * can set the bitmap and attach click handling.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.photo

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.belremex.cccone.databinding.PhotoViewLayoutBinding

class PhotoView(ctx: Context) : FrameLayout(ctx) {

    private val binding: PhotoViewLayoutBinding = PhotoViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    val imageView: ImageView = binding.photoImageView
}
