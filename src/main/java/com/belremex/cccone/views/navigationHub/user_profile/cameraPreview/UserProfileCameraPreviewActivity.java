/*
 * Hosts the camera preview flow for one user profile, identified by a GUID string. onCreate reads
 * the GUID from the launch intent and falls back to the saved state. With a GUID, it inflates the
 * layout and starts a UserProfileCameraPreviewNavigationController; without one, it logs an error
 * and finishes. The GUID is saved again in onSaveInstanceState so a recreated activity can resolve
 * it. The static helpers build the Bundle or Intent that callers use to pass a GUID in.
 */
package com.belremex.cccone.views.navigationHub.user_profile.cameraPreview;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import com.belremex.cccone.R;
import com.belremex.cccone.app.BaseRFActivity;
import com.belremex.framework.core.common.api.Tracer;
import com.belremex.framework.ui.android.ViewController;
import com.belremex.framework.ui.android.tools.IconUtil;

/**
 * Shows the camera preview for a user profile picture.
*/
public class UserProfileCameraPreviewActivity extends BaseRFActivity
{
    public static final int USER_PROFILE_AGREEMENT_REQUEST = 7000;

    /**
     * Every helper below reads and writes the GUID under this key, in saved-state bundles and
     * intent extras alike.
     */
    public static final String USER_PROFILE_GUID_KEY = "USER_PROFILE_GUID_KEY";

    public static final String NO_GUID_ERROR = "no userProfileGuid passed in bundle to UserProfileCameraPreviewActivity";

    UserProfileCameraPreviewNavigationController navigationController;

    String userProfileGuid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The intent takes priority: for example, an intent without the key plus a saved bundle
        // holding "abc" resolves to "abc", while an intent holding "xyz" wins over any saved
        // value.
        String guid = getGuidParameter(savedInstanceState);

        // prevent NPEs with null guids
        if (guid != null)
        {
            init(guid);
        }
        else
        {
            // A new Exception is passed so the trace carries a stack; init is skipped, so
            // navigationController stays unset while the activity finishes.
            Tracer.traceError(new Exception(NO_GUID_ERROR), NO_GUID_ERROR);

            finishAfterTransition();
        }
    }

    /**
     * Configure actionbar
     */
    @Override
    protected void onConfigureActionBar(ActionBar actionBar)
    {
        actionBar.setHomeAsUpIndicator(IconUtil.getCloseIcon(this, getResources(), 16));
    }

    void init(String userProfileGuid)
    {
        this.userProfileGuid = userProfileGuid;

        // Set the layout view
        setContentView(R.layout.activity_user_profile_camera_preview);

        // setContentView runs first, so the content view passed to the controller already contains
        // the inflated layout.
        navigationController = new UserProfileCameraPreviewNavigationController(this, findViewById(android.R.id.content), this.userProfileGuid);
        addDisposable(navigationController);

        navigationController.execute();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // Stores the current GUID so that getGuidParameter can recover it from savedInstanceState
        // after the activity is recreated.
        setupGuidBundle(outState, userProfileGuid);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState)
    {
        super.onRestoreInstanceState(savedInstanceState);

        String guid = getGuid(savedInstanceState);

        if (guid != null)
        {
            setupGuidBundle(savedInstanceState, guid);
        }
    }


    @Override
    public void onBackPressed()
    {
        ViewController topVc = navigationController.getTopViewController();
        if (topVc instanceof UserProfileCameraPreviewViewController)
        {
            ((UserProfileCameraPreviewViewController)topVc).onCancel();
        }
        else
        {
            navigationController.popViewController();
        }
    }

    /**
     * Returns the intent's GUID if present; otherwise it returns the saved one. The result is null
     * only when both the intent and the saved bundle lack it.
     */
    String getGuidParameter(Bundle savedInstanceState)
    {
        String guid = getGuid(getIntent());

        if (guid != null)
        {
            return guid;
        }
        else
        {
            return getGuid(savedInstanceState);
        }
    }

    // section: build state management
    public static Bundle createGuidBundle(String userProfileGuid)
    {
        return setupGuidBundle(new Bundle(), userProfileGuid);
    }

    /**
     * Mutates and returns the same bundle so calls can be chained; any earlier value under the key
     * is overwritten, and a null GUID is stored as null.
     */
    public static Bundle setupGuidBundle(Bundle savedInstanceState, String userProfileGuid)
    {
        savedInstanceState.putString(USER_PROFILE_GUID_KEY, userProfileGuid);
        return savedInstanceState;
    }

    public static Intent createGuidIntent(String userProfileGuid)
    {
        // The Intent names no target component, so the caller must still set the activity class
        // before starting it.
        return new Intent().putExtras(createGuidBundle(userProfileGuid));
    }

    public static String getGuid(Bundle savedInstanceState)
    {
        // A null bundle yields null, as does a bundle without the key, because Bundle.getString
        // returns null for an absent key.
        return savedInstanceState == null ? null : savedInstanceState.getString(USER_PROFILE_GUID_KEY);
    }

    public static String getGuid(Intent intent)
    {
        // A null intent, or one that has neither extras nor the key, yields null.
        if (intent != null)
        {
            String guid = getGuid(intent.getExtras());

            if (guid != null)
            {
                return guid;
            }
            else
            {
                return(intent.getStringExtra(USER_PROFILE_GUID_KEY));
            }
        }
        else
        {
            return null;
        }
    }
}
