/*
 * Maps each DashLight value to the icon drawable that represents it, for use as the image of a
 * dash-light item view. The single static method resolves the drawable from the caller's Context
 * and fails with an exception rather than returning null.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.dashLights;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.belremex.cccone.domainobjects.DashLight;
import com.belremex.framework.ui.R;

import java.util.Objects;

public final class DashLightImageUtil {

    /**
     * The drawable is looked up on every call rather than cached. A null dashLight makes the
     * switch itself throw NullPointerException.
     */
    public static Drawable getImageDrawable(Context context, DashLight dashLight) {
        switch (dashLight) {
            case DashLightABS:
                // ContextCompat.getDrawable is declared nullable, so each case wraps it in
                // requireNonNull. A null result becomes a NullPointerException here, and callers
                // such as DashLightItemView.setViewModel can use the returned Drawable unchecked.
                return Objects.requireNonNull(ContextCompat.getDrawable(context, R.drawable.ic_abs_light));
            case DashLightAirbag:
                return Objects.requireNonNull(ContextCompat.getDrawable(context, R.drawable.ic_airbag_light));
            case DashLightBattery:
                return Objects.requireNonNull(ContextCompat.getDrawable(context, R.drawable.ic_battery_light));
            case DashLightBrake:
                return Objects.requireNonNull(ContextCompat.getDrawable(context, R.drawable.ic_brake_light));
            case DashLightEngine:
                return Objects.requireNonNull(ContextCompat.getDrawable(context, R.drawable.ic_engine_light));
            case DashLightOilPressure:
                return Objects.requireNonNull(ContextCompat.getDrawable(context, R.drawable.ic_oil_light));
            case DashLightOther:
                return Objects.requireNonNull(ContextCompat.getDrawable(context, R.drawable.ic_other_light));
            case DashLightTemperature:
                return Objects.requireNonNull(ContextCompat.getDrawable(context, R.drawable.ic_temperature_light));
            case DashLightTirePressure:
                return Objects.requireNonNull(ContextCompat.getDrawable(context, R.drawable.ic_tire_light));
            case DashLightTraction:
                return Objects.requireNonNull(ContextCompat.getDrawable(context, R.drawable.ic_traction_light));
            case DashLightWarning: // no image for general warner light.
                return Objects.requireNonNull(ContextCompat.getDrawable(context, R.drawable.ic_other_light));
            // Reached by any DashLight constant without a case above, so a newly added constant
            // needs its own case before a view can show it.
            default:
                throw new IllegalStateException("no drawable for dash-light " + dashLight.name());
        }
    }

}
