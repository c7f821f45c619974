/*
 * A stateless singleton that carries no data; every reference is the same instance.
 */
package com.belremex.cccone.views.workFile.events

object EstimateCreated
