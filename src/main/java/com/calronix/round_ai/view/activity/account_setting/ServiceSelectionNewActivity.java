/*
 * Lets the user pick a storage plan for one camera and pay for it, either creating the service
 * through a web-store in-app charge or updating the camera's existing service. onCreate reads the
 * camera and any current payment from a JSON intent extra, which decides the mode and purchase
 * type. getServiceListData then loads the plans, filters them and chooses the default row, and
 * calls selectServiceType and calFee to refresh the labels and amounts. The pay button either
 * registers plan 1 at no charge or goes through card choice, a confirmation dialog, an optional
 * password check and reqServiceUpdate. Most dialogs share one inherited dialog field, and nextPage
 * routes the user on after success.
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
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.calronix.round_ai.R;
import com.calronix.round_ai.api.MyResponse;
import com.calronix.round_ai.api.MyResponseCallback;
import com.calronix.round_ai.constants.INTENT_DATA;
import com.calronix.round_ai.databinding.ActivityServiceSelectionNewBinding;
import com.calronix.round_ai.db.DBHelper;
import com.calronix.round_ai.event.ServiceChangeEvent;
import com.calronix.round_ai.model.Camera;
import com.calronix.round_ai.model.Card;
import com.calronix.round_ai.model.Service;
import com.calronix.round_ai.model.User;
import com.calronix.round_ai.utils.JsonUtil;
import com.calronix.round_ai.utils.Logger;
import com.calronix.round_ai.utils.StringUtil;
import com.calronix.round_ai.view.activity.account.LoginActivity;
import com.calronix.round_ai.view.activity.account.PasswordResetActivity;
import com.calronix.round_ai.view.common.CommonActivity;
import com.calronix.round_ai.view.dialog.AddCardDialog;
import com.calronix.round_ai.view.dialog.PolicyDialog;
import com.calronix.round_ai.view.dialog.SelectCardDialog;
import com.calronix.round_ai.view.dialog.ServiceTypeGuideDialog;
import com.calronix.round_ai.view.dialog.VerifyDialog;
import com.calronix.round_ai.viewmodel.CameraViewModel;

import es.dmoral.toasty.Toasty;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uses activity, userViewModel, vmfFactory, the dialog field, createNormalDialog and
 * startActivityAndFinish, which are declared outside this class, presumably in CommonActivity.
 */
public class ServiceSelectionNewActivity extends CommonActivity {

    private ActivityServiceSelectionNewBinding binding;

    private DBHelper dbHelper;

    private CameraViewModel cameraViewModel;

    private String camera_id;
    private String camera_name;

    /**
     * Set in onCreate from the payment type, the camera cost or need_camera_payment. It later
     * decides whether the first plan is dropped from the list and which purchase_type string is
     * sent when a service is created.
     */
    private int select_purchase_type = 1; //-1:후불,0:리스,1:구매
    /**
     * Index into serviceList and arr_service_type, not a plan id. The two arrays line up because
     * both are rebuilt together in getServiceListData.
     */
    private int select_service_type = 0; //저장기간 type

    private final int MODE_CREATE = 20;
    private final int MODE_UPDATE = 30;

    /**
     * Becomes MODE_UPDATE only when the intent carries a payment object. reqServiceUpdate then
     * calls updateService; otherwise it charges through wstoreInapp.
     */
    private int mode = MODE_CREATE;
    /**
     * Day of the month shown in the paid-plan agreement text. It comes from the third
     * dash-separated part of service_payment_day, or falls back to yesterday's day of the month.
     */
    private int service_payment_day = 0;

    /**
     * Id of the camera's current plan. It preselects that plan in update mode, and it blocks
     * choosing the same plan again when the camera needs no payment.
     */
    private int current_service_seq = -1;

    private int current_service_month = -1;

    /**
     * Kept apart from the shared dialog field so the policy dialog can open over the payment
     * dialog without replacing it.
     */
    private Dialog mDialog;


    /**
     * True when the intent flag is any non-zero value. In create mode it adds a camera order line
     * to the charge and turns off the same-plan guard on the pay button.
     */
    private boolean need_camera_payment = false;

    /**
     * Member id sent with every web-store order line and with createService.
     */
    private String wstore_id = "";

    /**
     * Together with in_start_date, this decides whether the service order line gets a start date
     * one month after the current start.
     */
    private int in_service_seq = 0;
    private String in_start_date = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        dbHelper = new DBHelper(this);

        cameraViewModel = ViewModelProviders.of(this, vmfFactory).get(CameraViewModel.class);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_service_selection_new);

        binding.toolbar.setNavigationIcon(R.drawable.arrow_left);
        setSupportActionBar(binding.toolbar);

        // Created before any server call, so serviceList is never null when initText or a click
        // handler reads it before the plan list arrives.
        origin_serviceList = new ArrayList<>();
        serviceList = new ArrayList<>();

        // finish() only schedules closing the activity; the rest of onCreate, including the
        // listeners and getServiceListData, still runs after it.
        if (getIntent() != null && getIntent().hasExtra(INTENT_DATA.SERVICE_DATA)) {
            try {
                JSONObject serviceData = new JSONObject(getIntent().getStringExtra(INTENT_DATA.SERVICE_DATA));

                Logger.d(getClass(), "serviceData:"+serviceData.toString());

                camera_id = JsonUtil.getString(serviceData, "camera_id");
                camera_name = JsonUtil.getString(serviceData, "camera_name");

                // Any non-zero value counts as needing payment, not only 1.
                int need_camera_payment_int = JsonUtil.getInt(serviceData, "need_camera_payment");

                need_camera_payment = need_camera_payment_int != 0;

                in_service_seq = JsonUtil.getInt(serviceData, "current_service_seq");
                in_start_date = JsonUtil.getString(serviceData, "start_date");


                // The payment must exist, not be JSON null and be an object. A string or null
                // payment falls to the create branch below.
                if(serviceData.has("payment") && !serviceData.isNull("payment") && serviceData.get("payment") instanceof JSONObject) {

                    Logger.d(getClass(), "payment is not null");

                    JSONObject paymentData = serviceData.getJSONObject("payment");

                    String camera_payment_type = JsonUtil.getString(paymentData, "camera_payment_type");

                    // An empty type gives -1. Any type containing "LEASE", such as "LEASE(0)",
                    // gives 0, and anything else, such as "PURCHASE", gives 1.
                    if (StringUtil.isEmpty(camera_payment_type)) {
                        select_purchase_type = -1;
                    } else {
                        select_purchase_type = camera_payment_type.contains("LEASE") ? 0 : 1;
                    }

                    int camera_cost = JsonUtil.getInt(paymentData, "camera_cost");
                    current_service_seq = JsonUtil.getInt(paymentData, "service_seq");
                    current_service_month = JsonUtil.getInt(paymentData, "service_paymonth");
                    String payment_day_str = JsonUtil.getString(paymentData, "service_payment_day", "");
                    if (!TextUtils.isEmpty(payment_day_str)) {

                        // Only a three-part value is read. For example "a-b-15" gives day 15, and
                        // any other shape leaves the day at 0 so the fallback below applies.
                        String[] payment_day_str_arr = payment_day_str.split("-");
                        if (payment_day_str_arr.length == 3) {
                            service_payment_day = Integer.parseInt(payment_day_str_arr[2]);
                        }

                    }
                    Logger.d(getClass(), "select_purchase_type: " + select_purchase_type);

                    mode = MODE_UPDATE;

                    binding.etWstoreId.setVisibility(View.GONE);

                    // A zero camera cost overrides whatever purchase type was read above.
                    if (camera_cost == 0) {
                        select_purchase_type = -1;
                    }

                }else {

                    // No payment yet and no camera charge needed. The purchase type is set to -1
                    // so the first plan is dropped, and seq 1 makes the pay button refuse plan 1.
                    if(!need_camera_payment){
                        select_purchase_type = -1;
                        current_service_seq = 1; //아미 구매 한경우
                    }

                    mode = MODE_CREATE;
                    binding.etWstoreId.setVisibility(View.VISIBLE);

                }

                // Fallback to yesterday's day of the month. On the 1st, Calendar rolls back into
                // the previous month, giving its last day, such as 30 or 31.
                if (service_payment_day == 0) {
                    Calendar prev_cal = Calendar.getInstance();
                    prev_cal.add(Calendar.DATE, -1);
                    service_payment_day = prev_cal.get(Calendar.DATE);
                }

            } catch (JSONException e) {
                e.printStackTrace();
                finish();
            }
        } else {
            finish();
        }

        binding.tvPaymentCardRegistration.setPaintFlags(binding.tvPaymentCardRegistration.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // The item listener is empty, so picking a row changes nothing until Confirm reads the
        // checked position. The log shows the old index, and the dialog cannot be cancelled, so
        // Confirm is the only way out.
        binding.btnSelectServiceType.setOnClickListener(v -> {

            dialog = new AlertDialog.Builder(activity)
                    .setTitle(R.string.select_service_type)
                    .setSingleChoiceItems(arr_service_type, select_service_type,
                            (dialog, which) -> {

                            })
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.confirm), (dialog, which) -> {
                        Logger.d(getClass(), "select_service_type:" + select_service_type);
                        select_service_type = ((AlertDialog) dialog).getListView().getCheckedItemPosition();

                        selectServiceType();

                        calFee();

                        dialog.dismiss();
                    })
                    .create();

            dialog.show();


        });

        binding.tvPaymentCardRegistration.setOnClickListener(v -> {
            startActivity(new Intent(activity, AddPaymentCardActivity.class));
        });

        // Checks run in order: agreement box, web-store id in create mode, then the same-plan
        // guard. Only after all of them does the code branch on the chosen plan id.
        binding.btnMakePayment.setOnClickListener(v -> {

            Logger.d(getClass(), "btnMakePayment current_service_seq:" + current_service_seq);

            // The field is hidden at the end of onCreate, so the preset wstore_id stays unless
            // something makes the field visible again.
            if(binding.etWstoreId.getVisibility() == View.VISIBLE) {
              wstore_id = binding.etWstoreId.getText().toString();
            }

            if (!binding.cbAgreePayment.isChecked()) {
                createNormalDialog(R.string.please_confirm_purchase_process, R.string.confirm, dialog1 -> dialog1.dismiss()).show();
            } else if(mode == MODE_CREATE && TextUtils.isEmpty(wstore_id)){
                Toasty.info(activity, getString(R.string.msg_please_enter_wstore_id)).show();
            }else if(!need_camera_payment && current_service_seq == serviceList.get(select_service_type).getId()){
                Toasty.info(activity, getString(R.string.msg_please_dont_same_camera_service)).show();
            } else {
                int select_service_pk = serviceList.get(select_service_type).getId();

                // Plan id 1 skips card selection and password entry. It is created directly as
                // PURCHASE at price 0 and duration -1, with a single one-occurrence order map
                // whose ids are empty.
                if (select_service_pk == 1) { //아미카메라 한경우 유료이지만 무료과금 처리한다.

                    HashMap<String,Object> inapp_info = new HashMap<>();
                    inapp_info.put("subscription_id","");
                    inapp_info.put("total_occurrences",1);
                    inapp_info.put("price",0);
                    inapp_info.put("item_name","camera");
                    inapp_info.put("trans_id","");

                    cameraViewModel.createService(activity, userViewModel.getUser().getValue().getUser_id(), camera_id, "PURCHASE", 0, select_service_pk, -1,
                            wstore_id, inapp_info, null, response -> {
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }

                            if (response.getStatus() == MyResponse.STATE_OK) {
                                // Sets the verify flag before the completion dialog, so it is
                                // stored even if the user never taps Confirm.
                                userViewModel.getUserConfig().setBoolean("KEY_PREF_VERIFY", true);

                                createNormalDialog(R.string.complete, R.string.confirm, dialog1 -> {
                                    dialog1.dismiss();
                                    nextPage();
                                }).show();

                            } else {
                                Toasty.error(activity, response.getMsg()).show();
                            }

                    });

                } else {

                    // Cards come from the local database. With none, the user verifies and adds
                    // one; with one, it is used directly; with several, a picker appears.
                    List<Card> cardList = dbHelper.select_my_card_list(userViewModel.getUserConfig());

                    if (cardList == null || cardList.size() == 0) {

                        if (dialog != null && dialog.isShowing()) {
                            dialog.cancel();
                        }

                        User user = userViewModel.getUser().getValue();

                        // After verification, AddCardDialog saves the card. The stored list was
                        // empty, so its first entry is the card just saved, and is_verified true
                        // skips the password dialog.
                        dialog = new VerifyDialog(activity, user.getCountry_code(), user.getPhone_number())
                                .setContinueOnClickListener(dialog12 -> {
                                    dialog12.dismiss();

                                    dialog = new AddCardDialog(activity, userViewModel.getLanguage())
                                            .setContinueOnClickLisener((dialog1, number1, mmyy1) -> {

                                                if (dbHelper.create_my_card(userViewModel.getUserConfig(), number1, mmyy1)) {
                                                    createPaymentDialog(dbHelper.select_my_card_list(userViewModel.getUserConfig()).get(0), true);
                                                } else {
                                                    Toasty.error(activity, activity.getString(R.string.save_failed)).show();
                                                }

                                                dialog1.dismiss();
                                            });

                                    dialog.show();
                                });

                        dialog.show();

                    } else if (cardList.size() == 1) {
                        createPaymentDialog(cardList.get(0), false);
                    } else {

                        if (dialog != null && dialog.isShowing()) {
                            dialog.cancel();
                        }
                        dialog = new SelectCardDialog(activity)
                                .setItems(cardList)
                                .setYesOnClickListener((dialog1, card) -> {
                                    Logger.d(getClass(), "card  : " + card.toString());
                                    createPaymentDialog(card, false);
                                    dialog1.dismiss();
                                });
                        dialog.show();


                    }

                }
            }

        });

        binding.ibServiceInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The guide needs the loaded plans, so taps before getServiceListData succeeds do
                // nothing.
                if(serviceList != null && serviceList.size() > 0){

                    if(dialog != null && dialog.isShowing()){
                        dialog.dismiss();
                    }

                    dialog = new ServiceTypeGuideDialog(activity, serviceList);
                    dialog.show();

                }
            }
        });

        // Runs after the intent branch, so it replaces any member id and hides the field that
        // create mode just showed. The create-mode empty-id check therefore passes without user
        // input.
        wstore_id = "WSTORE_MEMBER_ID";
        binding.etWstoreId.setVisibility(View.GONE);

        // Called last, after the listeners exist. Its callback fills serviceList and then
        // refreshes the labels through selectServiceType and calFee.
        getServiceListData();
    }

    /**
     * Plan id 1 gets Confirm and free-agreement texts; any other plan gets payment texts that
     * include service_payment_day. This needs serviceList and arr_service_type to be loaded
     * already, since it indexes both.
     */
    public void selectServiceType() {
        int select_service_pk = serviceList.get(select_service_type).getId();

        if (select_service_pk == 1) {
            binding.btnMakePayment.setText(R.string.confirm);
            binding.cbAgreePayment.setText(R.string.agree_free_payment_guide);
        } else {
            binding.btnMakePayment.setText(R.string.make_payment);
            binding.cbAgreePayment.setText(getString(R.string.agree_payment_guide, "" + service_payment_day));
        }

        binding.btnSelectServiceType.setText(arr_service_type[select_service_type]);

    }


    /**
     * Shows the chosen plan and this month's amount, both taken from the plan price. The purchase
     * button does not close this dialog; the callbacks in reqServiceUpdate dismiss the shared
     * dialog once the server replies.
     */
    public void createPaymentDialog(Card card, boolean is_verified) {


        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        View paymentDialogView = getLayoutInflater().inflate(R.layout.dialog_camera_service, null);

        TextView tv_title = paymentDialogView.findViewById(R.id.tv_title);
        TextView tv_service_cost = paymentDialogView.findViewById(R.id.tv_save_camera_cost);
        TextView tv_payment_amount = paymentDialogView.findViewById(R.id.tv_payment_amount);
        TextView tv_view_more = paymentDialogView.findViewById(R.id.tv_view_more);


        tv_title.setText(getString(R.string.app_name) + " " + getString(R.string.camera_service));

        tv_view_more.setPaintFlags(tv_view_more.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        double price = serviceList.get(select_service_type).getPrice();

        String select_service_str = "";

        // Row 0 is shown as its name alone and every other row as name plus price. The amount line
        // below always shows the price.
        if (select_service_type == 0) {
            select_service_str = arr_service_type[select_service_type];
        } else {
            select_service_str = arr_service_type[select_service_type] + " | $ " + formatDecimal(price);
        }

        tv_service_cost.setText(getString(R.string.storage_service_cost) + " : " + select_service_str);
        tv_payment_amount.setText(getString(R.string.payment_amount_this_month) + " : $ " + formatDecimal(price));

        Button btn_purchase = paymentDialogView.findViewById(R.id.btn_purchase);
        btn_purchase.setOnClickListener(v -> {

            // A card added right after phone verification skips the password step; an existing
            // card must be confirmed by logging in again.
            if (is_verified) {
                reqServiceUpdate(card);
            } else {
                createPaymentPassDialog(card);
            }
        });

        tv_view_more.setOnClickListener(view -> {
            mDialog = new PolicyDialog(activity, userViewModel.getLanguage());
            mDialog.show();
        });

        builder.setView(paymentDialogView);

        dialog = builder.create();

        dialog.show();

    }

    /**
     * Confirms the payment by calling loginUser with the user's stored country code and phone
     * number and the entered password. Only a STATE_OK reply continues to reqServiceUpdate; any
     * other reply shows the server message and leaves the dialog open.
     */
    public void createPaymentPassDialog(Card card) {
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        View paymentPassDialogView = getLayoutInflater().inflate(R.layout.dialog_camera_service_pass, null);
        TextView tv_title = paymentPassDialogView.findViewById(R.id.tv_title);
        TextView tv_service_cost = paymentPassDialogView.findViewById(R.id.tv_save_camera_cost);
        TextView tv_payment_amount = paymentPassDialogView.findViewById(R.id.tv_payment_amount);
        TextView tv_id = paymentPassDialogView.findViewById(R.id.tv_id);
        EditText et_password = paymentPassDialogView.findViewById(R.id.et_password);
        TextView tv_find_password = paymentPassDialogView.findViewById(R.id.tv_find_password);
        Button btn_confirm = paymentPassDialogView.findViewById(R.id.btn_confirm);


        tv_title.setText(getString(R.string.app_name) + " " + getString(R.string.camera_service));

        double price = serviceList.get(select_service_type).getPrice();

        String select_service_str = "";

        if (select_service_type == 0) {
            select_service_str = arr_service_type[select_service_type];
        } else {
            select_service_str = arr_service_type[select_service_type] + " | $ " + formatDecimal(price);
        }

        tv_service_cost.setText(getString(R.string.storage_service_cost) + " : " + select_service_str);
        tv_payment_amount.setText(getString(R.string.payment_amount_this_month) + " : $ " + formatDecimal(price));

        User user = userViewModel.getUser().getValue();

        String countryNo = user.getCountry_code();
        String phoneNo = user.getPhone_number();

        tv_id.setText("ID : +" + user.getCountry_code() + " " + user.getPhone_number());

        et_password.setHint(getString(R.string.app_name) + " " + getString(R.string.password));

        // The reset screen receives the same country code and phone number used for the login
        // check.
        tv_find_password.setOnClickListener(view -> {
            Intent intent = new Intent(activity, PasswordResetActivity.class);
            intent.putExtra(INTENT_DATA.COUNTRY_NO, countryNo);
            intent.putExtra(INTENT_DATA.PHONE_NO, phoneNo);
            startActivity(intent);
        });

        btn_confirm.setOnClickListener(view -> {
            String password = et_password.getText().toString();

            // An empty password never reaches the server; focus returns to the field instead.
            if (TextUtils.isEmpty(password)) {
                Toasty.info(activity, getString(R.string.msg_enter_password)).show();
                et_password.requestFocus();
            } else {
                userViewModel.loginUser(this, countryNo, phoneNo, password, (response) -> {
                    if (response.getStatus() == MyResponse.STATE_OK) {
                        reqServiceUpdate(card);
                    } else {
                        Toasty.info(activity, response.getMsg()).show();
                    }
                });

            }
        });

        builder.setView(paymentPassDialogView);

        dialog = builder.create();

        dialog.show();
    }

    /**
     * Sends the charge for the chosen plan with the given card. The duration is -1 for plan 1 and
     * 9999 for every other plan, and the mode picks between the web-store charge followed by
     * createService and a single updateService call.
     */
    public void reqServiceUpdate(Card card) {

         int p_purchase_type = select_purchase_type;

         int select_service_pk = serviceList.get(select_service_type).getId();
         int p_service_duration = 0;

         String card_number = card.getNumber();
         String exp_date = card.getMmyy();

        if (select_service_pk == 1) {
            p_service_duration = -1;
        } else {
            p_service_duration = 9999;
        }

        Logger.d(getClass(),"reqServiceUpdate / p_purchase_type :"+p_purchase_type+",p_purchase_month:0");

        if(mode == MODE_CREATE){ //웹스토어 인앱결제

            List<HashMap<String,String>> list = new ArrayList();

            HashMap<String, String> orderInfo1 = new HashMap<>();

            if(binding.etWstoreId.getVisibility() == View.VISIBLE) {
                wstore_id = binding.etWstoreId.getText().toString();
            }

            // The camera line is added only when the camera needs payment. Its amount is
            // formatDecimal(0), which is "0", and its occurrences are 1 for purchase type 1 and 0
            // otherwise.
            if(need_camera_payment){
                orderInfo1.put("amount", formatDecimal(0)); //아미카메라 가격
                orderInfo1.put("cardNumber", card_number);
                orderInfo1.put("expirationDate", exp_date);
                orderInfo1.put("packageName", this.getPackageName());
                orderInfo1.put("memberId", wstore_id);
                orderInfo1.put("totalOccurrences", (p_purchase_type == 1 ? 1 : 0) + "");
                orderInfo1.put("itemName", "camera");
                orderInfo1.put("email", "");
                orderInfo1.put("startDate", "");

                list.add(orderInfo1);
            }

            Service item = serviceList.get(select_service_type);

            // A plan named "free" in any letter case gets no service line. With no camera line
            // either, wstoreInapp receives an empty list.
            if(item.getName().toLowerCase().equals("free") == false){

                HashMap<String, String> orderInfo2 = new HashMap<>();
                // This uses Double's own string form, not formatDecimal, so 10.0 is sent as "10.0"
                // while the dialogs show "10".
                orderInfo2.put("amount", "" + item.getPrice()); //저장기간 금액
                orderInfo2.put("cardNumber", card_number);
                orderInfo2.put("expirationDate", exp_date);
                orderInfo2.put("packageName", this.getPackageName());
                orderInfo2.put("memberId", wstore_id);
                orderInfo2.put("totalOccurrences", (p_service_duration) + "");
                orderInfo2.put("itemName", "service");
                orderInfo2.put("email", "");


                // The start date is set only for an existing service with a known start date.
                // Calendar.add clamps the day, so the 31st moves to the 30th when the next month
                // has 30 days. The output uses the compact yyyyMMdd form.
                if(in_service_seq == 0 || TextUtils.isEmpty(in_start_date)){
                    orderInfo2.put("startDate", "");
                }else{

                    try {

                        SimpleDateFormat dfm = new SimpleDateFormat("yyyy-MM-dd");
                        Date in_date = dfm.parse(in_start_date);
                        Calendar cal = Calendar.getInstance();
                        cal.setTime(in_date);
                        cal.add(Calendar.MONTH, 1);

                        SimpleDateFormat fm = new SimpleDateFormat("yyyyMMdd");

                        String startDate = fm.format(cal.getTime());
                        orderInfo2.put("startDate", startDate);

                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }



                list.add(orderInfo2);
            }

            int select_service_seq = select_service_pk;

            // p_service_duration is assigned twice, so it is not effectively final. These copies
            // are what the anonymous callback below captures.
            int finalP_purchase_type = p_purchase_type;
            int finalP_service_duration = p_service_duration;

            userViewModel.wstoreInapp(this, list, new MyResponseCallback() {
                @Override
                public void processExecute(MyResponse response) {

                    JSONObject result = response.getBody();

                    try {
                        JSONObject msgInfo = result.getJSONObject("msgInfo");

                        Logger.d(getClass(),"wstoreInapp result:"+msgInfo.toString());

                        // Success requires msgInfo.count to equal 1 and a payInfo array. Any other
                        // count is shown in the failure toast as the error code.
                        int wstore_error_code = msgInfo.getInt("count");

                        if(wstore_error_code == 1 && result.has("payInfo")) {

                            JSONArray payInfoArr = result.getJSONArray("payInfo");

                            // payInfo[0] always fills inapp_info1; a second entry, if present,
                            // fills inapp_info2 and otherwise it stays null.
                            JSONObject subscriptionInfo = payInfoArr.getJSONObject(0);
                            JSONObject productInfo = payInfoArr.length() > 1 ? payInfoArr.getJSONObject(1) : null;


                            HashMap<String,Object> inapp_info1 = new HashMap<>();

                            inapp_info1.put("price", JsonUtil.getDouble(subscriptionInfo, "sPrice"));
                            inapp_info1.put("item_name", JsonUtil.getString(subscriptionInfo, "itemName"));
                            inapp_info1.put("subscription_id", JsonUtil.getString(subscriptionInfo, "subscriptionId"));
                            inapp_info1.put("trans_id", JsonUtil.getString(subscriptionInfo, "transactionId"));
                            inapp_info1.put("total_occurrences", JsonUtil.getInt(subscriptionInfo, "totalOccurrences"));

                            HashMap<String,Object> inapp_info2 = null;

                            if(productInfo != null){

                                inapp_info2 = new HashMap<>();

                                inapp_info2.put("price", JsonUtil.getDouble(productInfo, "sPrice"));
                                inapp_info2.put("item_name", JsonUtil.getString(productInfo, "itemName"));
                                inapp_info2.put("subscription_id", JsonUtil.getString(productInfo, "subscriptionId"));
                                inapp_info2.put("trans_id", JsonUtil.getString(productInfo, "transactionId"));
                                inapp_info2.put("total_occurrences", JsonUtil.getInt(productInfo, "totalOccurrences"));
                            }

                            String purchase_type = "";

                            // Type -1 sends an empty string, 1 sends "PURCHASE" and 0 sends
                            // "LEASE(0)", the same text onCreate later reads back as a lease.
                            if(finalP_purchase_type > -1){
                                purchase_type = finalP_purchase_type == 1 ? "PURCHASE" : "LEASE(0)";
                            }


                            cameraViewModel.createService(activity, userViewModel.getUser().getValue().getUser_id(), camera_id, purchase_type, 0, select_service_seq,
                                    finalP_service_duration, wstore_id,  inapp_info1, inapp_info2, response12 -> {
                                        if (dialog != null && dialog.isShowing()) {
                                            dialog.dismiss();
                                        }

                                        if (response12.getStatus() == MyResponse.STATE_OK) {
                                            userViewModel.getUserConfig().setBoolean("KEY_PREF_VERIFY", true);

                                            createNormalDialog(R.string.payment_processing, R.string.payment_completed_successfully, R.string.confirm, dialog1 -> {
                                                dialog1.dismiss();
                                                nextPage();
                                            }).show();

                                        } else {
                                            Toasty.error(activity, response12.getMsg()).show();
                                        }
                                    });

                        }else{
                            Toasty.error(activity,"errorCode:"+wstore_error_code+", Payment failed").show();
                        }

                    }catch (Exception e){
                        Toasty.error(activity,e.getMessage()).show();
                    }

                }
            });

        }else{

            // Update mode sends the plan id, duration and card details directly, with no order
            // list and no web-store id.
            cameraViewModel.updateService(activity, userViewModel.getUser().getValue().getUser_id(), camera_id, select_service_pk, p_service_duration,
                    card_number, exp_date, response -> {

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


    private String[] arr_service_type;
    private List<Service> origin_serviceList;
    private List<Service> serviceList;

    /**
     * Builds the plan list from the server reply. Entries are appended to origin_serviceList
     * without clearing it first, so it grows if this is called more than once.
     */
    public void getServiceListData() {

        cameraViewModel.getServiceList(activity, response -> {

            if(response.getStatus() == MyResponse.STATE_OK){
                try {
                    JSONObject body = response.getBody();

                    if(body.has("list") && body.getJSONArray("list").length() > 0){

                        JSONArray serviceListArr = body.getJSONArray("list");

                        for(int i = 0; i < serviceListArr.length(); i++){
                            JSONObject item = serviceListArr.getJSONObject(i);

                            int service_pk = JsonUtil.getInt(item,"service_pk");
                            String service_name = JsonUtil.getString(item,"service_name");
                            double price = JsonUtil.getDouble(item,"price");
                            int total_available_day = JsonUtil.getInt(item,"total_available_day");

                            origin_serviceList.add(new Service(service_pk,service_name,total_available_day, price));

                            Logger.d(getClass(),"service_pk:"+service_pk+", current_service_seq :"+current_service_seq);

                        }

                        serviceList = new ArrayList<>(origin_serviceList);

                        // Lease and no-camera-charge cases drop the first server entry. For
                        // example, a server list [A, B, C] becomes [B, C], and index 0 then means
                        // B.
                        if(select_purchase_type == 0 ||  select_purchase_type == -1 ){
                            serviceList.remove(0);
                        }

                        arr_service_type = new String[serviceList.size()];

                        for(int i = 0; i < serviceList.size(); i++){
                            arr_service_type[i] = serviceList.get(i).getName();

                            // In update mode the row whose id matches current_service_seq is
                            // selected. If no row matches, the index keeps its previous value,
                            // which starts at 0.
                            if(mode == MODE_UPDATE){
                                if(serviceList.get(i).getId() == current_service_seq){
                                    select_service_type = i;
                                }
                            }

                        }

                        Logger.d(getClass(),"serviceList:"+serviceList.size());

                        selectServiceType();

                        calFee();

                    }else{
                        Toasty.error(activity,"Service does not exist").show();
                        finish();
                    }

                } catch (JSONException e) {
                    Toasty.error(activity,e.getMessage()).show();
                }
            }else{
                Toasty.error(activity,response.getMsg()).show();
            }

        });

    }

    /**
     * Html.fromHtml with a mode flag needs API 24 (N); older versions use the one-argument form.
     * camera_name is inserted into the formatted title string before parsing.
     */
    @Override
    public void initText() {
        getSupportActionBar().setTitle(R.string.service_selection);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.tvPurchaseTypeTitle.setText(Html.fromHtml(getString(R.string.please_select_service_type, camera_name), Html.FROM_HTML_MODE_LEGACY));
        }else{
            binding.tvPurchaseTypeTitle.setText(Html.fromHtml(getString(R.string.please_select_service_type, camera_name)));
        }



        binding.tvSelectServiceType.setText(R.string.select_service_type);
        binding.tvSelectServiceTypeGuide.setText(R.string.select_service_type_guide);


        // Uses the free-agreement text while the plan list is still empty, since there is no plan
        // to index yet.
        if(serviceList.isEmpty() || serviceList.get(select_service_type).getId() == 1){
            binding.cbAgreePayment.setText(R.string.agree_free_payment_guide);
        }else{
            binding.cbAgreePayment.setText(getString(R.string.agree_payment_guide,""+service_payment_day));
        }

        binding.tvServiceFee.setText(R.string.service_fee);
        binding.tvTotalAmountDue.setText(R.string.total_amount_due);
        binding.tvPaymentCardRegistration.setText(R.string.payment_card_registration);
        // Sets the paid-plan button text regardless of the chosen plan, so a later call here
        // replaces the Confirm text that selectServiceType sets for plan 1.
        binding.btnMakePayment.setText(R.string.make_payment);

        binding.tvAcceptableCard.setText(R.string.acceptable_card);

    }

    /**
     * Dismisses both dialogs before the activity finishes, so no dialog window stays attached to a
     * closing activity.
     */
    @Override
    public void finish() {

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }

        super.finish();
    }

    /**
     * The fee and the total both equal the chosen plan's price; nothing else is added to the total
     * here.
     */
    public void calFee(){
        double  origin_service_fee = serviceList.get(select_service_type).getPrice();

        binding.tvServiceFeeNum.setText("$ " + formatDecimal(origin_service_fee));
        binding.tvTotalAmountDueNum.setText("$ " + formatDecimal(origin_service_fee));
    }

    /**
     * Where the user goes after a successful payment. With no cached cameras, or a null camera
     * LiveData, the verify flag is set and login opens. Otherwise the camera list is fetched
     * again, then payment history opens for this camera and a ServiceChangeEvent is posted.
     */
    public void nextPage(){
        List<Camera> cameraList = cameraViewModel.getCameraList() == null ? null : cameraViewModel.getCameraList().getValue();

        if (cameraList == null || cameraList.size() <= 0) { // no camera

            userViewModel.getUserConfig().setBoolean("KEY_PREF_VERIFY", true);
            startActivityAndFinish(new Intent(activity, LoginActivity.class));

        } else { // has camera

            cameraViewModel.getCameraList(this, userViewModel.getUser().getValue().getUser_id(), () -> {
                Intent intent = new Intent(activity, PaymentHistoryActivity.class);
                intent.putExtra(INTENT_DATA.CAMERA_ID, camera_id);
                startActivityAndFinish(intent);

                EventBus.getDefault().post(new ServiceChangeEvent());

            });
        }
    }

    /**
     * Prints up to five decimals and drops trailing zeros. For example, 10.0 becomes "10", 9.9
     * stays "9.9" and 1.234567 rounds to "1.23457".
     */
    public String formatDecimal(double number) {
        return new DecimalFormat("#.#####").format(number);
    }
}
