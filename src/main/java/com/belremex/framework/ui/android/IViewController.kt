/*
 * Joins the controller and disposable contracts, adding a class name and a typed root view for
 * view controllers.
 */
package com.belremex.framework.ui.android

import android.view.View
import com.belremex.framework.core.android.objectModel.IDisposable

interface IViewController<TView : View?> : IController, IDisposable
{
    val simpleClassName: String
    val viewContent : TView
}
