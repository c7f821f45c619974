/*
 * Quick chat error kinds; Generic is the only value defined.
 */
package com.belremex.cccone.services.workfile

enum class QuickChatErrorType : WorkfileErrorType { Generic }
