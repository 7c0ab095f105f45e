/*
 * Hosts the three-tab camera screen (live view, record, storage) for the camera chosen in the
 * CameraViewModel, with a navigation drawer whose items mirror the tabs and open other screens.
 * onCreate builds the tabs, pager and drawer, then may jump to a tab named by the launching intent
 * or by motion-detection extras. Between onResume and onPause a connectivity receiver and a
 * one-second timer are active, and the timer pushes the current time to the first two pages.
 * Service-expiration events and intents lead to a server check of the camera's service, which
 * shows either a notice or the service selection screen.
 */
package com.calronix.round_ai.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.calronix.round_ai.MyApplication;
import com.calronix.round_ai.R;
import com.calronix.round_ai.adapter.PagerAdapter;
import com.calronix.round_ai.api.MyResponse;
import com.calronix.round_ai.constants.INTENT_DATA;
import com.calronix.round_ai.databinding.ActivityMainBinding;
import com.calronix.round_ai.databinding.NavHeaderBinding;
import com.calronix.round_ai.event.NetworkMobileEvent;
import com.calronix.round_ai.event.ServiceExpirationEvent;
import com.calronix.round_ai.model.Camera;
import com.calronix.round_ai.model.User;
import com.calronix.round_ai.utils.JsonUtil;
import com.calronix.round_ai.utils.Logger;
import com.calronix.round_ai.utils.Network;
import com.calronix.round_ai.view.activity.account.LoginActivity;
import com.calronix.round_ai.view.activity.account_setting.PaymentHistoryActivity;
import com.calronix.round_ai.view.activity.customer_center.CustomerCenterActivity;
import com.calronix.round_ai.view.common.CommonActivity;
import com.calronix.round_ai.view.dialog.NormalDialog;
import com.calronix.round_ai.viewmodel.CameraViewModel;

import es.dmoral.toasty.Toasty;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class MainActivity extends CommonActivity implements NavigationView.OnNavigationItemSelectedListener {

    private ActivityMainBinding binding;
    private NavHeaderBinding navHeaderBinding;

    private PagerAdapter adapter;

    private Timer timer;

    private CameraViewModel cameraViewModel;

    /**
     * initText applies these titles to the drawer menu by index, so their order must match the
     * menu: index 0 is home and indexes 1 to 3 are the three tabs, the same offset the tab
     * listener and onResume use.
     */
    private int[] arrNavigationStringResource = {
            R.string.home,
            R.string.live_cctv,
            R.string.record,
            R.string.storage,
            R.string.payment_history,
            R.string.nav_setting,
            R.string.motion_detection_history_menu,
            R.string.customer_center_menu,
    };

    /**
     * The index equals both the tab position and the pager page; onCreate and initText walk this
     * array by tab index, so every tab needs an entry.
     */
    private int[] arrTabStringResource = {
            R.string.live_cctv,
            R.string.record,
            R.string.storage,
    };

    /**
     * Registered in onResume and unregistered in onPause, so it fires only while the screen is in
     * front. It posts a NetworkMobileEvent when the cellular setting is off and a mobile
     * connection is present; the comparison unboxes the LiveData value, so that value is expected
     * to be set.
     */
    BroadcastReceiver mNetworkStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (userViewModel.getCellular().getValue() == false) {
                if (Network.isMobileConnected(activity)) {
                    EventBus.getDefault().post(new NetworkMobileEvent());
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        cameraViewModel = ViewModelProviders.of(this, vmfFactory).get(CameraViewModel.class);
        // finish() only asks for the activity to close, and the rest of onCreate still runs.
        if(cameraViewModel.getSelectedCamera() == null){

            finish();
        }
        // -1 means the intent names no tab, so the tab layout keeps its own selection.
        int select_tab_index = -1;
        if(getIntent().hasExtra(INTENT_DATA.TAB_INDEX))
            select_tab_index = getIntent().getIntExtra(INTENT_DATA.TAB_INDEX, -1);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        setSupportActionBar(binding.appBar.toolbar);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawerLayout, binding.appBar.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        binding.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        binding.navView.setNavigationItemSelectedListener(this);

        TabLayout tlMainTab = binding.appBar.tabMainTab;

        for (int i = 0; i < arrTabStringResource.length; i++) {
            binding.appBar.tabMainTab.addTab(
                    tlMainTab.newTab().setText(arrTabStringResource[i]));
        }

        tlMainTab.setTabGravity(TabLayout.GRAVITY_FILL);

        adapter = new PagerAdapter(getSupportFragmentManager(), tlMainTab.getTabCount());
        binding.appBar.vpMain.setAdapter(adapter);
        // Keeps every page (three here) alive off screen, so switching tabs does not rebuild the
        // fragments and the timer can update pages that are not showing.
        binding.appBar.vpMain.setOffscreenPageLimit(adapter.getCount());

        binding.appBar.vpMain.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tlMainTab));
        tlMainTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.appBar.vpMain.setCurrentItem(tab.getPosition());
                // Uses the menu item at position + 1 because drawer item 0 is home; for example,
                // selecting the storage tab (position 2) checks drawer item 3.
                binding.navView.getMenu().getItem(tab.getPosition() + 1).setChecked(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The drawer header is a separately inflated view, so it gets its own binding from header
        // view 0.
        navHeaderBinding = DataBindingUtil.bind(binding.navView.getHeaderView(0));

        navHeaderBinding.ivBack.setOnClickListener((View v) -> {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        });

        navHeaderBinding.btnAccount.setOnClickListener((View v) -> {
            Intent intent = new Intent(this, AccountSettingActivity.class);
            startActivity(intent);
        });

        navHeaderBinding.btnLogout.setOnClickListener((View v) -> {
            // Logs out with the current user's token; the callback ignores the response and opens
            // login in a cleared task, so Back cannot return here.
            userViewModel.reqLogout(activity, userViewModel.getUser().getValue().getToken(), res -> {
                Intent intent = new Intent(activity, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            });
        });

        // Applies the orientation rules to the starting configuration as well.
        onConfigurationChanged(getResources().getConfiguration());

        if (getIntent() != null && getIntent().hasExtra(INTENT_DATA.MOTION_DETECT)) {
            // When the motion-detection map has a non-empty start_time, the intent goes to page 1
            // (record) and that tab overrides any TAB_INDEX extra. The cast expects the extra to
            // be a HashMap of strings.
            HashMap<String, String> mapMotionDetect = (HashMap<String, String>) getIntent().getSerializableExtra(INTENT_DATA.MOTION_DETECT);
            if (!TextUtils.isEmpty(mapMotionDetect.get("start_time"))) {
                adapter.getItem(1).onNewIntent(getIntent());
                select_tab_index = 1;
            }
        }

        Logger.d(getClass(), "select_tab_index:" + select_tab_index);
        // Selecting the tab triggers the tab listener, which moves the pager and checks the
        // matching drawer item.
        if (select_tab_index > -1) {
            binding.appBar.tabMainTab.getTabAt(select_tab_index).select();
        }
    }

    /**
     * Schedules a task that starts now and repeats every 1000 ms on the Timer's background thread.
     * Each tick captures one Date and hands it to pages 0 and 1 on the UI thread, so both show the
     * same instant. onResume calls this method each time and onPause cancels the timer, so one
     * timer runs while the screen is visible.
     */
    public void startTimer() {
        TimerTask timertask = new TimerTask() {
            @Override
            public void run() {
                // Skips the tick until the adapter exists with at least two pages, because pages 0
                // and 1 are both read below.
                if (adapter == null || adapter.getCount() <= 1) {
                    return;
                }

                Date sToday = new Date();
                runOnUiThread(new Runnable() {
                    public void run() {
                        adapter.getItem(0).onCurrentTime(sToday);
                        adapter.getItem(1).onCurrentTime(sToday);
                    }
                });
            }
        };
        timer = new Timer();
        timer.schedule(timertask, 0, 1000);
    }

    @Override
    public void initText() {
        for (int i = 0; i < binding.appBar.tabMainTab.getTabCount(); i++) {
            binding.appBar.tabMainTab.getTabAt(i).setText(arrTabStringResource[i]);
        }

        navHeaderBinding.btnAccount.setText(R.string.account);
        navHeaderBinding.btnLogout.setText(R.string.logout);

        for (int i = 0; i < binding.navView.getMenu().size(); i++) {
            binding.navView.getMenu().getItem(i).setTitle(arrNavigationStringResource[i]);
        }

    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Handle navigation view item clicks here.
        switch (item.getItemId()) {
            case R.id.nav_home: {
                Intent intent = new Intent(this, HomeActivity.class);
                // CLEAR_TOP reuses a HomeActivity already in the back stack and drops the
                // activities above it.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityAndFinish(intent);
                break;
            }
            case R.id.nav_livecctv:
                binding.appBar.tabMainTab.getTabAt(0).select();
                break;
            case R.id.nav_record:
                binding.appBar.tabMainTab.getTabAt(1).select();
                break;
            case R.id.nav_storage:
                binding.appBar.tabMainTab.getTabAt(2).select();
                break;
            case R.id.nav_payment_history: {
                // Payment history and motion history both need a selected camera; payment history
                // passes the camera's id, while motion history passes nothing.
                Camera selectedCamera = cameraViewModel.getSelectedCamera();
                if (selectedCamera != null) {
                    Intent intent = new Intent(activity, PaymentHistoryActivity.class);
                    intent.putExtra(INTENT_DATA.CAMERA_ID, selectedCamera.getId());
                    startActivity(intent);
                }
                break;
            }
            case R.id.nav_setting: {
                Intent intent = new Intent(this, SettingActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.nav_motion_detection_history:{
                Camera selectedCamera = cameraViewModel.getSelectedCamera();
                if(selectedCamera != null) {

                    Intent intent = new Intent(activity, MotionDetectedLogActivity.class);
                    startActivity(intent);
                }

                break;
            }
            case R.id.nav_customer_center: {
                Intent intent = new Intent(activity, CustomerCenterActivity.class);
                startActivity(intent);
                break;
            }
        }

        binding.drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    protected void onResume() {
        // Checks the drawer item one past the selected tab, matching the tab listener; with no tab
        // selected (position -1), item 0, home, is checked.
        int selectedTabPosition = binding.appBar.tabMainTab.getSelectedTabPosition();
        for (int i = 0; i < binding.navView.getMenu().size(); i++) {
            binding.navView.getMenu().getItem(i).setChecked(i - 1 == selectedTabPosition);
        }

        registerReceiver(mNetworkStateReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        startTimer();

        super.onResume();
    }

    @Override
    protected void onPause() {
        unregisterReceiver(mNetworkStateReceiver);
        if (timer != null)
            timer.cancel();

        super.onPause();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_main_app_bar, menu);

        return true;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // Only the live and record tabs (positions 0 and 1) react: landscape hides the action bar
        // and tab strip, and portrait shows them again. On the storage tab nothing changes here.
        int position = binding.appBar.tabMainTab.getSelectedTabPosition();
        int mOrientation = newConfig.orientation;

        if (position == 0 || position == 1) {
            if (mOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                getSupportActionBar().hide();

                binding.appBar.tabMainTab.setVisibility(View.GONE);

            } else if (mOrientation == Configuration.ORIENTATION_PORTRAIT) {
                getSupportActionBar().show();

                binding.appBar.tabMainTab.setVisibility(View.VISIBLE);
            }
        }

        super.onConfigurationChanged(newConfig);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onServiceExpirationEvent(ServiceExpirationEvent event) {
        Logger.d(getClass(), "onServiceExpirationEvent");
        Intent intent = new Intent();
        intent.putExtra(INTENT_DATA.SERVICE_EXPIRATION, event.getCamera_id());
        checkServiceExpiration(intent);
    }

    /**
     * Handles an intent that carries a camera id under SERVICE_EXPIRATION. The extra is removed
     * first, so the same intent is not processed twice if it is checked again.
     */
    public void checkServiceExpiration(Intent intent) {
        if(intent == null || !intent.hasExtra(INTENT_DATA.SERVICE_EXPIRATION))
            return;

        String camera_id = intent.getStringExtra(INTENT_DATA.SERVICE_EXPIRATION);
        intent.removeExtra(INTENT_DATA.SERVICE_EXPIRATION);
        Logger.d(getClass(), "checkServiceExpiration camera_id:" + camera_id);
        Camera findCamera = null;
        // Only cameras in the loaded list qualify; an id not found there leads to the notice that
        // secondary users may not change services. The list value is expected to be non-null.
        for(Camera camera: cameraViewModel.getCameraList().getValue()){
            if(camera.getId().equals(camera_id)){
                findCamera = camera;
                break;
            }
        }
        if(findCamera != null){
            // findCamera is assigned more than once, so the lambda below captures this effectively
            // final copy instead.
            Camera expireCamera = findCamera;
            cameraViewModel.getCameraService(activity, userViewModel.getUser().getValue().getUser_id(), findCamera.getId(), (MyResponse response)->{

                if(response.getStatus() == MyResponse.STATE_OK) {

                    try {
                        // A service_cancel of 1 shows the cancellation notice; any other value
                        // sends the service data on to service selection.
                        int service_cancel = JsonUtil.getInt(response.getBody(), "service_cancel");
                        /*
                        서비스 해지상태면 해당 안내 알림
                         */
                        if (service_cancel == 1) {
                            NormalDialog endService = createNormalDialog(R.string.user_guide, R.string.you_cannot_change_by_cancel_service, R.string.confirm, (dialog) -> {
                                dialog.dismiss();
                            });

                            endService.show();
                        } else {
                            // Adds the camera id and name to the server body and sets
                            // need_camera_payment to 0, then passes the body as a JSON string to
                            // the service selection activity that MyApplication supplies.
                            JSONObject jsonData = response.getBody();
                            jsonData.put("camera_id", expireCamera.getId());
                            jsonData.put("camera_name", expireCamera.getTitle());
                            jsonData.put("need_camera_payment", 0);

                            Intent payment = new Intent(activity, MyApplication.getServiceSelectionActivity());
                            payment.putExtra(INTENT_DATA.SERVICE_DATA, jsonData.toString());

                            startActivity(payment);
                        }
                    } catch (Exception e) {
                        // JSON errors are printed and otherwise ignored, so the user sees nothing
                        // in that case.
                        e.printStackTrace();
                    }
                } else {
                    // Any status other than OK sends the user to login in a cleared task and shows
                    // the server message as an error toast.
                    Intent intent2 = new Intent(activity, LoginActivity.class);
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent2);
                    Toasty.error(activity, response.getMsg()).show();
                }
            });
        }
        else{
            createNormalDialog(R.string.user_guide, R.string.secondary_users_not_authorized_to_change_services, R.string.confirm, (dialog) -> {
                dialog.dismiss();
            }).show();
        }
    }
}
