/*
 * Lets the user pick a Wi-Fi network found by a device scan, enter its password, and choose a time
 * zone and a message language, then passes these to WifiQrCodeActivity and acts on its result.
 * onCreate wires the views, starts the time-zone download and asks for permissions. Once all are
 * granted, startScan checks location settings, registers wifiScanReceiver and triggers a scan. The
 * receiver calls scanSuccess, which filters the results into scan_wifi_scan_result. The network
 * button copies that list for its picker, and the OK button reads select_index against that copy.
 * The chosen city's sequence_tz is kept in timeZonePk, and request_code from the starting intent
 * decides both the toolbar and where onActivityResult navigates.
 */
package com.calronix.round_ai.view.activity.camera_setting;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.graphics.Color;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.calronix.round_ai.MyApplication;
import com.calronix.round_ai.R;
import com.calronix.round_ai.api.MyCallBack;
import com.calronix.round_ai.api.MyResponse;
import com.calronix.round_ai.api.TransparentProgressDialog;
import com.calronix.round_ai.api.service.TimezoneService;
import com.calronix.round_ai.constants.INTENT_DATA;
import com.calronix.round_ai.constants.REQUEST_CODE;
import com.calronix.round_ai.constants.RESULT_CODE;
import com.calronix.round_ai.databinding.ActivityWifiScanBinding;
import com.calronix.round_ai.event.ServiceChangeEvent;
import com.calronix.round_ai.model.WifiInfo;
import com.calronix.round_ai.utils.JsonUtil;
import com.calronix.round_ai.utils.Logger;
import com.calronix.round_ai.view.activity.account.AccountManagerActivity;
import com.calronix.round_ai.view.activity.account.LoginActivity;
import com.calronix.round_ai.view.common.CommonActivity;
import com.calronix.round_ai.viewmodel.CameraViewModel;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WifiScanActivity extends CommonActivity {

    /**
     * Shown while a started scan is pending; the receiver dismisses it when results arrive, and
     * onDestroy dismisses it if the activity goes first.
     */
    private TransparentProgressDialog progressDialog;

    private WifiManager wifiManager;

    /**
     * Stays null until scanSuccess runs; while it is null or empty, the network button does
     * nothing.
     */
    private List<WifiInfo> scan_wifi_scan_result = null;
    /**
     * Snapshot taken each time the picker opens; select_index indexes this list, so a later scan
     * cannot shift the chosen entry under it.
     */
    private List<WifiInfo> scan_wifi_select = null;

    /**
     * -1 means no network chosen; the picker resets it on every open, and the OK button refuses to
     * continue while it is negative.
     */
    private int select_index = -1;
    /**
     * Read from the starting intent, defaulting to 0 when absent; it selects the back arrow, is
     * reused as the request code for WifiQrCodeActivity, and picks the navigation in
     * onActivityResult.
     */
    private int request_code = 0;
    /**
     * Placeholder continent label; it is used as a map key and always sorted first, so it must be
     * loaded before getTimeZoneList's callback runs.
     */
    private String DEFAULT_CONTINENT = "";
    /**
     * Placeholder city label, inserted at index 0 of every city list.
     */
    private String DEFAULT_CITY = "";
    private CameraViewModel cameraViewModel;
    /**
     * sequence_tz of the selected city; it is emptied whenever the continent changes or the
     * placeholder city is picked, which blocks the OK button.
     */
    String timeZonePk = "";

    /**
     * Position in the trimmed language array, sent to WifiQrCodeActivity as INDEX_LANG.
     */
    private int lang_index = 0;

    ActivityWifiScanBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        cameraViewModel = ViewModelProviders.of(this, vmfFactory).get(CameraViewModel.class);
        // Loaded before getTimeZoneList is called further down, because its callback uses both
        // labels.
        DEFAULT_CONTINENT = getString(R.string.continent);
        DEFAULT_CITY = getString(R.string.country_and_city);

        // the last language entry is not offered
        String[] languages = getResources().getStringArray(R.array.arr_language);
        languages = Arrays.copyOf(languages, languages.length - 1);

        progressDialog = new TransparentProgressDialog(activity, R.drawable.loading, "WIFI Scanning");
        progressDialog.setCancelable(false);

        // With no extra the value is 0, which then matches neither flow-specific branch below or
        // in onActivityResult unless those constants equal 0.
        request_code = getIntent().getIntExtra(INTENT_DATA.REQUEST_CODE, 0);

        wifiManager = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_wifi_scan);

        // Only the update flow gets a back arrow in the toolbar.
        if (request_code == REQUEST_CODE.UPDATE_WIFI_QR_CODE) {
            binding.toolbar.setNavigationIcon(R.drawable.arrow_left);
        }

        setSupportActionBar(binding.toolbar);


        binding.btNetworksName.setOnClickListener(view -> {

            // There is nothing to pick until scanSuccess has stored a non-empty list.
            if (scan_wifi_scan_result == null || scan_wifi_scan_result.size() <= 0) {
                return;
            }
            // The selection and label are cleared before the picker opens, so closing it without a
            // tap leaves no network chosen.
            select_index = -1;
            binding.btNetworksName.setText(R.string.hint_network_name);

            // The copy keeps the dialog's item positions aligned with scan_wifi_select even if
            // scan_wifi_scan_result is replaced later.
            scan_wifi_select = new ArrayList<>(scan_wifi_scan_result);
            final String[] scan_wifi_items = new String[scan_wifi_select.size()];
            for (int i = 0; i < scan_wifi_select.size(); i++) {
                scan_wifi_items[i] = scan_wifi_select.get(i).getSsid();
            }
            // Closes any dialog still showing on the shared dialog reference before replacing it,
            // so two pickers never stack.
            if (dialog != null && dialog.isShowing()) dialog.cancel();
            dialog = new AlertDialog.Builder(activity)
                    .setSingleChoiceItems(scan_wifi_items, select_index, (dialogInterface, i) -> {
                        if (i > -1) {
                            select_index = i;
                            binding.btNetworksName.setText(scan_wifi_items[i]);
                        }
                    })
                    .setCancelable(false)
                    .setNegativeButton(R.string.cancel, (dialogInterface, i) -> dialogInterface.dismiss())
                    .setPositiveButton(getString(R.string.confirm), (dialogInterface, i) -> dialogInterface.dismiss())
                    .create();

            dialog.show();
        });

        binding.btnOk.setOnClickListener(view->{
            String password = binding.etSecurityNumber.getText().toString();
            // Checks run in order (network, password, time zone), and only the first missing item
            // is reported.
            if (select_index < 0) {
                Toasty.info(activity, getString(R.string.msg_wifi_network_name)).show();
            } else if (TextUtils.isEmpty(password)) {
                Toasty.info(activity, getString(R.string.msg_security_number)).show();
                binding.etSecurityNumber.requestFocus();
            } else if (TextUtils.isEmpty(timeZonePk)) {
                Toasty.info(activity, getString(R.string.msg_time_zone)).show();
            } else {
                // Reads from the snapshot the picker showed, so select_index matches the SSID the
                // user saw.
                WifiInfo _item = scan_wifi_select.get(select_index);
                Intent intent = new Intent(activity, WifiQrCodeActivity.class);
                intent.putExtra(INTENT_DATA.ENCRYPTION, _item.getEncryption());
                intent.putExtra(INTENT_DATA.SSID, _item.getSsid());
                intent.putExtra(INTENT_DATA.PASSWORD, password);
                intent.putExtra(INTENT_DATA.TIMEZONE, timeZonePk);
                intent.putExtra(INTENT_DATA.INDEX_LANG, lang_index);
                startActivityForResult(intent, request_code);
            }

        });

        //language spinner
        LangAdapter langAdapter = new LangAdapter(activity, android.R.layout.simple_spinner_dropdown_item, Arrays.asList(languages));
        binding.spLang.setAdapter(langAdapter);
        binding.spLang.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Fires for user choices and for the spinner's own selection changes, including
                // setSelection below.
                lang_index = i;
                Logger.d(getClass(), "wifiscan > item select lang_index:" + lang_index);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Maps the device language to a spinner position, taking positions 0 to 2 to be en, ja and
        // ko; for example "ko" gives 2, while "fr" gives -1 and leaves lang_index at 0.
        String extDevice = Locale.getDefault().getLanguage();

        List<String> languages_code = Arrays.asList("en", "ja", "ko");
        int find = languages_code.indexOf(extDevice);
        if (find > -1) {
            lang_index = find;
        }
        // Position 0 is already the spinner's default, so only other positions need setting.
        if (lang_index > 0) {
            binding.spLang.setSelection(lang_index);
        }

        Logger.d(getClass(), "wifiscan > lang_index:" + lang_index);


        // The time-zone request runs alongside the permission check, so the spinners can fill in
        // before or after the scan finishes.
        getTimeZoneList();


        // The scan starts only when all three permissions are granted; if any is denied, the
        // network list stays empty and the picker button stays inert.
        Dexter.withActivity(this)
                .withPermissions(Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            startScan();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continues straight to the system prompt without showing the user any
                        // rationale.
                        token.continuePermissionRequest();
                    }
                })
                .check();
    }


    @Override
    public void initText() {

        // Fills the toolbar title and every label and hint from string resources; the support
        // action bar exists only after setSupportActionBar has run.
        getSupportActionBar().setTitle(R.string.wifi_setting_top_title);

        binding.tvWifiSettingTitle1.setText(R.string.tv_wifi_setting_title1);
        binding.tvWifiSettingTitle2.setText(R.string.tv_wifi_setting_title2);
        binding.btNetworksName.setText(R.string.hint_network_name);
        binding.etSecurityNumber.setHint(R.string.hint_security_number);

        binding.tvWifiCameraRecordTimeSettingTitle.setText(R.string.camera_record_time_setting);
        binding.tvWifiCameraRecordTimeSettingContent.setText(R.string.camera_record_time_setting_content);

        binding.tvCameraOutputMessageLanguageSettingTitle.setText(R.string.camera_output_message_language_setting);
        binding.tvCameraOutputMessageLanguageSettingContent.setText(R.string.camera_output_message_language_setting_content);

        binding.tvCameraMessageOutputLanguage.setText(R.string.camera_message_output_language);
        binding.btnOk.setText(R.string.ok);

    }



    @Override
    protected void onDestroy() {

        // Dismissing here keeps a showing dialog from outliving the activity's window.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        if (wifiScanReceiver != null) {
            try {
                unregisterReceiver(wifiScanReceiver);
            } catch (IllegalArgumentException e) {
                // the receiver is only registered once a scan has been started
            }
        }

        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.d(getClass(), "resultCode:" + resultCode);
        // A successful QR setup marks the user as verified; the new flow then moves to the login
        // screen, while the update flow notifies listeners with ServiceChangeEvent and returns
        // RESULT_OK.
        if (resultCode == RESULT_CODE.QRCODE_SCAN_SUCCESS) {
            userViewModel.getUserConfig().setBoolean("KEY_PREF_VERIFY", true);

            if(request_code == REQUEST_CODE.NEW_WIFI_QR_CODE){
                startActivityAndFinish(new Intent(activity, LoginActivity.class));
            }else if( request_code == REQUEST_CODE.UPDATE_WIFI_QR_CODE){
                EventBus.getDefault().post(new ServiceChangeEvent());
                setResultAndFinish(RESULT_OK);
            }

        } else if (resultCode == RESULT_CODE.QRCODE_SCAN_NEED_PAYMENT) {
            try {
                // The camera id comes from the result data, which this branch expects to be
                // present; the service-selection screen receives it as JSON, with the app name as
                // the camera name and need_camera_payment set to 1.
                String camera_id = data.getStringExtra(INTENT_DATA.CAMERA_ID);

                JSONObject json = new JSONObject();
                json.put("camera_id", camera_id);
                json.put("camera_name", getString(R.string.app_name));
                json.put("need_camera_payment", 1);
                Intent intent = new Intent(activity, MyApplication.getServiceSelectionActivity());
                intent.putExtra(INTENT_DATA.SERVICE_DATA, json.toString());

                startActivityAndFinish(intent);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (requestCode == REQUEST_CODE.CHECK_SETTINGS) {
            if (resultCode == Activity.RESULT_OK || resultCode == Activity.RESULT_CANCELED) {
                Logger.d(getClass(), "wifiManager request result:" + resultCode);
                startScan();
            }
        } else if (resultCode == RESULT_CODE.QRCODE_ADD_USER_CANCEL) {
            // Cancelling the add-user step only redirects in the new flow; in the update flow the
            // activity stays open.
            if (request_code == REQUEST_CODE.NEW_WIFI_QR_CODE) {
                startActivityAndFinish(new Intent(activity,AccountManagerActivity.class));
            }
        }
        super.onActivityResult(requestCode, resultCode, data);

    }

    public void startScan() {
        Logger.d(getClass(), "wifiManager startScan ");

        // A default request is used, so the check only asks that device location settings satisfy
        // it before scanning.
        LocationRequest locationRequest = new LocationRequest();

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);

        Task<LocationSettingsResponse> result = LocationServices.getSettingsClient(activity)
                .checkLocationSettings(builder.build());
        result.addOnSuccessListener(this, new OnSuccessListener<LocationSettingsResponse>() {
            @Override
            public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                // The receiver is registered before startScan, so the results broadcast cannot
                // arrive before anyone is listening.
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
                registerReceiver(wifiScanReceiver, intentFilter);
                // Returns false when the system refuses to start a scan; the receiver stays
                // registered in that case.
                boolean success = wifiManager.startScan();

                Logger.d(getClass(), "wifiManager.startScan():" + success);
                if (success) {
                    if (progressDialog != null && !progressDialog.isShowing()) {
                        progressDialog.show();
                    }
                } else {
                    Toasty.error(WifiScanActivity.this.activity, WifiScanActivity.this.getString(R.string.wifi_scan_fail)).show();
                }

            }
        });
        result.addOnFailureListener(this, new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // Only resolvable failures get a prompt; any other failure ends here with no scan
                // and no message.
                if (e instanceof ResolvableApiException) {
                    // Location settings are not satisfied, but this can be fixed
                    // by showing the user a dialog.
                    try {
                        // Show the dialog by calling startResolutionForResult(),
                        // and check the result in onActivityResult().
                        ResolvableApiException resolvable = (ResolvableApiException) e;
                        Logger.d(getClass(), "wifiManager onFailureListener call");
                        // The outcome of the system dialog comes back to onActivityResult under
                        // CHECK_SETTINGS.
                        resolvable.startResolutionForResult(activity,
                                REQUEST_CODE.CHECK_SETTINGS);
                    } catch (IntentSender.SendIntentException sendEx) {
                        Logger.d(getClass(), sendEx.getMessage());
                    }
                }
            }
        });

    }

    private BroadcastReceiver wifiScanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The flag is only logged: any delivery counts as success, so cached results are used
            // even when the scan did not update them.
            boolean success = intent.getBooleanExtra(WifiManager.EXTRA_RESULTS_UPDATED, false);
            Logger.d(getClass(), "EXTRA_RESULTS_UPDATED:" + success);
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // Runs on the main thread, which is where Android delivers broadcasts to a receiver
            // registered without a handler.
            scanSuccess();
        }
    };

    /**
     * Unregisters and drops the receiver, so each activity instance collects scan results once,
     * then rebuilds the network list from WifiManager's current results.
     */
    private void scanSuccess() {
        Toasty.info(activity, getString(R.string.wifi_scan_success)).show();

        unregisterReceiver(wifiScanReceiver);
        wifiScanReceiver = null;
        List<ScanResult> scan_wifi_list = wifiManager.getScanResults();
        List<WifiInfo> scan_result = new ArrayList<>();
        Map<String, String> wifi = new HashMap<>();
        for (ScanResult result : scan_wifi_list) {
            String encryption = "";
            // WPA2 must be tested before WPA because "WPA" is a substring of "WPA2"; for example
            // "[WPA2-PSK-CCMP][ESS]" gives WPA2, "[WPA-PSK-TKIP][ESS]" gives WPA, and "[ESS]"
            // gives an empty string, so that network is dropped.
            if (result.capabilities.contains("WPA2")) {
                encryption = "WPA2";
            } else if (result.capabilities.contains("WPA")) {
                encryption = "WPA";
            } else if (result.capabilities.contains("WEP")) {
                encryption = "WEP";
            }
            // keep only encrypted 2.4 GHz networks, one entry per SSID
            if (!TextUtils.isEmpty(encryption) && result.frequency < 5000 && !TextUtils.isEmpty(result.SSID)) {
                // The map serves as a set of SSIDs seen so far; the first result for an SSID
                // decides its encryption, and later ones are ignored.
                if (!wifi.containsKey(result.SSID)) {
                    wifi.put(result.SSID, "");
                    scan_result.add(new WifiInfo(encryption, result.SSID));
                }
            }
        }
        // The list is assigned only after it is fully built, so the picker never sees a partial
        // list.
        scan_wifi_scan_result = scan_result;
    }


    /**
     * Spinner adapter for continent names; position 0 is drawn grey because getTimeZoneList sorts
     * the placeholder continent first.
     */
    public class ContinentAdapter extends ArrayAdapter<String> {

        private List<String> values;

        public ContinentAdapter(Context context, int textViewResourceId,
                                List<String> values) {
            super(context, textViewResourceId, values);
            this.values = values;
        }

        public int getCount() {
            return values.size();
        }

        public String getItem(int position) {
            return values.get(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = super.getView(position, convertView, parent);
            TextView label = (TextView) v;
            // Set on every bind because convertView is recycled, so a reused view must not keep
            // another row's colour.
            label.setTextColor(position == 0 ? Color.GRAY : Color.BLACK);
            label.setText(values.get(position));

            return label;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {

            View view = super.getDropDownView(position, convertView, parent);
            TextView label = (TextView) view;
            label.setTextColor(position == 0 ? Color.GRAY : Color.BLACK);
            label.setText(values.get(position));
            return label;
        }

        @Override
        public long getItemId(int position) {
            // Position is the id, so ids are stable only while the list is unchanged.
            return position;
        }
    }

    /**
     * Spinner adapter over city JSON objects that shows each object's "city" field; row 0 is the
     * placeholder entry and is drawn grey.
     */
    public class CityAdapter extends ArrayAdapter<JSONObject> {

        private List<JSONObject> values;

        public CityAdapter(Context context, int textViewResourceId,
                           List<JSONObject> values) {
            super(context, textViewResourceId, values);
            this.values = values;
        }

        public int getCount() {
            return values.size();
        }

        public JSONObject getItem(int position) {
            return values.get(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = super.getView(position, convertView, parent);
            TextView label = (TextView) v;

            label.setTextColor(position == 0 ? Color.GRAY : Color.BLACK);

            // Only the "city" field is shown; sequence_tz is read later by the selection listener
            // from the same object.
            label.setText(JsonUtil.getString(values.get(position), "city"));

            return label;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {

            View view = super.getDropDownView(position, convertView, parent);
            TextView label = (TextView) view;

            label.setTextColor(position == 0 ? Color.GRAY : Color.BLACK);
            label.setText(JsonUtil.getString(values.get(position), "city"));
            return label;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }

    /**
     * Spinner adapter for language names, with every row grey because no entry is a placeholder.
     */
    public class LangAdapter extends ArrayAdapter<String> {

        private List<String> values;

        public LangAdapter(Context context, int textViewResourceId,
                           List<String> values) {
            super(context, textViewResourceId, values);
            this.values = values;
        }

        public int getCount() {
            return values.size();
        }

        public String getItem(int position) {
            return values.get(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = super.getView(position, convertView, parent);
            TextView label = (TextView) v;
            // Unlike the other two adapters, row 0 gets no special colour.
            label.setTextColor(Color.GRAY);

            label.setText(values.get(position));

            return label;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {

            View view = super.getDropDownView(position, convertView, parent);
            TextView label = (TextView) view;

            label.setTextColor(Color.GRAY);
            label.setText(values.get(position));
            return label;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }

    /**
     * Requests the time-zone list with no parameters, groups the entries of the "list" array by
     * "continent", sorts continents and cities, and wires two chained spinners that set
     * timeZonePk.
     */
    public void getTimeZoneList() {

        userViewModel.getRetrofit()
                .create(TimezoneService.class).getTimeZone(new HashMap<>())
                .enqueue(new MyCallBack<>(activity, response -> {
                    if (response.getStatus() == MyResponse.STATE_OK) {
                        try {
                            JSONObject object = response.getBody();

                            JSONArray list = object.getJSONArray("list");
                            if (list != null) {
                                Map<String, List<JSONObject>> map_list = new HashMap<>();
                                Set<String> set_cont = null;
                                // The placeholder continent is seeded with an empty list, so it
                                // always appears and, after the loop below, holds only the
                                // placeholder city.
                                map_list.put(DEFAULT_CONTINENT, new ArrayList<>());
                                for (int i = 0; i < list.length(); i++) {
                                    JSONObject item = (JSONObject) list.get(i);
                                    String continent = item.getString("continent");

                                    // Entries without a continent are skipped; item.getString
                                    // throws JSONException when the key is absent, which ends the
                                    // whole parse at the catch below.
                                    if (!TextUtils.isEmpty(continent)) {
                                        List<JSONObject> list_value = null;
                                        if (map_list.containsKey(continent)) {
                                            list_value = map_list.get(continent);

                                        } else {
                                            list_value = new ArrayList<>();

                                        }
                                        list_value.add(item);
                                        map_list.put(continent, list_value);
                                    }

                                }
                                Comparator<JSONObject> comparator = (o1, o2) -> {

                                    String city1 = JsonUtil.getString(o1, "city");
                                    String city2 = JsonUtil.getString(o2, "city");
                                    return city1.compareTo(city2);
                                };

                                Set<String> set_key = map_list.keySet();
                                // Each list is sorted by city name and then gets a placeholder at
                                // index 0; for example Asia [Tokyo, Seoul] becomes [DEFAULT_CITY,
                                // Seoul, Tokyo], so real cities always start at index 1.
                                for (String _item : set_key) {
                                    List<JSONObject> list_value = map_list.get(_item);
                                    Collections.sort(list_value, comparator);

                                    JSONObject default_json = new JSONObject();
                                    default_json.put("city", DEFAULT_CITY);
                                    list_value.add(0, default_json);

                                }

                                List<String> continentList = new ArrayList<>();


                                /*sort*/
                                Comparator<String> com_cont = (o1, o2) -> {
                                    if (o1.equals(DEFAULT_CONTINENT)) {
                                        return -1;
                                    }
                                    if (o2.equals(DEFAULT_CONTINENT)) {
                                        return 1;
                                    }

                                    return o1.compareTo(o2);
                                };
                                SortedSet<String> sort_cont = new TreeSet<>(com_cont);
                                sort_cont.addAll(map_list.keySet());
                                set_cont = sort_cont;

                                // The list order is the spinner order, so position i maps back to
                                // its city list through continentList.get(i).
                                for (String _item : set_cont) {
                                    continentList.add(_item);
                                }

                                ContinentAdapter continentAdapter = new ContinentAdapter(activity, android.R.layout.simple_spinner_dropdown_item, continentList);
                                binding.spContinent.setAdapter(continentAdapter);

                                binding.spContinent.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                        // Changing continent clears timeZonePk and installs a
                                        // fresh city adapter that starts on the placeholder, so an
                                        // old city's time zone is never kept.
                                        List<JSONObject> cityList = map_list.get(continentList.get(i));
                                        timeZonePk = "";
                                        CityAdapter cityAdapter = new CityAdapter(activity, android.R.layout.simple_spinner_dropdown_item, cityList);
                                        binding.spCity.setAdapter(cityAdapter);
                                        binding.spCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                            @Override
                                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                                timeZonePk = "";
                                                // Position 0 is the placeholder, so timeZonePk stays
                                                // empty and the OK button keeps asking for a time
                                                // zone.
                                                if (i > 0) {
                                                    JSONObject json = cityList.get(i);
                                                    timeZonePk = JsonUtil.getString(json, "sequence_tz");
                                                }


                                            }

                                            @Override
                                            public void onNothingSelected(AdapterView<?> adapterView) {

                                            }
                                        });
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> adapterView) {

                                    }
                                });
                            }

                        } catch (JSONException e) {
                            // A malformed body stops the parse and shows the parser's message,
                            // leaving the spinners unset.
                            Toasty.error(activity, e.getMessage()).show();
                        }

                    } else {
                        // A non-OK status shows a connection error, and the spinners stay empty,
                        // so no time zone can be chosen.
                        Toasty.error(activity, activity.getString(R.string.can_not_connect_to_server)).show();
                    }
                }));

    }
}
