package com.belremex.cccone.app.ui.viewControllers;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.belremex.cccone.app.CCCOneApplication;
import com.belremex.cccone.app.ui.IViewControllerComponentProvider;
import com.belremex.cccone.views.AuthenticatedViewControllerComponent;
import com.belremex.framework.core.android.async.UIThreadExecutor;
import com.belremex.framework.core.android.base.ForActivity;
import com.belremex.framework.core.android.base.LifecycleLoggingKt;
import com.belremex.framework.core.android.objectModel.IDisposable;
import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.core.android.tools.ContractUtils;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.core.common.api.Tracer;
import com.belremex.framework.core.common.dependencyInjection.IDaggerComponent;
import com.belremex.framework.core.common.dependencyInjection.IInjector;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BusyIndicator;
import com.belremex.framework.ui.android.CCCApplication;
import com.belremex.framework.ui.android.IActivityViewController;
import com.belremex.framework.ui.android.INavigationController;
import com.belremex.framework.ui.android.ViewController;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * An abstract implementation of a ViewController bound to an Activity context.
 * 
 * @param <TActivity>
 *            - type derived from an Activity
 * @param <TView>
 *            - type derived from a View
 */
public abstract class ActivityViewController<TActivity extends Activity, TView extends View> extends ViewController<TView>
    implements Application.ActivityLifecycleCallbacks, IInjector, IActivityViewController<TActivity, TView> {

    //region Members
    @Inject
    public Bus eventBus;

    /**
     * Set in the constructor; cleared nowhere here, and the leak detector expects this controller
     * to become weakly reachable after disposal.
     */
    protected TActivity activity;

    @ForActivity
    @Inject
    protected Context context;

    @Inject
    protected IAnalyticsService analyticsService;

    @Inject
    protected BusyIndicator busyIndicator;

    protected AuthenticatedViewControllerComponent.Factory vcComponentFactory;

    @Inject
    protected IPermissionManager permissionManager;


    @Inject
    public KeyboardManager keyboardManager;

    @Inject
    public ApplicationDialog appDialog;

    /**
     * View Controllers which have been instantiated and stored, but have not been initialized nor executed. They are
     * disposed together with this controller.
     */
    protected final List<ViewController> preInitializedViewControllers = new ArrayList<>();

    private boolean keyboardVisible;

    /**
     * Set to true when the options menu should be inflated from {@link #getMenuResourceId()}.
     */
    protected boolean hasMenuOptions;

    private Integer menuResourceId;

    private Integer contextMenuResourceId;

    private Boolean isBackIndicatorEnabled;

    private IDaggerComponent daggerComponent;

    private Drawable backIndicatorDrawable;

    //endregion Members

    //region Constructor(s)
    public ActivityViewController(TActivity activity, TView view, INavigationController initialNavigationController,
        ActivityViewController parentViewController) {

        // The base constructor gets the view before the activity is stored, so the base class
        // cannot rely on activity being set.
        super(view, initialNavigationController);

        this.activity = activity;
        this.parentViewController = parentViewController;

        // register for activity lifecycle events
        CCCOneApplication app = CCCOneApplication.getCCCOneApplication(activity);
        // Registration is undone in onDispose; a controller never disposed stays referenced by the
        // application.
        app.registerActivityLifecycleCallbacks(this);

        // Watches both this controller and its view, so either one outliving disposal is reported
        // as a leak.
        CCCApplication.getLeakDetector(activity)
            .expectWeaklyReachable(this, this.simpleClassName + " watched by default")
            .expectWeaklyReachable(view, view.getClass().getSimpleName() + " watched by default");
    }

    public ActivityViewController(TActivity activity, TView view) {
        this(activity, view, null, null);
    }

    public ActivityViewController(TActivity activity, TView view, ActivityViewController parentViewController) {
        this(activity, view, null, parentViewController);
    }

    public ActivityViewController(TActivity activity, TView view, INavigationController initialNavigationController) {
        this(activity, view, initialNavigationController, null);
    }

    public ActivityViewController(TActivity activity, @LayoutRes int layoutId,
        INavigationController initialNavigationController, ActivityViewController parentViewController) {
        // Inflating into a throwaway FrameLayout attaches the layout root to it; the cast to TView
        // fails at runtime if the inflated root is not TView.
        this(activity, (TView) LayoutInflater.from(activity).inflate(layoutId, new FrameLayout(activity)),
            initialNavigationController, parentViewController);
    }

    public ActivityViewController(TActivity activity, @LayoutRes int layoutId, ActivityViewController parentViewController) {
        this(activity, (TView) LayoutInflater.from(activity).inflate(layoutId, new FrameLayout(activity)),
            parentViewController);
    }

    public ActivityViewController(TActivity activity, @LayoutRes int layoutId, INavigationController initialNavigationController) {
        this(activity, (TView) LayoutInflater.from(activity).inflate(layoutId, new FrameLayout(activity)),
            initialNavigationController, null);
    }

    public ActivityViewController(TActivity activity, @LayoutRes int layoutId) {
        this(activity, (TView) LayoutInflater.from(activity).inflate(layoutId, new FrameLayout(activity)));
    }
    //endregion Constructor(s)

    /**
     * Gets the viewer activity for this controller.
     * 
     * @return The activity.
     */
    @Override
    public TActivity getActivity() {
        return this.activity;
    }

    @Override
    public Context getContext() {
        return context;
    }

    /**
     * Called by the host activity when the user presses the hardware back button.
     */
    public boolean onBackPressed() {
        INavigationController navigationController = this.getNavigator();
        // Returns false when there is no navigator or nothing to pop, leaving the host activity to
        // handle back itself.
        if (navigationController != null && navigationController.canGoBack()) {
            navigationController.popViewController();
            return true;
        }

        return false;
    }

    /**
     * Override this to return the menu resource id that will be used with {@link #getActivity()}
     * {@link Activity#getMenuInflater() getMenuInflater()}.
     * 
     * @return A valid menu resource id or NULL if no menu will be used.
     */
    public Integer getMenuResourceId() {
        return menuResourceId;
    }

    /**
     * Override this to return the context menu resource id that will be used with {@link #getActivity()}
     * {@link Activity#getMenuInflater() getMenuInflater()}.
     * 
     * @return A valid menu resource id or NULL if no menu will be used.
     */
    public Integer getContextMenuResourceId() {
        return contextMenuResourceId;
    }

    /**
     * Called when an options item is selected.
     */
    public boolean onOptionsMenuItemSelected(MenuItem item) {

        int itemId = item.getItemId();

        // The return value of onBackPressed is ignored, so the home item counts as consumed even
        // when nothing was popped.
        if (itemId == android.R.id.home) {

            // the home/up event from the action bar is handled as backward navigation
            this.onBackPressed();
            return true;
        }

        return false;
    }

    /**
     * Override onCreateOptionsMenu to create the menu object.
     */
    public boolean onCreateOptionsMenu(Menu menu) {

        // Returns true without inflating, so the menu is still shown, just empty.
        if (!this.hasMenuOptions) {
            return true;
        }

        Integer menuResourceId = this.getMenuResourceId();
        // Setting hasMenuOptions without a resource id fails here instead of showing an empty
        // menu.
        if (menuResourceId == null) {
            throw new RuntimeException(this.simpleClassName + " set menu options but no menu-resource id");
        }

        this.getActivity().getMenuInflater().inflate(menuResourceId, menu);
        return true;
    }

    /**
     * Inflates the context menu from {@link #getContextMenuResourceId()}, if one is set.
     */
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {

        Integer menuResourceId = this.getContextMenuResourceId();
        if (menuResourceId == null) {
            return;
        }

        this.getActivity().getMenuInflater().inflate(getContextMenuResourceId(), menu);
    }

    /**
     * Gets the back indicator drawable for the view controller.
     */
    public Drawable getBackIndicatorDrawable() {
        return backIndicatorDrawable;
    }

    @Override
    public void setTitle(String title) {

        super.setTitle(title);

        if (activity != null) {
            activity.setTitle(title);
            if (activity instanceof AppCompatActivity) {
                ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
                if (actionBar != null) {
                    actionBar.setTitle(title);
                }
            }

        }
    }

    @Override
    protected void onExecuteError(Exception ex) {

        // The title names the concrete subclass, for example "Failed executing MyController".
        String title = String.format("Failed executing %s", this.simpleClassName);

        // if dialog isn't available, go ahead and throw the exception up the stack...
        if (this.appDialog == null) {
            // Without a dialog the error is rethrown wrapped, so it reaches the caller rather than
            // being swallowed.
            throw new RuntimeException(title, ex);
        }

        this.appDialog.displayError(ex, title, null);
    }

    @Override
    public void onGlobalLayout() {

        super.onGlobalLayout();
        // Keyboard detection runs only after pre-execution, before disposal, and while the
        // listener is enabled.
        if (!this.isPreExecuted || this.isDisposed || !this.isGlobalLayoutListenerEnabled) {
            return;
        }

        if (this.activity == null || this.keyboardManager == null) {
            return;
        }

        Rect barRect = new Rect();

        Point barPoint = new Point();
        this.activity.getWindowManager().getDefaultDisplay().getSize(barPoint);
        this.activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(barRect);

        // Space between the screen bottom and the visible frame; for example a display height of
        // 2000 and a visible bottom of 1200 gives 800, taken as the keyboard height.
        int offsetHeight = (barPoint.y - barRect.bottom);
        // Rectangle covering the bottom strip of the screen, passed to onKeyboardShown as the
        // keyboard area.
        Rect keyboardRect = new Rect(0, barPoint.y - offsetHeight, barPoint.x, barPoint.y);

        if (this.keyboardManager.isAcceptingInput() && !this.keyboardVisible) {

            // An offset as large as the whole visible frame is not treated as a keyboard, and a
            // zero offset means nothing is covering the screen.
            if (offsetHeight > 0 && offsetHeight < barRect.height()) {
                this.notifyKeyboardShown(keyboardRect);
            }
        } else if (offsetHeight == 0 && this.keyboardVisible) {
            this.notifyKeyboardHidden();
        }
    }

    private void notifyKeyboardHidden() {

        // The flag is set before the callback so a layout pass it triggers does not report the
        // same change twice.
        this.keyboardVisible = false;
        try {
            // The listener is off during the callback so layout changes it causes are not taken as
            // keyboard changes; the finally block re-enables it on the UI thread afterwards, even
            // if the callback throws.
            this.enableGlobalLayoutListener(false);
            this.onKeyboardHidden();
        } finally {
            UIThreadExecutor.execute(() -> enableGlobalLayoutListener(true));
        }
    }

    private void notifyKeyboardShown(Rect rect) {

        this.keyboardVisible = true;
        try {
            this.enableGlobalLayoutListener(false);
            this.onKeyboardShown(rect);
        } finally {
            UIThreadExecutor.execute(() -> enableGlobalLayoutListener(true));
        }
    }

    /**
     * Called when the keyboard is shown.
     */
    protected void onKeyboardShown(Rect rect) {

    }

    /**
     * Called when the keyboard is hidden.
     */
    protected void onKeyboardHidden() {

    }

    @Override
    protected void onDispose() {

        // the bus registration only happens once the controller has executed
        if (this.eventBus != null && this.isPreExecuted) {
            this.eventBus.unregister(this);
        }

        this.daggerComponent = null;

        // Children are disposed before this controller's view and before the lifecycle callbacks
        // are unregistered.
        for (ViewController vc : this.viewControllers) {
            vc.dispose();
        }
        this.viewControllers.clear();

        for (ViewController vc : preInitializedViewControllers) {
            vc.dispose();
        }
        this.preInitializedViewControllers.clear();

        // The instanceof check already excludes null.
        if (this.view != null && this.view instanceof IDisposable) {
            ((IDisposable) this.view).dispose();
        }

        // Needs activity, so disposal must happen while the activity reference is still set.
        CCCOneApplication app = CCCOneApplication.getCCCOneApplication(activity);
        app.unregisterActivityLifecycleCallbacks(this);

        super.onDispose();
    }

    @Override
    protected void onDeactivated() {

        Tracer.traceInfo("%s onDeactivated", this.simpleClassName);

        // deactivate any child VC's..regardless if explicitly specifying whether their
        // parent will activate any child VC's.
        for (ViewController vc : this.viewControllers) {
            vc.deactivate();
        }

        this.configureBackIndicator();
    }

    @Override
    protected void onActivated()
    {
        Tracer.traceInfo("%s onActivated", this.simpleClassName);

      // A screen is tracked only when screenName is non-empty.
      if (!TextUtils.isEmpty(this.screenName)) {
        this.analyticsService.trackScreen(this.screenName, this.activity);
      }

      // Subclasses can return false from shouldActivateChildViewControllers to skip this;
      // deactivation still always reaches every child.
      if (this.shouldActivateChildViewControllers()) {
        for (ViewController vc : this.viewControllers) {
          vc.activate();
        }
      }

      this.configureBackIndicator();
    }

    /**
     * Determines whether backward navigation is shown: from the activity's action bar when there is no parent view
     * controller, otherwise from the parent ActivityViewController.
     */
    protected boolean getAncestorHomeAsUpDisplayOption() {

        if (this.parentViewController == null && this.activity instanceof AppCompatActivity) {
            ActionBar parentActionBar = ((AppCompatActivity) this.activity).getSupportActionBar();
            if (parentActionBar != null) {
                // True only when the DISPLAY_HOME_AS_UP bit is set in the action bar's options.
                return (parentActionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) == ActionBar.DISPLAY_HOME_AS_UP;
            }

            // no action bar to query; default to showing the up indicator
            return true;
        }

        if (this.parentViewController instanceof ActivityViewController) {
            // Can be null when the parent never set its indicator explicitly; that means showing
            // the up indicator.
            Boolean parentEnabled = ((ActivityViewController) this.parentViewController).getIsBackIndicatorEnabled();
            return parentEnabled == null || parentEnabled;
        }

        // cannot query parent, eh? default to showing the back-stack.
        return true;
    }

    protected void configureBackIndicator() {

        // Posted to the UI thread because it can be called from activation off that thread; an
        // unset value (null) means show the up indicator.
        UIThreadExecutor.execute(() -> {
            if (isBackIndicatorEnabled != null) {
                setActionBarDisplayHomeAsUp(isBackIndicatorEnabled);
                return;
            }

            // we can't determine if were hiding the up nav-indicator;
            // set it explicitly to true per the framework default
            setActionBarDisplayHomeAsUp(true);
        });
    }

    private void setActionBarDisplayHomeAsUp(boolean displayHomeAsUp) {

        if (this.activity instanceof AppCompatActivity) {
            ActionBar actionBar = ((AppCompatActivity) this.activity).getSupportActionBar();
            if (actionBar != null) {
                actionBar.getDisplayOptions();
                actionBar.setDisplayHomeAsUpEnabled(displayHomeAsUp);
            }
        }
    }

    @Override
    protected boolean onPreExecute() {

        // The object graph is built before the base pre-execution, so injected members are ready
        // by then.
        this.buildObjectGraph();
        return super.onPreExecute();
    }

    @Override
    protected void onPostExecute() {

        // Registration happens here, after execution, which is why disposal checks isPreExecuted
        // before unregistering.
        eventBus.register(this);
        super.onPostExecute();
    }

    protected void setBackIndicatorDrawable(Drawable backIndicatorDrawable) {

        this.backIndicatorDrawable = backIndicatorDrawable;
    }

    /**
     * Manually sets whether the back indicator is enabled on the current VC.
     */
    @Override
    public void setBackIndicatorEnabled(boolean isBackIndicatorEnabled) {

        this.isBackIndicatorEnabled = isBackIndicatorEnabled;
    }

    public Boolean getIsBackIndicatorEnabled() {
        return this.isBackIndicatorEnabled;
    }

    /**
     * Builds, or returns a cached instance of, the dagger component for the view controller and injects this
     * controller with it. The component is taken from the parent view controller, the activity or the application,
     * in that order, falling back to the application-level component.
     */
    protected void buildObjectGraph() {

        // Built at most once; both onPreExecute and onRestoreInstanceState call this, and
        // onDispose clears the cached component.
        if (this.daggerComponent != null) {
            return;
        }

        try {
            // select the DaggerComponent from the ancestor (VC), if possible
            if (parentViewController instanceof IInjector) {
                this.daggerComponent = ((IInjector) this.parentViewController).getDaggerComponent();
            }

            // if daggerComponent was still null, check if the activity was implementing the IViewControllerComponentProvider
            else if (this.activity instanceof IViewControllerComponentProvider) {
                // The double cast is only for the generic signature; it has no effect at runtime.
                this.daggerComponent = ((IViewControllerComponentProvider) this.activity)
                    .getViewControllerComponent((ActivityViewController<Activity, View>) (ActivityViewController) this);
            }

            // if there was nothing from the parent VC or activity, then check the application; if its implementing
            // the IViewControllerComponentProvider
            else if (this.activity.getApplication() instanceof IViewControllerComponentProvider) {
                this.daggerComponent = ((IViewControllerComponentProvider) this.activity.getApplication())
                    .getViewControllerComponent((ActivityViewController<Activity, View>) (ActivityViewController) this);
            }

            // if a component was found, give subclasses a chance to replace it
            if (this.daggerComponent != null) {
                // createComponent returns null by default, which keeps the found component.
                IDaggerComponent ovrComponent = this.createComponent(this.daggerComponent);
                if (ovrComponent != null) {
                    this.daggerComponent = ovrComponent;
                }
            }
            // otherwise, we're just going to **try** to reuse the application-level dagger component (results may vary)
            else {
                this.daggerComponent = CCCApplication.get(this.activity).getDaggerComponent();
            }

            // Throws if even the application-level component is null; the catch logs it and
            // rethrows the same exception.
            ContractUtils.requireNotNull(this.daggerComponent, String.format("DaggerComponent cannot be null when buildingObjectGraph for %s", this.simpleClassName));
            this.inject(this, this.daggerComponent);
        } catch (Exception ex) {

            Tracer.traceError(ex, "failed to create objectGraph");
            throw ex;
        }
    }

    /**
     * Use this from a subclass to set the hasMenuOptions property.
     */
    protected void setHasMenuOptions(boolean hasMenuOptions) {
        this.hasMenuOptions = hasMenuOptions;
    }

    /**
     * Sets the options menu resource-id for the activity; this is used in {@link #onCreateOptionsMenu} to inflate the menu into the activity.
     */
    public void setMenuResourceId(Integer menuResourceId) {

        this.menuResourceId = menuResourceId;
        // Giving a resource id also turns on the options menu.
        this.setHasMenuOptions(true);
    }

    /**
     * Sets the menu-resource-id of the context menu for the current viewcontroller
     * @param contextMenuResourceId
     */
    protected void setContextMenuResourceId(Integer contextMenuResourceId) {

        this.contextMenuResourceId = contextMenuResourceId;
    }

    /**
     * Whether child view controllers are activated along with this one.
     */
    protected boolean shouldActivateChildViewControllers() {
        return true;
    }


    //region IInjector implementation

    @Override
    public void inject(Object target, IDaggerComponent daggerComponent) {

        // A null argument falls back to this controller's cached component, which itself is null
        // before buildObjectGraph.
        if (daggerComponent == null) {
            daggerComponent = this.daggerComponent;
        }

        // let the application inject its items
        if (this.activity.getApplication() instanceof IInjector) {
            ((IInjector) this.activity.getApplication()).inject(target, daggerComponent);
        }

        // inject any local scope items at current activity
        if (this.activity instanceof IInjector) {
            ((IInjector) this.activity).inject(target, daggerComponent);
        }

        if (this.parentViewController instanceof IInjector) {
            ((IInjector) this.parentViewController).inject(target, daggerComponent);
        }
    }

    @Override
    public IDaggerComponent getDaggerComponent() {
        return this.daggerComponent;
    }

    @Override
    public IDaggerComponent createComponent(IDaggerComponent daggerComponent) {
        return null;
    }

    //endregion IInjector implementation

    public void invalidateOptionsMenu() {
    }

    public boolean onPrepareOptionsMenu(Menu menu) {
        return true;
    }

    /**
     * Use onResume in all subclasses
     */
    public void onResume() {
    }

    /**
     * Use onPause() in sub-classes.
     */
    public void onPause() {
    }

    // #region Activity's Lifecycle callbacks
    public void onPostCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // NA
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // NA
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // NA
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // NA
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // NA
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // NA
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // NA
    }

    public void onConfigurationChanged(Configuration newConfig) {
        // NA
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        LifecycleLoggingKt.onRequestPermissionsResult(this.simpleClassName, requestCode, permissions, grantResults);

        for (ViewController nextViewController : this.viewControllers) {

            // Only ActivityViewController children receive the result; other controller types are
            // skipped.
            ActivityViewController avc = nextViewController instanceof ActivityViewController ?
                    (ActivityViewController) nextViewController : null;

            if (avc != null) avc.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        LifecycleLoggingKt.onActivityResult(this.simpleClassName, requestCode, resultCode, data);

        // Uses the base class's safe iteration, unlike the plain loops used elsewhere in this
        // class.
        this.safeIterateChildViewControllers(nextViewController -> {
            ActivityViewController avc = nextViewController instanceof ActivityViewController ? (ActivityViewController) nextViewController : null;
            if (avc != null) {
                avc.onActivityResult(requestCode, resultCode, data);
            }
        });
    }

    public void onSaveInstanceState(Bundle outState) {
        Tracer.traceInfo("%s onSaveInstanceState", this.simpleClassName);

        SparseArray<Parcelable> vsa = new SparseArray<>();
        // The array is stored before the view fills it in, and the bundle keeps that same object,
        // so the saved state still ends up in the bundle.
        outState.putSparseParcelableArray("viewState", vsa);

        if (this.view != null) {
            // Save failures are logged and not rethrown, so one bad view does not stop children
            // from being saved.
            try {
                this.view.saveHierarchyState(vsa);
            } catch(Exception ex) {
                Tracer.traceError(ex, "failed to saveHiearchyState on %s.view", this.simpleClassName);
            }
        }

        // All children write under the same "viewState" key in the one bundle, so the parent's
        // entry is stored again after them.
        for (ViewController nextViewController : this.viewControllers) {
            ActivityViewController nextViewController1 = nextViewController instanceof ActivityViewController ? (ActivityViewController) nextViewController : null;
            if (nextViewController1 != null) {
                nextViewController1.onSaveInstanceState(outState);
            }
        }
        outState.putSparseParcelableArray("viewState", vsa);
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {

        this.savedInstanceState = savedInstanceState;
        Tracer.traceDebug("%s onRestoreInstanceState", this.simpleClassName);

        // The graph is built before restoring, so injected members exist even when restore comes
        // before execution.
        this.buildObjectGraph();

        if (this.view != null && savedInstanceState != null) {
            try {
                SparseArray<Parcelable> vsa = savedInstanceState
                   .getSparseParcelableArray("viewState");

                if (vsa != null) {
                   this.view.restoreHierarchyState(vsa);
                }
            } catch(Exception ex) {
                Tracer.traceError(ex, "failed to onRestoreInstanceState on %s.view", this.simpleClassName);
            }
        }

        for (ViewController nextViewController : this.viewControllers) {
            ActivityViewController nextViewController1 = nextViewController instanceof ActivityViewController ? (ActivityViewController) nextViewController : null;
            if (nextViewController1 != null) {
                nextViewController1.onRestoreInstanceState(savedInstanceState);
            }
        }
    }

}
