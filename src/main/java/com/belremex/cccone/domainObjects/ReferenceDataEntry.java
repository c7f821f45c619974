/*
 * Wraps one reference data list with its type and modified time; items is final and starts empty,
 * while the other two fields start null.
 */
package com.belremex.cccone.domainobjects;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

public final class ReferenceDataEntry<T> implements Serializable {
    private static final long serialVersionUID = -92345257472053L;

    public final ArrayList<T> items;
    public Date modifiedDateTime;
    public ReferenceDataType type;
    public ReferenceDataEntry() {
        items = new ArrayList<T>();
    }
}
