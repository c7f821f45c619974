/*
 * Names the sides of a damage panel, each with an ID and a one-letter Gson name; Gson writes Front
 * as "F" while getId still returns 1.
 */
package com.belremex.cccone.domainobjects;

import com.belremex.framework.core.common.objectmodel.Identifiable;
import com.google.gson.annotations.SerializedName;

public enum DamagePanel implements Identifiable<Integer> {
    @SerializedName("U")
    Unknown   ( 0),
    @SerializedName("F")
    Front     ( 1),
    @SerializedName("L")
    Left      ( 2),
    @SerializedName("R")
    Right     ( 3),
    @SerializedName("B")
    Back      ( 4),
    @SerializedName("T")
    Top       ( 5);

    private final int id;
    DamagePanel(int id)
    { this.id = id;
    }
    @Override
    public Integer getId ( ) {
        return id;
    }
}
