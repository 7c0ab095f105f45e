/*
 * Lets the user pick a storage service plan and a billing length for one camera, then pays for it
 * or registers it. onCreate reads a JSON extra and picks a mode: create a new service when there
 * is no payment object, or update an existing one when there is. It then wires the buttons and
 * starts an asynchronous fetch of the service catalogue, which fills serviceList and the labels.
 * The pay button branches: the service with id 1 is registered at once at zero price, while a paid
 * plan goes through card lookup or registration, an optional password check and reqServiceUpdate.
 * That method either sends store payment entries and records the returned payment data with
 * createService, or calls updateService with the card; on success both lead to nextPage. The
 * selection state lives in fields shared by the dialogs, selectServiceType and calFee, which all
 * index serviceList and the duration arrays by select_service_type and select_service_duration.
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
import com.calronix.round_ai.databinding.ActivityServiceSelectionBinding;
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
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.ArrayUtils;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The dialog, activity, userViewModel and vmfFactory members used below are not declared here and
 * are inherited from CommonActivity. Selection state is kept in fields because dialog and network
 * callbacks read and change it long after onCreate returns.
 */
public class ServiceSelectionActivity extends CommonActivity {

    private DBHelper dbHelper;
    private CameraViewModel cameraViewModel;
    private ActivityServiceSelectionBinding binding;

    /**
     * Sent in every create and update request and passed on to the payment history screen.
     */
    private String camera_id;
    private String camera_name;
    /**
     * Service names filled by getServiceListData in the same order as serviceList, so one index
     * selects both the label and the Service.
     */
    private String[] arr_service_type;
    /**
     * Selectable billing lengths in months, paired by index with the labels in
     * arr_service_duration. In update mode both arrays are cut to the same suffix.
     */
    private int[] arr_service_duration_value = {3, 6, 12, 24};
    private String[] arr_service_duration;
    /**
     * Besides the labels, this value decides in getServiceListData whether the first catalogue
     * entry is dropped. reqServiceUpdate also turns it into the purchase_type text.
     */
    private int select_purchase_type = 1; // 0 리스, 1 구매, -1 선택안함
    /**
     * An index into serviceList and arr_service_type, not a service id.
     */
    private int select_service_type = 0;
    /**
     * Starts at the second-to-last index, 4 - 2 = 2, which is 12 months in the untrimmed array. A
     * value of -1 later means no length, as for the free service.
     */
    private int select_service_duration = arr_service_duration_value.length - 2;
    /**
     * origin_serviceList keeps the full catalogue. serviceList is a copy that may lack the first
     * entry.
     */
    private List<Service> serviceList, origin_serviceList;

    private final int MODE_CREATE = 20;
    private final int MODE_UPDATE = 30;
    /**
     * Becomes MODE_UPDATE once the intent carries a payment object. It decides whether
     * reqServiceUpdate pays through the store plus createService or calls updateService.
     */
    private int mode = MODE_CREATE;
    /**
     * Day of the month shown in the paid agreement text. 0 means still unknown, and onCreate
     * replaces it.
     */
    private int service_payment_day = 0;

    /**
     * Id of the service currently held; id 1 is handled as the free service. It stays -1 when
     * neither the payment data nor the free default sets it.
     */
    private int current_service_seq = -1;
    /**
     * Month count of the current plan, -1 if unknown. It is used to trim the duration choices and
     * to refuse buying the same plan again.
     */
    private int current_service_month = -1;
    /**
     * Adds a camera entry to the store payment. When false, it enables the same-plan check in the
     * pay handler.
     */
    private boolean need_camera_payment = false;

    /**
     * Kept apart from the inherited dialog field so the policy dialog can open over the payment
     * dialog without replacing the reference that later code dismisses.
     */
    private Dialog mDialog;
    /**
     * Sent as memberId with each store payment entry. It is set to a fixed value at the end of
     * onCreate.
     */
    private String wstore_id = "";
    /**
     * Current service id from the intent. Together with in_start_date, a non-zero value makes the
     * paid service start one month after that date.
     */
    private int in_service_seq = 0;
    private String in_start_date = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dbHelper = new DBHelper(this);
        cameraViewModel = ViewModelProviders.of(this, vmfFactory).get(CameraViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_service_selection);
        binding.toolbar.setNavigationIcon(R.drawable.arrow_left);
        setSupportActionBar(binding.toolbar);

        origin_serviceList = new ArrayList<>();
        serviceList = new ArrayList<>();
        arr_service_duration = getResources().getStringArray(R.array.arr_service_duration);

        /*
         * need_camera_payment  - 카메라 결제 기록 관계없이 카메라 결제 여부  (true 이면 기록이 없을때 카메라 결제해야 함)
         * payemnt          - not null 이면 service 결제 기록 존재  (mode : MODE_UPDATE)
         *                    not null 이면 무조건 need_camera_payment 값과 무관 카메라 구매 완료됨.
         *                    not null 과 service_seq(selected_service_seq) 으로 서비스 타입이 무료 여부 확인 가능
         *
         * null 일경우  payemnt (mode : MODE_CREATE)
         *   - need_camera_payment true : 카메라 결제 기록 없음. ( 카메라 결제 + 서비스 정보기입(무료 포함) + 결제 )
         *                                자동 free service 선택
         *   - need_camera_payment false : 카메라 결제 이미 되어있음. ( 카메라 구매 불 필요 서비스 정보기입(무료 포함) + 결제)
         *                                자동 free service 선택
         * */

        if(getIntent() == null || !getIntent().hasExtra(INTENT_DATA.SERVICE_DATA)) {
            // Without the service extra there is nothing to configure, so the activity closes.
            // onCreate still runs on and wires the listeners below.
            finish();
        } else {

            try {
                // serviceData
                JSONObject serviceData  = new JSONObject(getIntent().getStringExtra(INTENT_DATA.SERVICE_DATA));
                Logger.d(getClass(), "serviceData:"+serviceData.toString());

                camera_id = JsonUtil.getString(serviceData, "camera_id");
                camera_name = JsonUtil.getString(serviceData, "camera_name");
                int flag = JsonUtil.getInt(serviceData, "need_camera_payment");
                // Any non-zero value counts as true, not only 1.
                need_camera_payment = !(flag == 0);
                in_service_seq = JsonUtil.getInt(serviceData, "current_service_seq");
                in_start_date = JsonUtil.getString(serviceData, "start_date");

                // Only a real JSON object switches to update mode. A JSON null or a value of
                // another type falls through to create mode.
                if(serviceData.has("payment") && !serviceData.isNull("payment") && serviceData.get("payment") instanceof JSONObject) {
                    Logger.d(getClass(), "payment is not null");
                    JSONObject payment = serviceData.getJSONObject("payment");
                    String camera_payment_type = JsonUtil.getString(payment, "camera_payment_type");
                    if(StringUtil.isEmpty(camera_payment_type)) {
                        // An empty camera payment type means no purchase choice. Otherwise any
                        // text containing LEASE maps to 0 and everything else maps to 1.
                        select_purchase_type = -1;
                    } else {
                        select_purchase_type = camera_payment_type.contains("LEASE") ? 0 : 1;
                    }

                    int camera_cost = JsonUtil.getInt(payment, "camera_cost");
                    current_service_seq = JsonUtil.getInt(payment, "service_seq");
                    current_service_month = JsonUtil.getInt(payment, "service_paymonth");
                    // Only a value with exactly three dash-separated parts is used, and its last
                    // part becomes the day of the month. Any other shape leaves the day at 0 for
                    // the fallback below.
                    String service_payment_day_text = JsonUtil.getString(payment, "service_payment_day", "");
                    if(!TextUtils.isEmpty(service_payment_day_text)) {
                        String[] arr_day = service_payment_day_text.split("-");
                        if(arr_day.length == 3) {
                            service_payment_day = Integer.parseInt(arr_day[2]);
                        }
                    }
                    // Limits the choices to the current length or longer. With a current plan of 6
                    // months, pos is 1, the values become {6, 12, 24}, the labels are cut at the
                    // same position, and index 0 selects 6. An unknown month of -1 is not found
                    // and leaves the full arrays and the default index.
                    int pos = ArrayUtils.indexOf(arr_service_duration_value, current_service_month);
                    if(pos != -1) {
                        arr_service_duration_value = Arrays.copyOfRange(arr_service_duration_value, pos, arr_service_duration_value.length);
                        // The label array is cut at the same position, so it must list its labels
                        // in the same order as the month values.
                        arr_service_duration = Arrays.copyOfRange(arr_service_duration, pos, arr_service_duration.length);
                        select_service_duration = 0;
                    }

                    Logger.d(getClass(), "select_purchase_type: " + select_purchase_type);
                    mode = MODE_UPDATE;
                    // Update mode asks for no store member id.
                    binding.etWstoreId.setVisibility(View.GONE);

                    // A zero camera cost overrides the payment type with -1. getServiceListData
                    // then removes the first catalogue entry.
                    if(camera_cost == 0) {
                        select_purchase_type = -1;
                    }
                } else {

                    /*
                         mode = MODE_CREATE 일때 select_purchase_type
                         무료면(need_camera_payment = false) 구매 선택 안 되도록 설정  -1
                      */
                    if(!need_camera_payment) {
                        // The camera is already paid, so there is no purchase type, and the
                        // current service defaults to id 1.
                        select_purchase_type = -1;
                        current_service_seq = 1; // 무료 service_seq
                    }
                    mode = MODE_CREATE;
                    binding.etWstoreId.setVisibility(View.VISIBLE);
                }

                // Falls back to yesterday's day of the month. On the 1st, Calendar rolls back into
                // the previous month and gives its last day, such as 30 or 31.
                if(service_payment_day == 0) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.add(Calendar.DATE, -1);
                    service_payment_day = calendar.get(Calendar.DATE);
                }

            } catch (JSONException e) {
                // A malformed extra closes the screen; the listeners below are still set.
                e.printStackTrace();
                finish();
            }
        }

        // Underlined so the text reads as a link.
        binding.tvPaymentCardRegistration.setPaintFlags(binding.tvPaymentCardRegistration.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // 서비스 선택
        binding.btnSelectServiceType.setOnClickListener(v -> {
            // The item listener is empty because the checked row is read from the list view only
            // when confirm is pressed. With setCancelable(false) and no negative button, confirm
            // is the only way to close the dialog.
            dialog = new AlertDialog.Builder(activity)
                    .setTitle(R.string.select_service_type)
                    .setSingleChoiceItems(arr_service_type, select_service_type, (dialog, which) -> {

                    })
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.confirm), (dialog, which) -> {

                        Logger.d(getClass(), "select_service_duration" + select_service_duration+" ,select_service_type:"+select_service_type );
                        // Leaving the free service leaves the duration at -1. Resetting it to 0
                        // lets selectServiceType enable the duration button again, showing the
                        // first label.
                        select_service_type= ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                        if(select_service_duration < 0) {
                            select_service_duration = 0;
                        }
                        // selectServiceType updates the labels before calFee shows the new price.
                        selectServiceType();
                        calFee();
                        dialog.dismiss();

                    })
                    .create();

            dialog.show();
        });

        // 서비스 기간 선택
        binding.btnSelectDuration.setOnClickListener(v -> {
            dialog = new AlertDialog.Builder(activity)
                    .setTitle(R.string.select_duration)
                    .setSingleChoiceItems(arr_service_duration, select_service_duration, (dialog, which) -> {
                    })
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.confirm), (dialog, which) -> {
                        // Stores the chosen index, then refreshes the label and the fee.
                        select_service_duration = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                        binding.btnSelectDuration.setText(arr_service_duration[select_service_duration]);
                        // calFee reads only the service price, so a new length leaves the shown
                        // amount unchanged.
                        calFee();
                        dialog.dismiss();
                    })
                    .create();

            dialog.show();
        });


        // 카드 등록
        binding.tvPaymentCardRegistration.setOnClickListener(v -> {
            // The card list is read from DBHelper only when pay is pressed, so a card added on
            // that screen is found on the next press.
            startActivity( new Intent(activity, AddPaymentCardActivity.class));
        });

        // 결제
        binding.btnMakePayment.setOnClickListener(v -> {
            Logger.d(getClass(), "btnMakePayment current_service_seq:" + current_service_seq);
            Logger.d(getClass(), "btnMakePayment current_service_month:" + current_service_month + ", select_service_duration:" + select_service_duration);

            // The field is read only while visible. Because onCreate hides it at the end, the
            // fixed member id stays in place.
            if(binding.etWstoreId.getVisibility() == View.VISIBLE) {
                wstore_id = binding.etWstoreId.getText().toString();
            }
            // The checks run in order: agreement checkbox, then member id in create mode, then the
            // same-plan rule.
            if(!binding.cbAgreePayment.isChecked()) {
                createNormalDialog(R.string.please_confirm_purchase_process, R.string.confirm, dialog -> dialog.dismiss()).show();
            } else if(mode == MODE_CREATE && TextUtils.isEmpty(wstore_id)) {
                Toasty.info(activity, getString(R.string.msg_please_enter_wstore_id)).show();
            } else if(!need_camera_payment && current_service_seq == serviceList.get(select_service_type).getId()
                    && (current_service_seq == 1 || current_service_month == arr_service_duration_value[select_service_duration])) {
                // Refuses to pay again for what is already held when no camera payment is needed:
                // the same service id and either the free service or the same month count. For
                // example, holding id 2 for 6 months and choosing id 2 with 6 months is refused,
                // while id 2 with 12 months passes.
                Toasty.info(activity, getString(R.string.msg_please_dont_same_camera_service)).show(); // 동일한 서비스 이용시 서비스 결제를 진행 할수 없습니다.
            }else {
                // Requires serviceList to be loaded by getServiceListData before this runs.
                int service_seq = serviceList.get(select_service_type).getId();
                // The free service needs no card. A single-occurrence camera map at price 0 is
                // sent straight to createService with PURCHASE and duration -1.
                if(service_seq == 1) { // 무료 서비스
                    HashMap payment_info = new HashMap();
                    payment_info.put("subscription_id", "");
                    payment_info.put("total_occurrences", 1);
                    payment_info.put("price", 0);
                    payment_info.put("item_name", "camera");
                    payment_info.put("trans_id", "");

                    cameraViewModel.createService(activity, userViewModel.getUser().getValue().getUser_id(), camera_id, "PURCHASE", 0, service_seq, -1, wstore_id, payment_info, null, response -> {
                        // Closes any dialog still open before the result is shown.
                        if(dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }

                        if(response.getStatus() == MyResponse.STATE_OK) {
                            // Marks the account as verified on success, as nextPage also does on
                            // its login path.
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
                    // Saved cards are read from the local database for the current user config.
                    List<Card> arr_card = dbHelper.select_my_card_list(userViewModel.getUserConfig());

                    // With no saved card, the user first passes phone verification, then enters a
                    // card. The stored card opens the payment dialog with is_update true, which
                    // skips the password dialog.
                    if(arr_card == null || arr_card.size() == 0) {
                        // card none
                        if(dialog != null && dialog.isShowing()) {
                            dialog.cancel();
                        }

                        User user = userViewModel.getUser().getValue();
                        // The verification dialog gets the user's country code and phone number.
                        dialog = new VerifyDialog(activity, user.getCountry_code(), user.getPhone_number())
                                .setContinueOnClickListener(dialog -> {
                                    dialog.dismiss();
                                    // this.dialog is written explicitly because the lambda
                                    // parameter named dialog hides the field.
                                    this.dialog = new AddCardDialog(activity, userViewModel.getLanguage())
                                            .setContinueOnClickLisener((dialog2, number, mmyy) -> {
                                                if(dbHelper.create_my_card(userViewModel.getUserConfig(), number, mmyy)) {
                                                    // Uses element 0 of the refreshed card list.
                                                    createPaymentDialog(dbHelper.select_my_card_list(userViewModel.getUserConfig()).get(0), true);
                                                } else {
                                                    // If saving fails, the payment dialog is not opened.
                                                    Toasty.error(activity, activity.getString(R.string.save_failed)).show();
                                                }
                                                dialog2.dismiss();
                                            });

                                    this.dialog.show();
                                });
                        dialog.show();
                    } else if(arr_card.size() == 1) {
                        // A single card is used without asking; the password check follows.
                        createPaymentDialog(arr_card.get(0), false);
                    } else { // card select
                        if(dialog != null && dialog.isShowing()) {
                            dialog.cancel();
                        }
                        // With several cards the user picks one, then the password check follows
                        // as for a single card.
                        dialog = new SelectCardDialog(activity)
                                .setItems(arr_card)
                                .setYesOnClickListener((dialog, card) -> {
                                    Logger.d(getClass(), "card  : " + card.toString());
                                    createPaymentDialog(card, false);
                                    dialog.dismiss();
                                });
                        dialog.show();

                    }
                }
            }
        });

        binding.ibServiceInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guide opens only after the catalogue has loaded.
                if(serviceList != null && serviceList.size() > 0) {
                    if(dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    dialog = new ServiceTypeGuideDialog(activity, serviceList);
                    dialog.show();
                }
            }
        });
        // wstore 회원 ID 고정 사용
        wstore_id = "WSTORE_MEMBER_ID";
        // The fixed member id and the hidden field apply in both modes and override the visibility
        // set while parsing. The member-id check in the pay handler therefore always passes.
        binding.etWstoreId.setVisibility(View.GONE);
        // The catalogue loads asynchronously and last. Until its callback runs, serviceList stays
        // empty and arr_service_type is null, which the selection dialogs and the pay button
        // depend on.
        getServiceListData();
    }

    /**
     * Syncs both selection buttons, the pay button label and the agreement text with
     * select_service_type. The choice is keyed on the service id, with id 1 as the free plan.
     */
    public void selectServiceType() {
        // 서비스 선택시 서비스타입 이 무료 인경우 -> 기간 선택 불가능 , 변경 후 선택 가능
        if(serviceList.get(select_service_type).getId() == 1) {
            // -1 marks that there is no length. reqServiceUpdate passes -1 on as the duration, and
            // the type dialog resets it to 0 when a paid service is chosen.
            select_service_duration = -1;
            binding.btnSelectDuration.setText("Free");
            binding.btnSelectDuration.setEnabled(false);
            binding.btnMakePayment.setText(R.string.confirm);
            binding.cbAgreePayment.setText(R.string.agree_free_payment_guide);
        } else {
            binding.btnMakePayment.setText(R.string.make_payment);
            // The paid agreement text includes the payment day worked out in onCreate.
            binding.cbAgreePayment.setText(getString(R.string.agree_payment_guide, service_payment_day + ""));

            // While the duration is still -1, the duration button keeps its Free label and stays
            // disabled.
            if (select_service_duration > -1) {
                binding.btnSelectDuration.setText(arr_service_duration[select_service_duration]);
                binding.btnSelectDuration.setEnabled(true);
            }
        }
        binding.btnSelectServiceType.setText(arr_service_type[select_service_type]);
    }

    /**
     * Shows a summary of the chosen service before payment. is_update true goes straight to
     * reqServiceUpdate, as after a card was just added behind phone verification. false first asks
     * for the account password. Any open dialog is cancelled first because the shared dialog field
     * is reused.
     */
    public void createPaymentDialog(Card card, boolean is_update) {
        if(dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_camera_service, null);

        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_save_camera_cost = view.findViewById(R.id.tv_save_camera_cost);
        TextView tv_payment_amount = view.findViewById(R.id.tv_payment_amount);
        TextView tv_view_more = view.findViewById(R.id.tv_view_more);

        tv_title.setText(getString(R.string.app_name) + " " + getString(R.string.camera_service));
        tv_view_more.setPaintFlags(tv_view_more.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        double price = serviceList.get(select_service_type).getPrice();
        // Index 0 shows only the name. Other indexes append the price, so a price of 9.5 gives the
        // name followed by " | $ 9.5".
        String service_txt = select_service_type == 0 ? arr_service_type[select_service_type] : arr_service_type[select_service_type] + " | $ " + formatDecimal(price);

        tv_save_camera_cost.setText(getString(R.string.storage_service_cost) + " : " + service_txt);
        // This month's amount is the plain service price, not multiplied by the length.
        tv_payment_amount.setText(getString(R.string.payment_amount_this_month) + " : $ " + formatDecimal(price));

        ((Button) view.findViewById(R.id.btn_purchase)).setOnClickListener(v -> {

            if(is_update) {
                reqServiceUpdate(card);
            } else {
                createPaymentPassDialog(card);
            }
        });

        tv_view_more.setOnClickListener(v -> {
            // Held in mDialog so it stacks over the payment dialog kept in dialog.
            mDialog = new PolicyDialog(activity, userViewModel.getLanguage());
            mDialog.show();
        });

        builder.setView(view);
        // Replacing the field lets later callbacks dismiss this dialog.
        dialog = builder.create();
        dialog.show();
    }

    /**
     * Confirms the user's identity before payment by logging in again with the stored phone number
     * and the entered password.
     */
    public void createPaymentPassDialog(Card card) {
        if(dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_camera_service_pass, null);

        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_save_camera_cost = view.findViewById(R.id.tv_save_camera_cost);
        TextView tv_payment_amount = view.findViewById(R.id.tv_payment_amount);
        TextView tv_id = view.findViewById(R.id.tv_id);
        EditText et_password = view.findViewById(R.id.et_password);
        TextView tv_find_password = view.findViewById(R.id.tv_find_password);
        Button btn_confirm = view.findViewById(R.id.btn_confirm);

        tv_title.setText(getString(R.string.app_name) + " " + getString(R.string.camera_service));
        double price = serviceList.get(select_service_type).getPrice();
        String service_txt = select_service_type == 0 ? arr_service_type[select_service_type] : arr_service_type[select_service_type] + " | $ " + formatDecimal(price);

        tv_save_camera_cost.setText(getString(R.string.storage_service_cost) + " : " + service_txt);
        tv_payment_amount.setText(getString(R.string.payment_amount_this_month) + " : $ " + formatDecimal(price));

        User user = userViewModel.getUser().getValue();
        String country_code = user.getCountry_code();
        String phone_number = user.getPhone_number();
        // The ID line is built as "+" followed by the country code, a space and the phone number.
        tv_id.setText("ID : +" + user.getCountry_code() + " " + user.getPhone_number());

        et_password.setHint(getString(R.string.app_name) + " " + getString(R.string.password));

        // The reset screen opens with the country code and phone number filled in.
        tv_find_password.setOnClickListener(v -> {
            Intent intent = new Intent(activity, PasswordResetActivity.class);
            intent.putExtra(INTENT_DATA.COUNTRY_NO, country_code);
            intent.putExtra(INTENT_DATA.PHONE_NO, phone_number);
            startActivity(intent);
        });

        btn_confirm.setOnClickListener(v -> {
            String password = et_password.getText().toString();
            // An empty password keeps the dialog open and puts the focus back on the field.
            if(TextUtils.isEmpty(password)) {
                Toasty.info(activity, getString(R.string.msg_enter_password)).show();
                et_password.requestFocus();
                return;
            }

            // loginUser serves as a password check. Only STATE_OK goes on to payment; any other
            // status shows the server message and leaves the dialog open.
            userViewModel.loginUser(this, country_code, phone_number, password, response -> {
                if(response.getStatus() == MyResponse.STATE_OK) { // password 일치
                    // 결제진행
                    reqServiceUpdate(card);

                } else { // password 불일치
                    Toasty.info(activity, response.getMsg()).show();
                }
            });
        });

        builder.setView(view);
        dialog = builder.create();
        dialog.show();
    }

    /*
    * 신규 (MODE_CREATE) : wstore 결제 후 결제 정보로 서비스 생성
    * 수정 (MODE_UPDATE) : 카드 정보로 서비스 갱신
    * */
    public void reqServiceUpdate(Card card) {
         // Copies the selection into locals so the store callback below uses the values from the
         // moment of the request.
         int p_purchase_type = select_purchase_type;
        int p_service_seq = serviceList.get(select_service_type).getId();
        // Turns the index into months: index 1 in the untrimmed array gives 6, and -1 passes
        // through unchanged.
        int p_service_duration = select_service_duration > -1 ? arr_service_duration_value[select_service_duration] : select_service_duration;
        String p_card_num = card.getNumber();
        String p_card_mmyy = card.getMmyy();
        // The purchase month is always 0 here, and the LEASE text below carries 0 as well.
        int p_purchase_month = 0;
        Logger.d(getClass(), "reqServiceUpdate / p_purchase_type :" + p_purchase_type + ",p_purchase_month:" + p_purchase_month);
        // Create mode pays through the store first and only records the service once the store has
        // answered.
        if(mode == MODE_CREATE) {
            List<HashMap<String, String>> wstore_param = new ArrayList<>();
                HashMap<String, String> wstore;
            // params
            // camera payment info
            if(((wstore = new HashMap<>()) != null)) {
                if(binding.etWstoreId.getVisibility() == View.VISIBLE) {
                    wstore_id = binding.etWstoreId.getText().toString();
                }

                // The camera entry is added only when a camera payment is needed. Its amount is
                // formatDecimal(0), which is "0", and totalOccurrences is "1" for a purchase and
                // "0" for a lease or no purchase type.
                if(need_camera_payment) {
                    wstore.put("amount", formatDecimal(0));
                    wstore.put("cardNumber", p_card_num);
                    wstore.put("expirationDate", p_card_mmyy);
                    wstore.put("packageName", getPackageName());
                    wstore.put("memberId", wstore_id);
                    wstore.put("totalOccurrences", (p_purchase_type == 1 ? 1 : 0) + "");
                    wstore.put("itemName", "camera");
                    wstore.put("email", "");
                    wstore.put("startDate", "");
                    wstore_param.add(wstore);
                }

                Service select_service = serviceList.get(select_service_type);

                // A paid entry is added unless the service name equals "free" ignoring case. The
                // same always-true assignment gives a fresh map, so the camera entry already in
                // the list is not changed.
                if(!select_service.getName().toLowerCase().equals("free") && ((wstore = new HashMap<>()) != null)) {
                    // The amount uses Double's own text, so 10.0 becomes "10.0" here, unlike the
                    // formatDecimal text shown to the user.
                    wstore.put("amount", select_service.getPrice() + "");
                    wstore.put("cardNumber", p_card_num);
                    wstore.put("expirationDate", p_card_mmyy);
                    wstore.put("packageName", getPackageName());
                    wstore.put("memberId", wstore_id);
                    // totalOccurrences is the month count, so it needs a non-negative
                    // select_service_duration.
                    wstore.put("totalOccurrences", arr_service_duration_value[select_service_duration] + "");
                    wstore.put("itemName", "service");
                    wstore.put("email", "");

                    // With no current service or no start date, startDate is sent empty.
                    if(in_service_seq == 0 || TextUtils.isEmpty(in_start_date)) {
                        wstore.put("startDate", "");
                    } else {
                        try {
                            // 시작일 날짜 셋팅
                            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                            Date in_start = df.parse(in_start_date);
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(in_start);
                            calendar.add(Calendar.MONTH, 1);
                            wstore.put("startDate", new SimpleDateFormat("yyyyMMdd").format(calendar.getTime()));
                        } catch (Exception e) {
                            // If parsing fails, the startDate key is left out of this entry.
                            e.printStackTrace();
                        }
                    }


                    wstore_param.add(wstore);
                }
            }

            userViewModel.wstoreInapp(this, wstore_param, new MyResponseCallback() {
                @Override
                public void processExecute(MyResponse response) {
                    JSONObject body = response.getBody();
                    //{"msgInfo":{"count":"1"}, "payInfo":[{"itemName":"service","sPrice":10.00,"subscriptionId":"2227030500026190","transactionId":"1","totalOccurrences":"3"},{"itemName":"camera","sPrice":7.00,"subscriptionId":"2227030500026190","transactionId":"1","totalOccurrences":"1"}]}
                    try {
                        // Success requires count to be exactly 1 and a payInfo array. Otherwise
                        // the count is shown in the error toast.
                        int count = body.getJSONObject("msgInfo").getInt("count"); // payInfo
                        if(count == 1 && body.has("payInfo")) {
                            JSONArray payInfoArr = body.getJSONArray("payInfo");
                            // Element 0 is read as the camera payment and element 1, when present,
                            // as the service payment. Array position decides this, not itemName.
                            JSONObject camera_payment_info = payInfoArr.getJSONObject(0);
                            JSONObject service_payment_info = payInfoArr.length() > 1 ? payInfoArr.getJSONObject(1) : null;

                            // camera payment info
                            HashMap camera_payment_map = new HashMap();
                            // The store's camelCase keys are copied under the snake_case names
                            // that createService receives.
                            camera_payment_map.put("price", JsonUtil.getDouble(camera_payment_info, "sPrice"));
                            camera_payment_map.put("item_name", JsonUtil.getString(camera_payment_info, "itemName"));
                            camera_payment_map.put("subscription_id", JsonUtil.getString(camera_payment_info, "subscriptionId"));
                            camera_payment_map.put("trans_id", JsonUtil.getString(camera_payment_info, "transactionId"));
                            camera_payment_map.put("total_occurrences", JsonUtil.getInt(camera_payment_info, "totalOccurrences"));

                            // service payment info
                            HashMap service_payment_map = null;
                            if(service_payment_info != null) {
                                service_payment_map = new HashMap();
                                service_payment_map.put("price", JsonUtil.getDouble(service_payment_info, "sPrice"));
                                service_payment_map.put("item_name", JsonUtil.getString(service_payment_info, "itemName"));
                                service_payment_map.put("subscription_id", JsonUtil.getString(service_payment_info, "subscriptionId"));
                                service_payment_map.put("trans_id", JsonUtil.getString(service_payment_info, "transactionId"));
                                service_payment_map.put("total_occurrences", JsonUtil.getInt(service_payment_info, "totalOccurrences"));
                            }

                            // Maps 1 to "PURCHASE", 0 to "LEASE(0)" by string concatenation, and
                            // -1 to "".
                            String purchase_type = p_purchase_type > -1 ? (p_purchase_type == 1 ? "PURCHASE" : "LEASE" + "(" + 0 + ")") : "";

                            // The service map is null when the store returned only one entry.
                            cameraViewModel.createService(activity, userViewModel.getUser().getValue().getUser_id(), camera_id, purchase_type, p_purchase_month, p_service_seq, p_service_duration, wstore_id, camera_payment_map, service_payment_map, response1 -> {
                                if(dialog != null && dialog.isShowing()) {
                                    dialog.dismiss();
                                }

                                if(response1.getStatus() == MyResponse.STATE_OK) {
                                    userViewModel.getUserConfig().setBoolean("KEY_PREF_VERIFY", true);
                                    createNormalDialog(R.string.payment_processing, R.string.payment_completed_successfully, R.string.confirm, dialog -> {
                                        dialog.dismiss();
                                        nextPage();
                                    }).show();
                                } else {
                                    Toasty.error(activity, response1.getMsg()).show();
                                }
                            });
                        } else {
                            Toasty.error(activity, "errorCode:" + count +", Payment failed").show();
                        }
                    } catch (Exception e) {
                        // Any exception while reading the response, such as a missing msgInfo key,
                        // ends here, and createService is not called.
                        Toasty.error(activity, e.getMessage()).show();
                    }
                }
            });



        } else {
            // Update mode makes no store call. The card number and expiry go straight to
            // updateService with the service id and the month count.
            cameraViewModel.updateService(activity, userViewModel.getUser().getValue().getUser_id(), camera_id,  p_service_seq, p_service_duration, p_card_num, p_card_mmyy, response -> {
                if(dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }

                if(response.getStatus() == MyResponse.STATE_OK) {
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
     * Fetches the catalogue and fills the lists and labels. It appends to origin_serviceList
     * without clearing it, so a second call would add the catalogue again.
     */
    public void getServiceListData() {
        cameraViewModel.getServiceList(activity, response -> {

            if(response.getStatus() == MyResponse.STATE_OK) {
                try {
                    JSONObject jsonBody = response.getBody();
                    // A missing or empty list closes the screen.
                    if(jsonBody.has("list") && jsonBody.getJSONArray("list").length() > 0) {

                        JSONArray list = jsonBody.getJSONArray("list");
                        for(int i = 0; i < list.length(); i++) {
                            JSONObject object = list.getJSONObject(i);
                            // service_pk is the id compared with 1 and with current_service_seq
                            // elsewhere.
                            int service_pk = JsonUtil.getInt(object, "service_pk");
                            String service_name = JsonUtil.getString(object, "service_name");
                            double price = JsonUtil.getDouble(object, "price");
                            int total_available_day = JsonUtil.getInt(object, "total_available_day"); // 공유 가능 일수

                            origin_serviceList.add(new Service(service_pk, service_name, total_available_day, price));
                            Logger.d(getClass(), "service_pk:" + service_pk + ", current_service_seq :" + current_service_seq);
                        }

                        serviceList = new ArrayList<>(origin_serviceList);
                        // 카메라 리스 or 선택안 할경우 무료서비스 선택 불가
                        if(select_purchase_type == 0 || select_purchase_type == -1) {
                            // After the removal, select_service_type 0 points at what was the
                            // second service in the catalogue.
                            serviceList.remove(0);
                        }
                        arr_service_type = new String[serviceList.size()];
                        for(int i = 0; i < serviceList.size(); i++) {
                            arr_service_type[i] = serviceList.get(i).getName();

                            // Update mode preselects the current service. If its id is not in the
                            // list, the index stays 0.
                            if(mode == MODE_UPDATE && serviceList.get(i).getId() == current_service_seq) {
                                select_service_type = i;
                            }
                        }

                        Logger.d(getClass(), "serviceList:" + serviceList.size());
                        // This is the first point where the labels and the fee reflect the loaded
                        // catalogue.
                        selectServiceType();
                        calFee();
                    } else {
                        Toasty.error(activity, "Service does not exist").show();
                        finish();
                    }
                } catch (JSONException e) {
                    // A parse error shows its message and the screen stays open.
                    Toasty.error(activity, e.getMessage()).show();
                }
            } else {
                Toasty.error(activity, response.getMsg()).show();
            }
        });
    }

    @Override
    public void initText() {
        // Sets the visible texts from resources.
        getSupportActionBar().setTitle(R.string.service_selection);
        // The flag-taking Html.fromHtml exists from API 24. Older versions use the one-argument
        // form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.tvPurchaseTypeTitle.setText(Html.fromHtml(getString(R.string.please_select_service_type, camera_name), Html.FROM_HTML_MODE_LEGACY));
        } else {
            binding.tvPurchaseTypeTitle.setText(Html.fromHtml(getString(R.string.please_select_service_type, camera_name)));
        }


        binding.tvSelectServiceType.setText(R.string.select_service_type);
        binding.tvSelectServiceTypeGuide.setText(R.string.select_service_type_guide);
        binding.tvSelectDuration.setText(R.string.select_duration);

        // This branch keys on index 0 rather than on the service id, and uses
        // select_service_duration to pick the label.
        if(select_service_type == 0) {
            binding.btnSelectDuration.setText("Free");
            binding.btnSelectDuration.setEnabled(false);
            binding.cbAgreePayment.setText(R.string.agree_free_payment_guide);
        } else {
            binding.btnSelectDuration.setText(arr_service_duration[select_service_duration]);
            binding.btnSelectDuration.setEnabled(true);
            binding.cbAgreePayment.setText(getString(R.string.agree_payment_guide, service_payment_day + ""));
        }


        binding.tvSelectDurationGuide.setText(R.string.select_duration_guide);
        binding.tvServiceFee.setText(R.string.service_fee);
        binding.tvTotalAmountDue.setText(R.string.total_amount_due);
        binding.tvPaymentCardRegistration.setText(R.string.payment_card_registration);
        // This sets the pay label unconditionally, whereas selectServiceType sets it by service
        // type.
        binding.btnMakePayment.setText(R.string.make_payment);
        binding.tvAcceptableCard.setText(R.string.acceptable_card);
    }

    @Override
    public void finish() {
        // Dismisses both dialog fields before closing, so no window stays attached to the finished
        // activity.
        if(dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        if(mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        super.finish();
    }

    /**
     * Shows the selected service price as both the fee and the total; 12.5 gives "$ 12.5" on both
     * lines, whatever length is chosen.
     */
    public void calFee() {
        double price = serviceList.get(select_service_type).getPrice();
        binding.tvServiceFeeNum.setText("$ " + formatDecimal(price));
        binding.tvTotalAmountDueNum.setText("$ " + formatDecimal(price));
    }

    public void nextPage() {
        // Guards against a missing LiveData as well as a missing list.
        List<Camera> list = cameraViewModel.getCameraList() == null ? null :  cameraViewModel.getCameraList().getValue();
        // With cameras already cached, the list is refreshed and the payment history for this
        // camera opens. Otherwise the login screen opens.
        if(list != null && list.size() > 0) {
            cameraViewModel.getCameraList(this, userViewModel.getUser().getValue().getUser_id(), () -> {
                Intent intent = new Intent(activity, PaymentHistoryActivity.class);
                intent.putExtra(INTENT_DATA.CAMERA_ID, camera_id);
                startActivityAndFinish(intent);
                // The event is posted after the next screen is started so that listeners elsewhere
                // can reload service data.
                EventBus.getDefault().post(new ServiceChangeEvent());
            });
        } else {
            // Sets the verified flag before sending the user to the login screen.
            userViewModel.getUserConfig().setBoolean("KEY_PREF_VERIFY", true);
            startActivityAndFinish(new Intent(activity, LoginActivity.class));
        }
    }

    /**
     * Formats with at most five fraction digits and no trailing zeros: 10.0 gives "10", 9.5 gives
     * "9.5", and 1.234567 rounds to "1.23457". The decimal separator follows the default locale.
     */
    public String formatDecimal(double d) {
        DecimalFormat df = new DecimalFormat("#.#####");
        return df.format(d);
    }
}
