/*
 * Looks up the child views of a SopItemCell by resource id, stores them in its fields, and nulls
 * those fields again on unbind. The one-argument constructor searches the cell itself, so the
 * cell's layout must already be inflated when binding runs. Every lookup is required. If an id is
 * absent, or a typed lookup finds a view of another class, Utils throws and binding stops partway,
 * leaving the fields bound so far set.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.sopItems.swipe;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belremex.cccone.R;

public class SopItemCell_ViewBinding implements Unbinder
{
	private SopItemCell target;

	/**
	 * Passing the cell as the search root compiles only because SopItemCell is itself a View, so
	 * it searches its own children.
	 */
	public SopItemCell_ViewBinding(SopItemCell target)
	{
		this(target, target);
	}

	public SopItemCell_ViewBinding(SopItemCell target, View source)
	{
		this.target = target;

		// The quoted text is used only in the exception message when the id is missing, naming the
		// field that could not be bound.
		target.overlayView = Utils.findRequiredView(source, R.id.overlay_view, "field 'overlayView'");
		target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_label, "field 'nameTextView'",
				TextView.class);
		target.statusIndicatorView = Utils.findRequiredView(source, R.id.status_indicator_view,
				"field 'statusIndicatorView'");
		target.modifiedByTextView = Utils.findRequiredViewAsType(source, R.id.modified_by_label,
				"field 'modifiedByTextView'", TextView.class);
		target.modifiedByInfoLayout = Utils.findRequiredViewAsType(source, R.id.modified_by_info_container,
				"field 'modifiedByInfoLayout'", LinearLayout.class);
		// Typed lookups also check the view's class, so a view that is not an ImageView at this id
		// throws instead of being assigned.
		target.isMandatoryImageView = Utils.findRequiredViewAsType(source, R.id.isMandatory_imageview,
				"field 'isMandatoryImageView'", ImageView.class);
		target.dividerView = Utils.findRequiredView(source, R.id.divider, "field 'dividerView'");
		target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frameLayout'", FrameLayout.class);
		target.textContainer = Utils.findRequiredViewAsType(source, R.id.text_container, "field 'textContainer'", LinearLayout.class);
		target.shadowView = Utils.findRequiredViewAsType(source, R.id.dropShadow, "field 'shadowView'", FrameLayout.class);
	}

	@Override
	public void unbind()
	{
		// The binding's reference is copied to a local so the fields can still be nulled after
		// this.target is cleared.
		SopItemCell target = this.target;
		if (target == null)
		{
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Cleared before the fields, so a second unbind hits the null check and throws instead of
		// silently running again.
		this.target = null;

		target.overlayView = null;
		target.nameTextView = null;
		target.statusIndicatorView = null;
		target.modifiedByTextView = null;
		target.modifiedByInfoLayout = null;
		target.isMandatoryImageView = null;
		target.dividerView = null;
		target.frameLayout = null;
		target.textContainer = null;
		target.shadowView = null;
	}
}
