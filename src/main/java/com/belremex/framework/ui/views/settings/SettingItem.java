package com.belremex.framework.ui.views.settings;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * An item to display within the settings list.
 */
public abstract class SettingItem {

    /**
     * title, hint and context are fixed at construction; subclasses read them when building their
     * view.
     */
    protected final String title;
    protected final String hint;
    protected final Context context;

    /**
     * Constructor.
     * @param title The main text to display for this item.
     * @param hint An optional hint to display next to this item.
     * @param context The context to use for rendering this item
     */
    public SettingItem(String title, String hint, Context context) {
        this.title = title;
        this.context = context;
        this.hint = hint;
    }

    /**
     * Called when this setting item is selected by the user
     */
    public void select() {
        onSelected();
    }

    /**
     * Called when the item is selected to handle the actual work that needs to occur.
     */
    protected void onSelected() { }

    /**
     * Get the view to actually display.
     * @return the view
     */
    public abstract View getView();

    /**
     * Create the view for a {@link SettingItem}. By default returns {@link SettingItem#getView()}.
     * @param parent the parent
     * @return the view
     */
    public View createView(ViewGroup parent) {
        // Returns the same view getView gives, ignoring parent; override when the view must be
        // inflated against the parent.
        return getView();
    }

}
