/*
 * Lets the user pick a new time zone for one camera, identified by the camera ID passed in the
 * intent. On creation it sets up a list with a city search box and fetches all time zones from the
 * server through TimezoneService. The parsed entries are kept in timeZoneList, and the adapter
 * only ever receives copies of that list. Typing filters the copy by city. Tapping an entry asks
 * for confirmation, then sends the choice through CameraViewModel and finishes with RESULT_OK on
 * success.
 */
package com.calronix.round_ai.view.activity.camera_setting;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calronix.round_ai.R;
import com.calronix.round_ai.adapter.TimezoneListAdapter;
import com.calronix.round_ai.api.MyCallBack;
import com.calronix.round_ai.api.MyResponse;
import com.calronix.round_ai.api.service.TimezoneService;
import com.calronix.round_ai.constants.INTENT_DATA;
import com.calronix.round_ai.databinding.ActivityCameraTimezoneBinding;
import com.calronix.round_ai.model.TimeZone;
import com.calronix.round_ai.view.common.CommonActivity;
import com.calronix.round_ai.view.dialog.NormalDialog;
import com.calronix.round_ai.viewmodel.CameraViewModel;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CameraTimeZoneActivity extends CommonActivity {

    private ActivityCameraTimezoneBinding binding;

    private CameraViewModel cameraViewModel;

    /**
     * Camera whose time zone is changed; it is read from the intent extra and sent with every
     * change request.
     */
    private String camera_id;

    private TimezoneListAdapter adapter;

    /**
     * Full, unfiltered list from the server. It stays null until getTimeZoneList gets an OK reply,
     * and the search listener ignores input until then.
     */
    private List<TimeZone> timeZoneList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 전 화면에서 받아온 camera_id값을 참조.
        if (getIntent() != null && getIntent().hasExtra(INTENT_DATA.CAMERA_ID))
            camera_id = getIntent().getStringExtra(INTENT_DATA.CAMERA_ID);
        else
            finish();

        cameraViewModel = ViewModelProviders.of(this, vmfFactory).get(CameraViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_camera_timezone);
        binding.toolbar.setNavigationIcon(R.drawable.arrow_left);
        setSupportActionBar(binding.toolbar);

        binding.rvCameraTimezone.setHasFixedSize(true);
        binding.rvCameraTimezone.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.rvCameraTimezone.setLayoutManager(linearLayoutManager);
        adapter = new TimezoneListAdapter(activity);
        // Selecting a row changes nothing yet. A confirmation dialog names the city, and only
        // confirm sends the entry's sequence_tz value together with the current user ID and
        // camera_id. The dialog is dismissed after the reply arrives, whatever the result, and on
        // failure the server message is shown in a toast.
        adapter.setOnItemSelectCallback(timezone -> {
            createNormalDialog(getString(R.string.are_you_sure_you_want_to_change_the_time_zone_to, timezone.getCity()),
                    getString(R.string.cancel),
                    NormalDialog::dismiss,
                    getString(R.string.confirm),
                    (normalDialog) -> {
                        // Assumes the user LiveData already holds a value, since getValue() is
                        // dereferenced directly.
                        cameraViewModel.setCameraTimeZone(activity, userViewModel.getUser().getValue().getUser_id(), camera_id, timezone.getSequence_tz(), response -> {
                            if (response.getStatus() == MyResponse.STATE_OK) {
                                setResultAndFinish(RESULT_OK);
                            } else {
                                Toasty.error(activity, response.getMsg()).show();
                            }
                            normalDialog.dismiss();
                        });
                    }).show();
        });
        binding.rvCameraTimezone.setAdapter(adapter);
        binding.etTimezoneSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // 목록을 아직 받아오지 못한 경우
                if (timeZoneList == null) {
                    return;
                }
                // Matching is a case-insensitive substring test on the city only. For example,
                // typing "SEO" becomes "seo" and keeps a city "Seoul". Continent and offset are
                // not searched.
                String searchText = charSequence.toString().toLowerCase();

                List<TimeZone> newTimezoneList = new ArrayList<>();
                if (charSequence.length() > 0) {
                    for (TimeZone timezone : timeZoneList) {
                        if (!TextUtils.isEmpty(searchText) && timezone.getCity().toLowerCase().contains(searchText)) {
                            newTimezoneList.add(timezone);
                        }
                    }
                } else {
                    // Empty search text restores a copy of the full list, so filtering never
                    // shrinks timeZoneList itself.
                    newTimezoneList = new ArrayList<>(timeZoneList);
                }
                adapter.replace(newTimezoneList);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        getTimeZoneList();
    }

    @Override
    public void initText() {
        getSupportActionBar().setTitle(R.string.camera_time_zone);
        binding.etTimezoneSearch.setHint(R.string.search);
        binding.tvContinent.setText(R.string.continent);
        binding.tvCity.setText(R.string.city);
        binding.tvTimezone.setText(R.string.time_zone);
    }

    /**
     * Sends an empty parameter map. On an OK reply it rebuilds timeZoneList from the "list" array
     * and shows a copy of it, while a non-OK status only shows a connection error toast. A
     * JSONException partway through the array leaves timeZoneList holding the entries parsed so
     * far, does not refresh the adapter, and shows the exception message.
     */
    public void getTimeZoneList() {
        TimezoneService service = userViewModel.getRetrofit().create(TimezoneService.class);
        HashMap<String, Object> data = new HashMap<>();
        service.getTimeZone(data).enqueue(new MyCallBack<>(activity, response -> {
            if (response.getStatus() == MyResponse.STATE_OK) {
                try {
                    JSONArray array = response.getBody().getJSONArray("list");
                    if (array != null) {
                        timeZoneList = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++) {
                            // Each element must carry an int sequence_tz, string continent and
                            // city, and a long offset in milliseconds; a missing key throws
                            // JSONException.
                            JSONObject jsonObject = (JSONObject) array.get(i);
                            int sequence_tz = jsonObject.getInt("sequence_tz");
                            String continent = jsonObject.getString("continent");
                            String city = jsonObject.getString("city");
                            long offset = jsonObject.getLong("offset");

                            // offset(ms)을 [-]HH:mm 형식으로 변환
                            int hour = Math.abs((int)(offset / 3600000));
                            // Both parts are made absolute and the sign is added separately. For
                            // example, offset -12600000 gives -3 hours, so hour is 3, and -1800000
                            // left over, so minute is 30, which produces "-03:30".
                            int minute = Math.abs((int)((offset % 3600000) / 60000));
                            // Adding the sign separately keeps it for offsets under one hour. For
                            // example, -1800000 gives hour 0 and minute 30, formatted as "-00:30";
                            // without the prefix it would read "00:30".
                            String offsetText = (offset < 0 ? "-" : "") + String.format("%02d:%02d", hour, minute);
                            timeZoneList.add(new TimeZone(sequence_tz, continent, city, offsetText));
                        }
                        // A copy is passed so that later filtering in the adapter cannot change
                        // the master list.
                        adapter.replace(new ArrayList<>(timeZoneList));
                    }
                } catch (JSONException e) {
                    Toasty.error(activity, e.getMessage()).show();
                }
            } else {
                Toasty.error(activity, activity.getString(R.string.can_not_connect_to_server)).show();
            }
        }));
    }
}
