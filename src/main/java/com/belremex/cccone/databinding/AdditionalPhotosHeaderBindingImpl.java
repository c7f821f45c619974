/*
 * Concrete binding for additional_photos_header with no variables and no observed fields, so
 * rebinding only clears a dirty flag. The static ID map tells mapBindings which array slot each
 * child view goes into, and the constructor reads the views back from those slots. dirtyFlags is
 * set during construction and cleared by executeBindings, and every method that touches it does so
 * inside synchronized(this).
 */
package com.belremex.cccone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belremex.cccone.R;

public class AdditionalPhotosHeaderBindingImpl extends AdditionalPhotosHeaderBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes;
	@Nullable
	private static final SparseIntArray viewsWithIds;

	private long dirtyFlags = -1;
	@NonNull
	private final ConstraintLayout boundView0;

	static {
		includes = null;
		// Slot 0 holds the root ConstraintLayout and the IDs map to slots 1 through 4, which is
		// why mapBindings is asked for 5 slots.
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.titleText, 1);
		viewsWithIds.put(R.id.addFromLibraryButton, 2);
		viewsWithIds.put(R.id.titleGuideline, 3);
		viewsWithIds.put(R.id.cardDivider, 4);
	}

	public AdditionalPhotosHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
	}

	private AdditionalPhotosHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Argument order follows the map above. For example, R.id.addFromLibraryButton was given
		// slot 2, so bindings[2] becomes addFromLibraryButton.
		super(bindingComponent, root, 0
            , (com.belremex.cccone.views.workFile.areas.photos.controls.AddFromLibraryButton) bindings[2]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
		this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.boundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Marks one pending rebind. After construction dirtyFlags is 1, so hasPendingBindings
			// reports true until executeBindings sets it back to 0.
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// No variables are declared, so nothing is stored and every ID returns true.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			this.dirtyFlags = 0;
		}
	}
}
