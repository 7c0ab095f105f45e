package com.calronix.round_ai.databinding;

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
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Each fragment and list item layout of this part inflates and its Impl finds every view the
 * binding exposes, with the declared type.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ListBindingsTest {

    @Test
    public void everyLayoutBindsAllItsViews() throws Exception {
        Map<Integer, Class<? extends androidx.databinding.ViewDataBinding>> impls = new LinkedHashMap<>();
        impls.put(R.layout.fragment_exo_live, FragmentExoLiveBindingImpl.class);
        impls.put(R.layout.fragment_exo_live_new, FragmentExoLiveNewBindingImpl.class);
        impls.put(R.layout.fragment_live, FragmentLiveBindingImpl.class);
        impls.put(R.layout.fragment_record, FragmentRecordBindingImpl.class);
        impls.put(R.layout.fragment_record_back, FragmentRecordBackBindingImpl.class);
        impls.put(R.layout.fragment_storage, FragmentStorageBindingImpl.class);
        impls.put(R.layout.list_item_alarm, ListItemAlarmBindingImpl.class);
        impls.put(R.layout.list_item_brightness, ListItemBrightnessBindingImpl.class);
        impls.put(R.layout.list_item_camera_info, ListItemCameraInfoBindingImpl.class);
        impls.put(R.layout.list_item_card, ListItemCardBindingImpl.class);
        impls.put(R.layout.list_item_check_qna, ListItemCheckQnaBindingImpl.class);
        impls.put(R.layout.list_item_expouse_control, ListItemExpouseControlBindingImpl.class);
        impls.put(R.layout.list_item_faq, ListItemFaqBindingImpl.class);
        impls.put(R.layout.list_item_home, ListItemHomeBindingImpl.class);
        impls.put(R.layout.list_item_install_location, ListItemInstallLocationBindingImpl.class);
        impls.put(R.layout.list_item_language, ListItemLanguageBindingImpl.class);
        impls.put(R.layout.list_item_motion_detected_log, ListItemMotionDetectedLogBindingImpl.class);
        impls.put(R.layout.list_item_motion_detected_log_list, ListItemMotionDetectedLogListBindingImpl.class);
        impls.put(R.layout.list_item_motion_detected_log_new_list, ListItemMotionDetectedLogNewListBindingImpl.class);

        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                R.style.Theme_AppCompat_Light_NoActionBar);
        LayoutInflater inflater = LayoutInflater.from(context);

        for (Map.Entry<Integer, Class<? extends androidx.databinding.ViewDataBinding>> entry : impls.entrySet()) {
            View root = inflater.inflate(entry.getKey(), null, false);
            Object binding = entry.getValue()
                    .getConstructor(DataBindingComponent.class, View.class)
                    .newInstance(null, root);
            String name = entry.getValue().getSimpleName();
            for (Field field : entry.getValue().getSuperclass().getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isPublic(mod) && Modifier.isFinal(mod) && View.class.isAssignableFrom(field.getType())) {
                    Object view = field.get(binding);
                    assertNotNull(name + "." + field.getName(), view);
                    assertTrue(name + "." + field.getName(), field.getType().isInstance(view));
                }
            }
        }
    }
}
