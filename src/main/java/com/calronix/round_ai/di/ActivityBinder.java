/*
 * Registers each activity listed below with dagger-android so that it can receive member
 * injection. For each abstract method, Dagger builds a subcomponent for the returned activity type
 * and adds its injector factory to a map keyed by that activity class. A dispatching injector
 * later picks the factory that matches an activity's exact runtime class, creates a subcomponent
 * seeded with that instance, and fills the activity's @Inject members. The module holds no state
 * and needs no call order; it takes effect only once a component lists it among its modules.
 */
package com.calronix.round_ai.di;

import com.calronix.round_ai.view.activity.AccountSettingActivity;
import com.calronix.round_ai.view.activity.AddCameraActivity;
import com.calronix.round_ai.view.activity.HomeActivity;
import com.calronix.round_ai.view.activity.MainActivity;
import com.calronix.round_ai.view.activity.MotionDetectedLogActivity;
import com.calronix.round_ai.view.activity.MotionDetectedLogDetailActivity;
import com.calronix.round_ai.view.activity.MotionDetectedLogListActivity;
import com.calronix.round_ai.view.activity.SettingActivity;
import com.calronix.round_ai.view.activity.SplashActivity;
import com.calronix.round_ai.view.activity.account.AccountManagerActivity;
import com.calronix.round_ai.view.activity.account.LoginActivity;
import com.calronix.round_ai.view.activity.account.PasswordResetActivity;
import com.calronix.round_ai.view.activity.account.VerificationActivity;
import com.calronix.round_ai.view.activity.account.VerificationNewTwilioActivity;
import com.calronix.round_ai.view.activity.account.VerificationNexmoTwilioActivity;
import com.calronix.round_ai.view.activity.account.VerificationTwilioActivity;
import com.calronix.round_ai.view.activity.account_setting.AddPaymentCardActivity;
import com.calronix.round_ai.view.activity.account_setting.CameraInfoActivity;
import com.calronix.round_ai.view.activity.account_setting.PaymentHistoryActivity;
import com.calronix.round_ai.view.activity.account_setting.ServiceSelectionActivity;
import com.calronix.round_ai.view.activity.account_setting.ServiceSelectionInAppActivity;
import com.calronix.round_ai.view.activity.account_setting.ServiceSelectionNewActivity;
import com.calronix.round_ai.view.activity.account_setting.ServiceSelectionNewInAppActivity;
import com.calronix.round_ai.view.activity.camera_setting.BlackBoxActivity;
import com.calronix.round_ai.view.activity.camera_setting.CameraTimeZoneActivity;
import com.calronix.round_ai.view.activity.camera_setting.FlickerControlActivity;
import com.calronix.round_ai.view.activity.camera_setting.SdCardInfoActivity;
import com.calronix.round_ai.view.activity.camera_setting.SubUserSettingActivity;
import com.calronix.round_ai.view.activity.camera_setting.VideoQualityActivity;
import com.calronix.round_ai.view.activity.camera_setting.WifiQrCodeActivity;
import com.calronix.round_ai.view.activity.camera_setting.WifiResetActivity;
import com.calronix.round_ai.view.activity.camera_setting.WifiScanActivity;
import com.calronix.round_ai.view.activity.customer_center.CustomerCenterActivity;
import com.calronix.round_ai.view.activity.customer_center.FaqActivity;
import com.calronix.round_ai.view.activity.customer_center.QnaActivity;
import com.calronix.round_ai.view.activity.dialog.CameraNoSdCardAlarmDialogActivity;
import com.calronix.round_ai.view.activity.dialog.CameraOffAlarmDialogActivity;
import com.calronix.round_ai.view.activity.dialog.CameraPoorNetworkAlarmDialogActivity;
import com.calronix.round_ai.view.activity.dialog.MotionDetectDialogActivity;
import com.calronix.round_ai.view.activity.dialog.ReqAddUserDialogActivity;
import com.calronix.round_ai.view.activity.dialog.ServiceExpirationDialogActivity;
import com.calronix.round_ai.view.activity.setting.CameraSettingActivity;
import com.calronix.round_ai.view.activity.setting.LanguageActivity;
import com.calronix.round_ai.view.activity.storage.StorageSnapshotDetailActivity;
import com.calronix.round_ai.view.activity.storage.StorageVideoDetailActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Abstract because it only declares bindings: none of the 45 methods is implemented or called, and
 * Dagger reads their return types at build time. Method names only have to be unique within this
 * module; the key used at runtime is the returned class.
 */
@Module
public abstract class ActivityBinder {

    /**
     * The annotation lists no modules, so this subcomponent offers only what its parent component
     * binds, plus the activity instance that the injector seeds before building.
     */
    @ContributesAndroidInjector
    abstract SplashActivity bindSplashActivity();

    /**
     * The map lookup matches the exact runtime class, so a subclass of LoginActivity is not
     * covered by this entry and would need its own method.
     */
    @ContributesAndroidInjector
    abstract LoginActivity bindLoginActivity();

    /**
     * Leaving an activity out of this list is not caught at build time; its injection fails at
     * runtime with an exception saying no injector factory is bound for that class.
     */
    @ContributesAndroidInjector
    abstract MainActivity bindMainActivity();

    @ContributesAndroidInjector
    abstract HomeActivity bindHomeActivity();

    @ContributesAndroidInjector
    abstract AccountSettingActivity bindAccountSettingActivity();

    @ContributesAndroidInjector
    abstract SettingActivity bindSettingActivity();

    /**
     * No scope annotation appears on any method here, so each injection creates a fresh
     * subcomponent, and the unscoped bindings it provides are new for every activity instance.
     */
    @ContributesAndroidInjector
    abstract VideoQualityActivity bindVideoQualityActivity();

    @ContributesAndroidInjector
    abstract PasswordResetActivity bindPasswordResetActivity();

    @ContributesAndroidInjector
    abstract ServiceSelectionActivity bindServiceSelectionActivity();

    @ContributesAndroidInjector
    abstract SubUserSettingActivity bindSubUserSettingActivity();

    @ContributesAndroidInjector
    abstract SdCardInfoActivity bindSdCardInfoActivity();

    @ContributesAndroidInjector
    abstract CameraInfoActivity bindCameraInfoActivity();

    /**
     * Dialog-styled activities are keyed by their own class like any other screen; they do not
     * reuse the injector of whatever activity they are shown over.
     */
    @ContributesAndroidInjector
    abstract MotionDetectDialogActivity bindMotionDetectDialogActivity();

    @ContributesAndroidInjector
    abstract WifiQrCodeActivity bindWifiQrCodeActivity();

    @ContributesAndroidInjector
    abstract WifiScanActivity bindWifiScanActivity();

    @ContributesAndroidInjector
    abstract WifiResetActivity bindWifiResetActivity();

    /**
     * The four verification activities are separate classes, so each needs its own entry even if
     * they share a base class.
     */
    @ContributesAndroidInjector
    abstract VerificationActivity bindVerificationActivity();

    @ContributesAndroidInjector
    abstract VerificationTwilioActivity bindVerificationTwilioActivity();

    @ContributesAndroidInjector
    abstract VerificationNexmoTwilioActivity bindVerificationNexmoTwilioActivity();

    @ContributesAndroidInjector
    abstract VerificationNewTwilioActivity bindVerificationNewTwilioActivity();

    /**
     * The service selection variants likewise get one entry each. The order of these methods has
     * no effect, because entries go into a keyed map rather than a list.
     */
    @ContributesAndroidInjector
    abstract ServiceSelectionInAppActivity bindServiceSelectionInAppActivity();

    @ContributesAndroidInjector
    abstract ServiceSelectionNewInAppActivity bindServiceSelectionNewInAppActivity();

    @ContributesAndroidInjector
    abstract ServiceSelectionNewActivity  bindServiceSelectionNewActivity();

    @ContributesAndroidInjector
    abstract ServiceExpirationDialogActivity bindServiceExpirationDialogActivity();

    /**
     * The video and snapshot detail screens are distinct keys. Adding a method that returns a type
     * already listed would give the map a duplicate key and fail the Dagger build.
     */
    @ContributesAndroidInjector
    abstract StorageVideoDetailActivity bindStorageVideoDetailActivity();

    @ContributesAndroidInjector
    abstract StorageSnapshotDetailActivity bindStorageSnapshotDetailActivity();

    @ContributesAndroidInjector
    abstract PaymentHistoryActivity bindPaymentHistoryActivity();

    @ContributesAndroidInjector
    abstract AddPaymentCardActivity bindAddPaymentCardActivity();

    @ContributesAndroidInjector
    abstract CameraTimeZoneActivity bindCameraTimeZoneActivity();

    @ContributesAndroidInjector
    abstract AddCameraActivity bindAddCameraActivity();

    /**
     * The three motion log screens each get their own subcomponent, so among them only bindings
     * held by the parent component are shared.
     */
    @ContributesAndroidInjector
    abstract MotionDetectedLogActivity bindMotionDetectedLogActivity();

    @ContributesAndroidInjector
    abstract MotionDetectedLogListActivity bindMotionDetectedLogListActivity();

    @ContributesAndroidInjector
    abstract MotionDetectedLogDetailActivity bindMotionDetectedLogDetailActivity();

    @ContributesAndroidInjector
    abstract AccountManagerActivity bindAccountManagerActivity();

    @ContributesAndroidInjector
    abstract CustomerCenterActivity bindCustomerCenterActivity();

    @ContributesAndroidInjector
    abstract FaqActivity bindFaqActivity();

    @ContributesAndroidInjector
    abstract QnaActivity bindQnaActivity();

    @ContributesAndroidInjector
    abstract LanguageActivity bindLanguageActivity();

    /**
     * The request and alarm dialogs below follow the same rule: whatever starts them, their
     * injection succeeds only if their class has an entry here.
     */
    @ContributesAndroidInjector
    abstract ReqAddUserDialogActivity bindReqAddUserDialogActivity();

    @ContributesAndroidInjector
    abstract CameraOffAlarmDialogActivity bindCameraOffAlarmDialogActivity();

    @ContributesAndroidInjector
    abstract CameraPoorNetworkAlarmDialogActivity bindCameraPoorNetworkAlarmDialogActivity();

    @ContributesAndroidInjector
    abstract CameraNoSdCardAlarmDialogActivity bindCameraNoSdCardAlarmDialogActivity();

    @ContributesAndroidInjector
    abstract CameraSettingActivity bindCameraSettingActivity();

    @ContributesAndroidInjector
    abstract FlickerControlActivity bindFlickerControlActivity();

    /**
     * An activity that needs injection requires one more abstract method of this same form;
     * removing a method leaves that activity without an injector factory.
     */
    @ContributesAndroidInjector
    abstract BlackBoxActivity bindBlackBoxActivity();
}
