/*
 * Bundles a client's ClientInfo with its ApplicationPermissionSet as one kotlinx-serializable
 * value, so ClientInfo must be serializable too.
 */
package com.belremex.cccone.rfmobilex.error

import com.belremex.cccone.domainObjects.rfcloud.ClientInfo
import kotlinx.serialization.Serializable

@Serializable
class ApplicationClientInfo(val clientInfo: ClientInfo, val permissionSet: ApplicationPermissionSet)
