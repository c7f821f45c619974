/*
 * Turns a layout resource id and an inflated root view into the matching binding object for the 83
 * layouts this mapper handles. It also answers two reverse lookups: from a view tag string to a
 * layout id, and from a binding variable id to its name. A resource id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a dense local number from 1 to 83. That number picks one of two
 * dispatch methods, each a switch that checks the root view's tag against the expected
 * "layout/<name>_0" string before constructing the binding. Unknown layouts yield null, while a
 * known layout with a missing or different tag throws. Two nested holder classes keep the string
 * tables apart so each is built only when its lookup is first used, and every table is filled once
 * in a static initializer and only read afterwards.
 */
package com.belremex.cccone;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belremex.cccone.databinding.ActivityFastPhotoCompleteBindingImpl;
import com.belremex.cccone.databinding.AdditionalPhotosHeaderBindingImpl;
import com.belremex.cccone.databinding.AppointmentsTileViewBindingImpl;
import com.belremex.cccone.databinding.ColorPickerViewBindingImpl;
import com.belremex.cccone.databinding.DiagnosticDetailSummaryOverviewCellBindingImpl;
import com.belremex.cccone.databinding.DiagnosticDetailSummaryRequestDetailsCellBindingImpl;
import com.belremex.cccone.databinding.DiagnosticDetailSummaryScanCellBindingImpl;
import com.belremex.cccone.databinding.DiagnosticDetailSummarySnapshotCellBindingImpl;
import com.belremex.cccone.databinding.DiagnosticDetailSummaryTechCellBindingImpl;
import com.belremex.cccone.databinding.EpoxyHeaderPlaceholderBindingImpl;
import com.belremex.cccone.databinding.EpoxyOverviewContactCardBindingImpl;
import com.belremex.cccone.databinding.EpoxyOverviewInsuranceCardBindingImpl;
import com.belremex.cccone.databinding.EpoxyOverviewPrimaryContactCardBindingImpl;
import com.belremex.cccone.databinding.EpoxyOverviewQuickchatCardBindingImpl;
import com.belremex.cccone.databinding.EpoxySelectColorCellBindingImpl;
import com.belremex.cccone.databinding.EpoxyWorkfileCardFuelLevelBindingImpl;
import com.belremex.cccone.databinding.EpoxyWorkfileCardNoteBindingImpl;
import com.belremex.cccone.databinding.EpoxyWorkfileCardPhotoGroupBindingImpl;
import com.belremex.cccone.databinding.EpoxyWorkfileCardPhotos360BindingImpl;
import com.belremex.cccone.databinding.EpoxyWorkfileCardPhotosAdditionalFooterBindingImpl;
import com.belremex.cccone.databinding.EpoxyWorkfileCardPhotosAdditionalHeaderBindingImpl;
import com.belremex.cccone.databinding.EpoxyWorkfileCardPhotosBottomSpaceBindingImpl;
import com.belremex.cccone.databinding.EpoxyWorkfileCardPhotosChecklistFooterBindingImpl;
import com.belremex.cccone.databinding.EpoxyWorkfileCardPhotosChecklistHeaderBindingImpl;
import com.belremex.cccone.databinding.EpoxyWorkfileCardPhotosDamageBindingImpl;
import com.belremex.cccone.databinding.EpoxyWorkfileCardPhotosDisclaimerTextBindingImpl;
import com.belremex.cccone.databinding.EpoxyWorkfileCardPhotosExteriorBindingImpl;
import com.belremex.cccone.databinding.EpoxyWorkfileCardPhotosNoAdditionalPhotosBindingImpl;
import com.belremex.cccone.databinding.EpoxyWorkfileCardPhotosVehicleBindingImpl;
import com.belremex.cccone.databinding.EpoxyWorkfileCardTaskBindingImpl;
import com.belremex.cccone.databinding.EpoxyWorkfileCardVehicleBindingImpl;
import com.belremex.cccone.databinding.EpoxyWorkfileCardVehicleConditionBindingImpl;
import com.belremex.cccone.databinding.EpoxyWorkfileCardVehicleDriveStatusBindingImpl;
import com.belremex.cccone.databinding.EpoxyWorkfileCardVehicleExteriorBindingImpl;
import com.belremex.cccone.databinding.EpoxyWorkfileCardVehicleInteriorBindingImpl;
import com.belremex.cccone.databinding.EpoxyWorkfileCardVehicleLicenseBindingImpl;
import com.belremex.cccone.databinding.EpoxyWorkfileCardVehicleOdometerBindingImpl;
import com.belremex.cccone.databinding.EpoxyWorkfileCardVehiclePointOfImpactBindingImpl;
import com.belremex.cccone.databinding.EpoxyWorkfileTabBottomSpaceBindingImpl;
import com.belremex.cccone.databinding.EpoxyWorkfileWorkordersFooterBindingImpl;
import com.belremex.cccone.databinding.EpoxyWorkfileWorkordersHeaderBindingImpl;
import com.belremex.cccone.databinding.EpoxyWorkfileWorkordersLineItemBindingImpl;
import com.belremex.cccone.databinding.FastPhotoCameraViewBindingImpl;
import com.belremex.cccone.databinding.FastPhotoImageLayoutBindingImpl;
import com.belremex.cccone.databinding.FragmentDiagSummaryBindingImpl;
import com.belremex.cccone.databinding.ImageToggleViewBindingImpl;
import com.belremex.cccone.databinding.MonthYearInputEditLayoutBindingImpl;
import com.belremex.cccone.databinding.OverviewContactDetailsViewBindingImpl;
import com.belremex.cccone.databinding.OverviewInsuranceDetailsViewBindingImpl;
import com.belremex.cccone.databinding.PartLineItemLayoutBindingImpl;
import com.belremex.cccone.databinding.PartsFooterLayoutBindingImpl;
import com.belremex.cccone.databinding.RfCameraViewBindingImpl;
import com.belremex.cccone.databinding.ThumbnailViewBindingImpl;
import com.belremex.cccone.databinding.ToolbarBindingImpl;
import com.belremex.cccone.databinding.VehiclePoiPickerDialogBindingImpl;
import com.belremex.cccone.databinding.WorkerTaskTileViewBindingImpl;
import com.belremex.cccone.databinding.WorkfileCardThumbnailBindingImpl;
import com.belremex.cccone.databinding.WorkfileCreateNoteViewBindingImpl;
import com.belremex.cccone.databinding.WorkfileEstimateEmptyViewBindingImpl;
import com.belremex.cccone.databinding.WorkfileEstimateGrandTotalViewBindingImpl;
import com.belremex.cccone.databinding.WorkfileEstimateLineCellLayoutBindingImpl;
import com.belremex.cccone.databinding.WorkfileEstimateLineHeaderViewBindingImpl;
import com.belremex.cccone.databinding.WorkfileEstimateNoteViewBindingImpl;
import com.belremex.cccone.databinding.WorkfileEstimateTotalsViewBindingImpl;
import com.belremex.cccone.databinding.WorkfilePartsEmptyViewBindingImpl;
import com.belremex.cccone.databinding.WorkfilePhotoDetailFuelLayoutBindingImpl;
import com.belremex.cccone.databinding.WorkfilePhotoDetailLabelEditorBindingImpl;
import com.belremex.cccone.databinding.WorkfilePhotoDetailLayoutBindingImpl;
import com.belremex.cccone.databinding.WorkfilePhotoDetailLicenseLayoutBindingImpl;
import com.belremex.cccone.databinding.WorkfilePhotoDetailLicensePlateEditorBindingImpl;
import com.belremex.cccone.databinding.WorkfilePhotoDetailOdometerLayoutBindingImpl;
import com.belremex.cccone.databinding.WorkfilePhotoDetailSharingLayoutBindingImpl;
import com.belremex.cccone.databinding.WorkfilePhotoViewerLayoutBindingImpl;
import com.belremex.cccone.databinding.WorkfileTabEstimateBindingImpl;
import com.belremex.cccone.databinding.WorkfileTabFabBindingImpl;
import com.belremex.cccone.databinding.WorkfileTabOverviewBindingImpl;
import com.belremex.cccone.databinding.WorkfileTabPartsBindingImpl;
import com.belremex.cccone.databinding.WorkfileTabPhotosBindingImpl;
import com.belremex.cccone.databinding.WorkfileTabVehicleBindingImpl;
import com.belremex.cccone.databinding.WorkfileWorkorderDetailBindingImpl;
import com.belremex.cccone.databinding.WorkfileWorkorderDetailHeaderBindingImpl;
import com.belremex.cccone.databinding.WorkfileWorkorderDetailLineItemBindingImpl;
import com.belremex.cccone.databinding.WorkfileWorkorderDetailNoteViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper, and all of its state is static, so every
 * instance answers the same way. Each layout must agree in five places: its local constant, its
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case in the dispatch method its number selects, the
 * tag string checked in that case, and its entry in InnerLayoutIdLookup. If any one of these is
 * left out or mismatched, that layout's binding either comes back null or the call throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run densely from 1 to 83 in the alphabetical order of the layout names.
   * Number 0 is left unused because SparseIntArray.get returns 0 for a missing key, so a real
   * layout must never be numbered 0 or getDataBinder would treat it as foreign.
   */
  private static final int LAYOUT_ACTIVITYFASTPHOTOCOMPLETE = 1;

  private static final int LAYOUT_ADDITIONALPHOTOSHEADER = 2;

  private static final int LAYOUT_APPOINTMENTSTILEVIEW = 3;

  private static final int LAYOUT_COLORPICKERVIEW = 4;

  /**
   * Numbers 5 through 9 are the five diagnostic_detail_summary_ layouts, all at or below 50 and
   * therefore all handled by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_DIAGNOSTICDETAILSUMMARYOVERVIEWCELL = 5;

  private static final int LAYOUT_DIAGNOSTICDETAILSUMMARYREQUESTDETAILSCELL = 6;

  private static final int LAYOUT_DIAGNOSTICDETAILSUMMARYSCANCELL = 7;

  private static final int LAYOUT_DIAGNOSTICDETAILSUMMARYSNAPSHOTCELL = 8;

  private static final int LAYOUT_DIAGNOSTICDETAILSUMMARYTECHCELL = 9;

  /**
   * Numbers 10 to 42 are the epoxy_ layouts; since each is at most 50, (n - 1) / 50 is 0 for all
   * of them and their cases live in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_EPOXYHEADERPLACEHOLDER = 10;

  private static final int LAYOUT_EPOXYOVERVIEWCONTACTCARD = 11;

  private static final int LAYOUT_EPOXYOVERVIEWINSURANCECARD = 12;

  private static final int LAYOUT_EPOXYOVERVIEWPRIMARYCONTACTCARD = 13;

  private static final int LAYOUT_EPOXYOVERVIEWQUICKCHATCARD = 14;

  private static final int LAYOUT_EPOXYSELECTCOLORCELL = 15;

  private static final int LAYOUT_EPOXYWORKFILECARDFUELLEVEL = 16;

  private static final int LAYOUT_EPOXYWORKFILECARDNOTE = 17;

  private static final int LAYOUT_EPOXYWORKFILECARDPHOTOGROUP = 18;

  private static final int LAYOUT_EPOXYWORKFILECARDPHOTOS360 = 19;

  private static final int LAYOUT_EPOXYWORKFILECARDPHOTOSADDITIONALFOOTER = 20;

  private static final int LAYOUT_EPOXYWORKFILECARDPHOTOSADDITIONALHEADER = 21;

  private static final int LAYOUT_EPOXYWORKFILECARDPHOTOSBOTTOMSPACE = 22;

  private static final int LAYOUT_EPOXYWORKFILECARDPHOTOSCHECKLISTFOOTER = 23;

  private static final int LAYOUT_EPOXYWORKFILECARDPHOTOSCHECKLISTHEADER = 24;

  private static final int LAYOUT_EPOXYWORKFILECARDPHOTOSDAMAGE = 25;

  private static final int LAYOUT_EPOXYWORKFILECARDPHOTOSDISCLAIMERTEXT = 26;

  private static final int LAYOUT_EPOXYWORKFILECARDPHOTOSEXTERIOR = 27;

  private static final int LAYOUT_EPOXYWORKFILECARDPHOTOSNOADDITIONALPHOTOS = 28;

  private static final int LAYOUT_EPOXYWORKFILECARDPHOTOSVEHICLE = 29;

  private static final int LAYOUT_EPOXYWORKFILECARDTASK = 30;

  private static final int LAYOUT_EPOXYWORKFILECARDVEHICLE = 31;

  private static final int LAYOUT_EPOXYWORKFILECARDVEHICLECONDITION = 32;

  private static final int LAYOUT_EPOXYWORKFILECARDVEHICLEDRIVESTATUS = 33;

  private static final int LAYOUT_EPOXYWORKFILECARDVEHICLEEXTERIOR = 34;

  private static final int LAYOUT_EPOXYWORKFILECARDVEHICLEINTERIOR = 35;

  private static final int LAYOUT_EPOXYWORKFILECARDVEHICLELICENSE = 36;

  private static final int LAYOUT_EPOXYWORKFILECARDVEHICLEODOMETER = 37;

  private static final int LAYOUT_EPOXYWORKFILECARDVEHICLEPOINTOFIMPACT = 38;

  private static final int LAYOUT_EPOXYWORKFILETABBOTTOMSPACE = 39;

  private static final int LAYOUT_EPOXYWORKFILEWORKORDERSFOOTER = 40;

  private static final int LAYOUT_EPOXYWORKFILEWORKORDERSHEADER = 41;

  private static final int LAYOUT_EPOXYWORKFILEWORKORDERSLINEITEM = 42;

  /**
   * Numbers 43 and 44 are the two fast_photo_ layouts; together with 45 to 50 they close the first
   * dispatch group.
   */
  private static final int LAYOUT_FASTPHOTOCAMERAVIEW = 43;

  private static final int LAYOUT_FASTPHOTOIMAGELAYOUT = 44;

  private static final int LAYOUT_FRAGMENTDIAGSUMMARY = 45;

  private static final int LAYOUT_IMAGETOGGLEVIEW = 46;

  private static final int LAYOUT_MONTHYEARINPUTEDITLAYOUT = 47;

  private static final int LAYOUT_OVERVIEWCONTACTDETAILSVIEW = 48;

  private static final int LAYOUT_OVERVIEWINSURANCEDETAILSVIEW = 49;

  /**
   * Number 50 is the last one handled by internalGetViewDataBinding0, since (50 - 1) / 50 = 0. If
   * a layout were inserted before it and the numbers shifted, this one would become 51 and its
   * case would have to move to the other dispatch method.
   */
  private static final int LAYOUT_PARTLINEITEMLAYOUT = 50;

  /**
   * Number 51 is the first one handled by internalGetViewDataBinding1, since (51 - 1) / 50 = 1;
   * every constant from here to 83 must have its case in that method, not in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_PARTSFOOTERLAYOUT = 51;

  private static final int LAYOUT_RFCAMERAVIEW = 52;

  private static final int LAYOUT_THUMBNAILVIEW = 53;

  /**
   * Used as the worked example through this class: R.layout.toolbar maps to 54, and (54 - 1) / 50
   * = 1 sends it to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_TOOLBAR = 54;

  private static final int LAYOUT_VEHICLEPOIPICKERDIALOG = 55;

  private static final int LAYOUT_WORKERTASKTILEVIEW = 56;

  private static final int LAYOUT_WORKFILECARDTHUMBNAIL = 57;

  /**
   * Numbers 57 to 83 are all workfile_ layouts, and 56 is worker_task_tile_view; all of them are
   * routed to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_WORKFILECREATENOTEVIEW = 58;

  private static final int LAYOUT_WORKFILEESTIMATEEMPTYVIEW = 59;

  private static final int LAYOUT_WORKFILEESTIMATEGRANDTOTALVIEW = 60;

  private static final int LAYOUT_WORKFILEESTIMATELINECELLLAYOUT = 61;

  private static final int LAYOUT_WORKFILEESTIMATELINEHEADERVIEW = 62;

  private static final int LAYOUT_WORKFILEESTIMATENOTEVIEW = 63;

  private static final int LAYOUT_WORKFILEESTIMATETOTALSVIEW = 64;

  private static final int LAYOUT_WORKFILEPARTSEMPTYVIEW = 65;

  private static final int LAYOUT_WORKFILEPHOTODETAILFUELLAYOUT = 66;

  private static final int LAYOUT_WORKFILEPHOTODETAILLABELEDITOR = 67;

  private static final int LAYOUT_WORKFILEPHOTODETAILLAYOUT = 68;

  private static final int LAYOUT_WORKFILEPHOTODETAILLICENSELAYOUT = 69;

  private static final int LAYOUT_WORKFILEPHOTODETAILLICENSEPLATEEDITOR = 70;

  private static final int LAYOUT_WORKFILEPHOTODETAILODOMETERLAYOUT = 71;

  private static final int LAYOUT_WORKFILEPHOTODETAILSHARINGLAYOUT = 72;

  private static final int LAYOUT_WORKFILEPHOTOVIEWERLAYOUT = 73;

  private static final int LAYOUT_WORKFILETABESTIMATE = 74;

  private static final int LAYOUT_WORKFILETABFAB = 75;

  private static final int LAYOUT_WORKFILETABOVERVIEW = 76;

  private static final int LAYOUT_WORKFILETABPARTS = 77;

  private static final int LAYOUT_WORKFILETABPHOTOS = 78;

  private static final int LAYOUT_WORKFILETABVEHICLE = 79;

  private static final int LAYOUT_WORKFILEWORKORDERDETAIL = 80;

  private static final int LAYOUT_WORKFILEWORKORDERDETAILHEADER = 81;

  private static final int LAYOUT_WORKFILEWORKORDERDETAILLINEITEM = 82;

  /**
   * The highest local number, matching the capacity of 83 given to INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup.sKeys. Numbers up to 100 would still map to method index 1, but 101 or
   * more would give index 2, which no case in getDataBinder handles, so the call would return
   * null.
   */
  private static final int LAYOUT_WORKFILEWORKORDERDETAILNOTEVIEW = 83;

  /**
   * Translates an R.layout resource id into the local number 1..83 used by the switch statements,
   * with room for exactly the 83 entries put into it below. Resource ids are large, scattered
   * ints, so this table turns them into the small dense numbers that the dispatch switches and the
   * group arithmetic in getDataBinder depend on. A missing key reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(83);

  static {
    // Filled once when the class is initialized; keys are this mapper's layout resource ids and
    // values are the local constants. Each value must be the constant whose switch case builds
    // that layout's binding. If a value pointed at another layout's constant, the wrong case would
    // run, its tag comparison would fail, and getDataBinder would throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.cccone.R.layout.activity_fast_photo_complete, LAYOUT_ACTIVITYFASTPHOTOCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.cccone.R.layout.additional_photos_header, LAYOUT_ADDITIONALPHOTOSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.cccone.R.layout.appointments_tile_view, LAYOUT_APPOINTMENTSTILEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.cccone.R.layout.color_picker_view, LAYOUT_COLORPICKERVIEW);
    // The diagnostic_detail_summary_ entries map to 5 through 9, one per layout, so each resource
    // id reaches its own case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.cccone.R.layout.diagnostic_detail_summary_overview_cell, LAYOUT_DIAGNOSTICDETAILSUMMARYOVERVIEWCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.cccone.R.layout.diagnostic_detail_summary_request_details_cell, LAYOUT_DIAGNOSTICDETAILSUMMARYREQUESTDETAILSCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.cccone.R.layout.diagnostic_detail_summary_scan_cell, LAYOUT_DIAGNOSTICDETAILSUMMARYSCANCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.cccone.R.layout.diagnostic_detail_summary_snapshot_cell, LAYOUT_DIAGNOSTICDETAILSUMMARYSNAPSHOTCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.cccone.R.layout.diagnostic_detail_summary_tech_cell, LAYOUT_DIAGNOSTICDETAILSUMMARYTECHCELL);
    // The epoxy_ entries start here at 10 and run consecutively through 42 at the
    // epoxy_workfile_workorders_line_item entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.cccone.R.layout.epoxy_header_placeholder, LAYOUT_EPOXYHEADERPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.cccone.R.layout.epoxy_overview_contact_card, LAYOUT_EPOXYOVERVIEWCONTACTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.cccone.R.layout.epoxy_overview_insurance_card, LAYOUT_EPOXYOVERVIEWINSURANCECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.cccone.R.layout.epoxy_overview_primary_contact_card, LAYOUT_EPOXYOVERVIEWPRIMARYCONTACTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.cccone.R.layout.epoxy_overview_quickchat_card, LAYOUT_EPOXYOVERVIEWQUICKCHATCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.cccone.R.layout.epoxy_select_color_cell, LAYOUT_EPOXYSELECTCOLORCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.cccone.R.layout.epoxy_workfile_card_fuel_level, LAYOUT_EPOXYWORKFILECARDFUELLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.cccone.R.layout.epoxy_workfile_card_note, LAYOUT_EPOXYWORKFILECARDNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.cccone.R.layout.epoxy_workfile_card_photo_group, LAYOUT_EPOXYWORKFILECARDPHOTOGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.cccone.R.layout.epoxy_workfile_card_photos_360, LAYOUT_EPOXYWORKFILECARDPHOTOS360);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.cccone.R.layout.epoxy_workfile_card_photos_additional_footer, LAYOUT_EPOXYWORKFILECARDPHOTOSADDITIONALFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.cccone.R.layout.epoxy_workfile_card_photos_additional_header, LAYOUT_EPOXYWORKFILECARDPHOTOSADDITIONALHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.cccone.R.layout.epoxy_workfile_card_photos_bottom_space, LAYOUT_EPOXYWORKFILECARDPHOTOSBOTTOMSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.cccone.R.layout.epoxy_workfile_card_photos_checklist_footer, LAYOUT_EPOXYWORKFILECARDPHOTOSCHECKLISTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.cccone.R.layout.epoxy_workfile_card_photos_checklist_header, LAYOUT_EPOXYWORKFILECARDPHOTOSCHECKLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.cccone.R.layout.epoxy_workfile_card_photos_damage, LAYOUT_EPOXYWORKFILECARDPHOTOSDAMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.cccone.R.layout.epoxy_workfile_card_photos_disclaimer_text, LAYOUT_EPOXYWORKFILECARDPHOTOSDISCLAIMERTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.cccone.R.layout.epoxy_workfile_card_photos_exterior, LAYOUT_EPOXYWORKFILECARDPHOTOSEXTERIOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.cccone.R.layout.epoxy_workfile_card_photos_no_additional_photos, LAYOUT_EPOXYWORKFILECARDPHOTOSNOADDITIONALPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.cccone.R.layout.epoxy_workfile_card_photos_vehicle, LAYOUT_EPOXYWORKFILECARDPHOTOSVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.cccone.R.layout.epoxy_workfile_card_task, LAYOUT_EPOXYWORKFILECARDTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.cccone.R.layout.epoxy_workfile_card_vehicle, LAYOUT_EPOXYWORKFILECARDVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.cccone.R.layout.epoxy_workfile_card_vehicle_condition, LAYOUT_EPOXYWORKFILECARDVEHICLECONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.cccone.R.layout.epoxy_workfile_card_vehicle_drive_status, LAYOUT_EPOXYWORKFILECARDVEHICLEDRIVESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.cccone.R.layout.epoxy_workfile_card_vehicle_exterior, LAYOUT_EPOXYWORKFILECARDVEHICLEEXTERIOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.cccone.R.layout.epoxy_workfile_card_vehicle_interior, LAYOUT_EPOXYWORKFILECARDVEHICLEINTERIOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.cccone.R.layout.epoxy_workfile_card_vehicle_license, LAYOUT_EPOXYWORKFILECARDVEHICLELICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.cccone.R.layout.epoxy_workfile_card_vehicle_odometer, LAYOUT_EPOXYWORKFILECARDVEHICLEODOMETER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.cccone.R.layout.epoxy_workfile_card_vehicle_point_of_impact, LAYOUT_EPOXYWORKFILECARDVEHICLEPOINTOFIMPACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.cccone.R.layout.epoxy_workfile_tab_bottom_space, LAYOUT_EPOXYWORKFILETABBOTTOMSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.cccone.R.layout.epoxy_workfile_workorders_footer, LAYOUT_EPOXYWORKFILEWORKORDERSFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.cccone.R.layout.epoxy_workfile_workorders_header, LAYOUT_EPOXYWORKFILEWORKORDERSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.cccone.R.layout.epoxy_workfile_workorders_line_item, LAYOUT_EPOXYWORKFILEWORKORDERSLINEITEM);
    // The fast_photo_ layouts map to 43 and 44, still below the 50 limit of the first dispatch
    // group.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.cccone.R.layout.fast_photo_camera_view, LAYOUT_FASTPHOTOCAMERAVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.cccone.R.layout.fast_photo_image_layout, LAYOUT_FASTPHOTOIMAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.cccone.R.layout.fragment_diag_summary, LAYOUT_FRAGMENTDIAGSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.cccone.R.layout.image_toggle_view, LAYOUT_IMAGETOGGLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.cccone.R.layout.month_year_input_edit_layout, LAYOUT_MONTHYEARINPUTEDITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.cccone.R.layout.overview_contact_details_view, LAYOUT_OVERVIEWCONTACTDETAILSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.cccone.R.layout.overview_insurance_details_view, LAYOUT_OVERVIEWINSURANCEDETAILSVIEW);
    // part_line_item_layout maps to 50, the last number that internalGetViewDataBinding0 handles.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.cccone.R.layout.part_line_item_layout, LAYOUT_PARTLINEITEMLAYOUT);
    // parts_footer_layout maps to 51, so its binding is built by internalGetViewDataBinding1 even
    // though its name sits right next to part_line_item_layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.cccone.R.layout.parts_footer_layout, LAYOUT_PARTSFOOTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.cccone.R.layout.rf_camera_view, LAYOUT_RFCAMERAVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.cccone.R.layout.thumbnail_view, LAYOUT_THUMBNAILVIEW);
    // R.layout.toolbar maps to 54; a later getDataBinder call with that id computes (54 - 1) / 50
    // = 1 and lands in internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.cccone.R.layout.toolbar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.cccone.R.layout.vehicle_poi_picker_dialog, LAYOUT_VEHICLEPOIPICKERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.cccone.R.layout.worker_task_tile_view, LAYOUT_WORKERTASKTILEVIEW);
    // The workfile_ entries run from 57 here to 83 at the end of the block, all in the second
    // dispatch group.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.cccone.R.layout.workfile_card_thumbnail, LAYOUT_WORKFILECARDTHUMBNAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.cccone.R.layout.workfile_create_note_view, LAYOUT_WORKFILECREATENOTEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.cccone.R.layout.workfile_estimate_empty_view, LAYOUT_WORKFILEESTIMATEEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.cccone.R.layout.workfile_estimate_grand_total_view, LAYOUT_WORKFILEESTIMATEGRANDTOTALVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.cccone.R.layout.workfile_estimate_line_cell_layout, LAYOUT_WORKFILEESTIMATELINECELLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.cccone.R.layout.workfile_estimate_line_header_view, LAYOUT_WORKFILEESTIMATELINEHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.cccone.R.layout.workfile_estimate_note_view, LAYOUT_WORKFILEESTIMATENOTEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.cccone.R.layout.workfile_estimate_totals_view, LAYOUT_WORKFILEESTIMATETOTALSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.cccone.R.layout.workfile_parts_empty_view, LAYOUT_WORKFILEPARTSEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.cccone.R.layout.workfile_photo_detail_fuel_layout, LAYOUT_WORKFILEPHOTODETAILFUELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.cccone.R.layout.workfile_photo_detail_label_editor, LAYOUT_WORKFILEPHOTODETAILLABELEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.cccone.R.layout.workfile_photo_detail_layout, LAYOUT_WORKFILEPHOTODETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.cccone.R.layout.workfile_photo_detail_license_layout, LAYOUT_WORKFILEPHOTODETAILLICENSELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.cccone.R.layout.workfile_photo_detail_license_plate_editor, LAYOUT_WORKFILEPHOTODETAILLICENSEPLATEEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.cccone.R.layout.workfile_photo_detail_odometer_layout, LAYOUT_WORKFILEPHOTODETAILODOMETERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.cccone.R.layout.workfile_photo_detail_sharing_layout, LAYOUT_WORKFILEPHOTODETAILSHARINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.cccone.R.layout.workfile_photo_viewer_layout, LAYOUT_WORKFILEPHOTOVIEWERLAYOUT);
    // The six workfile_tab_ layouts map to 74 through 79, each with its own case and tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.cccone.R.layout.workfile_tab_estimate, LAYOUT_WORKFILETABESTIMATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.cccone.R.layout.workfile_tab_fab, LAYOUT_WORKFILETABFAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.cccone.R.layout.workfile_tab_overview, LAYOUT_WORKFILETABOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.cccone.R.layout.workfile_tab_parts, LAYOUT_WORKFILETABPARTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.cccone.R.layout.workfile_tab_photos, LAYOUT_WORKFILETABPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.cccone.R.layout.workfile_tab_vehicle, LAYOUT_WORKFILETABVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.cccone.R.layout.workfile_workorder_detail, LAYOUT_WORKFILEWORKORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.cccone.R.layout.workfile_workorder_detail_header, LAYOUT_WORKFILEWORKORDERDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.cccone.R.layout.workfile_workorder_detail_line_item, LAYOUT_WORKFILEWORKORDERDETAILLINEITEM);
    // Last of the 83 puts; the table now holds exactly as many entries as its initial capacity.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belremex.cccone.R.layout.workfile_workorder_detail_note_view, LAYOUT_WORKFILEWORKORDERDETAILNOTEVIEW);
  }

  /**
   * Builds the binding for a single-root layout. The resource id is converted to a local number,
   * and 0 means the layout is not handled here, so null is returned. Otherwise the root view's tag
   * must be present and must equal the expected tag for that layout. Example: R.layout.toolbar
   * with a root tagged "layout/toolbar_0" gives local 54, method index 1, and a new
   * ToolbarBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for an id not in the table, which is why the next test is > 0
    // and not a null check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper handles; for any other id the view is never
      // touched and the method ends with null.
      final Object tag = view.getTag();
      // A layout this mapper handles whose root has no tag cannot be matched by any case check.
      // The method therefore fails here with a RuntimeException instead of returning null, so
      // callers see an error rather than a missing binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50 per lookup method; ids start at 1.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked bounds: local 1 gives (1 - 1) / 50 = 0, local 50 gives 49 / 50 = 0, local 51 gives
      // 50 / 50 = 1, and local 83 gives 82 / 50 = 1. Every number this class defines therefore
      // hits one of the two cases, and the > 0 test above keeps the dividend from going negative.
      switch(methodIndex) {
        case 0: {
          // Handles local numbers 1 through 50; the dispatch method either returns a new binding
          // or throws on a tag mismatch.
          return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          // Handles local numbers 51 through 83, with the same return-or-throw behavior.
          return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for ids this mapper does not handle and for any method index without a case. A null
    // result means no binding was made here, not that the layout is invalid.
    return null;
  }

  /**
   * Handles layouts whose binding spans several root views, reading the tag only from the first
   * root. A null or empty array returns null before any lookup. No layout here has a case in the
   * switch below, so for a handled id with a tagged first view the method falls through to null. A
   * handled id whose first view has no tag still throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Checking for both null and length 0 keeps views[0] below from failing with
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload: 0 means the id is not in this mapper's table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; the other elements of the array are not read in this
      // method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so every handled id passes through it without building anything
      // and reaches the return below.
      switch(localizedLayoutId) {
      }
    }
    // Returned for empty input, for ids not handled here and, given the empty switch, for every
    // handled id whose first root carries a tag.
    return null;
  }

  /**
   * Reverse lookup from a view tag string such as "layout/toolbar_0" to the R.layout id of the
   * layout it names, backed by InnerLayoutIdLookup. A null tag and an unknown tag both give 0, so
   * a caller cannot tell them apart. 0 is also the value INTERNAL_LAYOUT_ID_LOOKUP treats as
   * absent, so passing this result to getDataBinder yields null for both.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null also avoids touching InnerLayoutIdLookup, so a null tag never
    // triggers building its table.
    if (tag == null) {
      return 0;
    }
    // The map holds Integer values, so a missing key comes back as null and must be checked before
    // unboxing; unboxing null directly would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Example: "layout/workfile_tab_fab_0" returns R.layout.workfile_tab_fab, while
    // "layout/workfile_tab_fab_1" or any other unlisted string returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name of a binding variable for its numeric id, using the InnerBrLookup table whose
   * ids run from 0 to 39. An id outside that range returns null, since SparseArray.get yields null
   * for a missing key, and no default is substituted. Example: 24 returns "model" and 39 returns
   * "viewState".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup, so the 40-entry table is built only if this method
    // is ever used.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of other libraries and modules for the data binding library to consult
   * alongside this one, since none of their layouts are in this class's tables. A new list with
   * new mapper instances is built on every call. Its capacity of 7 matches the seven add calls,
   * and the list keeps the order of the adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // The base adapters mapper of the data binding library itself comes first in the list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper from the Epoxy data binding artifact, the only third-party library mapper besides the
    // base adapters one.
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    // The remaining five adds each bring in the mapper of another module of the app, each under
    // that module's own package.
    result.add(new com.belremex.core.cccappkit.DataBinderMapperImpl());
    result.add(new com.belremex.framework.camera.DataBinderMapperImpl());
    result.add(new com.belremex.framework.core.DataBinderMapperImpl());
    result.add(new com.belremex.framework.stompClient.DataBinderMapperImpl());
    result.add(new com.belremex.framework.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for local numbers 51 to 83. Each case compares the expected tag string with
   * the view's tag, using the string literal as the receiver of equals. On a match a new binding
   * is constructed over the given view; on a mismatch an IllegalArgumentException names the layout
   * and the tag received. A number outside 51..83 matches no case and returns null, though
   * getDataBinder never passes one.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // The cases cover the 33 constants from LAYOUT_PARTSFOOTERLAYOUT (51) to
    // LAYOUT_WORKFILEWORKORDERDETAILNOTEVIEW (83), one each, with no fall-through since every
    // branch returns or throws.
    switch(localizedLayoutId) {
      case  LAYOUT_PARTSFOOTERLAYOUT: {
        // Only the exact string "layout/parts_footer_layout_0" is accepted; a tag naming any other
        // layout, or the same name with another suffix, drops to the throw below.
        if ("layout/parts_footer_layout_0".equals(tag)) {
          return new PartsFooterLayoutBindingImpl(bindingComponent, view);
        }
        // Throwing here instead of returning null makes a tag mismatch for a handled layout a hard
        // failure. The message is built by string concatenation, so a non-String tag is shown
        // through its toString value.
        throw new IllegalArgumentException("The tag for parts_footer_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_RFCAMERAVIEW: {
        // As in every case, the literal is the receiver of equals, so the comparison works for any
        // tag object; a tag of another type is never equal and ends in the throw.
        if ("layout/rf_camera_view_0".equals(tag)) {
          return new RfCameraViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for rf_camera_view is invalid. Received: " + tag);
      }
      case  LAYOUT_THUMBNAILVIEW: {
        if ("layout/thumbnail_view_0".equals(tag)) {
          return new ThumbnailViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for thumbnail_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBAR: {
        // End of the worked example from getDataBinder: local 54 reaches this case, and a root
        // tagged "layout/toolbar_0" produces a ToolbarBindingImpl bound to the given component and
        // view.
        if ("layout/toolbar_0".equals(tag)) {
          return new ToolbarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_VEHICLEPOIPICKERDIALOG: {
        // The cases are independent blocks in braces; which one runs depends only on the
        // constant's value, not on where the case sits inside the switch.
        if ("layout/vehicle_poi_picker_dialog_0".equals(tag)) {
          return new VehiclePoiPickerDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for vehicle_poi_picker_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_WORKERTASKTILEVIEW: {
        if ("layout/worker_task_tile_view_0".equals(tag)) {
          // Each binding constructor receives the same DataBindingComponent that was passed to
          // getDataBinder, unchanged, together with the root view.
          return new WorkerTaskTileViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for worker_task_tile_view is invalid. Received: " + tag);
      }
      case  LAYOUT_WORKFILECARDTHUMBNAIL: {
        if ("layout/workfile_card_thumbnail_0".equals(tag)) {
          return new WorkfileCardThumbnailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for workfile_card_thumbnail is invalid. Received: " + tag);
      }
      case  LAYOUT_WORKFILECREATENOTEVIEW: {
        if ("layout/workfile_create_note_view_0".equals(tag)) {
          return new WorkfileCreateNoteViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for workfile_create_note_view is invalid. Received: " + tag);
      }
      case  LAYOUT_WORKFILEESTIMATEEMPTYVIEW: {
        // A new binding object is created on each successful call and this method keeps no cache,
        // so two calls for the same view produce two separate bindings.
        if ("layout/workfile_estimate_empty_view_0".equals(tag)) {
          return new WorkfileEstimateEmptyViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for workfile_estimate_empty_view is invalid. Received: " + tag);
      }
      case  LAYOUT_WORKFILEESTIMATEGRANDTOTALVIEW: {
        if ("layout/workfile_estimate_grand_total_view_0".equals(tag)) {
          return new WorkfileEstimateGrandTotalViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for workfile_estimate_grand_total_view is invalid. Received: " + tag);
      }
      case  LAYOUT_WORKFILEESTIMATELINECELLLAYOUT: {
        if ("layout/workfile_estimate_line_cell_layout_0".equals(tag)) {
          return new WorkfileEstimateLineCellLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for workfile_estimate_line_cell_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WORKFILEESTIMATELINEHEADERVIEW: {
        if ("layout/workfile_estimate_line_header_view_0".equals(tag)) {
          return new WorkfileEstimateLineHeaderViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for workfile_estimate_line_header_view is invalid. Received: " + tag);
      }
      case  LAYOUT_WORKFILEESTIMATENOTEVIEW: {
        if ("layout/workfile_estimate_note_view_0".equals(tag)) {
          return new WorkfileEstimateNoteViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for workfile_estimate_note_view is invalid. Received: " + tag);
      }
      case  LAYOUT_WORKFILEESTIMATETOTALSVIEW: {
        if ("layout/workfile_estimate_totals_view_0".equals(tag)) {
          return new WorkfileEstimateTotalsViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for workfile_estimate_totals_view is invalid. Received: " + tag);
      }
      case  LAYOUT_WORKFILEPARTSEMPTYVIEW: {
        if ("layout/workfile_parts_empty_view_0".equals(tag)) {
          return new WorkfilePartsEmptyViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for workfile_parts_empty_view is invalid. Received: " + tag);
      }
      case  LAYOUT_WORKFILEPHOTODETAILFUELLAYOUT: {
        // Matching is by exact, case-sensitive string equality; no prefix or pattern test is
        // applied to the tag.
        if ("layout/workfile_photo_detail_fuel_layout_0".equals(tag)) {
          return new WorkfilePhotoDetailFuelLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for workfile_photo_detail_fuel_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WORKFILEPHOTODETAILLABELEDITOR: {
        if ("layout/workfile_photo_detail_label_editor_0".equals(tag)) {
          return new WorkfilePhotoDetailLabelEditorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for workfile_photo_detail_label_editor is invalid. Received: " + tag);
      }
      case  LAYOUT_WORKFILEPHOTODETAILLAYOUT: {
        // If the resource id and the view's tag come from two different layouts, such as this one
        // and workfile_photo_detail_license_layout, the id selects this case and the tag
        // comparison fails. The call then throws rather than building the wrong binding.
        if ("layout/workfile_photo_detail_layout_0".equals(tag)) {
          return new WorkfilePhotoDetailLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for workfile_photo_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WORKFILEPHOTODETAILLICENSELAYOUT: {
        if ("layout/workfile_photo_detail_license_layout_0".equals(tag)) {
          return new WorkfilePhotoDetailLicenseLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for workfile_photo_detail_license_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WORKFILEPHOTODETAILLICENSEPLATEEDITOR: {
        if ("layout/workfile_photo_detail_license_plate_editor_0".equals(tag)) {
          return new WorkfilePhotoDetailLicensePlateEditorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for workfile_photo_detail_license_plate_editor is invalid. Received: " + tag);
      }
      case  LAYOUT_WORKFILEPHOTODETAILODOMETERLAYOUT: {
        // The exception type here is IllegalArgumentException, while a missing tag in
        // getDataBinder raises a plain RuntimeException, so a catch for the former alone does not
        // cover the latter.
        if ("layout/workfile_photo_detail_odometer_layout_0".equals(tag)) {
          return new WorkfilePhotoDetailOdometerLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for workfile_photo_detail_odometer_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WORKFILEPHOTODETAILSHARINGLAYOUT: {
        if ("layout/workfile_photo_detail_sharing_layout_0".equals(tag)) {
          return new WorkfilePhotoDetailSharingLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for workfile_photo_detail_sharing_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WORKFILEPHOTOVIEWERLAYOUT: {
        if ("layout/workfile_photo_viewer_layout_0".equals(tag)) {
          return new WorkfilePhotoViewerLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for workfile_photo_viewer_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WORKFILETABESTIMATE: {
        if ("layout/workfile_tab_estimate_0".equals(tag)) {
          return new WorkfileTabEstimateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for workfile_tab_estimate is invalid. Received: " + tag);
      }
      case  LAYOUT_WORKFILETABFAB: {
        if ("layout/workfile_tab_fab_0".equals(tag)) {
          return new WorkfileTabFabBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for workfile_tab_fab is invalid. Received: " + tag);
      }
      case  LAYOUT_WORKFILETABOVERVIEW: {
        if ("layout/workfile_tab_overview_0".equals(tag)) {
          return new WorkfileTabOverviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for workfile_tab_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_WORKFILETABPARTS: {
        if ("layout/workfile_tab_parts_0".equals(tag)) {
          return new WorkfileTabPartsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for workfile_tab_parts is invalid. Received: " + tag);
      }
      case  LAYOUT_WORKFILETABPHOTOS: {
        if ("layout/workfile_tab_photos_0".equals(tag)) {
          return new WorkfileTabPhotosBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for workfile_tab_photos is invalid. Received: " + tag);
      }
      case  LAYOUT_WORKFILETABVEHICLE: {
        if ("layout/workfile_tab_vehicle_0".equals(tag)) {
          return new WorkfileTabVehicleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for workfile_tab_vehicle is invalid. Received: " + tag);
      }
      case  LAYOUT_WORKFILEWORKORDERDETAIL: {
        // Three related layouts follow, workfile_workorder_detail_header, _line_item and
        // _note_view, each with its own number and tag; the shared name prefix does not let one
        // match another's case.
        if ("layout/workfile_workorder_detail_0".equals(tag)) {
          return new WorkfileWorkorderDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for workfile_workorder_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_WORKFILEWORKORDERDETAILHEADER: {
        if ("layout/workfile_workorder_detail_header_0".equals(tag)) {
          return new WorkfileWorkorderDetailHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for workfile_workorder_detail_header is invalid. Received: " + tag);
      }
      case  LAYOUT_WORKFILEWORKORDERDETAILLINEITEM: {
        if ("layout/workfile_workorder_detail_line_item_0".equals(tag)) {
          return new WorkfileWorkorderDetailLineItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for workfile_workorder_detail_line_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WORKFILEWORKORDERDETAILNOTEVIEW: {
        // Last case of this method, number 83; a new layout numbered 84 to 100 would also need its
        // case added here.
        if ("layout/workfile_workorder_detail_note_view_0".equals(tag)) {
          return new WorkfileWorkorderDetailNoteViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for workfile_workorder_detail_note_view is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 51..83, and getDataBinder routes only 51..83 to this
    // method.
    return null;
  }

  /**
   * Builds the binding for local numbers 1 to 50 with the same per-case pattern as
   * internalGetViewDataBinding1. An exact tag match constructs the binding over the view, any
   * other tag throws IllegalArgumentException naming the layout, and a number matching no case
   * returns null.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // Fifty cases, from LAYOUT_ACTIVITYFASTPHOTOCOMPLETE (1) to LAYOUT_PARTLINEITEMLAYOUT (50). A
    // new constant numbered 50 or below needs its case here; one numbered 51 or above belongs in
    // the other method.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYFASTPHOTOCOMPLETE: {
        // The expected tag repeats the layout's resource name between "layout/" and "_0", the same
        // form as the keys of InnerLayoutIdLookup.
        if ("layout/activity_fast_photo_complete_0".equals(tag)) {
          return new ActivityFastPhotoCompleteBindingImpl(bindingComponent, view);
        }
        // A mismatch throws even though the resource id was recognised, so a view inflated from
        // another layout cannot silently receive this layout's binding.
        throw new IllegalArgumentException("The tag for activity_fast_photo_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDITIONALPHOTOSHEADER: {
        // Binding classes are imported by simple name at the top, so the class created here is the
        // one from this package's databinding subpackage.
        if ("layout/additional_photos_header_0".equals(tag)) {
          return new AdditionalPhotosHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for additional_photos_header is invalid. Received: " + tag);
      }
      case  LAYOUT_APPOINTMENTSTILEVIEW: {
        if ("layout/appointments_tile_view_0".equals(tag)) {
          return new AppointmentsTileViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for appointments_tile_view is invalid. Received: " + tag);
      }
      case  LAYOUT_COLORPICKERVIEW: {
        if ("layout/color_picker_view_0".equals(tag)) {
          return new ColorPickerViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for color_picker_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DIAGNOSTICDETAILSUMMARYOVERVIEWCELL: {
        // The five diagnostic_detail_summary_ cases differ only in their suffix, and each expected
        // tag includes the full layout name, so none of them accepts another's tag.
        if ("layout/diagnostic_detail_summary_overview_cell_0".equals(tag)) {
          return new DiagnosticDetailSummaryOverviewCellBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for diagnostic_detail_summary_overview_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_DIAGNOSTICDETAILSUMMARYREQUESTDETAILSCELL: {
        if ("layout/diagnostic_detail_summary_request_details_cell_0".equals(tag)) {
          return new DiagnosticDetailSummaryRequestDetailsCellBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for diagnostic_detail_summary_request_details_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_DIAGNOSTICDETAILSUMMARYSCANCELL: {
        if ("layout/diagnostic_detail_summary_scan_cell_0".equals(tag)) {
          return new DiagnosticDetailSummaryScanCellBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for diagnostic_detail_summary_scan_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_DIAGNOSTICDETAILSUMMARYSNAPSHOTCELL: {
        if ("layout/diagnostic_detail_summary_snapshot_cell_0".equals(tag)) {
          return new DiagnosticDetailSummarySnapshotCellBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for diagnostic_detail_summary_snapshot_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_DIAGNOSTICDETAILSUMMARYTECHCELL: {
        if ("layout/diagnostic_detail_summary_tech_cell_0".equals(tag)) {
          return new DiagnosticDetailSummaryTechCellBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for diagnostic_detail_summary_tech_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYHEADERPLACEHOLDER: {
        if ("layout/epoxy_header_placeholder_0".equals(tag)) {
          return new EpoxyHeaderPlaceholderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_header_placeholder is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYOVERVIEWCONTACTCARD: {
        if ("layout/epoxy_overview_contact_card_0".equals(tag)) {
          return new EpoxyOverviewContactCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_overview_contact_card is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYOVERVIEWINSURANCECARD: {
        if ("layout/epoxy_overview_insurance_card_0".equals(tag)) {
          return new EpoxyOverviewInsuranceCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_overview_insurance_card is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYOVERVIEWPRIMARYCONTACTCARD: {
        if ("layout/epoxy_overview_primary_contact_card_0".equals(tag)) {
          return new EpoxyOverviewPrimaryContactCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_overview_primary_contact_card is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYOVERVIEWQUICKCHATCARD: {
        if ("layout/epoxy_overview_quickchat_card_0".equals(tag)) {
          return new EpoxyOverviewQuickchatCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_overview_quickchat_card is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYSELECTCOLORCELL: {
        if ("layout/epoxy_select_color_cell_0".equals(tag)) {
          return new EpoxySelectColorCellBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_select_color_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYWORKFILECARDFUELLEVEL: {
        if ("layout/epoxy_workfile_card_fuel_level_0".equals(tag)) {
          return new EpoxyWorkfileCardFuelLevelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_workfile_card_fuel_level is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYWORKFILECARDNOTE: {
        if ("layout/epoxy_workfile_card_note_0".equals(tag)) {
          return new EpoxyWorkfileCardNoteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_workfile_card_note is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYWORKFILECARDPHOTOGROUP: {
        if ("layout/epoxy_workfile_card_photo_group_0".equals(tag)) {
          return new EpoxyWorkfileCardPhotoGroupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_workfile_card_photo_group is invalid. Received: " + tag);
      }
      // The digits in this layout's name are part of its tag,
      // "layout/epoxy_workfile_card_photos_360_0", followed by the same _0 suffix as every other
      // tag here.
      case  LAYOUT_EPOXYWORKFILECARDPHOTOS360: {
        if ("layout/epoxy_workfile_card_photos_360_0".equals(tag)) {
          return new EpoxyWorkfileCardPhotos360BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_workfile_card_photos_360 is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYWORKFILECARDPHOTOSADDITIONALFOOTER: {
        if ("layout/epoxy_workfile_card_photos_additional_footer_0".equals(tag)) {
          return new EpoxyWorkfileCardPhotosAdditionalFooterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_workfile_card_photos_additional_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYWORKFILECARDPHOTOSADDITIONALHEADER: {
        if ("layout/epoxy_workfile_card_photos_additional_header_0".equals(tag)) {
          return new EpoxyWorkfileCardPhotosAdditionalHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_workfile_card_photos_additional_header is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYWORKFILECARDPHOTOSBOTTOMSPACE: {
        if ("layout/epoxy_workfile_card_photos_bottom_space_0".equals(tag)) {
          return new EpoxyWorkfileCardPhotosBottomSpaceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_workfile_card_photos_bottom_space is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYWORKFILECARDPHOTOSCHECKLISTFOOTER: {
        if ("layout/epoxy_workfile_card_photos_checklist_footer_0".equals(tag)) {
          return new EpoxyWorkfileCardPhotosChecklistFooterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_workfile_card_photos_checklist_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYWORKFILECARDPHOTOSCHECKLISTHEADER: {
        if ("layout/epoxy_workfile_card_photos_checklist_header_0".equals(tag)) {
          return new EpoxyWorkfileCardPhotosChecklistHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_workfile_card_photos_checklist_header is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYWORKFILECARDPHOTOSDAMAGE: {
        if ("layout/epoxy_workfile_card_photos_damage_0".equals(tag)) {
          return new EpoxyWorkfileCardPhotosDamageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_workfile_card_photos_damage is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYWORKFILECARDPHOTOSDISCLAIMERTEXT: {
        if ("layout/epoxy_workfile_card_photos_disclaimer_text_0".equals(tag)) {
          return new EpoxyWorkfileCardPhotosDisclaimerTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_workfile_card_photos_disclaimer_text is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYWORKFILECARDPHOTOSEXTERIOR: {
        if ("layout/epoxy_workfile_card_photos_exterior_0".equals(tag)) {
          return new EpoxyWorkfileCardPhotosExteriorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_workfile_card_photos_exterior is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYWORKFILECARDPHOTOSNOADDITIONALPHOTOS: {
        if ("layout/epoxy_workfile_card_photos_no_additional_photos_0".equals(tag)) {
          return new EpoxyWorkfileCardPhotosNoAdditionalPhotosBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_workfile_card_photos_no_additional_photos is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYWORKFILECARDPHOTOSVEHICLE: {
        if ("layout/epoxy_workfile_card_photos_vehicle_0".equals(tag)) {
          return new EpoxyWorkfileCardPhotosVehicleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_workfile_card_photos_vehicle is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYWORKFILECARDTASK: {
        if ("layout/epoxy_workfile_card_task_0".equals(tag)) {
          return new EpoxyWorkfileCardTaskBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_workfile_card_task is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYWORKFILECARDVEHICLE: {
        if ("layout/epoxy_workfile_card_vehicle_0".equals(tag)) {
          return new EpoxyWorkfileCardVehicleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_workfile_card_vehicle is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYWORKFILECARDVEHICLECONDITION: {
        if ("layout/epoxy_workfile_card_vehicle_condition_0".equals(tag)) {
          return new EpoxyWorkfileCardVehicleConditionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_workfile_card_vehicle_condition is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYWORKFILECARDVEHICLEDRIVESTATUS: {
        if ("layout/epoxy_workfile_card_vehicle_drive_status_0".equals(tag)) {
          return new EpoxyWorkfileCardVehicleDriveStatusBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_workfile_card_vehicle_drive_status is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYWORKFILECARDVEHICLEEXTERIOR: {
        if ("layout/epoxy_workfile_card_vehicle_exterior_0".equals(tag)) {
          return new EpoxyWorkfileCardVehicleExteriorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_workfile_card_vehicle_exterior is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYWORKFILECARDVEHICLEINTERIOR: {
        if ("layout/epoxy_workfile_card_vehicle_interior_0".equals(tag)) {
          return new EpoxyWorkfileCardVehicleInteriorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_workfile_card_vehicle_interior is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYWORKFILECARDVEHICLELICENSE: {
        if ("layout/epoxy_workfile_card_vehicle_license_0".equals(tag)) {
          return new EpoxyWorkfileCardVehicleLicenseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_workfile_card_vehicle_license is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYWORKFILECARDVEHICLEODOMETER: {
        if ("layout/epoxy_workfile_card_vehicle_odometer_0".equals(tag)) {
          return new EpoxyWorkfileCardVehicleOdometerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_workfile_card_vehicle_odometer is invalid. Received: " + tag);
      }
      // Number 38, the last of the epoxy_workfile_card_ layouts; the epoxy_workfile_tab_ and
      // _workorders_ cases follow at 39 to 42.
      case  LAYOUT_EPOXYWORKFILECARDVEHICLEPOINTOFIMPACT: {
        if ("layout/epoxy_workfile_card_vehicle_point_of_impact_0".equals(tag)) {
          return new EpoxyWorkfileCardVehiclePointOfImpactBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_workfile_card_vehicle_point_of_impact is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYWORKFILETABBOTTOMSPACE: {
        if ("layout/epoxy_workfile_tab_bottom_space_0".equals(tag)) {
          return new EpoxyWorkfileTabBottomSpaceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_workfile_tab_bottom_space is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYWORKFILEWORKORDERSFOOTER: {
        if ("layout/epoxy_workfile_workorders_footer_0".equals(tag)) {
          return new EpoxyWorkfileWorkordersFooterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_workfile_workorders_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYWORKFILEWORKORDERSHEADER: {
        if ("layout/epoxy_workfile_workorders_header_0".equals(tag)) {
          return new EpoxyWorkfileWorkordersHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_workfile_workorders_header is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYWORKFILEWORKORDERSLINEITEM: {
        if ("layout/epoxy_workfile_workorders_line_item_0".equals(tag)) {
          return new EpoxyWorkfileWorkordersLineItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_workfile_workorders_line_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FASTPHOTOCAMERAVIEW: {
        // fast_photo_camera_view is number 43; every layout numbered up to 50 stays in this
        // method, whatever its name.
        if ("layout/fast_photo_camera_view_0".equals(tag)) {
          return new FastPhotoCameraViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fast_photo_camera_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FASTPHOTOIMAGELAYOUT: {
        if ("layout/fast_photo_image_layout_0".equals(tag)) {
          return new FastPhotoImageLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fast_photo_image_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIAGSUMMARY: {
        if ("layout/fragment_diag_summary_0".equals(tag)) {
          return new FragmentDiagSummaryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_diag_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_IMAGETOGGLEVIEW: {
        if ("layout/image_toggle_view_0".equals(tag)) {
          return new ImageToggleViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for image_toggle_view is invalid. Received: " + tag);
      }
      case  LAYOUT_MONTHYEARINPUTEDITLAYOUT: {
        if ("layout/month_year_input_edit_layout_0".equals(tag)) {
          return new MonthYearInputEditLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for month_year_input_edit_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_OVERVIEWCONTACTDETAILSVIEW: {
        if ("layout/overview_contact_details_view_0".equals(tag)) {
          return new OverviewContactDetailsViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for overview_contact_details_view is invalid. Received: " + tag);
      }
      case  LAYOUT_OVERVIEWINSURANCEDETAILSVIEW: {
        if ("layout/overview_insurance_details_view_0".equals(tag)) {
          return new OverviewInsuranceDetailsViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for overview_insurance_details_view is invalid. Received: " + tag);
      }
      // The last case in this method at number 50; the next layout in name order,
      // parts_footer_layout, is number 51 and is matched in internalGetViewDataBinding1.
      case  LAYOUT_PARTLINEITEMLAYOUT: {
        if ("layout/part_line_item_layout_0".equals(tag)) {
          return new PartLineItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for part_line_item_layout is invalid. Received: " + tag);
      }
    }
    // Reached only when the number is outside 1..50, which getDataBinder does not pass in.
    return null;
  }

  /**
   * Holder for the id-to-name table of binding variables used by convertBrIdToString. As a nested
   * static class it is initialized on its first use, so the table is not built until a name is
   * asked for.
   */
  private static class InnerBrLookup {
    /**
     * Sized for exactly the 40 entries 0..39 put below; a SparseArray keeps its keys sorted and
     * finds them by binary search.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(40);

    static {
      // Id 0 is named "_all"; the remaining ids 1 to 39 are given to the names in alphabetical
      // order, as the table shows.
      sKeys.put(0, "_all");
      sKeys.put(1, "actionsListener");
      sKeys.put(2, "addFromLibraryButtonIsVisible");
      sKeys.put(3, "buttonHandler");
      sKeys.put(4, "buttonText");
      sKeys.put(5, "clearController");
      sKeys.put(6, "clearTextController");
      sKeys.put(7, "clearableEditTextController");
      sKeys.put(8, "commandHandler");
      sKeys.put(9, "controller");
      sKeys.put(10, "ctx");
      sKeys.put(11, "delegate");
      sKeys.put(12, "drivable");
      sKeys.put(13, "ellipsizeController");
      sKeys.put(14, "error");
      sKeys.put(15, "expandable");
      sKeys.put(16, "expanded");
      sKeys.put(17, "fields");
      sKeys.put(18, "fragment");
      sKeys.put(19, "handler");
      sKeys.put(20, "imageLoader");
      sKeys.put(21, "isVisibleCondition");
      sKeys.put(22, "listener");
      sKeys.put(23, "loader");
      // Worked example for convertBrIdToString: id 24 returns "model", the same name that appears
      // in no other slot of this table.
      sKeys.put(24, "model");
      sKeys.put(25, "noPhotosText");
      sKeys.put(26, "notDrivable");
      sKeys.put(27, "note");
      sKeys.put(28, "noteHeight");
      sKeys.put(29, "photoHost");
      sKeys.put(30, "photoSharingViewState");
      sKeys.put(31, "photosGroup");
      sKeys.put(32, "presenter");
      sKeys.put(33, "resolver");
      sKeys.put(34, "task");
      sKeys.put(35, "thumbnailDelegate");
      sKeys.put(36, "thumbnailViewModel");
      sKeys.put(37, "title");
      sKeys.put(38, "viewModel");
      // The highest id, 39; convertBrIdToString(40) and any larger or negative id return null.
      sKeys.put(39, "viewState");
    }
  }

  /**
   * Holder for the tag-to-layout-id table used by getLayoutId; like InnerBrLookup it is filled on
   * first access, which getLayoutId puts off until after its null check.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds one entry per layout, 83 in all. Each key is the same "layout/<name>_0" string that
     * the matching switch case compares against the view's tag, so the two must be changed
     * together.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(83);

    static {
      // Each value is an R.layout id that INTERNAL_LAYOUT_ID_LOOKUP accepts as a key. So calling
      // getLayoutId, then getDataBinder with a view carrying the same tag, returns a binding
      // instead of throwing.
      sKeys.put("layout/activity_fast_photo_complete_0", com.belremex.cccone.R.layout.activity_fast_photo_complete);
      sKeys.put("layout/additional_photos_header_0", com.belremex.cccone.R.layout.additional_photos_header);
      sKeys.put("layout/appointments_tile_view_0", com.belremex.cccone.R.layout.appointments_tile_view);
      sKeys.put("layout/color_picker_view_0", com.belremex.cccone.R.layout.color_picker_view);
      sKeys.put("layout/diagnostic_detail_summary_overview_cell_0", com.belremex.cccone.R.layout.diagnostic_detail_summary_overview_cell);
      sKeys.put("layout/diagnostic_detail_summary_request_details_cell_0", com.belremex.cccone.R.layout.diagnostic_detail_summary_request_details_cell);
      sKeys.put("layout/diagnostic_detail_summary_scan_cell_0", com.belremex.cccone.R.layout.diagnostic_detail_summary_scan_cell);
      sKeys.put("layout/diagnostic_detail_summary_snapshot_cell_0", com.belremex.cccone.R.layout.diagnostic_detail_summary_snapshot_cell);
      sKeys.put("layout/diagnostic_detail_summary_tech_cell_0", com.belremex.cccone.R.layout.diagnostic_detail_summary_tech_cell);
      sKeys.put("layout/epoxy_header_placeholder_0", com.belremex.cccone.R.layout.epoxy_header_placeholder);
      sKeys.put("layout/epoxy_overview_contact_card_0", com.belremex.cccone.R.layout.epoxy_overview_contact_card);
      sKeys.put("layout/epoxy_overview_insurance_card_0", com.belremex.cccone.R.layout.epoxy_overview_insurance_card);
      sKeys.put("layout/epoxy_overview_primary_contact_card_0", com.belremex.cccone.R.layout.epoxy_overview_primary_contact_card);
      sKeys.put("layout/epoxy_overview_quickchat_card_0", com.belremex.cccone.R.layout.epoxy_overview_quickchat_card);
      sKeys.put("layout/epoxy_select_color_cell_0", com.belremex.cccone.R.layout.epoxy_select_color_cell);
      sKeys.put("layout/epoxy_workfile_card_fuel_level_0", com.belremex.cccone.R.layout.epoxy_workfile_card_fuel_level);
      sKeys.put("layout/epoxy_workfile_card_note_0", com.belremex.cccone.R.layout.epoxy_workfile_card_note);
      sKeys.put("layout/epoxy_workfile_card_photo_group_0", com.belremex.cccone.R.layout.epoxy_workfile_card_photo_group);
      sKeys.put("layout/epoxy_workfile_card_photos_360_0", com.belremex.cccone.R.layout.epoxy_workfile_card_photos_360);
      sKeys.put("layout/epoxy_workfile_card_photos_additional_footer_0", com.belremex.cccone.R.layout.epoxy_workfile_card_photos_additional_footer);
      sKeys.put("layout/epoxy_workfile_card_photos_additional_header_0", com.belremex.cccone.R.layout.epoxy_workfile_card_photos_additional_header);
      sKeys.put("layout/epoxy_workfile_card_photos_bottom_space_0", com.belremex.cccone.R.layout.epoxy_workfile_card_photos_bottom_space);
      sKeys.put("layout/epoxy_workfile_card_photos_checklist_footer_0", com.belremex.cccone.R.layout.epoxy_workfile_card_photos_checklist_footer);
      sKeys.put("layout/epoxy_workfile_card_photos_checklist_header_0", com.belremex.cccone.R.layout.epoxy_workfile_card_photos_checklist_header);
      sKeys.put("layout/epoxy_workfile_card_photos_damage_0", com.belremex.cccone.R.layout.epoxy_workfile_card_photos_damage);
      sKeys.put("layout/epoxy_workfile_card_photos_disclaimer_text_0", com.belremex.cccone.R.layout.epoxy_workfile_card_photos_disclaimer_text);
      sKeys.put("layout/epoxy_workfile_card_photos_exterior_0", com.belremex.cccone.R.layout.epoxy_workfile_card_photos_exterior);
      sKeys.put("layout/epoxy_workfile_card_photos_no_additional_photos_0", com.belremex.cccone.R.layout.epoxy_workfile_card_photos_no_additional_photos);
      sKeys.put("layout/epoxy_workfile_card_photos_vehicle_0", com.belremex.cccone.R.layout.epoxy_workfile_card_photos_vehicle);
      sKeys.put("layout/epoxy_workfile_card_task_0", com.belremex.cccone.R.layout.epoxy_workfile_card_task);
      sKeys.put("layout/epoxy_workfile_card_vehicle_0", com.belremex.cccone.R.layout.epoxy_workfile_card_vehicle);
      sKeys.put("layout/epoxy_workfile_card_vehicle_condition_0", com.belremex.cccone.R.layout.epoxy_workfile_card_vehicle_condition);
      sKeys.put("layout/epoxy_workfile_card_vehicle_drive_status_0", com.belremex.cccone.R.layout.epoxy_workfile_card_vehicle_drive_status);
      sKeys.put("layout/epoxy_workfile_card_vehicle_exterior_0", com.belremex.cccone.R.layout.epoxy_workfile_card_vehicle_exterior);
      sKeys.put("layout/epoxy_workfile_card_vehicle_interior_0", com.belremex.cccone.R.layout.epoxy_workfile_card_vehicle_interior);
      sKeys.put("layout/epoxy_workfile_card_vehicle_license_0", com.belremex.cccone.R.layout.epoxy_workfile_card_vehicle_license);
      sKeys.put("layout/epoxy_workfile_card_vehicle_odometer_0", com.belremex.cccone.R.layout.epoxy_workfile_card_vehicle_odometer);
      sKeys.put("layout/epoxy_workfile_card_vehicle_point_of_impact_0", com.belremex.cccone.R.layout.epoxy_workfile_card_vehicle_point_of_impact);
      sKeys.put("layout/epoxy_workfile_tab_bottom_space_0", com.belremex.cccone.R.layout.epoxy_workfile_tab_bottom_space);
      sKeys.put("layout/epoxy_workfile_workorders_footer_0", com.belremex.cccone.R.layout.epoxy_workfile_workorders_footer);
      sKeys.put("layout/epoxy_workfile_workorders_header_0", com.belremex.cccone.R.layout.epoxy_workfile_workorders_header);
      sKeys.put("layout/epoxy_workfile_workorders_line_item_0", com.belremex.cccone.R.layout.epoxy_workfile_workorders_line_item);
      sKeys.put("layout/fast_photo_camera_view_0", com.belremex.cccone.R.layout.fast_photo_camera_view);
      sKeys.put("layout/fast_photo_image_layout_0", com.belremex.cccone.R.layout.fast_photo_image_layout);
      sKeys.put("layout/fragment_diag_summary_0", com.belremex.cccone.R.layout.fragment_diag_summary);
      sKeys.put("layout/image_toggle_view_0", com.belremex.cccone.R.layout.image_toggle_view);
      sKeys.put("layout/month_year_input_edit_layout_0", com.belremex.cccone.R.layout.month_year_input_edit_layout);
      sKeys.put("layout/overview_contact_details_view_0", com.belremex.cccone.R.layout.overview_contact_details_view);
      sKeys.put("layout/overview_insurance_details_view_0", com.belremex.cccone.R.layout.overview_insurance_details_view);
      sKeys.put("layout/part_line_item_layout_0", com.belremex.cccone.R.layout.part_line_item_layout);
      sKeys.put("layout/parts_footer_layout_0", com.belremex.cccone.R.layout.parts_footer_layout);
      sKeys.put("layout/rf_camera_view_0", com.belremex.cccone.R.layout.rf_camera_view);
      sKeys.put("layout/thumbnail_view_0", com.belremex.cccone.R.layout.thumbnail_view);
      // Example: "layout/toolbar_0" maps to R.layout.toolbar, which INTERNAL_LAYOUT_ID_LOOKUP
      // turns into 54.
      sKeys.put("layout/toolbar_0", com.belremex.cccone.R.layout.toolbar);
      sKeys.put("layout/vehicle_poi_picker_dialog_0", com.belremex.cccone.R.layout.vehicle_poi_picker_dialog);
      sKeys.put("layout/worker_task_tile_view_0", com.belremex.cccone.R.layout.worker_task_tile_view);
      sKeys.put("layout/workfile_card_thumbnail_0", com.belremex.cccone.R.layout.workfile_card_thumbnail);
      sKeys.put("layout/workfile_create_note_view_0", com.belremex.cccone.R.layout.workfile_create_note_view);
      sKeys.put("layout/workfile_estimate_empty_view_0", com.belremex.cccone.R.layout.workfile_estimate_empty_view);
      sKeys.put("layout/workfile_estimate_grand_total_view_0", com.belremex.cccone.R.layout.workfile_estimate_grand_total_view);
      sKeys.put("layout/workfile_estimate_line_cell_layout_0", com.belremex.cccone.R.layout.workfile_estimate_line_cell_layout);
      sKeys.put("layout/workfile_estimate_line_header_view_0", com.belremex.cccone.R.layout.workfile_estimate_line_header_view);
      sKeys.put("layout/workfile_estimate_note_view_0", com.belremex.cccone.R.layout.workfile_estimate_note_view);
      sKeys.put("layout/workfile_estimate_totals_view_0", com.belremex.cccone.R.layout.workfile_estimate_totals_view);
      sKeys.put("layout/workfile_parts_empty_view_0", com.belremex.cccone.R.layout.workfile_parts_empty_view);
      sKeys.put("layout/workfile_photo_detail_fuel_layout_0", com.belremex.cccone.R.layout.workfile_photo_detail_fuel_layout);
      sKeys.put("layout/workfile_photo_detail_label_editor_0", com.belremex.cccone.R.layout.workfile_photo_detail_label_editor);
      sKeys.put("layout/workfile_photo_detail_layout_0", com.belremex.cccone.R.layout.workfile_photo_detail_layout);
      sKeys.put("layout/workfile_photo_detail_license_layout_0", com.belremex.cccone.R.layout.workfile_photo_detail_license_layout);
      sKeys.put("layout/workfile_photo_detail_license_plate_editor_0", com.belremex.cccone.R.layout.workfile_photo_detail_license_plate_editor);
      sKeys.put("layout/workfile_photo_detail_odometer_layout_0", com.belremex.cccone.R.layout.workfile_photo_detail_odometer_layout);
      sKeys.put("layout/workfile_photo_detail_sharing_layout_0", com.belremex.cccone.R.layout.workfile_photo_detail_sharing_layout);
      sKeys.put("layout/workfile_photo_viewer_layout_0", com.belremex.cccone.R.layout.workfile_photo_viewer_layout);
      sKeys.put("layout/workfile_tab_estimate_0", com.belremex.cccone.R.layout.workfile_tab_estimate);
      sKeys.put("layout/workfile_tab_fab_0", com.belremex.cccone.R.layout.workfile_tab_fab);
      sKeys.put("layout/workfile_tab_overview_0", com.belremex.cccone.R.layout.workfile_tab_overview);
      sKeys.put("layout/workfile_tab_parts_0", com.belremex.cccone.R.layout.workfile_tab_parts);
      sKeys.put("layout/workfile_tab_photos_0", com.belremex.cccone.R.layout.workfile_tab_photos);
      sKeys.put("layout/workfile_tab_vehicle_0", com.belremex.cccone.R.layout.workfile_tab_vehicle);
      sKeys.put("layout/workfile_workorder_detail_0", com.belremex.cccone.R.layout.workfile_workorder_detail);
      sKeys.put("layout/workfile_workorder_detail_header_0", com.belremex.cccone.R.layout.workfile_workorder_detail_header);
      sKeys.put("layout/workfile_workorder_detail_line_item_0", com.belremex.cccone.R.layout.workfile_workorder_detail_line_item);
      // Last entry; the keys are all distinct, and a repeated key would overwrite the earlier
      // mapping without error, since HashMap.put replaces an existing value.
      sKeys.put("layout/workfile_workorder_detail_note_view_0", com.belremex.cccone.R.layout.workfile_workorder_detail_note_view);
    }
  }
}
