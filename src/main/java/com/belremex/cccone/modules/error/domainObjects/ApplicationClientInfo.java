/*
 * Immutable pairing of a ClientInfo with the application's permission set; the references are
 * final, but the objects they point to, including the list, stay mutable.
 */
package com.belremex.cccone.modules.error.domainObjects;

import com.belremex.cccone.domainobjects.ClientInfo;

public final class ApplicationClientInfo {
    public final ClientInfo clientInfo;
    public final ApplicationPermissionSet permissionSet;

    public ApplicationClientInfo(final ClientInfo clientInfo, final ApplicationPermissionSet permissionSet) {

        this.clientInfo = clientInfo;
        this.permissionSet = permissionSet;
    }
}
