/*
 * Builds the grouped action menu for the workfile screen. Every tab identifier gets the same
 * global menu: first an AddNew group, whose entries depend on technician status, the CreateTasks
 * permission, feature checks and valuation availability. Next comes a Contacts group, shown only
 * to non-technicians when the primary contact has a phone number or email. Last is a spacer group.
 * Item models are created lazily once per factory and reused on every build, and their click
 * lambdas read contact data when clicked. The contact-customer entry is cached on its first build
 * together with the contact list it was given.
 */
package com.belremex.cccone.views.workFile

import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.constants.EventNames
import com.belremex.cccone.domainObjects.rfcloud.repairOrder.CustomerVisitStageType
import com.belremex.cccone.domainobjects.ContactCommunicationType
import com.belremex.cccone.domainobjects.TechUserPermissionCode
import com.belremex.cccone.rfmobilex.tlvaluation.util.TLValuationUtil
import com.belremex.cccone.services.clientFeature.IClientFeatureService
import com.belremex.cccone.tools.Launcher
import com.belremex.cccone.views.repairMethods.IRepairMethodsService
import com.belremex.cccone.views.vinScan.VinScanUtil
import com.belremex.cccone.views.workFile.areas.overview.viewModels.OverviewPrimaryContactViewModel
import com.belremex.cccone.views.workFile.menu.WorkfileMenuGroup
import com.belremex.cccone.views.workFile.viewModels.ContactMenuItem
import com.belremex.cccone.views.workFile.viewModels.WorkfileMenuItem
import com.belremex.cccone.views.workFile.viewModels.WorkfileViewModel
import com.belremex.cccone.xrfmobile.app.domainObject.toSharedClaim
import com.belremex.framework.core.common.analytics.IAnalyticsService

class WorkfileMenuItemFactory(
    private val menuController: IWorkfileMenuController,
    private val actionsHandler: IWorkfileActionsHandler,
    private val dataProvider: IMenuDataProvider,
    private val primaryContact: OverviewPrimaryContactViewModel,
    private val analyticsService: IAnalyticsService,
    private val clientFeatureService: IClientFeatureService,
    private val repairMethodsService: IRepairMethodsService,
    appViewModel: AppViewModel,
    private val workfileViewModel: WorkfileViewModel,
    private val launcher: Launcher
){
    /**
     * These three flags are read once when the factory is constructed, so later changes to the
     * user or app features are not seen by menus built from this instance.
     */
    private val isUserTechnician = appViewModel.isUserTechnician()
    private val isTechCreateTaskAllowed = appViewModel.user.hasPermission(
        TechUserPermissionCode.CreateTasks.value)
    private val hasRepairMethodsFeature = appViewModel.hasRepairMethodsFeature()

    /**
     * Each lazy item is built on first use and then shared by every menu this factory builds, so
     * state set on it, such as isPreferred, carries over between builds.
     */
    private val addNewTitleMenuItem by lazy {
        WorkfileMenuItem.createTitleModel(
            title = "ACTIONS"
        )
    }
    private val addPhotoFromCameraMenuItem by lazy {
        WorkfileMenuItem.createAddPhotoFromCameraModel {
            actionsHandler.addPhotoFromCameraFromMenu()
        }
    }
    private val addPhotoFromLibraryMenuItem by lazy {
        WorkfileMenuItem.createAddPhotoFromLibraryModel {
            actionsHandler.addPhotoFromLibraryFromMenu()
        }
    }
    private val addNoteFromMenuMenuItem by lazy {
        WorkfileMenuItem.createAddNoteModel {
            actionsHandler.addNoteFromMenu()
        }
    }
    private val addTaskFromMenuMenuItem by lazy {
        WorkfileMenuItem.createAddTaskModel {
            actionsHandler.addTaskFromMenu()
        }
    }

    private val addVinFromMenuMenuItem by lazy {
        WorkfileMenuItem.createAddVinModel {
            actionsHandler.addVinFromMenu()
        }
    }

    private val addRepairMethodsMenuItem by lazy {
        WorkfileMenuItem.createAddRepairMethodsModel {
            actionsHandler.displayRepairMethodsFromMenu()
        }
    }

    private val predictTotalLossMenuItem by lazy {
        WorkfileMenuItem.predictTotalLossMenuItem {
            actionsHandler.predictTotalLossFromMenu()
        }
    }

    private val requestValuationMenuItem by lazy {
        WorkfileMenuItem.requestValuationMenuItem {
            actionsHandler.requestValuationFromMenu()
        }
    }

    /**
     * The number is read when the item is clicked, not when the menu is built. Visibility is
     * decided from phoneNumber in createContactMenuItems, while dialing uses dialablePhoneNumber,
     * and a null or blank value launches nothing.
     */
    private val callContactMenuItem by lazy {
        ContactMenuItem.createCallContactModel {
            val number = primaryContact.dialablePhoneNumber
                .takeIf { !it.isNullOrBlank() }
            number?.let { launcher.launchDialer(it, EventNames.Source.MENU) }
        }
    }

    private val emailContactMenuItem by lazy {
        ContactMenuItem.createEmailContactModel {
            // A null email becomes empty and a blank one becomes null, so the email launcher only
            // runs with a non-blank address.
            val email = primaryContact.email.orEmpty()
                .takeIf { it.isNotBlank() }
            email?.let { launcher.launchEmail(it, "", "", EventNames.Source.MENU) }
        }
    }
    /**
     * Holds the contact-customer entry after getContactCustomerMenuItem first builds it. It stays
     * null until then.
     */
    private var contactCustomerSubmenuItems: WorkfileMenuItem? = null

    /**
     * The when expression must cover every identifier, so adding a tab identifier needs a branch
     * here. Each call returns a new list and new groups, but the item models inside them are the
     * shared lazy instances.
     */
    fun createMenuItemsFor(id: WorkfileTabItemIdentifier): ArrayList<WorkfileMenuGroup> {
        return when(id) {
            WorkfileTabItemIdentifier.Vehicle,
            WorkfileTabItemIdentifier.TechVehicle,
            WorkfileTabItemIdentifier.Overview,
            WorkfileTabItemIdentifier.Photos,
            WorkfileTabItemIdentifier.Checklist,
            WorkfileTabItemIdentifier.RepairPlan,
            WorkfileTabItemIdentifier.Notes,
            WorkfileTabItemIdentifier.Tasks,
            WorkfileTabItemIdentifier.Options,
            WorkfileTabItemIdentifier.Estimate,
            WorkfileTabItemIdentifier.Parts,
            WorkfileTabItemIdentifier.WorkOrders -> createGlobalMenuItems()
        }
    }

    private fun createGlobalMenuItems(): ArrayList<WorkfileMenuGroup> =
        arrayListOf<WorkfileMenuGroup>().apply {
            // Groups are added in the order AddNew, then Contacts if present, then MiscSpace, so
            // the spacer group always comes last.
            add(
                WorkfileMenuGroup(WorkfileMenuGroup.Type.AddNew).apply {
                    items.add(addNewTitleMenuItem)
                    items.add(WorkfileMenuItem.createSeparatorModel())
                    items.add(addPhotoFromCameraMenuItem)
                    items.add(addPhotoFromLibraryMenuItem)
                    // Notes are hidden from technicians. Tasks are shown to non-technicians, and
                    // to technicians only with the CreateTasks permission. For example, a
                    // technician without that permission sees only the title, separator, camera
                    // and library entries plus any feature-gated ones.
                    if (!isUserTechnician) {
                        items.add(addNoteFromMenuMenuItem)
                    }
                    if(!isUserTechnician || isTechCreateTaskAllowed) {
                        items.add(addTaskFromMenuMenuItem)
                    }
                    if(VinScanUtil.isVinScanAllowed(dataProvider.workFile, isUserTechnician, clientFeatureService)) {
                        items.add(addVinFromMenuMenuItem)
                    }
                    if (repairMethodsService.isFeatureEnabled(dataProvider.workFile.vehicleInfo,
                            hasRepairMethodsFeature, clientFeatureService)){
                        items.add(addRepairMethodsMenuItem)
                    }
                    if(workfileViewModel.shouldShowPTLButton()){
                        items.add(predictTotalLossMenuItem)
                    }
                    // If the workfile has no initial stage, or the stage has no id, stageType is
                    // null and is still passed to the valuation check.
                    val initialStage = workfileViewModel.workfile.initialStage
                    val claim = workfileViewModel.workfile.claimInfo.toSharedClaim()
                    // map the workfile's initial stage onto the shared stage type
                    val stageType = initialStage?.id?.let {
                        CustomerVisitStageType.fromRawValue(it)
                    }
                    val  valuationAvailable = TLValuationUtil.isValuationRequestAvailable(
                        workfileViewModel.workfile.isNative,
                        stageType,
                        claim)

                    if(valuationAvailable) {
                        items.add(requestValuationMenuItem)
                    }
                }
            )
            // The Contacts group is skipped when createContactMenuItems returns nothing, which
            // happens when both the phone number and the email are null or blank.
            if (!isUserTechnician) {
                val contactMenuItems = createContactMenuItems()
                if (contactMenuItems.isNotEmpty()) {
                    add(
                        WorkfileMenuGroup(WorkfileMenuGroup.Type.Contacts).apply {
                            items.add(WorkfileMenuItem.createSeparatorModel())
                            items.add(getContactCustomerMenuItem(contactMenuItems))
                        }
                    )
                }
            }
            add(
                WorkfileMenuGroup(WorkfileMenuGroup.Type.MiscSpace).apply {
                    items.add(createWFMenuNavBarSpacer())
                }
            )
        }

    /**
     * Returns either an empty list or a title, the call and/or email items, and a spacer. For
     * example, with only a phone number the result is [title, call, spacer], three items.
     */
    private fun createContactMenuItems(): List<ContactMenuItem> {
        val contactItems = ArrayList<ContactMenuItem>()

        // mark the preferred-contact method, regardless of whether or not
        // those fields have values for this workfile.
        primaryContact.preferredContactMethod?.run {
            // The preferred flag is set on the shared lazy items and never cleared here, so once
            // set it stays true for later builds made by this factory.
            when(this) {
                ContactCommunicationType.Call -> {
                    callContactMenuItem.isPreferred = true
                }
                ContactCommunicationType.Email -> {
                    emailContactMenuItem.isPreferred = true
                }
                else -> {}
            }
        }

        primaryContact.phoneNumber
            .takeIf { !it.isNullOrBlank() }
            ?.run {
                contactItems.add(callContactMenuItem)
            }

        primaryContact.email
            .takeIf { !it.isNullOrBlank() }
            ?.run {
                contactItems.add(emailContactMenuItem)
            }

        // The title goes first and the spacer last, so the title and spacer are added only when at
        // least one real contact item exists.
        if(contactItems.size >= 1) {
            contactItems.add(0, ContactMenuItem.createTitleModel("Contact customer"))
            contactItems.add(createContactMenuNavBarSpacer())
        }

        return contactItems
    }

    /**
     * Only the first call builds the entry. Its click lambda captures that call's
     * contactMenuItems, so later calls return the same entry even if they pass a different list.
     */
    private fun getContactCustomerMenuItem(contactMenuItems: List<ContactMenuItem>): WorkfileMenuItem {
        if(contactCustomerSubmenuItems == null) {
            contactCustomerSubmenuItems = createContactCustomerMenuItem(contactMenuItems)
        }

        // The assignment above guarantees the field is non-null here.
        return contactCustomerSubmenuItems!!
    }

    /**
     * On click, the submenu is shown first and then the analytics event is tracked. The tab label
     * is read at click time, not at build time.
     */
    private fun createContactCustomerMenuItem(contactMenuItems: List<ContactMenuItem>) =
        WorkfileMenuItem.createContactCustomerModel {
            menuController.showSubMenu(contactMenuItems)
            analyticsService.trackEvent(
                "Workfile",
                "menu_contact_customer_selected",
                dataProvider.currentTabAnalyticsLabel
            )
        }

    companion object {
        /**
         * The minimum height in dp, used for both the workfile menu spacer and the contact submenu
         * spacer.
         */
        const val NAV_BAR_MIN_HEIGHT_DP = 28
    }

    private fun createWFMenuNavBarSpacer() =
        WorkfileMenuItem.createSpacerModel(NAV_BAR_MIN_HEIGHT_DP)


    private fun createContactMenuNavBarSpacer() =
        ContactMenuItem.createSpacerModel(NAV_BAR_MIN_HEIGHT_DP)
}
