/*
 * Declares the create-note layout's binding type: eleven view references fixed at construction and
 * two bindable variables, an actions listener and a view model. The setters are abstract; a
 * subclass stores the value and schedules the rebind, and the getters return whatever was stored
 * last. The static inflate and bind factories all pass R.layout.workfile_create_note_view to
 * ViewDataBinding. Those without a component argument use DataBindingUtil's default component.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belremex.cccone.R;
import com.belremex.cccone.views.workFile.areas.notes.createNote.CreateNoteActionsListener;
import com.belremex.cccone.views.workFile.areas.notes.createNote.CreateNoteViewModel;
import com.belremex.framework.ui.MaterialTextLayout;
import com.google.android.material.textfield.TextInputEditText;

public abstract class WorkfileCreateNoteViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentCreateNote;

  @NonNull
  public final Button createNoteButton;

  @NonNull
  public final Button criticalButton;

  @NonNull
  public final ImageView criticalIcon;

  @NonNull
  public final TextView criticalText;

  @NonNull
  public final EditText noteText;

  @NonNull
  public final TextView noteTextErrorMessage;

  @NonNull
  public final TextInputEditText noteTypeEditText;

  @NonNull
  public final ImageView noteTypeIcon;

  @NonNull
  public final MaterialTextLayout noteTypeLayout;

  @NonNull
  public final NestedScrollView nsvNote;

  /**
   * Written by the subclass setter and returned by getActionsListener; null until a listener is
   * set.
   */
  @Bindable
  protected CreateNoteActionsListener mActionsListener;

  /**
   * Also written only by the subclass setter; getViewModel returns null before that.
   */
  @Bindable
  protected CreateNoteViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register into; the view
   * arguments arrive already resolved and are stored unchanged.
   */
  protected WorkfileCreateNoteViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentCreateNote, Button createNoteButton, Button criticalButton,
      ImageView criticalIcon, TextView criticalText, EditText noteText,
      TextView noteTextErrorMessage, TextInputEditText noteTypeEditText, ImageView noteTypeIcon,
      MaterialTextLayout noteTypeLayout, NestedScrollView nsvNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentCreateNote = contentCreateNote;
    this.createNoteButton = createNoteButton;
    this.criticalButton = criticalButton;
    this.criticalIcon = criticalIcon;
    this.criticalText = criticalText;
    this.noteText = noteText;
    this.noteTextErrorMessage = noteTextErrorMessage;
    this.noteTypeEditText = noteTypeEditText;
    this.noteTypeIcon = noteTypeIcon;
    this.noteTypeLayout = noteTypeLayout;
    this.nsvNote = nsvNote;
  }

  /**
   * The implementation stores the listener, marks it dirty and requests a rebind.
   */
  public abstract void setActionsListener(@Nullable CreateNoteActionsListener actionsListener);

  @Nullable
  public CreateNoteActionsListener getActionsListener() {
    return mActionsListener;
  }

  /**
   * The implementation also subscribes to the new view model's property changes before storing it.
   */
  public abstract void setViewModel(@Nullable CreateNoteViewModel viewModel);

  @Nullable
  public CreateNoteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WorkfileCreateNoteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkfileCreateNoteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding, typed through the generic parameter.
    return ViewDataBinding.<WorkfileCreateNoteViewBinding>inflateInternal(inflater, R.layout.workfile_create_note_view, root, attachToRoot, component);
  }

  @NonNull
  public static WorkfileCreateNoteViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, again with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkfileCreateNoteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root to a hierarchy itself.
    return ViewDataBinding.<WorkfileCreateNoteViewBinding>inflateInternal(inflater, R.layout.workfile_create_note_view, null, false, component);
  }

  @NonNull
  public static WorkfileCreateNoteViewBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkfileCreateNoteViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view as this layout and casts the result to this type.
    return (WorkfileCreateNoteViewBinding)bind(component, view, R.layout.workfile_create_note_view);
  }
}
