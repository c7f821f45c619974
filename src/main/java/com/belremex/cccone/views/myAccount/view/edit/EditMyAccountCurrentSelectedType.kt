/*
 * Names the field that a bottom-sheet picker is currently choosing for.
 */
package com.belremex.cccone.views.myAccount.view.edit

enum class EditMyAccountCurrentSelectedType {
    State,
    PrimaryPhone,
    AlterPhone,
    EmergencyRelation,
    EmergencyPrimaryPhone,
    EmergencyAlterPhone
}
