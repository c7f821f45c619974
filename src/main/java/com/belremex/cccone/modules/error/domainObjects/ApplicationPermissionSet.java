/*
 * Named ArrayList of permission entries; keeps insertion order and allows duplicates.
 */
package com.belremex.cccone.modules.error.domainObjects;

import java.util.ArrayList;

public final class ApplicationPermissionSet extends ArrayList<ApplicationPermissionInfo> {
}
