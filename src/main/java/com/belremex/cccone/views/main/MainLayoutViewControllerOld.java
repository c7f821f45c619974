/*
 * Abstract base for the main screen's slide-menu controller. It declares the navigation actions
 * that concrete subclasses must supply, holds injected services and child view controllers, and
 * handles the start drawer's open and close callbacks. Each callback hides the keyboard, runs the
 * superclass handler, updates the drawer lock and posts an event on the event bus. The @Inject
 * fields are filled by MainLayoutViewControllerOld_MembersInjector and rootLayout by
 * MainLayoutViewControllerOld_ViewBinding, so each stays null until that code has run for the
 * instance.
 */
package com.belremex.cccone.views.main;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.belremex.cccone.R;
import com.belremex.cccone.app.AppViewModel;
import com.belremex.cccone.app.ui.viewControllers.SlideMenuController;
import com.belremex.cccone.events.CloseDrawerEvent;
import com.belremex.cccone.events.OpenDrawerEvent;
import com.belremex.cccone.services.authentication.AuthenticationService;
import com.belremex.cccone.services.passcode.PasscodeService;
import com.belremex.cccone.views.diagnostic.history.DiagnosticViewController;
import com.belremex.cccone.views.home.HomeViewController;
import com.belremex.cccone.views.main.navigation.RootNavigator;
import com.belremex.cccone.views.navigationHub.NavigationHubViewController;
import com.belremex.cccone.views.navigationHub.NavigationHubViewModel;
import com.belremex.framework.core.android.configuration.UserSettingsService;
import com.belremex.framework.ui.android.BaseActivity;
import com.belremex.framework.ui.android.UINavigator;

import javax.inject.Inject;

/**
 * Base implementation of the view controller for the "MainLayout".
    */
public abstract class MainLayoutViewControllerOld extends SlideMenuController<BaseActivity, View>
        implements RootNavigator
{
    public static final String DIAGNOSTIC_KEY = "DIAGNOSTIC_KEY";

    public static final String LEFT_DRAWER_STATE_KEY = "LEFT_DRAWER_STATE_KEY";

    protected static final long DEFAULT_DRAWER_WAIT_DELAY_MS = 300;

    /**
     * The injected fields are package-private because the members injector in this package assigns
     * them directly; making them private would stop that injector from compiling.
     */
    @Inject
    AppViewModel appViewModel;

    @Inject
    NavigationHubViewModel navigationHubViewModel;

    @Inject
    UserSettingsService userSettingsService;

    @Inject
    AuthenticationService authenticationService;

    @Inject
    PasscodeService passcodeService;

    @Inject
    UINavigator uiNavigator;

    /**
     * onDrawerClosed calls into this controller, so it must be non-null before the drawer first
     * closes or that callback throws NullPointerException.
     */
    protected NavigationHubViewController navigationHubViewController;

    protected DiagnosticViewController diagnosticViewController;

    protected HomeViewController homeViewController;

    /**
     * Bound by findRequiredViewAsType, so the inflated layout must contain R.id.root_layout as a
     * LinearLayout.
     */
    @BindView(R.id.root_layout)
    LinearLayout rootLayout;

    /**
     * Constructs an new view controller using the specified context and view.
        */
    public MainLayoutViewControllerOld(MainActivity context, View rootView)
    {
        super(context, rootView);
    }

    /**
     * Concrete subclasses implement these navigation actions; this base class only declares them.
     */
    protected abstract void logout(boolean relogin);

    protected abstract void navToHome();

    protected abstract void navToDiagnostics(Bundle bundle);

    protected abstract void showSettingsActivity();

    protected abstract void showHelp();

    protected abstract void showCarwise();

    protected abstract void showLegalActivity();

    protected abstract void showSubmitFeedbackActivity();

    protected abstract void showScanActivity();

    protected abstract void showCodeScanActivity();

    protected abstract void showFastIdActivity();

    protected abstract void showKpiActivity();

    /**
     * Returns true only when the start drawer was open and a close was requested, so a caller can
     * tell whether the action was consumed; false means nothing was open and the caller should
     * fall back to its own handling.
     */
    protected boolean tryCloseNavDrawer()
    {
        if (drawerLayout.isDrawerOpen(Gravity.START))
        {
            closeDrawer(Gravity.START);
            return true;
        }
        return false;
    }

    @Override
    public void onDrawerClosed(View drawerView)
    {
        keyboardManager.hideKeyboard();
        // The hub controller is told about the close before the superclass handler runs.
        navigationHubViewController.onDrawerLayoutClosed();

        super.onDrawerClosed(drawerView);
        // Drawers are locked after a close and unlocked after an open, so the lock state follows
        // whether the drawer is open.
        lockDrawers();
        // Posted last, after the lock is applied, so subscribers see the final state; the event
        // always names Gravity.START whatever drawerView closed.
        eventBus.post(new CloseDrawerEvent(Gravity.START));
    }

    @Override
    public void onDrawerOpened(View drawerView)
    {
        keyboardManager.hideKeyboard();
        super.onDrawerOpened(drawerView);
        unlockDrawers();
        // Unlike the close event, the open event also carries the drawer view that opened.
        eventBus.post(new OpenDrawerEvent(drawerView, Gravity.START));
    }
}
