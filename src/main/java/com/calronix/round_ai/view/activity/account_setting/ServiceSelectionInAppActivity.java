/*
 * Lets the user choose a subscription service for one camera and either register the free service
 * directly with the server or pay for a paid one through Google Play Billing. onCreate reads the
 * camera and its current payment from the SERVICE_DATA extra and picks create or update mode.
 * getServiceListData then loads the services, fills the picker and starts the billing client,
 * whose SKU query adds Play Store prices. A finished purchase comes back through
 * onPurchasesUpdated, which calls reqServiceUpdate to tell the server, and a successful reply
 * leads to nextPage.
 */
package com.calronix.round_ai.view.activity.account_setting;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.calronix.round_ai.R;
import com.calronix.round_ai.api.MyResponse;
import com.calronix.round_ai.api.TransparentProgressDialog;
import com.calronix.round_ai.constants.INTENT_DATA;
import com.calronix.round_ai.databinding.ActivityServiceSelectionInAppBinding;
import com.calronix.round_ai.event.ServiceChangeEvent;
import com.calronix.round_ai.model.Camera;
import com.calronix.round_ai.model.Service;
import com.calronix.round_ai.utils.JsonUtil;
import com.calronix.round_ai.utils.Logger;
import com.calronix.round_ai.utils.StringUtil;
import com.calronix.round_ai.view.activity.account.LoginActivity;
import com.calronix.round_ai.view.common.CommonActivity;
import com.calronix.round_ai.view.dialog.PolicyDialog;
import com.calronix.round_ai.view.dialog.ServiceTypeGuideDialog;
import com.calronix.round_ai.viewmodel.CameraViewModel;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServiceSelectionInAppActivity extends CommonActivity implements PurchasesUpdatedListener {
    private CameraViewModel cameraViewModel;
    private ActivityServiceSelectionInAppBinding binding;
    /**
     * Display names for the picker, in the same index order as serviceList; built in
     * getServiceListData.
     */
    private String[] arr_service_type;
    /**
     * Index into serviceList and arr_service_type, not a service id.
     */
    private int select_service_type = 0;
    private Dialog progressDialog;

    /**
     * Every service returned by the server. serviceList is a copy of it that drops the first entry
     * in update mode.
     */
    private List<Service> origin_serviceList;
    private List<Service> serviceList;
    private String camera_id;
    private String camera_name;
    private Dialog mDialog;

    private final int MODE_CREATE = 20;
    private final int MODE_UPDATE = 30;
    /**
     * MODE_UPDATE when the SERVICE_DATA extra carries a payment object, otherwise MODE_CREATE. It
     * decides which server call reqServiceUpdate makes.
     */
    private int mode = MODE_CREATE;
    /**
     * Day of the month shown in the paid-service agreement text. It stays 0 until parsed, then
     * falls back to today.
     */
    private int service_payment_day = 0;
    /**
     * Id of the service the camera is on now. It stays -1 when unknown; the pay button refuses to
     * pay again for this id.
     */
    private int current_service_seq = -1;
    private boolean need_camera_payment = false;
    /**
     * With current_token, this marks the existing subscription to replace when both are non-empty.
     */
    private String current_sku = "";
    private String current_token = "";

    private BillingClient billingClient;
    /**
     * Filled only by the SKU details query in initializeBillingClient, so it stays empty until
     * Play Billing answers.
     */
    private List<SkuDetails> mySkuDetailList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // vmfFactory is set by the members injector, so injection must have run before this line.
        cameraViewModel = ViewModelProviders.of(this, vmfFactory).get(CameraViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_service_selection_in_app);

        binding.toolbar.setNavigationIcon(R.drawable.arrow_left);
        setSupportActionBar(binding.toolbar);

        progressDialog = new TransparentProgressDialog(this, R.drawable.loading, "Loadin..");
        progressDialog.setCancelable(false);

        origin_serviceList = new ArrayList<>();
        serviceList = new ArrayList<>();

        // finish() does not return from onCreate, so when the extra is missing or its JSON is
        // malformed the listeners below are still set and getServiceListData still runs.
        if (getIntent() != null && getIntent().hasExtra(INTENT_DATA.SERVICE_DATA)) {
            try {
                JSONObject serviceData = new JSONObject(getIntent().getStringExtra(INTENT_DATA.SERVICE_DATA));
                Logger.d(this.getClass(), "serviceData:" + serviceData.toString());
                camera_id = JsonUtil.getString(serviceData, "camera_id"); // 카메라 카메라 아이디
                camera_name = JsonUtil.getString(serviceData, "camera_name"); // 카메라 카메라 이름
                need_camera_payment = JsonUtil.getInt(serviceData, "need_camera_payment") != 0; // 카메라 payment 데이터 있으면 캠 서비스 결제 필요

                // A payment entry that is absent, null, or not a JSON object (for example a
                // string) takes the create branch.
                if (serviceData.has("payment") && !serviceData.isNull("payment") && serviceData.get("payment") instanceof JSONObject) {
                    Logger.d(this.getClass(), "payment is not null");
                    JSONObject payment = serviceData.getJSONObject("payment"); // 카메라 payment
                    current_service_seq = JsonUtil.getInt(payment, "service_seq"); // 카메라 현재 서비스 시퀀스
                    current_sku = JsonUtil.getString(payment, "sku"); // 카메라 sku
                    current_token = JsonUtil.getString(payment, "token"); // 카메라 token
                    Logger.d("google inapp", "current_sku:" + current_sku + "current_token:" + current_token);


                    String service_payment_day_str = JsonUtil.getString(payment, "service_payment_day", ""); // 카메라 service_payment_day
                    if (!TextUtils.isEmpty(service_payment_day_str)) {
                        // Only a three-part dash-separated value is used; its last part becomes
                        // the day, so a value ending in "-17" gives 17.
                        String[] split = service_payment_day_str.split("-");
                        if (split.length == 3) {
                            service_payment_day = Integer.parseInt(split[2]);
                        }
                    }

                    mode = MODE_UPDATE;
                } else {
                    // With no payment record and no camera payment needed, the camera counts as
                    // already on service 1, so picking service 1 again is refused.
                    if (!need_camera_payment)
                        current_service_seq = 1;
                    mode = MODE_CREATE;
                }

                // Covers create mode and an absent or unparsable payment day.
                if (service_payment_day == 0) {
                    service_payment_day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                finish();
            }
        } else {
            finish();
        }

        // The single-choice listener does nothing; the choice is read from the list view only when
        // the user confirms.
        binding.btnSelectServiceType.setOnClickListener(v -> {
            dialog = new AlertDialog.Builder(activity)
                    .setTitle(R.string.select_service_type) //2.카메라 타입 선택해주세요.
                    .setSingleChoiceItems(arr_service_type, select_service_type, (dialog1, which) -> {
                    })
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.confirm), (dialog1, which) -> {
                        Logger.d(this.getClass(), "select_service_type:" + select_service_type);
                        // The log above prints the previous index. After reading the new one, the
                        // labels and then the price are refreshed.
                        select_service_type = ((AlertDialog) dialog1).getListView().getCheckedItemPosition();

                        selectServiceType();
                        calFee();

                        dialog1.dismiss();
                    }).create();
            dialog.show();
        });

        binding.btnMakePayment.setOnClickListener(v -> {
            Logger.d(this.getClass(), "btnMakePayment current_service_seq:" + current_service_seq);
            if (!binding.cbAgreePayment.isChecked()) {
                //6.위의 결제 절차에 동의해주세요.
                createNormalDialog(R.string.please_confirm_purchase_process, R.string.confirm, dialog -> dialog.dismiss()).show();
            } else if (need_camera_payment || current_service_seq != serviceList.get(select_service_type).getId()) {
                int service_seq = serviceList.get(select_service_type).getId();
                Logger.d(this.getClass(), "btnMakePayment service_seq:" + service_seq);
                // Service id 1 is recorded with the server as a zero-price purchase and never goes
                // through Play Billing.
                if (service_seq == 1) {
                    HashMap<String, Object> subscriptionParam = new HashMap<>();
                    subscriptionParam.put("subscription_id", "");
                    subscriptionParam.put("total_occurrences", 1);
                    subscriptionParam.put("price", 0);
                    subscriptionParam.put("item_name", "camera");
                    subscriptionParam.put("trans_id", "");


                    // On STATE_OK it sets KEY_PREF_VERIFY and shows a completion dialog whose
                    // confirm button leads to nextPage.
                    cameraViewModel.createService(activity, userViewModel.getUser().getValue().getUser_id(), camera_id, "PURCHASE", 0, service_seq, -1, "", subscriptionParam, null, response -> {
                        if (null != dialog && dialog.isShowing())
                            dialog.dismiss();

                        if (response.getStatus() == MyResponse.STATE_OK) {
                            userViewModel.getUserConfig().setBoolean("KEY_PREF_VERIFY", true);
                            createNormalDialog(R.string.complete, R.string.confirm, dialog -> {
                                dialog.dismiss();
                                nextPage();
                            }).show();
                        } else {
                            Toasty.error(activity, response.getMsg()).show();
                        }
                    });
                } else {
                    Logger.d(this.getClass(), "btnMakePayment skuDetailsList:" + mySkuDetailList.size());
                    // Until the SKU query has returned details, a paid choice does nothing.
                    if (mySkuDetailList == null || !(mySkuDetailList.size() > 0)) {
                        return;
                    } else {
                        SkuDetails skuDetails = null;
                        // Finds the SkuDetails whose SKU matches the chosen service's product id.
                        // If there is no match, skuDetails stays null and the not-supported toast
                        // is shown.
                        String play_store_product_id = serviceList.get(select_service_type).getPlay_store_product_id();
                        for (SkuDetails detail : mySkuDetailList) {
                            if (detail.getSku().equals(play_store_product_id)) {
                                skuDetails = detail;
                                break;
                            }
                        }

                        BillingResult responseCode = billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS);
                        if (responseCode.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetails != null) {
                            BillingFlowParams.Builder setSkuDetails = BillingFlowParams.newBuilder().setSkuDetails(skuDetails);
                            // When the camera already has a sku and token, the purchase replaces
                            // that subscription at once, without proration.
                            if (!StringUtil.isEmpty(current_sku) && !StringUtil.isEmpty(current_token)) {
                                Logger.d("inapp:", "setReplaceSkusProrationMode current_sku:" + current_sku + ",current_token:" + current_token);
                                setSkuDetails.setOldSku(current_sku, current_token);
                                setSkuDetails.setReplaceSkusProrationMode(BillingFlowParams.ProrationMode.IMMEDIATE_WITHOUT_PRORATION);
                            }
                            BillingFlowParams billingFlowParams = setSkuDetails.build();
                            // Only the launch result is known here. The purchase outcome arrives
                            // later in onPurchasesUpdated.
                            BillingResult billingResult = billingClient.launchBillingFlow(activity, billingFlowParams);
                            Logger.d("google inapp", "BillingResult code:" + billingResult.getResponseCode() + "message:" + billingResult.getDebugMessage());
                        } else {
                            Toasty.info(this, "Subscription Feature is not supported", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            } else {
                Toasty.info(activity, getString(R.string.msg_please_dont_same_camera_service)).show();
            }
        });

        // Opens the guide only after both the services and their SKU details have loaded;
        // otherwise the click does nothing.
        binding.ibServiceInfo.setOnClickListener(v -> {
            if (serviceList != null && serviceList.size() > 0 && mySkuDetailList != null && mySkuDetailList.size() > 0) {
                if (null != dialog && dialog.isShowing())
                    dialog.dismiss();

                dialog = new ServiceTypeGuideDialog(activity, serviceList);
                dialog.show();
            }
            return;
        });

        // Stays disabled until billing setup reports OK in initializeBillingClient.
        binding.btnMakePayment.setEnabled(false);
        binding.tvTermsAndPolicies.setPaintFlags(binding.tvTermsAndPolicies.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.tvTermsAndPolicies.setOnClickListener(v -> {
            mDialog = new PolicyDialog(activity, userViewModel.getLanguage());
            mDialog.show();
        });

        getServiceListData();
    }

    /**
     * Service id 1 gets the free wording. Any other id gets payment wording that includes
     * service_payment_day, and the picker button shows the chosen name.
     */
    public void selectServiceType() {
        if (serviceList.get(select_service_type).getId() == 1) {
            binding.btnMakePayment.setText(R.string.confirm);
            binding.cbAgreePayment.setText(R.string.agree_free_payment_guide);
        } else {
            binding.btnMakePayment.setText(R.string.make_payment);
            // 아래 단계에 따라 결제를 진행해주세요.(체크군)
            binding.cbAgreePayment.setText(getString(R.string.agree_payment_guide, "" + service_payment_day));
        }

        binding.btnSelectServiceType.setText(arr_service_type[select_service_type]);
    }

    /**
     * Linear search of serviceList that returns the first service whose Play Store product id
     * equals sku, or null.
     */
    public Service getServiceBySku(String sku){
        for(Service service : serviceList){
            if(service.getPlay_store_product_id().equals(sku)){
                return service;
            }
        }
        return null;
    }

    /**
     * Create mode sends the order id and sets KEY_PREF_VERIFY on success. Update mode sends only
     * sku and token. Both show the same success dialog, which leads to nextPage.
     */
    public void reqServiceUpdate(String sku, String token, String order_id) {
        if (mode == MODE_CREATE) {
            cameraViewModel.createServiceByPlayStore(activity, userViewModel.getUser().getValue().getUser_id(), camera_id, token, order_id, sku, response -> {
                if (null != dialog && dialog.isShowing())
                    dialog.dismiss();

                if (response.getStatus() == MyResponse.STATE_OK) {
                    userViewModel.getUserConfig().setBoolean("KEY_PREF_VERIFY", true);
                    createNormalDialog(R.string.payment_processing, R.string.payment_completed_successfully, R.string.confirm, dialog -> {
                        dialog.dismiss();
                        nextPage();
                    }).show();
                } else {
                    Toasty.error(activity, response.getMsg()).show();
                }
            });
        } else {
            cameraViewModel.updateServiceByPlayStore(activity, userViewModel.getUser().getValue().getUser_id(), camera_id, token, sku, response -> {
                if (null != dialog && dialog.isShowing())
                    dialog.dismiss();

                if (response.getStatus() == MyResponse.STATE_OK) {
                    createNormalDialog(R.string.payment_processing, R.string.payment_completed_successfully, R.string.confirm, dialog -> {
                        dialog.dismiss();
                        nextPage();
                    }).show();
                } else {
                    Toasty.error(activity, response.getMsg()).show();
                }
            });
        }
    }

    /**
     * An empty or absent list shows a toast and finishes. A non-OK response only shows a toast.
     * Each entry becomes a Service built from its key, name, available days, price and product id.
     */
    public void getServiceListData() {
        cameraViewModel.getServiceList(activity, response -> {
            if(response.getStatus() == MyResponse.STATE_OK){
                try {
                    JSONObject body = response.getBody();

                    if(body.has("list") && body.getJSONArray("list").length() > 0){
                        JSONArray list = body.getJSONArray("list");
                        Service data;
                        for(int i = 0; i< list.length(); i++){
                            JSONObject jobj = list.getJSONObject(i);
                            int service_pk = JsonUtil.getInt(jobj, "service_pk");
                            String service_name = JsonUtil.getString(jobj, "service_name");
                            double price = JsonUtil.getDouble(jobj, "price");
                            int total_available_day = JsonUtil.getInt(jobj, "total_available_day");
                            String play_store_product_id = JsonUtil.getString(jobj, "play_store_product_id");
                            data = new Service(service_pk, service_name, total_available_day, price, play_store_product_id);
                            origin_serviceList.add(data);
                            Logger.d(this.getClass(), "service_pk:"+service_pk + ", current_service_seq :" + current_service_seq + " ,play_store_product_id:"+ play_store_product_id);
                        }

                        // A separate copy, so removing from serviceList leaves origin_serviceList
                        // whole.
                        serviceList = new ArrayList<>(origin_serviceList);
                        if(mode == MODE_UPDATE){
                            // Removes the first entry by position. For server ids 1, 2, 3 this
                            // leaves 2 and 3.
                            serviceList.remove(0);
                        }

                        arr_service_type = new String[serviceList.size()];

                        List<String> product_id_list = new ArrayList<>();
                        for(int i=0; i<serviceList.size(); i++){
                            Service sv = serviceList.get(i);
                            arr_service_type[i] = sv.getName();

                            // Only services with id above 1 are queried from Play, since id 1 is
                            // the free service.
                            if(sv.getId() > 1){
                                product_id_list.add(sv.getPlay_store_product_id());
                            }
                            // Preselects the current service. With ids 2 and 3 left and
                            // current_service_seq 3, select_service_type becomes 1.
                            if(mode == MODE_UPDATE && sv.getId() == current_service_seq){
                                select_service_type = i;
                            }
                        }
                        // Billing starts only after serviceList is final, because the SKU callback
                        // matches prices against it.
                        initializeBillingClient(product_id_list);
                        Logger.d(this.getClass(), "serviceList:" + serviceList.size());
                        // Prices are not known yet, so calFee runs later, from the SKU callback.
                        selectServiceType();
                    }else{
                        Toasty.error(activity, "Service does not exist").show();
                        finish();
                    }
                } catch (JSONException e) {
                    Toasty.error(activity, e.getMessage()).show();
                }
            }else{
                Toasty.error(activity, response.getMsg()).show();
            }
        });
    }

    @Override
    public void initText() {
        getSupportActionBar().setTitle(R.string.service_selection);
        // Please select the service type , to use camera was registred name
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.tvPurchaseTypeTitle.setText(Html.fromHtml(getString(R.string.please_select_service_type, camera_name), Html.FROM_HTML_MODE_LEGACY));
        } else {
            binding.tvPurchaseTypeTitle.setText(Html.fromHtml(getString(R.string.please_select_service_type, camera_name)));
        }
        binding.tvSelectServiceType.setText(R.string.select_service_type);
        binding.tvSelectServiceTypeGuide.setText(R.string.select_service_type_guide);
        if (select_service_type == 0)
            binding.cbAgreePayment.setText(R.string.agree_free_payment_guide);
        else
            binding.cbAgreePayment.setText(getString(R.string.agree_payment_guide, "" + service_payment_day));
        binding.tvServiceFee.setText(R.string.monthly_service_fee);
        binding.tvTotalAmountDue.setText(R.string.total_amount_due);
        binding.btnMakePayment.setText(R.string.make_payment);
        binding.tvTermsAndPolicies.setText(R.string.terms_and_policies);
    }

    @Override
    public void finish() {
        // Dismisses both dialogs before finishing, so neither is left showing over a finished
        // activity.
        if (null != dialog && dialog.isShowing())
            dialog.dismiss();

        if (null != mDialog && mDialog.isShowing())
            mDialog.dismiss();

        super.finish();
    }

    /**
     * Shows the Play Store price string for the chosen service, or the "none" text while no price
     * has been copied onto it.
     */
    public void calFee() {
        String play_store_price = serviceList.get(select_service_type).getPlay_store_price();
        if (StringUtil.isEmpty(play_store_price)) {
            binding.tvTotalAmountDueNum.setText(R.string.none);
        } else {
            binding.tvTotalAmountDueNum.setText(play_store_price);
        }
    }

    public void nextPage() {
        // A non-empty camera list already in the ViewModel means the user is signed in. The list
        // is then refreshed before PaymentHistoryActivity opens for this camera and
        // ServiceChangeEvent is posted. Otherwise the user is sent to LoginActivity.
        List<Camera> value = cameraViewModel.getCameraList() == null ? null : cameraViewModel.getCameraList().getValue();
        if (null != value && value.size() > 0) {
            cameraViewModel.getCameraList(this, userViewModel.getUser().getValue().getUser_id(), () -> {
                Intent intent = new Intent(activity, PaymentHistoryActivity.class);
                intent.putExtra(INTENT_DATA.CAMERA_ID, camera_id);
                startActivityAndFinish(intent);
                EventBus.getDefault().post(new ServiceChangeEvent());
            });
        } else {
            userViewModel.getUserConfig().setBoolean("KEY_PREF_VERIFY", true);
            startActivityAndFinish(new Intent(activity, LoginActivity.class));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The billing client only exists once the service list has loaded
        if (billingClient != null) {
            // Releases the Play Billing service connection.
            billingClient.endConnection();
        }
    }

    private void initializeBillingClient(List<String> product_id_list) {
        // Registering this activity as the listener routes every purchase result to
        // onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(activity).enablePendingPurchases().setListener(this).build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    List<String> skuList = new ArrayList<>(product_id_list);
                    SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                    params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS);
                    // The returned details are appended to mySkuDetailList. Each detail's
                    // formatted price is copied onto the service with the matching product id, and
                    // then the shown amount is refreshed.
                    billingClient.querySkuDetailsAsync(params.build(), (result1, skuDetailsList1) -> {
                        mySkuDetailList.addAll(skuDetailsList1);
                        for (SkuDetails sku : mySkuDetailList) {
                            for (Service sv : serviceList) {
                                if (sv.getPlay_store_product_id().equals(sku.getSku())) {
                                    sv.setPlay_store_price(sku.getPrice());
                                    break;
                                }
                            }
                        }

                        calFee();
                    });
                    // Enabled as soon as the query is sent, before details arrive, so an early
                    // paid click does nothing.
                    binding.btnMakePayment.setEnabled(true);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // A disconnect only shows a toast; no reconnection is tried here.
                Toasty.info(activity, "Billing Service Disconnected", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
        if (purchases == null || purchases.size() == 0) {
            Logger.d("google\u00a0inapp", "onPurchasesUpdated size: 0 + , billingResult.getResponseCode() :" + billingResult.getResponseCode() + ",message:" + billingResult.getDebugMessage());
        } else
            Logger.d("google\u00a0inapp", "onPurchasesUpdated size: " + purchases.size() + " ,billingResult.getResponseCode() :" + billingResult.getResponseCode() + ",message:" + billingResult.getDebugMessage());

        // Canceled or failed results are only logged. On OK, each purchase is forwarded to the
        // server with its SKU, token and order id.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            if (purchases != null && (purchases.size() > 0)) {
                for (Purchase purchase : purchases) {
                    Logger.d("google inapp", "onPurchasesUpdated reqServiceUpdate");
                    reqServiceUpdate(purchase.getSku(), purchase.getPurchaseToken(), purchase.getOrderId());
                }
            }
        }
    }
}
