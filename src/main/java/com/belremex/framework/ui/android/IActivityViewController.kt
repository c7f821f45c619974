package com.belremex.framework.ui.android

import android.app.Activity
import android.content.Context
import android.view.View

/**
 * A view controller bound to a specific Activity type as well as its root view type.
 */
interface IActivityViewController<TActivity : Activity, TView: View> : IViewController<TView>
{
    val activity: TActivity
    val context: Context

    /**
     * Allows your view controller to determine if it draws its own back button or if the Toolbar should.
     */
    fun setBackIndicatorEnabled(enable: Boolean)
}
