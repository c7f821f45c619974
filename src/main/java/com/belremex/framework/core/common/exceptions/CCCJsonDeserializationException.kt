/*
 * Unchecked failure whose message names the target type and quotes the whole JSON payload.
 */
package com.belremex.framework.core.common.exceptions

class CCCJsonDeserializationException(jsonPayload: String, type: Class<*>, innerException: Throwable) :
    RuntimeException("Failed to deserialize json for type $type\nJsonPayload: '$jsonPayload'", innerException)
