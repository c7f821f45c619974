/*
 * Holds the title used when a workfile lacks a primary impact point.
 */
@file:JvmName("JumpStartValidatorKt")

package com.belremex.cccone.views.workFile.areas.jumpstart

const val PRIMARY_IMPACT_REQUIRED = "Primary impact required"
