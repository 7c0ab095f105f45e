/*
 * Lets the user choose how to pay for a camera (lease over some months, outright purchase, or no
 * camera charge) together with a storage service and its duration, shows the amounts, then charges
 * a card and creates or updates the camera's service. onCreate parses the SERVICE_DATA extra into
 * selection indices, fees and a create or update mode, wires the picker dialogs, and ends by
 * calling getServiceListData, whose callback builds the service list and labels and refreshes the
 * totals. All selection state lives in index fields that point into parallel label and value
 * arrays. Each picker writes an index and then calls selectServiceType and/or calFee to redraw.
 * The payment button picks a card, opens a summary dialog, optionally re-checks the password, and
 * ends in reqServiceUpdate; one shared dialog field is reused, and each new dialog cancels the one
 * showing.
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

import com.calronix.round_ai.MyApplication;
import com.calronix.round_ai.R;
import com.calronix.round_ai.api.MyResponse;
import com.calronix.round_ai.api.MyResponseCallback;
import com.calronix.round_ai.constants.INTENT_DATA;
import com.calronix.round_ai.databinding.ActivityServiceSelectionBackupBinding;
import com.calronix.round_ai.db.DBHelper;
import com.calronix.round_ai.event.ServiceChangeEvent;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServiceSelectionActivityBackUp extends CommonActivity {

    private ActivityServiceSelectionBackupBinding binding;

    /**
     * Holds the policy dialog separately from the shared dialog field, so it can open on top of
     * the payment summary and finish can still dismiss both.
     */
    private Dialog mDialog;
    /**
     * origin_serviceList keeps every service from the server; serviceList is a copy that drops the
     * first entry when the purchase type is lease (0) or none (-1), and select_service_type
     * indexes serviceList, not the original list.
     */
    private List<Service> serviceList, origin_serviceList;
    private DBHelper dbHelper;

    /**
     * A value of -1 means no camera charge; it is set when the payment type text is empty, when
     * the camera cost is zero, or when creating without need_camera_payment.
     */
    private int select_purchase_type = 0 ; //0 lease, 1 purchase
    /**
     * arr_purchase_day pairs index for index with arr_purchase_day_value, and arr_service_duration
     * with arr_service_duration_value; onCreate trims the duration pair from the same index, so
     * both must keep the same length and order.
     */
    private String[] arr_purchase_type, arr_purchase_day, arr_service_type, arr_service_duration;

    /**
     * Lease lengths in months, indexed by select_purchase_day; the monthly camera amount is
     * lease_fee divided by the chosen value.
     */
    private int[] arr_purchase_day_value = {3,6};
    private int select_purchase_day = 0;

    private int select_service_type = 0;
    /**
     * Service lengths in months; in update mode onCreate may cut this down so it starts at the
     * current duration instead of 3.
     */
    private int[] arr_service_duration_value = {3,6,12,24};

    /**
     * Starts at index 4 - 2 = 2, which is 12 months; -1 marks the duration as switched off while
     * the service with id 1 is selected.
     */
    private int select_service_duration = arr_service_duration_value.length - 2 ;
    /**
     * In update mode lease_fee is rebuilt in onCreate from the saved payment; otherwise both fees
     * come from the service-list response.
     */
    private double purchase_fee = 0, lease_fee = 0;

    //ui mode
    private final int MODE_CREATE = 20;
    private final int MODE_UPDATE = 30;
    /**
     * MODE_UPDATE when the extra carries a payment object, else MODE_CREATE; reqServiceUpdate uses
     * it to choose between charging through wstoreInapp plus createService, and calling
     * updateService.
     */
    private int mode = MODE_CREATE;

    /**
     * Day of the month quoted in the agreement checkbox text; taken from the third '-' separated
     * part of the saved payment day, or from yesterday's date when that is absent.
     */
    private int service_payment_day = 0;
    /**
     * Id and month count of the service the camera already has, or -1 when unknown; they preselect
     * the service type and drive the same-plan check on the payment button.
     */
    private int current_service_seq = -1, current_service_month = -1;

    private String camera_id, camera_name;
    /**
     * Parsed from an int in the extra, where any non-zero value means true; when false the
     * purchase controls are hidden.
     */
    private boolean need_camera_payment = false;

    /**
     * Member id sent with each payment item; read from etWstoreId whenever that field is visible.
     */
    private String wstore_id = "";

    private CameraViewModel cameraViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        dbHelper = new DBHelper(this);

        cameraViewModel = ViewModelProviders.of(this,vmfFactory).get(CameraViewModel.class);

        // The binding must exist before the extra is parsed, because that parsing hides or shows
        // etWstoreId and the purchase rows.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_service_selection_backup);
        binding.toolbar.setNavigationIcon(R.drawable.arrow_left);
        setSupportActionBar(binding.toolbar);

        origin_serviceList = new ArrayList<>();
        serviceList = new ArrayList<>();

        // Labels are loaded before the extra is parsed, since the update branch trims
        // arr_service_duration in step with its value array.
        arr_purchase_type = getResources().getStringArray(R.array.arr_purchase_type);
        arr_purchase_day = getResources().getStringArray(R.array.arr_purchase_day);
        arr_service_duration = getResources().getStringArray(R.array.arr_service_duration);

        // Without the extra, or on a JSON error, finish() is called, but onCreate does not return,
        // so the listeners are still wired and the service list is still requested.
        if(getIntent() != null && getIntent().hasExtra(INTENT_DATA.SERVICE_DATA)) {
            JSONObject serviceData = null;
            try {
                serviceData = new JSONObject(getIntent().getStringExtra(INTENT_DATA.SERVICE_DATA));
                Logger.d(getClass(), "serviceData:" + serviceData.toString());

                camera_id = JsonUtil.getString(serviceData,"camera_id");
                camera_name = JsonUtil.getString(serviceData,"camera_name");

                need_camera_payment = JsonUtil.getInt(serviceData,"need_camera_payment") == 0 ? false : true;

                if(serviceData.has("payment") && !serviceData.isNull("payment")
                        && (serviceData.get("payment") instanceof JSONObject)){
                    Logger.d(getClass(),"payment is not null");
                    JSONObject payment = serviceData.getJSONObject("payment");
                    String camera_payment_type = JsonUtil.getString(payment,"camera_payment_type");
                    // Payment type text containing "LEASE" gives 0, any other non-empty text gives
                    // 1, and empty text gives -1.
                    select_purchase_type = StringUtil.isEmpty(camera_payment_type) ? -1 :
                            (camera_payment_type.contains("LEASE") ? 0 : 1);

                    int camera_cost = JsonUtil.getInt(payment,"camera_cost");
                    current_service_seq = JsonUtil.getInt(payment,"service_seq");
                    current_service_month = JsonUtil.getInt(payment,"service_paymonth");

                    String _payment_day = JsonUtil.getString(payment,"service_payment_day","");
                    // The day is the third of exactly three '-' separated parts, e.g. parts "x",
                    // "y", "17" give 17; any other shape leaves 0 and the fallback below applies.
                    if(!TextUtils.isEmpty(_payment_day)) {
                        String[] temp_arr = _payment_day.split("-");
                        if(temp_arr.length == 3){
                            service_payment_day = Integer.parseInt(temp_arr[2]);
                        }
                    }

                    // For a lease the month count sits in parentheses, e.g. "LEASE(6)" gives 6, so
                    // select_purchase_day = indexOf({3,6}, 6) = 1 and lease_fee = 6 × camera_cost,
                    // rebuilding the total from the per-month cost.
                    if(select_purchase_type == 0){
                        int purchase_month = Integer.parseInt(StringUtils.substringBetween(camera_payment_type, "(",")"));
                        Logger.d(getClass(),"arr_purchase_day_value:"+Arrays.toString(arr_purchase_day_value)+",purchase_month:" + purchase_month );
                        select_purchase_day = ArrayUtils.indexOf(arr_purchase_day_value, purchase_month);
                        lease_fee = purchase_month * camera_cost;
                    }

                    Logger.d(getClass(),"lease_fee:"+lease_fee);

                    // Only the current duration or longer may be chosen: with
                    // current_service_month 6 the index is 1, the values become {6,12,24}, the
                    // labels are cut from the same index, and the selection resets to 0 (6
                    // months); a month not in the list leaves both arrays whole.
                    int current_service_month_index = ArrayUtils.indexOf(arr_service_duration_value, current_service_month);
                    if(current_service_month_index != -1){
                        arr_service_duration_value = Arrays.copyOfRange(arr_service_duration_value, current_service_month_index, arr_service_duration_value.length);
                        arr_service_duration = Arrays.copyOfRange(arr_service_duration, current_service_month_index, arr_service_duration.length);
                        select_service_duration = 0;
                    }

                    Logger.d(getClass(),"select_purchase_type: "+select_purchase_type);

                    // Update mode has no member id field, since that id is only read and sent on
                    // the create path.
                    mode = MODE_UPDATE;
                    binding.etWstoreId.setVisibility(View.GONE);

                    // A zero camera cost turns the camera charge off after select_purchase_day and
                    // lease_fee were already set, so those values stay but are not used while the
                    // type is -1.
                    if(camera_cost == 0){
                        select_purchase_type = -1;
                    }
                } else {

                    // When creating without a camera charge, current_service_seq becomes 1, so the
                    // same-plan check on the payment button rejects choosing the service with id 1
                    // again.
                    if(!need_camera_payment){
                        select_purchase_type = -1;
                        current_service_seq = 1;
                    }

                    mode = MODE_CREATE;
                    binding.etWstoreId.setVisibility(View.VISIBLE);
                }

                if(!need_camera_payment){
                    binding.llPurchaseType.setVisibility(View.GONE);
                    binding.tvPurchaseMethodGuide.setVisibility(View.GONE);
                }

                // Fallback: Calendar is moved back one day and its day of month is used, so a
                // payment made on the 1st quotes the last day of the previous month.
                if(service_payment_day == 0) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.add(Calendar.DATE, -1);
                    service_payment_day = calendar.get(Calendar.DAY_OF_MONTH);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                finish();
            }
        } else {
            finish();
        }

        binding.tvPaymentCardRegistration.setPaintFlags(binding.tvPaymentCardRegistration.getPaintFlags()| Paint.UNDERLINE_TEXT_FLAG);

        // Confirming a purchase method rebuilds serviceList from the original list with the same
        // first-entry rule as getServiceListData; select_service_type is kept as an index, so it
        // may now point at a different service.
        binding.btnPurchaseMethod.setOnClickListener(v -> {
            dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.purchase_method)
                .setSingleChoiceItems(arr_purchase_type, select_purchase_type, (dialog, which) -> {
                })
                .setCancelable(false)
                .setPositiveButton(getString(R.string.confirm), (dialog, which) -> {
                    select_purchase_type = ((AlertDialog)dialog).getListView().getCheckedItemPosition();

                    serviceList = new ArrayList<>(origin_serviceList);
                    if(select_purchase_type == 0 || select_purchase_type == -1){
                        serviceList.remove(0);
                    }
                    arr_service_type = new String[serviceList.size()];
                    for(int i =0;i<serviceList.size();i++){
                        arr_service_type[i] = serviceList.get(i).getName();
                    }

                    // A duration of -1 left by the free service is reset to 0 so selectServiceType
                    // shows a duration label again for a paid service; it sets -1 back if the
                    // service with id 1 is selected.
                    if(select_service_duration == -1){
                        select_service_duration = 0;
                    }
                    selectServiceType();

                    binding.btnPurchaseMethod.setText(arr_purchase_type[select_purchase_type]);
                    // The lease-length button is shown only for a lease; INVISIBLE keeps its space
                    // in the layout.
                    binding.btnPurchaseDay.setVisibility(select_purchase_type != 0 ? View.INVISIBLE : View.VISIBLE);
                    calFee();
                    dialog.dismiss();
                })
                .create();
            dialog.show();
        });
        binding.btnPurchaseDay.setOnClickListener(v -> {
            dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.purchase_method)
                .setSingleChoiceItems(arr_purchase_day, select_purchase_day, (dialog, which) -> {
                })
                .setCancelable(false)
                .setPositiveButton(getString(R.string.confirm), (dialog, which) -> {
                    // Reads the checked lease length on confirm and redraws the totals, since the
                    // monthly camera amount depends on it.
                    select_purchase_day = ((AlertDialog)dialog).getListView().getCheckedItemPosition();
                    Logger.d(getClass(),"arr_purchase_day size:"+arr_purchase_day.length+",select_purchase_day:"+select_purchase_day);
                    binding.btnPurchaseDay.setText(arr_purchase_day[select_purchase_day]);
                    calFee();
                    dialog.dismiss();
                })
                .create();
            dialog.show();
        });
        binding.btnSelectServiceType.setOnClickListener(v -> {
            dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.select_service_type)
                .setSingleChoiceItems(arr_service_type, select_service_type, (dialog, which) -> {
                })
                .setCancelable(false)
                .setPositiveButton(getString(R.string.confirm), (dialog, which) -> {
                    Logger.d(getClass(),"select_service_duration"+select_service_duration+" ,select_service_type:"+select_service_type);

                    // The log line above prints the values from before this confirm, because
                    // select_service_type is only updated here.
                    select_service_type = ((AlertDialog)dialog).getListView().getCheckedItemPosition();
                    // A negative duration is raised to 0 so that moving from the free service to a
                    // paid one shows a duration; selectServiceType lowers it to -1 again for id 1.
                    if(select_service_duration < 0){
                        select_service_duration = 0;
                    }
                    selectServiceType();
                    calFee();
                    dialog.dismiss();
                })
                .create();
            dialog.show();
        });
        // This picker can only be opened while a paid service is selected, since selectServiceType
        // disables its button for the service with id 1.
        binding.btnSelectDuration.setOnClickListener(v -> {
            dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.select_duration)
                .setSingleChoiceItems(arr_service_duration, select_service_duration, (dialog, which) -> {
                })
                .setCancelable(false)
                .setPositiveButton(getString(R.string.confirm), (dialog, which) -> {
                    select_service_duration = ((AlertDialog)dialog).getListView().getCheckedItemPosition();
                    binding.btnSelectDuration.setText(arr_service_duration[select_service_duration]);
                    calFee();
                    dialog.dismiss();
                })
                .create();
            dialog.show();
        });
        binding.tvPaymentCardRegistration.setOnClickListener(view -> startActivity(new Intent(activity, AddPaymentCardActivity.class)));
        // Checks run in order: agreement box, lease length against duration, member id in create
        // mode, same plan, then the card flow; only the first failing check shows its message.
        binding.btnMakePayment.setOnClickListener(view -> {
            Logger.d(getClass(),"btnMakePayment current_service_seq:" + current_service_seq);
            Logger.d(getClass(),"btnMakePayment current_service_month:" + current_service_month + ", select_service_duration:" + select_service_duration);

            // The id is re-read only while the field is visible, so a hidden field keeps the value
            // set in onCreate.
            if(binding.etWstoreId.getVisibility() == View.VISIBLE){
                wstore_id = binding.etWstoreId.getText().toString();
            }

            if(!binding.cbAgreePayment.isChecked()) {
                createNormalDialog(R.string.please_confirm_purchase_process, R.string.confirm, (dialog -> {
                    dialog.dismiss();
                })).show();
            } else if (select_purchase_type == 0 && arr_service_duration_value[select_service_duration] < arr_purchase_day_value[select_purchase_day]){
                createNormalDialog(R.string.msg_duration_guide, R.string.confirm, (dialog -> {
                    dialog.dismiss();
                })).show();
            } else if(mode == MODE_CREATE && TextUtils.isEmpty(wstore_id)){
                Toasty.info(activity, getString(R.string.msg_please_enter_wstore_id)).show();
            }  else if(!need_camera_payment && (current_service_seq == serviceList.get(select_service_type).getId()
                    && (current_service_seq == 1 || current_service_month == arr_service_duration_value[select_service_duration]))) {
                    Toasty.info(activity, getString(R.string.msg_please_dont_same_camera_service)).show();
            } else {
                // Cards come from the local database for the current user config; the count
                // chooses the flow below.
                List<Card> cardList = dbHelper.select_my_card_list(userViewModel.getUserConfig());
                // With no card the phone is verified first, then a card is added, and the summary
                // opens with need_update_card true, which skips the password step.
                if(cardList == null || cardList.size() == 0){
                    // The shown dialog is cancelled before the shared field is replaced, so it is
                    // not left open without a reference.
                    if(dialog != null && dialog.isShowing()){
                        dialog.cancel();
                    }

                    User user = userViewModel.getUser().getValue();
                    dialog = new VerifyDialog(activity, user.getCountry_code(), user.getPhone_number())
                            .setContinueOnClickListener(dialog1 -> {
                                dialog1.dismiss();

                                // Assigned inside the verify callback, so from here the shared
                                // field points at the add-card dialog.
                                dialog = new AddCardDialog(activity, userViewModel.getLanguage())
                                        .setContinueOnClickLisener((dialog2, cardno, mmyy) -> {

                                            if(dbHelper.create_my_card(userViewModel.getUserConfig(), cardno, mmyy)){
                                                List<Card> cardList1 = dbHelper.select_my_card_list(userViewModel.getUserConfig());
                                                // The list is reloaded after the save and its first
                                                // card is used, which is the new card when it is the
                                                // only one.
                                                createPaymentDialog(cardList1.get(0), true);
                                            } else {
                                                Toasty.error(activity, activity.getString(R.string.save_failed)).show();
                                            }

                                            dialog2.dismiss();
                                        });
                                dialog.show();
                            });
                    dialog.show();
                } else if(cardList.size() == 1){
                    // With exactly one card the summary opens with need_update_card false, so the
                    // purchase button goes through the password dialog.
                    createPaymentDialog(cardList.get(0), false);
                } else {
                    if(dialog != null && dialog.isShowing()){
                        dialog.cancel();
                    }

                    // With two or more cards the user picks one, and the chosen card takes the
                    // same password route as the single-card case.
                    dialog = new SelectCardDialog(activity).setItems(cardList).setYesOnClickListener((dialog1, card) -> {
                        Logger.d(getClass(),"card  : " + card.toString());
                        createPaymentDialog(card, false);
                        dialog1.dismiss();
                    });
                    dialog.show();
                }
            }
        });

        binding.ibServiceInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The guide opens only after getServiceListData has filled serviceList; before
                // that a tap does nothing.
                if(serviceList != null && serviceList.size() > 0) {
                    if(dialog != null && dialog.isShowing()){
                        dialog.dismiss();
                    }

                    dialog = new ServiceTypeGuideDialog(activity, serviceList);
                    dialog.show();
                }
            }
        });

        // On any other platform a fixed member id is used and its field hidden, so the empty-id
        // check on the payment button never blocks there.
        if(!MyApplication.PLATFORM.equals("wstore")){
            wstore_id = "YOUR_WSTORE_MEMBER_ID";
            binding.etWstoreId.setVisibility(View.GONE);
        }

        // Requested last because its callback reads mode, select_purchase_type and
        // current_service_seq, which the parsing above sets.
        getServiceListData();
    }

    /**
     * Syncs the duration button and service type label with serviceList[select_service_type]: the
     * service with id 1 shows "Free", sets the duration to -1 and disables the button, while any
     * other service shows its duration label if the index is 0 or more. It needs serviceList,
     * arr_service_type and an in-range select_service_type, so it runs only after the list is
     * loaded.
     */
    public void selectServiceType(){
        if(serviceList.get(select_service_type).getId() == 1){
            select_service_duration = -1;
            binding.btnSelectDuration.setText("Free");
            binding.btnSelectDuration.setEnabled(false);
        } else if(select_service_duration > -1) {
            binding.btnSelectDuration.setText(arr_service_duration[select_service_duration]);
            binding.btnSelectDuration.setEnabled(true);
        }
        binding.btnSelectServiceType.setText(arr_service_type[select_service_type]);
    }

    /**
     * Builds the payment summary: a lease shows lease_fee divided by months (lease_fee 120 over 6
     * gives "…(6) | 120/6 = $ 20"), a purchase shows purchase_fee, and no camera charge shows $ 0.
     * The total for the month is that amount plus the service price. With need_update_card the
     * purchase button calls reqServiceUpdate directly; otherwise it opens createPaymentPassDialog.
     */
    public void createPaymentDialog(Card card, boolean need_update_card){
        if(dialog != null && dialog.isShowing()){
            dialog.cancel();
        }

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_camera_service, null);

        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_camera_purchase = view.findViewById(R.id.tv_camera_purchase);
        TextView tv_save_camera_cost = view.findViewById(R.id.tv_save_camera_cost);
        TextView tv_payment_amount = view.findViewById(R.id.tv_payment_amount);
        TextView tv_view_more = view.findViewById(R.id.tv_view_more);


        tv_title.setText(getString(R.string.app_name)+" "+getString(R.string.camera_service));
        tv_view_more.setPaintFlags(tv_view_more.getPaintFlags()| Paint.UNDERLINE_TEXT_FLAG);

        double service_cost = serviceList.get(select_service_type).getPrice();

        String payment_method;
        double payment_amount;
        if(select_purchase_type == 0){
            int purchase_day = arr_purchase_day_value[select_purchase_day];
            payment_amount = lease_fee / purchase_day;
            payment_method = arr_purchase_type[select_purchase_type]+ "("+purchase_day+") | "+formatDecimal(lease_fee) +"/"+purchase_day+" =  $ " + formatDecimal(payment_amount);
        } else if (select_purchase_type == 1) {
            payment_amount = purchase_fee;
            payment_method = arr_purchase_type[select_purchase_type]+ " | $ " + formatDecimal(purchase_fee);
        } else {
            payment_amount = 0;
            payment_method = "$ 0";
        }

        // The service at index 0 is shown by name only, with no price after it.
        String service_fee = select_service_type == 0 ? arr_service_type[select_service_type] :
                arr_service_type[select_service_type] + " | $ " + formatDecimal(service_cost);

        tv_camera_purchase.setText(getString(R.string.camera_purchase)+" : " +payment_method);
        tv_save_camera_cost.setText(getString(R.string.storage_service_cost) +" : "+ service_fee);
        tv_payment_amount.setText(getString(R.string.payment_amount_this_month) +" : $ "+formatDecimal(payment_amount + service_cost));

        Button btn_purchase = view.findViewById(R.id.btn_purchase);
        btn_purchase.setOnClickListener(v -> {
            if(need_update_card) {
                reqServiceUpdate(card);
            } else {
                createPaymentPassDialog(card);
            }
        });

        // The policy dialog goes into mDialog, not the shared field, so the summary stays the
        // dialog that later code dismisses.
        tv_view_more.setOnClickListener(view1 -> {
            mDialog = new PolicyDialog(activity, userViewModel.getLanguage());
            mDialog.show();
        });

        dialogBuilder.setView(view);
        // The shared field now holds the summary, which the reqServiceUpdate callbacks dismiss
        // when the server answers.
        dialog = dialogBuilder.create();

        dialog.show();
    }

    /**
     * Shows the same summary plus the user's id and a password box; confirm logs in again with the
     * stored country code, phone number and entered password, and only a STATE_OK reply goes on to
     * reqServiceUpdate. An empty password shows a hint and focuses the box, and a failed login
     * shows the server message.
     */
    public void createPaymentPassDialog(Card card){
        if(dialog != null && dialog.isShowing()){
            dialog.cancel();
        }

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_camera_service_pass, null);

        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_camera_purchase = view.findViewById(R.id.tv_camera_purchase);
        TextView tv_save_camera_cost = view.findViewById(R.id.tv_save_camera_cost);
        TextView tv_payment_amount = view.findViewById(R.id.tv_payment_amount);
        TextView tv_id = view.findViewById(R.id.tv_id);

        EditText et_password = view.findViewById(R.id.et_password);
        TextView tv_find_password = view.findViewById(R.id.tv_find_password);
        Button btn_confirm = view.findViewById(R.id.btn_confirm);

        tv_title.setText(getString(R.string.app_name)+" "+getString(R.string.camera_service));

        double service_cost = serviceList.get(select_service_type).getPrice();

        String payment_method;
        double payment_amount;
        if(select_purchase_type == 0){
            int purchase_day = arr_purchase_day_value[select_purchase_day];
            payment_amount = lease_fee / purchase_day;
            payment_method = arr_purchase_type[select_purchase_type]+ "("+purchase_day+") | "+formatDecimal(lease_fee) +"/"+purchase_day+" =  $ " + formatDecimal(payment_amount);
        } else if (select_purchase_type == 1) {
            payment_amount = purchase_fee;
            payment_method = arr_purchase_type[select_purchase_type]+ " | $ " + formatDecimal(purchase_fee);
        } else {
            payment_amount = 0;
            payment_method = "$ 0";
        }

        String service_fee = select_service_type == 0 ? arr_service_type[select_service_type] :
                arr_service_type[select_service_type] + " | $ " + formatDecimal(service_cost);

        tv_camera_purchase.setText(getString(R.string.camera_purchase)+" : " +payment_method);
        tv_save_camera_cost.setText(getString(R.string.storage_service_cost) +" : "+ service_fee);
        tv_payment_amount.setText(getString(R.string.payment_amount_this_month) +" : $ "+formatDecimal(payment_amount + service_cost));
        User user = userViewModel.getUser().getValue();
        // Country code and phone are copied into locals so the reset-password intent and the login
        // call below use the same values.
        String country_no = user.getCountry_code();
        String phone_no = user.getPhone_number();
        tv_id.setText("ID : +"+user.getCountry_code()+" "+user.getPhone_number());

        et_password.setHint(getString(R.string.app_name)+" "+getString(R.string.password));
        // The reset screen gets the same country code and phone number, so the user does not type
        // them again.
        tv_find_password.setOnClickListener(v -> {
            Intent intent = new Intent(activity, PasswordResetActivity.class);
            intent.putExtra(INTENT_DATA.COUNTRY_NO, country_no);
            intent.putExtra(INTENT_DATA.PHONE_NO, phone_no);
            startActivity(intent);
        });
        btn_confirm.setOnClickListener(v -> {
            String password = et_password.getText().toString();
            if(TextUtils.isEmpty(password)){
                Toasty.info(activity,getString(R.string.msg_enter_password)).show();
                et_password.requestFocus();
            } else {
                userViewModel.loginUser(this,
                        country_no, phone_no, password, response -> {
                    if(response.getStatus() == MyResponse.STATE_OK){
                        reqServiceUpdate(card);
                    } else {
                        Toasty.info(activity,response.getMsg()).show();
                    }
                });

            }
        });

        dialogBuilder.setView(view);
        dialog = dialogBuilder.create();
        dialog.show();

    }

    /**
     * Sends the chosen plan. purchase_month is 0 for a purchase and otherwise the lease months
     * picked in arr_purchase_day_value, including when no camera charge is set; service_duration
     * is the month count, or -1 for the free service. In create mode it charges each item through
     * wstoreInapp and then records the service with createService; in update mode it calls
     * updateService with the card number and expiry.
     */
    public void reqServiceUpdate(Card card){
        int purchase_type = select_purchase_type;
        int purchase_month = purchase_type == 1 ? 0 : arr_purchase_day_value[select_purchase_day];
        int service_seq = serviceList.get(select_service_type).getId();
        int service_duration = select_service_duration > -1 ? arr_service_duration_value[select_service_duration] : select_service_duration;
        String cardno = card.getNumber();
        String mmyy = card.getMmyy();

        Logger.d(getClass(),"reqServiceUpdate / p_purchase_type :"+purchase_type+",p_purchase_month:"+purchase_month);

        if(mode == MODE_CREATE) {
            List<HashMap<String, String>> payList = new ArrayList<>();
            HashMap<String,String> cameraPay = new HashMap<>();
            // A purchase charges purchase_fee once, while a lease charges lease_fee divided by the
            // months on each occurrence, e.g. 120 / 6 = 20 over 6 occurrences.
            double _price = purchase_type == 1 ? purchase_fee : lease_fee / purchase_month;

            // Read again here because this method can be reached from a dialog after the field was
            // edited.
            if(binding.etWstoreId.getVisibility() == View.VISIBLE)wstore_id = binding.etWstoreId.getText().toString();
            if(need_camera_payment) {
                cameraPay.put("amount", formatDecimal(_price));
                cameraPay.put("cardNumber", cardno);
                cameraPay.put("expirationDate", mmyy);
                cameraPay.put("packageName", getPackageName());
                cameraPay.put("memberId", wstore_id);
                cameraPay.put("totalOccurrences", (purchase_type == 1 ? 1 : purchase_month) + "");
                cameraPay.put("itemName", "camera");
                cameraPay.put("email", "");
                cameraPay.put("startDate", "");
                payList.add(cameraPay);
            }

            Service service = serviceList.get(select_service_type);
            // Any service named "free", in any case, adds no charge; a paid one charges its price
            // on each occurrence for as many occurrences as its duration has months, e.g. 24.
            if(!service.getName().toLowerCase().equals("free")){
                HashMap<String, String> storagePay = new HashMap<>();
                storagePay.put("amount", "" + service.getPrice());
                storagePay.put("cardNumber", cardno);
                storagePay.put("expirationDate", mmyy);
                storagePay.put("packageName", getPackageName());
                storagePay.put("memberId", wstore_id);
                storagePay.put("totalOccurrences", "" + arr_service_duration_value[select_service_duration]);
                storagePay.put("itemName", "service");
                storagePay.put("email", "");
                storagePay.put("startDate", "");
                payList.add(storagePay);
            }

            userViewModel.wstoreInapp(this, payList, new MyResponseCallback() {
                @Override
                public void processExecute(MyResponse response) {
                    JSONObject body = response.getBody();
                    try {
                        // A msgInfo count of 1 together with a payInfo array counts as success;
                        // anything else shows the count as an error code.
                        int resultCode = body.getJSONObject("msgInfo").getInt("count");
                        if (resultCode == 1 && body.has("payInfo")) {
                            JSONObject payment_1st = null, payment_2nd = null;
                            JSONArray jsonArray = body.getJSONArray("payInfo");

                            // payInfo entries are mapped in order: the first is required and the
                            // second is kept only when present, so one or two payment records
                            // reach createService.
                            payment_1st = jsonArray.getJSONObject(0);
                            if (jsonArray.length() > 1) {
                                payment_2nd = jsonArray.getJSONObject(1);
                            }

                            HashMap<String, Object> payment_1st_data = new HashMap<>();
                            payment_1st_data.put("price", JsonUtil.getDouble(payment_1st, "sPrice"));
                            payment_1st_data.put("item_name", JsonUtil.getString(payment_1st, "itemName"));
                            payment_1st_data.put("subscription_id", JsonUtil.getString(payment_1st, "subscriptionId"));
                            payment_1st_data.put("trans_id", JsonUtil.getString(payment_1st, "transactionId"));
                            payment_1st_data.put("total_occurrences", JsonUtil.getInt(payment_1st, "totalOccurrences"));

                            HashMap<String, Object> payment_2nd_data = null;
                            if (payment_2nd != null) {
                                payment_2nd_data = new HashMap<>();
                                payment_2nd_data.put("price", JsonUtil.getDouble(payment_2nd, "sPrice"));
                                payment_2nd_data.put("item_name", JsonUtil.getString(payment_2nd, "itemName"));
                                payment_2nd_data.put("subscription_id", JsonUtil.getString(payment_2nd, "subscriptionId"));
                                payment_2nd_data.put("trans_id", JsonUtil.getString(payment_2nd, "transactionId"));
                                payment_2nd_data.put("total_occurrences", JsonUtil.getInt(payment_2nd, "totalOccurrences"));
                            }

                            // Writes the same form onCreate parses back: "PURCHASE", "LEASE(n)"
                            // such as "LEASE(6)", or an empty string when no camera charge is set.
                            String payment_str = purchase_type > -1 ? (purchase_type == 1 ? "PURCHASE" : "LEASE(" + purchase_month + ")") : "";

                            cameraViewModel.createService(activity,
                                    userViewModel.getUser().getValue().getUser_id(),
                                    camera_id, payment_str, purchase_month,
                                    service_seq, service_duration,
                                    wstore_id, payment_1st_data, payment_2nd_data, response1 -> {
                                        // Closes whichever dialog the shared field holds at reply
                                        // time, either the summary or the password dialog.
                                        dialog.dismiss();
                                        if (response1.getStatus() == MyResponse.STATE_OK) {
                                            // The verify flag is stored before the result dialog,
                                            // so it is set even if the user never taps confirm.
                                            userViewModel.getUserConfig().setBoolean("KEY_PREF_VERIFY", true);
                                            createNormalDialog(
                                                    R.string.payment_processing,
                                                    R.string.payment_completed_successfully, R.string.confirm,
                                                    (dialog -> {
                                                        dialog.dismiss();
                                                        // A logged-in user goes to the payment history for
                                                        // this camera, and a ServiceChangeEvent is posted so
                                                        // subscribers can reload; otherwise the flag is set
                                                        // again and the login screen opens.
                                                        if (userViewModel.getUser().getValue().isLogin()) {
                                                            Logger.d(getClass(), "move PaymentHistoryActivity");
                                                            Intent intent = new Intent(activity, PaymentHistoryActivity.class);
                                                            intent.putExtra(INTENT_DATA.CAMERA_ID, camera_id);
                                                            startActivityAndFinish(intent);

                                                            EventBus.getDefault().post(new ServiceChangeEvent());
                                                        } else {
                                                            userViewModel.getUserConfig().setBoolean("KEY_PREF_VERIFY", true);
                                                            Intent intent = new Intent(activity, LoginActivity.class);
                                                            startActivityAndFinish(intent);
                                                        }
                                                    })).show();
                                        } else {
                                            Toasty.error(activity, response1.getMsg()).show();
                                        }
                                    });

                        } else {
                            Toasty.error(activity, "errorCode:" + resultCode + ", Payment failed").show();
                        }
                    } catch (Exception e) {
                        Toasty.error(activity, e.getMessage()).show();
                    }
                }
            });
        } else {
            // Update mode passes the card straight to updateService; no member id or payment list
            // is built on this path.
            cameraViewModel.updateService(activity,
                    userViewModel.getUser().getValue().getUser_id(),
                    camera_id, service_seq, service_duration, cardno, mmyy, response -> {
                        dialog.dismiss();
                        if(response.getStatus() == MyResponse.STATE_OK) {
                            createNormalDialog(R.string.payment_processing,
                                    R.string.payment_completed_successfully, R.string.confirm, (dialog -> {
                                        dialog.dismiss();
                                        if (userViewModel.getUser().getValue().isLogin()) {
                                            Logger.d(getClass(), "move PaymentHistoryActivity");
                                            Intent intent = new Intent(activity, PaymentHistoryActivity.class);
                                            intent.putExtra(INTENT_DATA.CAMERA_ID, camera_id);
                                            startActivityAndFinish(intent);

                                            EventBus.getDefault().post(new ServiceChangeEvent());
                                        } else {
                                            userViewModel.getUserConfig().setBoolean("KEY_PREF_VERIFY", true);
                                            Intent intent = new Intent(activity, LoginActivity.class);
                                            startActivityAndFinish(intent);
                                        }
                                    })).show();
                        } else {
                            Toasty.error(activity, response.getMsg()).show();
                        }
            });
        }
    }

    /**
     * Requests the service list and, on STATE_OK, appends a Service for each entry in "list" to
     * origin_serviceList, then derives serviceList and its labels, selects the service to show,
     * and redraws the totals. An empty or missing list closes the screen, a JSON error shows its
     * message, and a failed status shows the server message.
     */
    public void getServiceListData(){
        cameraViewModel.getServiceList(activity, response -> {
            if(response.getStatus() == MyResponse.STATE_OK) {
                try {
                    JSONObject body = response.getBody();

                    if(body.has("list") && body.getJSONArray("list").length() > 0){
                        JSONArray jsonArray = body.getJSONArray("list");
                        Service item;
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonBody = jsonArray.getJSONObject(i);
                            int id = JsonUtil.getInt(jsonBody, "service_pk");
                            String name = JsonUtil.getString(jsonBody, "service_name");
                            double price = JsonUtil.getDouble(jsonBody, "price");
                            int size = JsonUtil.getInt(jsonBody, "total_available_day");
                            item = new Service(id, name, size, price);
                            origin_serviceList.add(item);
                            Logger.d(getClass(),"service_pk:"+ id + ", current_service_seq :"+current_service_seq);
                        }

                        // Fees are read from the response only outside update mode, because
                        // onCreate has already rebuilt lease_fee from the saved payment.
                        if(mode != MODE_UPDATE){
                            lease_fee = JsonUtil.getInt(body, "camera_purchase_fee");
                            purchase_fee = JsonUtil.getInt(body, "camera_lease_fee");
                        }

                        serviceList = new ArrayList<>(origin_serviceList);
                        // Same rule as the purchase method picker: for a lease or no camera charge
                        // the first service is left out, so every index below is relative to the
                        // shortened list.
                        if(select_purchase_type == 0 || select_purchase_type == -1){
                            serviceList.remove(0);
                        }

                        arr_service_type = new String[serviceList.size()];
                        for(int i =0;i<serviceList.size();i++){
                            arr_service_type[i] = serviceList.get(i).getName();
                            // In update mode the entry whose id matches current_service_seq
                            // becomes the selection; if none matches, select_service_type stays 0.
                            if(mode == MODE_UPDATE && serviceList.get(i).getId() == current_service_seq){
                                select_service_type = i;
                            }
                        }

                        // Runs after the labels exist, since both selectServiceType and calFee
                        // index arr_service_type or serviceList with select_service_type.
                        selectServiceType();

                        Logger.d(getClass(),"purchase_fee:"+purchase_fee + " , lease_fee:"+lease_fee);
                        calFee();
                    } else {
                        Toasty.error(activity, "Service does not exist").show();
                        finish();
                    }
                } catch (JSONException e){
                    Toasty.error(activity, e.getMessage()).show();
                }
            } else {
                Toasty.error(activity, response.getMsg()).show();
            }
        });
    }

    /**
     * Sets every label from the resources and the selection state; it reads camera_name and the
     * indices parsed in onCreate, so their values decide which button texts appear.
     */
    @Override
    public void initText() {
        getSupportActionBar().setTitle(R.string.service_selection);

        // From Android N the flag overload of fromHtml is used; older versions fall back to the
        // single-argument call.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.tvPurchaseTypeTitle.setText(Html.fromHtml(getString(R.string.please_select_service_type, camera_name), Html.FROM_HTML_MODE_LEGACY));
        } else {
            //noinspection deprecation
            binding.tvPurchaseTypeTitle.setText(Html.fromHtml(getString(R.string.please_select_service_type, camera_name)));
        }

        binding.tvPurchaseMethod.setText(R.string.purchase_method);

        // The method label is set only when a type is chosen, so it stays blank while the camera
        // charge is -1.
        if(select_purchase_type > -1){
            binding.btnPurchaseMethod.setText(arr_purchase_type[select_purchase_type]);
        }

        if(select_purchase_type == 0){
            binding.btnPurchaseDay.setText(arr_purchase_day[select_purchase_day]);
        }

        binding.tvPurchaseMethodGuide.setText(R.string.purchase_method_guide);
        binding.tvSelectServiceType.setText(R.string.select_service_type);
        binding.tvSelectServiceTypeGuide.setText(R.string.select_service_type_guide);
        binding.tvSelectDuration.setText(R.string.select_duration);

        // Here the free state is keyed on index 0, whereas selectServiceType keys it on the
        // service with id 1.
        if(select_service_type == 0){
            binding.btnSelectDuration.setText("Free");
            binding.btnSelectDuration.setEnabled(false);
        } else {
            binding.btnSelectDuration.setText(arr_service_duration[select_service_duration]);
            binding.btnSelectDuration.setEnabled(true);
        }

        binding.tvSelectDurationGuide.setText(R.string.select_duration_guide);
        binding.tvCameraPurchase.setText(R.string.camera_purchase);
        binding.tvServiceFee.setText(R.string.service_fee);
        binding.tvTotalAmountDue.setText(R.string.total_amount_due);
        binding.tvServiceChargesGuide.setText(R.string.service_charges_guide);
        binding.tvPaymentCardRegistration.setText(R.string.payment_card_registration);

        // The day number is passed as text into the agreement format string.
        binding.cbAgreePayment.setText(getString(R.string.agree_payment_guide, service_payment_day + ""));

        binding.btnMakePayment.setText(R.string.make_payment);
        binding.tvAcceptableCard.setText(R.string.acceptable_card);
    }

    /**
     * Dismisses both dialogs before the activity finishes, so none is left showing for an activity
     * that is going away.
     */
    @Override
    public void finish() {
        if(dialog != null && dialog.isShowing()){
            dialog.dismiss();
        }

        if(mDialog != null && mDialog.isShowing()){
            mDialog.dismiss();
        }

        super.finish();
    }

    /**
     * Redraws the on-screen amounts with the same camera rule as the summary dialogs: e.g. a
     * purchase_fee of 300 with a service price of 10 shows "$ 300", "$ 10" and "$ 310", and no
     * camera charge shows "$ 0". It reads serviceList at select_service_type, so it needs the list
     * loaded.
     */
    public void calFee(){
        double camera_amount = 0;
        double service_amount = serviceList.get(select_service_type).getPrice();

        String camera_payment;
        if(select_purchase_type == 0) {
            int purchase_day = arr_purchase_day_value[select_purchase_day];
            camera_amount = lease_fee / purchase_day;
            camera_payment =formatDecimal(lease_fee) +"/"+purchase_day+" =  $ " + formatDecimal(camera_amount);

        } else if(select_purchase_type == 1){
            camera_amount = purchase_fee;
            camera_payment ="$ " + formatDecimal(purchase_fee);
        } else {
            camera_payment = "$ "+ formatDecimal(camera_amount);
        }
        binding.tvCameraPurchaseNum.setText(camera_payment);
        binding.tvServiceFeeNum.setText("$ " + formatDecimal(service_amount));
        binding.tvTotalAmountDueNum.setText("$ "+(formatDecimal(camera_amount+service_amount)));
    }

    /**
     * Prints up to five decimal places with trailing zeros dropped, e.g. 20.0 gives "20" and
     * 33.333333 gives "33.33333", using DecimalFormat's default half-even rounding and the default
     * locale's separators.
     */
    public String formatDecimal(double num){
        return new DecimalFormat("#.#####").format(num);
    }
}
