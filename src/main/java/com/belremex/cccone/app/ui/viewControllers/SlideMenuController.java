/*
 * Runs a navigation view controller inside a DrawerLayout, hosting a left drawer controller and a
 * center content controller, and forwarding drawer commands to the bound layout. The layout is
 * bound in the constructor, run adds this object as a drawer listener, onPostExecute registers an
 * anonymous event-bus listener, and onDispose undoes both. The toolbar home button toggles the
 * start drawer only when the navigation stack has at most one entry. Activity results and
 * permission results go to the controller on the visible drawer side, else to the center
 * controller, else to the superclass.
 */
package com.belremex.cccone.app.ui.viewControllers;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.belremex.cccone.databinding.ActivityMainLayoutBinding;
import com.belremex.cccone.events.CloseNavigationDrawerEvent;
import com.belremex.cccone.events.LogoutEvent;
import com.belremex.cccone.events.OpenDrawerEvent;
import com.belremex.cccone.views.main.MainLayoutViewController;
import com.belremex.framework.core.android.base.LifecycleLoggingKt;
import com.belremex.framework.ui.android.BaseActivity;
import com.belremex.framework.ui.android.ViewController;
import com.belremex.framework.ui.widget.IDrawerController;
import com.squareup.otto.Subscribe;

import java.io.IOException;

public class SlideMenuController<TActivity extends BaseActivity, TView extends View> extends NavigationViewController<TActivity, TView> implements IDrawerController, DrawerLayout.DrawerListener {

    /**
     * These references decide where activity and permission results are sent;
     * pushDrawerViewController and replaceCenterViewController set them.
     */
    protected ViewController<?> leftViewController;
    protected ViewController<?> centerViewController;

    protected ViewController<?> rightViewController;

    /**
     * Bound to the root view passed to the constructor, so that view must contain the main
     * layout's drawer and content frames, or bind throws.
     */
    private final ActivityMainLayoutBinding binding;

    public SlideMenuController(TActivity activity, TView view) {

        super(activity, view);

        binding = ActivityMainLayoutBinding.bind(view);
    }

    @Override
    protected void run() throws IOException {
        super.run();

        // Registered after the superclass run completes, and removed again in onDispose so the
        // drawer does not keep a reference to a disposed controller.
        binding.drawer.addDrawerListener(this);
    }

    @Override
    protected void onPostExecute() {

        // A RuntimeException from either step is swallowed so that the action-bar setup below
        // still runs. A MainLayoutViewController turns the failure into a forced logout; any other
        // subclass simply continues without bus subscriptions.
        try {

            super.onPostExecute();

            registerSubscriptions();
        }
        catch (RuntimeException ex) {

            //If this is the MainLayoutViewController
            //and super.onPostExecute() failed,
            //defer to onForcedLogout.
            if (this instanceof MainLayoutViewController) {
                ((MainLayoutViewController)this).onForcedLogout(LogoutEvent.INSTANCE);
            }
        }

        ActionBar ab = activity.getSupportActionBar();

        if (ab != null) {

            // Shows the home icon so that its click reaches onOptionsMenuItemSelected as
            // android.R.id.home.
            ab.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsMenuItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {

            // With one controller on the stack (count 1), home toggles the drawer and the event is
            // consumed; with two or more, the item falls through to the superclass.
            int count = this.getNavigationStack().size();

            //only if we are showing the appbar burger icon and we are NOT showing a back button
            if (count <= 1) {

                this.toggle();

                return true;
            }
        }

        return super.onOptionsMenuItemSelected(item);
    }



    /**
     * A null argument leaves the matching field and frame untouched. The left controller is
     * executed and attached to the left frame through the private helper, while the center one
     * goes through the inherited pushViewController.
     */
    public void pushDrawerViewController(
            ViewController<?> leftViewController,
            ViewController<?> centerViewController,
            ViewController<?> rightViewController) {

        if (leftViewController != null) {

            this.leftViewController = leftViewController;

            this.pushDrawerViewController(leftViewController, binding.contentFrameLeft);
        }

        if (centerViewController != null) {

            this.centerViewController = centerViewController;

            this.pushViewController(centerViewController, false);
        }
    }

    /**
     * The previous center controller is deactivated and hidden but its view is not removed, so the
     * new view is added to the same content frame alongside it.
     */
    public void replaceCenterViewController(ViewController<?> centerViewController) {
        if (this.centerViewController != null) {

            this.centerViewController.deactivate();
            this.centerViewController.hideView();
        }

        this.centerViewController = centerViewController;
        this.pushDrawerViewController(centerViewController, binding.contentFrame);
    }

    @Override
    public void closeDrawer(int drawerGravity) {

        binding.drawer.closeDrawer(drawerGravity);
    }

    @Override
    public void openDrawer(int drawerGravity) {

        binding.drawer.openDrawer(drawerGravity);
    }

    @Override
    public void onDrawerSlide(View view, float v) {

    }

    @Override
    public void onDrawerOpened(View view) {

    }

    @Override
    public void onDrawerClosed(View view) {

    }

    @Override
    public void onDrawerStateChanged(int i) {

    }

    @Override
    public void lockDrawer(int gravity) {

        // Locks only the drawer on the given side, in the closed position; lockDrawers does the
        // same for both sides.
        binding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED,  gravity);
    }

    @Override
    public FrameLayout getContentFrame() {

        return binding.contentFrame;
    }

    @Override
    public void lockDrawers() {

        binding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    public void unlockDrawers() {

        binding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    @Override
    public void unlockDrawer(int gravity) {

        binding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED,  gravity);
    }

    @Override
    public void addDrawerListener(DrawerLayout.DrawerListener drawerListener) {

        binding.drawer.addDrawerListener(drawerListener);
    }

    @Override
    public void removeDrawerListener (DrawerLayout.DrawerListener drawerListener) {

        binding.drawer.removeDrawerListener(drawerListener);
    }

    @Override
    protected void onDispose() {
        super.onDispose();

        // Both checks are needed because onPostExecute may have thrown before
        // registerSubscriptions ran, leaving the listener null.
        if (this.eventBus != null && this.annonymousBusListener != null) {

            this.eventBus.unregister(this.annonymousBusListener);
        }

        binding.drawer.removeDrawerListener(this);
    }

    /**
     * Nothing is attached when execute returns false. The view is detached from any current parent
     * first, because an Android view can have only one parent and addView would otherwise throw.
     */
    private void pushDrawerViewController(ViewController<?> viewController, FrameLayout frameLayout) {

        if (viewController.execute()) {

            if (viewController.getView().getParent() != null) {

                ((ViewGroup) viewController.getView().getParent()).removeView(viewController.getView());
            }

            frameLayout.addView(viewController.getView());
        }
    }

    private void toggle() {

        // Example: drawer visible and unlocked closes it; drawer hidden and unlocked opens it;
        // drawer hidden and locked closed does nothing; drawer visible and locked open falls into
        // the else branch and asks to open it again.
        int mode = binding.drawer.getDrawerLockMode(GravityCompat.START);

        if (binding.drawer.isDrawerVisible(GravityCompat.START) && (mode != DrawerLayout.LOCK_MODE_LOCKED_OPEN)) {

            binding.drawer.closeDrawer(GravityCompat.START);
        }
        else {
            if (mode != DrawerLayout.LOCK_MODE_LOCKED_CLOSED) {

                binding.drawer.openDrawer(GravityCompat.START);
            }
        }
    }

    /**
     * Kept in a field so that onDispose can unregister the same object that registerSubscriptions
     * put on the bus.
     */
    protected Object annonymousBusListener;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Priority is start drawer, then end drawer, then center, then the superclass.
        // isDrawerVisible is also true while a drawer is only partly open, and the cast fails if
        // the chosen child is not an ActivityViewController.
        if (binding.drawer.isDrawerVisible(GravityCompat.START) && this.leftViewController != null) {

            ((ActivityViewController) this.leftViewController).onActivityResult(requestCode, resultCode, data);
        }
        else if (binding.drawer.isDrawerVisible(GravityCompat.END) && this.rightViewController != null) {

            ((ActivityViewController) this.rightViewController).onActivityResult(requestCode, resultCode, data);
        }
        else if (this.centerViewController != null) {

            ((ActivityViewController) this.centerViewController).onActivityResult(requestCode, resultCode, data);
        }
        else {

            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Logs the permission result under this controller's class name before routing it, using
        // the same side-first order as onActivityResult.
        LifecycleLoggingKt.onRequestPermissionsResult(this.simpleClassName, requestCode, permissions, grantResults);

        if (binding.drawer.isDrawerVisible(GravityCompat.START) && this.leftViewController != null) {

            ((ActivityViewController) this.leftViewController).onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        else if (binding.drawer.isDrawerVisible(GravityCompat.END) && this.rightViewController != null) {

            ((ActivityViewController) this.rightViewController).onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        else if (this.centerViewController != null) {

            ((ActivityViewController) this.centerViewController).onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        else {

            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void registerSubscriptions() {

        // The Otto bus finds @Subscribe methods on the registered object, so a separate anonymous
        // object keeps these two handlers off the controller itself.
        this.annonymousBusListener = new Object() {

            @Subscribe
            public void onOpenDrawerEvent(OpenDrawerEvent event) {

                binding.drawer.openDrawer(event.getDrawerGravity());
            }
            @Subscribe
            public void onCloseNavigationDrawerEvent(CloseNavigationDrawerEvent event) {

                // An event that names a drawer view closes that view; otherwise the drawer is
                // closed by the gravity the event carries.
                if (event.getDrawerView() != null) {
                    binding.drawer.closeDrawer(event.getDrawerView());
                } else {
                    binding.drawer.closeDrawer(event.getDrawerGravity());
                }
            }
        };

        // Registration happens in onPostExecute after the superclass step, so drawer events sent
        // before then are not handled here.
        this.eventBus.register(this.annonymousBusListener);
    }

}
