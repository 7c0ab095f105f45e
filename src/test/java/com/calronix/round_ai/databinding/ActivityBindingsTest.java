package com.calronix.round_ai.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calronix.round_ai.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Inflates each activity layout of the binding table through its Impl and checks that every
 * view field of the Binding was found: a layout missing an id or a binding_N tag leaves a field
 * null, a view of the wrong class fails the Impl's cast.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActivityBindingsTest {

    private static final Object[][] LAYOUTS = {
            {R.layout.activity_add_camera, ActivityAddCameraBindingImpl.class},
            {R.layout.activity_add_payment_card, ActivityAddPaymentCardBindingImpl.class},
            {R.layout.activity_blackbox, ActivityBlackboxBindingImpl.class},
            {R.layout.activity_camera_flicker, ActivityCameraFlickerBindingImpl.class},
            {R.layout.activity_camera_payment_history, ActivityCameraPaymentHistoryBindingImpl.class},
            {R.layout.activity_camera_sdcard_format, ActivityCameraSdcardFormatBindingImpl.class},
            {R.layout.activity_camera_setting, ActivityCameraSettingBindingImpl.class},
            {R.layout.activity_camera_setting_backup, ActivityCameraSettingBackupBindingImpl.class},
            {R.layout.activity_camera_timezone, ActivityCameraTimezoneBindingImpl.class},
            {R.layout.activity_customer_center, ActivityCustomerCenterBindingImpl.class},
            {R.layout.activity_faq, ActivityFaqBindingImpl.class},
            {R.layout.activity_home, ActivityHomeBindingImpl.class},
            {R.layout.activity_motion_detected_log, ActivityMotionDetectedLogBindingImpl.class},
            {R.layout.activity_motion_detected_log_list, ActivityMotionDetectedLogListBindingImpl.class},
            {R.layout.activity_motion_detected_log_new_list, ActivityMotionDetectedLogNewListBindingImpl.class},
            {R.layout.main_content, MainContentBindingImpl.class},
            {R.layout.nav_header, NavHeaderBindingImpl.class},
            {R.layout.test_merge, TestMergeBindingImpl.class},
    };

    @Test
    public void everyBindingFieldIsInflated() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        for (Object[] row : LAYOUTS) {
            Class<?> impl = (Class<?>) row[1];
            View root = inflater.inflate((Integer) row[0], null);
            ViewDataBinding binding = (ViewDataBinding) impl
                    .getConstructor(DataBindingComponent.class, View.class)
                    .newInstance(null, root);
            assertSame(impl.getSimpleName(), root, binding.getRoot());
            binding.executePendingBindings();
            for (Field field : impl.getSuperclass().getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isPublic(mod) && Modifier.isFinal(mod)
                        && (View.class.isAssignableFrom(field.getType())
                        || ViewDataBinding.class.isAssignableFrom(field.getType()))) {
                    assertNotNull(impl.getSimpleName() + "." + field.getName(), field.get(binding));
                }
            }
        }
    }
}
