/*
 * Holds the signed-in user and the cellular-data setting as LiveData read from UserConfig, and
 * turns member, alarm, customer-center and in-app purchase requests into Retrofit calls. Each
 * request method builds a HashMap of parameters and logs it as JSON, removing passwords, pins and
 * tokens from a copy first. It then creates a service interface from the injected Retrofit and
 * enqueues the call, so results arrive asynchronously through the MyResponseCallback wrapped in
 * MyCallBack. Several requests read shared state: the cached User for the user id, and the stored
 * language, which is narrowed to en, ko, ja or zh before it is sent. The in-app call alone goes
 * through a second Retrofit, built on first use against a separate base URL.
 */
package com.calronix.round_ai.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calronix.round_ai.MyApplication;
import com.calronix.round_ai.api.MyCallBack;
import com.calronix.round_ai.api.MyJsonConverterFactory;
import com.calronix.round_ai.api.MyResponseCallback;
import com.calronix.round_ai.api.service.CustomerCenterService;
import com.calronix.round_ai.api.service.MemberService;
import com.calronix.round_ai.api.service.WstoreService;
import com.calronix.round_ai.model.User;
import com.calronix.round_ai.utils.DeviceInfo;
import com.calronix.round_ai.utils.Logger;
import com.calronix.round_ai.utils.UserConfig;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONObject;

import retrofit2.Retrofit;

@Singleton
public class UserViewModel extends AndroidViewModel {

    /**
     * Cached User built from UserConfig. reqAddCameraUser, getQnaList and createQna read its user
     * id, so it has to be filled by refreshUserdata before those calls; the constructor does this.
     */
    private MutableLiveData<User> userData = new MutableLiveData<>();
    /**
     * Cellular-data preference, which defaults to true when KEY_PREF_CELLULAR was never stored.
     * setCellular changes only this LiveData, not the stored preference.
     */
    private MutableLiveData<Boolean> cellularData = new MutableLiveData<>();

    /**
     * Both constructor and field injection target this field and userConfig. The generated factory
     * assigns them twice, and UserViewModel_MembersInjector writes them directly, so they cannot
     * be private.
     */
    @Inject
    Retrofit retrofit;

    @Inject
    UserConfig userConfig;

    /**
     * Null until wstoreInapp first runs; after that it is reused for every in-app call.
     */
    private Retrofit wstore_retrofit;

    @Inject
    public UserViewModel(Application application, Retrofit retrofit, UserConfig userConfig) {
        // userConfig is assigned before the two refresh calls because both read from it. The
        // refreshes use LiveData.setValue, so construction has to happen on the main thread.
        super(application);
        this.retrofit = retrofit;
        this.userConfig = userConfig;
        refreshUserdata();
        refreshCellularData();
    }

    /**
     * Rebuilds the User from stored preferences and publishes it to observers of getUser. Like
     * every setValue call, this must run on the main thread.
     */
    public void refreshUserdata(){
        this.userData.setValue(userConfig.createUser());
    }

    public void refreshCellularData(){
        this.cellularData.setValue(userConfig.getBoolean("KEY_PREF_CELLULAR",true));
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    public UserConfig getUserConfig() {
        return userConfig;
    }

    public LiveData<User> getUser() {
        return userData;
    }

    /**
     * Returns the stored KEY_PREF_LANGUAGE. Only when none is stored does it fall back to the
     * device language, narrowed by getCurrentLocale. A stored value comes back unchanged, which is
     * why the request methods still check it against en, ko, ja and zh.
     */
    public String getLanguage(){
        return userConfig.getString("KEY_PREF_LANGUAGE",getCurrentLocale(getApplication()));
    }

    public LiveData<Boolean> getCellular(){
        return cellularData;
    }

    public void setCellular(boolean isCellular){
        this.cellularData.setValue(isCellular);
    }

    /**
     * Applies the chosen language to this activity's resources; an empty string leaves the
     * configuration untouched. The Configuration from getResources is changed in place and then
     * pushed back with the current display metrics, so resources loaded afterwards use that
     * language.
     */
    public void initLanguage(Activity activity){
        String lang = getLanguage();
        if(!TextUtils.isEmpty(lang)){
            DisplayMetrics dm = activity.getResources().getDisplayMetrics();
            Configuration conf = activity.getResources().getConfiguration();
            conf.setLocale(new Locale(lang));
            activity.getResources().updateConfiguration(conf,dm);
        }
    }

    /**
     * Sends the number pair plus the stored push token, or an empty string if none is stored. The
     * map holds nothing secret, so it is logged whole.
     */
    public void checkMember(Activity activity, String international_number, String phone_number, MyResponseCallback callback){
        MemberService service = retrofit.create(MemberService.class);

        HashMap<String, Object> params = new HashMap<>();
        params.put("international_number" ,international_number);
        params.put("phone_number", phone_number);
        params.put("push_token", getUserConfig().getString("KEY_PREF_PUSH_TOKEN",""));

        Logger.d(getClass(),"api param::"+new JSONObject(params).toString());
        service.checkMember(params).enqueue(new MyCallBack<>(activity, callback));
    }

    /**
     * Registers a member with the number pair and password. It also sends a device_info sub-map
     * (lower-cased Wi-Fi MAC, Android release, fixed app version string), the push token, the
     * package name and a language limited to the four supported codes.
     */
    public void insertUser(Activity activity, String international_number, String phone_number, String password, MyResponseCallback callback){
        MemberService service = retrofit.create(MemberService.class);

        HashMap<String, Object> params = new HashMap<>();
        params.put("international_number" ,international_number);
        params.put("phone_number", phone_number);
        params.put("pass", password);

        HashMap<String, String> device_info = new HashMap<>();
        device_info.put("mac", DeviceInfo.getInfo(activity).getWifiMacAddress().toLowerCase());
        device_info.put("os_version", Build.VERSION.RELEASE);
        device_info.put("app_version", "1.0.25");
        params.put("device_info", device_info);

        params.put("push_token", getUserConfig().getString("KEY_PREF_PUSH_TOKEN",""));
        params.put("package_name", activity.getPackageName());
        String lang = getLanguage();
        // For example, a stored language of fr is not in the list, so lang becomes en, while ko is
        // sent as ko.
        List<String> lang_list = Arrays.asList("en", "ko", "ja", "zh");
        if(!lang_list.contains(lang)){
            lang = "en";
        }
        params.put("lang", lang);

        // keep the password out of the log
        HashMap<String, Object> logParams = new HashMap<>(params);
        // The removal is made on the copy, so the request body still carries the password. The
        // copy is shallow, so device_info is shared by both maps and is only read from here on.
        logParams.remove("pass");
        Logger.d(getClass(),"api param::"+new JSONObject(logParams).toString());
        service.registerMember(params).enqueue(new MyCallBack<>(activity, callback));
    }

    /**
     * Builds the same parameter map as insertUser, including device data, push token, package name
     * and narrowed language, but posts it to the login endpoint.
     */
    public void loginUser(Activity activity, String international_number, String phone_number, String password, MyResponseCallback callback){
        MemberService service = retrofit.create(MemberService.class);

        HashMap<String, Object> params = new HashMap<>();
        params.put("international_number" ,international_number);
        params.put("phone_number", phone_number);
        params.put("pass", password);

        HashMap<String, String> device_info = new HashMap<>();
        device_info.put("mac", DeviceInfo.getInfo(activity).getWifiMacAddress().toLowerCase());
        device_info.put("os_version", Build.VERSION.RELEASE);
        device_info.put("app_version", "1.0.25");
        params.put("device_info", device_info);

        params.put("push_token", getUserConfig().getString("KEY_PREF_PUSH_TOKEN",""));
        params.put("package_name", activity.getPackageName());
        String lang = getLanguage();
        List<String> lang_list = Arrays.asList("en", "ko", "ja", "zh");
        if(!lang_list.contains(lang)){
            lang = "en";
        }
        params.put("lang", lang);


        // keep the password out of the log
        HashMap<String, Object> logParams = new HashMap<>(params);
        logParams.remove("pass");
        Logger.d(getClass(),"api param::"+new JSONObject(logParams).toString());
        service.login(params).enqueue(new MyCallBack<>(activity, callback));
    }

    /**
     * Sends the new password under new_pass, with no old password or device data. new_pass is
     * stripped only from the logged copy.
     */
    public void changePassword(Activity activity, String international_number, String phone_number, String new_password,
                               MyResponseCallback callback){
        MemberService service = retrofit.create(MemberService.class);

        HashMap<String, Object> params = new HashMap<>();
        params.put("international_number" ,international_number);
        params.put("phone_number", phone_number);
        params.put("new_pass", new_password);

        // keep the password out of the log
        HashMap<String, Object> logParams = new HashMap<>(params);
        logParams.remove("new_pass");
        Logger.d(getClass(),"api param::"+new JSONObject(logParams).toString());
        service.changePassword(params).enqueue(new MyCallBack<>(activity, callback));
    }

    /**
     * Takes the user id from the cached User rather than from a parameter, so it reflects the last
     * refreshUserdata call.
     */
    public void reqAddCameraUser(Activity activity, String camera_id, MyResponseCallback callback){
        MemberService service = retrofit.create(MemberService.class);

        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id" ,userData.getValue().getUser_id());
        params.put("camera_id", camera_id);

        Logger.d(getClass(),"api param::"+new JSONObject(params).toString());
        service.reqAddCameraUser(params).enqueue(new MyCallBack<>(activity, callback));
    }

    /**
     * Reads the primary language of the context's configuration: from Android N onward the first
     * entry of the locale list, before that the single legacy locale field. Any result other than
     * en, ja, ko or zh becomes en. For example, a device set to de returns en, and one set to ja
     * returns ja.
     */
    public String getCurrentLocale(Context context){
        String locale = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = context.getResources().getConfiguration().getLocales().get(0).getLanguage();
        } else {
            locale = context.getResources().getConfiguration().locale.getLanguage();
        }
        // only English, Japanese, Korean and Chinese are supported; anything else falls back to English
        if(locale == null || !(locale.equals(Locale.ENGLISH.getLanguage())
                || locale.equals(Locale.JAPAN.getLanguage())
                || locale.equals(Locale.KOREAN.getLanguage())
                || locale.equals(Locale.CHINESE.getLanguage()))){
            locale = Locale.ENGLISH.getLanguage();
        }
        return locale;
    }

    /**
     * Fetches alarm settings for the user_id passed in, not for the cached User.
     */
    public void getUserPushAlarm(Context context, String user_id, MyResponseCallback callback){
        MemberService service = retrofit.create(MemberService.class);

        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id" ,user_id);

        Logger.d(getClass(),"api param::"+new JSONObject(params).toString());
        service.getUserPushAlarm(params).enqueue(new MyCallBack<>(context, callback));
    }

    /**
     * Booleans go out as 1 or 0; for example, push on and motion off send push_alarm 1 and
     * motion_alarm 0. This method, setUserCameraOffAlarm and setUserPushAlarm all post to the same
     * setUserPushAlarm endpoint and differ only in which flag keys the map holds.
     */
    public void setUserMotionAlarm(Context context, String user_id, boolean push_alarm, boolean motion_alarm, MyResponseCallback callback){
        MemberService service = retrofit.create(MemberService.class);

        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id" ,user_id);
        params.put("push_alarm", push_alarm ? 1 : 0);
        params.put("motion_alarm", motion_alarm ? 1 : 0);

        Logger.d(getClass(),"api param::"+new JSONObject(params).toString());
        service.setUserPushAlarm(params).enqueue(new MyCallBack<>(context, callback));
    }

    /**
     * Same endpoint and encoding as setUserMotionAlarm, with camera_off_alarm in place of
     * motion_alarm.
     */
    public void setUserCameraOffAlarm(Context context, String user_id, boolean push_alarm, boolean camera_off_alarm, MyResponseCallback callback){
        MemberService service = retrofit.create(MemberService.class);

        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id" ,user_id);
        params.put("push_alarm", push_alarm ? 1 : 0);
        params.put("camera_off_alarm", camera_off_alarm ? 1 : 0);

        Logger.d(getClass(),"api param::"+new JSONObject(params).toString());
        service.setUserPushAlarm(params).enqueue(new MyCallBack<>(context, callback));
    }

    /**
     * Sends only push_alarm, leaving the other alarm flags out of the request.
     */
    public void setUserPushAlarm(Context context, String user_id, boolean push_alarm, MyResponseCallback callback){
        MemberService service = retrofit.create(MemberService.class);

        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id" ,user_id);
        params.put("push_alarm", push_alarm ? 1 : 0);

        Logger.d(getClass(),"api param::"+new JSONObject(params).toString());
        service.setUserPushAlarm(params).enqueue(new MyCallBack<>(context, callback));
    }

    /**
     * Posts the subscription list under subInfo to the in-app service. The application context is
     * cast to MyApplication to get its OkHttp client, so the context passed in must belong to this
     * app. The map is logged through HashMap.toString rather than as JSON.
     */
    public void wstoreInapp(Context context, List<HashMap<String, String>> subInfoList, MyResponseCallback callback){
        MyApplication myApplication = (MyApplication)context.getApplicationContext();
        // Built once and kept, so later calls reuse the first client even if a different context
        // is passed.
        if(wstore_retrofit == null){
            wstore_retrofit = new Retrofit.Builder()
                    .baseUrl(MyApplication.WstoreInappUrl)
                    .addConverterFactory(MyJsonConverterFactory.create())
                    .client(myApplication.createOkHttpClient())
                    .build();
        }

        WstoreService service = wstore_retrofit.create(WstoreService.class);

        HashMap<String, Object> params = new HashMap<>();
        params.put("subInfo", subInfoList);

        Logger.d(getClass(), "param:"+params);

        service.inapp(params).enqueue(new MyCallBack<>(context, callback));
    }

    /**
     * Sends only the token and, unlike most requests here, logs nothing.
     */
    public void reqMaintainAuth(Activity activity, String token, MyResponseCallback callback){
        MemberService service = retrofit.create(MemberService.class);

        HashMap<String, Object> params = new HashMap<>();
        params.put("token", token);

        service.setMaintainAuth(params).enqueue(new MyCallBack<>(activity, callback));
    }


    /**
     * Login variant that adds the stored auth token, read and decrypted from KEY_PREF_AUTH_TOKEN
     * with an empty default, to the same map that loginUser builds. Both pass and token are
     * removed from the logged copy.
     */
    public void authLoginUser(Activity activity, String international_number, String phone_number, String password, MyResponseCallback callback){
        MemberService service = retrofit.create(MemberService.class);

        HashMap<String, Object> params = new HashMap<>();
        params.put("international_number" ,international_number);
        params.put("phone_number", phone_number);
        params.put("pass", password);

        HashMap<String, String> device_info = new HashMap<>();
        device_info.put("mac", DeviceInfo.getInfo(activity).getWifiMacAddress().toLowerCase());
        device_info.put("os_version", Build.VERSION.RELEASE);
        device_info.put("app_version", "1.0.25");
        params.put("device_info", device_info);

        params.put("push_token", getUserConfig().getString("KEY_PREF_PUSH_TOKEN",""));
        params.put("token", getUserConfig().getDecryptString("KEY_PREF_AUTH_TOKEN",""));
        params.put("package_name", activity.getPackageName());
        String lang = getLanguage();
        List<String> lang_list = Arrays.asList("en", "ko", "ja", "zh");
        if(!lang_list.contains(lang)){
            lang = "en";
        }
        params.put("lang", lang);


        // keep the password and auth token out of the log
        HashMap<String, Object> logParams = new HashMap<>(params);
        logParams.remove("pass");
        logParams.remove("token");
        Logger.d(getClass(),"api param::"+new JSONObject(logParams).toString());
        service.authLogin(params).enqueue(new MyCallBack<>(activity, callback));
    }

    /**
     * Sends the given token to the logout endpoint without logging it.
     */
    public void reqLogout(Activity activity, String token, MyResponseCallback callback){
        MemberService service = retrofit.create(MemberService.class);

        HashMap<String, Object> params = new HashMap<>();
        params.put("token", token);

        service.logout(params).enqueue(new MyCallBack<>(activity, callback));
    }

    /**
     * Sends only the language, under the key locale instead of lang, narrowed to the four
     * supported codes.
     */
    public void getFaqTypeList(Context context, MyResponseCallback callback){
        CustomerCenterService service = retrofit.create(CustomerCenterService.class);

        HashMap<String, Object> params = new HashMap<>();
        String lang = getLanguage();
        List<String> lang_list = Arrays.asList("en", "ko", "ja", "zh");
        if(!lang_list.contains(lang)){
            lang = "en";
        }
        params.put("locale", lang);

        Logger.d(getClass(),"api param::"+new JSONObject(params).toString());
        service.getFaqTypeList(params).enqueue(new MyCallBack<>(context, callback));
    }

    /**
     * page, row and faq_type pass through unchanged, and locale is chosen the same way as in
     * getFaqTypeList.
     */
    public void getFaqList(Context context, int page, int row, String faq_type, MyResponseCallback callback){
        CustomerCenterService service = retrofit.create(CustomerCenterService.class);

        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("row", row);
        params.put("faq_type", faq_type);
        String lang = getLanguage();
        List<String> lang_list = Arrays.asList("en", "ko", "ja", "zh");
        if(!lang_list.contains(lang)){
            lang = "en";
        }
        params.put("locale", lang);

        Logger.d(getClass(),"api param::"+new JSONObject(params).toString());
        service.getFaqList(params).enqueue(new MyCallBack<>(context, callback));
    }

    /**
     * Lists questions for the cached user, so userData must hold a User, as set in the
     * constructor.
     */
    public void getQnaList(Context context, int page, int row, MyResponseCallback callback){
        CustomerCenterService service = retrofit.create(CustomerCenterService.class);

        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("row", row);
        params.put("user_id", userData.getValue().getUser_id());

        Logger.d(getClass(),"api param::"+new JSONObject(params).toString());
        service.getQnaList(params).enqueue(new MyCallBack<>(context, callback));
    }

    /**
     * Same locale-only request as getFaqTypeList, sent to the QnA type endpoint.
     */
    public void getQnaTypeList(Context context, MyResponseCallback callback){
        CustomerCenterService service = retrofit.create(CustomerCenterService.class);

        HashMap<String, Object> params = new HashMap<>();
        String lang = getLanguage();
        List<String> lang_list = Arrays.asList("en", "ko", "ja", "zh");
        if(!lang_list.contains(lang)){
            lang = "en";
        }
        params.put("locale", lang);

        Logger.d(getClass(),"api param::"+new JSONObject(params).toString());
        service.getQnaTypeList(params).enqueue(new MyCallBack<>(context, callback));
    }

    /**
     * The cached user id goes under sequence_user_information, while the number and email come
     * from the arguments and can differ from the stored user. qna_code is sent as an int.
     */
    public void createQna(Context context, String international_num, String phone_number, String email, int qna_code,
                          String title, String content, MyResponseCallback callback){
        CustomerCenterService service = retrofit.create(CustomerCenterService.class);

        HashMap<String, Object> params = new HashMap<>();

        params.put("sequence_user_information", userData.getValue().getUser_id());
        params.put("international_number", international_num);
        params.put("phone_number", phone_number);
        params.put("email", email);
        params.put("qna_code", qna_code);
        params.put("title", title);
        params.put("content", content);

        Logger.d(getClass(),"api param::"+new JSONObject(params).toString());
        service.createQna(params).enqueue(new MyCallBack<>(context, callback));
    }

    /**
     * Sends just the number pair to verifyAuth; checkVerifyAuth sends the same pair with a pin
     * added.
     */
    public void verifyAuth(Activity activity, String international_number, String phone_number, MyResponseCallback callback){
        MemberService service = retrofit.create(MemberService.class);

        HashMap<String, Object> params = new HashMap<>();
        params.put("international_number" ,international_number);
        params.put("phone_number", phone_number);

        Logger.d(getClass(),"api param::"+new JSONObject(params).toString());
        service.verifyAuth(params).enqueue(new MyCallBack<>(activity, callback));
    }

    public void checkVerifyAuth(Activity activity, String international_number, String phone_number, String pin,
                          MyResponseCallback callback){
        MemberService service = retrofit.create(MemberService.class);

        HashMap<String, Object> params = new HashMap<>();
        params.put("international_number" ,international_number);
        params.put("phone_number", phone_number);
        params.put("pin", pin);

        // keep the verification pin out of the log
        HashMap<String, Object> logParams = new HashMap<>(params);
        // The pin is removed only from the logged copy, and the request still carries it.
        logParams.remove("pin");
        Logger.d(getClass(),"api param::"+new JSONObject(logParams).toString());
        service.checkVerifyAuth(params).enqueue(new MyCallBack<>(activity, callback));
    }

}
