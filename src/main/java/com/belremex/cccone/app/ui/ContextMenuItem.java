/*
 * Immutable description of one context-menu entry: title, icon, separator flag, a data value, and
 * a click handler typed to that value.
 */
package com.belremex.cccone.app.ui;

import android.graphics.drawable.Drawable;

import com.belremex.framework.core.common.objectmodel.Action1;

public class ContextMenuItem<T> {
    public final String title;
    public final Drawable iconDrawable;
    public final boolean displayRowSeparator;
    public final T dataContext;
    /**
     * The shared type parameter makes the handler's argument type match dataContext.
     */
    public final Action1<T> onClickHandler;
    public ContextMenuItem(String title, Drawable iconDrawable, boolean displayRowSeparator, T dataContext, Action1<T> onClickHandler){
        this.title = title;
        this.iconDrawable = iconDrawable;
        this.displayRowSeparator = displayRowSeparator;
        this.dataContext = dataContext;
        this.onClickHandler = onClickHandler;
    }
}
