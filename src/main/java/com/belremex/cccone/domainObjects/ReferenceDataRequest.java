/*
 * Collects request items in a final list that starts empty; callers add items to it.
 */
package com.belremex.cccone.domainobjects;

import java.util.ArrayList;

public class ReferenceDataRequest {
    public final ArrayList<ReferenceDataRequestItem> items;

    public ReferenceDataRequest ( ) {
        items = new ArrayList<ReferenceDataRequestItem>();
    }
}
