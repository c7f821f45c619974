/*
 * Lists dashboard warning lights as single-bit flags, with short display labels from toString.
 */
package com.belremex.cccone.domainobjects;

import com.belremex.framework.core.common.objectmodel.Identifiable;

/**
 * Each ID is a distinct power of two, so several lights fit in one int mask: Engine | ABS is 1 | 4
 * = 5, and (mask & getId()) != 0 tests for each light.
 */
public enum DashLight implements Identifiable<Integer> {
    DashLightEngine        (1),
    DashLightWarning       (1 << 1),
    DashLightABS           (1 << 2),
    DashLightBrake         (1 << 3),
    DashLightBattery       (1 << 4),
    DashLightTirePressure  (1 << 5),
    DashLightOilPressure   (1 << 6),
    DashLightAirbag        (1 << 7),
    DashLightTraction      (1 << 8),
    DashLightGlowPlug      (1 << 9),
    DashLightTemperature   (1 << 10),
    /**
     * Other takes bit 30, 1073741824, the highest bit that keeps an int positive.
     */
    DashLightOther         (1 << 30);
    private final int id;
    DashLight(int id) {
        this.id = id;
    }

    @Override
    public Integer getId ( ) {
        return id;
    }

    /**
     * Overrides the enum name with a short label, so string concatenation and anything calling
     * toString shows, for example, "Tire" rather than DashLightTirePressure.
     */
    @Override
    public String toString ( ) {
        String string;
        switch (this)
        {
            case DashLightEngine:
                string = "Engine";
                break;
            case DashLightWarning:
                string = "Warning";
                break;
            case DashLightABS:
                string = "ABS";
                break;
            case DashLightBrake:
                string = "Brake";
                break;
            case DashLightBattery:
                string = "Battery";
                break;
            case DashLightTirePressure:
                string = "Tire";
                break;
            case DashLightOilPressure:
                string = "Oil";
                break;
            case DashLightAirbag:
                string = "Airbag";
                break;
            case DashLightTraction:
                string = "Traction";
                break;
            case DashLightTemperature:
                string = "Temp";
                break;
            case DashLightOther:
                string = "Other";
                break;
            default:
                string = "";
                break;
        }
        return string;
    }
}
