/*
 * Shows a list of motion-detection logs, one row per camera device, and lets the user open a row,
 * delete rows or mark them all read. onResume and pull-to-refresh both call callTask. It turns the
 * server's JSON list into MotionDetectedLog items, takes camera titles from the view model's
 * cached camera list, and swaps the adapter contents. The mode flag CUR_MODE is shared by the item
 * callback, the edit button and initText. It decides whether a tap opens
 * MotionDetectedLogListActivity or toggles that row's check mark. Delete and read-all join device
 * ids with commas from the adapter items, send them through CameraViewModel, then leave edit mode
 * and reload.
 */
package com.calronix.round_ai.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calronix.round_ai.R;
import com.calronix.round_ai.adapter.MotionDetectedLogAdapter;
import com.calronix.round_ai.api.MyResponse;
import com.calronix.round_ai.constants.INTENT_DATA;
import com.calronix.round_ai.databinding.ActivityMotionDetectedLogBinding;
import com.calronix.round_ai.model.Camera;
import com.calronix.round_ai.model.MotionDetectedLog;
import com.calronix.round_ai.model.User;
import com.calronix.round_ai.utils.Logger;
import com.calronix.round_ai.utils.StringUtil;
import com.calronix.round_ai.view.common.CommonActivity;
import com.calronix.round_ai.view.dialog.NormalDialog;
import com.calronix.round_ai.viewmodel.CameraViewModel;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MotionDetectedLogActivity extends CommonActivity {

    private ActivityMotionDetectedLogBinding binding;

    private CameraViewModel cameraViewModel;

    private MotionDetectedLogAdapter adapter;

    /**
     * Mode markers; their values only need to differ, because CUR_MODE is only ever compared
     * against them for equality.
     */
    private final int CUR_MODE_NORMAL = 22;
    private final int CUR_MODE_EDIT = 33;
    /**
     * Starts in normal mode and is flipped only by the edit button handler; initText reads it so a
     * text refresh keeps the button label matched to the mode.
     */
    private int CUR_MODE = CUR_MODE_NORMAL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // vmfFactory is the factory set on CommonActivity by the members injector, so it must
        // already be injected when this line runs.
        cameraViewModel = ViewModelProviders.of(this, vmfFactory).get(CameraViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_motion_detected_log);

        // toolbar back button setting
        binding.toolbar.setNavigationIcon(R.drawable.arrow_left);
        setSupportActionBar(binding.toolbar);

        adapter = new MotionDetectedLogAdapter(activity);

        // In normal mode a tap opens the per-camera list screen, passing the device sequence and
        // the benefit flag; in edit mode the tap only flips that item's check flag and redraws.
        adapter.setOnItemSelectCallback(data -> {
            if(CUR_MODE == CUR_MODE_NORMAL){
                Intent intent = new Intent(activity, MotionDetectedLogListActivity.class);
                // Concatenating an empty string makes this extra a String rather than an int.
                intent.putExtra(INTENT_DATA.CAMERA_ID, data.getSequence_device_information()+"");
                intent.putExtra(INTENT_DATA.BENEFIT_CHECK, data.getBenefit_check());
                startActivity(intent);

            }else {
                data.setCheck(!data.isCheck());

                adapter.notifyDataSetChanged();
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvCameraMotionDetectionLog.setLayoutManager(linearLayoutManager);

        binding.rvCameraMotionDetectionLog.setAdapter(adapter);

        // Pull-to-refresh passes its own layout so callTask can turn the spinner off when the
        // reply arrives.
        binding.srCameraMotionDetectionLog.setOnRefreshListener(() -> callTask(binding.srCameraMotionDetectionLog));

        // Entering edit mode marks every item as in use and unchecked and shows the select-all box
        // and bottom bar; leaving clears the use flag and hides them again. Both directions reset
        // every check, so no selection survives a mode change.
        binding.btnEdit.setOnClickListener(v -> {
            if(CUR_MODE == CUR_MODE_NORMAL){
                CUR_MODE = CUR_MODE_EDIT;
                binding.btnEdit.setText(R.string.done);
                binding.btnEdit.setBackgroundColor(Color.parseColor("#495057"));

                if(adapter.getItems() != null){
                    for(MotionDetectedLog data : adapter.getItems()){
                        data.setUse(true);
                        data.setCheck(false);
                    }
                }

                // setChecked(false) fires the select-all listener only if the box was checked, and
                // that listener clears every item again; the loop above has already cleared them
                // either way.
                binding.cbAllSelect.setChecked(false);
                binding.cbAllSelect.setVisibility(View.VISIBLE);
                binding.llBottom.setVisibility(View.VISIBLE);
            }else {
                CUR_MODE = CUR_MODE_NORMAL;
                binding.btnEdit.setText(R.string.edit);
                binding.btnEdit.setBackgroundColor(Color.parseColor("#24C17D"));

                if(adapter.getItems() != null){
                    for(MotionDetectedLog data : adapter.getItems()){
                        data.setUse(false);
                        data.setCheck(false);
                    }
                }

                binding.cbAllSelect.setChecked(false);
                binding.cbAllSelect.setVisibility(View.GONE);
                binding.llBottom.setVisibility(View.GONE);
            }
            adapter.notifyDataSetChanged();
        });

        // Copies the box's state onto every loaded item, then redraws; with no items loaded it
        // only redraws.
        binding.cbAllSelect.setOnCheckedChangeListener((buttonView, isChecked) -> {
            Logger.d(activity.getClass(), "motion detected log change select all");

            if(adapter.getItems() != null){
                for(MotionDetectedLog data : adapter.getItems()){
                    data.setCheck(isChecked);
                }
            }
            adapter.notifyDataSetChanged();
        });

        // Joins the device sequences of checked items whose benefit_check is 1 with commas, for
        // example checked items with sequences 5 and 9 give "5,9". Checked items with any other
        // benefit_check value are left out.
        binding.btnDelete.setOnClickListener(v -> {
            String ids = "";

            if(adapter.getItems() != null) {
                for(MotionDetectedLog data : adapter.getItems()){
                    if(data.getBenefit_check() == 1 && data.isCheck()){
                        ids += StringUtil.isEmpty(ids) ? data.getSequence_device_information() : ","+data.getSequence_device_information();
                    }
                }
            }

            // An empty string means no qualifying item was checked, so an error toast is shown and
            // no request is sent.
            if(StringUtil.isEmpty(ids)) {
                Toasty.error(activity, getString(R.string.please_select_list_to_deleted)).show();

            }else {
                Logger.d(activity.getClass(), "motion detected log select delete :"+ids);
                // The dialog lambda needs an effectively final copy because ids was reassigned
                // inside the loop.
                String finalIds = ids;
                // Cancel only closes the dialog; confirm sends the delete request and closes the
                // dialog at once, without waiting for the reply.
                createNormalDialog(R.string.are_you_sure_you_want_to_delete, R.string.cancel, NormalDialog::dismiss, R.string.confirm, dialog -> {
                    cameraViewModel.setMotionDetectedLogDelete(activity, userViewModel.getUser().getValue().getUser_id(), finalIds, responce -> {
                        // Runs the edit button handler, which toggles the mode and clears every
                        // check. The bottom bar holding this button is shown only on entering edit
                        // mode, so this normally returns to normal mode whatever the reply status.
                        binding.btnEdit.performClick();

                        if(responce.getStatus() == MyResponse.STATE_OK){
                            Toasty.info(activity, getString(R.string.selection_list_deletion_successful)).show();

                            // Reloads from the server so the list reflects the deletion.
                            callTask();
                        }else {
                            Toasty.info(activity, responce.getMsg()).show();
                        }
                    });
                    dialog.dismiss();
                }).show();
            }
        });

        // Unlike delete, this joins the device sequences of every loaded item, checked or not, and
        // sends nothing only when the list is empty.
        binding.btnAllRead.setOnClickListener(v -> {
            String ids = "";

            if(adapter.getItems() != null) {
                for(MotionDetectedLog data : adapter.getItems()){
                    ids += StringUtil.isEmpty(ids) ? data.getSequence_device_information() :  ","+data.getSequence_device_information();
                }
            }

            if(!StringUtil.isEmpty(ids)) {
                Logger.d(activity.getClass(), "motion detected log select read :"+ids);
                cameraViewModel.setMotionDetectedLogRead(activity, userViewModel.getUser().getValue().getUser_id(), ids, responce -> {
                    // Leaves edit mode the same way the delete reply does, before the status is
                    // looked at.
                    binding.btnEdit.performClick();

                    if(responce.getStatus() == MyResponse.STATE_OK){
                        callTask();
                    }else {
                        Toasty.info(activity, responce.getMsg()).show();
                    }
                });
            }
        });
    }

    @Override
    public void initText() {
        // The edit button label follows CUR_MODE, so the text matches the current mode whenever
        // this runs.
        getSupportActionBar().setTitle(R.string.motion_detection_history);

        if(CUR_MODE == CUR_MODE_NORMAL){
            binding.btnEdit.setText(R.string.edit);
        }else {
            binding.btnEdit.setText(R.string.done);
        }

        binding.cbAllSelect.setText(R.string.select_all);
        binding.btnDelete.setText(R.string.delete);
        binding.btnAllRead.setText(R.string.read_all);
    }

    @Override
    protected void onResume() {
        // Reloads on every resume, so coming back from the list screen shows fresh data.
        callTask();
        super.onResume();
    }

    private void callTask(){
        // A load that was not started by a pull has no spinner to stop.
        callTask(null);
    }

    /**
     * Requests the current user's log list along with a progress message. On success it builds one
     * MotionDetectedLog per entry of body.list: no_read_count and benefit_check come from the
     * entry, and the sequences and dates come from its info object. It then replaces the adapter
     * contents. Any other status shows a connection error toast. Expects userViewModel to already
     * hold a user.
     */
    private void callTask(SwipeRefreshLayout refreshLayout){
        cameraViewModel.getMotionDetectedLog(this, userViewModel.getUser().getValue().getUser_id(), getString(R.string.motion_detection_collecting), response -> {
            if(response.getStatus() == MyResponse.STATE_OK) {
                Toasty.info(activity, this.getString(R.string.loading_complete)).show();

                try {
                    // A missing or non-array list key throws JSONException into the catch below,
                    // which leaves the adapter contents as they were.
                    JSONArray list = response.getBody().getJSONArray("list");

                    if(list != null && list.length() > 0) {
                        binding.rvCameraMotionDetectionLog.setVisibility(View.VISIBLE);

                        List<MotionDetectedLog> items = new ArrayList<>();
                        // One Locale built from the user's language setting is shared by every
                        // item created below.
                        Locale locale = new Locale(userViewModel.getLanguage());

                        for(int i=0 ; i < list.length() ; i++){
                            JSONObject item = (JSONObject) list.get(i);

                            // getInt and getLong throw JSONException for a missing key, which
                            // aborts the whole parse, so a partly built list is never shown.
                            Integer no_read_count = item.getInt("no_read_count");
                            Integer benefit_check = item.getInt("benefit_check");

                            JSONObject info = item.getJSONObject("info");

                            Integer sequence = info.getInt("sequence");
                            Integer sequence_user_information = info.getInt("sequence_user_information");
                            Integer sequence_device_information = info.getInt("sequence_device_information");
                            Long create_date = info.getLong("create_date");
                            Long detection_date = info.getLong("detection_date");

                            // The title comes from the cached camera list, not from the reply; a
                            // device with no matching camera gets an empty title.
                            String camera_name = getCameraName(sequence_device_information);

                            MotionDetectedLog data = new MotionDetectedLog(no_read_count, benefit_check, sequence, sequence_user_information, sequence_device_information, create_date, detection_date, camera_name, locale);

                            items.add(data);
                        }

                        if(items.size() == 0){
                            binding.srCameraMotionDetectionLog.setVisibility(View.GONE);
                            binding.tvNoData.setVisibility(View.VISIBLE);
                        }else {
                            binding.srCameraMotionDetectionLog.setVisibility(View.VISIBLE);
                            binding.tvNoData.setVisibility(View.GONE);
                        }

                        Logger.d(activity.getClass(), "motion detected log size:"+items.size());
                        adapter.replace(items);

                    }else {
                        binding.rvCameraMotionDetectionLog.setVisibility(View.GONE);
                        binding.tvNoData.setVisibility(View.VISIBLE);
                        // An empty reply still clears the adapter, so rows from an earlier load do
                        // not linger.
                        adapter.replace(new ArrayList<>());
                    }

                } catch (JSONException e) {
                    Toasty.error(activity, e.getMessage()).show();
                }
            }else {
                Toasty.error(activity, activity.getString(R.string.can_not_connect_to_server)).show();
            }

            // Reached after success, an error status and a caught JSON error alike, so a pull
            // spinner is stopped in each of these cases.
            if(refreshLayout != null){
                refreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Scans the view model's camera list in order and returns the title of the first camera whose
     * id, passed through Integer.valueOf, equals the given id; with no match it returns an empty
     * string. Expects the camera list LiveData to hold a value.
     */
    public String getCameraName(int id){
        List<Camera> items = cameraViewModel.getCameraList().getValue();

        for(Camera data : items){
            // The Integer is unboxed against the int argument, so this compares values, not
            // references.
            if(Integer.valueOf(data.getId()) == id){
                return data.getTitle();
            }
        }
        return "";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
