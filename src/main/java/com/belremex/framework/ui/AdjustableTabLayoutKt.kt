/*
 * Holds the slack limit, in dp, that isReconfigureNeeded compares unused screen width against.
 */
@file:JvmName("AdjustableTabLayoutKt")

package com.belremex.framework.ui

const val MAX_SLACK_DP = 42
