/*
 * Lists the string keys under which settings are saved in a local store, split into
 * application-wide keys and per-user keys. Only the string values reach the store, so changing a
 * value makes earlier saved data unreachable, while renaming a field changes nothing stored.
 * Values follow a name-plus-suffix pattern, but the suffixes differ: application keys end in
 * .settingKey, while user keys mix .userSettingKey, .settingsKey, .settingKey and one bare name.
 */
package com.belremex.cccone.constants;

/**
 * Keys which can be saved to a local setting store.
 */
public final class SettingKeys {

    /**
     *  Keys for settings that apply to the application as a whole, not a specific user.
     */
    public static final class Application {
        /**
         * The stored key is DidRunBiometricSetup, shorter than the field name, so keep the value
         * exactly as written when editing.
         */
        public static final String DidRunBiometricAuthenticationSetup = "DidRunBiometricSetup.settingKey";
        public static final String IsBiometricAuthenticationEnabled = "isBiometricAuthenticationEnabled.settingKey";
        public static final String DidMigrate_v1_1_16_AuthenticationInfo = "DidMigrate_v1_1_16_AuthenticationInfo.settingKey";
        public static final String DidMigrate_BackgroundTaskToService = "DidMigrate_BackgroundTaskToService.settingKey";
        public static final String DidMigrate_ErrorReport = "DidMigrate_ErrorReport.settingKey";
        public static final String DidMigrateInsecureCacheFilesToSecure = "DidMigrateInsecureCacheFilesToSecure.settingKey";

        public static final String AppInstallationID = "AppInstallationID.settingKey";
        public static final String InstalledAppVersion = "InstalledAppVersion.settingKey";
        public static final String SelectedEndpointName = "SelectedEndpointName.settingKey";
    }

    /**
     * Keys for settings that can vary from one user to the next.
     */
    public static final class User {

        public static final String IsPhotoTimeStampingEnabled = "IsPhotoTimeStampingEnabled.userSettingKey";
        public static final String IsFusionAICameraSoundOn = "IsFusionAICameraSoundOn.userSettingKey";
        public static final String IsSavePhotoCopyToGalleryEnabled = "IsSavePhotoCopyToGalleryEnabled.userSettingKey";
        public static final String IsChecklistSpanishEnabled = "IsChecklistSpanishEnabled.userSettingKey";
        public static final String DidShowChecklistSpanishOption = "DidShowChecklistSpanishOption.userSettingKey";
        public static final String IsDiagnosticMockDataEnabled = "IsDiagnosticMockDataEnabled.userSettingKey";
        public static final String IsJumpStartDebugDataEnabled = "IsJumpStartDebugDataEnabled.userSettingKey";
        public static final String UseLocalRepairMethodsScript = "UseLocalRepairMethodsScript.userSettingKey";
        /**
         * The value spells Jumpstart with a lowercase s, unlike the field, so a key typed from the
         * field name would not match.
         */
        public static final String IsJumpStartMockDataEnabled = "IsJumpstartMockDataEnabled.userSettingKey";
        public static final String IsTotalLossMockServiceEnabled = "IsTotalLossMockServiceEnabled.userSettingKey";
        public static final String AppReviewDate = "AppReviewDate.userSettingKey";
        public static final String UseMockTimeCardData = "UseMockTimeCardData.userSettingKey";
        public static final String DidShowFastIdIntro = "DidShowFastIdIntro.userSettingKey";
        public static final String times360PhotoCaptureIntroShown = "times360PhotoCaptureIntroShown.userSettingKey";
        public static final String timesDamageCameraOverlayShown = "timesDamageCameraOverlayShown.userSettingKey";

        /**
         * From here the user keys end in .settingsKey instead of .userSettingKey, and each value
         * must stay exactly as written, since a different suffix would point at a different entry.
         */
        public static final String DoNotShowCheckIntro = "DoNotShowCheckIntro.settingsKey";
        /**
         * Has no suffix at all; the value is just the bare name.
         */
        public static final String WorkfileTabBarAnimationCount = "WorkfileTabBarAnimationCount";
        public static final String UnreadBeamerPostsCount = "UnreadBeamerPostsCount.settingsKey";
        public static final String UseMockContractorPayStatements = "UseMockContractorPayStatements.settingsKey";

        /**
         * These two user keys and IsErrorReportEnabled end in .settingKey, the application-style
         * suffix, even though they sit under User.
         */
        public static final String SelectedRepairFacilityStateCode = "SelectedRepairFacilityStateCode.settingKey";
        public static final String SelectedRepairFacilityID = "SelectedRepairFacilityID.settingKey";
        public static final String IsHttpInterceptorEnabled = "IsHttpInterceptorEnabled.settingsKey";

        public static final String IsErrorReportEnabled = "IsErrorReportEnabled.settingKey";
    }
}
