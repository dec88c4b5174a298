/*
 * Maps Android layout resource ids and view tags to binding objects by overriding the androidx
 * DataBinderMapper queries. A layout resource id is first turned into a dense internal number from
 * 1 to 117 through a sparse table. That number, taken in blocks of 50, picks one of three switch
 * methods, and the chosen case checks the view's tag string before it constructs the matching
 * binding. Two further tables, each built once when its nested holder class is first touched, turn
 * a tag string back into a resource id and a numeric binding-property id into its name. The
 * LAYOUT_ constants, the lookup entries, the tag literals and the split into blocks must be kept
 * in step, because every query path is only a table lookup or a switch over them.
 */
package com.syneria.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.databinding.ActivityAddAlertBindingImpl;
import com.syneria.app.databinding.ActivityAddDeviceBindingImpl;
import com.syneria.app.databinding.ActivityAdddevicetimerBindingImpl;
import com.syneria.app.databinding.ActivityAdddeviceunplugBindingImpl;
import com.syneria.app.databinding.ActivityAdvancedwifiBindingImpl;
import com.syneria.app.databinding.ActivityAlarmBindingImpl;
import com.syneria.app.databinding.ActivityConfigurationsBindingImpl;
import com.syneria.app.databinding.ActivityConfirmDeviceBindingImpl;
import com.syneria.app.databinding.ActivityDataTableBindingImpl;
import com.syneria.app.databinding.ActivityDeviceDataFeedBindingImpl;
import com.syneria.app.databinding.ActivityDeviceDataSelectionBindingImpl;
import com.syneria.app.databinding.ActivityEditAlertsBindingImpl;
import com.syneria.app.databinding.ActivityEditContactBindingImpl;
import com.syneria.app.databinding.ActivityEditHumidityBindingImpl;
import com.syneria.app.databinding.ActivityEditLightningBindingImpl;
import com.syneria.app.databinding.ActivityEditLocationsBindingImpl;
import com.syneria.app.databinding.ActivityEditProbeBindingImpl;
import com.syneria.app.databinding.ActivityEditProbeTempratureBindingImpl;
import com.syneria.app.databinding.ActivityEditRainBindingImpl;
import com.syneria.app.databinding.ActivityEditTemperatureBindingImpl;
import com.syneria.app.databinding.ActivityEditWaterBindingImpl;
import com.syneria.app.databinding.ActivityEditWindBindingImpl;
import com.syneria.app.databinding.ActivityExportBindingImpl;
import com.syneria.app.databinding.ActivityFactoryresetBindingImpl;
import com.syneria.app.databinding.ActivityFaqBindingImpl;
import com.syneria.app.databinding.ActivityGraphBindingImpl;
import com.syneria.app.databinding.ActivityGraphBindingLandImpl;
import com.syneria.app.databinding.ActivityLoginBindingImpl;
import com.syneria.app.databinding.ActivityManageSubscriptionBindingImpl;
import com.syneria.app.databinding.ActivityNwsdataFeedBindingImpl;
import com.syneria.app.databinding.ActivityProfileBindingImpl;
import com.syneria.app.databinding.ActivityRegisterFormBindingImpl;
import com.syneria.app.databinding.ActivitySmartPinBindingImpl;
import com.syneria.app.databinding.ActivitySmartboxBindingImpl;
import com.syneria.app.databinding.ActivitySnapshotRootBindingImpl;
import com.syneria.app.databinding.ActivitySubscriptionBindingImpl;
import com.syneria.app.databinding.ActivityTextFeedBindingImpl;
import com.syneria.app.databinding.ActivityUnitsBindingImpl;
import com.syneria.app.databinding.AlarmDetailsBindingImpl;
import com.syneria.app.databinding.AlertDeviceItemBindingImpl;
import com.syneria.app.databinding.AlertItemBindingImpl;
import com.syneria.app.databinding.AlertSettingsBindingImpl;
import com.syneria.app.databinding.AssignLocationItemBindingImpl;
import com.syneria.app.databinding.DataSelectionFeedItemBindingImpl;
import com.syneria.app.databinding.DataTableItemBindingImpl;
import com.syneria.app.databinding.DeviceFeedItemBindingImpl;
import com.syneria.app.databinding.DeviceInfoRowBindingImpl;
import com.syneria.app.databinding.DeviceItemBindingImpl;
import com.syneria.app.databinding.DisplayRestartBindingImpl;
import com.syneria.app.databinding.DisplayRestartLayBindingImpl;
import com.syneria.app.databinding.FragmentDeviceStateBindingImpl;
import com.syneria.app.databinding.FragmentHumidityDetailsBindingImpl;
import com.syneria.app.databinding.FragmentProbeDetailsBindingImpl;
import com.syneria.app.databinding.FragmentProbeTemperatureDetailsBindingImpl;
import com.syneria.app.databinding.FragmentQuickView10BindingImpl;
import com.syneria.app.databinding.FragmentQuickView11BindingImpl;
import com.syneria.app.databinding.FragmentQuickView20BindingImpl;
import com.syneria.app.databinding.FragmentQuickView21BindingImpl;
import com.syneria.app.databinding.FragmentQuickView2BindingImpl;
import com.syneria.app.databinding.FragmentQuickView3BindingImpl;
import com.syneria.app.databinding.FragmentQuickView4BindingImpl;
import com.syneria.app.databinding.FragmentQuickView5BindingImpl;
import com.syneria.app.databinding.FragmentQuickView6BindingImpl;
import com.syneria.app.databinding.FragmentQuickViewBindingImpl;
import com.syneria.app.databinding.FragmentQuickViewCommonBindingImpl;
import com.syneria.app.databinding.FragmentQuickViewLtvProbeC1BindingImpl;
import com.syneria.app.databinding.FragmentQuickViewLtvProbeT1BindingImpl;
import com.syneria.app.databinding.FragmentQuickViewLtvProbeW1BindingImpl;
import com.syneria.app.databinding.FragmentQuickViewProbeCommonBindingImpl;
import com.syneria.app.databinding.FragmentQuickViewThp1BindingImpl;
import com.syneria.app.databinding.FragmentQuickViewWaterBindingImpl;
import com.syneria.app.databinding.FragmentRainDetailsBindingImpl;
import com.syneria.app.databinding.FragmentSmartboxBindingImpl;
import com.syneria.app.databinding.FragmentSummaryBindingImpl;
import com.syneria.app.databinding.FragmentSummaryQuickView11BindingImpl;
import com.syneria.app.databinding.FragmentSummaryQuickView21BindingImpl;
import com.syneria.app.databinding.FragmentSummaryQuickView3BindingImpl;
import com.syneria.app.databinding.FragmentSummaryQuickViewProbeCommonBindingImpl;
import com.syneria.app.databinding.FragmentTemperatureDetailsBindingImpl;
import com.syneria.app.databinding.FragmentWindDetailsBindingImpl;
import com.syneria.app.databinding.FullProgressBindingImpl;
import com.syneria.app.databinding.HeaderBbqItemBindingImpl;
import com.syneria.app.databinding.HeaderItemBindingImpl;
import com.syneria.app.databinding.InviteItemBindingImpl;
import com.syneria.app.databinding.LayoutChooseEnvironmentBindingImpl;
import com.syneria.app.databinding.LayoutQuickView21BindingImpl;
import com.syneria.app.databinding.LayoutQuickView4BindingImpl;
import com.syneria.app.databinding.LayoutQuickView6BindingImpl;
import com.syneria.app.databinding.LayoutQuickViewBindingImpl;
import com.syneria.app.databinding.LayoutSumarryQuickView10BindingImpl;
import com.syneria.app.databinding.LayoutSummaryQuickView11BindingImpl;
import com.syneria.app.databinding.LayoutSummaryQuickView20BindingImpl;
import com.syneria.app.databinding.LayoutSummaryQuickView2BindingImpl;
import com.syneria.app.databinding.LayoutSummaryQuickView3BindingImpl;
import com.syneria.app.databinding.LayoutSummaryQuickView5BindingImpl;
import com.syneria.app.databinding.LayoutSummaryQuickViewWaterBindingImpl;
import com.syneria.app.databinding.LayoutSummaryViewBindingImpl;
import com.syneria.app.databinding.LayoutWifiWaitingBindingImpl;
import com.syneria.app.databinding.LocationItemBindingImpl;
import com.syneria.app.databinding.ManageUsersItemBindingImpl;
import com.syneria.app.databinding.NotificationItemBindingImpl;
import com.syneria.app.databinding.QuickCommonNewTypesBindingImpl;
import com.syneria.app.databinding.QuickHeaderBindingImpl;
import com.syneria.app.databinding.QuickNewProbeBBindingImpl;
import com.syneria.app.databinding.QuickPercentageBindingImpl;
import com.syneria.app.databinding.QuickRainBindingImpl;
import com.syneria.app.databinding.QuickTempBindingImpl;
import com.syneria.app.databinding.QuickTempCommonBindingImpl;
import com.syneria.app.databinding.QuickTempProbeBindingImpl;
import com.syneria.app.databinding.SectionBindingImpl;
import com.syneria.app.databinding.SelectDeviceItemBindingImpl;
import com.syneria.app.databinding.ServiceFeedItemBindingImpl;
import com.syneria.app.databinding.ShareItemBindingImpl;
import com.syneria.app.databinding.SmartboxItemBindingImpl;
import com.syneria.app.databinding.SmartboxPinItemBindingImpl;
import com.syneria.app.databinding.SnapshotHeaderBindingImpl;
import com.syneria.app.databinding.SummaryHeaderBindingImpl;
import com.syneria.app.databinding.ViewSoftapBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers every DataBinderMapper query with table lookups and switches; its only state is three
 * static tables, written only inside static initializers and only read afterwards. Adding a layout
 * takes four edits: a new LAYOUT_ constant, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in the
 * switch method whose block of 50 covers the new number, and an entry in InnerLayoutIdLookup. If
 * one of the first three is missing, getDataBinder returns null for that layout. If the last is
 * missing, getLayoutId returns 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers run from 1 to 117 with no gaps, one per layout. Zero is never assigned
   * because SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder treats 0 as
   * an unknown layout. A layout given the number 0 could not be told apart from a missing one and
   * would never reach a switch method.
   */
  private static final int LAYOUT_ACTIVITYADDALERT = 1;

  private static final int LAYOUT_ACTIVITYADDDEVICE = 2;

  private static final int LAYOUT_ACTIVITYADDDEVICETIMER = 3;

  private static final int LAYOUT_ACTIVITYADDDEVICEUNPLUG = 4;

  private static final int LAYOUT_ACTIVITYADVANCEDWIFI = 5;

  private static final int LAYOUT_ACTIVITYALARM = 6;

  private static final int LAYOUT_ACTIVITYCONFIGURATIONS = 7;

  private static final int LAYOUT_ACTIVITYCONFIRMDEVICE = 8;

  private static final int LAYOUT_ACTIVITYDATATABLE = 9;

  private static final int LAYOUT_ACTIVITYDEVICEDATAFEED = 10;

  private static final int LAYOUT_ACTIVITYDEVICEDATASELECTION = 11;

  private static final int LAYOUT_ACTIVITYEDITALERTS = 12;

  private static final int LAYOUT_ACTIVITYEDITCONTACT = 13;

  private static final int LAYOUT_ACTIVITYEDITHUMIDITY = 14;

  private static final int LAYOUT_ACTIVITYEDITLIGHTNING = 15;

  private static final int LAYOUT_ACTIVITYEDITLOCATIONS = 16;

  private static final int LAYOUT_ACTIVITYEDITPROBE = 17;

  private static final int LAYOUT_ACTIVITYEDITPROBETEMPRATURE = 18;

  private static final int LAYOUT_ACTIVITYEDITRAIN = 19;

  private static final int LAYOUT_ACTIVITYEDITTEMPERATURE = 20;

  private static final int LAYOUT_ACTIVITYEDITWATER = 21;

  private static final int LAYOUT_ACTIVITYEDITWIND = 22;

  private static final int LAYOUT_ACTIVITYEXPORT = 23;

  private static final int LAYOUT_ACTIVITYFACTORYRESET = 24;

  private static final int LAYOUT_ACTIVITYFAQ = 25;

  /**
   * One number serves both the portrait and the landscape tag of activity_graph. The variant is
   * told apart later by the view tag, not by a separate constant, so internalGetViewDataBinding0
   * holds two tag checks under this single case.
   */
  private static final int LAYOUT_ACTIVITYGRAPH = 26;

  private static final int LAYOUT_ACTIVITYLOGIN = 27;

  private static final int LAYOUT_ACTIVITYMANAGESUBSCRIPTION = 28;

  private static final int LAYOUT_ACTIVITYNWSDATAFEED = 29;

  private static final int LAYOUT_ACTIVITYPROFILE = 30;

  private static final int LAYOUT_ACTIVITYREGISTERFORM = 31;

  private static final int LAYOUT_ACTIVITYSMARTPIN = 32;

  private static final int LAYOUT_ACTIVITYSMARTBOX = 33;

  private static final int LAYOUT_ACTIVITYSNAPSHOTROOT = 34;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTION = 35;

  private static final int LAYOUT_ACTIVITYTEXTFEED = 36;

  private static final int LAYOUT_ACTIVITYUNITS = 37;

  private static final int LAYOUT_ALARMDETAILS = 38;

  private static final int LAYOUT_ALERTDEVICEITEM = 39;

  private static final int LAYOUT_ALERTITEM = 40;

  private static final int LAYOUT_ALERTSETTINGS = 41;

  private static final int LAYOUT_ASSIGNLOCATIONITEM = 42;

  private static final int LAYOUT_DATASELECTIONFEEDITEM = 43;

  private static final int LAYOUT_DATATABLEITEM = 44;

  private static final int LAYOUT_DEVICEFEEDITEM = 45;

  private static final int LAYOUT_DEVICEINFOROW = 46;

  private static final int LAYOUT_DEVICEITEM = 47;

  private static final int LAYOUT_DISPLAYRESTART = 48;

  private static final int LAYOUT_DISPLAYRESTARTLAY = 49;

  /**
   * 50 is the last number handled by internalGetViewDataBinding0, since (50 - 1) / 50 is 0 in
   * integer division. If constants are renumbered across this boundary, their cases have to move
   * to the other switch method, or dispatch reaches a switch with no matching case and returns
   * null.
   */
  private static final int LAYOUT_FRAGMENTDEVICESTATE = 50;

  /**
   * 51 starts the second block: (51 - 1) / 50 is 1, so this number and every number up to 100 are
   * dispatched to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTHUMIDITYDETAILS = 51;

  private static final int LAYOUT_FRAGMENTPROBEDETAILS = 52;

  private static final int LAYOUT_FRAGMENTPROBETEMPERATUREDETAILS = 53;

  /**
   * The numbers follow the string order of the layout names, so fragment_quick_view10 (55) and
   * fragment_quick_view11 (56) come before fragment_quick_view2 (57). The digit in a name says
   * nothing about its internal number or its block.
   */
  private static final int LAYOUT_FRAGMENTQUICKVIEW = 54;

  private static final int LAYOUT_FRAGMENTQUICKVIEW10 = 55;

  private static final int LAYOUT_FRAGMENTQUICKVIEW11 = 56;

  private static final int LAYOUT_FRAGMENTQUICKVIEW2 = 57;

  private static final int LAYOUT_FRAGMENTQUICKVIEW20 = 58;

  private static final int LAYOUT_FRAGMENTQUICKVIEW21 = 59;

  private static final int LAYOUT_FRAGMENTQUICKVIEW3 = 60;

  private static final int LAYOUT_FRAGMENTQUICKVIEW4 = 61;

  private static final int LAYOUT_FRAGMENTQUICKVIEW5 = 62;

  private static final int LAYOUT_FRAGMENTQUICKVIEW6 = 63;

  private static final int LAYOUT_FRAGMENTQUICKVIEWCOMMON = 64;

  private static final int LAYOUT_FRAGMENTQUICKVIEWLTVPROBEC1 = 65;

  private static final int LAYOUT_FRAGMENTQUICKVIEWLTVPROBET1 = 66;

  private static final int LAYOUT_FRAGMENTQUICKVIEWLTVPROBEW1 = 67;

  private static final int LAYOUT_FRAGMENTQUICKVIEWPROBECOMMON = 68;

  private static final int LAYOUT_FRAGMENTQUICKVIEWTHP1 = 69;

  private static final int LAYOUT_FRAGMENTQUICKVIEWWATER = 70;

  private static final int LAYOUT_FRAGMENTRAINDETAILS = 71;

  private static final int LAYOUT_FRAGMENTSMARTBOX = 72;

  private static final int LAYOUT_FRAGMENTSUMMARY = 73;

  private static final int LAYOUT_FRAGMENTSUMMARYQUICKVIEW11 = 74;

  private static final int LAYOUT_FRAGMENTSUMMARYQUICKVIEW21 = 75;

  private static final int LAYOUT_FRAGMENTSUMMARYQUICKVIEW3 = 76;

  private static final int LAYOUT_FRAGMENTSUMMARYQUICKVIEWPROBECOMMON = 77;

  private static final int LAYOUT_FRAGMENTTEMPERATUREDETAILS = 78;

  private static final int LAYOUT_FRAGMENTWINDDETAILS = 79;

  private static final int LAYOUT_FULLPROGRESS = 80;

  private static final int LAYOUT_HEADERBBQITEM = 81;

  private static final int LAYOUT_HEADERITEM = 82;

  private static final int LAYOUT_INVITEITEM = 83;

  private static final int LAYOUT_LAYOUTCHOOSEENVIRONMENT = 84;

  private static final int LAYOUT_LAYOUTQUICKVIEW = 85;

  private static final int LAYOUT_LAYOUTQUICKVIEW21 = 86;

  private static final int LAYOUT_LAYOUTQUICKVIEW4 = 87;

  private static final int LAYOUT_LAYOUTQUICKVIEW6 = 88;

  private static final int LAYOUT_LAYOUTSUMARRYQUICKVIEW10 = 89;

  private static final int LAYOUT_LAYOUTSUMMARYQUICKVIEW11 = 90;

  private static final int LAYOUT_LAYOUTSUMMARYQUICKVIEW2 = 91;

  private static final int LAYOUT_LAYOUTSUMMARYQUICKVIEW20 = 92;

  private static final int LAYOUT_LAYOUTSUMMARYQUICKVIEW3 = 93;

  private static final int LAYOUT_LAYOUTSUMMARYQUICKVIEW5 = 94;

  private static final int LAYOUT_LAYOUTSUMMARYQUICKVIEWWATER = 95;

  private static final int LAYOUT_LAYOUTSUMMARYVIEW = 96;

  private static final int LAYOUT_LAYOUTWIFIWAITING = 97;

  private static final int LAYOUT_LOCATIONITEM = 98;

  private static final int LAYOUT_MANAGEUSERSITEM = 99;

  /**
   * (100 - 1) / 50 = 1, so 100 is the last number in internalGetViewDataBinding1's block. The next
   * value, 101, already divides to block 2.
   */
  private static final int LAYOUT_NOTIFICATIONITEM = 100;

  /**
   * First number of block 2, which internalGetViewDataBinding2 handles. That block holds 101 to
   * 117 here and has room up to 150 before getDataBinder's switch would need another case.
   */
  private static final int LAYOUT_QUICKCOMMONNEWTYPES = 101;

  private static final int LAYOUT_QUICKHEADER = 102;

  private static final int LAYOUT_QUICKNEWPROBEB = 103;

  private static final int LAYOUT_QUICKPERCENTAGE = 104;

  private static final int LAYOUT_QUICKRAIN = 105;

  private static final int LAYOUT_QUICKTEMP = 106;

  private static final int LAYOUT_QUICKTEMPCOMMON = 107;

  private static final int LAYOUT_QUICKTEMPPROBE = 108;

  private static final int LAYOUT_SECTION = 109;

  private static final int LAYOUT_SELECTDEVICEITEM = 110;

  private static final int LAYOUT_SERVICEFEEDITEM = 111;

  private static final int LAYOUT_SHAREITEM = 112;

  private static final int LAYOUT_SMARTBOXITEM = 113;

  private static final int LAYOUT_SMARTBOXPINITEM = 114;

  private static final int LAYOUT_SNAPSHOTHEADER = 115;

  private static final int LAYOUT_SUMMARYHEADER = 116;

  /**
   * 117 is the highest number and equals the initial capacity of INTERNAL_LAYOUT_ID_LOOKUP. A
   * layout numbered 151 or more would compute block 3. getDataBinder's switch has no case for
   * block 3, so such a layout would fall through to its final return null.
   */
  private static final int LAYOUT_VIEWSOFTAP = 117;

  /**
   * Maps an R.layout resource id to its LAYOUT_ number. SparseIntArray keeps its keys sorted and
   * finds them by binary search, so the order of the put calls has no effect on lookups. The
   * capacity of 117 matches the number of put calls below, so the backing arrays do not grow while
   * the static block runs. A key that was never put reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(117);

  static {
    // Runs once, during class initialization, before any method of this class can read the table,
    // so a lookup cannot see a half-filled table. Each R.layout constant appears once here.
    // Putting the same resource id twice would keep only the later value and leave the earlier
    // internal number unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_alert, LAYOUT_ACTIVITYADDALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_device, LAYOUT_ACTIVITYADDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_adddevicetimer, LAYOUT_ACTIVITYADDDEVICETIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_adddeviceunplug, LAYOUT_ACTIVITYADDDEVICEUNPLUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advancedwifi, LAYOUT_ACTIVITYADVANCEDWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alarm, LAYOUT_ACTIVITYALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_configurations, LAYOUT_ACTIVITYCONFIGURATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_device, LAYOUT_ACTIVITYCONFIRMDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_data_table, LAYOUT_ACTIVITYDATATABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_data_feed, LAYOUT_ACTIVITYDEVICEDATAFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_data_selection, LAYOUT_ACTIVITYDEVICEDATASELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_alerts, LAYOUT_ACTIVITYEDITALERTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_contact, LAYOUT_ACTIVITYEDITCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_humidity, LAYOUT_ACTIVITYEDITHUMIDITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_lightning, LAYOUT_ACTIVITYEDITLIGHTNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_locations, LAYOUT_ACTIVITYEDITLOCATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_probe, LAYOUT_ACTIVITYEDITPROBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_probe_temprature, LAYOUT_ACTIVITYEDITPROBETEMPRATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_rain, LAYOUT_ACTIVITYEDITRAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_temperature, LAYOUT_ACTIVITYEDITTEMPERATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_water, LAYOUT_ACTIVITYEDITWATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_wind, LAYOUT_ACTIVITYEDITWIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_export, LAYOUT_ACTIVITYEXPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_factoryreset, LAYOUT_ACTIVITYFACTORYRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faq, LAYOUT_ACTIVITYFAQ);
    // activity_graph is registered once even though two tags exist for it. Both variants share one
    // resource id and therefore one key here, and the switch later chooses between them by tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_graph, LAYOUT_ACTIVITYGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_subscription, LAYOUT_ACTIVITYMANAGESUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nwsdata_feed, LAYOUT_ACTIVITYNWSDATAFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_form, LAYOUT_ACTIVITYREGISTERFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_smart_pin, LAYOUT_ACTIVITYSMARTPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_smartbox, LAYOUT_ACTIVITYSMARTBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_snapshot_root, LAYOUT_ACTIVITYSNAPSHOTROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription, LAYOUT_ACTIVITYSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text_feed, LAYOUT_ACTIVITYTEXTFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_units, LAYOUT_ACTIVITYUNITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alarm_details, LAYOUT_ALARMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_device_item, LAYOUT_ALERTDEVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_item, LAYOUT_ALERTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_settings, LAYOUT_ALERTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assign_location_item, LAYOUT_ASSIGNLOCATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.data_selection_feed_item, LAYOUT_DATASELECTIONFEEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.data_table_item, LAYOUT_DATATABLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_feed_item, LAYOUT_DEVICEFEEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_info_row, LAYOUT_DEVICEINFOROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_item, LAYOUT_DEVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.display_restart, LAYOUT_DISPLAYRESTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.display_restart_lay, LAYOUT_DISPLAYRESTARTLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_state, LAYOUT_FRAGMENTDEVICESTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_humidity_details, LAYOUT_FRAGMENTHUMIDITYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_probe_details, LAYOUT_FRAGMENTPROBEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_probe_temperature_details, LAYOUT_FRAGMENTPROBETEMPERATUREDETAILS);
    // The insertion order here follows the numbering but has no meaning for SparseIntArray. What
    // matters is that each key gets the LAYOUT_ constant whose case, in the method for its block,
    // checks the tag of the same layout. Pairing a resource id with a neighbour's constant would
    // make every view of that layout fail the tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quick_view, LAYOUT_FRAGMENTQUICKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quick_view10, LAYOUT_FRAGMENTQUICKVIEW10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quick_view11, LAYOUT_FRAGMENTQUICKVIEW11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quick_view2, LAYOUT_FRAGMENTQUICKVIEW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quick_view20, LAYOUT_FRAGMENTQUICKVIEW20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quick_view21, LAYOUT_FRAGMENTQUICKVIEW21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quick_view3, LAYOUT_FRAGMENTQUICKVIEW3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quick_view4, LAYOUT_FRAGMENTQUICKVIEW4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quick_view5, LAYOUT_FRAGMENTQUICKVIEW5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quick_view6, LAYOUT_FRAGMENTQUICKVIEW6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quick_view_common, LAYOUT_FRAGMENTQUICKVIEWCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quick_view_ltv_probe_c1, LAYOUT_FRAGMENTQUICKVIEWLTVPROBEC1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quick_view_ltv_probe_t1, LAYOUT_FRAGMENTQUICKVIEWLTVPROBET1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quick_view_ltv_probe_w1, LAYOUT_FRAGMENTQUICKVIEWLTVPROBEW1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quick_view_probe_common, LAYOUT_FRAGMENTQUICKVIEWPROBECOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quick_view_thp1, LAYOUT_FRAGMENTQUICKVIEWTHP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quick_view_water, LAYOUT_FRAGMENTQUICKVIEWWATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rain_details, LAYOUT_FRAGMENTRAINDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_smartbox, LAYOUT_FRAGMENTSMARTBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_summary, LAYOUT_FRAGMENTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_summary_quick_view11, LAYOUT_FRAGMENTSUMMARYQUICKVIEW11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_summary_quick_view21, LAYOUT_FRAGMENTSUMMARYQUICKVIEW21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_summary_quick_view3, LAYOUT_FRAGMENTSUMMARYQUICKVIEW3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_summary_quick_view_probe_common, LAYOUT_FRAGMENTSUMMARYQUICKVIEWPROBECOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_temperature_details, LAYOUT_FRAGMENTTEMPERATUREDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wind_details, LAYOUT_FRAGMENTWINDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.full_progress, LAYOUT_FULLPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_bbq_item, LAYOUT_HEADERBBQITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_item, LAYOUT_HEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invite_item, LAYOUT_INVITEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_choose_environment, LAYOUT_LAYOUTCHOOSEENVIRONMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_quick_view, LAYOUT_LAYOUTQUICKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_quick_view21, LAYOUT_LAYOUTQUICKVIEW21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_quick_view4, LAYOUT_LAYOUTQUICKVIEW4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_quick_view6, LAYOUT_LAYOUTQUICKVIEW6);
    // The key uses R.layout.layout_sumarry_quick_view10 exactly as spelled. The tag literal in
    // internalGetViewDataBinding1 and the InnerLayoutIdLookup key spell it the same way, and all
    // three must stay in step if the resource is renamed.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sumarry_quick_view10, LAYOUT_LAYOUTSUMARRYQUICKVIEW10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_summary_quick_view11, LAYOUT_LAYOUTSUMMARYQUICKVIEW11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_summary_quick_view2, LAYOUT_LAYOUTSUMMARYQUICKVIEW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_summary_quick_view20, LAYOUT_LAYOUTSUMMARYQUICKVIEW20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_summary_quick_view3, LAYOUT_LAYOUTSUMMARYQUICKVIEW3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_summary_quick_view5, LAYOUT_LAYOUTSUMMARYQUICKVIEW5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_summary_quick_view_water, LAYOUT_LAYOUTSUMMARYQUICKVIEWWATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_summary_view, LAYOUT_LAYOUTSUMMARYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_wifi_waiting, LAYOUT_LAYOUTWIFIWAITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_item, LAYOUT_LOCATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manage_users_item, LAYOUT_MANAGEUSERSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_item, LAYOUT_NOTIFICATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quick_common_new_types, LAYOUT_QUICKCOMMONNEWTYPES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quick_header, LAYOUT_QUICKHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quick_new_probe_b, LAYOUT_QUICKNEWPROBEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quick_percentage, LAYOUT_QUICKPERCENTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quick_rain, LAYOUT_QUICKRAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quick_temp, LAYOUT_QUICKTEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quick_temp_common, LAYOUT_QUICKTEMPCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quick_temp_probe, LAYOUT_QUICKTEMPPROBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section, LAYOUT_SECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_device_item, LAYOUT_SELECTDEVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_feed_item, LAYOUT_SERVICEFEEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_item, LAYOUT_SHAREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smartbox_item, LAYOUT_SMARTBOXITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smartbox_pin_item, LAYOUT_SMARTBOXPINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.snapshot_header, LAYOUT_SNAPSHOTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.summary_header, LAYOUT_SUMMARYHEADER);
    // Last of the 117 entries. Its value 117 falls in block 2, since (117 - 1) / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_softap, LAYOUT_VIEWSOFTAP);
  }

  /**
   * Handles internal numbers 1 to 50. For a known number it returns a new binding when the tag
   * equals the expected string (either of two strings for activity_graph), and throws
   * IllegalArgumentException otherwise. It returns null only when internalId has no case here,
   * which getDataBinder's block arithmetic rules out for numbers 1 to 50. Each successful call
   * builds a fresh binding for the given component and view; nothing is cached.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The case labels are compile-time constants. Every case ends in a return or a throw, so no
    // case can fall through into the next one, and the order of the cases does not affect which
    // one runs.
    switch(internalId) {
      // Example: getDataBinder with R.layout.activity_add_alert reads 1 from the lookup, (1 - 1) /
      // 50 = 0 sends it here, and a view tagged "layout/activity_add_alert_0" gets an
      // ActivityAddAlertBindingImpl. equals is called on the string literal, so a tag of another
      // type, such as an Integer, fails the check and reaches the throw instead of raising
      // ClassCastException.
      case  LAYOUT_ACTIVITYADDALERT: {
        if ("layout/activity_add_alert_0".equals(tag)) {
          return new ActivityAddAlertBindingImpl(component, view);
        }
        // Reached when the view has a tag but not this layout's string. For example, a view tagged
        // "layout/activity_faq_0" passed with the activity_add_alert resource id ends here. The
        // message appends the received tag by string concatenation, so any tag type prints through
        // String.valueOf.
        throw new IllegalArgumentException("The tag for activity_add_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDDEVICE: {
        if ("layout/activity_add_device_0".equals(tag)) {
          return new ActivityAddDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDDEVICETIMER: {
        if ("layout/activity_adddevicetimer_0".equals(tag)) {
          return new ActivityAdddevicetimerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_adddevicetimer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDDEVICEUNPLUG: {
        if ("layout/activity_adddeviceunplug_0".equals(tag)) {
          return new ActivityAdddeviceunplugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_adddeviceunplug is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADVANCEDWIFI: {
        if ("layout/activity_advancedwifi_0".equals(tag)) {
          return new ActivityAdvancedwifiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_advancedwifi is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALARM: {
        if ("layout/activity_alarm_0".equals(tag)) {
          return new ActivityAlarmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_alarm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIGURATIONS: {
        if ("layout/activity_configurations_0".equals(tag)) {
          return new ActivityConfigurationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_configurations is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIRMDEVICE: {
        if ("layout/activity_confirm_device_0".equals(tag)) {
          return new ActivityConfirmDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDATATABLE: {
        if ("layout/activity_data_table_0".equals(tag)) {
          return new ActivityDataTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_data_table is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICEDATAFEED: {
        if ("layout/activity_device_data_feed_0".equals(tag)) {
          return new ActivityDeviceDataFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_data_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICEDATASELECTION: {
        if ("layout/activity_device_data_selection_0".equals(tag)) {
          return new ActivityDeviceDataSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_data_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITALERTS: {
        if ("layout/activity_edit_alerts_0".equals(tag)) {
          return new ActivityEditAlertsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_alerts is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITCONTACT: {
        if ("layout/activity_edit_contact_0".equals(tag)) {
          return new ActivityEditContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITHUMIDITY: {
        if ("layout/activity_edit_humidity_0".equals(tag)) {
          return new ActivityEditHumidityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_humidity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITLIGHTNING: {
        if ("layout/activity_edit_lightning_0".equals(tag)) {
          return new ActivityEditLightningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_lightning is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITLOCATIONS: {
        if ("layout/activity_edit_locations_0".equals(tag)) {
          return new ActivityEditLocationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_locations is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITPROBE: {
        if ("layout/activity_edit_probe_0".equals(tag)) {
          return new ActivityEditProbeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_probe is invalid. Received: " + tag);
      }
      // The tag literal keeps the spelling temprature from the layout name. Matching is exact and
      // case-sensitive, so a tag spelled any other way is rejected by the throw below.
      case  LAYOUT_ACTIVITYEDITPROBETEMPRATURE: {
        if ("layout/activity_edit_probe_temprature_0".equals(tag)) {
          return new ActivityEditProbeTempratureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_probe_temprature is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITRAIN: {
        if ("layout/activity_edit_rain_0".equals(tag)) {
          return new ActivityEditRainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_rain is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITTEMPERATURE: {
        if ("layout/activity_edit_temperature_0".equals(tag)) {
          return new ActivityEditTemperatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_temperature is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITWATER: {
        if ("layout/activity_edit_water_0".equals(tag)) {
          return new ActivityEditWaterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_water is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITWIND: {
        if ("layout/activity_edit_wind_0".equals(tag)) {
          return new ActivityEditWindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_wind is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXPORT: {
        if ("layout/activity_export_0".equals(tag)) {
          return new ActivityExportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_export is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACTORYRESET: {
        if ("layout/activity_factoryreset_0".equals(tag)) {
          return new ActivityFactoryresetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_factoryreset is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFAQ: {
        if ("layout/activity_faq_0".equals(tag)) {
          return new ActivityFaqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_faq is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGRAPH: {
        // The landscape tag is tested before the portrait one. The two checks are independent
        // exact matches on different strings, so their order does not change the outcome. Each
        // match builds its own class, ActivityGraphBindingLandImpl or ActivityGraphBindingImpl,
        // although both come from the same layout resource id and the same internal number 26.
        if ("layout-land/activity_graph_0".equals(tag)) {
          return new ActivityGraphBindingLandImpl(component, view);
        }
        if ("layout/activity_graph_0".equals(tag)) {
          return new ActivityGraphBindingImpl(component, view);
        }
        // Reached only when the tag matches neither variant. A graph view carrying any third tag
        // therefore fails with an exception instead of receiving the wrong binding class.
        throw new IllegalArgumentException("The tag for activity_graph is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMANAGESUBSCRIPTION: {
        if ("layout/activity_manage_subscription_0".equals(tag)) {
          return new ActivityManageSubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manage_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNWSDATAFEED: {
        if ("layout/activity_nwsdata_feed_0".equals(tag)) {
          return new ActivityNwsdataFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nwsdata_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILE: {
        if ("layout/activity_profile_0".equals(tag)) {
          return new ActivityProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTERFORM: {
        if ("layout/activity_register_form_0".equals(tag)) {
          return new ActivityRegisterFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_form is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSMARTPIN: {
        if ("layout/activity_smart_pin_0".equals(tag)) {
          return new ActivitySmartPinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_smart_pin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSMARTBOX: {
        if ("layout/activity_smartbox_0".equals(tag)) {
          return new ActivitySmartboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_smartbox is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSNAPSHOTROOT: {
        if ("layout/activity_snapshot_root_0".equals(tag)) {
          return new ActivitySnapshotRootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_snapshot_root is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBSCRIPTION: {
        if ("layout/activity_subscription_0".equals(tag)) {
          return new ActivitySubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEXTFEED: {
        if ("layout/activity_text_feed_0".equals(tag)) {
          return new ActivityTextFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_text_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUNITS: {
        if ("layout/activity_units_0".equals(tag)) {
          return new ActivityUnitsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_units is invalid. Received: " + tag);
      }
      case  LAYOUT_ALARMDETAILS: {
        if ("layout/alarm_details_0".equals(tag)) {
          return new AlarmDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alarm_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTDEVICEITEM: {
        if ("layout/alert_device_item_0".equals(tag)) {
          return new AlertDeviceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_device_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTITEM: {
        if ("layout/alert_item_0".equals(tag)) {
          return new AlertItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTSETTINGS: {
        if ("layout/alert_settings_0".equals(tag)) {
          return new AlertSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSIGNLOCATIONITEM: {
        if ("layout/assign_location_item_0".equals(tag)) {
          return new AssignLocationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assign_location_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DATASELECTIONFEEDITEM: {
        if ("layout/data_selection_feed_item_0".equals(tag)) {
          return new DataSelectionFeedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for data_selection_feed_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DATATABLEITEM: {
        if ("layout/data_table_item_0".equals(tag)) {
          return new DataTableItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for data_table_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVICEFEEDITEM: {
        if ("layout/device_feed_item_0".equals(tag)) {
          return new DeviceFeedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_feed_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVICEINFOROW: {
        if ("layout/device_info_row_0".equals(tag)) {
          return new DeviceInfoRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_info_row is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVICEITEM: {
        if ("layout/device_item_0".equals(tag)) {
          return new DeviceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DISPLAYRESTART: {
        if ("layout/display_restart_0".equals(tag)) {
          return new DisplayRestartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for display_restart is invalid. Received: " + tag);
      }
      case  LAYOUT_DISPLAYRESTARTLAY: {
        if ("layout/display_restart_lay_0".equals(tag)) {
          return new DisplayRestartLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for display_restart_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEVICESTATE: {
        if ("layout/fragment_device_state_0".equals(tag)) {
          return new FragmentDeviceStateBindingImpl(component, view);
        }
        // Case 50 is the last one in this block. getDataBinder never routes a number above 50
        // here.
        throw new IllegalArgumentException("The tag for fragment_device_state is invalid. Received: " + tag);
      }
    }
    // Null here means the number has no case in this method. Through getDataBinder this happens
    // only if a number and its case sit in different blocks, and getDataBinder then hands that
    // null straight back to its caller.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, for internal numbers 51 to 100. Each case again
   * pairs one tag literal with one binding class, and a mismatched tag throws instead of
   * returning.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Example for this block: R.layout.fragment_wind_details maps to 79, (79 - 1) / 50 = 1
      // routes it here, and the case for 79 further down builds FragmentWindDetailsBindingImpl
      // when the tag is "layout/fragment_wind_details_0". The first case, 51, divides to block 1,
      // as does the last, 100.
      case  LAYOUT_FRAGMENTHUMIDITYDETAILS: {
        if ("layout/fragment_humidity_details_0".equals(tag)) {
          return new FragmentHumidityDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_humidity_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROBEDETAILS: {
        if ("layout/fragment_probe_details_0".equals(tag)) {
          return new FragmentProbeDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_probe_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROBETEMPERATUREDETAILS: {
        if ("layout/fragment_probe_temperature_details_0".equals(tag)) {
          return new FragmentProbeTemperatureDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_probe_temperature_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUICKVIEW: {
        if ("layout/fragment_quick_view_0".equals(tag)) {
          return new FragmentQuickViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quick_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUICKVIEW10: {
        if ("layout/fragment_quick_view10_0".equals(tag)) {
          return new FragmentQuickView10BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quick_view10 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUICKVIEW11: {
        if ("layout/fragment_quick_view11_0".equals(tag)) {
          return new FragmentQuickView11BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quick_view11 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUICKVIEW2: {
        if ("layout/fragment_quick_view2_0".equals(tag)) {
          return new FragmentQuickView2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quick_view2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUICKVIEW20: {
        if ("layout/fragment_quick_view20_0".equals(tag)) {
          return new FragmentQuickView20BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quick_view20 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUICKVIEW21: {
        if ("layout/fragment_quick_view21_0".equals(tag)) {
          return new FragmentQuickView21BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quick_view21 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUICKVIEW3: {
        if ("layout/fragment_quick_view3_0".equals(tag)) {
          return new FragmentQuickView3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quick_view3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUICKVIEW4: {
        if ("layout/fragment_quick_view4_0".equals(tag)) {
          return new FragmentQuickView4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quick_view4 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUICKVIEW5: {
        if ("layout/fragment_quick_view5_0".equals(tag)) {
          return new FragmentQuickView5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quick_view5 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUICKVIEW6: {
        if ("layout/fragment_quick_view6_0".equals(tag)) {
          return new FragmentQuickView6BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quick_view6 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUICKVIEWCOMMON: {
        if ("layout/fragment_quick_view_common_0".equals(tag)) {
          return new FragmentQuickViewCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quick_view_common is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUICKVIEWLTVPROBEC1: {
        if ("layout/fragment_quick_view_ltv_probe_c1_0".equals(tag)) {
          return new FragmentQuickViewLtvProbeC1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quick_view_ltv_probe_c1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUICKVIEWLTVPROBET1: {
        if ("layout/fragment_quick_view_ltv_probe_t1_0".equals(tag)) {
          return new FragmentQuickViewLtvProbeT1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quick_view_ltv_probe_t1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUICKVIEWLTVPROBEW1: {
        if ("layout/fragment_quick_view_ltv_probe_w1_0".equals(tag)) {
          return new FragmentQuickViewLtvProbeW1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quick_view_ltv_probe_w1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUICKVIEWPROBECOMMON: {
        if ("layout/fragment_quick_view_probe_common_0".equals(tag)) {
          return new FragmentQuickViewProbeCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quick_view_probe_common is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUICKVIEWTHP1: {
        if ("layout/fragment_quick_view_thp1_0".equals(tag)) {
          return new FragmentQuickViewThp1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quick_view_thp1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUICKVIEWWATER: {
        if ("layout/fragment_quick_view_water_0".equals(tag)) {
          return new FragmentQuickViewWaterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quick_view_water is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRAINDETAILS: {
        if ("layout/fragment_rain_details_0".equals(tag)) {
          return new FragmentRainDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rain_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSMARTBOX: {
        if ("layout/fragment_smartbox_0".equals(tag)) {
          return new FragmentSmartboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_smartbox is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUMMARY: {
        if ("layout/fragment_summary_0".equals(tag)) {
          return new FragmentSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUMMARYQUICKVIEW11: {
        if ("layout/fragment_summary_quick_view11_0".equals(tag)) {
          return new FragmentSummaryQuickView11BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_summary_quick_view11 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUMMARYQUICKVIEW21: {
        if ("layout/fragment_summary_quick_view21_0".equals(tag)) {
          return new FragmentSummaryQuickView21BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_summary_quick_view21 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUMMARYQUICKVIEW3: {
        if ("layout/fragment_summary_quick_view3_0".equals(tag)) {
          return new FragmentSummaryQuickView3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_summary_quick_view3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUMMARYQUICKVIEWPROBECOMMON: {
        if ("layout/fragment_summary_quick_view_probe_common_0".equals(tag)) {
          return new FragmentSummaryQuickViewProbeCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_summary_quick_view_probe_common is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEMPERATUREDETAILS: {
        if ("layout/fragment_temperature_details_0".equals(tag)) {
          return new FragmentTemperatureDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_temperature_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWINDDETAILS: {
        if ("layout/fragment_wind_details_0".equals(tag)) {
          return new FragmentWindDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wind_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FULLPROGRESS: {
        if ("layout/full_progress_0".equals(tag)) {
          return new FullProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for full_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERBBQITEM: {
        if ("layout/header_bbq_item_0".equals(tag)) {
          return new HeaderBbqItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_bbq_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERITEM: {
        if ("layout/header_item_0".equals(tag)) {
          return new HeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INVITEITEM: {
        if ("layout/invite_item_0".equals(tag)) {
          return new InviteItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for invite_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHOOSEENVIRONMENT: {
        if ("layout/layout_choose_environment_0".equals(tag)) {
          return new LayoutChooseEnvironmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_choose_environment is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTQUICKVIEW: {
        if ("layout/layout_quick_view_0".equals(tag)) {
          return new LayoutQuickViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_quick_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTQUICKVIEW21: {
        if ("layout/layout_quick_view21_0".equals(tag)) {
          return new LayoutQuickView21BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_quick_view21 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTQUICKVIEW4: {
        if ("layout/layout_quick_view4_0".equals(tag)) {
          return new LayoutQuickView4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_quick_view4 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTQUICKVIEW6: {
        if ("layout/layout_quick_view6_0".equals(tag)) {
          return new LayoutQuickView6BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_quick_view6 is invalid. Received: " + tag);
      }
      // The literal must match the tag text exactly, including the sumarry spelling it shares with
      // the R.layout name and with the InnerLayoutIdLookup key.
      case  LAYOUT_LAYOUTSUMARRYQUICKVIEW10: {
        if ("layout/layout_sumarry_quick_view10_0".equals(tag)) {
          return new LayoutSumarryQuickView10BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sumarry_quick_view10 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSUMMARYQUICKVIEW11: {
        if ("layout/layout_summary_quick_view11_0".equals(tag)) {
          return new LayoutSummaryQuickView11BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_summary_quick_view11 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSUMMARYQUICKVIEW2: {
        if ("layout/layout_summary_quick_view2_0".equals(tag)) {
          return new LayoutSummaryQuickView2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_summary_quick_view2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSUMMARYQUICKVIEW20: {
        if ("layout/layout_summary_quick_view20_0".equals(tag)) {
          return new LayoutSummaryQuickView20BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_summary_quick_view20 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSUMMARYQUICKVIEW3: {
        if ("layout/layout_summary_quick_view3_0".equals(tag)) {
          return new LayoutSummaryQuickView3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_summary_quick_view3 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSUMMARYQUICKVIEW5: {
        if ("layout/layout_summary_quick_view5_0".equals(tag)) {
          return new LayoutSummaryQuickView5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_summary_quick_view5 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSUMMARYQUICKVIEWWATER: {
        if ("layout/layout_summary_quick_view_water_0".equals(tag)) {
          return new LayoutSummaryQuickViewWaterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_summary_quick_view_water is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSUMMARYVIEW: {
        if ("layout/layout_summary_view_0".equals(tag)) {
          return new LayoutSummaryViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_summary_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWIFIWAITING: {
        if ("layout/layout_wifi_waiting_0".equals(tag)) {
          return new LayoutWifiWaitingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_wifi_waiting is invalid. Received: " + tag);
      }
      case  LAYOUT_LOCATIONITEM: {
        if ("layout/location_item_0".equals(tag)) {
          return new LocationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for location_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MANAGEUSERSITEM: {
        if ("layout/manage_users_item_0".equals(tag)) {
          return new ManageUsersItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for manage_users_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONITEM: {
        if ("layout/notification_item_0".equals(tag)) {
          return new NotificationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_item is invalid. Received: " + tag);
      }
    }
    // Case 100 closes this block. Any number outside 51 to 100 leaves the switch and gets this
    // null.
    return null;
  }

  /**
   * Handles the remaining numbers 101 to 117 with the same tag check and throw as the other two
   * methods. It is the only block not filled to 50 cases, so layouts numbered 118 to 150 would
   * also be routed here.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only 17 cases are present, 101 to 117. A number from 118 to 150 would still divide to block
    // 2, but it matches no case and reaches the null return.
    switch(internalId) {
      case  LAYOUT_QUICKCOMMONNEWTYPES: {
        if ("layout/quick_common_new_types_0".equals(tag)) {
          return new QuickCommonNewTypesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quick_common_new_types is invalid. Received: " + tag);
      }
      case  LAYOUT_QUICKHEADER: {
        if ("layout/quick_header_0".equals(tag)) {
          return new QuickHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quick_header is invalid. Received: " + tag);
      }
      case  LAYOUT_QUICKNEWPROBEB: {
        if ("layout/quick_new_probe_b_0".equals(tag)) {
          return new QuickNewProbeBBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quick_new_probe_b is invalid. Received: " + tag);
      }
      case  LAYOUT_QUICKPERCENTAGE: {
        if ("layout/quick_percentage_0".equals(tag)) {
          return new QuickPercentageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quick_percentage is invalid. Received: " + tag);
      }
      case  LAYOUT_QUICKRAIN: {
        if ("layout/quick_rain_0".equals(tag)) {
          return new QuickRainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quick_rain is invalid. Received: " + tag);
      }
      case  LAYOUT_QUICKTEMP: {
        if ("layout/quick_temp_0".equals(tag)) {
          return new QuickTempBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quick_temp is invalid. Received: " + tag);
      }
      case  LAYOUT_QUICKTEMPCOMMON: {
        if ("layout/quick_temp_common_0".equals(tag)) {
          return new QuickTempCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quick_temp_common is invalid. Received: " + tag);
      }
      case  LAYOUT_QUICKTEMPPROBE: {
        if ("layout/quick_temp_probe_0".equals(tag)) {
          return new QuickTempProbeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quick_temp_probe is invalid. Received: " + tag);
      }
      // Equality is exact, so a tag that differs by even one character, such as a different
      // trailing digit, does not match and is rejected by the throw below.
      case  LAYOUT_SECTION: {
        if ("layout/section_0".equals(tag)) {
          return new SectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for section is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTDEVICEITEM: {
        if ("layout/select_device_item_0".equals(tag)) {
          return new SelectDeviceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_device_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICEFEEDITEM: {
        if ("layout/service_feed_item_0".equals(tag)) {
          return new ServiceFeedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_feed_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAREITEM: {
        if ("layout/share_item_0".equals(tag)) {
          return new ShareItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SMARTBOXITEM: {
        if ("layout/smartbox_item_0".equals(tag)) {
          return new SmartboxItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smartbox_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SMARTBOXPINITEM: {
        if ("layout/smartbox_pin_item_0".equals(tag)) {
          return new SmartboxPinItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smartbox_pin_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SNAPSHOTHEADER: {
        if ("layout/snapshot_header_0".equals(tag)) {
          return new SnapshotHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snapshot_header is invalid. Received: " + tag);
      }
      case  LAYOUT_SUMMARYHEADER: {
        if ("layout/summary_header_0".equals(tag)) {
          return new SummaryHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for summary_header is invalid. Received: " + tag);
      }
      // Case 117, the highest internal number, is the last case of the last block.
      case  LAYOUT_VIEWSOFTAP: {
        if ("layout/view_softap_0".equals(tag)) {
          return new ViewSoftapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_softap is invalid. Received: " + tag);
      }
    }
    // Null means the number had no case in this block, as in the other two methods.
    return null;
  }

  /**
   * Entry point for a single view. The path runs from resource id to internal number, from
   * internal number to block, from block to switch method, and from tag string to binding class.
   * It returns null for a resource id unknown here. It throws RuntimeException if the id is known
   * but the view has no tag, and IllegalArgumentException (from the switch method) if the tag is
   * wrong. Otherwise it returns a new binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any id that was never put into the table yields 0, including an id of 0 itself. The check
    // below relies on 0 meaning unknown.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are real layouts here. Unknown ids skip the tag read entirely and go
    // straight to return null, so no exception is thrown for them even when the view has no tag.
    if(internalId > 0) {
      // The tag comes from the one view passed in. Only its presence is checked here; its type and
      // value are left to the switch methods.
      Object tag = view.getTag();
      // A known layout whose view has no tag fails here with a RuntimeException and a fixed
      // message. Without this check a null tag would reach the switch method and fail its equals
      // check, which would throw IllegalArgumentException reporting a received tag of null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50 per lookup method
      int number = (internalId - 1) / 50;
      // Worked numbers for the formula above: internal 1 gives 0 / 50 = 0, 50 gives 49 / 50 = 0,
      // 51 gives 50 / 50 = 1, 100 gives 99 / 50 = 1, 101 gives 100 / 50 = 2, 117 gives 116 / 50 =
      // 2. Subtracting 1 first keeps 50 and 100 in the lower block. There is no case 3 and no
      // default, so a block number above 2 falls out of the switch.
      switch(number) {
        case 0: {
          // Each branch passes along the tag it already read, so the switch methods do not call
          // getTag again. Inside the chosen method, internalId, not the block number, selects the
          // case.
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
      }
    }
    // Reached for ids not in the table and for any block number without a case. Callers get null
    // in both situations, not an exception.
    return null;
  }

  /**
   * Variant that takes an array of views instead of one. Every path that does not throw returns
   * null: a null or empty array returns at once, an unknown id returns after the lookup, and a
   * known id returns after the tag check. None of the three switch methods is called from here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or zero-length array is rejected before any lookup, so views[0] below always has an
    // element to read.
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is examined, and the other elements are not read. For a known
      // layout with an untagged first view, this throws the same RuntimeException message as the
      // single-view method.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, whether or not the layout is known.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id, accepting the same tag strings that the
   * switch methods compare against. A null tag returns 0 before the map is touched, and an
   * unrecognised tag also returns 0. So 0 means not found here too, the same sentinel that
   * INTERNAL_LAYOUT_ID_LOOKUP uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return on null also means a null tag never touches InnerLayoutIdLookup, so the
    // call does not trigger building that nested class's map. HashMap.get would return null for a
    // null key here anyway, since no null key is stored.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static initializer, so the
    // 118-entry map is built lazily and only once. Java's class-initialization rules make the
    // filled map visible to any thread that reads it afterwards.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional has type int, and the Integer is unboxed only on the non-null branch, so a
    // missing key returns 0 instead of throwing NullPointerException. Example:
    // "layout-land/activity_graph_0" and "layout/activity_graph_0" both return
    // R.layout.activity_graph.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-property id into its name through InnerBrLookup. The first call
   * initializes that nested class and fills its table; later calls only read it.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for absent keys, so any id outside 0 to 279, negative ones
    // included, yields null instead of a name or an exception. Example: 1 gives
    // "aboveHeatChanged", 279 gives "withinLightningChanged", and 280 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one declares as dependencies: exactly one, the mapper from the
   * androidx data binding baseAdapters package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 1 matches the single element added, so the list never resizes here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on each call, so repeated calls return distinct mapper objects
    // inside distinct, mutable lists.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table that convertBrIdToString reads. As a static nested class it is
   * initialized on first use, not when DataBinderMapperImpl loads, so the 280 strings are stored
   * only if a name is ever requested.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 280 equals the number of entries, with keys 0 through 279 and no gaps. Inserting a
     * name in the middle would shift every later id by one, so the numbers here cannot be edited
     * one at a time.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(280);

    static {
      // Id 0 maps to "_all", the only name here that starts with an underscore. Ids 1 to 279 each
      // map to one property name.
      sKeys.put(0, "_all");
      sKeys.put(1, "aboveHeatChanged");
      sKeys.put(2, "aboveHumidityChanged");
      sKeys.put(3, "aboveTempChanged");
      sKeys.put(4, "adapter");
      sKeys.put(5, "addAlert");
      sKeys.put(6, "agreementText");
      sKeys.put(7, "alert");
      sKeys.put(8, "alertName");
      sKeys.put(9, "availablenetwork");
      sKeys.put(10, "batteryIcon");
      sKeys.put(11, "belowHumidityChanged");
      sKeys.put(12, "belowTempChanged");
      sKeys.put(13, "belowWindChanged");
      sKeys.put(14, "bssid");
      sKeys.put(15, "code");
      sKeys.put(16, "color");
      sKeys.put(17, "commonProbeTemperatureTriggered");
      sKeys.put(18, "completed");
      sKeys.put(19, "conditionText");
      sKeys.put(20, "configuration");
      sKeys.put(21, "confirm");
      sKeys.put(22, "contactTriggered");
      sKeys.put(23, "continuous");
      sKeys.put(24, "currentCommonProbeTemperature");
      sKeys.put(25, "currentFeelsStatus");
      sKeys.put(26, "currentHeatStatus");
      sKeys.put(27, "currentHumidityLabel");
      sKeys.put(28, "currentHumidityStatus");
      sKeys.put(29, "currentProbeHumidityLabel");
      sKeys.put(30, "currentProbeHumidityStatus");
      sKeys.put(31, "currentTemperatureStatus");
      sKeys.put(32, "currentTemperatureStatusProbe");
      sKeys.put(33, "currentTimer");
      sKeys.put(34, "currentWaterStatus");
      sKeys.put(35, "currentWindRawStatus");
      sKeys.put(36, "currentWindStatus");
      sKeys.put(37, "daily");
      sKeys.put(38, "dailyHigh");
      sKeys.put(39, "dailyHighValue");
      sKeys.put(40, "dailyLow");
      sKeys.put(41, "dailyLowValue");
      sKeys.put(42, "dailyRainDataValues");
      sKeys.put(43, "dailyRainLabel");
      sKeys.put(44, "dailyRainStatus");
      sKeys.put(45, "dailyRainStatus_old");
      sKeys.put(46, "date");
      sKeys.put(47, "debuginfo");
      sKeys.put(48, "decoration");
      sKeys.put(49, "detection");
      sKeys.put(50, "detectionChanged");
      sKeys.put(51, "device");
      sKeys.put(52, "deviceName");
      sKeys.put(53, "direction");
      sKeys.put(54, "disabled");
      sKeys.put(55, "display");
      sKeys.put(56, "distance");
      sKeys.put(57, "distanceChanged");
      sKeys.put(58, "distanceUnit");
      sKeys.put(59, "editAlerts");
      sKeys.put(60, "editable");
      sKeys.put(61, "email");
      sKeys.put(62, "emailError");
      sKeys.put(63, "empty");
      sKeys.put(64, "emptyDevice");
      sKeys.put(65, "end");
      sKeys.put(66, "export");
      sKeys.put(67, "exportType");
      sKeys.put(68, "factoryReset");
      sKeys.put(69, "feed");
      sKeys.put(70, "feedItem");
      sKeys.put(71, "feedItemCount");
      sKeys.put(72, "feelSupported");
      sKeys.put(73, "feelsTriggered");
      sKeys.put(74, "firstName");
      sKeys.put(75, "focusChangeListener");
      sKeys.put(76, "frequency");
      sKeys.put(77, "frequencyChanged");
      sKeys.put(78, "germanText");
      sKeys.put(79, "glyph");
      sKeys.put(80, "glyphIcon");
      sKeys.put(81, "graph");
      sKeys.put(82, "graphFeeds");
      sKeys.put(83, "header");
      sKeys.put(84, "heatAbove");
      sKeys.put(85, "heatSupported");
      sKeys.put(86, "heatTriggered");
      sKeys.put(87, "hourRainLabel");
      sKeys.put(88, "hourly");
      sKeys.put(89, "hourlyRainDataValues");
      sKeys.put(90, "hourlyRainStatus");
      sKeys.put(91, "hourlyRainStatus_old");
      sKeys.put(92, "humidityAbove");
      sKeys.put(93, "humidityBelow");
      sKeys.put(94, "humidityHigh");
      sKeys.put(95, "humidityHighValue");
      sKeys.put(96, "humidityLow");
      sKeys.put(97, "humidityLowValue");
      sKeys.put(98, "humiditySupported");
      sKeys.put(99, "humidityTriggered");
      sKeys.put(100, "icon");
      sKeys.put(101, "id");
      sKeys.put(102, "imageUrl");
      sKeys.put(103, "imgdoodle");
      sKeys.put(104, "imgicon");
      sKeys.put(105, "imgiconsublabel");
      sKeys.put(106, "imgunplug");
      sKeys.put(107, "inputFilters");
      sKeys.put(108, "instructionchecked");
      sKeys.put(109, "instructioninfo");
      sKeys.put(110, "instructionnote");
      sKeys.put(111, "invite");
      sKeys.put(112, "inviteMessage");
      sKeys.put(113, "invites");
      sKeys.put(114, "isoutlier");
      sKeys.put(115, "isservercall");
      sKeys.put(116, "issoftap");
      sKeys.put(117, "issuccess");
      sKeys.put(118, "iswebview");
      sKeys.put(119, "lastName");
      sKeys.put(120, "lastUpdate");
      sKeys.put(121, "layoutManager");
      sKeys.put(122, "leftSide");
      sKeys.put(123, "lightSupported");
      sKeys.put(124, "lightTriggered");
      sKeys.put(125, "lightningDescription");
      sKeys.put(126, "lightningIcon");
      sKeys.put(127, "lightningWithin");
      sKeys.put(128, "listTitle");
      sKeys.put(129, "listVisible");
      sKeys.put(130, "loading");
      sKeys.put(131, "location");
      sKeys.put(132, "lodingSoftAp");
      sKeys.put(133, "maxHeatValue");
      sKeys.put(134, "maxHumidityValue");
      sKeys.put(135, "maxLightningValue");
      sKeys.put(136, "maxRainValue");
      sKeys.put(137, "maxTemperatureValue");
      sKeys.put(138, "maxWindValue");
      sKeys.put(139, "message");
      sKeys.put(140, "mobile");
      sKeys.put(141, "mobileError");
      sKeys.put(142, "mode");
      sKeys.put(143, "model");
      sKeys.put(144, "name");
      sKeys.put(145, "newPassword");
      sKeys.put(146, "notification");
      sKeys.put(147, "occurrence");
      sKeys.put(148, "occurrenceChanged");
      sKeys.put(149, "oldPassword");
      sKeys.put(150, "onAboveChanged");
      sKeys.put(151, "onAboveDone");
      sKeys.put(152, "onAlertChanged");
      sKeys.put(153, "onBelowChanged");
      sKeys.put(154, "onHeatAboveChanged");
      sKeys.put(155, "onNameChanged");
      sKeys.put(156, "onSwitched");
      sKeys.put(157, "onTempAboveChanged");
      sKeys.put(158, "onTempBelowChanged");
      sKeys.put(159, "onWindBelowChanged");
      sKeys.put(160, "onWithinChanged");
      sKeys.put(161, "originalName");
      sKeys.put(162, "password");
      sKeys.put(163, "period");
      sKeys.put(164, "pinned");
      sKeys.put(165, "pinnedIcon");
      sKeys.put(166, "probeA");
      sKeys.put(167, "probeATriggered");
      sKeys.put(168, "probeB");
      sKeys.put(169, "probeBTriggered");
      sKeys.put(170, "probeClosed");
      sKeys.put(171, "probeDRY");
      sKeys.put(172, "probeHumiditySupported");
      sKeys.put(173, "probeHumiditySupportedRight");
      sKeys.put(174, "probeHumidityTriggered");
      sKeys.put(175, "probeOpenClosedSupported");
      sKeys.put(176, "probeOpened");
      sKeys.put(177, "probeTemperatureSupported");
      sKeys.put(178, "probeTemperatureTriggered");
      sKeys.put(179, "probeType");
      sKeys.put(180, "probeWET");
      sKeys.put(181, "probeWetDrySupported");
      sKeys.put(182, "progress");
      sKeys.put(183, "push");
      sKeys.put(184, "rain");
      sKeys.put(185, "rainAbove");
      sKeys.put(186, "rainChanged");
      sKeys.put(187, "rainFallRateValue");
      sKeys.put(188, "rainMonthAccumulationValue");
      sKeys.put(189, "rainTotalAccumulationValue");
      sKeys.put(190, "rainTriggered");
      sKeys.put(191, "rainUnit");
      sKeys.put(192, "rainWeekAccumulationValue");
      sKeys.put(193, "rainYearAccumulationValue");
      sKeys.put(194, "rainfallDescription");
      sKeys.put(195, "rainfallIcon");
      sKeys.put(196, "recordWindChill");
      sKeys.put(197, "recordWindChillValue");
      sKeys.put(198, "rightSide");
      sKeys.put(199, "secondaryName");
      sKeys.put(200, "selected");
      sKeys.put(201, "selectionTitle");
      sKeys.put(202, "sensorName");
      sKeys.put(203, "sensorStatus");
      sKeys.put(204, "serial");
      sKeys.put(205, "serverpercentage");
      sKeys.put(206, "serviceTitle");
      sKeys.put(207, "smartbox");
      sKeys.put(208, "smartpercentage");
      sKeys.put(209, "snoozeRawValue");
      sKeys.put(210, "softap3");
      sKeys.put(211, "softap5");
      sKeys.put(212, "softapurl");
      sKeys.put(213, "ssid");
      sKeys.put(214, "start");
      sKeys.put(215, "status");
      sKeys.put(216, "statusChanged");
      sKeys.put(217, "statusText");
      sKeys.put(218, "statusTypes");
      sKeys.put(219, "submsg");
      sKeys.put(220, "tempAbove");
      sKeys.put(221, "tempBelow");
      sKeys.put(222, "temperature");
      sKeys.put(223, "temperatureChanged");
      sKeys.put(224, "temperatureLabel");
      sKeys.put(225, "temperatureTriggered");
      sKeys.put(226, "temperatureUnit");
      sKeys.put(227, "text");
      sKeys.put(228, "textWatcher");
      sKeys.put(229, "time");
      sKeys.put(230, "timeChanged");
      sKeys.put(231, "timeRange");
      sKeys.put(232, "timermodel");
      sKeys.put(233, "timezone");
      sKeys.put(234, "titlemsg");
      sKeys.put(235, "touchHelper");
      sKeys.put(236, "transformation");
      sKeys.put(237, "type");
      sKeys.put(238, "typeName");
      sKeys.put(239, "unit");
      sKeys.put(240, "units");
      sKeys.put(241, "updateTime");
      sKeys.put(242, "user");
      sKeys.put(243, "userName");
      sKeys.put(244, "value");
      // This entry's string contains a dollar sign followed by a suffix. It is stored and returned
      // verbatim like every other name, so convertBrIdToString(245) yields the whole string
      // unchanged.
      sKeys.put(245, "valueRaw$app_lacross_germanRelease");
      sKeys.put(246, "version");
      // Ids 247 and 248 hold two names that differ only in letter case. The SparseArray is keyed
      // by int, so both coexist, and only a case-sensitive comparison of the returned names tells
      // them apart.
      sKeys.put(247, "viewModel");
      sKeys.put(248, "viewmodel");
      sKeys.put(249, "visibilityValue");
      sKeys.put(250, "visibilityconst");
      sKeys.put(251, "waitingmsg");
      sKeys.put(252, "waitingmsglabel2");
      sKeys.put(253, "watcherPassword");
      sKeys.put(254, "watcherPasswordConfirm");
      sKeys.put(255, "waterLeakTriggered");
      sKeys.put(256, "waterTriggered");
      sKeys.put(257, "weeklyRainDataValues");
      sKeys.put(258, "weeklyRainLabel");
      sKeys.put(259, "weeklyRainStatus");
      sKeys.put(260, "weeklyRainStatus_old");
      sKeys.put(261, "weeklyVisible");
      sKeys.put(262, "wifiMsg");
      sKeys.put(263, "wifisetupmessage");
      sKeys.put(264, "wind");
      sKeys.put(265, "windAbove");
      sKeys.put(266, "windAboveChanged");
      sKeys.put(267, "windBelow");
      sKeys.put(268, "windChanged");
      sKeys.put(269, "windDirectionLabel");
      sKeys.put(270, "windDirectionSupported");
      sKeys.put(271, "windLevelIcon");
      sKeys.put(272, "windSpeedAverageValue");
      sKeys.put(273, "windSpeedHeading");
      sKeys.put(274, "windSpeedIcon");
      sKeys.put(275, "windSpeedLabel");
      sKeys.put(276, "windSpeedTopValue");
      sKeys.put(277, "windSpeedTriggered");
      sKeys.put(278, "windSpeedUnit");
      // Last entry, id 279. The capacity of 280 at the declaration counts ids 0 through 279.
      sKeys.put(279, "withinLightningChanged");
    }
  }

  /**
   * Holds the tag-to-resource-id map that getLayoutId reads. Like InnerBrLookup, it is built on
   * first use of this nested class, and nothing writes to it after its static block.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 118 is one more than the 117 layouts because activity_graph has two tag strings.
     * HashMap rounds 118 up to a table of 128 with a resize threshold of 96 under the default 0.75
     * load factor. The 118 entries therefore pass the threshold and the table grows once during
     * the static block; the capacity is a starting size, not a limit.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(118);

    static {
      // Keys are the exact tag strings the switch methods compare against, so a key here and its
      // literal there must change together. Values are the R.layout ids that also key
      // INTERNAL_LAYOUT_ID_LOOKUP, so a tag can be turned into a resource id and then into an
      // internal number.
      sKeys.put("layout/activity_add_alert_0", R.layout.activity_add_alert);
      sKeys.put("layout/activity_add_device_0", R.layout.activity_add_device);
      sKeys.put("layout/activity_adddevicetimer_0", R.layout.activity_adddevicetimer);
      sKeys.put("layout/activity_adddeviceunplug_0", R.layout.activity_adddeviceunplug);
      sKeys.put("layout/activity_advancedwifi_0", R.layout.activity_advancedwifi);
      sKeys.put("layout/activity_alarm_0", R.layout.activity_alarm);
      sKeys.put("layout/activity_configurations_0", R.layout.activity_configurations);
      sKeys.put("layout/activity_confirm_device_0", R.layout.activity_confirm_device);
      sKeys.put("layout/activity_data_table_0", R.layout.activity_data_table);
      sKeys.put("layout/activity_device_data_feed_0", R.layout.activity_device_data_feed);
      sKeys.put("layout/activity_device_data_selection_0", R.layout.activity_device_data_selection);
      sKeys.put("layout/activity_edit_alerts_0", R.layout.activity_edit_alerts);
      sKeys.put("layout/activity_edit_contact_0", R.layout.activity_edit_contact);
      sKeys.put("layout/activity_edit_humidity_0", R.layout.activity_edit_humidity);
      sKeys.put("layout/activity_edit_lightning_0", R.layout.activity_edit_lightning);
      sKeys.put("layout/activity_edit_locations_0", R.layout.activity_edit_locations);
      sKeys.put("layout/activity_edit_probe_0", R.layout.activity_edit_probe);
      sKeys.put("layout/activity_edit_probe_temprature_0", R.layout.activity_edit_probe_temprature);
      sKeys.put("layout/activity_edit_rain_0", R.layout.activity_edit_rain);
      sKeys.put("layout/activity_edit_temperature_0", R.layout.activity_edit_temperature);
      sKeys.put("layout/activity_edit_water_0", R.layout.activity_edit_water);
      sKeys.put("layout/activity_edit_wind_0", R.layout.activity_edit_wind);
      sKeys.put("layout/activity_export_0", R.layout.activity_export);
      sKeys.put("layout/activity_factoryreset_0", R.layout.activity_factoryreset);
      sKeys.put("layout/activity_faq_0", R.layout.activity_faq);
      // The landscape and portrait tags both map to R.layout.activity_graph, so getLayoutId cannot
      // tell which variant a tag came from. Only the switch in internalGetViewDataBinding0 tells
      // them apart, by building different binding classes.
      sKeys.put("layout-land/activity_graph_0", R.layout.activity_graph);
      sKeys.put("layout/activity_graph_0", R.layout.activity_graph);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_manage_subscription_0", R.layout.activity_manage_subscription);
      sKeys.put("layout/activity_nwsdata_feed_0", R.layout.activity_nwsdata_feed);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_register_form_0", R.layout.activity_register_form);
      sKeys.put("layout/activity_smart_pin_0", R.layout.activity_smart_pin);
      sKeys.put("layout/activity_smartbox_0", R.layout.activity_smartbox);
      sKeys.put("layout/activity_snapshot_root_0", R.layout.activity_snapshot_root);
      sKeys.put("layout/activity_subscription_0", R.layout.activity_subscription);
      sKeys.put("layout/activity_text_feed_0", R.layout.activity_text_feed);
      sKeys.put("layout/activity_units_0", R.layout.activity_units);
      sKeys.put("layout/alarm_details_0", R.layout.alarm_details);
      sKeys.put("layout/alert_device_item_0", R.layout.alert_device_item);
      sKeys.put("layout/alert_item_0", R.layout.alert_item);
      sKeys.put("layout/alert_settings_0", R.layout.alert_settings);
      sKeys.put("layout/assign_location_item_0", R.layout.assign_location_item);
      sKeys.put("layout/data_selection_feed_item_0", R.layout.data_selection_feed_item);
      sKeys.put("layout/data_table_item_0", R.layout.data_table_item);
      sKeys.put("layout/device_feed_item_0", R.layout.device_feed_item);
      sKeys.put("layout/device_info_row_0", R.layout.device_info_row);
      sKeys.put("layout/device_item_0", R.layout.device_item);
      sKeys.put("layout/display_restart_0", R.layout.display_restart);
      sKeys.put("layout/display_restart_lay_0", R.layout.display_restart_lay);
      sKeys.put("layout/fragment_device_state_0", R.layout.fragment_device_state);
      sKeys.put("layout/fragment_humidity_details_0", R.layout.fragment_humidity_details);
      sKeys.put("layout/fragment_probe_details_0", R.layout.fragment_probe_details);
      sKeys.put("layout/fragment_probe_temperature_details_0", R.layout.fragment_probe_temperature_details);
      sKeys.put("layout/fragment_quick_view_0", R.layout.fragment_quick_view);
      sKeys.put("layout/fragment_quick_view10_0", R.layout.fragment_quick_view10);
      sKeys.put("layout/fragment_quick_view11_0", R.layout.fragment_quick_view11);
      sKeys.put("layout/fragment_quick_view2_0", R.layout.fragment_quick_view2);
      sKeys.put("layout/fragment_quick_view20_0", R.layout.fragment_quick_view20);
      sKeys.put("layout/fragment_quick_view21_0", R.layout.fragment_quick_view21);
      sKeys.put("layout/fragment_quick_view3_0", R.layout.fragment_quick_view3);
      sKeys.put("layout/fragment_quick_view4_0", R.layout.fragment_quick_view4);
      sKeys.put("layout/fragment_quick_view5_0", R.layout.fragment_quick_view5);
      sKeys.put("layout/fragment_quick_view6_0", R.layout.fragment_quick_view6);
      sKeys.put("layout/fragment_quick_view_common_0", R.layout.fragment_quick_view_common);
      sKeys.put("layout/fragment_quick_view_ltv_probe_c1_0", R.layout.fragment_quick_view_ltv_probe_c1);
      sKeys.put("layout/fragment_quick_view_ltv_probe_t1_0", R.layout.fragment_quick_view_ltv_probe_t1);
      sKeys.put("layout/fragment_quick_view_ltv_probe_w1_0", R.layout.fragment_quick_view_ltv_probe_w1);
      sKeys.put("layout/fragment_quick_view_probe_common_0", R.layout.fragment_quick_view_probe_common);
      sKeys.put("layout/fragment_quick_view_thp1_0", R.layout.fragment_quick_view_thp1);
      sKeys.put("layout/fragment_quick_view_water_0", R.layout.fragment_quick_view_water);
      sKeys.put("layout/fragment_rain_details_0", R.layout.fragment_rain_details);
      sKeys.put("layout/fragment_smartbox_0", R.layout.fragment_smartbox);
      sKeys.put("layout/fragment_summary_0", R.layout.fragment_summary);
      sKeys.put("layout/fragment_summary_quick_view11_0", R.layout.fragment_summary_quick_view11);
      sKeys.put("layout/fragment_summary_quick_view21_0", R.layout.fragment_summary_quick_view21);
      sKeys.put("layout/fragment_summary_quick_view3_0", R.layout.fragment_summary_quick_view3);
      sKeys.put("layout/fragment_summary_quick_view_probe_common_0", R.layout.fragment_summary_quick_view_probe_common);
      sKeys.put("layout/fragment_temperature_details_0", R.layout.fragment_temperature_details);
      sKeys.put("layout/fragment_wind_details_0", R.layout.fragment_wind_details);
      sKeys.put("layout/full_progress_0", R.layout.full_progress);
      sKeys.put("layout/header_bbq_item_0", R.layout.header_bbq_item);
      sKeys.put("layout/header_item_0", R.layout.header_item);
      sKeys.put("layout/invite_item_0", R.layout.invite_item);
      sKeys.put("layout/layout_choose_environment_0", R.layout.layout_choose_environment);
      sKeys.put("layout/layout_quick_view_0", R.layout.layout_quick_view);
      sKeys.put("layout/layout_quick_view21_0", R.layout.layout_quick_view21);
      sKeys.put("layout/layout_quick_view4_0", R.layout.layout_quick_view4);
      sKeys.put("layout/layout_quick_view6_0", R.layout.layout_quick_view6);
      sKeys.put("layout/layout_sumarry_quick_view10_0", R.layout.layout_sumarry_quick_view10);
      sKeys.put("layout/layout_summary_quick_view11_0", R.layout.layout_summary_quick_view11);
      sKeys.put("layout/layout_summary_quick_view2_0", R.layout.layout_summary_quick_view2);
      sKeys.put("layout/layout_summary_quick_view20_0", R.layout.layout_summary_quick_view20);
      sKeys.put("layout/layout_summary_quick_view3_0", R.layout.layout_summary_quick_view3);
      sKeys.put("layout/layout_summary_quick_view5_0", R.layout.layout_summary_quick_view5);
      sKeys.put("layout/layout_summary_quick_view_water_0", R.layout.layout_summary_quick_view_water);
      sKeys.put("layout/layout_summary_view_0", R.layout.layout_summary_view);
      sKeys.put("layout/layout_wifi_waiting_0", R.layout.layout_wifi_waiting);
      sKeys.put("layout/location_item_0", R.layout.location_item);
      sKeys.put("layout/manage_users_item_0", R.layout.manage_users_item);
      sKeys.put("layout/notification_item_0", R.layout.notification_item);
      sKeys.put("layout/quick_common_new_types_0", R.layout.quick_common_new_types);
      sKeys.put("layout/quick_header_0", R.layout.quick_header);
      sKeys.put("layout/quick_new_probe_b_0", R.layout.quick_new_probe_b);
      sKeys.put("layout/quick_percentage_0", R.layout.quick_percentage);
      sKeys.put("layout/quick_rain_0", R.layout.quick_rain);
      sKeys.put("layout/quick_temp_0", R.layout.quick_temp);
      sKeys.put("layout/quick_temp_common_0", R.layout.quick_temp_common);
      sKeys.put("layout/quick_temp_probe_0", R.layout.quick_temp_probe);
      sKeys.put("layout/section_0", R.layout.section);
      sKeys.put("layout/select_device_item_0", R.layout.select_device_item);
      sKeys.put("layout/service_feed_item_0", R.layout.service_feed_item);
      sKeys.put("layout/share_item_0", R.layout.share_item);
      sKeys.put("layout/smartbox_item_0", R.layout.smartbox_item);
      sKeys.put("layout/smartbox_pin_item_0", R.layout.smartbox_pin_item);
      sKeys.put("layout/snapshot_header_0", R.layout.snapshot_header);
      sKeys.put("layout/summary_header_0", R.layout.summary_header);
      // Last of the 118 entries. Key order has no effect on HashMap lookups, so new entries can go
      // anywhere in this block.
      sKeys.put("layout/view_softap_0", R.layout.view_softap);
    }
  }
}
