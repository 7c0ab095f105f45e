/*
 * Shows a paged list of motion-detection log entries for one camera, grouped by date, and, when
 * the intent's benefit_check is 1, offers an edit mode in which rows can be checked and deleted.
 * callTask asks CameraViewModel for ROW_COUNT entries of the current page, builds a
 * MotionDetectedLog from each JSON entry, flags the first entry of each new date as a title row
 * and appends the batch to the adapter's list. The scroll listener calls callTask again whenever
 * the list hits its bottom, until the loaded size reaches the server's max_count. The adapter's
 * item list is the shared state: the edit button, both checkbox callbacks and the delete button
 * read and write the check flags on its items and then patch the visible view holders directly.
 * After a successful delete the list is emptied, page goes back to 1 and loading starts again from
 * the top.
 */
package com.calronix.round_ai.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calronix.round_ai.R;
import com.calronix.round_ai.adapter.MotionDetectedLogNewListAdapter;
import com.calronix.round_ai.api.MyResponse;
import com.calronix.round_ai.constants.INTENT_DATA;
import com.calronix.round_ai.databinding.ActivityMotionDetectedLogNewListBinding;
import com.calronix.round_ai.model.Camera;
import com.calronix.round_ai.model.MotionDetectedLog;
import com.calronix.round_ai.utils.JsonUtil;
import com.calronix.round_ai.utils.Logger;
import com.calronix.round_ai.utils.StringUtil;
import com.calronix.round_ai.view.common.CommonActivity;
import com.calronix.round_ai.viewmodel.CameraViewModel;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MotionDetectedLogNewListActivity extends CommonActivity {

    private CameraViewModel cameraViewModel;

    private ActivityMotionDetectedLogNewListBinding binding;
    private MotionDetectedLogNewListAdapter adapter;

    /**
     * CUR_MODE is either of these two values; it decides whether tapping a row opens the detail
     * screen or toggles its check.
     */
    private final int CUR_MODE_NORMAL = 22;
    private final int CUR_MODE_EDIT = 33;
    private int CUR_MODE = CUR_MODE_NORMAL;

    /**
     * Both are filled from the intent; benefit_check 1 enables the edit and delete controls, and
     * -1 stays when the extra cannot be read as an int.
     */
    private String camera_id = "";
    private int benefit_check = -1;

    /**
     * page is the 1-based page the next callTask requests, and isLoading stays true from a request
     * until its callback runs, so the scroll listener does not send a second request meanwhile.
     */
    private final int ROW_COUNT = 10;
    private int page = 1;
    private boolean isLoading = false;

    /**
     * Kept as a field so it can be detached once every row is loaded and attached again after a
     * delete.
     */
    private RecyclerView.OnScrollListener onScrollListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both extras must be present; otherwise the activity finishes.
        if (getIntent() != null && getIntent().hasExtra(INTENT_DATA.CAMERA_ID) && getIntent().hasExtra(INTENT_DATA.BENEFIT_CHECK)) {
            camera_id = getIntent().getStringExtra(INTENT_DATA.CAMERA_ID);
            benefit_check = getIntent().getIntExtra(INTENT_DATA.BENEFIT_CHECK, -1);
        } else finish();

        cameraViewModel = ViewModelProviders.of(this, vmfFactory).get(CameraViewModel.class);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_motion_detected_log_new_list);

        binding.toolbar.setNavigationIcon(R.drawable.arrow_left);
        setSupportActionBar(binding.toolbar);

        adapter = new MotionDetectedLogNewListAdapter(activity, userViewModel.getUser().getValue());
        adapter.setOnItemSelectCallback(binding -> {

            // In normal mode the detail screen gets the row's device sequence as a string, its VOD
            // URL and "date time" joined by one space.
            if (CUR_MODE == CUR_MODE_NORMAL) {
                Intent intent = new Intent(activity, MotionDetectedLogDetailActivity.class);
                intent.putExtra(INTENT_DATA.CAMERA_ID, binding.getData().getSequence_device_information() + "");
                intent.putExtra(INTENT_DATA.VOD_URL, binding.getData().getVod_url());
                intent.putExtra(INTENT_DATA.DATE, binding.getData().getDate() + " " + binding.getData().getTime());
                startActivity(intent);
                overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
            } else {
                MotionDetectedLog data = binding.getData();

                // In edit mode this toggles the tapped row and then recomputes the date's title
                // all-check from its rows. The scan therefore sees the check states as they
                // are after this tap.
                if (benefit_check == 1) {
                    data.setCheck(!data.isCheck());
                    binding.cbLog.setChecked(data.isCheck());

                    String date = binding.getData().getDate();
                    List<MotionDetectedLog> logList = adapter.getItems();
                    // Index of the title row for the tapped row's date, or -1 if the scan does not
                    // reach it.
                    int all_select_item_n = -1;

                    boolean benefit_check_use = true;

                    // The title row is the first entry of its date, so it is seen before any other
                    // row of that date. Example: rows 0 (title), 1 and 2 share one date; with all
                    // three checked the loop finishes with index 0 and true, and with row 1
                    // unchecked it records 0 and breaks with false.
                    for (int n = 0; n < logList.size(); n++) {
                        if (date.equals(logList.get(n).getDate())) {
                            if (logList.get(n).isTitle()) {
                                all_select_item_n = n;
                            }

                            if (!logList.get(n).isCheck()) {
                                benefit_check_use = false;
                                break;
                            }
                        }
                    }

                    if (all_select_item_n != -1) {
                        // The model flag is set even when the title row is off screen; only a
                        // bound holder has its checkbox updated here.
                        logList.get(all_select_item_n).setAll_check(benefit_check_use);

                        RecyclerView.ViewHolder holder = this.binding.rvCameraMotionDetectionLogList.findViewHolderForLayoutPosition(all_select_item_n);
                        if (holder != null) {
                            CheckBox cbAllSelect = holder.itemView.findViewById(R.id.cb_all_select);
                            cbAllSelect.setChecked(benefit_check_use);
                        }
                    }

                }
            }
        });

        adapter.setAllSelectCallBack(binding -> {
            // The all-select checkbox is visible only in edit mode, so in normal mode this
            // callback does nothing.
            if (binding.cbAllSelect.getVisibility() == View.VISIBLE) {
                boolean checked = !binding.cbAllSelect.isChecked();
                binding.cbAllSelect.setChecked(checked);
                binding.getData().setAll_check(checked);

                String date = binding.getData().getDate();
                List<MotionDetectedLog> logList = adapter.getItems();

                // Every row sharing the title's date gets the new check state, the title row
                // included; only rows whose holder is laid out get their checkbox changed.
                for (int n = 0; n < logList.size(); n++) {
                    if (date.equals(logList.get(n).getDate())) {
                        adapter.getItems().get(n).setCheck(checked);

                        RecyclerView.ViewHolder holder = this.binding.rvCameraMotionDetectionLogList.findViewHolderForLayoutPosition(n);
                        if (holder != null) {
                            Logger.d(getClass(), "MotionDetectedLogListActivity, cbAllSelect n:" + n);
                            CheckBox cbLog = holder.itemView.findViewById(R.id.cb_log);
                            cbLog.setChecked(checked);
                        }
                    }
                }
            }
        });

        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(RecyclerView.VERTICAL);
        binding.rvCameraMotionDetectionLogList.setLayoutManager(llm);
        binding.rvCameraMotionDetectionLogList.setAdapter(adapter);
        binding.rvCameraMotionDetectionLogList.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));

        if (benefit_check == 1) {
            // Only users with benefit_check 1 get a working edit button; for others it is hidden.
            binding.btnEdit.setOnClickListener(view -> {
                if (CUR_MODE == CUR_MODE_NORMAL) {
                    // Entering edit mode sets use on every loaded item and clears all checks,
                    // shows the delete button and reveals unchecked checkboxes on the bound rows.
                    CUR_MODE = CUR_MODE_EDIT;

                    binding.btnEdit.setText(R.string.done);
                    binding.btnEdit.setBackgroundColor(Color.parseColor("#495057"));

                    for (MotionDetectedLog log : adapter.getItems()) {
                        log.setUse(true);
                        log.setCheck(false);
                        log.setAll_check(false);
                    }

                    binding.btnDelete.setVisibility(View.VISIBLE);

                    initListView(true);
                } else {
                    // Leaving edit mode resets the same three flags and hides the checkboxes and
                    // the delete button.
                    CUR_MODE = CUR_MODE_NORMAL;

                    binding.btnEdit.setText(R.string.edit);
                    binding.btnEdit.setBackgroundColor(Color.parseColor("#24C17D"));

                    for (MotionDetectedLog log : adapter.getItems()) {
                        log.setUse(false);
                        log.setCheck(false);
                        log.setAll_check(false);
                    }

                    binding.btnDelete.setVisibility(View.GONE);

                    initListView(false);
                }
            });
        } else {
            binding.btnEdit.setVisibility(View.GONE);
        }

        binding.btnDelete.setOnClickListener(view -> {
            if (benefit_check == 1) {
                String select = "";

                // Only checked entries whose own benefit_check is 1 are collected, as a
                // comma-separated list of sequences, e.g. sequences 5 and 9 give "5,9".
                for (MotionDetectedLog log : adapter.getItems()) {
                    if (log.getBenefit_check() == 1 && log.isCheck()) {
                        select += StringUtil.isEmpty(select) ? log.getSequence() : "," + log.getSequence();
                    }
                }

                if (StringUtil.isEmpty(select)) {
                    Toasty.error(activity, getString(R.string.please_select_list_to_deleted)).show();
                } else {
                    Logger.d(activity.getClass(), "motion detected log select delete :" + select);

                    String selectedSeq = select;

                    // On confirm the delete request is sent and the dialog is dismissed at once,
                    // without waiting for the response.
                    createNormalDialog(R.string.are_you_sure_you_want_to_delete,
                            R.string.cancel, dialog -> dialog.dismiss(),
                            R.string.confirm, dialog -> {
                                cameraViewModel.setMotionDetectedLogDeleteBySeq(activity, userViewModel.getUser().getValue().getUser_id(),
                                        selectedSeq, response -> {
                                            // This runs the edit button's handler, which flips the
                                            // mode; since delete is reached from edit mode, this
                                            // returns to normal mode and clears every check
                                            // whatever the response status.
                                            binding.btnEdit.performClick();

                                            if (response.getStatus() == MyResponse.STATE_OK) {
                                                Toasty.info(activity, getString(R.string.delete_completed)).show();

                                                adapter.getItems().clear();
                                                adapter.notifyDataSetChanged();

                                                page = 1;
                                                // Removing before adding leaves exactly one copy of
                                                // the listener attached, whether or not it had been
                                                // detached after the last page.
                                                binding.rvCameraMotionDetectionLogList.removeOnScrollListener(onScrollListener);
                                                binding.rvCameraMotionDetectionLogList.addOnScrollListener(onScrollListener);
                                                callTask();
                                            } else {
                                                Toasty.info(activity, response.getMsg()).show();
                                            }
                                        });

                                dialog.dismiss();
                            }).show();
                }
            }
        });

        // Assigned after the delete handler is set, which is fine because that handler reads the
        // field only when it runs.
        onScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // canScrollVertically(1) is false once the list cannot scroll further down. This
                // runs on every scroll-state change at that point, but requests nothing while a
                // load is still pending.
                if (!recyclerView.canScrollVertically(1) && !isLoading) {
                    Logger.d(activity.getClass(), "motion detected log list detect bottom");
                    callTask();
                }
            }
        };

        binding.rvCameraMotionDetectionLogList.addOnScrollListener(onScrollListener);

        callTask();
    }

    /**
     * Walks all adapter positions but changes only rows that currently have a bound holder,
     * showing or hiding both checkboxes and unchecking them.
     */
    public void initListView(boolean edit) {
        for (int n = 0; n < adapter.getItems().size(); n++) {
            RecyclerView.ViewHolder holder = binding.rvCameraMotionDetectionLogList.findViewHolderForAdapterPosition(n);
            if (holder != null) {
                CheckBox cbLog = holder.itemView.findViewById(R.id.cb_log);
                cbLog.setVisibility(edit ? View.VISIBLE : View.GONE);
                cbLog.setChecked(false);

                CheckBox cbAllSelect = holder.itemView.findViewById(R.id.cb_all_select);
                cbAllSelect.setVisibility(edit ? View.VISIBLE : View.GONE);
                cbAllSelect.setChecked(false);
            }
        }
    }

    @Override
    public void initText() {
        getSupportActionBar().setTitle(R.string.motion_detection_history);

        // Keeps the button label consistent with the current mode when the texts are applied
        // again.
        if (CUR_MODE == CUR_MODE_NORMAL) {
            binding.btnEdit.setText(R.string.edit);
        } else {
            binding.btnEdit.setText(R.string.done);
        }

        binding.btnDelete.setText(R.string.delete);
    }

    private void callTask() {
        // isLoading is cleared first thing in the callback, whatever the response status.
        isLoading = true;
        cameraViewModel.getMotionDetectedLogList(MotionDetectedLogNewListActivity.this, userViewModel.getUser().getValue().getUser_id(),
                camera_id, page, ROW_COUNT, response -> {
                    isLoading = false;
                    if (response.getStatus() == MyResponse.STATE_OK) {
                        try {
                            JSONArray signal = null;
                            // A missing or empty list appends nothing, leaves page unchanged and
                            // keeps the scroll listener attached.
                            if (response.getBody().has("list") && response.getBody().getJSONArray("list").length() > 0) {
                                List<MotionDetectedLog> tempLogList = new ArrayList<>();

                                JSONObject wifi_signal_body = response.getBody();
                                signal = wifi_signal_body.getJSONArray("list");

                                // Total number of entries the server holds; it decides below
                                // whether another page is requested.
                                int max_count = JsonUtil.getInt(response.getBody(), "max_count");

                                // benefit check
                                int benefit_check = JsonUtil.getInt(response.getBody(), "benefit_check");

                                String deviceLauguage = userViewModel.getLanguage();
                                Locale deviceLocal = new Locale(deviceLauguage);

                                List<MotionDetectedLog> items = adapter.getItems();

                                // Starts from the date of the last title row already loaded, so a
                                // new page that continues that date adds no second title. Example:
                                // page 1 ends with date D; page 2's first D entry gets no title,
                                // its first E entry does.
                                String lastDate = "";

                                if (items != null && items.size() > 0) {
                                    int cont = items.size() - 1;

                                    while (cont >= 0) {
                                        if (items.get(cont).isTitle()) {
                                            lastDate = items.get(cont).getDate();
                                            break;
                                        }

                                        cont--;
                                    }
                                }

                                for (int n = 0; n < signal.length(); n++) {
                                    JSONObject data = (JSONObject) signal.get(n);

                                    Integer sequence = data.getInt("sequence");
                                    Integer sequence_user_information = data.getInt("sequence_user_information");
                                    Integer sequence_device_information = data.getInt("sequence_device_information");
                                    Integer location = data.getInt("location");
                                    Long create_date = data.getLong("create_date");
                                    Long detection_date = data.getLong("detection_date");
                                    String vod_url = data.getString("vod_url");

                                    String camera_name = getCameraName(sequence_device_information);

                                    // The entry is built with the user's language as its locale.
                                    MotionDetectedLog motionDetectedLog = new MotionDetectedLog(0, benefit_check, sequence,
                                            sequence_user_information, sequence_device_information, create_date, detection_date, camera_name, deviceLocal);
                                    motionDetectedLog.setVod_url(vod_url);
                                    motionDetectedLog.setLocation(location);

                                    // Rows loaded while in edit mode get use set, like the rows
                                    // that were loaded before entering edit mode.
                                    if (CUR_MODE == CUR_MODE_EDIT) {
                                        motionDetectedLog.setUse(true);
                                    }

                                    if (!lastDate.equals(motionDetectedLog.getDate())) {
                                        motionDetectedLog.setTitle(true);
                                        lastDate = motionDetectedLog.getDate();
                                    }

                                    tempLogList.add(motionDetectedLog);
                                }

                                Logger.d(activity.getClass(), "motion detected log size:" + tempLogList.size());

                                // A null list is replaced with the new batch; otherwise the batch
                                // is appended and the whole list refreshed.
                                if (items == null) {
                                    adapter.replace(tempLogList);
                                } else {
                                    items.addAll(tempLogList);
                                    adapter.notifyDataSetChanged();
                                }

                                // Example with max_count 25: after page 1 there are 10 rows, so
                                // page becomes 2; after page 2 it becomes 3; after page 3 there
                                // are 25 rows, not below 25, so the listener is detached and no
                                // more pages load.
                                if (adapter.getItems() != null && adapter.getItems().size() < max_count) {
                                    page += 1;
                                } else {
                                    binding.rvCameraMotionDetectionLogList.removeOnScrollListener(onScrollListener);
                                }
                            }
                        } catch (JSONException e) {
                            // Entries parsed before the exception are dropped, because the batch
                            // is added only after the loop ends.
                            Toasty.error(activity, e.getMessage()).show();
                        }
                    } else {
                        Toasty.error(activity, activity.getString(R.string.can_not_connect_to_server)).show();
                    }
                });
    }

    /**
     * Compares each camera's id, converted to an integer, with the device sequence and returns
     * that camera's title, or "" when none matches.
     */
    public String getCameraName(int camera_sequence) {
        for (Camera camera : cameraViewModel.getCameraList().getValue()) {
            if (Integer.valueOf(camera.getId()) == camera_sequence) {
                return camera.getTitle();
            }
        }

        return "";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
