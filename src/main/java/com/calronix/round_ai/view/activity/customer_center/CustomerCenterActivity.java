/*
 * Shows a paged FAQ list that can be filtered by type, and opens each entry in FaqActivity.
 * onCreate wires up the type dialog, the adapter and a scroll listener that fires at the bottom of
 * the list, then starts callTypeTask for the type names and callTask for the first page. The
 * dialog's confirm handler and callTask share page, loading and request_seq: loading allows one
 * page request at a time, and request_seq lets a type change drop replies meant for the old list.
 * Once the list reaches the server's max_count, the scroll listener is removed, and choosing a
 * type adds it back.
 */
package com.calronix.round_ai.view.activity.customer_center;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calronix.round_ai.R;
import com.calronix.round_ai.adapter.FaqListAdapter;
import com.calronix.round_ai.api.MyResponse;
import com.calronix.round_ai.constants.INTENT_DATA;
import com.calronix.round_ai.constants.REQUEST_CODE;
import com.calronix.round_ai.constants.RESULT_CODE;
import com.calronix.round_ai.databinding.ActivityCustomerCenterBinding;
import com.calronix.round_ai.model.Faq;
import com.calronix.round_ai.utils.JsonUtil;
import com.calronix.round_ai.utils.Logger;
import com.calronix.round_ai.view.common.CommonActivity;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CustomerCenterActivity extends CommonActivity {
    /**
     * Page size for every getFaqList call. With a max_count of 40, three requests fill the list at
     * 15, 30 and 40 items.
     */
    private static final int ROW_COUNT = 15;
    private ActivityCustomerCenterBinding binding;
    private FaqListAdapter adapter;
    /**
     * One-based number of the next page to request. It advances only after a reply leaves the list
     * shorter than max_count, and a type change resets it to 1.
     */
    private int page = 1;
    /**
     * Dialog entries: the R.string.all label at index 0, then the server's types from index 1. It
     * stays null until callTypeTask gets an OK reply, and the dialog won't open while it is null
     * or empty.
     */
    private String[] arr_faq_type = null;
    /**
     * Index into arr_faq_type. 0 means no filter, so callTask sends an empty sub_domain.
     */
    private int select_faq_type = 0;
    private RecyclerView.OnScrollListener onScrollListener;
    /** A page request is on its way; a second one would ask for the same page. */
    private boolean loading = false;
    /** Bumped on a type change so that responses to earlier requests are ignored. */
    private int request_seq = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_customer_center);
        binding.toolbar.setNavigationIcon(R.drawable.arrow_left);
        setSupportActionBar(binding.toolbar);

        // faq 타입 선택 이벤트.
        binding.llFaqType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (arr_faq_type != null && arr_faq_type.length > 0) {
                    dialog = new AlertDialog.Builder(activity).setTitle(R.string.faq_type).
                            setSingleChoiceItems(arr_faq_type, select_faq_type, (dialog, which) -> {
                            })
                            .setCancelable(false).setPositiveButton(getString(R.string.confirm),
                                    (dialog, which) -> {
                                        // The choice listener does nothing, so the checked row is
                                        // read here. Confirm is the only way to close this dialog,
                                        // because it has no other button and cannot be cancelled.
                                        select_faq_type = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                                        Logger.d(getClass(), "select_faq_type:" + select_faq_type);
                                        binding.tvFaqType.setText(arr_faq_type[select_faq_type]);
                                        if (adapter.getItems() != null) adapter.getItems().clear();
                                        adapter.notifyDataSetChanged();
                                        page = 1;
                                        // The new sequence number makes a reply still in flight
                                        // for the old type return early without clearing loading.
                                        // Resetting loading here lets the new first-page request
                                        // start.
                                        request_seq++;
                                        loading = false;
                                        // 새 목록의 페이지 로딩을 위해 스크롤 리스너 재등록.
                                        binding.rvFaqList.removeOnScrollListener(onScrollListener);
                                        binding.rvFaqList.addOnScrollListener(onScrollListener);
                                        callTask();
                                        dialog.dismiss();
                                    }).create();
                    dialog.show();
                }
            }
        });

        adapter = new FaqListAdapter(activity);
        adapter.setOnItemSelectCallback(item->{
            Intent intent = new Intent(activity, FaqActivity.class);
            // These three keys are the ones FaqActivity reads back from the INTENT_DATA.FAQ extra.
            HashMap map = new HashMap();
            map.put("faq_type", item.getFaq_type());
            map.put("title", item.getTitle());
            map.put("content", item.getContent());
            intent.putExtra(INTENT_DATA.FAQ, map);
            startActivity(intent);
        });
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvFaqList.setLayoutManager(layoutManager);
        binding.rvFaqList.setAdapter(adapter);
        onScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // canScrollVertically(1) is false once the list cannot move further down, and also
                // when all items fit on screen. In either case any scroll state change asks for
                // the next page, and the loading flag absorbs repeat calls.
                if (!recyclerView.canScrollVertically(1)) {
                    callTask();
                }
            }
        };
        binding.rvFaqList.addOnScrollListener(onScrollListener);
        binding.btnQna.setOnClickListener(view-> startActivityForResult(new Intent(activity, QnaActivity.class), REQUEST_CODE.HOME));
        callTypeTask();
        // Both requests start together. The first page goes out with select_faq_type still 0, so
        // it does not wait for the type names.
        callTask();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Closes the customer center when QnaActivity, started by btnQna under REQUEST_CODE.HOME,
        // returns RESULT_CODE.SAVE_QNA.
        if(requestCode == REQUEST_CODE.HOME && resultCode == RESULT_CODE.SAVE_QNA){
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void initText() {
        getSupportActionBar().setTitle(R.string.customer_center);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Builds arr_faq_type from the reply's list, so ["A", "B"] becomes [all, "A", "B"]. A missing
     * or empty list leaves only the all label, and a non-OK status leaves the array unchanged.
     * Each element is cast to String, so a non-string element lands in the catch and its message
     * appears in a toast.
     */
    private void callTypeTask() {
        userViewModel.getFaqTypeList(CustomerCenterActivity.this, myResponse -> {
            if (myResponse.getStatus() == MyResponse.STATE_OK) {
                try {
                    JSONObject body = myResponse.getBody();
                    if (body.has("list") && body.getJSONArray("list").length() > 0) {
                        JSONArray jsonArray = body.getJSONArray("list");
                        if (jsonArray != null && jsonArray.length() > 0) {
                            arr_faq_type = new String[jsonArray.length() + 1];
                            arr_faq_type[0] = getString(R.string.all);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                arr_faq_type[i + 1] = (String) jsonArray.get(i);
                            }
                        }
                    } else {
                        arr_faq_type = new String[1];
                        arr_faq_type[0] = getString(R.string.all);
                    }
                } catch (Exception e) {
                    Toasty.error(activity, e.getMessage()).show();
                }
            }
        });
    }

    private void callTask() {
        String sub_domain = "";
        if (select_faq_type > 0 && arr_faq_type != null && arr_faq_type.length > 0) {
            sub_domain = arr_faq_type[select_faq_type];
        }
        // While a request is pending, further calls return here without queuing anything, so
        // repeated scroll events at the bottom send only one request.
        if (loading) return;
        loading = true;
        // The callback compares this captured value with request_seq. A mismatch means the type
        // changed after the request was sent, so the reply is ignored.
        final int seq = request_seq;
        userViewModel.getFaqList(CustomerCenterActivity.this, page, ROW_COUNT, sub_domain, (MyResponse myResponse) -> {
            if (seq != request_seq) return;
            loading = false;
            if (myResponse.getStatus() == MyResponse.STATE_OK) {
                Toasty.info(activity, getString(R.string.loading_complete)).show();
                try {
                    JSONObject body = myResponse.getBody();
                    // A missing or empty list adds nothing and leaves page and the scroll listener
                    // as they are, so the next bottom scroll asks for the same page again.
                    if (body.has("list") && body.getJSONArray("list").length() > 0) {
                        JSONArray jsonArray = body.getJSONArray("list");
                        List<Faq> tempList = new ArrayList<>();
                        int max_count = JsonUtil.getInt(body, "max_count");
                        if (jsonArray != null && jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject obj = (JSONObject) jsonArray.get(i);
                                String faq_type = JsonUtil.getString(obj, "faq_type");
                                String title = JsonUtil.getString(obj, "title");
                                String content = JsonUtil.getString(obj, "content");
                                Faq faq = new Faq(faq_type, title, content);
                                tempList.add(faq);
                            }
                        }
                        List<Faq> cur_list = adapter.getItems();
                        // If the adapter has no list yet, the new items become its list. Otherwise
                        // they are appended to the list from getItems and the adapter is told to
                        // redraw.
                        if (cur_list == null) {
                            adapter.replace(tempList);
                        } else {
                            cur_list.addAll(tempList);
                            adapter.notifyDataSetChanged();
                        }
                        // More pages are expected only while fewer items are shown than max_count.
                        // Otherwise the listener is removed, so reaching the bottom sends no
                        // further request until a type change adds it back.
                        if (adapter.getItems() != null && adapter.getItems().size() < max_count) {
                            page++;
                        } else {
                            binding.rvFaqList.removeOnScrollListener(onScrollListener);
                        }
                    }
                } catch (JSONException e) {
                    Toasty.error(activity, e.getMessage()).show();
                }
            } else {
                // By this point loading has been cleared and page is unchanged, so the next bottom
                // scroll retries the same page.
                Toasty.error(activity, getString(R.string.can_not_connect_to_server)).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
