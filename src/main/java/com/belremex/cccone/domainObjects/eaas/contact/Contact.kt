/*
 * Declares a serializable Contact type that has no properties, so it holds no data.
 */
package com.belremex.cccone.domainObjects.eaas.contact

import kotlinx.serialization.Serializable

@Serializable
class Contact
