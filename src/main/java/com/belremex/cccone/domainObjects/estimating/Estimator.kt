/*
 * Carries optional identity and name details of an estimator; every field defaults to null, so an
 * instance can be built from only the values at hand.
 */
package com.belremex.cccone.domainobjects.estimating

data class Estimator(
                       val cccCOMailboxId: String? = null,
                       val userName: String? = null,
                       val cccOneLicense: String? = null,
                       val firstName: String? = null,
                       val lastName: String? = null,
                       val title: String? = null)
