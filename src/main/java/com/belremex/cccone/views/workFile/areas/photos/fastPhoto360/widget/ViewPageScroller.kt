package com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.widget

import android.content.Context
import android.view.animation.Interpolator
import android.widget.Scroller

/**
 * The scroller put into the fast photo pager, so page changes follow the given interpolator.
 */
class ViewPageScroller(context: Context, interpolator: Interpolator) : Scroller(context, interpolator)
