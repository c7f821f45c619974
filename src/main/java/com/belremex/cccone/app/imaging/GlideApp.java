/*
 * Typed shortcut over Glide.with for activities that returns the generated GlideRequests instead
 * of the base RequestManager.
 */
package com.belremex.cccone.app.imaging;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

/**
 * Entry point to Glide that hands back this app's request manager type, GlideRequests.
 */
public final class GlideApp {

    /**
     * Static access only; nothing creates an instance.
     */
    private GlideApp() {
    }

    /**
     * Requests made through the returned manager follow the activity's lifecycle. The cast holds
     * when Glide is configured to build GlideRequests as its request managers.
     */
    @NonNull
    public static GlideRequests with(@NonNull FragmentActivity activity) {
        // Any other request manager type fails here with ClassCastException.
        return (GlideRequests) Glide.with(activity);
    }
}
