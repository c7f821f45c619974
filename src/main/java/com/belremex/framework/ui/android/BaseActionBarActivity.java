/*
 * Base activity that builds its dependency component before the framework's onCreate work and
 * injects into itself. It also traces lifecycle events and forwards user interaction and activity
 * results to the inactivity service. On destroy it disposes registered resources and drops the
 * component. Subclasses override createComponent and inject to supply their own graph, and
 * override the three boolean hooks to control status-bar and immersive window flags.
 */
package com.belremex.framework.ui.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.belremex.framework.core.android.base.LifecycleLoggingKt;
import com.belremex.framework.core.android.objectModel.IDisposable;
import com.belremex.framework.core.common.api.Tracer;
import com.belremex.framework.core.common.dependencyInjection.IActivityComponentProvider;
import com.belremex.framework.core.common.dependencyInjection.IDaggerComponent;
import com.belremex.framework.core.common.dependencyInjection.IInjector;
import com.belremex.framework.ui.services.ApplicationInactivityService;
import com.belremex.framework.ui.viewController.IViewControllerComponentProvider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public abstract class BaseActionBarActivity extends AppCompatActivity implements IInjector, IViewControllerComponentProvider {
    /**
     * Built at most once by buildObjectGraph, which returns early while this is non-null. It
     * becomes null again only in onDestroy.
     */
    private IDaggerComponent daggerComponent;
    /**
     * May hold nulls, since addDisposable accepts them. onDestroy skips them. The list is never
     * cleared.
     */
    private final List<IDisposable> disposables = new ArrayList<>();
    protected final String simpleClassName = this.getClass().getSimpleName();

    /**
     * Filled only if a subclass's inject override sets it. onActivityResult and onUserInteraction
     * dereference it, so it must be set before either runs.
     */
    @Inject
    protected ApplicationInactivityService applicationInactivityService;

    protected void addDisposable(@Nullable IDisposable disposable) {
        disposables.add(disposable);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The graph is built before super.onCreate, so a subclass's inject override has filled its
        // fields before the framework's create work runs.
        buildObjectGraph();
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            Tracer.traceDebug("%s - onCreate() Restoring previous state",
                    simpleClassName);
        } else {
            Tracer.traceDebug("%s - onCreate() No saved state available",
                    simpleClassName);
        }

        if (isFullyTranslucentStatusEnabled()) {
            // Lets content lay out behind the status bar while keeping insets stable. This applies
            // only when the hook returns true, which is the default.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            );
        }

        // Registers this activity with the application-wide leak detector, labelled with its
        // simple class name.
        CCCApplication.getLeakDetector(this).expectWeaklyReachable(this, simpleClassName + "$ watched by default");
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Tracer.traceDebug("%s - onResume", simpleClassName);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Tracer.traceDebug("%s - onPause", simpleClassName);
    }

    @Override
    protected void onStop() {
        super.onStop();
        Tracer.traceDebug("%s - onStop", simpleClassName);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // This is a no-op when onCreate already built the component, because of the null check in
        // buildObjectGraph.
        buildObjectGraph();
    }

    @Override
    protected void onDestroy() {
        Tracer.traceInfo(simpleClassName + "::onDestroy");
        // Each non-null entry is disposed once, in registration order, before the component is
        // released and the framework's destroy runs.
        for (IDisposable item : disposables) {
            if (item != null) {
                item.dispose();
            }
        }
        daggerComponent = null;
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        LifecycleLoggingKt.onActivityResult(simpleClassName, requestCode, resultCode, data);
        // Returning from another activity counts as user activity for the inactivity service.
        applicationInactivityService.onUserInteraction();
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        LifecycleLoggingKt.onRequestPermissionsResult(simpleClassName, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    //Back press on the action should post the back pressed onto the stack.
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only an unhandled Up (android.R.id.home) item is consumed, by routing it to
        // onBackPressed and returning true. Every other path returns false.
        boolean result = super.onOptionsItemSelected(item);
        if (!result && item.getItemId() == android.R.id.home) {
            this.onBackPressed();
            return true;
        }
        return false;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        configureImmersiveMode(hasFocus);
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        applicationInactivityService.onUserInteraction();
    }

    /**
     * Applies only on gaining focus with immersive mode enabled. Both status and navigation bars
     * are hidden, and sticky mode adds IMMERSIVE_STICKY so the bars hide again after a swipe.
     */
    private void configureImmersiveMode(boolean hasFocus) {
        if (hasFocus && isImmersiveModeEnabled()) {
            int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN;

            if (isStickyImmersiveModeEnabled()) {
                flags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            }

            getWindow().getDecorView().setSystemUiVisibility(flags);
        }
    }

    /**
     * Chooses a component in three steps. First comes the application's root component. If the
     * application supplies a non-null activity component, that replaces it. The activity component
     * is then passed to this activity's createComponent, which may wrap it. The base
     * createComponent returns null, so the activity component is kept. A failing inject is only
     * logged, which leaves fields unset.
     */
    private void buildObjectGraph() {
        if (daggerComponent != null) {
            return;
        }

        CCCApplication application = CCCApplication.get(this);
        daggerComponent = application.createComponent(null);
        if (application instanceof IActivityComponentProvider) {
            IDaggerComponent activityComponent = ((IActivityComponentProvider) application).getActivityComponent(this);
            if (activityComponent != null) {
                daggerComponent = activityComponent;
                IDaggerComponent component = createComponent(daggerComponent);
                if (component != null) {
                    daggerComponent = component;
                }
            }
        }

        try {
            inject(this, daggerComponent);
        } catch (Exception ex) {
            Tracer.traceError(ex, "failed to create objectGraph");
        }
    }

    @Override
    public IDaggerComponent getDaggerComponent() {
        return daggerComponent;
    }

    @Override
    public IDaggerComponent getViewControllerComponent(@NonNull IActivityViewController<Activity, View> viewController) {
        return daggerComponent;
    }

    @Override
    public IDaggerComponent createComponent(@Nullable IDaggerComponent parentComponent) {
        return null;
    }

    @Override
    public void inject(Object injectee, @NonNull IDaggerComponent component) {
        //noop
    }

    /**
     * The default true makes onCreate apply the layout-stable and fullscreen layout flags.
     */
    protected boolean isFullyTranslucentStatusEnabled() {
        return true;
    }

    protected boolean isImmersiveModeEnabled() {
        return false;
    }

    protected boolean isStickyImmersiveModeEnabled() {
        return false;
    }
}
