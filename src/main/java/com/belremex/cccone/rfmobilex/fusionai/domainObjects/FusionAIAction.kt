/*
 * Declares FusionAIAction as an empty class with no properties or methods.
 */
package com.belremex.cccone.rfmobilex.fusionai.domainObjects

class FusionAIAction
