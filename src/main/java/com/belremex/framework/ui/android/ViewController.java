/*
 * Drives the lifecycle of a controller bound to one Android view: execute runs onPreExecute, then
 * run, then onPostExecute, which activates the controller; activate and deactivate call subclass
 * hooks and attach or detach the behaviors in list order. Attaching the view to a window registers
 * a global layout listener that forwards to onViewFinishedLayout until disposal. Child controllers
 * are kept in a list with a parent back-reference, and dispose unhooks listeners, detaches and
 * disposes behaviors and drops the parent link.
 */
package com.belremex.framework.ui.android;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import com.belremex.framework.core.android.objectModel.IDisposable;
import com.belremex.framework.core.android.tools.ContractUtils;
import com.belremex.framework.core.common.api.Tracer;
import com.belremex.framework.core.common.objectmodel.Action1;
import com.belremex.framework.ui.behavior.Behavior;
import com.belremex.framework.ui.widget.IDrawerController;

import java.util.ArrayList;
import java.util.List;

/**
 * This class represents a logical unit/segmentation of User interaction.
 * <p/>
 * This class also provides a set of hooks for injecting customizations such as setting up event handlers.
 */
public abstract class ViewController<TView extends View> implements IDisposable, View.OnAttachStateChangeListener, ViewTreeObserver.OnGlobalLayoutListener, IViewController<TView> {
    /**
     * Exception text recognised in execute; a failure whose message contains it is traced but not
     * handed to onExecuteError.
     */
    private static final String MARSHMALLOW_TRANSITION_ERROR = "Attempt to invoke virtual method 'void android.view.ViewRootImpl.setPausedForTransition(boolean)' on a null object reference";
    protected final String simpleClassName = this.getClass().getSimpleName();
    public TView view;
    /**
     * Kept in attach order; enableBehaviors and disableBehaviors walk this list front to back.
     */
    protected final ArrayList<Behavior> behaviors = new ArrayList<>();
    protected final List<ViewController> viewControllers = new ArrayList<>();
    protected String title;
    protected String screenName;
    public IViewController parentViewController;
    protected boolean isActivated;
    protected boolean isExecuted;
    protected boolean isPreExecuted;
    protected boolean isDisposed;
    protected Integer iconResourceId;
    protected Bundle savedInstanceState;
    protected boolean isGlobalLayoutListenerEnabled = false;
    protected boolean didCancelRun;
    private final INavigationController navigator;
    private ViewTreeObserver viewTreeObserver;

    public ViewController(final TView view, final INavigationController navigator) {
        this.view = view;
        this.navigator = navigator;

        // Registers for attach and detach events, so the view must be non-null; the listener is
        // removed again in onDispose.
        view.addOnAttachStateChangeListener(this);
    }

    public ViewController(final TView view) {
        this(view, null);
    }

    public void setIconResourceId(final Integer iconResourceId) {

        this.iconResourceId = iconResourceId;
    }

    public Integer getIconResourceId() {
        return iconResourceId;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    protected void setScreenName(final String screenName) {
        this.screenName = screenName;
    }

    public TView getView() {
        return view;
    }

    @Override
    public TView getViewContent() {
        return view;
    }

    public void hideView() {
        view.setVisibility(View.INVISIBLE);
    }

    public List<ViewController> getViewControllers() {
        return viewControllers;
    }

    public INavigationController getNavigator() {
        return navigator;
    }

    public INavigationController requireNavigator() {
        return ContractUtils.requireNotNull(getNavigator());
    }

    public IDrawerController getDrawerNavigator() {

        INavigationController navigator = this.navigator;

        // Returns null both when no navigator was given and when the navigator is not a drawer
        // controller.
        if (navigator == null || !(navigator instanceof IDrawerController)) {
            return null;
        }

        return (IDrawerController) navigator;
    }

    /**
     * Called to execute this view controller
     */
    public boolean execute() {
        return execute(null);
    }

    /**
     * After a completed run, a repeat call only re-activates, and only when shouldActivate agrees;
     * a cancelled or failed run is tried again.
     */
    public boolean execute(final Bundle savedInstanceState) {
        this.savedInstanceState = savedInstanceState;

        if (isExecuted) {
            if (shouldActivate()) {
                activate();
                return true;
            }

            return false;
        }

        boolean hadUnexpectedError = false;
        try {
            // First attempt: onPreExecute decides whether to run, and its default also marks the
            // controller as pre-executed.
            if (!isPreExecuted && onPreExecute()) {
                didCancelRun = false;
                Tracer.traceInfo("%s running", simpleClassName);
                run();
            } else if (isPreExecuted && shouldActivate()) {
                didCancelRun = false;
                Tracer.traceInfo("%s running", simpleClassName);
                run();
            } else {
                didCancelRun = true;
                Tracer.traceInfo("%s will not run as onPreExecute or shouldActivate returned false.", simpleClassName);
            }

        } catch (Exception ex) {
            Tracer.traceError(ex, "ViewController::execute (%s)", simpleClassName);

            // Handle a known issue with Marshmallow transitions
            String errorMessage = ex.getLocalizedMessage();
            boolean isKnownMarshmallowError = false;
            if (!TextUtils.isEmpty(errorMessage)) {
                isKnownMarshmallowError = errorMessage.contains(MARSHMALLOW_TRANSITION_ERROR);
            }

            // When run threw a known transition failure, both flags stay false, so the finally
            // block treats the run as completed: onPostExecute runs, isExecuted is set and execute
            // returns true.
            if (!isKnownMarshmallowError) {
                hadUnexpectedError = true;
                onExecuteError(ex);
            }

        } finally {

            // If onPostExecute itself throws, isExecuted stays false and the exception leaves
            // execute.
            if (!didCancelRun && !hadUnexpectedError) {
                onPostExecute();
                // Set only after a completed run, so a cancelled or failed run can be retried.
                isExecuted = true;
            }
        }
        return !(didCancelRun || hadUnexpectedError);
    }

    @Override
    public boolean isDisposed() {
        return isDisposed;
    }

    public void activate() {

        if (isActivated) {
            return;
        }

        // Hooks run before the flag is set; the default onPostActivated attaches behaviors, so an
        // override that skips super leaves them detached.
        onActivated();
        onPostActivated();
        isActivated = true;
    }

    public void deactivate() {

        if (!isActivated) {
            return;
        }

        // Behaviors are detached before onDeactivated, mirroring activation where they are
        // attached after onActivated.
        disableBehaviors();
        onDeactivated();

        isActivated = false;
    }

    public void addViewController(final ViewController viewController) {

        // Duplicates, judged by equals, are ignored; a new child gets this controller as its
        // parent, and removeViewController leaves that reference in place.
        if (!viewControllers.contains(viewController)) {
            viewControllers.add(viewController);
            viewController.parentViewController = this;
        }
    }

    public void removeViewController(final ViewController viewController) {
        viewControllers.remove(viewController);
    }

    @Override
    public void dispose() {

        if (isDisposed) {
            Tracer.traceWarning("%s - already disposed.", simpleClassName);
            return;
        }

        // The finally block marks the controller disposed even when onDispose throws, so a failing
        // disposal is not retried.
        try {
            onDispose();
            Tracer.traceInfo("%s - disposed.", simpleClassName);
        } finally {
            isDisposed = true;
        }
    }/*
     * Overridable methods
     */

    protected boolean shouldActivate() {
        return true;
    }

    protected void onPostActivated() {
        enableBehaviors();
    }

    protected void onPostExecute() {
        // Drops the saved state once the run has consumed it, then activates.
        savedInstanceState = null;
        activate();
    }

    protected boolean onPreExecute() {
        isPreExecuted = true;
        return true;
    }

    /**
     * Attach a behavior, which will be attached in the order the method is called.
     */
    protected void attachBehavior(final Behavior behavior) {
        behaviors.add(behavior);
    }

    protected void onDispose() {

        // Unhooks both view listeners and stops forwarding layout passes before behaviors are
        // detached and disposed.
        if (view != null) {
            view.removeOnAttachStateChangeListener(this);

            detachOnGlobalLayoutListener();
            enableGlobalLayoutListener(false);
        }


        disableBehaviors();
        disposeBehaviors();

        parentViewController = null;
    }

    protected void enableGlobalLayoutListener(Boolean isEnabled) {
        isGlobalLayoutListenerEnabled = isEnabled;
    }

    protected void attachOnGlobalLayoutListener() {
        this.viewTreeObserver = view.getViewTreeObserver();
        this.viewTreeObserver.addOnGlobalLayoutListener(this);
    }

    protected void detachOnGlobalLayoutListener() {

        // Removes only through a live observer; an observer that is no longer alive stays
        // referenced and nothing is removed.
        if ((viewTreeObserver != null) && (viewTreeObserver.isAlive())) {
            viewTreeObserver.removeOnGlobalLayoutListener(this);
            viewTreeObserver = null;
        }
    }

    /*
     * Private methods
     */
    private void enableBehaviors() {

        for (final Behavior behavior : behaviors) {
            behavior.attach();
        }
    }

    private void disableBehaviors() {

        for (final Behavior behavior : behaviors) {
            behavior.detach();
        }
    }

    private void disposeBehaviors() {

        for (final Behavior behavior : behaviors) {
            if (behavior instanceof IDisposable) {
                ((IDisposable) behavior).dispose();
            }
        }
    }

    /*
     * Abstract methods
     */
    protected abstract void onActivated();

    protected abstract void onDeactivated();

    protected abstract void onExecuteError(Exception ex);

    /**
     * Execute this view controller
     *
     * @throws Exception
     */
    protected abstract void run() throws Exception;

    @Override
    public String getSimpleClassName() {
        return simpleClassName;
    }

    /*
     * OnAttachStateChangeListener
     */
    @Override
    public void onViewAttachedToWindow(View v) {

        // Runs on every attach; the listener is removed again when the view is detached.
        attachOnGlobalLayoutListener();
        enableGlobalLayoutListener(true);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        // Only removes the listener; the enabled flag stays set, so the next attach resumes
        // forwarding.
        detachOnGlobalLayoutListener();
    }
    /*
     * OnGlobalLayoutListener
     */

    @Override
    public void onGlobalLayout() {

        // The flag is set on each attach and cleared in onDispose; while cleared, layout passes
        // are ignored.
        if (!isGlobalLayoutListenerEnabled) {
            return;
        }

        onViewFinishedLayout();
    }

    protected void onViewFinishedLayout() {

    }

    protected final void safeIterateChildViewControllers(Action1<ViewController> action) {
        // Iterates a snapshot array, so the action may add or remove child controllers without
        // disturbing the loop.
        ViewController[] array = viewControllers.toArray(new ViewController[viewControllers.size()]);

        for (ViewController c : array) {
            action.invoke(c);
        }
    }
}
