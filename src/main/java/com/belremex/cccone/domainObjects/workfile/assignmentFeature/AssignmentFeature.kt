/*
 * Immutable value holding a nullable list of enabledModels strings.
 */
package com.belremex.cccone.domainobjects.workfile.assignmentFeature

data class AssignmentFeature(val enabledModels: List<String>?)
