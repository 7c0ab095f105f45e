package com.calronix.round_ai.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.calronix.round_ai.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Inflates each activity layout of this part and binds it through its generated-form Impl, so a
 * layout that lacks a mapped view, its root tag or the declared view type fails here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActivityBindings2Test {
    private static final Object[][] LAYOUTS = {
        {R.layout.activity_password_reset, ActivityPasswordResetBindingImpl.class},
        {R.layout.activity_qna, ActivityQnaBindingImpl.class},
        {R.layout.activity_service_selection, ActivityServiceSelectionBindingImpl.class},
        {R.layout.activity_service_selection_backup, ActivityServiceSelectionBackupBindingImpl.class},
        {R.layout.activity_service_selection_in_app, ActivityServiceSelectionInAppBindingImpl.class},
        {R.layout.activity_service_selection_new, ActivityServiceSelectionNewBindingImpl.class},
        {R.layout.activity_service_selection_new_in_app, ActivityServiceSelectionNewInAppBindingImpl.class},
        {R.layout.activity_setting, ActivitySettingBindingImpl.class},
        {R.layout.activity_setting_camera_info, ActivitySettingCameraInfoBindingImpl.class},
        {R.layout.activity_setting_flicker, ActivitySettingFlickerBindingImpl.class},
        {R.layout.activity_setting_language, ActivitySettingLanguageBindingImpl.class},
        {R.layout.activity_setting_video_quality, ActivitySettingVideoQualityBindingImpl.class},
        {R.layout.activity_setting_wifi_reset, ActivitySettingWifiResetBindingImpl.class},
        {R.layout.activity_storeage_snapshot_detail, ActivityStoreageSnapshotDetailBindingImpl.class},
        {R.layout.activity_storeage_video_detail, ActivityStoreageVideoDetailBindingImpl.class},
        {R.layout.activity_sub_user, ActivitySubUserBindingImpl.class},
        {R.layout.activity_verification, ActivityVerificationBindingImpl.class},
        {R.layout.activity_webview, ActivityWebviewBindingImpl.class},
        {R.layout.activity_wifi_qr_code, ActivityWifiQrCodeBindingImpl.class},
        {R.layout.activity_wifi_qr_code_new, ActivityWifiQrCodeNewBindingImpl.class},
        {R.layout.activity_wifi_scan, ActivityWifiScanBindingImpl.class},
    };

    @Test
    public void everyMappedViewIsInflatedWithItsDeclaredType() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                R.style.Theme_AppCompat_Light_NoActionBar);
        LayoutInflater inflater = LayoutInflater.from(context);
        for (Object[] row : LAYOUTS) {
            int layout = (Integer) row[0];
            Class<?> impl = (Class<?>) row[1];
            String name = context.getResources().getResourceEntryName(layout);
            View root = inflater.inflate(layout, null, false);
            assertEquals(name, "layout/" + name + "_0", root.getTag());
            // A view of another type than the field declares fails the cast in this constructor.
            Object binding = impl.getConstructor(DataBindingComponent.class, View.class)
                    .newInstance(null, root);
            int views = 0;
            for (Field field : impl.getSuperclass().getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isPublic(mod) && Modifier.isFinal(mod)
                        && View.class.isAssignableFrom(field.getType())) {
                    Object view = field.get(binding);
                    assertNotNull(name + " lacks " + field.getName(), view);
                    assertTrue(name + "." + field.getName(), field.getType().isInstance(view));
                    views++;
                }
            }
            assertTrue(name + " maps no view", views > 0);
        }
    }
}
