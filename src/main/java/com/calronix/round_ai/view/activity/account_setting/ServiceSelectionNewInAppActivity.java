/*
 * Lets the user pick a service plan for one camera and pay for it, either as the free plan
 * recorded directly on the server or as a Google Play subscription. onCreate reads the camera and
 * any existing payment from the intent and sets create or update mode. getServiceListData then
 * loads the plans and hands their Play product ids to initializeBillingClient, which fetches
 * prices and enables the payment button. The button either registers the free plan at once or
 * launches a Play billing flow. Play reports each purchase to onPurchasesUpdated, which forwards
 * it through reqServiceUpdate to the server and then to nextPage. serviceList, select_service_type
 * and mySkuDetailList are shared state filled by these asynchronous callbacks in that order.
 */
package com.calronix.round_ai.view.activity.account_setting;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.calronix.round_ai.R;
import com.calronix.round_ai.adapter.ServiceAdapter;
import com.calronix.round_ai.api.MyResponse;
import com.calronix.round_ai.api.TransparentProgressDialog;
import com.calronix.round_ai.constants.INTENT_DATA;
import com.calronix.round_ai.databinding.ActivityServiceSelectionNewInAppBinding;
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
import java.util.Currency;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServiceSelectionNewInAppActivity extends CommonActivity implements PurchasesUpdatedListener {

    private ActivityServiceSelectionNewInAppBinding binding;

    private CameraViewModel cameraViewModel;

    /**
     * Index into serviceList and the adapter items, not a service id. It starts at 0, so the first
     * row is selected unless update mode finds the current plan further down the list.
     */
    private int select_service_type = 0;

    private ServiceAdapter adapter;


    /**
     * Filled once by getServiceListData. In update mode it leaves out service_pk 1, so positions
     * here need not match server ids.
     */
    private List<Service> serviceList;
    private String camera_id;
    private String camera_name;
    private Dialog progressDialog;
    private Dialog mDialog;

    private final int MODE_CREATE = 20;
    private final int MODE_UPDATE = 30;
    /**
     * MODE_UPDATE is chosen when the intent carries a payment object. The mode decides whether the
     * free plan is listed, which row is preselected, and whether reqServiceUpdate creates or
     * updates the service.
     */
    private int mode = MODE_CREATE;
    /**
     * Day of the month shown in the payment agreement text. It is the third part of a three-part
     * dash-separated service_payment_day value, or today's day of the month when that is missing
     * or unparsed.
     */
    private int service_payment_day = 0;

    /**
     * -1 means no known current plan. It is compared with the selected service id to stop the user
     * from buying the plan the camera already has.
     */
    private int current_service_seq = -1;                //현재 카메라 서비스 타입 (만약 서비스를 연장하면 이 값으로 填充)

    /**
     * True for any nonzero need_camera_payment value in the intent. When true, the same-plan check
     * on the payment button is skipped.
     */
    private boolean need_camera_payment = false;  //서비스를 결제해야 카메라 설치가 가능한경우
    private String current_sku ="";
    /**
     * Sku and purchase token of the camera's existing Play subscription, or empty. Together they
     * allow an already-subscribed account to pay again and make the new purchase replace the old
     * subscription.
     */
    private String current_token ="";

    private BillingClient billingClient;
    /**
     * Filled asynchronously by querySkuDetailsAsync and empty until then. While empty, the paid
     * branch of the payment button and the service guide button do nothing.
     */
    private List<SkuDetails> mySkuDetailList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // vmfFactory and userViewModel are inherited from CommonActivity.
        cameraViewModel = ViewModelProviders.of(this, vmfFactory).get(CameraViewModel.class);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_service_selection_new_in_app);

        binding.toolbar.setNavigationIcon(R.drawable.arrow_left);

        setSupportActionBar(binding.toolbar);

        progressDialog = new TransparentProgressDialog(this, R.drawable.loading, "Loading..");
        progressDialog.setCancelable(false);

        serviceList = new ArrayList<>();

        // Without the SERVICE_DATA extra, or when its JSON fails to parse, the activity finishes
        // instead of showing plans.
        if (getIntent() != null && getIntent().hasExtra(INTENT_DATA.SERVICE_DATA)) {

            try {
                JSONObject authority_data = new JSONObject(getIntent().getStringExtra(INTENT_DATA.SERVICE_DATA));

                Logger.d(getClass(), "serviceData:" + authority_data.toString());

                camera_id = JsonUtil.getString(authority_data, "camera_id");
                camera_name = JsonUtil.getString(authority_data, "camera_name");
                need_camera_payment = JsonUtil.getInt(authority_data, "need_camera_payment") == 0 ? false : true;

                // Only a non-null JSON object under payment counts as an existing subscription. A
                // missing, null or non-object value falls through to create mode.
                if (authority_data.has("payment") && !authority_data.isNull("payment") && authority_data.get("payment") instanceof JSONObject) {
                    Logger.d(getClass(), "payment is not null");

                    JSONObject service_data = authority_data.getJSONObject("payment");

                    current_service_seq = JsonUtil.getInt(service_data, "service_seq");
                    current_sku = JsonUtil.getString(service_data, "sku");
                    current_token = JsonUtil.getString(service_data, "token");
                    Logger.d("google inapp", "current_sku:"+current_sku+"current_token:"+current_token);

                    String service_payment_datetime = JsonUtil.getString(service_data, "service_payment_day", "");

                    if (!TextUtils.isEmpty(service_payment_datetime)) {
                        String[] date = service_payment_datetime.split("-");

                        // A value that does not split into exactly three parts is ignored, leaving
                        // the day at 0 so the current-date fallback below applies.
                        if (date.length == 3) {
                            service_payment_day = Integer.parseInt(date[2]);
                        }
                    }
                    mode = MODE_UPDATE;

                } else {
                    // A camera that needs no payment and has no payment record is treated as
                    // already on the free plan (id 1). Choosing the free plan again is then
                    // rejected by the same-plan check in the click handler.
                    if (!need_camera_payment) {
                        current_service_seq = 1;
                    }
                    mode = MODE_CREATE;
                }


                // Covers create mode and update mode with a missing or malformed date. The
                // agreement text then shows today's day of the month.
                if (service_payment_day == 0) {
                    Calendar c = Calendar.getInstance();
                    service_payment_day = c.get(Calendar.DAY_OF_MONTH);
                }

            } catch (JSONException e) {
                e.printStackTrace();
                finish();
            }
        } else {
            finish();
        }

        // The payment flow runs in this order: both checkboxes, the same-plan check, then either
        // the free-plan server call or the Play subscription flow for the selected row.
        binding.btnMakePayment.setOnClickListener(v -> {

            Logger.d(getClass(), "btnMakePayment current_service_seq:" + current_service_seq);

            if (!binding.cbAgreePayment.isChecked() || !binding.cbAgreePolicy.isChecked()) {
                createNormalDialog(R.string.please_confirm_purchase_process, R.string.confirm, dialog1 -> {
                    dialog1.dismiss();
                }).show();

                return;
            }

            // Skipped when need_camera_payment is true, so a camera that must be paid for can
            // select its current plan again.
            if (!need_camera_payment && current_service_seq == serviceList.get(select_service_type).getId()) {
                Toasty.info(activity, getString(R.string.msg_please_dont_same_camera_service)).show();
                return;
            }

            int service_seq = serviceList.get(select_service_type).getId();

            Logger.d(getClass(), "btnMakePayment service_seq:" + service_seq);

            //무료 서비스 요금제 결제부분
            if (service_seq == 1) {
                // The free plan is registered with a zero-price, single-occurrence payload with
                // empty subscription and transaction ids, and no Play purchase is involved.
                HashMap<String, Object> map = new HashMap<>();

                map.put("subscription_id", "");
                map.put("total_occurrences", 1);
                map.put("price", 0);
                map.put("item_name", "camera");
                map.put("trans_id", "");


                // On success it marks KEY_PREF_VERIFY and shows a completion dialog whose confirm
                // button calls nextPage. On failure it only shows the server message.
                cameraViewModel.createService(activity, userViewModel.getUser().getValue().getUser_id(), camera_id, "PURCHASE", 0, service_seq, -1, "", map, null, response -> {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }

                    if (response.getStatus() == MyResponse.STATE_OK) {
                        userViewModel.getUserConfig().setBoolean("KEY_PREF_VERIFY", true);

                        createNormalDialog(R.string.complete, R.string.confirm, dialog12 -> {
                            dialog12.dismiss();
                            nextPage();
                        }).show();

                    } else {
                        Toasty.error(activity, response.getMsg()).show();
                    }
                });

            } else {


                Logger.d(getClass(), "btnMakePayment skuDetailsList:" + mySkuDetailList.size());

                // Paid plans need the Play sku details. Before querySkuDetailsAsync has delivered
                // them, the click does nothing.
                if (mySkuDetailList!= null && mySkuDetailList.size() > 0) {
                    SkuDetails skuDetails = null;

                    // Finds the Play details whose sku equals the selected service's product id.
                    // If none match, skuDetails stays null and the flow ends at the "not
                    // supported" toast.
                    String sku = serviceList.get(select_service_type).getPlay_store_product_id();

                    for (SkuDetails sd : mySkuDetailList) {
                        if (sd.getSku().equals(sku)) {
                            skuDetails = sd;
                            break;
                        }
                    }

                    // Reads the subscriptions the Play client already knows for this account,
                    // without a network round trip.
                    Purchase.PurchasesResult purchasesResult = billingClient.queryPurchases(BillingClient.SkuType.SUBS);
                    if(purchasesResult!= null){
                        Logger.d("inapp","purchase size:"+purchasesResult.getPurchasesList().size());
                    }

                    // Any owned subscription sets the flag to 0. It returns to 1 only if a
                    // purchased one carries current_token. For example, one purchased subscription
                    // with a token equal to current_token allows the purchase, while one with a
                    // different token blocks it. With several subscriptions, a single token match
                    // is enough.
                    int flag = 1; // 1:가입가능, 0:가입불가능

                    if(purchasesResult!= null && purchasesResult.getPurchasesList()!=null && purchasesResult.getPurchasesList().size() > 0){

                        flag = 0;

                        for (Purchase purchase : purchasesResult.getPurchasesList()){

                            Logger.d("inapp","purchase_state:"+purchase.getPurchaseState());
                            Logger.d("inapp","sku:"+purchase.getSku());
                            Logger.d("inapp","acknowledge:"+purchase.isAcknowledged());
                            Logger.d("inapp","order_id:"+purchase.getOrderId());
                            Logger.d("inapp","auto_renew:"+purchase.isAutoRenewing());
                            Logger.d("inapp","token:"+purchase.getPurchaseToken());

                            if(purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED){
                                Logger.d("inapp", "purchasesResult exist sub and sub is mine");
                                if(current_token.equals(purchase.getPurchaseToken())){
                                    flag=1;
                                }
                            }
                        }

                    }
                    if(flag==0){
                        Toasty.info(activity,"THIS ACCOUNT IS ALREADY SUBSCRIBED").show();
                        return;
                    }


                    // Response code 0 is BillingResponseCode.OK, meaning the device supports
                    // subscriptions.
                    BillingResult billingResult = billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS);

                    if (billingResult.getResponseCode() == 0 && skuDetails != null) {
                        BillingFlowParams.Builder builder =
                                BillingFlowParams.newBuilder()
                                        .setSkuDetails(skuDetails);

                        // When the camera already has a Play subscription, the new one replaces it
                        // immediately with no proration. A first purchase sets neither.
                        if(!StringUtil.isEmpty(current_sku) && !StringUtil.isEmpty(current_token)){
                            Logger.d("inapp:","setReplaceSkusProrationMode current_sku:"+current_sku+",current_token:"+current_token);
                            builder.setOldSku(current_sku, current_token);
                            builder.setReplaceSkusProrationMode(BillingFlowParams.ProrationMode.IMMEDIATE_WITHOUT_PRORATION);
                        }

                        BillingFlowParams billingFlowParams = builder.build();

                        // Launch the billing flow
                        billingResult = billingClient.launchBillingFlow(activity, billingFlowParams);
                        // The outcome of the purchase is not returned here. Play delivers it later
                        // to onPurchasesUpdated.
                        Logger.d("google inapp", "BillingResult code:" + billingResult.getResponseCode() + "message:" + billingResult.getDebugMessage());



                    } else {
                        Toasty.info(this, "Subscription Feature is not supported", Toast.LENGTH_SHORT).show();
                    }

                }
            }

        });

        // The guide dialog opens only after both the plan list and the Play details have loaded.
        // Any dialog already showing is dismissed first, so only one is open.
        binding.ibServiceInfo.setOnClickListener(v -> {

            if (serviceList != null && serviceList.size() > 0) {
                if (mySkuDetailList!= null && mySkuDetailList.size() > 0) {

                    if (dialog != null && dialog.isShowing())
                        dialog.dismiss();

                    dialog = new ServiceTypeGuideDialog(activity, serviceList);
                    dialog.show();
                }
            }
        });

        // Stays disabled until the billing client connects in initializeBillingClient.
        binding.btnMakePayment.setEnabled(false);

        // ORs the underline flag into the existing paint flags, so the text's other flags are
        // kept.
        binding.tvTermsAndPolicies.setPaintFlags(binding.tvTermsAndPolicies.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        binding.tvTermsAndPolicies.setOnClickListener(v -> {
            mDialog = new PolicyDialog(activity, userViewModel.getLanguage());
            mDialog.show();
        });


        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvService.setLayoutManager(layoutManager);

        adapter = new ServiceAdapter(this);
        binding.rvService.setAdapter(adapter);

        // 일단 무조건 service list 먼저 조회하고 play store에서 billing client 호출하는 구조
        binding.llBottom.setOnTouchListener((view, motionEvent) -> {
            // Do Nothing
            return true;
        });
        // Starts the loading chain: the plan list first, then the billing client, then prices,
        // then the agreement text.
        getServiceListData();
    }

    // sku로 매칭되는 severList의 service 객체를 반환하는 함수
    public Service getServiceBySku(String sku) {
        // Linear search that returns the first service whose Play product id equals the sku, or
        // null when none match.
        for(Service service_temp : serviceList){
                if(service_temp.getPlay_store_product_id().equals(sku)) return service_temp;
        }
        return null;
    }

    /**
     * Called once for each purchase Play reports. Create mode registers a new service and passes
     * the Play order id as trans_id. Update mode changes the existing service and sends no order
     * id. Only the create path sets KEY_PREF_VERIFY. Both paths show a success dialog that leads
     * to nextPage.
     */
    public void reqServiceUpdate(String sku, String token, String trans_id){
        if (mode == MODE_CREATE) {
            cameraViewModel.createServiceByPlayStore(activity, userViewModel.getUser().getValue().getUser_id(), camera_id, token, trans_id, sku, response -> {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }

                if (response.getStatus() == MyResponse.STATE_OK) {
                    userViewModel.getUserConfig().setBoolean("KEY_PREF_VERIFY", true);

                    createNormalDialog(R.string.payment_processing, R.string.payment_completed_successfully, R.string.confirm, dialog12 -> {
                        dialog12.dismiss();
                        nextPage();
                    }).show();
                } else {
                    Toasty.error(activity, response.getMsg()).show();
                }
            });
        } else {
            cameraViewModel.updateServiceByPlayStore(activity, userViewModel.getUser().getValue().getUser_id(), camera_id,token, sku, response -> {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }

                if (response.getStatus() == MyResponse.STATE_OK) {

                    createNormalDialog(R.string.payment_processing, R.string.payment_completed_successfully, R.string.confirm, dialog1 -> {
                        dialog1.dismiss();
                        nextPage();
                    }).show();
                } else {
                    Toasty.error(activity, response.getMsg()).show();
                }
            });
        }
    }


    public void getServiceListData() {

        // Builds serviceList from the server response, preselects a row, and starts billing. An
        // empty list finishes the activity. A JSON error or a failed response only shows a toast.
        cameraViewModel.getServiceList(activity, response -> {
            if (response.getStatus() == MyResponse.STATE_OK) {
                try {
                    JSONObject body = response.getBody();

                    if (body.has("list") && body.getJSONArray("list").length() > 0) {

                        JSONArray list = body.getJSONArray("list");

                        for (int i = 0; i < list.length(); i++) {
                            JSONObject json = list.getJSONObject(i);

                            int service_pk = JsonUtil.getInt(json, "service_pk");

                            // When the camera already has a paid plan, the free plan is not
                            // offered as a choice.
                            if (mode == MODE_UPDATE && service_pk == 1) {
                                // 수정하는 케이스는 무료서비스가 선택지에서 제외
                                continue;
                            }

                            String service_name = JsonUtil.getString(json, "service_name");
                            double price = JsonUtil.getDouble(json, "price");
                            int total_available_day = JsonUtil.getInt(json, "total_available_day");
                            String play_store_product_id = JsonUtil.getString(json, "play_store_product_id");

                            // The localized name is read from the name object using the user's
                            // language code as the key.
                            JSONObject name = json.getJSONObject("name");

                            String localized_service_name = JsonUtil.getString(name, userViewModel.getLanguage());

                            Service service = new Service(service_pk, service_name, total_available_day, price, play_store_product_id,localized_service_name);

                            serviceList.add(service);

                            Logger.d(getClass(), "service_pk:" + service_pk + ", current_service_seq :" + current_service_seq + " ,play_store_product_id:" + play_store_product_id);

                        }

                        List<String> preProductIds = new ArrayList<>();

                        // Only ids above 1 are sent to Play, so the free plan is never looked up
                        // as a subscription. In update mode, the row whose id equals
                        // current_service_seq becomes selected, and its index is the position in
                        // the filtered list.
                        for (int i = 0; i < serviceList.size(); i++) {
                            Service service = serviceList.get(i);
                            // 외바퀴를 선택했을때(서비스ID 1번일 때) 플레이스토어에서 서비스 받아와서 처리하는 로직을 방어하기 위한 코드
                            if(service.getId()>1){
                                preProductIds.add(service.getPlay_store_product_id());
                            }
                            if (mode == MODE_UPDATE) { //수정 인 경우만!
                                if (service.getId() == current_service_seq) {
                                    select_service_type = i;
                                    service.setChoice(true);
                                }
                            }
                        }

                        // In create mode the first row is selected, which matches the initial
                        // select_service_type of 0.
                        if (mode != MODE_UPDATE) {
                            serviceList.get(0).setChoice(true);
                        }

                        // Runs only after serviceList is complete, because the sku callback writes
                        // prices into these Service objects.
                        initializeBillingClient(preProductIds);

                        Logger.d(getClass(), "serviceList:" + serviceList.size());
                        // The adapter allows one selection at a time. The callback clears every
                        // previously chosen item, marks the tapped one, then refreshes the button
                        // and agreement text.
                        adapter.setOnItemSelectCallback((dataBinding, item) -> {
                            select_service_type = adapter.getItems().indexOf(item);

                            for (int i = 0; i < adapter.getItems().size(); i++) {
                                Service s = adapter.getItems().get(i);
                                if (s.isChoice()) {
                                    s.setChoice(false);
                                    adapter.notifyItemChanged(i);
                                }
                            }

                            item.setChoice(true);
                            adapter.notifyItemChanged(select_service_type);
                            setAgreeText();
                        });

                    } else {
                        Toasty.error(activity, "Service does not exist").show();
                        finish();
                    }
                } catch (JSONException e) {
                    Toasty.error(activity, e.getMessage()).show();
                }
            } else {
                Toasty.error(activity, response.getMsg()).show();
            }
        });
    }

    /**
     * The free plan (id 1) gets a confirm button and the free-plan guide. Other plans get the
     * payment guide with service_payment_day filled in. The total shows "none" until a Play price
     * has been stored on the service.
     */
    public void setAgreeText() {
        Service s = serviceList.get(select_service_type);
        if (s.getId() == 1) {
            binding.btnMakePayment.setText(R.string.confirm);
            binding.cbAgreePayment.setText(R.string.agree_free_payment_guide);
        } else {
            binding.btnMakePayment.setText(R.string.make_payment);
            binding.cbAgreePayment.setText(Html.fromHtml(getString(R.string.agree_payment_guide, "" + service_payment_day)));
        }
        if (StringUtil.isEmpty(s.getPlay_store_price())) {
            binding.tvTotalAmountDueNum.setText(R.string.none);
        } else {
            binding.tvTotalAmountDueNum.setText(s.getPlay_store_price());
        }
    }

    @Override
    public void initText() {
        getSupportActionBar().setTitle(R.string.service_selection);

        // From API 24 (Android N), Html.fromHtml needs a mode flag. Older versions use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            binding.tvPurchaseTypeTitle.setText(Html.fromHtml(getString(R.string.please_select_service_type, camera_name), Html.FROM_HTML_MODE_LEGACY));
        else
            binding.tvPurchaseTypeTitle.setText(Html.fromHtml(getString(R.string.please_select_service_type, camera_name)));

        binding.tvServiceFee.setText(R.string.monthly_service_fee);
        binding.tvTotalAmountDue.setText(R.string.total_amount_due);
        binding.btnMakePayment.setText(R.string.make_payment);

        binding.cbAgreePolicy.setText(R.string.agree_payment_guide2);

        binding.tvTermsAndPolicies.setText(R.string.terms_and_policies);
    }

    /**
     * Closes the inherited dialog and the policy dialog before finishing, so no dialog window
     * outlives the activity.
     */
    @Override
    public void finish() {

        if (dialog != null && dialog.isShowing())
            dialog.dismiss();

        if (mDialog != null && mDialog.isShowing())
            mDialog.dismiss();

        super.finish();
    }

    /**
     * If the view model already holds cameras, it reloads them and then opens the payment history
     * for this camera. It also posts ServiceChangeEvent so other screens can refresh. With no
     * cameras, it marks KEY_PREF_VERIFY and returns to login.
     */
    public void nextPage() {

        List<Camera> camera_list = cameraViewModel.getCameraList() == null ? null : cameraViewModel.getCameraList().getValue();

        if (camera_list != null && camera_list.size() > 0) {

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

    /**
     * The onDraw override only calls the base implementation, so it draws nothing extra.
     */
    class DividerItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            super.onDraw(c, parent, state);

        }
    }

    /**
     * Creates the Play client with this activity as its purchases listener and pending purchases
     * enabled, then connects. Once setup succeeds, it requests subscription details for the given
     * ids and enables the payment button right away, before those details arrive.
     */
    private void initializeBillingClient(List<String> product_id_list) {
        billingClient = BillingClient.newBuilder(activity)
                .enablePendingPurchases()
                .setListener(this)
                .build();
        // Held in a final local so the anonymous listener can capture it.
        final List<String> finalPreProductIds = product_id_list;
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

                    List<String> skuList = new ArrayList<>(finalPreProductIds);

                    SkuDetailsParams.Builder skuParams = SkuDetailsParams.newBuilder();

                    skuParams.setSkusList(skuList).setType(BillingClient.SkuType.SUBS);
                    billingClient.querySkuDetailsAsync(skuParams.build(), (skuBillingResult, skuDetailsList) -> {
                        // 불러온 값을 my sku detail list에 추가 시켜준다.
                        if (skuDetailsList != null) {
                            // Details are appended, so mySkuDetailList only grows.
                            mySkuDetailList.addAll(skuDetailsList);
                        }
                        // 그리고 플레이스토어의 sku값이랑 service객체의 play_store_product_id값이 매칭됬을때 service에 가격을 저장해준다.
                        // get가격시 currency code를 활용할 필요가 있음.
                        String currency_code = "";
                        for(SkuDetails skuDetail: mySkuDetailList){
                            for(Service service: serviceList){
                                if(service.getPlay_store_product_id().equals(skuDetail.getSku())){
                                    if(StringUtil.isEmpty(currency_code)) currency_code = skuDetail.getPriceCurrencyCode();
                                    service.setPlay_store_price(skuDetail.getPrice());
                                    break;
                                }
                            }
                        }
                        // Checked by id rather than position, since update mode has no free row at
                        // index 0. For example, currency "USD" gives "$0" in a US locale. If no
                        // sku matched, the free plan keeps no price and shows "none".
                        if(serviceList.get(0).getId()==1 && !StringUtil.isEmpty(currency_code)){
                            // 무료 서비스는 index가 아니라 id를 체크해서 0 가격을 넣어준다.
                            serviceList.get(0).setPlay_store_price(Currency.getInstance(currency_code).getSymbol()+"0");
                        }
                        // Refreshes the list with the new prices, then updates the total and
                        // agreement text for the selected row.
                        adapter.replace(serviceList);
                        setAgreeText();
                    });

                    binding.btnMakePayment.setEnabled(true);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                Toasty.info(activity, "Billing Service Disconnected", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * With an OK result, each reported purchase is sent to the server through reqServiceUpdate
     * with its sku, token and order id. Any other result, such as a cancelled purchase, leads to
     * no further action.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> list) {

        if (list == null || list.size() == 0)
            Logger.d("google\u00a0inapp", "onPurchasesUpdated size: 0 + , billingResult.getResponseCode() :" + billingResult.getResponseCode() + ",message:"+billingResult.getDebugMessage());
        else
            Logger.d("google\u00a0inapp", "onPurchasesUpdated size: " + list.size() + " ,billingResult.getResponseCode() :" + billingResult.getResponseCode()+",message:"+billingResult.getDebugMessage());

        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            if (list != null && list.size() > 0){
                for (Purchase purchase : list) {
                    Logger.d("google inapp", "onPurchasesUpdated reqServiceUpdate");
                    reqServiceUpdate(purchase.getSku(), purchase.getPurchaseToken(), purchase.getOrderId());
                }
            }
        } else {
            billingResult.getResponseCode();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The client exists only after the plan list has loaded, hence the null check before
        // releasing the Play connection.
        if (billingClient != null) {
            billingClient.endConnection();
        }
    }
}
