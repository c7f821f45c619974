/*
 * Marker interface that lets each error enum, and GlobalErrors, serve as a WorkfileError type.
 */
package com.belremex.cccone.services.workfile

interface WorkfileErrorType
