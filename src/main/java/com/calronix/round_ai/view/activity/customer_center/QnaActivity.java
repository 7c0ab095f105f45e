/*
 * Runs a customer-center question screen with two tabs: a form that submits a new question, and a
 * paged list of the user's earlier questions. onCreate wires every view, shows the form and
 * fetches the question types; their titles fill the type dialog and their codes go with each
 * submitted question. Tapping the list tab clears the list, resets paging and registers a scroll
 * listener. callTask then fetches one page at a time and appends rows until the server's max_count
 * is reached, when a Qna(true) row closes the list. page, loading and request_seq are shared by
 * the tab handlers, the scroll listener and the page callback.
 */
package com.calronix.round_ai.view.activity.customer_center;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calronix.round_ai.R;
import com.calronix.round_ai.adapter.common.QnaListAdapter;
import com.calronix.round_ai.api.MyResponse;
import com.calronix.round_ai.constants.RESULT_CODE;
import com.calronix.round_ai.databinding.ActivityQnaBinding;
import com.calronix.round_ai.model.Qna;
import com.calronix.round_ai.model.QnaType;
import com.calronix.round_ai.utils.JsonUtil;
import com.calronix.round_ai.utils.Logger;
import com.calronix.round_ai.utils.StringUtil;
import com.calronix.round_ai.view.common.CommonActivity;
import com.rilixtech.Country;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QnaActivity extends CommonActivity {
    private ActivityQnaBinding binding;
    private RelativeLayout click_consumer_rly;

    private QnaListAdapter adapter;
    /**
     * Rows asked for per request; the end-of-list check in callTask compares row totals with the
     * server's max_count, not with this value.
     */
    private final int ROW_COUNT = 15;
    /**
     * 1-based number of the next page to request; set back to 1 on each list-tab tap and raised
     * only while the rows so far fall short of max_count.
     */
    private int page = 1;
    private RecyclerView.OnScrollListener onScrollListener;
    /** A page request is on its way; a second one would ask for the same page. */
    private boolean loading = false;
    /** Raised on every list reload; a response from an older request is ignored. */
    private int request_seq = 0;

    /**
     * Parallel to qna_type_list, so index i holds the dialog title of the type whose code is
     * qna_type_list.get(i); stays null until a non-empty type list arrives.
     */
    private String[] arr_qna_type = null;
    /**
     * Index checked in the type dialog, or -1 for none; the save handler uses it both as its first
     * guard and as the index into qna_type_list.
     */
    private int select_qna_type = -1;
    private List<QnaType> qna_type_list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_qna);

        binding.toolbar.setNavigationIcon(R.drawable.arrow_left);
        setSupportActionBar(binding.toolbar);
        // The picker's inner clickable row, kept so the phone-code row beside it can forward taps
        // to the picker.
        click_consumer_rly = (RelativeLayout) binding.ccPicker.findViewById(R.id.click_consumer_rly);
        binding.ccPicker.setOnCountryChangeListener((Country country) -> binding.tvCountryNumber.setText(country.getPhoneCode()));
        binding.llCountryNumber.setOnClickListener(v -> click_consumer_rly.performClick());

        // With no types loaded yet, arr_qna_type is null and a tap does nothing.
        binding.llQnaType.setOnClickListener(v -> {
            if (arr_qna_type != null && arr_qna_type.length > 0) {
                // Passing select_qna_type as the checked item pre-selects the last choice, and -1
                // checks nothing; with cancelable off, only the confirm button closes the dialog.
                dialog = new AlertDialog.Builder(activity)
                        .setTitle(R.string.faq_type)
                        .setSingleChoiceItems(arr_qna_type, select_qna_type, (dialogInterface, i) -> { })
                        .setCancelable(false)
                        .setPositiveButton(getString(R.string.confirm), (dialog, which) -> {
                            select_qna_type = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                            Logger.d(getClass(), "select_qna_type:" + select_qna_type);
                            // Nothing is checked when confirming without a choice
                            if (select_qna_type >= 0) {
                                binding.tvQnaType.setText(arr_qna_type[select_qna_type]);
                            }
                            dialog.dismiss();
                        })
                        .create();
                dialog.show();
            }
        });

        binding.etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Live counter of the title length out of 20; it only displays the count.
                binding.tvTitleLength.setText(s.length() + "/" + 20);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same live counter for the body, out of 1000.
                binding.tvContentLength.setText(s.length() + "/" + 1000);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.btnCancel.setOnClickListener(v -> finish());
        binding.btnSave.setOnClickListener(v -> {
            String title = binding.etTitle.getText().toString();
            String content = binding.etContent.getText().toString();

            // Checks run in order and stop at the first failure, so a missing type is reported
            // before an empty title or body; email and phone are not checked.
            if (select_qna_type < 0) {
                Toasty.info(activity, getString(R.string.please_select_qna_type)).show();
            } else if (StringUtil.isEmpty(title)) {
                Toasty.info(activity, getString(R.string.please_write_down_the_title)).show();
            } else if (StringUtil.isEmpty(content)) {
                Toasty.info(activity, getString(R.string.please_enter_content)).show();
            } else {
                String email = binding.etEmail.getText().toString();
                String country_number = binding.tvCountryNumber.getText().toString();
                String phone_number = binding.etPhoneNumber.getText().toString();

                // The type code comes from qna_type_list at the dialog index, which lines up with
                // arr_qna_type because both are filled in one loop; the callback ignores the
                // response body and ends the screen with RESULT_CODE.SAVE_QNA.
                userViewModel.createQna(activity, country_number, phone_number, email, qna_type_list.get(select_qna_type).getQna_code(), title, content, response -> {
                    setResultAndFinish(RESULT_CODE.SAVE_QNA);
                });
            }
        });

        adapter = new QnaListAdapter(activity);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvQnaList.setLayoutManager(linearLayoutManager);
        binding.rvQnaList.setAdapter(adapter);

        // Loads the next page once the list can no longer scroll down
        onScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Direction 1 means downward, so this fires whenever a scroll stops at the bottom;
                // a repeat while a page is loading is dropped by the guard in callTask.
                if (!recyclerView.canScrollVertically(1)) {
                    callTask();
                }
            }
        };

        binding.btnQna.setOnClickListener(v -> {
            // Detaching the listener keeps scrolling from requesting pages while the form is
            // shown.
            binding.rvQnaList.removeOnScrollListener(onScrollListener);
            binding.llQna.setVisibility(View.VISIBLE);
            binding.btnQna.setTextColor(Color.parseColor("#ffffff"));
            binding.btnQna.setBackgroundColor(Color.parseColor("#24c07c"));
            binding.llCheckQna.setVisibility(View.GONE);
            binding.btnQnaList.setTextColor(Color.parseColor("#868e96"));
            binding.btnQnaList.setBackgroundResource(R.drawable.faq_tab_border);

            initQna();
        });
        binding.btnQnaList.setOnClickListener(v -> {
            // Old rows are cleared before the first page of the new load, so reopening the tab
            // starts from an empty list.
            if (adapter != null && adapter.getItems() != null) {
                adapter.getItems().clear();
                adapter.notifyDataSetChanged();
            }
            page = 1;
            // Bumping the sequence makes callbacks of requests sent before this tap drop out, and
            // loading is reset because such a stale callback never clears it.
            request_seq++;
            loading = false;
            // Removing first leaves one registration when the list tab is tapped again.
            binding.rvQnaList.removeOnScrollListener(onScrollListener);
            binding.rvQnaList.addOnScrollListener(onScrollListener);
            callTask();

            binding.llQna.setVisibility(View.GONE);
            binding.btnQna.setTextColor(Color.parseColor("#868e96"));
            binding.btnQna.setBackgroundResource(R.drawable.faq_tab_border);
            binding.llCheckQna.setVisibility(View.VISIBLE);
            binding.btnQnaList.setTextColor(Color.parseColor("#ffffff"));
            binding.btnQnaList.setBackgroundColor(Color.parseColor("#24c07c"));
        });

        // The form tab is the starting state; the list is only fetched when its tab is tapped.
        initQna();
        callTypeTask();
    }

    /**
     * Clears the form, pre-fills the country code and phone number from the current user value,
     * and resets the type so saving is refused until one is picked again.
     */
    private void initQna() {
        binding.etEmail.setText("");
        binding.tvCountryNumber.setText(userViewModel.getUser().getValue().getCountry_code());
        binding.etPhoneNumber.setText(userViewModel.getUser().getValue().getPhone_number());
        select_qna_type = -1;
        binding.tvQnaType.setText(getString(R.string.select));
        binding.etTitle.setText("");
        binding.etContent.setText("");
    }

    /**
     * Fetches the types once, at creation; if the body has no list or an empty one, both arrays
     * stay unset and the type dialog never opens.
     */
    private void callTypeTask() {
        userViewModel.getQnaTypeList(this, (response -> {
            if (response.getStatus() == MyResponse.STATE_OK) {
                try {
                    JSONObject body = response.getBody();
                    if (body.has("list")) {
                        if (body.getJSONArray("list").length() > 0) {
                            JSONArray list = body.getJSONArray("list");
                            qna_type_list = new ArrayList<>();

                            if (list != null && list.length() > 0) {
                                arr_qna_type = new String[list.length()];
                                for (int i = 0; i < list.length(); i++) {
                                    JSONObject qna_type_json = (JSONObject) list.get(i);
                                    int qna_code = JsonUtil.getInt(qna_type_json, "qna_code");
                                    String title = JsonUtil.getString(qna_type_json, "title");

                                    arr_qna_type[i] = title;
                                    qna_type_list.add(new QnaType(qna_code, title));
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any failure while parsing, including a bad cast of a list entry, is shown as
                    // an error toast and leaves the types unset.
                    Toasty.error(activity, e.getMessage()).show();
                }
            }
        }));
    }

    @Override
    public void initText() {
        // Sets the toolbar title from the string resource.
        getSupportActionBar().setTitle(R.string.qna);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void callTask() {
        // Only one page request is in flight at a time; loading is cleared in the callback, or by
        // the list-tab handler.
        if (loading) return;
        loading = true;
        // The sequence is captured at send time so the callback can tell whether the list was
        // reloaded in the meantime.
        final int seq = request_seq;
        userViewModel.getQnaList(this, page, ROW_COUNT, response -> {
            if (seq != request_seq) return;
            // Cleared for failed responses too, so the next scroll retries the same page, because
            // page only rises after a successful parse.
            loading = false;
            if (response.getStatus() == MyResponse.STATE_OK) {
                Toasty.info(activity, getString(R.string.loading_complete)).show();

                try {
                    JSONObject body = response.getBody();
                    if (body.has("list")) {
                        if (body.getJSONArray("list").length() > 0) {
                            JSONArray list = body.getJSONArray("list");
                            List<Qna> qna_list = new ArrayList<>();
                            // Total rows the server reports for this user, across all pages.
                            int max_count = JsonUtil.getInt(body, "max_count");

                            if (list != null && list.length() > 0) {
                                for (int i = 0; i < list.length(); i++) {
                                    JSONObject fq_json = (JSONObject) list.get(i);
                                    Long regist_date = JsonUtil.getLong(fq_json, "regist_date"); //작성일자
                                    String title = JsonUtil.getString(fq_json, "title"); //질문제목
                                    String content = JsonUtil.getString(fq_json, "content"); //질문내용
                                    String answer = JsonUtil.getString(fq_json, "answer"); //답변내용
                                    // The server sends is_answer as an integer, and only 1 counts
                                    // as answered.
                                    boolean is_answer = JsonUtil.getInt(fq_json, "is_answer") == 1;

                                    Qna qna = new Qna(regist_date, title, content, is_answer, answer);
                                    qna_list.add(qna);
                                }
                            }

                            List<Qna> items = adapter.getItems();
                            // While the earlier pages and this one hold fewer than max_count rows,
                            // the next request asks for the next page. Otherwise scrolling stops
                            // loading and a Qna(true) row is appended.
                            if ((items == null ? 0 : items.size()) + qna_list.size() < max_count) {
                                // Example with max_count 40: pages of 15 give 0+15=15 and then
                                // 15+15=30, both under 40, so page goes to 2 and 3; a third page
                                // of 10 gives 30+10=40, which takes the else branch.
                                page++;
                            } else {
                                // Without the listener, no further scroll asks for pages until the
                                // list tab is tapped again.
                                binding.rvQnaList.removeOnScrollListener(onScrollListener);
                                qna_list.add(new Qna(true));
                            }

                            // With no list yet in the adapter, the page becomes its list;
                            // otherwise rows are appended in place and the whole view is
                            // refreshed.
                            if (items == null) {
                                adapter.replace(qna_list);
                            } else {
                                items.addAll(qna_list);
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            // An empty page only matters when nothing is shown yet: the lone
                            // Qna(true) row then marks an empty list, while later empty pages
                            // leave the rows as they are.
                            if (adapter.getItems() == null || adapter.getItems().size() == 0) {
                                List<Qna> qna_list = new ArrayList<>();
                                qna_list.add(new Qna(true));
                                adapter.replace(qna_list);
                            }
                        }
                    }
                } catch (JSONException e) {
                    Toasty.error(activity, e.getMessage()).show();
                }
            } else {
                // Any status other than STATE_OK shows a generic can't-connect toast.
                Toasty.error(activity, activity.getString(R.string.can_not_connect_to_server)).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
