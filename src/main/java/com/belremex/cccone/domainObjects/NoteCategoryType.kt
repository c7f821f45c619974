/*
 * Lists the categories a note can belong to, pairing each with a fixed integer code that callers
 * read through the Identifiable id property.
 */
package com.belremex.cccone.domainobjects

import com.belremex.framework.core.common.objectmodel.Identifiable

/**
 * Each code is passed explicitly, so a constant's id does not depend on where it is declared; here
 * the codes run from 0 to 54 with no gaps or repeats.
 */
enum class NoteCategoryType (private val enumVal: Int): Identifiable<Int> {
    Undefined (0),
    IncomingCommunication (1),
    OutgoingCommunication (2),
    StatusUpdate (3),
    InternalMemo (4),
    InsuranceMessage (5),
    EstimateReview (6),
    CustomerMessage (7),
    ContactCenter (8),
    WebCustomerMessage (9),
    WebReply (10),
    CallSellRepair (11),
    CallUpdateStatus (12),
    CallRepairDelayed (13),
    CallRepairComplete (14),
    CallGeneral (15),
    EmailAutomaticStatusUpdate (16),
    EmailReply (17),
    EmailCustomerMessage (18),
    TextAutomaticStatusUpdate (19),
    TextReply (20),
    TextCustomerMessage (21),
    CsiSurveyReceived (22),
    HotSheetAcknowledged (23),
    EmailCsiSurveySent (24),
    EmailPostDeliverySurveySent (25),
    PostDeliveryFeedbackReceived (26),
    TextCsiSurveySent (27),
    TextPostDeliverySurveySent (28),
    EmailRepairDelayed (29),
    EmailRepairComplete (30),
    EmailStatusUpdate (31),
    EmailGeneral (32),
    TextRepairDelayed (33),
    TextRepairComplete (34),
    TextStatusUpdate (35),
    TextGeneral (36),
    EmailOptOut (37),
    TextOptOut (38),
    ServiceRecoverySent (39),
    CarwiseAppointment (40),
    TextAutoReply (41),
    EmailAutoReply (42),
    InsuranceAppointment (43),
    DuplicateRepair (44),
    MaxLimitReached (45),
    PhotoEstimate (46),
    PhotoEstimateSentViaEmail (47),
    PhotoEstimateSentViaText (48),
    PhotoEstimateViewed (49),
    PositiveMidrepairSurvey (50),
    NegativeMidrepairSurvey (51),
    VeryPositiveMidrepairSurvey (52),
    NeutralMidrepairSurvey (53),
    /**
     * A new constant needs an unused code, because nothing here stops two constants from sharing
     * one id.
     */
    VeryNegativeMidrepairSurvey (54);

    /**
     * Returns the code given to the constructor; for example, InsuranceMessage gives 5.
     */
    override val id: Int
        get() = enumVal
}
