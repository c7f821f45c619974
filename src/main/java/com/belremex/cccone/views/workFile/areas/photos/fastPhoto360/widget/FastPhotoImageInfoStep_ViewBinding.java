/*
 * Binds the subtitle, title and image views of a FastPhotoImageInfoStep by id and nulls them on
 * unbind. The step view is its own search root, so its layout must be inflated before binding.
 */
package com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belremex.cccone.R;

public final class FastPhotoImageInfoStep_ViewBinding implements Unbinder
{
	private FastPhotoImageInfoStep target;

	public FastPhotoImageInfoStep_ViewBinding(FastPhotoImageInfoStep target)
	{
		this(target, target);
	}

	/**
	 * A missing id, or a view of the wrong class, makes Utils throw, and fields bound earlier stay
	 * set.
	 */
	public FastPhotoImageInfoStep_ViewBinding(FastPhotoImageInfoStep target, View source)
	{
		this.target = target;

		target.subTitle = Utils.findRequiredViewAsType(source, R.id.subTitle, "field 'subTitle'", TextView.class);
		target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
		target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
	}

	@Override
	public void unbind()
	{
		// A second unbind throws IllegalStateException because the first call already cleared
		// target.
		FastPhotoImageInfoStep target = this.target;
		if (target == null)
		{
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.subTitle = null;
		target.title = null;
		target.imageView = null;
	}
}
