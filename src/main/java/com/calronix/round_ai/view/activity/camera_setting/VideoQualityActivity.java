/*
 * Lets the user pick one video quality for a camera and save it. onCreate requests the camera's
 * current quality and builds one VideoQuality row per entry of the arr_video_quality resource
 * array, marking the row that matches. Tapping a row clears every row's flag and sets the tapped
 * one, so at most one row is in use. The OK button asks for confirmation and sends the code of the
 * first row in use, and a successful save closes the screen.
 */
package com.calronix.round_ai.view.activity.camera_setting;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calronix.round_ai.R;
import com.calronix.round_ai.adapter.VideoQualityAdapter;
import com.calronix.round_ai.api.MyResponse;
import com.calronix.round_ai.constants.INTENT_DATA;
import com.calronix.round_ai.databinding.ActivitySettingVideoQualityBinding;
import com.calronix.round_ai.model.VideoQuality;
import com.calronix.round_ai.view.common.CommonActivity;
import com.calronix.round_ai.view.dialog.NormalDialog;
import com.calronix.round_ai.viewmodel.CameraViewModel;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class VideoQualityActivity extends CommonActivity {

    private VideoQualityAdapter adapter;
    private CameraViewModel cameraViewModel;
    private ActivitySettingVideoQualityBinding binding;

    private String camera_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // finish() does not end onCreate. The rest still runs and issues the load request with
        // camera_id null.
        if (getIntent() != null && getIntent().hasExtra(INTENT_DATA.CAMERA_ID)) {
            camera_id = getIntent().getStringExtra(INTENT_DATA.CAMERA_ID);
        } else {
            finish();
        }

        cameraViewModel = ViewModelProviders.of(this, vmfFactory).get(CameraViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting_video_quality);
        binding.toolbar.setNavigationIcon(R.drawable.arrow_left);
        setSupportActionBar(binding.toolbar);

        adapter = new VideoQualityAdapter(this);
        // Single selection works by clearing all flags and then setting the tapped one, which is
        // expected to be one of the adapter's own items. replace is given the same list so the
        // rows redraw.
        adapter.setOnItemSelectCallback((VideoQuality item) -> {
            List<VideoQuality> list = adapter.getItems();
            for(int i=0;i<list.size();i++){
                list.get(i).setUse(false);
            }

            item.setUse(true);
            adapter.replace(list);
        });

        binding.rvVideoQuality.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvVideoQuality.setLayoutManager(layoutManager);

        binding.btnOk.setOnClickListener((View v) -> {
            createNormalDialog(R.string.do_you_want_to_save, R.string.cancel, (NormalDialog dialog) -> {
                dialog.dismiss();
            }, R.string.confirm, (NormalDialog dialog) -> {
                // Stays empty when no row is in use, for example when the current quality matched
                // no array entry, and that empty code is then sent.
                String video_quality = "";
                for(VideoQuality item : adapter.getItems()){
                    if(item.isUse()){
                        video_quality = item.getCode();
                        break;
                    }
                }
                // On success the screen closes. The dialog is dismissed after the response in
                // either case.
                cameraViewModel.setCameraVideoQuality(activity, userViewModel.getUser().getValue().getUser_id(), camera_id, video_quality, (MyResponse response) -> {
                    if(response.getStatus() == MyResponse.STATE_OK){
                        finish();
                    } else {
                        Toasty.error(activity, response.getMsg()).show();
                    }
                    dialog.dismiss();
                });
            }).show();
        });

        // The load is asynchronous, so the list stays empty until this callback fills it.
        cameraViewModel.getCameraVideoQuality(activity, userViewModel.getUser().getValue().getUser_id(), camera_id, (MyResponse response) -> {
            if(response.getStatus() == MyResponse.STATE_OK){
                try {
                    // A missing "info" object or "video_quality" field throws JSONException, which
                    // the catch below shows as an error toast.
                    String current_video_quality = response.getBody().getJSONObject("info").getString("video_quality");

                    String[] video_quality_array = getResources().getStringArray(R.array.arr_video_quality);
                    // Appends to the adapter's current items (none before the first load), so any
                    // entries it already holds stay in the list.
                    List<VideoQuality> list = adapter.getItems() == null ? new ArrayList<>() : adapter.getItems();
                    for(String video_quality : video_quality_array) {
                        // Each array string serves as both the code and the label. The match
                        // ignores case, so a server value that differs from an entry only in
                        // letter case still marks that row.
                        list.add(new VideoQuality(video_quality, video_quality, current_video_quality.equalsIgnoreCase(video_quality)));
                    }
                    adapter.replace(list);
                } catch (JSONException e) {
                    Toasty.error(activity, e.getMessage()).show();
                }
            } else {
                Toasty.error(activity, response.getMsg()).show();
            }
        });
    }

    @Override
    public void initText() {
        // Uses the binding and the action bar set up in onCreate, so it must not run before them.
        getSupportActionBar().setTitle(R.string.setting_video_quality_top_title);
        binding.tvTitle.setText(R.string.setting_video_quality_title);
        binding.btnOk.setText(R.string.ok);
    }

}
