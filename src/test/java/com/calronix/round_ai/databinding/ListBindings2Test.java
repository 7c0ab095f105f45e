package com.calronix.round_ai.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.ViewDataBinding;

import com.calronix.round_ai.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.function.Function;

/**
 * Each list-item layout of part B inflates and its generated-form binding finds every view field.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ListBindings2Test {

    @Test
    public void everyMappedViewIsFoundWithItsDeclaredType() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light);
        check(context, R.layout.list_item_new_record, v -> new ListItemNewRecordBindingImpl(null, v));
        check(context, R.layout.list_item_new_storage_video, v -> new ListItemNewStorageVideoBindingImpl(null, v));
        check(context, R.layout.list_item_new_storage_video_backup, v -> new ListItemNewStorageVideoBackupBindingImpl(null, v));
        check(context, R.layout.list_item_payment_history, v -> new ListItemPaymentHistoryBindingImpl(null, v));
        check(context, R.layout.list_item_record, v -> new ListItemRecordBindingImpl(null, v));
        check(context, R.layout.list_item_record_detail, v -> new ListItemRecordDetailBindingImpl(null, v));
        check(context, R.layout.list_item_select_card, v -> new ListItemSelectCardBindingImpl(null, v));
        check(context, R.layout.list_item_serivce, v -> new ListItemSerivceBindingImpl(null, v));
        check(context, R.layout.list_item_service_camera, v -> new ListItemServiceCameraBindingImpl(null, v));
        check(context, R.layout.list_item_service_type, v -> new ListItemServiceTypeBindingImpl(null, v));
        check(context, R.layout.list_item_setting_camera, v -> new ListItemSettingCameraBindingImpl(null, v));
        check(context, R.layout.list_item_storage_snapshot, v -> new ListItemStorageSnapshotBindingImpl(null, v));
        check(context, R.layout.list_item_storage_video, v -> new ListItemStorageVideoBindingImpl(null, v));
        check(context, R.layout.list_item_sub_user, v -> new ListItemSubUserBindingImpl(null, v));
        check(context, R.layout.list_item_test_record, v -> new ListItemTestRecordBindingImpl(null, v));
        check(context, R.layout.list_item_timezone, v -> new ListItemTimezoneBindingImpl(null, v));
        check(context, R.layout.list_item_video_quality, v -> new ListItemVideoQualityBindingImpl(null, v));
    }

    private static void check(Context context, int layout, Function<View, ViewDataBinding> impl) throws Exception {
        View root = LayoutInflater.from(context).inflate(layout, new FrameLayout(context), false);
        ViewDataBinding binding = impl.apply(root);
        for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
            int mod = field.getModifiers();
            if (Modifier.isPublic(mod) && Modifier.isFinal(mod) && View.class.isAssignableFrom(field.getType())) {
                Object view = field.get(binding);
                String name = context.getResources().getResourceEntryName(layout) + "." + field.getName();
                assertNotNull(name, view);
                assertTrue(name, field.getType().isInstance(view));
            }
        }
    }
}
