/*
 * Names the two targets a workfile save can go to.
 */
package com.belremex.cccone.views.workFile.viewModels

enum class WorkfileSaveStrategyType { EaaS, RFCloud }
