/*
 * Shows one camera's payment history as a list that grows as the user scrolls. onCreate sets up
 * the list and its scroll listener and loads the first page. After that, callTask is the single
 * entry point for loading, and the loading flag guards it so that overlapping scroll events send
 * only one request at a time. Each reply is parsed into PaymentHistory rows and appended to the
 * adapter. Together, page and the presence of the scroll listener record whether more pages
 * remain.
 */
package com.calronix.round_ai.view.activity.account_setting;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calronix.round_ai.R;
import com.calronix.round_ai.adapter.PaymentHistoryListAdapter;
import com.calronix.round_ai.api.MyResponse;
import com.calronix.round_ai.constants.INTENT_DATA;
import com.calronix.round_ai.databinding.ActivityCameraPaymentHistoryBinding;
import com.calronix.round_ai.model.PaymentHistory;
import com.calronix.round_ai.utils.JsonUtil;
import com.calronix.round_ai.view.common.CommonActivity;
import com.calronix.round_ai.viewmodel.CameraViewModel;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Payment history of one camera (CAMERA_ID), loaded page by page from getPaymentHistory: the next
 * page is asked for when the list is scrolled to its end, until a page comes back short.
 */
public class PaymentHistoryActivity extends CommonActivity {
    /**
     * Page size sent to the server, and also the threshold for a full page.
     */
    private static final int ROW_COUNT = 15;
    private ActivityCameraPaymentHistoryBinding binding;
    private CameraViewModel cameraViewModel;
    private PaymentHistoryListAdapter adapter;
    private RecyclerView.OnScrollListener onScrollListener;
    private String camera_id;
    /**
     * Next page to request, counted from 1; it advances only after a full page arrives.
     */
    private int page = 1;
    /**
     * True while a request is in flight; it is cleared at the start of the reply, before the
     * status check.
     */
    private boolean loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() == null || !getIntent().hasExtra(INTENT_DATA.CAMERA_ID)) {
            finish();
            return;
        }
        camera_id = getIntent().getStringExtra(INTENT_DATA.CAMERA_ID);

        cameraViewModel = ViewModelProviders.of(this, vmfFactory).get(CameraViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_camera_payment_history);
        binding.toolbar.setNavigationIcon(R.drawable.arrow_left);
        setSupportActionBar(binding.toolbar);

        adapter = new PaymentHistoryListAdapter(activity);
        binding.rvPaymentHistory.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.rvPaymentHistory.setAdapter(adapter);
        onScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // canScrollVertically(1) is false once the list cannot move further down, that is,
                // when its end is on screen.
                if (!recyclerView.canScrollVertically(1)) {
                    callTask();
                }
            }
        };
        binding.rvPaymentHistory.addOnScrollListener(onScrollListener);
        // Loads the first page straight away, without waiting for a scroll.
        callTask();
    }

    @Override
    public void initText() {
        getSupportActionBar().setTitle(R.string.payment_history);
    }

    /**
     * Appends the current page. A full page moves on to the next one; a short page ends paging.
     */
    private void callTask() {
        if (loading) {
            return;
        }
        loading = true;
        // The current page and ROW_COUNT go with the user id and camera_id, so every request asks
        // for one fixed-size slice.
        cameraViewModel.getPaymentHistory(activity, userViewModel.getUser().getValue().getUser_id(), camera_id, page, ROW_COUNT, myResponse -> {
            // Cleared first, so a failed status or a parse error still lets the next scroll retry
            // the same page, because page has not moved.
            loading = false;
            if (myResponse.getStatus() != MyResponse.STATE_OK) {
                Toasty.error(activity, myResponse.getMsg()).show();
                return;
            }
            try {
                JSONObject body = myResponse.getBody();
                // A missing body or list field counts as an empty page, which ends paging below.
                JSONArray list = body != null && body.has("list") ? body.getJSONArray("list") : new JSONArray();
                List<PaymentHistory> tempList = new ArrayList<>();
                for (int i = 0; i < list.length(); i++) {
                    JSONObject obj = list.getJSONObject(i);
                    tempList.add(new PaymentHistory(JsonUtil.getInt(obj, "no"),
                            JsonUtil.getString(obj, "camera_payment_type"),
                            JsonUtil.getString(obj, "start_date"),
                            JsonUtil.getString(obj, "end_date"),
                            JsonUtil.getString(obj, "service_name"),
                            JsonUtil.getString(obj, "service_payment_day"),
                            JsonUtil.getInt(obj, "camera_cost"),
                            JsonUtil.getDouble(obj, "service_cost"),
                            JsonUtil.getString(obj, "pg_type"),
                            JsonUtil.getString(obj, "currency"),
                            JsonUtil.getString(obj, "payment_display")));
                }
                // The first page replaces the adapter's null list. Later pages are added to the
                // existing list and the whole list is redrawn.
                if (adapter.getItems() == null) {
                    adapter.replace(tempList);
                } else {
                    adapter.getItems().addAll(tempList);
                    adapter.notifyDataSetChanged();
                }
                // Example: 15 rows move page to 2, while 7 rows remove the listener. When the
                // total is an exact multiple, say 30 rows, page 3 comes back empty and ends paging
                // at that point.
                if (tempList.size() < ROW_COUNT) {
                    binding.rvPaymentHistory.removeOnScrollListener(onScrollListener);
                } else {
                    page++;
                }
            } catch (JSONException e) {
                // A parse error drops the rows parsed so far and shows the message; page and the
                // listener stay unchanged.
                Toasty.error(activity, e.getMessage()).show();
            }
        });
    }
}
