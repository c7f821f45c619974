/*
 * Lists every kind of workfile menu entry, including checklist actions and layout-only kinds, and
 * maps each kind to the title shown for it.
 */
package com.belremex.cccone.views.workFile.viewModels

enum class WorkfileMenuItemType {
    AddPhotoFromCamera,
    AddPhotoFromLibrary,
    AddNote,
    AddTask,
    AddVin,
    RepairMethods,
    ContactCustomer,
    CallCustomer,
    EmailCustomer,
    TextCustomer,
    Separator,
    ChecklistTitle,
    ChecklistAddNote,
    ChecklistViewHistory,
    ChecklistAddPhotoFromCamera,
    ChecklistAddPhotoFromLibrary,
    ChecklistBoolean,
    ChecklistComplexEdit,
    PredictTotalLoss,
    RequestValuation,
    Title,
    Spacer;

    /**
     * Computed once per constant on first access. Separator, Title, Spacer, ChecklistTitle and
     * ChecklistBoolean fall to the else branch and get an empty string, which is why title items
     * carry their text in WorkfileMenuItem.title.
     */
    val title: String by lazy {
        when (this) {
            AddPhotoFromCamera -> "Photo from Camera"
            AddPhotoFromLibrary -> "Photo from Library"
            AddNote -> "Note"
            AddTask -> "Task"
            AddVin -> "VIN Scan"
            RepairMethods -> "Repair Methods"
            ContactCustomer -> "Contact Customer"
            CallCustomer -> "Call"
            EmailCustomer -> "Email"
            TextCustomer -> "Text"
            ChecklistAddPhotoFromCamera -> "Add From Camera"
            ChecklistAddPhotoFromLibrary -> "Add From Library"
            ChecklistAddNote -> "Add Note"
            ChecklistViewHistory -> "View History"
            ChecklistComplexEdit -> "Edit"
            PredictTotalLoss -> "Total Loss Prediction"
            RequestValuation -> "Valuation Request"
            else -> ""
        }
    }
}
