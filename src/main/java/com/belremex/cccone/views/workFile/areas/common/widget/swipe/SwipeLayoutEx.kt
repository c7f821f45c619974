/*
 * Extends the swipe layout so that one weakly held listener hears when a touch is released or
 * cancelled, either from the view's own touch handling or from an outside call to
 * notifyOnTouchUpOrCancel. Disposal runs once and detaches the translate-change listener.
 */
package com.belremex.cccone.views.workFile.areas.common.widget.swipe

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.belremex.framework.core.android.objectModel.IDisposable
import com.xenione.libs.swipemaker.SwipeLayout
import java.lang.ref.WeakReference

/**
 * Extended class for SwipeLayout that allows for a listener to be set on touch up or cancel.
 */
class SwipeLayoutEx @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : SwipeLayout(context, attrs, defStyleAttr), IDisposable {

    /**
     * Null until setListener is called; once the listener is collected, notifications do nothing.
     */
    private var weakListener: WeakReference<ISwipeLayoutListener>? = null

    private var isDisposed: Boolean = false

    public fun setListener(listener: ISwipeLayoutListener) {
        weakListener = WeakReference<ISwipeLayoutListener>(listener)
    }

    public fun notifyOnTouchUpOrCancel() {
        weakListener?.get()?.onTouchUpOrCancel()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Notifies before the base class handles the event, which is still passed on.
        if(event?.getAction() == MotionEvent.ACTION_UP || event?.getAction() == MotionEvent.ACTION_CANCEL) {
            notifyOnTouchUpOrCancel()
        }

        return super.onTouchEvent(event)
    }

    override fun isDisposed(): Boolean {
        return isDisposed
    }

    override fun dispose() {
        if (!isDisposed) {
            isDisposed = true

            setOnTranslateChangeListener(null)
        }
    }
}
