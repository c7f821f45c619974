/*
 * Starts a chosen Activity class from the injected context, which showNextUI casts to
 * AppCompatActivity. Setters return this so calls chain; setNextUI picks the target and clears any
 * transition ids and subsequent-transition bundle left from the previous target, so transitions
 * must be set after it. Every showNextUI overload funnels into showNextUI(Integer, Bundle), which
 * merges extras, starts the activity with or without a request code, then applies the pending
 * transition.
 */
package com.belremex.framework.ui.android;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.belremex.framework.core.android.base.ForActivity;

import javax.inject.Inject;

/**
 * Navigates between Activities.
 *
 */
public final class ActivityUINavigator implements UINavigator {

    private final Context context;
    private Integer enterTransitionResourceId;
    private Integer exitTransitionResourceId;
    private Class<?> nextActivityClass;
    /**
     * When set, its onNextUI result replaces nextActivityClass on every show, and a null result
     * means nothing is started.
     */
    private UINavigatorListener listener;
    /**
     * Built only by setSubsequentTransitions and dropped by setNextUI; its two int entries travel
     * as extras to the next activity.
     */
    private Bundle subsequentTransitionsBundle;

    @Inject
    public ActivityUINavigator(@ForActivity Context context)
    {
        this.context = context;
    }

    @Override
    public UINavigator setUINavigatorListener(UINavigatorListener listener)
    {
        this.listener = listener;
        return this;
    }

    @Override
    public UINavigator setNextUI(Class<?> type)
    {
        this.nextActivityClass = type;
        this.enterTransitionResourceId = null;
        this.exitTransitionResourceId = null;
        this.subsequentTransitionsBundle = null;

        return this;
    }

    @Override
    public void showNextUI(Integer requestCode, Bundle extras) throws IllegalArgumentException {
        if(listener != null)
        {
            // Overwrites the field, so the listener's choice remains the target even if the
            // listener is later cleared.
            nextActivityClass = listener.onNextUI();
        }


        if(nextActivityClass != null) {
            final AppCompatActivity activity = (AppCompatActivity) context;
            final Intent intent = new Intent(context, nextActivityClass);

            // Clear all ancestors of the other activities in the stack.
            // This will end up showing only this activity first, and when it is finished, it will close.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            Bundle bundle = null;

            // With both present a fresh Bundle is filled so the caller's extras object is left
            // unchanged; subsequent-transition keys are copied last and win on a duplicate key.
            if(extras != null && subsequentTransitionsBundle != null){
                bundle = new Bundle();
                bundle.putAll(extras);
                bundle.putAll(subsequentTransitionsBundle);
            }
            else if(extras != null){
                bundle = extras;
            }
            else if (subsequentTransitionsBundle != null){
                bundle = subsequentTransitionsBundle;
            }

            if(bundle != null){
                intent.putExtras(bundle);
            }

            // Whether a request code is given picks startActivityForResult over startActivity, and
            // each is paired with whether a bundle exists, giving four branches.
            if(requestCode != null && bundle != null){
                activity.startActivityForResult(intent, requestCode, bundle);
            }
            else if(bundle != null){
                activity.startActivity(intent, bundle);
            }
            else if(requestCode != null){
                activity.startActivityForResult(intent, requestCode);
            }
            else{
                activity.startActivity(intent);
            }
            
            // 0 for either id tells overridePendingTransition to use no animation for that side,
            // which is what happens when no id was set since setNextUI.
            int enterRes = 0;
            int exitRes = 0;

            if(enterTransitionResourceId != null) {
                enterRes = enterTransitionResourceId;
            }
            if(exitTransitionResourceId != null) {
                exitRes = exitTransitionResourceId;
            }

            activity.overridePendingTransition(enterRes, exitRes);
        }
    }
    
    @Override
    public void showNextUI(Integer requestCode, String key, Integer value) {
        Bundle bundle = null;
        // Both key and value are required; if either is null no extras are sent at all.
        if(key != null && value != null){
            bundle = new Bundle();
            bundle.putInt(key, value);
        }
        
        showNextUI(requestCode, bundle);
    }

    @Override
    public void showNextUI(Integer requestCode) {
        showNextUI(requestCode, null, null);
    }

    @Override
    public void showNextUI(Bundle extras)
    {
        showNextUI(null, extras);
    }

    @Override
    public void showNextUI() {
        showNextUI(null, null);
    }

    @Override
    public UINavigator setEnterTransitionResourceId(int id) {
        this.enterTransitionResourceId = id;
        return this;
    }

    @Override
    public UINavigator setExitTransitionResourceId(int id) {
        this.exitTransitionResourceId = id;
        return this;
    }
    
    @Override
    public UINavigator setSubsequentTransitions(int enterTransRes, int exitTransRes){
        // A negative id on either side ignores the whole call and keeps any earlier bundle, so
        // (-1, 5) changes nothing.
        if(enterTransRes >= 0 && exitTransRes >= 0){
            subsequentTransitionsBundle = new Bundle();
            subsequentTransitionsBundle.putInt("SUBSQ_ENTER_TRANS_RES", enterTransRes);
            subsequentTransitionsBundle.putInt("SUBSQ_EXIT_TRANS_RES", exitTransRes);
        }
        
        return this;
    }
}
