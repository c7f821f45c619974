/*
 * Lists kinds of damage for a damage point, each with an ID from 0 to 8 and a one-letter Gson
 * name.
 */
package com.belremex.cccone.domainobjects;

import com.belremex.framework.core.common.objectmodel.Identifiable;
import com.google.gson.annotations.SerializedName;

/// <summary>
/// Describes the type of damage associated with a single damage point on a panel.
/// </summary>
public enum DamageType  implements Identifiable<Integer>  {
    /**
     * Gson reads and writes these letters, not the constant names, so renaming a constant keeps
     * the JSON form but changing a letter stops earlier JSON from matching; SunFade, for example,
     * uses "F".
     */
    @SerializedName("U")
    Unknown     (  0),
    @SerializedName("S")
    Scratch     (  1),
    @SerializedName("D")
    Dent        (  2),
    @SerializedName("C")
    Chip        (  3),
    @SerializedName("L")
    LooseMoulding(4),
    @SerializedName("B")
    Broken      (  5),
    @SerializedName("R")
    Rust        (  6),
    @SerializedName("M")
    MissingPart (  7),
    @SerializedName("F")
    SunFade     (  8);

    private final Integer id;
    DamageType(Integer id)
    { this.id = id;
    }
    @Override
    public Integer getId ( ) {
        return id;
    }
}
