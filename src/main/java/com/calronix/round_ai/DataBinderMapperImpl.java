/*
 * Turns a layout value and its inflated root view into the matching ViewDataBinding subclass, and
 * answers two reverse lookups: root-tag string to layout value, and variable index to variable
 * name. A static table gives each of the 81 known layouts a consecutive internal number from 1 to
 * 81. getDataBinder translates the caller's layoutId through that table, requires a non-null root
 * tag, compares the tag with the one string the layout accepts and constructs the binding; it
 * hands numbers 51 to 81 on to internalGetViewDataBinding1. Two nested holder classes keep the
 * reverse tables. An unknown layout yields null, and a known one with a missing or wrong tag
 * throws.
 */
package com.calronix.round_ai;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calronix.round_ai.databinding.ActivityAccountManagerBindingImpl;
import com.calronix.round_ai.databinding.ActivityAccountSettingBindingImpl;
import com.calronix.round_ai.databinding.ActivityAddCameraBindingImpl;
import com.calronix.round_ai.databinding.ActivityAddPaymentCardBindingImpl;
import com.calronix.round_ai.databinding.ActivityBlackboxBindingImpl;
import com.calronix.round_ai.databinding.ActivityCameraFlickerBindingImpl;
import com.calronix.round_ai.databinding.ActivityCameraPaymentHistoryBindingImpl;
import com.calronix.round_ai.databinding.ActivityCameraSdcardFormatBindingImpl;
import com.calronix.round_ai.databinding.ActivityCameraSettingBackupBindingImpl;
import com.calronix.round_ai.databinding.ActivityCameraSettingBindingImpl;
import com.calronix.round_ai.databinding.ActivityCameraTimezoneBindingImpl;
import com.calronix.round_ai.databinding.ActivityCustomerCenterBindingImpl;
import com.calronix.round_ai.databinding.ActivityFaqBindingImpl;
import com.calronix.round_ai.databinding.ActivityHomeBindingImpl;
import com.calronix.round_ai.databinding.ActivityLoginBindingImpl;
import com.calronix.round_ai.databinding.ActivityMainBindingImpl;
import com.calronix.round_ai.databinding.ActivityMotionDetectedLogBindingImpl;
import com.calronix.round_ai.databinding.ActivityMotionDetectedLogDetailBindingImpl;
import com.calronix.round_ai.databinding.ActivityMotionDetectedLogListBindingImpl;
import com.calronix.round_ai.databinding.ActivityMotionDetectedLogNewListBindingImpl;
import com.calronix.round_ai.databinding.ActivityPasswordResetBindingImpl;
import com.calronix.round_ai.databinding.ActivityQnaBindingImpl;
import com.calronix.round_ai.databinding.ActivityServiceSelectionBackupBindingImpl;
import com.calronix.round_ai.databinding.ActivityServiceSelectionBindingImpl;
import com.calronix.round_ai.databinding.ActivityServiceSelectionInAppBindingImpl;
import com.calronix.round_ai.databinding.ActivityServiceSelectionNewBindingImpl;
import com.calronix.round_ai.databinding.ActivityServiceSelectionNewInAppBindingImpl;
import com.calronix.round_ai.databinding.ActivitySettingBindingImpl;
import com.calronix.round_ai.databinding.ActivitySettingCameraInfoBindingImpl;
import com.calronix.round_ai.databinding.ActivitySettingFlickerBindingImpl;
import com.calronix.round_ai.databinding.ActivitySettingLanguageBindingImpl;
import com.calronix.round_ai.databinding.ActivitySettingVideoQualityBindingImpl;
import com.calronix.round_ai.databinding.ActivitySettingWifiResetBindingImpl;
import com.calronix.round_ai.databinding.ActivityStoreageSnapshotDetailBindingImpl;
import com.calronix.round_ai.databinding.ActivityStoreageVideoDetailBindingImpl;
import com.calronix.round_ai.databinding.ActivitySubUserBindingImpl;
import com.calronix.round_ai.databinding.ActivityVerificationBindingImpl;
import com.calronix.round_ai.databinding.ActivityWebviewBindingImpl;
import com.calronix.round_ai.databinding.ActivityWifiQrCodeBindingImpl;
import com.calronix.round_ai.databinding.ActivityWifiQrCodeNewBindingImpl;
import com.calronix.round_ai.databinding.ActivityWifiScanBindingImpl;
import com.calronix.round_ai.databinding.FragmentExoLiveBindingImpl;
import com.calronix.round_ai.databinding.FragmentExoLiveNewBindingImpl;
import com.calronix.round_ai.databinding.FragmentLiveBindingImpl;
import com.calronix.round_ai.databinding.FragmentRecordBackBindingImpl;
import com.calronix.round_ai.databinding.FragmentRecordBindingImpl;
import com.calronix.round_ai.databinding.FragmentStorageBindingImpl;
import com.calronix.round_ai.databinding.ListItemAlarmBindingImpl;
import com.calronix.round_ai.databinding.ListItemBrightnessBindingImpl;
import com.calronix.round_ai.databinding.ListItemCameraInfoBindingImpl;
import com.calronix.round_ai.databinding.ListItemCardBindingImpl;
import com.calronix.round_ai.databinding.ListItemCheckQnaBindingImpl;
import com.calronix.round_ai.databinding.ListItemExpouseControlBindingImpl;
import com.calronix.round_ai.databinding.ListItemFaqBindingImpl;
import com.calronix.round_ai.databinding.ListItemHomeBindingImpl;
import com.calronix.round_ai.databinding.ListItemInstallLocationBindingImpl;
import com.calronix.round_ai.databinding.ListItemLanguageBindingImpl;
import com.calronix.round_ai.databinding.ListItemMotionDetectedLogBindingImpl;
import com.calronix.round_ai.databinding.ListItemMotionDetectedLogListBindingImpl;
import com.calronix.round_ai.databinding.ListItemMotionDetectedLogNewListBindingImpl;
import com.calronix.round_ai.databinding.ListItemNewRecordBindingImpl;
import com.calronix.round_ai.databinding.ListItemNewStorageVideoBackupBindingImpl;
import com.calronix.round_ai.databinding.ListItemNewStorageVideoBindingImpl;
import com.calronix.round_ai.databinding.ListItemPaymentHistoryBindingImpl;
import com.calronix.round_ai.databinding.ListItemRecordBindingImpl;
import com.calronix.round_ai.databinding.ListItemRecordDetailBindingImpl;
import com.calronix.round_ai.databinding.ListItemSelectCardBindingImpl;
import com.calronix.round_ai.databinding.ListItemSerivceBindingImpl;
import com.calronix.round_ai.databinding.ListItemServiceCameraBindingImpl;
import com.calronix.round_ai.databinding.ListItemServiceTypeBindingImpl;
import com.calronix.round_ai.databinding.ListItemSettingCameraBindingImpl;
import com.calronix.round_ai.databinding.ListItemStorageSnapshotBindingImpl;
import com.calronix.round_ai.databinding.ListItemStorageVideoBindingImpl;
import com.calronix.round_ai.databinding.ListItemSubUserBindingImpl;
import com.calronix.round_ai.databinding.ListItemTestRecordBindingImpl;
import com.calronix.round_ai.databinding.ListItemTimezoneBindingImpl;
import com.calronix.round_ai.databinding.ListItemVideoQualityBindingImpl;
import com.calronix.round_ai.databinding.MainContentBindingImpl;
import com.calronix.round_ai.databinding.NavHeaderBindingImpl;
import com.calronix.round_ai.databinding.TestMergeBindingImpl;
import com.calronix.round_ai.databinding.TestMultiBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields. Every method reads only the static tables, which are filled during
 * class initialisation and are not written afterwards by the code here, so one instance can answer
 * any number of lookups in any order. The overridden lookups are independent of each other, and
 * none has to be called before another.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers start at 1, and each constant is exactly one above the previous, so the 81
   * layouts fill 1 to 81 without gaps. The value 0 is left unassigned and must stay so:
   * INTERNAL_LAYOUT_ID_LOOKUP answers 0 for a layout it does not hold, and getDataBinder reads any
   * result not above 0 as unknown.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTMANAGER = 1;

  /**
   * Constants, static-block entries, switch cases and InnerLayoutIdLookup entries all run in the
   * same order, sorted by layout name. Inserting a layout in sorted position therefore means
   * editing four places, and every later constant shifts up by one, which can move a layout across
   * the 50/51 boundary between the two switches.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTSETTING = 2;

  private static final int LAYOUT_ACTIVITYADDCAMERA = 3;

  private static final int LAYOUT_ACTIVITYADDPAYMENTCARD = 4;

  private static final int LAYOUT_ACTIVITYBLACKBOX = 5;

  private static final int LAYOUT_ACTIVITYCAMERAFLICKER = 6;

  private static final int LAYOUT_ACTIVITYCAMERAPAYMENTHISTORY = 7;

  private static final int LAYOUT_ACTIVITYCAMERASDCARDFORMAT = 8;

  private static final int LAYOUT_ACTIVITYCAMERASETTING = 9;

  private static final int LAYOUT_ACTIVITYCAMERASETTINGBACKUP = 10;

  private static final int LAYOUT_ACTIVITYCAMERATIMEZONE = 11;

  private static final int LAYOUT_ACTIVITYCUSTOMERCENTER = 12;

  private static final int LAYOUT_ACTIVITYFAQ = 13;

  private static final int LAYOUT_ACTIVITYHOME = 14;

  private static final int LAYOUT_ACTIVITYLOGIN = 15;

  private static final int LAYOUT_ACTIVITYMAIN = 16;

  private static final int LAYOUT_ACTIVITYMOTIONDETECTEDLOG = 17;

  private static final int LAYOUT_ACTIVITYMOTIONDETECTEDLOGDETAIL = 18;

  private static final int LAYOUT_ACTIVITYMOTIONDETECTEDLOGLIST = 19;

  private static final int LAYOUT_ACTIVITYMOTIONDETECTEDLOGNEWLIST = 20;

  private static final int LAYOUT_ACTIVITYPASSWORDRESET = 21;

  private static final int LAYOUT_ACTIVITYQNA = 22;

  private static final int LAYOUT_ACTIVITYSERVICESELECTION = 23;

  private static final int LAYOUT_ACTIVITYSERVICESELECTIONBACKUP = 24;

  private static final int LAYOUT_ACTIVITYSERVICESELECTIONINAPP = 25;

  private static final int LAYOUT_ACTIVITYSERVICESELECTIONNEW = 26;

  private static final int LAYOUT_ACTIVITYSERVICESELECTIONNEWINAPP = 27;

  private static final int LAYOUT_ACTIVITYSETTING = 28;

  private static final int LAYOUT_ACTIVITYSETTINGCAMERAINFO = 29;

  private static final int LAYOUT_ACTIVITYSETTINGFLICKER = 30;

  private static final int LAYOUT_ACTIVITYSETTINGLANGUAGE = 31;

  private static final int LAYOUT_ACTIVITYSETTINGVIDEOQUALITY = 32;

  private static final int LAYOUT_ACTIVITYSETTINGWIFIRESET = 33;

  private static final int LAYOUT_ACTIVITYSTOREAGESNAPSHOTDETAIL = 34;

  private static final int LAYOUT_ACTIVITYSTOREAGEVIDEODETAIL = 35;

  private static final int LAYOUT_ACTIVITYSUBUSER = 36;

  private static final int LAYOUT_ACTIVITYVERIFICATION = 37;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 38;

  private static final int LAYOUT_ACTIVITYWIFIQRCODE = 39;

  private static final int LAYOUT_ACTIVITYWIFIQRCODENEW = 40;

  private static final int LAYOUT_ACTIVITYWIFISCAN = 41;

  /**
   * Numbers 42 to 47 cover the fragment layouts. They sit below 51, so their cases live in the
   * first switch of getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTEXOLIVE = 42;

  private static final int LAYOUT_FRAGMENTEXOLIVENEW = 43;

  private static final int LAYOUT_FRAGMENTLIVE = 44;

  private static final int LAYOUT_FRAGMENTRECORD = 45;

  private static final int LAYOUT_FRAGMENTRECORDBACK = 46;

  private static final int LAYOUT_FRAGMENTSTORAGE = 47;

  /**
   * List-item layouts begin at 48. Only 48, 49 and 50 fall in the first switch; the rest, from 51
   * up, are resolved by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_LISTITEMALARM = 48;

  private static final int LAYOUT_LISTITEMBRIGHTNESS = 49;

  /**
   * 50 is the last number the first switch in getDataBinder handles itself. Moving its case into
   * the second method would strand it: (50 - 1) / 50 is 0, so getDataBinder would never forward it
   * and would return null.
   */
  private static final int LAYOUT_LISTITEMCAMERAINFO = 50;

  /**
   * 51 is the first number forwarded: (51 - 1) / 50 = 50 / 50 = 1. getDataBinder therefore passes
   * it, with the tag already read, to internalGetViewDataBinding1, where its case lives.
   */
  private static final int LAYOUT_LISTITEMCARD = 51;

  private static final int LAYOUT_LISTITEMCHECKQNA = 52;

  private static final int LAYOUT_LISTITEMEXPOUSECONTROL = 53;

  private static final int LAYOUT_LISTITEMFAQ = 54;

  private static final int LAYOUT_LISTITEMHOME = 55;

  private static final int LAYOUT_LISTITEMINSTALLLOCATION = 56;

  private static final int LAYOUT_LISTITEMLANGUAGE = 57;

  private static final int LAYOUT_LISTITEMMOTIONDETECTEDLOG = 58;

  private static final int LAYOUT_LISTITEMMOTIONDETECTEDLOGLIST = 59;

  private static final int LAYOUT_LISTITEMMOTIONDETECTEDLOGNEWLIST = 60;

  private static final int LAYOUT_LISTITEMNEWRECORD = 61;

  private static final int LAYOUT_LISTITEMNEWSTORAGEVIDEO = 62;

  private static final int LAYOUT_LISTITEMNEWSTORAGEVIDEOBACKUP = 63;

  private static final int LAYOUT_LISTITEMPAYMENTHISTORY = 64;

  private static final int LAYOUT_LISTITEMRECORD = 65;

  private static final int LAYOUT_LISTITEMRECORDDETAIL = 66;

  private static final int LAYOUT_LISTITEMSELECTCARD = 67;

  private static final int LAYOUT_LISTITEMSERIVCE = 68;

  private static final int LAYOUT_LISTITEMSERVICECAMERA = 69;

  private static final int LAYOUT_LISTITEMSERVICETYPE = 70;

  private static final int LAYOUT_LISTITEMSETTINGCAMERA = 71;

  private static final int LAYOUT_LISTITEMSTORAGESNAPSHOT = 72;

  private static final int LAYOUT_LISTITEMSTORAGEVIDEO = 73;

  private static final int LAYOUT_LISTITEMSUBUSER = 74;

  private static final int LAYOUT_LISTITEMTESTRECORD = 75;

  private static final int LAYOUT_LISTITEMTIMEZONE = 76;

  private static final int LAYOUT_LISTITEMVIDEOQUALITY = 77;

  /**
   * Numbers 78 to 81 are the four layouts outside the activity, fragment and list-item name
   * groups. They share the upper range with the list items and so are resolved in the second
   * switch.
   */
  private static final int LAYOUT_MAINCONTENT = 78;

  private static final int LAYOUT_NAVHEADER = 79;

  private static final int LAYOUT_TESTMERGE = 80;

  /**
   * 81 is the top of the range and matches the capacity of 81 given to INTERNAL_LAYOUT_ID_LOOKUP
   * and to InnerLayoutIdLookup.sKeys. Forwarding covers 51 to 100 only: a layout numbered 101
   * would give (101 - 1) / 50 = 2, match neither switch, and come back from getDataBinder as null.
   */
  private static final int LAYOUT_TESTMULTI = 81;

  /**
   * Translates the caller's layoutId into the internal number used by the switches. SparseIntArray
   * stores int keys and values without boxing and keeps its keys sorted for binary-search lookup.
   * Its get(key) returns 0 when the key is absent, and that 0 is how getDataBinder recognises a
   * layout this mapper does not know. Putting the same key twice would keep only the later value.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(81);

  static {
    // Runs once, when the class is initialised, so the table is full before any getDataBinder call
    // can read it. Each put pairs one layout value with its internal number. For example, the
    // activity_account_manager value maps to 1, which selects the first case of the first switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_manager, LAYOUT_ACTIVITYACCOUNTMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_setting, LAYOUT_ACTIVITYACCOUNTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_camera, LAYOUT_ACTIVITYADDCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_payment_card, LAYOUT_ACTIVITYADDPAYMENTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blackbox, LAYOUT_ACTIVITYBLACKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_flicker, LAYOUT_ACTIVITYCAMERAFLICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_payment_history, LAYOUT_ACTIVITYCAMERAPAYMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_sdcard_format, LAYOUT_ACTIVITYCAMERASDCARDFORMAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_setting, LAYOUT_ACTIVITYCAMERASETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_setting_backup, LAYOUT_ACTIVITYCAMERASETTINGBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_timezone, LAYOUT_ACTIVITYCAMERATIMEZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_center, LAYOUT_ACTIVITYCUSTOMERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faq, LAYOUT_ACTIVITYFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // Example trace: getDataBinder called with the activity_main value gets 16 from this entry. It
    // then needs a root tag equal to "layout/activity_main_0" to build ActivityMainBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_motion_detected_log, LAYOUT_ACTIVITYMOTIONDETECTEDLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_motion_detected_log_detail, LAYOUT_ACTIVITYMOTIONDETECTEDLOGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_motion_detected_log_list, LAYOUT_ACTIVITYMOTIONDETECTEDLOGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_motion_detected_log_new_list, LAYOUT_ACTIVITYMOTIONDETECTEDLOGNEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password_reset, LAYOUT_ACTIVITYPASSWORDRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qna, LAYOUT_ACTIVITYQNA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_selection, LAYOUT_ACTIVITYSERVICESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_selection_backup, LAYOUT_ACTIVITYSERVICESELECTIONBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_selection_in_app, LAYOUT_ACTIVITYSERVICESELECTIONINAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_selection_new, LAYOUT_ACTIVITYSERVICESELECTIONNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_selection_new_in_app, LAYOUT_ACTIVITYSERVICESELECTIONNEWINAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_camera_info, LAYOUT_ACTIVITYSETTINGCAMERAINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_flicker, LAYOUT_ACTIVITYSETTINGFLICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_language, LAYOUT_ACTIVITYSETTINGLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_video_quality, LAYOUT_ACTIVITYSETTINGVIDEOQUALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_wifi_reset, LAYOUT_ACTIVITYSETTINGWIFIRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_storeage_snapshot_detail, LAYOUT_ACTIVITYSTOREAGESNAPSHOTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_storeage_video_detail, LAYOUT_ACTIVITYSTOREAGEVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_user, LAYOUT_ACTIVITYSUBUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verification, LAYOUT_ACTIVITYVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wifi_qr_code, LAYOUT_ACTIVITYWIFIQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wifi_qr_code_new, LAYOUT_ACTIVITYWIFIQRCODENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wifi_scan, LAYOUT_ACTIVITYWIFISCAN);
    // Fragment layouts map to 42 through 47, and all of them are handled in the first switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exo_live, LAYOUT_FRAGMENTEXOLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exo_live_new, LAYOUT_FRAGMENTEXOLIVENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live, LAYOUT_FRAGMENTLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record, LAYOUT_FRAGMENTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record_back, LAYOUT_FRAGMENTRECORDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_storage, LAYOUT_FRAGMENTSTORAGE);
    // From here to the end, the entries map layouts to 48 through 81. Only the first three of
    // these stay in the first switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_alarm, LAYOUT_LISTITEMALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_brightness, LAYOUT_LISTITEMBRIGHTNESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_camera_info, LAYOUT_LISTITEMCAMERAINFO);
    // list_item_card maps to 51, the first internal number routed through
    // internalGetViewDataBinding1 instead of being resolved in getDataBinder itself.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_card, LAYOUT_LISTITEMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_check_qna, LAYOUT_LISTITEMCHECKQNA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_expouse_control, LAYOUT_LISTITEMEXPOUSECONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_faq, LAYOUT_LISTITEMFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_home, LAYOUT_LISTITEMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_install_location, LAYOUT_LISTITEMINSTALLLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_language, LAYOUT_LISTITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_motion_detected_log, LAYOUT_LISTITEMMOTIONDETECTEDLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_motion_detected_log_list, LAYOUT_LISTITEMMOTIONDETECTEDLOGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_motion_detected_log_new_list, LAYOUT_LISTITEMMOTIONDETECTEDLOGNEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_new_record, LAYOUT_LISTITEMNEWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_new_storage_video, LAYOUT_LISTITEMNEWSTORAGEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_new_storage_video_backup, LAYOUT_LISTITEMNEWSTORAGEVIDEOBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_payment_history, LAYOUT_LISTITEMPAYMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_record, LAYOUT_LISTITEMRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_record_detail, LAYOUT_LISTITEMRECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_select_card, LAYOUT_LISTITEMSELECTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_serivce, LAYOUT_LISTITEMSERIVCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_service_camera, LAYOUT_LISTITEMSERVICECAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_service_type, LAYOUT_LISTITEMSERVICETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_setting_camera, LAYOUT_LISTITEMSETTINGCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_storage_snapshot, LAYOUT_LISTITEMSTORAGESNAPSHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_storage_video, LAYOUT_LISTITEMSTORAGEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_sub_user, LAYOUT_LISTITEMSUBUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_test_record, LAYOUT_LISTITEMTESTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_timezone, LAYOUT_LISTITEMTIMEZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_video_quality, LAYOUT_LISTITEMVIDEOQUALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_content, LAYOUT_MAINCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header, LAYOUT_NAVHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test_merge, LAYOUT_TESTMERGE);
    // Last of the 81 entries, mapping to 81. The number of entries equals the capacity requested
    // when the SparseIntArray was created.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test_multi, LAYOUT_TESTMULTI);
  }

  /**
   * Builds the binding for one root view, in a fixed order of steps. It translates layoutId to an
   * internal number and stops with null if that number is 0. It then reads and requires the root
   * tag, and lets the switch pick the binding class and compare the tag with the one string that
   * class accepts. Numbers 1 to 50 are settled in this method. Numbers from 51 go to
   * internalGetViewDataBinding1 with the tag already fetched, so the tag is read only once per
   * call. Every matched case either returns a new binding or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId absent from the table comes back as 0, so the branch below is skipped and the
    // method returns null. The view's tag is never read in that case, so an untagged view of an
    // unknown layout does not throw.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch so that this method and internalGetViewDataBinding1 test
      // the same value. Its type is Object, and only a String can satisfy the equals checks below.
      final Object tag = view.getTag();
      // Every known layout requires a tag, whichever switch would handle it. A missing tag fails
      // here with a RuntimeException before any binding class is chosen, not as a mismatch inside
      // a case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only internal numbers 1 to 50 have cases in this switch, and there is no default. Numbers
      // 51 to 81 therefore drop out of it untouched and reach the forwarding test below. No case
      // falls through to the next, because each one ends in a return or a throw.
      switch(localizedLayoutId) {
        // Worked trace for the first case: the layoutId for activity_account_manager gives
        // internal number 1 from the lookup. With the root tag
        // "layout/activity_account_manager_0", the next lines return a new
        // ActivityAccountManagerBindingImpl built from the component and the view.
        case  LAYOUT_ACTIVITYACCOUNTMANAGER: {
          // The literal is the receiver of equals, so the comparison is false for any tag that is
          // not a String with exactly these characters, including the tag of another layout such
          // as "layout/activity_faq_0". The same pattern repeats in every case of both switches.
          if ("layout/activity_account_manager_0".equals(tag)) {
            return new ActivityAccountManagerBindingImpl(component, view);
          }
          // A tag that does not match is reported, not ignored. The message names the expected
          // layout and appends the received tag through its toString. A view inflated from a
          // different layout than the layoutId claims is thus stopped here, before it can be bound
          // to the wrong class.
          throw new IllegalArgumentException("The tag for activity_account_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTSETTING: {
          if ("layout/activity_account_setting_0".equals(tag)) {
            return new ActivityAccountSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDCAMERA: {
          if ("layout/activity_add_camera_0".equals(tag)) {
            return new ActivityAddCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDPAYMENTCARD: {
          if ("layout/activity_add_payment_card_0".equals(tag)) {
            return new ActivityAddPaymentCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_payment_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLACKBOX: {
          if ("layout/activity_blackbox_0".equals(tag)) {
            return new ActivityBlackboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_blackbox is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMERAFLICKER: {
          if ("layout/activity_camera_flicker_0".equals(tag)) {
            return new ActivityCameraFlickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera_flicker is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMERAPAYMENTHISTORY: {
          if ("layout/activity_camera_payment_history_0".equals(tag)) {
            return new ActivityCameraPaymentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera_payment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMERASDCARDFORMAT: {
          if ("layout/activity_camera_sdcard_format_0".equals(tag)) {
            return new ActivityCameraSdcardFormatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera_sdcard_format is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMERASETTING: {
          if ("layout/activity_camera_setting_0".equals(tag)) {
            return new ActivityCameraSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMERASETTINGBACKUP: {
          if ("layout/activity_camera_setting_backup_0".equals(tag)) {
            return new ActivityCameraSettingBackupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera_setting_backup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMERATIMEZONE: {
          if ("layout/activity_camera_timezone_0".equals(tag)) {
            return new ActivityCameraTimezoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera_timezone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMERCENTER: {
          if ("layout/activity_customer_center_0".equals(tag)) {
            return new ActivityCustomerCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAQ: {
          if ("layout/activity_faq_0".equals(tag)) {
            return new ActivityFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_faq is invalid. Received: " + tag);
        }
        // Example of a mismatch: passing the activity_home value with a root tagged
        // "layout/activity_login_0" reaches this case as 14. It throws with the activity_home
        // message, because that tag belongs to internal number 15.
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOTIONDETECTEDLOG: {
          if ("layout/activity_motion_detected_log_0".equals(tag)) {
            return new ActivityMotionDetectedLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_motion_detected_log is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOTIONDETECTEDLOGDETAIL: {
          if ("layout/activity_motion_detected_log_detail_0".equals(tag)) {
            return new ActivityMotionDetectedLogDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_motion_detected_log_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOTIONDETECTEDLOGLIST: {
          if ("layout/activity_motion_detected_log_list_0".equals(tag)) {
            return new ActivityMotionDetectedLogListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_motion_detected_log_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOTIONDETECTEDLOGNEWLIST: {
          if ("layout/activity_motion_detected_log_new_list_0".equals(tag)) {
            return new ActivityMotionDetectedLogNewListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_motion_detected_log_new_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSWORDRESET: {
          if ("layout/activity_password_reset_0".equals(tag)) {
            return new ActivityPasswordResetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_password_reset is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQNA: {
          if ("layout/activity_qna_0".equals(tag)) {
            return new ActivityQnaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qna is invalid. Received: " + tag);
        }
        // The comparison is on the whole string. A tag for activity_service_selection_backup (24)
        // or activity_service_selection_new (26), whose names begin with this one, therefore never
        // satisfies this case.
        case  LAYOUT_ACTIVITYSERVICESELECTION: {
          if ("layout/activity_service_selection_0".equals(tag)) {
            return new ActivityServiceSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICESELECTIONBACKUP: {
          if ("layout/activity_service_selection_backup_0".equals(tag)) {
            return new ActivityServiceSelectionBackupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_selection_backup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICESELECTIONINAPP: {
          if ("layout/activity_service_selection_in_app_0".equals(tag)) {
            return new ActivityServiceSelectionInAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_selection_in_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICESELECTIONNEW: {
          if ("layout/activity_service_selection_new_0".equals(tag)) {
            return new ActivityServiceSelectionNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_selection_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICESELECTIONNEWINAPP: {
          if ("layout/activity_service_selection_new_in_app_0".equals(tag)) {
            return new ActivityServiceSelectionNewInAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_selection_new_in_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGCAMERAINFO: {
          if ("layout/activity_setting_camera_info_0".equals(tag)) {
            return new ActivitySettingCameraInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_camera_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGFLICKER: {
          if ("layout/activity_setting_flicker_0".equals(tag)) {
            return new ActivitySettingFlickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_flicker is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGLANGUAGE: {
          if ("layout/activity_setting_language_0".equals(tag)) {
            return new ActivitySettingLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGVIDEOQUALITY: {
          if ("layout/activity_setting_video_quality_0".equals(tag)) {
            return new ActivitySettingVideoQualityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_video_quality is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGWIFIRESET: {
          if ("layout/activity_setting_wifi_reset_0".equals(tag)) {
            return new ActivitySettingWifiResetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_wifi_reset is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOREAGESNAPSHOTDETAIL: {
          if ("layout/activity_storeage_snapshot_detail_0".equals(tag)) {
            return new ActivityStoreageSnapshotDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_storeage_snapshot_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOREAGEVIDEODETAIL: {
          if ("layout/activity_storeage_video_detail_0".equals(tag)) {
            return new ActivityStoreageVideoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_storeage_video_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBUSER: {
          if ("layout/activity_sub_user_0".equals(tag)) {
            return new ActivitySubUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFICATION: {
          if ("layout/activity_verification_0".equals(tag)) {
            return new ActivityVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWIFIQRCODE: {
          if ("layout/activity_wifi_qr_code_0".equals(tag)) {
            return new ActivityWifiQrCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wifi_qr_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWIFIQRCODENEW: {
          if ("layout/activity_wifi_qr_code_new_0".equals(tag)) {
            return new ActivityWifiQrCodeNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wifi_qr_code_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWIFISCAN: {
          if ("layout/activity_wifi_scan_0".equals(tag)) {
            return new ActivityWifiScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wifi_scan is invalid. Received: " + tag);
        }
        // Fragment cases follow the same rule as the activity ones. The only accepted tag is the
        // layout name written as "layout/<name>_0", and nothing else passes.
        case  LAYOUT_FRAGMENTEXOLIVE: {
          if ("layout/fragment_exo_live_0".equals(tag)) {
            return new FragmentExoLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exo_live is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXOLIVENEW: {
          if ("layout/fragment_exo_live_new_0".equals(tag)) {
            return new FragmentExoLiveNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exo_live_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVE: {
          if ("layout/fragment_live_0".equals(tag)) {
            return new FragmentLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECORD: {
          if ("layout/fragment_record_0".equals(tag)) {
            return new FragmentRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECORDBACK: {
          if ("layout/fragment_record_back_0".equals(tag)) {
            return new FragmentRecordBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_record_back is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTORAGE: {
          if ("layout/fragment_storage_0".equals(tag)) {
            return new FragmentStorageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_storage is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMALARM: {
          if ("layout/list_item_alarm_0".equals(tag)) {
            return new ListItemAlarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_alarm is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBRIGHTNESS: {
          if ("layout/list_item_brightness_0".equals(tag)) {
            return new ListItemBrightnessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_brightness is invalid. Received: " + tag);
        }
        // Last case of this switch, internal number 50. Any number above it leaves the switch
        // without a match.
        case  LAYOUT_LISTITEMCAMERAINFO: {
          if ("layout/list_item_camera_info_0".equals(tag)) {
            return new ListItemCameraInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_camera_info is invalid. Received: " + tag);
        }
      }
      // Layouts 51 and above are handled by the second lookup method.
      if((localizedLayoutId - 1) / 50 == 1) {
        // The division groups internal numbers in blocks of 50: 1 to 50 give 0, and 51 to 100 give
        // 1. Numbers 1 to 50 never get this far because their cases return or throw, so in
        // practice only 51 to 81 are forwarded. For example, 75 gives (75 - 1) / 50 = 74 / 50 = 1
        // and reaches the list_item_test_record case.
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
    }
    // Reached when the lookup returned 0, and also for any internal number from 101 up, since
    // those fail the block test above. Callers receive null for an unknown layout, not an
    // exception.
    return null;
  }

  /**
   * Second half of getDataBinder's dispatch, covering internal numbers 51 to 81. It receives the
   * tag already read and null-checked by its caller, so it does not repeat that check. If it were
   * called with a null tag, every case would throw an IllegalArgumentException reporting null,
   * instead of the RuntimeException that getDataBinder gives.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Cases run from 51 to 81 with no default, and each again ends in a return or a throw.
    switch(internalId) {
      // Worked trace: the list_item_card value maps to 51 in the static table, and getDataBinder
      // forwards it because (51 - 1) / 50 = 1. A root tag of "layout/list_item_card_0" then yields
      // a new ListItemCardBindingImpl.
      case  LAYOUT_LISTITEMCARD: {
        if ("layout/list_item_card_0".equals(tag)) {
          return new ListItemCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCHECKQNA: {
        if ("layout/list_item_check_qna_0".equals(tag)) {
          return new ListItemCheckQnaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_check_qna is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMEXPOUSECONTROL: {
        if ("layout/list_item_expouse_control_0".equals(tag)) {
          return new ListItemExpouseControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_expouse_control is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFAQ: {
        if ("layout/list_item_faq_0".equals(tag)) {
          return new ListItemFaqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_faq is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMHOME: {
        if ("layout/list_item_home_0".equals(tag)) {
          return new ListItemHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_home is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMINSTALLLOCATION: {
        if ("layout/list_item_install_location_0".equals(tag)) {
          return new ListItemInstallLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_install_location is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMLANGUAGE: {
        if ("layout/list_item_language_0".equals(tag)) {
          return new ListItemLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_language is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMOTIONDETECTEDLOG: {
        if ("layout/list_item_motion_detected_log_0".equals(tag)) {
          return new ListItemMotionDetectedLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_motion_detected_log is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMOTIONDETECTEDLOGLIST: {
        if ("layout/list_item_motion_detected_log_list_0".equals(tag)) {
          return new ListItemMotionDetectedLogListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_motion_detected_log_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMOTIONDETECTEDLOGNEWLIST: {
        if ("layout/list_item_motion_detected_log_new_list_0".equals(tag)) {
          return new ListItemMotionDetectedLogNewListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_motion_detected_log_new_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMNEWRECORD: {
        if ("layout/list_item_new_record_0".equals(tag)) {
          return new ListItemNewRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_new_record is invalid. Received: " + tag);
      }
      // Numbers 62 and 63 are separate layouts, each with its own tag. A root tagged for one of
      // them is rejected by the other's case, even though their names share a prefix.
      case  LAYOUT_LISTITEMNEWSTORAGEVIDEO: {
        if ("layout/list_item_new_storage_video_0".equals(tag)) {
          return new ListItemNewStorageVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_new_storage_video is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMNEWSTORAGEVIDEOBACKUP: {
        if ("layout/list_item_new_storage_video_backup_0".equals(tag)) {
          return new ListItemNewStorageVideoBackupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_new_storage_video_backup is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPAYMENTHISTORY: {
        if ("layout/list_item_payment_history_0".equals(tag)) {
          return new ListItemPaymentHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_payment_history is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMRECORD: {
        if ("layout/list_item_record_0".equals(tag)) {
          return new ListItemRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_record is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMRECORDDETAIL: {
        if ("layout/list_item_record_detail_0".equals(tag)) {
          return new ListItemRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_record_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSELECTCARD: {
        if ("layout/list_item_select_card_0".equals(tag)) {
          return new ListItemSelectCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_select_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSERIVCE: {
        if ("layout/list_item_serivce_0".equals(tag)) {
          return new ListItemSerivceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_serivce is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSERVICECAMERA: {
        if ("layout/list_item_service_camera_0".equals(tag)) {
          return new ListItemServiceCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_service_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSERVICETYPE: {
        if ("layout/list_item_service_type_0".equals(tag)) {
          return new ListItemServiceTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_service_type is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSETTINGCAMERA: {
        if ("layout/list_item_setting_camera_0".equals(tag)) {
          return new ListItemSettingCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_setting_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSTORAGESNAPSHOT: {
        if ("layout/list_item_storage_snapshot_0".equals(tag)) {
          return new ListItemStorageSnapshotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_storage_snapshot is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSTORAGEVIDEO: {
        if ("layout/list_item_storage_video_0".equals(tag)) {
          return new ListItemStorageVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_storage_video is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSUBUSER: {
        if ("layout/list_item_sub_user_0".equals(tag)) {
          return new ListItemSubUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_sub_user is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTESTRECORD: {
        if ("layout/list_item_test_record_0".equals(tag)) {
          return new ListItemTestRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_test_record is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTIMEZONE: {
        if ("layout/list_item_timezone_0".equals(tag)) {
          return new ListItemTimezoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_timezone is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMVIDEOQUALITY: {
        if ("layout/list_item_video_quality_0".equals(tag)) {
          return new ListItemVideoQualityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_video_quality is invalid. Received: " + tag);
      }
      // Numbers 78 to 81 belong to layouts outside the list_item group. They are still above 50,
      // so they are resolved here and not in the first switch.
      case  LAYOUT_MAINCONTENT: {
        if ("layout/main_content_0".equals(tag)) {
          return new MainContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_content is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVHEADER: {
        if ("layout/nav_header_0".equals(tag)) {
          return new NavHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_header is invalid. Received: " + tag);
      }
      case  LAYOUT_TESTMERGE: {
        if ("layout/test_merge_0".equals(tag)) {
          return new TestMergeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for test_merge is invalid. Received: " + tag);
      }
      // Case 81, the highest internal number. A layout numbered after it would need its case here,
      // and only while its number stays at or below 100.
      case  LAYOUT_TESTMULTI: {
        if ("layout/test_multi_0".equals(tag)) {
          return new TestMultiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for test_multi is invalid. Received: " + tag);
      }
    }
    // Returns null for an internal number without a case here. getDataBinder forwards every number
    // from 51 to 100, so a number from 82 to 100 would end on this line.
    return null;
  }

  /**
   * Multi-root overload, which takes an array of root views. It validates the input and the first
   * root's tag the same way as the single-view form. It contains no switch, so every path that
   * does not throw returns null. Only views[0] is examined; later array elements are never read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before the table is consulted, so the views[0] access
    // below never goes out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, the first root must carry a tag. For an unknown layout the tag is not
    // read at all, as in the single-view overload.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both by a known layout with a tagged first root and by any unknown layout. The
    // result is null in both cases, so callers cannot tell the two apart from the return value.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: given a root tag string, it returns the layout
   * value whose binding expects that tag, or 0 when there is none. For example,
   * "layout/nav_header_0" returns the nav_header value, while "layout/nav_header" or any other
   * unlisted string returns 0. The first read of InnerLayoutIdLookup here is what initialises that
   * holder class.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0 without touching InnerLayoutIdLookup, so that class is not
    // initialised for such calls.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key, and the value type is Integer. The result is
    // therefore kept boxed here and checked on the next line.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing, because unboxing a null Integer throws
    // NullPointerException. Without it, every unknown tag would throw instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a variable index to its name through InnerBrLookup. For example, 0 gives "_all", 2 gives
   * "playstore", and any index without an entry, such as 4 or -1, gives null, because
   * SparseArray.get returns null for a missing key. Unlike getLayoutId, no default value replaces
   * the null, so callers must handle it.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // There is no range check: negative or large indices are simply looked up and miss. The first
    // call initialises InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mapper this one depends on, as a one-element list. A new ArrayList and a new
   * mapper instance are created on every call, so each caller gets its own list and changing it
   * does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The class name is fully qualified because its simple name, DataBinderMapperImpl, is the same
    // as this class's own name, and importing it would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the index-to-name table used by convertBrIdToString. As a nested static class, it
   * is initialised on the first access to sKeys, so the table is built only when that method is
   * first called. The JVM runs its static block exactly once, even if several threads arrive
   * together.
   */
  private static class InnerBrLookup {
    /**
     * Created with a capacity of 5 and given 4 entries under the keys 0 to 3. SparseArray keeps
     * the keys in a sorted array and finds them by binary search.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Indices are dense from 0. convertBrIdToString returns one of these four strings for 0 to 3
      // and null for every other int.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "playstore");
      sKeys.put(3, "user");
    }
  }

  /**
   * Holder for the tag-to-layout table used by getLayoutId, initialised on the first read of sKeys
   * in the same way as InnerBrLookup. Its 81 keys are exactly the tag strings accepted by the
   * switches in getDataBinder and internalGetViewDataBinding1, and the two sets must be kept in
   * step. A tag present in one but not the other makes getLayoutId and getDataBinder disagree
   * about that layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap is used because the keys are strings. It is created with capacity 81, the number
     * of entries put below, and since the keys are distinct no put overwrites another.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(81);

    static {
      // Each key is the layout name written as "layout/<name>_0", and each value is the same
      // layout value that the outer static block maps to an internal number. Calling getLayoutId
      // and then getDataBinder with the result therefore leads back to the binding class for that
      // tag.
      sKeys.put("layout/activity_account_manager_0", com.calronix.round_ai.R.layout.activity_account_manager);
      sKeys.put("layout/activity_account_setting_0", com.calronix.round_ai.R.layout.activity_account_setting);
      sKeys.put("layout/activity_add_camera_0", com.calronix.round_ai.R.layout.activity_add_camera);
      sKeys.put("layout/activity_add_payment_card_0", com.calronix.round_ai.R.layout.activity_add_payment_card);
      sKeys.put("layout/activity_blackbox_0", com.calronix.round_ai.R.layout.activity_blackbox);
      sKeys.put("layout/activity_camera_flicker_0", com.calronix.round_ai.R.layout.activity_camera_flicker);
      sKeys.put("layout/activity_camera_payment_history_0", com.calronix.round_ai.R.layout.activity_camera_payment_history);
      sKeys.put("layout/activity_camera_sdcard_format_0", com.calronix.round_ai.R.layout.activity_camera_sdcard_format);
      sKeys.put("layout/activity_camera_setting_0", com.calronix.round_ai.R.layout.activity_camera_setting);
      sKeys.put("layout/activity_camera_setting_backup_0", com.calronix.round_ai.R.layout.activity_camera_setting_backup);
      sKeys.put("layout/activity_camera_timezone_0", com.calronix.round_ai.R.layout.activity_camera_timezone);
      sKeys.put("layout/activity_customer_center_0", com.calronix.round_ai.R.layout.activity_customer_center);
      sKeys.put("layout/activity_faq_0", com.calronix.round_ai.R.layout.activity_faq);
      sKeys.put("layout/activity_home_0", com.calronix.round_ai.R.layout.activity_home);
      sKeys.put("layout/activity_login_0", com.calronix.round_ai.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.calronix.round_ai.R.layout.activity_main);
      sKeys.put("layout/activity_motion_detected_log_0", com.calronix.round_ai.R.layout.activity_motion_detected_log);
      sKeys.put("layout/activity_motion_detected_log_detail_0", com.calronix.round_ai.R.layout.activity_motion_detected_log_detail);
      sKeys.put("layout/activity_motion_detected_log_list_0", com.calronix.round_ai.R.layout.activity_motion_detected_log_list);
      sKeys.put("layout/activity_motion_detected_log_new_list_0", com.calronix.round_ai.R.layout.activity_motion_detected_log_new_list);
      sKeys.put("layout/activity_password_reset_0", com.calronix.round_ai.R.layout.activity_password_reset);
      sKeys.put("layout/activity_qna_0", com.calronix.round_ai.R.layout.activity_qna);
      sKeys.put("layout/activity_service_selection_0", com.calronix.round_ai.R.layout.activity_service_selection);
      sKeys.put("layout/activity_service_selection_backup_0", com.calronix.round_ai.R.layout.activity_service_selection_backup);
      sKeys.put("layout/activity_service_selection_in_app_0", com.calronix.round_ai.R.layout.activity_service_selection_in_app);
      sKeys.put("layout/activity_service_selection_new_0", com.calronix.round_ai.R.layout.activity_service_selection_new);
      sKeys.put("layout/activity_service_selection_new_in_app_0", com.calronix.round_ai.R.layout.activity_service_selection_new_in_app);
      sKeys.put("layout/activity_setting_0", com.calronix.round_ai.R.layout.activity_setting);
      sKeys.put("layout/activity_setting_camera_info_0", com.calronix.round_ai.R.layout.activity_setting_camera_info);
      sKeys.put("layout/activity_setting_flicker_0", com.calronix.round_ai.R.layout.activity_setting_flicker);
      sKeys.put("layout/activity_setting_language_0", com.calronix.round_ai.R.layout.activity_setting_language);
      sKeys.put("layout/activity_setting_video_quality_0", com.calronix.round_ai.R.layout.activity_setting_video_quality);
      sKeys.put("layout/activity_setting_wifi_reset_0", com.calronix.round_ai.R.layout.activity_setting_wifi_reset);
      sKeys.put("layout/activity_storeage_snapshot_detail_0", com.calronix.round_ai.R.layout.activity_storeage_snapshot_detail);
      sKeys.put("layout/activity_storeage_video_detail_0", com.calronix.round_ai.R.layout.activity_storeage_video_detail);
      sKeys.put("layout/activity_sub_user_0", com.calronix.round_ai.R.layout.activity_sub_user);
      sKeys.put("layout/activity_verification_0", com.calronix.round_ai.R.layout.activity_verification);
      sKeys.put("layout/activity_webview_0", com.calronix.round_ai.R.layout.activity_webview);
      sKeys.put("layout/activity_wifi_qr_code_0", com.calronix.round_ai.R.layout.activity_wifi_qr_code);
      sKeys.put("layout/activity_wifi_qr_code_new_0", com.calronix.round_ai.R.layout.activity_wifi_qr_code_new);
      sKeys.put("layout/activity_wifi_scan_0", com.calronix.round_ai.R.layout.activity_wifi_scan);
      sKeys.put("layout/fragment_exo_live_0", com.calronix.round_ai.R.layout.fragment_exo_live);
      sKeys.put("layout/fragment_exo_live_new_0", com.calronix.round_ai.R.layout.fragment_exo_live_new);
      sKeys.put("layout/fragment_live_0", com.calronix.round_ai.R.layout.fragment_live);
      sKeys.put("layout/fragment_record_0", com.calronix.round_ai.R.layout.fragment_record);
      sKeys.put("layout/fragment_record_back_0", com.calronix.round_ai.R.layout.fragment_record_back);
      sKeys.put("layout/fragment_storage_0", com.calronix.round_ai.R.layout.fragment_storage);
      sKeys.put("layout/list_item_alarm_0", com.calronix.round_ai.R.layout.list_item_alarm);
      sKeys.put("layout/list_item_brightness_0", com.calronix.round_ai.R.layout.list_item_brightness);
      sKeys.put("layout/list_item_camera_info_0", com.calronix.round_ai.R.layout.list_item_camera_info);
      // From list_item_card on, these tags belong to the cases resolved by
      // internalGetViewDataBinding1. The split between the two switches has no counterpart here,
      // since this one map holds all 81 tags.
      sKeys.put("layout/list_item_card_0", com.calronix.round_ai.R.layout.list_item_card);
      sKeys.put("layout/list_item_check_qna_0", com.calronix.round_ai.R.layout.list_item_check_qna);
      sKeys.put("layout/list_item_expouse_control_0", com.calronix.round_ai.R.layout.list_item_expouse_control);
      sKeys.put("layout/list_item_faq_0", com.calronix.round_ai.R.layout.list_item_faq);
      sKeys.put("layout/list_item_home_0", com.calronix.round_ai.R.layout.list_item_home);
      sKeys.put("layout/list_item_install_location_0", com.calronix.round_ai.R.layout.list_item_install_location);
      sKeys.put("layout/list_item_language_0", com.calronix.round_ai.R.layout.list_item_language);
      sKeys.put("layout/list_item_motion_detected_log_0", com.calronix.round_ai.R.layout.list_item_motion_detected_log);
      sKeys.put("layout/list_item_motion_detected_log_list_0", com.calronix.round_ai.R.layout.list_item_motion_detected_log_list);
      sKeys.put("layout/list_item_motion_detected_log_new_list_0", com.calronix.round_ai.R.layout.list_item_motion_detected_log_new_list);
      sKeys.put("layout/list_item_new_record_0", com.calronix.round_ai.R.layout.list_item_new_record);
      sKeys.put("layout/list_item_new_storage_video_0", com.calronix.round_ai.R.layout.list_item_new_storage_video);
      sKeys.put("layout/list_item_new_storage_video_backup_0", com.calronix.round_ai.R.layout.list_item_new_storage_video_backup);
      sKeys.put("layout/list_item_payment_history_0", com.calronix.round_ai.R.layout.list_item_payment_history);
      sKeys.put("layout/list_item_record_0", com.calronix.round_ai.R.layout.list_item_record);
      sKeys.put("layout/list_item_record_detail_0", com.calronix.round_ai.R.layout.list_item_record_detail);
      sKeys.put("layout/list_item_select_card_0", com.calronix.round_ai.R.layout.list_item_select_card);
      sKeys.put("layout/list_item_serivce_0", com.calronix.round_ai.R.layout.list_item_serivce);
      sKeys.put("layout/list_item_service_camera_0", com.calronix.round_ai.R.layout.list_item_service_camera);
      sKeys.put("layout/list_item_service_type_0", com.calronix.round_ai.R.layout.list_item_service_type);
      sKeys.put("layout/list_item_setting_camera_0", com.calronix.round_ai.R.layout.list_item_setting_camera);
      sKeys.put("layout/list_item_storage_snapshot_0", com.calronix.round_ai.R.layout.list_item_storage_snapshot);
      sKeys.put("layout/list_item_storage_video_0", com.calronix.round_ai.R.layout.list_item_storage_video);
      sKeys.put("layout/list_item_sub_user_0", com.calronix.round_ai.R.layout.list_item_sub_user);
      sKeys.put("layout/list_item_test_record_0", com.calronix.round_ai.R.layout.list_item_test_record);
      sKeys.put("layout/list_item_timezone_0", com.calronix.round_ai.R.layout.list_item_timezone);
      sKeys.put("layout/list_item_video_quality_0", com.calronix.round_ai.R.layout.list_item_video_quality);
      sKeys.put("layout/main_content_0", com.calronix.round_ai.R.layout.main_content);
      sKeys.put("layout/nav_header_0", com.calronix.round_ai.R.layout.nav_header);
      sKeys.put("layout/test_merge_0", com.calronix.round_ai.R.layout.test_merge);
      // Last entry. The map now holds 81 keys, one for each LAYOUT_ constant in the outer class.
      sKeys.put("layout/test_multi_0", com.calronix.round_ai.R.layout.test_multi);
    }
  }
}
