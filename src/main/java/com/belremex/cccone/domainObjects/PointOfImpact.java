/*
 * Enumerates points of impact on a vehicle, each with a numeric ID and a human-readable label,
 * plus a cached list of all values. getList hands callers every constant in declaration order, and
 * toString supplies the text shown for each.
 */
package com.belremex.cccone.domainobjects;

import com.belremex.framework.core.common.objectmodel.Identifiable;

import java.util.Arrays;
import java.util.List;

/**
 * IDs run from 1 to 30, and each constant POIn has ID n + 1, so POI0 (None) is 1 and POI29
 * (Vandalism) is 30. A list index from getList therefore equals the ordinal and is one less than
 * the ID.
 */
public enum PointOfImpact implements Identifiable<Integer> {
    /**
     * POI0 stands for no impact and is labelled None.
     */
    POI0(1),
    POI1(2),
    POI2(3),
    POI3(4),
    POI4(5),
    POI5(6),
    POI6(7),
    POI7(8),
    POI8(9),
    POI9(10),
    POI10(11),
    POI11(12),
    POI12(13),
    POI13(14),
    POI14(15),
    POI15(16),
    POI16(17),
    POI17(18),
    POI18(19),
    POI19(20),
    POI20(21),
    POI21(22),
    POI22(23),
    POI23(24),
    POI24(25),
    POI25(26),
    POI26(27),
    POI27(28),
    POI28(29),
    POI29(30);

    /**
     * Filled on first use by getList and reused after that.
     */
    private static List<PointOfImpact> list;

    private final Integer id;

    PointOfImpact(Integer value) {
        this.id = value;
    }

    @Override
    public Integer getId() {
        return id;
    }

    /**
     * values() returns a fresh array on each call, so caching the Arrays.asList view avoids a copy
     * per call. The result is a fixed-size list backed by that array: add or remove throws
     * UnsupportedOperationException, and set would change the order every later caller sees.
     */
    public static List<PointOfImpact> getList() {
        if (list == null) {
            list = Arrays.asList(PointOfImpact.values());
        }
        return list;
    }

    /**
     * Replaces the POIn names with labels such as "Right Front" for POI1, so displayed text comes
     * from here; the default branch yields an empty string.
     */
    @Override
    public String toString() {
        String string;
        switch (this) {
            case POI0:
                string = "None";
                break;
            case POI1:
                string = "Right Front";
                break;
            case POI2:
                string = "Right Pillar";
                break;
            case POI3:
                string = "Right Side";
                break;
            case POI4:
                string = "Right QP";
                break;
            case POI5:
                string = "Right Rear";
                break;
            case POI6:
                string = "Rear";
                break;
            case POI7:
                string = "Left Rear";
                break;
            case POI8:
                string = "Left QP";
                break;
            case POI9:
                string = "Left Side";
                break;
            case POI10:
                string = "Left Pillar";
                break;
            case POI11:
                string = "Left Front";
                break;
            case POI12:
                string = "Front";
                break;
            case POI13:
                string = "Rollover";
                break;
            case POI14:
                string = "Unknown";
                break;
            case POI15:
                string = "Total Loss";
                break;
            case POI16:
                string = "Non-Collision";
                break;
            case POI17:
                string = "Left & Right Side";
                break;
            case POI18:
                string = "Front & Rear";
                break;
            case POI19:
                string = "All Over";
                break;
            case POI20:
                string = "Strip";
                break;
            case POI21:
                string = "Undercarriage";
                break;
            case POI22:
                string = "Total Burn";
                break;
            case POI23:
                string = "Interior Burn";
                break;
            case POI24:
                string = "Engine Burn";
                break;
            case POI25:
                string = "Fresh Water";
                break;
            case POI26:
                string = "Salt Water";
                break;
            case POI27:
                string = "Hail";
                break;
            case POI28:
                string = "Glass";
                break;
            case POI29:
                string = "Vandalism";
                break;
            default:
                string = "";
                break;
        }
        return string;
    }
}
