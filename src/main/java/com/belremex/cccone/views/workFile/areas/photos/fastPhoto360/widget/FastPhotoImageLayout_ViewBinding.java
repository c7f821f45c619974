/*
 * Binds six child views of a FastPhotoImageLayout, including a nested FastPhotoImageInfoStep, and
 * nulls them on unbind. The lookups run in the order written, and each one must succeed. A missing
 * id or a wrong view class stops binding with an exception, and only the fields before it are set.
 */
package com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belremex.cccone.R;

public final class FastPhotoImageLayout_ViewBinding implements Unbinder
{
	private FastPhotoImageLayout target;

	public FastPhotoImageLayout_ViewBinding(FastPhotoImageLayout target)
	{
		this(target, target);
	}

	public FastPhotoImageLayout_ViewBinding(FastPhotoImageLayout target, View source)
	{
		this.target = target;

		// An untyped lookup, so a view of any class is accepted at this id.
		target.backgroundView = Utils.findRequiredView(source, R.id.backgroundView, "field 'backgroundView'");
		target.errorImageView = Utils.findRequiredViewAsType(source, R.id.errorImageView, "field 'errorImageView'", ImageView.class);
		target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
		// The view at this id must be a FastPhotoImageInfoStep. The children of that view are
		// bound by FastPhotoImageInfoStep_ViewBinding, not here; this line sets only the
		// reference.
		target.infoStepView = Utils.findRequiredViewAsType(source, R.id.infoStepView, "field 'infoStepView'", FastPhotoImageInfoStep.class);
		target.titleLabel = Utils.findRequiredViewAsType(source, R.id.photoTitleLabel, "field 'titleLabel'", TextView.class);
		target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
	}

	@Override
	public void unbind()
	{
		// Clearing target before the fields makes a repeated unbind throw rather than run twice.
		FastPhotoImageLayout target = this.target;
		if (target == null)
		{
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.backgroundView = null;
		target.errorImageView = null;
		target.imageView = null;
		target.infoStepView = null;
		target.titleLabel = null;
		target.progressBar = null;
	}
}
