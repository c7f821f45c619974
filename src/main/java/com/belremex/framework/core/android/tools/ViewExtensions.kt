package com.belremex.framework.core.android.tools

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

fun setViewsSelected(vararg views: View)
{
   // An empty vararg leaves everything unchanged.
   views.forEach { it.isSelected = true }
}

fun setViewsUnselected(vararg views: View)
{
   views.forEach { it.isSelected = false }
}

/**
 * The flag comes first because a vararg parameter must be last to be passed without naming it.
 */
fun setViewsEnabled(enabled: Boolean, vararg views: View)
{
   views.forEach { it.isEnabled = enabled }
}


/**
 * Make the views visible.
 *
 * @param views    vararg with each item being a view to set to [View.VISIBLE]
 */
fun setViewsVisible(vararg views: View)
{
   for (view in views)
   {
      view.visibility = View.VISIBLE
   }
}


/**
 * Make the views invisible.
 *
 * @param views vararg with each item being a view to set to [View.INVISIBLE]
 */
fun setViewsInvisible(vararg views: View)
{
   for (view in views)
   {
      view.visibility = View.INVISIBLE
   }
}


/**
 * Applies a touchable area for this [View] with [extraSpace] around the view. This is a workaround
 * for expanding the touchable area without having to manually change the size of the view.
 */
fun View.addTouchableArea(extraSpace: Int)
{

   (parent as View?)?.let { parent ->
      // post: run after current UI update.
      parent.post {
         // Setup a new Rect to hold x and y
         val rect = Rect()

         // Set the rect to the location and size of this touch area
         getHitRect(rect)

         // Extend the top, bottom, left, and right out by 'x' units
         rect.top -= extraSpace
         rect.bottom += extraSpace
         rect.left -= extraSpace
         rect.right += extraSpace

         // Instantiate and set the parent's 'TouchDelegate'
         parent.touchDelegate = TouchDelegate(rect, this)
      }
   }

}
