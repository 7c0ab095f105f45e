/*
 * Shows the signed-in user's camera list on the home screen, with a navigation drawer that leads
 * to the other screens. Taps on list rows are routed by the adapter's current mode: in normal mode
 * they open the camera, and in order mode they pick the single camera whose order is sent to the
 * server. The camera list held in CameraViewModel drives the screen: each time it changes, the
 * adapter is refilled, the first camera is selected, and any pending motion-detection or
 * service-expiration extras on the intent are handled. A one-hour countdown, restarted from
 * EventBus resume events, logs the user out once it runs out.
 */
package com.calronix.round_ai.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.calronix.round_ai.MyApplication;
import com.calronix.round_ai.R;
import com.calronix.round_ai.adapter.HomeListAdapter;
import com.calronix.round_ai.adapter.common.DataBoundViewHolder;
import com.calronix.round_ai.api.MyResponse;
import com.calronix.round_ai.constants.INTENT_DATA;
import com.calronix.round_ai.databinding.ActivityHomeBinding;
import com.calronix.round_ai.databinding.ListItemHomeBinding;
import com.calronix.round_ai.databinding.NavHeaderBinding;
import com.calronix.round_ai.event.NotifyCameraListEvent;
import com.calronix.round_ai.event.OnResumeEvent;
import com.calronix.round_ai.event.ServiceChangeEvent;
import com.calronix.round_ai.event.ServiceExpirationEvent;
import com.calronix.round_ai.model.Camera;
import com.calronix.round_ai.model.User;
import com.calronix.round_ai.utils.JsonUtil;
import com.calronix.round_ai.utils.Logger;
import com.calronix.round_ai.view.activity.account.LoginActivity;
import com.calronix.round_ai.view.activity.account_setting.PaymentHistoryActivity;
import com.calronix.round_ai.view.activity.customer_center.CustomerCenterActivity;
import com.calronix.round_ai.view.common.CommonActivity;
import com.calronix.round_ai.viewmodel.CameraViewModel;

import es.dmoral.toasty.Toasty;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class HomeActivity extends CommonActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Holds the rows shown in rvMyCamera. Its current mode (normal or change-order) decides how
     * row taps and the order button behave.
     */
    private HomeListAdapter adapter;

    /**
     * Activity-scoped view model that owns the camera list and the selected camera. The drawer
     * entries that need a camera read the selected camera from here.
     */
    private CameraViewModel cameraViewModel;

    /**
     * Titles applied to the drawer menu by position in initText. The menu must not have more items
     * than this array, and its items must be in the same order.
     */
    private int[] arrNavigationStringResource = {
            R.string.home, R.string.live_cctv, R.string.record
            , R.string.storage, R.string.service_history, R.string.nav_setting
            , R.string.motion_detection_history_menu, R.string.customer_center_menu};

    /**
     * Data Binding...
     */
    private ActivityHomeBinding binding;
    /**
     * Binding for the drawer's header view (index 0), which holds the back, account and logout
     * buttons.
     */
    private NavHeaderBinding headerBinding;

    /**
     * Wall-clock millis when the current one-hour session window began. It is reset in onCreate
     * and on refreshing resume events, and onOnResumeEvent compares it with the current time.
     */
    private long timer_start_time = 0;

    /**
     * Running logout countdown, or null after timerStop. timerStop always runs before a new one is
     * started, so two timers never fire logout.
     */
    private CountDownTimer timer = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isMain = true;
        // Uses the factory from the base activity, so the view model lives as long as this
        // activity.
        cameraViewModel = ViewModelProviders.of(this, vmfFactory).get(CameraViewModel.class);
        Logger.d(getClass(), "cameraViewModel:" + cameraViewModel);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        setSupportActionBar(binding.toolbar);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawerLayout,
                binding.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        binding.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        binding.navView.setNavigationItemSelectedListener(this);
        // The header is a separate layout inside NavigationView, so it is bound on its own to
        // reach its buttons.
        headerBinding = DataBindingUtil.bind(binding.navView.getHeaderView(0));
        headerBinding.ivBack.setOnClickListener(v -> binding.drawerLayout.closeDrawer(GravityCompat.START));
        headerBinding.btnAccount.setOnClickListener(v -> startActivity(new Intent(this, AccountSettingActivity.class)));
        headerBinding.btnLogout.setOnClickListener(v -> logout());
        // The same button both enters order mode and saves the order. Its icon is switched in
        // setOrderMode.
        binding.btnMyCameraOrder.setOnClickListener(v -> {

            //카메라 정렬 모드일때.
            if (adapter.getCurrent_mode() != HomeListAdapter.MODE_NORMAL) {
                // An empty id means no camera is checked. At most one can be checked, because the
                // item callback refuses a second check.
                String selectedCameraId = "";
                for (Camera camera : adapter.getItems()) {
                    if (camera.isCheck()) {
                        selectedCameraId = camera.getId();
                        break;
                    }
                }

                // selectedCameraId 가 Empty 일 경우 아무것도 선택된 것이 없다. 정렬 모드에서 기본 모드로 변경한다.
                if (TextUtils.isEmpty(selectedCameraId)) {
                    clearSelect();
                }
                else {

                    //Camera 를 선택한 상태이면 정렬 확인 Dialog 를 띄운다.
                    String finalSelectedCameraId = selectedCameraId;
                    // Both dialog choices leave order mode first. Only confirm sends the checked
                    // camera's id, so the server reorders around that one camera.
                    createNormalDialog(R.string.change_order_confirm_msg, R.string.cancel, dialog -> {
                        dialog.dismiss();
                        clearSelect();
                    }, R.string.confirm, dialog -> {
                        dialog.dismiss();
                        clearSelect();

                        cameraViewModel.setCameraOrder(activity, userViewModel.getUser().getValue().getUser_id(), finalSelectedCameraId);
                    }).show();
                }
            }

            //카메라 정렬 모드가 아닐때.
            else {
                // Entering order mode resets every Camera to unchecked and checkable. Only rows
                // that currently have a view holder are redrawn here; rows off screen return null
                // and are skipped.
                setOrderMode(HomeListAdapter.MODE_CHANGE_ORDER);
                for (int i = 0; i < adapter.getItems().size(); i++) {
                    Camera camera = adapter.getItems().get(i);
                    camera.setCheck(false);
                    camera.setCheckable(true);
                    DataBoundViewHolder dataBoundViewHolder = (DataBoundViewHolder) binding.rvMyCamera.findViewHolderForAdapterPosition(i);
                    if (dataBoundViewHolder != null && dataBoundViewHolder.binding != null) {
                        ((ListItemHomeBinding) dataBoundViewHolder.binding).rlCheck.setVisibility(View.VISIBLE);
                        ((ListItemHomeBinding) dataBoundViewHolder.binding).cbChecked.setChecked(camera.isCheck());
                        ((ListItemHomeBinding) dataBoundViewHolder.binding).rlCheck.setBackgroundResource(R.color.home_not_check_color);
                    }
                }
            }
        });

        // The adapter is given the user value as it is at creation time.
        adapter = new HomeListAdapter(this, userViewModel.getUser().getValue());
        adapter.setOnItemSelectCallback((camera) -> {
            // Uses the camera's own index as its adapter position. This index must match the row
            // order from adapter.replace, or the wrong holder is updated.
            DataBoundViewHolder dataBoundViewHolder = (DataBoundViewHolder) binding.rvMyCamera.findViewHolderForAdapterPosition(camera.getIndex());
            //카메라 보기 모드 셋팅.
            if (adapter.getCurrent_mode() == HomeListAdapter.MODE_NORMAL) {
                // 부가 사용자 체크
                if (camera.getBenefit_check() == 0 && camera.isFree()) {
                    // Benefit_check 0 together with a free camera marks a secondary user on a free
                    // service, who may not view it. Every other combination opens MainActivity on
                    // that camera.
                    createNormalDialog(R.string.user_guide, R.string.sub_user_free_service_not_available,
                            R.string.confirm, (dialog) -> dialog.dismiss()).show();

                } else {
                    cameraViewModel.setSelectedCamera(camera);
                    startActivity(new Intent(getApplicationContext(), MainActivity.class));
                }
                return;
            } else {
                // Single choice: checking a second camera while one is already checked is refused
                // with a toast. Tapping the checked camera again unchecks it.
                if (!camera.isCheck()) {
                    boolean isCheckedOthers = false;
                    for (Camera c : adapter.getItems()) {
                        if (c.isCheck()) {
                            isCheckedOthers = true;
                            break;
                        }
                    }

                    if (isCheckedOthers) {
                        Toasty.info(activity, getString(R.string.only_one_selceted)).show();
                        return;
                    }
                    camera.setCheck(true);
                    if (dataBoundViewHolder != null && dataBoundViewHolder.binding != null) {
                        ((ListItemHomeBinding) dataBoundViewHolder.binding).rlCheck.setBackgroundResource(R.color.home_check_color);
                        ((ListItemHomeBinding) dataBoundViewHolder.binding).cbChecked.setChecked(true);
                    }
                } else {
                    camera.setCheck(false);
                    if (dataBoundViewHolder != null && dataBoundViewHolder.binding != null) {
                        ((ListItemHomeBinding) dataBoundViewHolder.binding).rlCheck.setBackgroundResource(R.color.home_not_check_color);
                        ((ListItemHomeBinding) dataBoundViewHolder.binding).cbChecked.setChecked(false);
                    }
                }
            }
        });
        adapter.setOnItemTitleCallback((camera) -> {
            // Any dialog already showing is cancelled so only one is visible. The save reply
            // closes its own dialog, not a newer one in the field.
            if (dialog != null && dialog.isShowing()) {
                dialog.cancel();
            }

            // The dialog is built by hand from a custom layout so that Save can check the input
            // before anything is sent.
            AlertDialog.Builder alert = new AlertDialog.Builder(this);
            final View showView = getLayoutInflater().inflate(R.layout.dialog_storage_title_write, null);

            TextView tvTitle = showView.findViewById(R.id.tv_title);
            Button btnCancel = showView.findViewById(R.id.btn_cancel);
            Button btnSave = showView.findViewById(R.id.btn_save);
            EditText etTitle = showView.findViewById(R.id.et_title);

            alert.setView(showView);
            tvTitle.setText(getString(R.string.enter_camera_title));
            AlertDialog titleDialog = alert.create();
            // Cancel dismisses the shared dialog field, which holds titleDialog from the
            // assignment below until another dialog replaces it.
            btnCancel.setOnClickListener(view -> dialog.dismiss());
            btnSave.setOnClickListener(view -> {
                String title = etTitle.getText().toString();
                // An empty title never reaches the server. The dialog stays open so the user can
                // type one.
                if (TextUtils.isEmpty(title)) {
                    Toasty.info(this, getString(R.string.please_write_down_the_title)).show();
                } else {
                    // On success the title is changed locally and the whole list is redrawn, with
                    // no reload from the server. On failure the server's message is shown. Either
                    // way the dialog closes.
                    cameraViewModel.setCameraTitle(activity, userViewModel.getUser().getValue().getUser_id(), camera.getId(), title, (response) -> {
                        if (response.getStatus() == MyResponse.STATE_OK) {
                            Toasty.info(activity, getString(R.string.save_completed)).show();
                            camera.setTitle(title);
                            adapter.notifyDataSetChanged();
                        } else {
                            Toasty.info(activity, response.getMsg()).show();
                        }
                        titleDialog.dismiss();
                    });
                }
            });

            dialog = titleDialog;
            dialog.show();
        });
        // Private mode off sends 0 and, on success, sets live_status to 0. Benefit_check 1 may
        // send the request, 0 gets the secondary-user guide, and any other value does nothing.
        adapter.setItemPrivateModeOffCallback((camera) -> {

            Logger.d("HomeActivity", "setItemPrivateModeOffCallback");
            if (camera.getBenefit_check() == 1) {
                cameraViewModel.reqPrivateMode(activity, userViewModel.getUser().getValue().getUser_id(), camera.getId(), 0, (response) -> {
                    if (response.getStatus() == MyResponse.STATE_OK) {
                        camera.setLive_status(0);
                        Toasty.info(activity, getString(R.string.success)).show();
                        adapter.notifyItemChanged(camera.getIndex());
                    } else {
                        Toasty.info(activity, response.getMsg()).show();
                    }
                });
            } else if (camera.getBenefit_check() == 0) {

                showBenefitDialog();
            }
        });

        // Mirror of the off callback: sends 1 and sets live_status to 1. Only the changed row is
        // redrawn.
        adapter.setItemPrivateModeOnCallback((camera) -> {
            Logger.d("HomeActivity", "setItemPrivateModeOnCallback");
            if (camera.getBenefit_check() == 1) {
                cameraViewModel.reqPrivateMode(activity, userViewModel.getUser().getValue().getUser_id(), camera.getId(), 1, (response) -> {
                    if (response.getStatus() == MyResponse.STATE_OK) {
                        camera.setLive_status(1);
                        Toasty.info(activity, getString(R.string.success)).show();
                        adapter.notifyItemChanged(camera.getIndex());
                    } else {
                        Toasty.info(activity, response.getMsg()).show();
                    }
                });
            } else if (camera.getBenefit_check() == 0) {

                showBenefitDialog();
            }
        });

        //RecyclerView
        binding.rvMyCamera.setAdapter(adapter);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(activity);
        ((LinearLayoutManager) layoutManager).setOrientation(RecyclerView.VERTICAL);
        binding.rvMyCamera.setLayoutManager(layoutManager);
        // Fixed size lets RecyclerView skip re-measuring itself when the content changes.
        binding.rvMyCamera.setHasFixedSize(true);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        binding.rvMyCamera.addItemDecoration(dividerItemDecoration);


        binding.ibMyCameraPlus.setOnClickListener((v) -> {
            Intent intent = new Intent(activity, AddCameraActivity.class);
            startActivity(intent);
        });

        // A null or empty list is treated as a lost session and logs out. The home screen is never
        // shown without cameras.
        cameraViewModel.getCameraList().observe(this, (list) -> {
            Logger.d(getClass(), "getCameraList observe call");
            if (list == null || list.size() <= 0) {
                logout();
            } else {
                adapter.replace(list);
                binding.tvCountMyCamera.setText(getString(R.string.my_camera, adapter.getItemCount()));
                // Every list update selects the first camera, so the drawer entries that need a
                // selection stay usable.
                cameraViewModel.setSelectedCamera(list.get(0));
                // Earlier observers are removed first; each list update would otherwise add
                // another observer, and one change would redraw the list several times.
                cameraViewModel.getSelectedCameraData().removeObservers(this);
                cameraViewModel.getSelectedCameraData().observe(this, camera -> {
                    Logger.d(getClass(), "onCameraLocationChangeEvent");
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                });

                // Extras are checked only after the adapter has items, because both checks look up
                // the camera id in adapter.getItems(). Each check removes its extra, so later list
                // updates don't repeat it.
                checkMotionData(getIntent());
                checkServiceExpiration(getIntent());
            }
        });

        // Starts the one-hour session window. EventBus is registered last because its handlers use
        // the adapter and view model set up above.
        timer_start_time = new Date().getTime();
        timerStart(60 * 60 * 1000);
        EventBus.getDefault().register(this);
    }

    /**
     * Shown when a secondary user (benefit_check 0) tries to change a camera setting.
     */
    public void showBenefitDialog() {
        createNormalDialog(R.string.secondary_users_guide, R.string.secondary_users_not_have_camera_setting2, R.string.confirm,
                dialog -> dialog.dismiss()).show();
    }

    /**
     * Ticks once a minute only for logging. When time runs out, onFinish logs out. For example,
     * timerStart(3600000) logs out after one hour unless timerStop cancels it first.
     */
    public void timerStart(long time) {

        Logger.d(getClass(), "home activity timerStart:" + time);
        timer = new CountDownTimer(time, 60 * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Logger.d(getClass(), "home activity millisUntilFinished:" + millisUntilFinished);
            }

            @Override
            public void onFinish() {
                Logger.d("HomeActivity", "onFinish");
                logout();
            }
        };
        timer.start();
    }

    /**
     * Cancels and clears the timer, so calling it twice or with no timer running is harmless.
     */
    public void timerStop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Sends the logout request with the user's token. The callback opens LoginActivity whatever
     * the response status, and the flags clear the whole task so Back can't return here.
     */
    public void logout() {
        userViewModel.reqLogout(activity, userViewModel.getUser().getValue().getToken(), (response) -> {
            Intent intent = new Intent(activity, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        });
    }

    /**
     * 카메라 정렬 모드 설정
     *
     * @param current_mode 카메라 정렬 모드
     */
    public void setOrderMode(int current_mode) {
        // The adapter mode is set for any value. Only the two known modes also change the button's
        // icon and background.
        adapter.setCurrent_mode(current_mode);
        switch (current_mode) {
            case HomeListAdapter.MODE_NORMAL:
                binding.btnMyCameraOrder.setImageResource(R.drawable.bt_list_filter);
                binding.btnMyCameraOrder.setBackgroundResource(0);
                break;
            case HomeListAdapter.MODE_CHANGE_ORDER:
                binding.btnMyCameraOrder.setImageResource(R.drawable.bt_icon_save);
                binding.btnMyCameraOrder.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                break;
        }
    }

    /**
     * Leaves order mode and clears the check state of every Camera. Only visible rows are redrawn
     * here, through their view holders.
     */
    public void clearSelect() {
        setOrderMode(HomeListAdapter.MODE_NORMAL);

        for (int i = 0; i < adapter.getItems().size(); i++) {
            Camera camera = adapter.getItems().get(i);
            camera.setCheck(false);
            camera.setCheckable(false);
            DataBoundViewHolder dataBoundViewHolder = (DataBoundViewHolder) binding.rvMyCamera.findViewHolderForAdapterPosition(i);

            if (dataBoundViewHolder != null && dataBoundViewHolder.binding != null) {
                ((ListItemHomeBinding) dataBoundViewHolder.binding).rlCheck.setVisibility(View.GONE);
                ((ListItemHomeBinding) dataBoundViewHolder.binding).rlCheck.setBackgroundResource(R.color.home_not_check_color);
                ((ListItemHomeBinding) dataBoundViewHolder.binding).cbChecked.setChecked(false);
            }
        }
    }

    @Override
    public void initText() {
        // Sets every visible label from resources, including drawer titles by position and the
        // camera count.
        headerBinding.btnAccount.setText(R.string.account);
        headerBinding.btnLogout.setText(R.string.logout);
        for (int i = 0; i < binding.navView.getMenu().size(); i++) {
            binding.navView.getMenu().getItem(i).setTitle(arrNavigationStringResource[i]);
        }
        binding.tvCountMyCamera.setText(getString(R.string.my_camera, adapter.getItemCount()));
    }

    /**
     * 네비게이션 메뉴 항목 선택 처리를 위한 콜백.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {

        // The live, record and storage entries all open MainActivity on tab 0, 1 or 2. Any item
        // not listed, the home entry included, only closes the drawer.
        switch (item.getItemId()) {
            case R.id.nav_livecctv:
                goMainWithTabIndex(0);
                break;
            case R.id.nav_record:
                goMainWithTabIndex(1);
                break;
            case R.id.nav_storage:
                goMainWithTabIndex(2);
                break;
            case R.id.nav_payment_history:
                // Payment history and motion history need a selected camera. Without one the tap
                // does nothing except close the drawer.
                if (cameraViewModel.getSelectedCamera() != null) {
                    Intent intent = new Intent(activity, PaymentHistoryActivity.class);
                    intent.putExtra(INTENT_DATA.CAMERA_ID, cameraViewModel.getSelectedCamera().getId());
                    startActivity(intent);
                }
                break;
            case R.id.nav_motion_detection_history:

                if (cameraViewModel.getSelectedCamera() != null) {
                    startActivity(new Intent(activity, MotionDetectedLogActivity.class));
                }
                break;
            case R.id.nav_setting:
                startActivity(new Intent(activity, SettingActivity.class));
                break;
            case R.id.nav_customer_center:
                startActivity(new Intent(activity, CustomerCenterActivity.class));
                break;
            default:

                break;
        }

        binding.drawerLayout.closeDrawer(GravityCompat.START);
        // Returning true tells NavigationView the item was handled, so it can show it as selected.
        return true;
    }

    /**
     * Opens MainActivity on the given tab. It does nothing when no camera is selected, which
     * avoids showing a screen with no camera.
     */
    public void goMainWithTabIndex(int index) {
        if (cameraViewModel.getSelectedCamera() != null) {
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            intent.putExtra(INTENT_DATA.TAB_INDEX, index);
            startActivity(intent);
        }
    }

    /**
     * Set in onPause and read in onResume to tell a return from another screen apart from the
     * first resume after onCreate.
     */
    private boolean isPaused = false;

    @Override
    protected void onResume() {

        // The list is checked again on each resume, so an emptied list logs out even when no
        // observer update arrives.
        if (cameraViewModel.getCameraList().getValue() == null || cameraViewModel.getCameraList().getValue().size() == 0) {
            logout();
        } else {
            Logger.d(getClass(), "isPaused:" + isPaused);
            // After returning from another screen, the selection is reset to the first camera and
            // the drawer highlights its first item. For example, after viewing camera 3 in
            // MainActivity, coming back selects camera 1 again.
            if (isPaused) {
                isPaused = false;
                List<Camera> list = cameraViewModel.getCameraList().getValue();
                if (list != null && list.size() > 0) {
                    Logger.d(getClass(), "setSelectedCamera 0");
                    cameraViewModel.setSelectedCamera(list.get(0));
                }

                for (int i = 0; i < binding.navView.getMenu().size(); i++) {
                    binding.navView.getMenu().getItem(i).setChecked((i == 0) ? true : false);
                }
            }
        }
        super.onResume();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Besides inflating the toolbar menu, this marks the first drawer item (home) as checked
        // once the menu exists.
        getMenuInflater().inflate(R.menu.activity_main_app_bar, menu);
        binding.navView.getMenu().getItem(0).setChecked(true);
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        isPaused = true;
        Logger.d(getClass(), "onPause isPaused:" + isPaused);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        Logger.d(getClass(), "HomeActivity onDestroy");
        // Unregistering stops EventBus from delivering events to a destroyed activity. Stopping
        // the timer keeps its onFinish from logging out after the screen is gone.
        EventBus.getDefault().unregister(this);
        timerStop();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onServiceChangeEvent(ServiceChangeEvent event) {
        Logger.d(getClass(), "onServiceChangeEvent");
        // Asks the view model to fetch the camera list again. The list observer in onCreate then
        // rebuilds the screen.
        cameraViewModel.getCameraList(this, userViewModel.getUser().getValue().getUser_id());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyCameraListEvent(NotifyCameraListEvent event) {
        Logger.d(getClass(), "onNotifyCameraListEvent");
        if (adapter != null) {
            // Redraws the list with no new data, for changes made to the Camera objects the
            // adapter already holds.
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onServiceExpirationEvent(ServiceExpirationEvent event) {
        Logger.d(getClass(), "onServiceExpirationEvent");
        // Wraps the event's camera id in a throwaway intent so the same handling as for incoming
        // intents can be reused.
        Intent intent = new Intent();
        intent.putExtra(INTENT_DATA.SERVICE_EXPIRATION, event.getCamera_id());
        checkServiceExpiration(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOnResumeEvent(OnResumeEvent event) {
        Logger.d(getClass(), "home activity OnResumeEvent");
        Date now = new Date();

        // A refresh event starts a new full hour. Otherwise the window keeps its original start.
        if (event.isRefresh()) {
            timer_start_time = now.getTime();
        }

        // Once more than an hour has passed since the window started, the user is logged out.
        // Otherwise a timer is started for the time left; for example, 20 minutes in, it restarts
        // with 3600000 - 1200000 = 2400000 ms.
        if (timer_start_time > 0 && now.getTime() - timer_start_time > 1000 * 60 * 60) {
            Logger.d(getClass(), "home activity OnResumeEvent logout");
            logout();
        } else {
            Logger.d(getClass(), "home activity OnResumeEvent timer restart");
            timerStop();
            timerStart(1000 * 60 * 60 - (now.getTime() - timer_start_time));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        Logger.d(getClass(), "onNewIntent");
        super.onNewIntent(intent);
        // Replacing the stored intent means later calls to getIntent(), such as from the list
        // observer, see the new extras.
        setIntent(intent);
        checkMotionData(intent);
        checkServiceExpiration(intent);
    }

    public void checkMotionData(Intent intent) {
        // Does nothing unless a motion-detection payload is attached.
        if (intent == null || !intent.hasExtra(INTENT_DATA.MOTION_DETECT)) {
            return;
        }

        // The payload is a string map, and its camera_id entry picks the camera to open.
        HashMap<String, String> data = (HashMap<String, String>) intent.getSerializableExtra(INTENT_DATA.MOTION_DETECT);
        String camera_id = data.get("camera_id");

        Logger.d(getClass(), "onNewIntent camera_id:" + camera_id);
        Camera camera = null;
        for (Camera c : adapter.getItems()) {
            if (c.getId().equals(camera_id)) {
                camera = c;
                break;
            }
        }

        // If the id isn't in the current list, the extra is kept, so a later list update that
        // contains the camera can still open it.
        if (camera != null) {
            Logger.d(getClass(), "checkMotionData start MainActivity:" + camera.toString());
            // Clearing isPaused stops onResume from switching the selection back to the first
            // camera.
            isPaused = false;
            cameraViewModel.setSelectedCamera(camera);
            Logger.d(getClass(), "checkMotionData end MainActivity:" + cameraViewModel.getSelectedCameraData().getValue().toString());

            Intent intent2 = new Intent(this, MainActivity.class);
            intent2.putExtra(INTENT_DATA.MOTION_DETECT, data);
            startActivity(intent2);
            // The extra is removed only after MainActivity is started, so the same notification is
            // not handled twice.
            intent.removeExtra(INTENT_DATA.MOTION_DETECT);
        }
    }

    public void checkServiceExpiration(Intent intent) {
        if (intent == null || !intent.hasExtra(INTENT_DATA.SERVICE_EXPIRATION)) {
            return;
        }

        String camera_id = intent.getStringExtra(INTENT_DATA.SERVICE_EXPIRATION);
        // The extra is removed before the lookup, so an expiration is handled once even when its
        // camera isn't found.
        intent.removeExtra(INTENT_DATA.SERVICE_EXPIRATION);
        Logger.d(getClass(), "checkServiceExpiration camera_id:" + camera_id);

        Camera camera = null;
        for (Camera c : adapter.getItems()) {
            if (c.getId().equals(camera_id)) {
                camera = c;
                break;
            }
        }

        // A matching camera gets its service fetched from the server. An id missing from the list
        // is taken to mean the user is a secondary user, who may not change services.
        if (camera != null) {
            Camera finalCamera = camera;
            cameraViewModel.getCameraService(activity, userViewModel.getUser().getValue().getUser_id(), camera.getId(), response -> {
                if (response.getStatus() == MyResponse.STATE_OK) {
                    try {
                        // A service_cancel value of 1 blocks the change. Otherwise the response
                        // body is extended with the camera's id, name and need_camera_payment 0,
                        // then passed as a JSON string to the service selection screen.
                        if (JsonUtil.getInt(response.getBody(), "service_cancel") == 1) {
                            createNormalDialog(R.string.user_guide, R.string.you_cannot_change_by_cancel_service,
                                    R.string.confirm, dialog -> dialog.dismiss()).show();

                        } else {
                            JSONObject jsonObject = response.getBody();
                            jsonObject.put("camera_id", finalCamera.getId());
                            jsonObject.put("camera_name", finalCamera.getTitle());
                            jsonObject.put("need_camera_payment", 0);

                            Intent serviceChangeIntent = new Intent(activity, MyApplication.getServiceSelectionActivity());
                            serviceChangeIntent.putExtra(INTENT_DATA.SERVICE_DATA, jsonObject.toString());
                            startActivity(serviceChangeIntent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Any non-OK response ends the session. The toast still shows the server's
                    // message while LoginActivity opens.
                    logout();
                    Toasty.error(activity, response.getMsg()).show();
                }
            });
        } else {

            createNormalDialog(R.string.user_guide, R.string.secondary_users_not_authorized_to_change_services, R.string.confirm,
                    dialog -> dialog.dismiss()).show();
        }
    }
}
