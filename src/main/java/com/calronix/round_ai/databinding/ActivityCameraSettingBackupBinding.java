/*
 * Holds a typed, final reference to each id-bearing view of the activity_camera_setting_backup
 * layout, so screen code reaches its widgets through fields instead of looking them up by id.
 * Callers get an instance only through the static inflate and bind methods. Each of them hands the
 * layout resource id to ViewDataBinding, which builds the concrete subclass and passes the found
 * views into the protected constructor. The overloads without a component argument fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one.
 * Every field is assigned once in the constructor, so the set of views stays fixed for the life of
 * the binding.
 */
package com.calronix.round_ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calronix.round_ai.R;

public abstract class ActivityCameraSettingBackupBinding extends ViewDataBinding {
    /**
     * The confirm button; like every field below it is marked NonNull, so code using this binding
     * can dereference it without a null check.
     */
    @NonNull
    public final Button btnConfirm;
    /**
     * Two image views, one for the off choice and one for the on choice of the SD card setting;
     * callers read them straight from these fields.
     */
    @NonNull
    public final ImageView ivSdCardSaveOff;
    @NonNull
    public final ImageView ivSdCardSaveOn;
    /**
     * Container views from here to llVideoQuality. Screen code can attach click listeners to them
     * or show and hide them as whole groups.
     */
    @NonNull
    public final LinearLayout llAlwaysRecording;
    @NonNull
    public final LinearLayout llBlackbox;
    @NonNull
    public final LinearLayout llCameraBrightness;
    @NonNull
    public final LinearLayout llCameraNetworkSetting;
    @NonNull
    public final LinearLayout llCameraReboot;
    @NonNull
    public final LinearLayout llCameraTimeZone;
    @NonNull
    public final LinearLayout llDeleteRegisteredCamera;
    @NonNull
    public final LinearLayout llFactoryReset;
    @NonNull
    public final LinearLayout llInstallLocation;
    @NonNull
    public final LinearLayout llMotionPushAlarm;
    @NonNull
    public final LinearLayout llMute;
    @NonNull
    public final LinearLayout llSdCardSave;
    @NonNull
    public final LinearLayout llSdCardSaveOff;
    @NonNull
    public final LinearLayout llSdCardSaveOn;
    @NonNull
    public final LinearLayout llSelectiveRecording;
    @NonNull
    public final LinearLayout llSubUser;
    @NonNull
    public final LinearLayout llSubUserContent;
    @NonNull
    public final LinearLayout llVideoQuality;
    /**
     * The four switch widgets each share a name stem with a container and a label, for example
     * swMute with llMute and tvMute.
     */
    @NonNull
    public final SwitchCompat swAlwaysRecording;
    @NonNull
    public final SwitchCompat swMotionPushAlarm;
    @NonNull
    public final SwitchCompat swMute;
    @NonNull
    public final SwitchCompat swSelectiveRecording;
    /**
     * The toolbar is kept as an AppCompat Toolbar, so it can be handed to an AppCompat activity's
     * setSupportActionBar.
     */
    @NonNull
    public final Toolbar toolbar;
    /**
     * Text views for labels, values and button-like text. Names ending in Input or Btn pair with
     * the label of the same stem, for example tvFactoryReset and tvFactoryResetBtn.
     */
    @NonNull
    public final TextView tvAlwaysRecording;
    @NonNull
    public final TextView tvAlwaysRecordingInfo;
    @NonNull
    public final TextView tvBlackbox;
    @NonNull
    public final TextView tvCameraBrightness;
    @NonNull
    public final TextView tvCameraInfo;
    @NonNull
    public final TextView tvCameraInfoInput;
    @NonNull
    public final TextView tvCameraNetworkSetting;
    @NonNull
    public final TextView tvCameraReboot;
    @NonNull
    public final TextView tvCameraRebootBtn;
    @NonNull
    public final TextView tvCameraSetting;
    @NonNull
    public final TextView tvCameraTimeZone;
    @NonNull
    public final TextView tvCameraTimeZoneInput;
    @NonNull
    public final TextView tvDeleteRegisteredCamera;
    @NonNull
    public final TextView tvDeleteRegisteredCameraBtn;
    @NonNull
    public final TextView tvFactoryReset;
    @NonNull
    public final TextView tvFactoryResetBtn;
    @NonNull
    public final TextView tvInstallLocation;
    @NonNull
    public final TextView tvMotionPushAlarm;
    @NonNull
    public final TextView tvMute;
    @NonNull
    public final TextView tvProductInformationInput;
    @NonNull
    public final TextView tvProductName;
    @NonNull
    public final TextView tvSdCardSave;
    @NonNull
    public final TextView tvSdCardSaveOff;
    @NonNull
    public final TextView tvSdCardSaveOn;
    @NonNull
    public final TextView tvSelectiveRecording;
    @NonNull
    public final TextView tvSelectiveRecordingInfo;
    @NonNull
    public final TextView tvSettingGuide;
    @NonNull
    public final TextView tvSubUser;
    @NonNull
    public final TextView tvTotalUsedCapacity;
    @NonNull
    public final TextView tvVideoQuality;

    /**
     * Stores the views found by the subclass. The parameter order must match the argument order in
     * the subclass constructor exactly, because the subclass passes array slots by position.
     * Swapping two parameters of the same type would compile but point a field at the wrong view.
     */
    protected ActivityCameraSettingBackupBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 Button btnConfirm, ImageView ivSdCardSaveOff, ImageView ivSdCardSaveOn,
                                                 LinearLayout llAlwaysRecording, LinearLayout llBlackbox, LinearLayout llCameraBrightness,
                                                 LinearLayout llCameraNetworkSetting, LinearLayout llCameraReboot, LinearLayout llCameraTimeZone,
                                                 LinearLayout llDeleteRegisteredCamera, LinearLayout llFactoryReset, LinearLayout llInstallLocation,
                                                 LinearLayout llMotionPushAlarm, LinearLayout llMute, LinearLayout llSdCardSave,
                                                 LinearLayout llSdCardSaveOff, LinearLayout llSdCardSaveOn, LinearLayout llSelectiveRecording,
                                                 LinearLayout llSubUser, LinearLayout llSubUserContent, LinearLayout llVideoQuality,
                                                 SwitchCompat swAlwaysRecording, SwitchCompat swMotionPushAlarm, SwitchCompat swMute,
                                                 SwitchCompat swSelectiveRecording, Toolbar toolbar, TextView tvAlwaysRecording,
                                                 TextView tvAlwaysRecordingInfo, TextView tvBlackbox, TextView tvCameraBrightness,
                                                 TextView tvCameraInfo, TextView tvCameraInfoInput, TextView tvCameraNetworkSetting,
                                                 TextView tvCameraReboot, TextView tvCameraRebootBtn, TextView tvCameraSetting,
                                                 TextView tvCameraTimeZone, TextView tvCameraTimeZoneInput, TextView tvDeleteRegisteredCamera,
                                                 TextView tvDeleteRegisteredCameraBtn, TextView tvFactoryReset, TextView tvFactoryResetBtn,
                                                 TextView tvInstallLocation, TextView tvMotionPushAlarm, TextView tvMute,
                                                 TextView tvProductInformationInput, TextView tvProductName, TextView tvSdCardSave,
                                                 TextView tvSdCardSaveOff, TextView tvSdCardSaveOn, TextView tvSelectiveRecording,
                                                 TextView tvSelectiveRecordingInfo, TextView tvSettingGuide, TextView tvSubUser,
                                                 TextView tvTotalUsedCapacity, TextView tvVideoQuality) {
        // Hands the component, root view and count of observed local fields to ViewDataBinding.
        // The language requires this call before any field assignment.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment copies one argument into its same-named final field. A field left
        // unassigned would not compile.
        this.btnConfirm = btnConfirm;
        this.ivSdCardSaveOff = ivSdCardSaveOff;
        this.ivSdCardSaveOn = ivSdCardSaveOn;
        this.llAlwaysRecording = llAlwaysRecording;
        this.llBlackbox = llBlackbox;
        this.llCameraBrightness = llCameraBrightness;
        this.llCameraNetworkSetting = llCameraNetworkSetting;
        this.llCameraReboot = llCameraReboot;
        this.llCameraTimeZone = llCameraTimeZone;
        this.llDeleteRegisteredCamera = llDeleteRegisteredCamera;
        this.llFactoryReset = llFactoryReset;
        this.llInstallLocation = llInstallLocation;
        this.llMotionPushAlarm = llMotionPushAlarm;
        this.llMute = llMute;
        this.llSdCardSave = llSdCardSave;
        this.llSdCardSaveOff = llSdCardSaveOff;
        this.llSdCardSaveOn = llSdCardSaveOn;
        this.llSelectiveRecording = llSelectiveRecording;
        this.llSubUser = llSubUser;
        this.llSubUserContent = llSubUserContent;
        this.llVideoQuality = llVideoQuality;
        this.swAlwaysRecording = swAlwaysRecording;
        this.swMotionPushAlarm = swMotionPushAlarm;
        this.swMute = swMute;
        this.swSelectiveRecording = swSelectiveRecording;
        this.toolbar = toolbar;
        this.tvAlwaysRecording = tvAlwaysRecording;
        this.tvAlwaysRecordingInfo = tvAlwaysRecordingInfo;
        this.tvBlackbox = tvBlackbox;
        this.tvCameraBrightness = tvCameraBrightness;
        this.tvCameraInfo = tvCameraInfo;
        this.tvCameraInfoInput = tvCameraInfoInput;
        this.tvCameraNetworkSetting = tvCameraNetworkSetting;
        this.tvCameraReboot = tvCameraReboot;
        this.tvCameraRebootBtn = tvCameraRebootBtn;
        this.tvCameraSetting = tvCameraSetting;
        this.tvCameraTimeZone = tvCameraTimeZone;
        this.tvCameraTimeZoneInput = tvCameraTimeZoneInput;
        this.tvDeleteRegisteredCamera = tvDeleteRegisteredCamera;
        this.tvDeleteRegisteredCameraBtn = tvDeleteRegisteredCameraBtn;
        this.tvFactoryReset = tvFactoryReset;
        this.tvFactoryResetBtn = tvFactoryResetBtn;
        this.tvInstallLocation = tvInstallLocation;
        this.tvMotionPushAlarm = tvMotionPushAlarm;
        this.tvMute = tvMute;
        this.tvProductInformationInput = tvProductInformationInput;
        this.tvProductName = tvProductName;
        this.tvSdCardSave = tvSdCardSave;
        this.tvSdCardSaveOff = tvSdCardSaveOff;
        this.tvSdCardSaveOn = tvSdCardSaveOn;
        this.tvSelectiveRecording = tvSelectiveRecording;
        this.tvSelectiveRecordingInfo = tvSelectiveRecordingInfo;
        this.tvSettingGuide = tvSettingGuide;
        this.tvSubUser = tvSubUser;
        this.tvTotalUsedCapacity = tvTotalUsedCapacity;
        this.tvVideoQuality = tvVideoQuality;
    }

    /**
     * Inflates the layout into a new binding. If attachToRoot is true the new view is added to
     * root. If root is non-null but attachToRoot is false, root only supplies layout parameters,
     * as LayoutInflater does.
     */
    @NonNull
    public static ActivityCameraSettingBackupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component so the deprecated overload does the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the three-argument form, but lets the caller pick the data binding component passed
     * through to inflateInternal.
     */
    @NonNull
    @Deprecated
    public static ActivityCameraSettingBackupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource id tells ViewDataBinding which layout to inflate and which binding
        // class to create for it.
        return ViewDataBinding.<ActivityCameraSettingBackupBinding>inflateInternal(inflater, R.layout.activity_camera_setting_backup, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent view, so the root element's layout_ attributes have no parent to
     * resolve against until the caller attaches the view.
     */
    @NonNull
    public static ActivityCameraSettingBackupBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and reaches the two-argument overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCameraSettingBackupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null root and false attach flag make this the detached case: the caller must add the
        // returned root view to a hierarchy, for example with setContentView.
        return ViewDataBinding.<ActivityCameraSettingBackupBinding>inflateInternal(inflater, R.layout.activity_camera_setting_backup, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout, instead of inflating a new one.
     */
    public static ActivityCameraSettingBackupBinding bind(@NonNull View view) {
        // Supplies the default component to the deprecated bind overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCameraSettingBackupBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls ViewDataBinding's static bind with this layout id and casts the result back to
        // this type.
        return (ActivityCameraSettingBackupBinding)bind(component, view, R.layout.activity_camera_setting_backup);
    }
}
