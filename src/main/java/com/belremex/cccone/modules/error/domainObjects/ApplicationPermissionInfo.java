/*
 * One permission entry: its name and whether it is granted, both fixed at construction.
 */
package com.belremex.cccone.modules.error.domainObjects;

public class ApplicationPermissionInfo {
    public final String permissionName;
    public final boolean hasPermission;

    public ApplicationPermissionInfo(final String permissionName, final boolean hasPermission) {
        this.permissionName = permissionName;
        this.hasPermission = hasPermission;
    }
}
