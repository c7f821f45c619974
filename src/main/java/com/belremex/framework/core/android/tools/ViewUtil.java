package com.belremex.framework.core.android.tools;

import android.content.Context;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.belremex.framework.core.common.objectmodel.Action1;

import java.util.ArrayList;
import java.util.List;

/**
 * View utility methods
 */
public final class ViewUtil {

    /**
     * Find the focused child or deepest recursive focused child.
     * @param view The view to look for focus on.
     * @return The focused view or null if none is found.
     */
    public static View getDeepestFocusedChild(View view) {
        // Follows the focused-child chain one level at a time, so the cost is the depth of the
        // focus path, not the tree size.
        while (view != null) {
            if (view.isFocused()) {
                return view;
            }
            if (view instanceof ViewGroup) {
                // getFocusedChild returns the child that is focused or contains focus, or null,
                // which ends the loop.
                view = ((ViewGroup)view).getFocusedChild();
            } else {
                view = null;
            }
        }
        return null;
    }

    /**
     * Get recursively all sub views of a view group based on class
     */
    public static final List<View> getSubViewByClass(final ViewGroup rootViewGroup, final Class<?> viewClass) {
        // Builds the full flattened list first, then filters, so memory is proportional to the
        // whole subtree.
        List<View> views = getAllSubViews(rootViewGroup);
        List<View> filtered = new ArrayList<>();

        for (View v : views) {
            // Subclasses of viewClass also match; the root itself is never included.
            if (viewClass.isAssignableFrom(v.getClass())) {
                filtered.add(v);
            }
        }

        return filtered;
    }

    /**
     * Get all sub views.
     */
    public static final List<View> getAllSubViews(final View rootViewGroup) {
        final List<View> views = new ArrayList<>();
        if (rootViewGroup instanceof ViewGroup) {
            final ViewGroup viewGroup = (ViewGroup) rootViewGroup;
            int childCount = viewGroup.getChildCount();
            // Pre-order: each child is added before its own descendants, giving document order.
            for(int i = 0; i < childCount; i++){
                views.add(viewGroup.getChildAt(i));
                // recursive call
                views.addAll(getAllSubViews(viewGroup.getChildAt(i)));
            }
        }
        return views;
    }

    /**
     * Execute an action for each sub view. Looks for child views from any view. It may be a view group
     * though.
     * @param view The view to look for child views beneath
     * @param action The action to execute as the child views are walked
     */
    public static void forEachSubView(View view, final Action1<View> action) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;

            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = viewGroup.getChildAt(i);
                // The action runs on a child before its descendants; the root view itself is not
                // passed to the action.
                action.invoke(child);
                forEachSubView(child, action);
            }
        }
    }

    /**
     * Returns true if <code>parent</code> contains <code>child</code>
     * @param parent The parent view group containing <code>child</code>
     * @param child The child view that is maybe contained in <code>parent</code>
     * @return True if <code>child</code> is contained in <code>parent</code>
     */
    public static boolean containsView(ViewGroup parent, View child) {
        // Only direct children are checked; a deeper descendant returns false.
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            if (parent.getChildAt(i) == child) {
                return true;
            }
        }

        return false;
    }

    /**
     * Enable or disable all views.
     * @param enabled Indicates if all views are enabled or disabled.
     * @param parent The view group to recursively enable or disable all views in.
     */
    public static void setEnabledRecursive(boolean enabled, ViewGroup parent) {
        setEnabledRecursive(enabled, parent, null);
    }

    /**
     * Enable or disable all views.
     * @param enabled Indicates if all views are enabled or disabled.
     * @param parent The view group to recursively enable or disable all views in.
     * @param callback Optional action invoked for each view after it is enabled or disabled.
     */
    public static void setEnabledRecursive(boolean enabled, ViewGroup parent, Action1<View> callback) {
        // getChildCount is re-read each pass, so a callback that adds or removes children changes
        // what is visited.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);

            // The parent passed in is not itself enabled or disabled, only its descendants.
            child.setEnabled(enabled);

            if (callback != null) {
                callback.invoke(child);
            }

            if (child instanceof ViewGroup) {
                setEnabledRecursive(enabled, (ViewGroup) child, callback);
            }
        }
    }

    /**
     * Get the view index in a view group.
     * @param parent The view group to find the view index in
     * @param view The view to find the index of
     * @return The index of the view in the parent view group or -1 if not found
     */
    public static int getChildIndex(ViewGroup parent, View view) {
        // Compares by identity and checks direct children only.
        for (int index = 0; index < parent.getChildCount(); index++) {
            if (parent.getChildAt(index) == view) {
                return index;
            }
        }
        return -1;
    }

    /**
     * Get the bounds of a view
     * @param view The view to get bounds for
     * @return The rectangle of the view
     */
    public static Rect getViewBounds(View view) {
        // Coordinates are relative to the parent, not the screen.
        return new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    /**
     * Get the view's bounds in screen coordinates.
     * @param view The view to get the bounds for
     */
    public static Rect getViewBoundsInScreenCoordinates(View view) {
        int [] pos = new int[2];
        view.getLocationOnScreen(pos);
        Point p = new Point(pos[0], pos[1]);

        // Example: a 100x50 view at screen (20, 30) gives Rect(20, 30, 120, 80).
        return new Rect(p.x, p.y, p.x + view.getWidth(), p.y + view.getHeight());
    }

    /**
     * Find a parent view of the given view by type.
     * @param view The view to start the search for the parent at
     * @param type The type of the view to find and return
     * @return The view up the hierarchy that the given type.
     */
    @SuppressWarnings("unchecked")
    public static <T> T findParent(View view, Class<T> type) {
        ViewParent parent = view.getParent();
        while (parent != null) {
            // Exact class match only; a subclass of type is skipped, and null is returned if none
            // matches.
            if (parent.getClass() == type) {
                break;
            } else {
                parent = parent.getParent();
            }
        }
        return (T) parent;
    }

    /**
     * Check if the point on screen is over the view.
     * @param v The view to check if the point is over.
     * @param screenPoint The point on the screen to check
     * @return True if the point is over the view; false otherwise.
     */
    public static boolean containsPoint(View v, PointF screenPoint) {
        Rect viewBounds = getViewBoundsInScreenCoordinates(v);
        // Coordinates are truncated toward zero before the test; Rect.contains excludes the right
        // and bottom edges.
        return viewBounds.contains((int) screenPoint.x, (int) screenPoint.y);
    }

    /**
     * Find the view under the given screen point.
     * @param root The root view to search and see which view is under the given point.
     * @param screenPoint The point on the screen to check
     * @return The view that is on the point in the root hierarchy. If the point is not over
     * any of the child views, then null is returned.
     */
    public static View findViewFromScreenPoint(ViewGroup root, PointF screenPoint) {
        return findViewFromScreenPoint(root, screenPoint, null);
    }

    /**
     * Find the view under the given screen point.
     * @param root The root view to search and see which view is under the given point.
     * @param screenPoint The point on the screen to check
     * @param exclude The view to exclude from the search.
     * @return The view that is on the point in the root hierarchy. If the point is not over
     * any of the child views, then null is returned.
     */
    public static View findViewFromScreenPoint(ViewGroup root, PointF screenPoint, View exclude) {
        // The first matching child in index order wins, so a parent containing the point is
        // returned before its descendants are searched.
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);

            // Skip this one?
            if (exclude != null && child == exclude) {
                continue;
            }

            // Are we over this child?
            if (containsPoint(child, screenPoint)) {
                return child;
            }

            // Recursively search
            if (child instanceof ViewGroup) {
                final View descendantView = findViewFromScreenPoint((ViewGroup) child, screenPoint, exclude);
                if (descendantView != null) {
                    return descendantView;
                }
            }
        }

        return null;
    }

    /**
     * Inflate a layout
     * @param context The context for inflating
     * @param layoutId The id of the layout to inflate;
     * @return The view for the given layout id.
     */
    public static <T> T inflateLayout(Context context, int layoutId) {
        return inflateLayout(context, layoutId, null);
    }

    /**
     * Inflate a layout
     * @param context The context for inflating
     * @param layoutId The layout id to inflate
     * @param root The root view to bind the inflated layout to
     * @return The inflated view
     */
    @SuppressWarnings("unchecked")
    public static <T> T inflateLayout(Context context, int layoutId, ViewGroup root) {
        LayoutInflater inflator = LayoutInflater.from(context);
        // With a non-null root, inflate attaches the layout and returns the root rather than the
        // inflated view; the unchecked cast must match what is returned.
        return (T) inflator.inflate(layoutId, root);
    }

    /**
     * Find a view by id.
     * @param root The root view to start the recursive search at for the view by id.
     * @param viewId The id of the view to find
     * @return The found view
     */
    @SuppressWarnings("unchecked")
    public static <T> T findViewById(ViewGroup root, int viewId) {
        // The cast is unchecked; a wrong T fails only where the result is used.
        return (T) root.findViewById(viewId);
    }

    /**
     * Adjust the layout params, pad out the views appropriately, so we account for the bottom shadow.
     * @param layout The layout to adjust.
     * @param bottomShadow The height of the bottom shadow.
     */
    public static void adjustLayoutForBottomShadow(ViewGroup layout, int bottomShadow) {
        // Adjust the padding and layout params to account for the shadow
        int paddingTop = layout.getPaddingTop();
        int paddingLeft = layout.getPaddingLeft();
        int paddingRight = layout.getPaddingRight();
        ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
        // Only a fixed height is increased; MATCH_PARENT (-1) and WRAP_CONTENT (-2) are left
        // as they are.
        if (layoutParams.height >= 0) {
            layoutParams.height += bottomShadow;
        }
        // The existing bottom padding is replaced, not increased, by the shadow height.
        layout.setPadding(paddingLeft, paddingTop, paddingRight, bottomShadow);
    }

    /**
     * Get the inner layout that lives within the outer smart-cap layout and contains just the
     * fields.
     * @param innerLayout The smart-cap view layout group. It should have no more than one child.
     * @return The inner layout or null if there is no inner layout found as a view group.
     */
    public static ViewGroup getInnerLayout(ViewGroup innerLayout) {
        if (innerLayout.getChildCount() == 0) {
            return null;
        }

        View firstChild = innerLayout.getChildAt(0);
        // Only the first child is looked at; any later children are ignored.
        return firstChild instanceof ViewGroup ? (ViewGroup) firstChild : null;
    }

    /**
     * Get the marginal layout params of a view group.
     * @param view The view to retrieve the margins for
     * @return The layout params cast to margin layout params.
     */
    public static ViewGroup.MarginLayoutParams getMarginLayoutParams(ViewGroup view) {
        // Throws ClassCastException if the parent did not assign MarginLayoutParams.
        return (ViewGroup.MarginLayoutParams) view.getLayoutParams();
    }

    /**
     * Remove a view from its parent. If there is no parent, this does nothing.
     * @param view The view to remove from its parent.
     */
    public static void removeFromParent(View view) {
        ViewParent parent = view.getParent();
        if (parent != null && parent instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /**
     * Create a gradient drawable that is a rectangle with rounded bottom corners.
     * @param cornerRadius Corner radius of the bottom corners
     * @param color The solid color
     * @return The gradient drawable
     */
    public static GradientDrawable createRoundBottomShape(int cornerRadius, int color) {
        final GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        // The radii run in pairs clockwise from top-left, so the first four zeros keep the top
        // corners square.
        gradientDrawable.setCornerRadii(new float[]{0, 0, 0, 0, cornerRadius, cornerRadius, cornerRadius, cornerRadius});
        gradientDrawable.setColor(color);
        return gradientDrawable;
    }
}
