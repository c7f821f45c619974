/*
 * Connects two clickable views of a FastPhotoIntroActivity to its onViewClicked method and
 * detaches them on unbind. Nothing is stored on the activity. The binding keeps its own reference
 * to each view only so that unbind can remove the listener it added.
 */
package com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.intro;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belremex.cccone.R;

public final class FastPhotoIntroActivity_ViewBinding implements Unbinder
{
	private FastPhotoIntroActivity target;

	private View view7f0902b1;

	private View view7f0900aa;

	public FastPhotoIntroActivity_ViewBinding(FastPhotoIntroActivity target)
	{
		// Searches from the window's decor view, so the activity's content view must be set before
		// this runs, or the required lookups throw.
		this(target, target.getWindow().getDecorView());
	}

	public FastPhotoIntroActivity_ViewBinding(final FastPhotoIntroActivity target, View source)
	{
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
		view7f0902b1 = view;
		// DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not call
		// the handler twice.
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View clickedView)
			{
				// Both views call the same method and pass the clicked view along.
				target.onViewClicked(clickedView);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_start, "method 'onViewClicked'");
		view7f0900aa = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View clickedView)
			{
				target.onViewClicked(clickedView);
			}
		});
	}

	@Override
	public void unbind()
	{
		if (target == null)
		{
			throw new IllegalStateException("Bindings already cleared.");
		}
		target = null;

		// The listeners are removed because each one captures target, and the views would
		// otherwise keep the activity reachable.
		view7f0902b1.setOnClickListener(null);
		view7f0902b1 = null;
		view7f0900aa.setOnClickListener(null);
		view7f0900aa = null;
	}
}
