/*
 * Holds the list of setting items the settings screen shows, built once in the injected
 * constructor. The two photo items are always added, and three more are added only when checks
 * made at construction time pass. The list is not rebuilt later, so a change in biometrics,
 * checklist or FusionAI state shows up only in a newly created view model.
 */
package com.belremex.cccone.views.settings;

import com.belremex.cccone.app.AppViewModel;
import com.belremex.cccone.app.camera.fusionai.FusionAIUtil;
import com.belremex.cccone.app.security.Biometrics;
import com.belremex.cccone.services.clientFeature.IClientFeatureService;
import com.belremex.cccone.views.settings.items.BiometricAuthenticationSettingItem;
import com.belremex.cccone.views.settings.items.ChecklistSpanishSettingItem;
import com.belremex.cccone.views.settings.items.DiagnosticsMockDataSettingItem;
import com.belremex.cccone.views.settings.items.ErrorReportSettingItem;
import com.belremex.cccone.views.settings.items.FusionAICameraShutterSettingItem;
import com.belremex.cccone.views.settings.items.HttpInterceptorSettingItem;
import com.belremex.cccone.views.settings.items.JumpStartDebugDataSettingItem;
import com.belremex.cccone.views.settings.items.JumpStartMockDataSettingItem;
import com.belremex.cccone.views.settings.items.MockContractorPayStatementSettingItem;
import com.belremex.cccone.views.settings.items.PhotoSaveCopyToGallerySettingItem;
import com.belremex.cccone.views.settings.items.PhotoTimeStampSettingItem;
import com.belremex.cccone.views.settings.items.RepairMethodsSettingItem;
import com.belremex.cccone.views.settings.items.TimeCardMockDataSettingItem;
import com.belremex.framework.core.common.ui.ViewModel;
import com.belremex.framework.ui.views.settings.SettingItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public final class SettingsViewModel extends ViewModel {
    /**
     * Public and final: callers read the same list object, in insertion order, with two to five
     * items.
     */
    public final List<SettingItem> items = new ArrayList<>();

    /**
     * Receives every item by injection, but only the five items referenced below can ever end up
     * in items. Example: biometrics available, checklist off, FusionAI on gives the timestamp,
     * save-copy, biometric and FusionAI shutter items, four in all.
     */
    @Inject
    public SettingsViewModel(AppViewModel appViewModel,
                             Biometrics biometrics,
                             IClientFeatureService clientFeatureService,
                             PhotoTimeStampSettingItem photoMetaDataSettingItem,
                             PhotoSaveCopyToGallerySettingItem photoSaveCopyToGallerySettingItem,
                             BiometricAuthenticationSettingItem biometricAuthenticationSettingItem,
                             ChecklistSpanishSettingItem checklistSpanishSettingItem,
                             DiagnosticsMockDataSettingItem diagnosticsMockDataSettingItem,
                             JumpStartMockDataSettingItem jumpStartMockDataSettingItem,
                             JumpStartDebugDataSettingItem jumpStartDebugDataSettingItem,
                             RepairMethodsSettingItem repairMethodsSettingItem,
                             ErrorReportSettingItem errorReportSettingItem,
                             HttpInterceptorSettingItem httpInterceptorSettingItem,
                             MockContractorPayStatementSettingItem mockContractorPayStatementSettingItem,
                             FusionAICameraShutterSettingItem fusionAICameraShutterSettingItem,
                             TimeCardMockDataSettingItem timeCardMockDataSettingItem) {
        // photo settings
        items.add(photoMetaDataSettingItem);
        items.add(photoSaveCopyToGallerySettingItem);
        // The biometric option is listed only when Biometrics reports the feature is available on
        // this device.
        if (biometrics.isBiometricAuthenticationAvailable()) {
            items.add(biometricAuthenticationSettingItem);
        }

        // The Spanish checklist item depends on the app view model's checklist feature at the
        // moment of construction.
        if (appViewModel.hasChecklistFeature()) {
            items.add(checklistSpanishSettingItem);
        }

        // The camera shutter item is shown only when FusionAIUtil reports the FusionAI photo
        // feature enabled through the client feature service.
        if (FusionAIUtil.isFusionAIPhotoFeatureEnabled(clientFeatureService)) {
            items.add(fusionAICameraShutterSettingItem);
        }
    }
}
