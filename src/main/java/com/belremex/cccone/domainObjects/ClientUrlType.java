/*
 * Enumerates the kinds of client URL, each with a fixed numeric ID returned by getId; ClientUrl
 * uses it as its urlTypeID.
 */
package com.belremex.cccone.domainobjects;

import com.belremex.framework.core.common.objectmodel.Identifiable;

/**
 * IDs are not consecutive: 11 to 17, 23 and 24 are skipped and the last is 233. So an ID must
 * never be derived from ordinal(); for example, TechSupportChat has ordinal 10 but ID 18.
 */
public enum ClientUrlType implements Identifiable<Integer> {
    HelpWeb (1),
    TrainingHelp (2),
    ReportProblem(3),
    MotorSelectlineBase(4),
    ProcurementService(5),
    ProcurementServiceServer(6),
    ProcurementHelp(7),
    OpenShopHelp(8),
    PortalLandingPage(9),
    EstimaticIndicatorsDashboard(10),
    TechSupportChat (18),
    FacebookReviewSharing(19),
    FacebookReviewSharingSuccess(20),
    HelpWeb_IA (21),
    TrainingHelp_IA(22),
    OeConnectionUrl(25),
    OeConnectionSipQuoteUrl(26),
    DrpScorecardDashboard(27),
    OeConnectionSipAccessTokenUrl(28),
    WebEstimateUrl(29),
    UberApiUrl(30),
    CarwiseUberPromotionUrl(31),
    CCCOneWebsiteUrl(32),
    TouchMotorSelectlineBaseUrl(33),
    NoOemVendorUrl(34),
    CompEstHelpUrl(35),
    CompEstTrainingUrl(36),
    NetworkManagementUrl(37),
    HertzDataExchangeServiceUrl(38),
    OemRecallSipUrl(39),
    PortalNetworkManagementUrl(40),
    VendorChatSipUrl(41),
    CarwiseOnlineScheduleLearnMoreUrl(42),
    ShopInvitationAcceptUrl(43),
    ShopInvitationRequestUrl(44),
    UpdateNetworkProfileUrl(45),
    MapQuestAddressApiUrl(46),
    GoogleTimeZoneApiUrl(47),
    SecureShare(48),
    SecureShareRFWebsiteUrl(49),
    KPIMobileViewUrl(50),
    RepairMethodsScriptUrl(233);
    private final Integer id;

    ClientUrlType (Integer value) {
        this.id = value;
    }

    /**
     * Returns the boxed ID given in the declaration, not the constant's position.
     */
    @Override
    public Integer getId ( ) {
        return id;
    }
}
