/*
 * Holds the work-file menu list and closes the surrounding overlay when a touch begins outside
 * that list. bindData installs one WorkfileMenuDataSource as both the list's adapter and its item
 * click listener. onDispose detaches the adapter and the dismiss delegate the first time it runs;
 * later calls do nothing.
 */
package com.belremex.cccone.views.workFile.menu

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import com.belremex.cccone.databinding.WorkfileMenuBinding
import com.belremex.framework.core.android.objectModel.IDisposable
import com.belremex.framework.ui.widget.CCCFrameLayout

class WorkfileMenuView
@JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CCCFrameLayout(ctx, attrs, defStyle), IDisposable {
    private val binding = WorkfileMenuBinding.inflate(LayoutInflater.from(context), this, true)

    private val workfileMenuList = binding.workfileMenuList

    var overlayDismissDelegate: IOverlayDismissDelegate? = null

    // Starts true and is cleared on the first dispose, so teardown runs at most once; bindData
    // never sets it back to true.
    private var viewIsBound = true

    fun bindData(dataSource: WorkfileMenuDataSource){
        workfileMenuList.adapter = dataSource
        workfileMenuList.onItemClickListener = dataSource
        workfileMenuList.invalidate()
        invalidate()
    }

    override fun onDispose() {
        super.onDispose()

        if(viewIsBound) {
            workfileMenuList.adapter = null
            overlayDismissDelegate = null

            viewIsBound = false
        }
    }

    // Reused for every hit test, so a touch does not allocate a new Rect.
    private val measuringRect = Rect()

    // A touch that starts outside the menu list dismisses the overlay.
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if(ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            if(!isEventOnTopOfView(ev,workfileMenuList)) {
                overlayDismissDelegate?.dismissOverlay()
            }
        }
        // The event is still passed on after the dismiss call, so the touch reaches the children
        // as usual.
        return super.dispatchTouchEvent(ev)
    }

    private fun isEventOnTopOfView(event: MotionEvent, view: View): Boolean{
        // Fills measuringRect with the list's visible bounds in global coordinates and checks the
        // raw touch point against them; with the list at (0,100)-(400,600), a touch at raw
        // (200,50) falls outside and dismisses.
        view.getGlobalVisibleRect(measuringRect)

        return measuringRect.contains((event.rawX.toInt()), (event.rawY.toInt()))
    }
}
