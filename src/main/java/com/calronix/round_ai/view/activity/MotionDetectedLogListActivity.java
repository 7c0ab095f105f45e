/*
 * Shows a paged list of motion-detection log entries for the camera named in the intent, along
 * with a benefit_check flag read from the same intent. The user can switch into an edit mode where
 * entries can be checked and deleted. onCreate wires up the adapter, the edit, select-all and
 * delete handlers and a scroll listener. callTask fetches ROW_COUNT entries for the current page
 * through CameraViewModel, marks the first entry of each new date as a title row, appends the
 * entries to the adapter and advances page until the adapter holds max_count items. The mode,
 * page, loading flag and select-all checkbox state are shared by all these handlers, and editing
 * and deletion only act when benefit_check equals 1.
 */
package com.calronix.round_ai.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calronix.round_ai.R;
import com.calronix.round_ai.adapter.MotionDetectedLogListAdapter;
import com.calronix.round_ai.api.MyResponse;
import com.calronix.round_ai.constants.INTENT_DATA;
import com.calronix.round_ai.databinding.ActivityMotionDetectedLogListBinding;
import com.calronix.round_ai.model.Camera;
import com.calronix.round_ai.model.MotionDetectedLog;
import com.calronix.round_ai.utils.JsonUtil;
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

/**
 * 동작 감지 로그 목록 화면
 */
public class MotionDetectedLogListActivity extends CommonActivity {

    private CameraViewModel cameraViewModel;

    private ActivityMotionDetectedLogListBinding binding;

    /**
     * These are the two values of CUR_MODE: in normal mode tapping a row opens its detail screen,
     * and in edit mode tapping a row toggles its check.
     */
    private final int CUR_MODE_NORMAL = 22;
    private final int CUR_MODE_EDIT = 33;

    private int CUR_MODE = CUR_MODE_NORMAL;

    /**
     * Set from the intent's CAMERA_ID extra and sent with every page request.
     */
    private String camera_id = "";

    /**
     * Stays -1 unless the intent carries BENEFIT_CHECK; only the value 1 enables the edit button,
     * row checking, select-all and deletion.
     */
    private int benefit_check = -1;

    private MotionDetectedLogListAdapter adapter;

    /**
     * Kept in a field so the row tap handler can detach and reattach it around unchecking the
     * select-all box; otherwise that uncheck would run the listener and clear every row.
     */
    private CompoundButton.OnCheckedChangeListener allSelectChangeListener;

    /**
     * Number of entries requested per page; page starts at 1 and is incremented only after a load
     * that leaves the adapter below max_count.
     */
    private final int ROW_COUNT = 10;
    private int page = 1;

    /**
     * Added in onCreate, removed once the adapter reaches max_count, and re-added after a delete
     * so paging can resume from page 1.
     */
    private RecyclerView.OnScrollListener onScrollListener;
    /** A page request is on its way; a second one would ask for the same page. */
    private boolean loading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent() != null && getIntent().hasExtra(INTENT_DATA.CAMERA_ID) && getIntent().hasExtra(INTENT_DATA.BENEFIT_CHECK)) {
            camera_id = getIntent().getStringExtra(INTENT_DATA.CAMERA_ID);
            benefit_check = getIntent().getIntExtra(INTENT_DATA.BENEFIT_CHECK, -1);
        } else {
            finish();
        }

        cameraViewModel = ViewModelProviders.of(this, vmfFactory).get(CameraViewModel.class);

        // layout binding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_motion_detected_log_list);

        binding.toolbar.setNavigationIcon(R.drawable.arrow_left);
        setSupportActionBar(binding.toolbar);

        adapter = new MotionDetectedLogListAdapter(activity, userViewModel.getUser().getValue());
        // The lambda parameter is the tapped row's binding and shadows the activity's binding
        // field, so this.binding is used below to reach the activity layout.
        adapter.setOnItemSelectCallback(binding -> {
            if (CUR_MODE == CUR_MODE_NORMAL) {
                Intent intent = new Intent(activity, MotionDetectedLogDetailActivity.class);
                // The device sequence is turned into a String with + "", the same type this
                // activity reads CAMERA_ID as with getStringExtra.
                intent.putExtra(INTENT_DATA.CAMERA_ID, binding.getData().getSequence_device_information() + "");
                intent.putExtra(INTENT_DATA.VOD_URL, binding.getData().getVod_url());
                // DATE is the row's date and time joined by a single space.
                intent.putExtra(INTENT_DATA.DATE, binding.getData().getDate() + " " + binding.getData().getTime());
                startActivity(intent);
                overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
            } else {
                MotionDetectedLog data = binding.getData();
                if (benefit_check == 1) {
                    // 전체 선택 토글 초기화
                    this.binding.cbAllSelect.setOnCheckedChangeListener(null);
                    this.binding.cbAllSelect.setChecked(false);
                    this.binding.cbAllSelect.setOnCheckedChangeListener(allSelectChangeListener);

                    // The model flag is flipped first and the row checkbox is set from it, so the
                    // two stay equal.
                    data.setCheck(!data.isCheck());
                    binding.cbLog.setChecked(data.isCheck());
                }
            }
        });

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvCameraMotionDetectionLogList.setLayoutManager(mLayoutManager);
        binding.rvCameraMotionDetectionLogList.setAdapter(adapter);
        binding.rvCameraMotionDetectionLogList.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));

        // Without benefit_check 1 the edit button is hidden and the list never leaves normal mode.
        if (benefit_check == 1) {
            binding.btnEdit.setOnClickListener(v -> {
                if (CUR_MODE == CUR_MODE_NORMAL) {
                    // Entering edit mode marks every loaded item usable and unchecked, clears and
                    // shows the select-all box and the delete button, then shows the checkbox on
                    // bound rows through initListView.
                    CUR_MODE = CUR_MODE_EDIT;
                    binding.btnEdit.setText(R.string.done);
                    binding.btnEdit.setBackgroundColor(Color.parseColor("#495057"));

                    for (MotionDetectedLog log : adapter.getItems()) {
                        log.setUse(true);
                        log.setCheck(false);
                    }
                    binding.cbAllSelect.setChecked(false);

                    binding.cbAllSelect.setVisibility(View.VISIBLE);
                    binding.btnDelete.setVisibility(View.VISIBLE);

                    initListView(true);
                } else {
                    // Leaving edit mode undoes the same steps: items are unmarked and unchecked,
                    // select-all and delete are hidden, and bound rows hide their checkboxes.
                    CUR_MODE = CUR_MODE_NORMAL;
                    binding.btnEdit.setText(R.string.edit);
                    binding.btnEdit.setBackgroundColor(Color.parseColor("#24C17D"));

                    for (MotionDetectedLog log : adapter.getItems()) {
                        log.setUse(false);
                        log.setCheck(false);
                    }
                    binding.cbAllSelect.setChecked(false);

                    binding.cbAllSelect.setVisibility(View.GONE);
                    binding.btnDelete.setVisibility(View.GONE);

                    initListView(false);
                }
            });
        } else {
            binding.btnEdit.setVisibility(View.GONE);
        }

        allSelectChangeListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Logger.d(activity.getClass(), "motion detected log change select all");
                if (benefit_check == 1) {
                    // 모두선택
                    for (int n = 0; n < adapter.getItems().size(); n++) {
                        adapter.getItems().get(n).setCheck(isChecked);
                        RecyclerView.ViewHolder holder = binding.rvCameraMotionDetectionLogList.findViewHolderForLayoutPosition(n);
                        if (holder != null) {
                            Logger.d(getClass(), "MotionDetectedLogListActivity, cbAllSelect n:" + n);
                            View view = holder.itemView;
                            CheckBox cb = view.findViewById(R.id.cb_log);
                            cb.setChecked(isChecked);
                        }
                    }
                }
            }
        };

        binding.cbAllSelect.setOnCheckedChangeListener(allSelectChangeListener);

        binding.btnDelete.setOnClickListener(v -> {
            if (benefit_check == 1) {
                // Builds a comma-separated list of the sequences of checked items whose
                // getBenefit_check() is 1; for example, checked sequences 5 and 9 give "5,9".
                String selected = "";

                for (MotionDetectedLog log : adapter.getItems()) {
                    if (log.getBenefit_check() == 1) {
                        if (log.isCheck()) {
                            selected += (StringUtil.isEmpty(selected)) ? log.getSequence() : "," + log.getSequence();
                        }
                    }
                }

                // With nothing checked, an error toast is shown and no request is sent.
                if (StringUtil.isEmpty(selected)) {
                    Toasty.error(activity, getString(R.string.please_select_list_to_deleted)).show();
                } else {
                    Logger.d(activity.getClass(), "motion detected log select delete :" + selected);

                    // selected is reassigned in the loop, so it is copied into a variable the
                    // lambda below can capture.
                    String seqs = selected;
                    NormalDialog dialog = createNormalDialog(R.string.are_you_sure_you_want_to_delete, R.string.cancel, (dialog1 -> {
                        dialog1.dismiss();
                    }), R.string.confirm, (dialog1 -> {
                        cameraViewModel.setMotionDetectedLogDeleteBySeq(activity, userViewModel.getUser().getValue().getUser_id(), seqs, response -> {
                            // Runs whatever the response status, toggling the edit mode, normally
                            // back to normal mode.
                            binding.btnEdit.performClick();
                            if (response.getStatus() == MyResponse.STATE_OK) {
                                // 삭제완료
                                Toasty.info(activity, getString(R.string.delete_completed)).show();

                                // On success the list is emptied and reloaded starting from page
                                // 1.
                                adapter.getItems().clear();
                                adapter.notifyDataSetChanged();
                                page = 1;
                                // Paging may have stopped at the old end: listen again, once.
                                binding.rvCameraMotionDetectionLogList.removeOnScrollListener(onScrollListener);
                                binding.rvCameraMotionDetectionLogList.addOnScrollListener(onScrollListener);
                                callTask();
                            } else {
                                Toasty.info(activity, response.getMsg()).show();
                            }
                        });
                        dialog1.dismiss();
                    }));
                    dialog.show();
                }
            }
        });

        onScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // canScrollVertically(1) is false once the list cannot move further down, so each
                // scroll-state change at the bottom asks for the next page; the loading flag drops
                // repeat requests while one is pending.
                if (!recyclerView.canScrollVertically(1)) {
                    Logger.d(activity.getClass(), "motion detected log list detect bottom");
                    callTask();
                }
            }
        };
        binding.rvCameraMotionDetectionLogList.addOnScrollListener(onScrollListener);

        callTask();
    }

    /**
     * Shows or hides the cb_log checkbox and unchecks it for each row that currently has a view
     * holder; rows without a holder are skipped.
     */
    public void initListView(boolean editMode) {
        for (int n = 0; n < adapter.getItems().size(); n++) {
            RecyclerView.ViewHolder holder = binding.rvCameraMotionDetectionLogList.findViewHolderForAdapterPosition(n);
            if (holder != null) {
                View view = holder.itemView;
                CheckBox cb = view.findViewById(R.id.cb_log);
                cb.setVisibility(editMode ? View.VISIBLE : View.GONE);
                cb.setChecked(false);
            }
        }
    }

    /**
     * The edit button label follows CUR_MODE, so the text matches whichever mode is active when
     * the labels are set.
     */
    @Override
    public void initText() {
        getSupportActionBar().setTitle(R.string.motion_detection_history);
        if (CUR_MODE == CUR_MODE_NORMAL) {
            binding.btnEdit.setText(R.string.edit);
        } else {
            binding.btnEdit.setText(R.string.done);
        }
        binding.cbAllSelect.setText(R.string.select_all);
        binding.btnDelete.setText(R.string.delete);
    }

    private void callTask() {
        // loading is set before the request and cleared at the start of the callback whatever the
        // status, so at most one page request is pending at a time.
        if (loading) return;
        loading = true;
        cameraViewModel.getMotionDetectedLogList(this, userViewModel.getUser().getValue().getUser_id(), camera_id, page, ROW_COUNT, response -> {
            loading = false;
            if (response.getStatus() == MyResponse.STATE_OK) {
                try {
                    JSONObject body = response.getBody();
                    // A missing or empty list leaves the adapter and page unchanged.
                    if (body.has("list")) {
                        if (body.getJSONArray("list").length() > 0) {
                            JSONArray list = body.getJSONArray("list");
                            List<MotionDetectedLog> logs = new ArrayList<>();

                            int max_count = JsonUtil.getInt(body, "max_count");
                            // This local shadows the field; it holds the server's value and is
                            // passed to each new MotionDetectedLog.
                            int benefit_check = JsonUtil.getInt(body, "benefit_check");

                            Locale locale = new Locale(userViewModel.getLanguage());

                            // Scans from the end for the date of the last title row already
                            // loaded, so a page that continues the same date does not start a
                            // second title for it.
                            List<MotionDetectedLog> getItems = adapter.getItems();
                            String tempDate = "";
                            if (getItems != null && getItems.size() > 0) {
                                for (int n = getItems.size() - 1; n >= 0; n--) {
                                    if (getItems.get(n).isTitle()) {
                                        tempDate = getItems.get(n).getDate();
                                        break;
                                    }
                                }
                            }

                            // An entry becomes a title row when its date differs from tempDate;
                            // for example, if the last title has date D1, a page dated D1, D1, D2
                            // marks only the third entry as a title.
                            for (int n = 0; n < list.length(); n++) {
                                JSONObject obj = (JSONObject) list.get(n);
                                Integer sequence = obj.getInt("sequence");
                                Integer sequence_user_information = obj.getInt("sequence_user_information");
                                Integer sequence_device_information = obj.getInt("sequence_device_information");
                                Integer location = obj.getInt("location");
                                Long create_date = obj.getLong("create_date");
                                Long detection_date = obj.getLong("detection_date");
                                String vod_url = obj.getString("vod_url");

                                String cameraName = getCameraName(sequence_device_information);

                                MotionDetectedLog log = new MotionDetectedLog(0, benefit_check, sequence, sequence_user_information, sequence_device_information, create_date, detection_date, cameraName, locale);
                                log.setVod_url(vod_url);
                                log.setLocation(location);
                                // New items follow the current mode and select-all state, so rows
                                // loaded while editing behave like those already shown.
                                if (CUR_MODE == CUR_MODE_EDIT) {
                                    log.setUse(true);
                                }
                                if (binding.cbAllSelect.isChecked()) {
                                    log.setCheck(true);
                                }
                                if (!tempDate.equals(log.getDate())) {
                                    log.setTitle(true);
                                    tempDate = log.getDate();
                                }
                                logs.add(log);
                            }

                            Logger.d(activity.getClass(), "motion detected log size:" + logs.size());

                            // If the adapter has no list yet, the page replaces it; otherwise the
                            // entries are appended in place and the whole adapter is refreshed.
                            if (getItems == null) {
                                adapter.replace(logs);
                            } else {
                                getItems.addAll(logs);
                                adapter.notifyDataSetChanged();
                            }

                            // Example with max_count 25 and ROW_COUNT 10: after pages 1 and 2 the
                            // adapter holds 20 items and page becomes 3; page 3 brings it to 25,
                            // which is not below max_count, so the scroll listener is removed and
                            // scrolling requests no more pages.
                            if (adapter.getItems() != null && adapter.getItems().size() < max_count) {
                                page++;
                            } else {
                                binding.rvCameraMotionDetectionLogList.removeOnScrollListener(onScrollListener);
                            }
                        }
                    }
                } catch (JSONException e) {
                    // A malformed entry shows the exception message and drops the whole page,
                    // because entries are appended only after the loop finishes.
                    Toasty.error(activity, e.getMessage()).show();
                }
            } else {
                // Any non-OK status shows the generic server error and leaves page unchanged, so
                // the next bottom scroll asks for the same page again.
                Toasty.error(activity, activity.getString(R.string.can_not_connect_to_server)).show();
            }
        });
    }

    /**
     * Returns the title of the first camera in the view model's list whose id, converted with
     * Integer.valueOf, equals the given sequence, or an empty string when none matches.
     */
    public String getCameraName(int camera_id) {
        List<Camera> cameras = cameraViewModel.getCameraList().getValue();
        for (Camera camera : cameras) {
            if (Integer.valueOf(camera.getId()) == camera_id) {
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
