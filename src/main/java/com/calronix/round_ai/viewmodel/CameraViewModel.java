/*
 * Acts as the app's camera data hub. It builds a request map for each camera, stream, recording,
 * motion-log and service endpoint and sends it asynchronously through a Retrofit proxy wrapped in
 * MyCallBack. Three methods, the two getCameraList overloads and setCameraOrder, parse the
 * server's "list" array into Camera objects and publish the result through the cameraList
 * LiveData. When an entry's id matches the current selection, they also replace selectedCamera
 * with the fresh object. Every other request hands its response straight to the caller's
 * MyResponseCallback without touching shared state. getCamera(String) and getSelectedCamera only
 * read back what the last completed list request published.
 */
package com.calronix.round_ai.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calronix.round_ai.R;
import com.calronix.round_ai.api.MyCallBack;
import com.calronix.round_ai.api.MyResponse;
import com.calronix.round_ai.api.MyResponseCallback;
import com.calronix.round_ai.api.service.CameraService;
import com.calronix.round_ai.api.service.StreamService;
import com.calronix.round_ai.model.Camera;
import com.calronix.round_ai.utils.DateUtils;
import com.calronix.round_ai.utils.JsonUtil;
import com.calronix.round_ai.utils.Logger;
import com.calronix.round_ai.utils.StringUtil;
import com.calronix.round_ai.utils.UserConfig;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;

/**
 * When obtained through the injector, one shared instance holds cameraList and selectedCamera for
 * every screen that injects it. clear() swaps in fresh, empty holders and setSelectedCamera
 * replaces the selection; otherwise the state lives as long as that instance.
 */
@Singleton
public class CameraViewModel extends AndroidViewModel {

    /**
     * Each request method calls retrofit.create on this instance to get a CameraService or
     * StreamService proxy before building its parameter map.
     */
    @Inject
    Retrofit retrofit;
    @Inject
    UserConfig userConfig;

    /**
     * Holds the last camera list parsed from a "list" response. getCameraList and setCameraOrder
     * replace it as a whole, and getCamera(String) searches it synchronously.
     */
    private MutableLiveData<List<Camera>> cameraList = new MutableLiveData<>();
    /**
     * The currently chosen camera. setSelectedCamera sets it directly, and the list parsers swap
     * in a freshly parsed object whenever an entry's id equals the selected id.
     */
    private MutableLiveData<Camera> selectedCamera = new MutableLiveData<>();

    /**
     * The constructor assigns retrofit and userConfig itself, so both fields are set as soon as
     * the object exists, not only after member injection has run.
     */
    @Inject
    public CameraViewModel(@NonNull Application application, @NonNull Retrofit retrofit, @NonNull UserConfig userConfig) {
        super(application);
        this.retrofit = retrofit;
        this.userConfig = userConfig;
    }

    /**
     * Replaces both holders with new MutableLiveData objects instead of resetting their values.
     * Observers registered on the old objects stay attached to them and receive no later updates,
     * so screens must call getCameraList() or getSelectedCameraData() again and re-observe after
     * clear(). A request still in flight reads the field when its response arrives, so it writes
     * into the new holder.
     */
    public void clear() {
        cameraList = new MutableLiveData<>();
        selectedCamera = new MutableLiveData<>();
    }

    /**
     * Exposes the current holder as read-only LiveData. clear() swaps the underlying object, so a
     * reference returned here only stays live until the next clear().
     */
    public LiveData<List<Camera>> getCameraList() {
        return cameraList;
    }

    /**
     * 장치 목록을 가져온다
     * @param context
     */
    public void getCameraList(@NonNull final Context context, @NonNull final String userId) {
        // Each call creates its own CameraService proxy; every request method in this class does
        // the same rather than sharing a cached proxy.
        CameraService service = retrofit.create(CameraService.class);
        HashMap<String, Object> param = new HashMap<>();
        // The request body is the single key user_id. The map is also rendered through JSONObject
        // for the debug log only.
        param.put("user_id", userId);
        Logger.d(getClass(), "api param::" + new JSONObject(param).toString());
        // The lambda runs when MyCallBack delivers a response. Whatever the outcome, it ends by
        // publishing a list, so observers of cameraList are notified after failures as well as
        // successes.
        service.getCameraList(param).enqueue(new MyCallBack<>(context, response -> {
            // Starts empty, so a non-OK status, a missing "list" key, an empty array or a
            // JSONException before the first item all end with an empty list being published.
            List<Camera> list = new ArrayList<>();
            if (response.getStatus() == MyResponse.STATE_OK) {
                try {
                    JSONObject response_body = response.getBody();
                    // Both checks must pass before anything is parsed; a body with "list": []
                    // skips straight to publishing the empty list.
                    if(response_body.has("list")) {
                        if (response_body.getJSONArray("list").length() > 0) {
                            JSONArray array = response_body.getJSONArray("list");
                            String title = "";
                            String selected_s_no = "";
                            // The selected id is read once, before the loop, so every entry is
                            // compared against the selection as it stood when the response
                            // arrived. getValue() is null until something has been selected, and
                            // then selected_s_no stays empty and no entry can match.
                            if (selectedCamera != null && selectedCamera.getValue() != null) {
                                selected_s_no = selectedCamera.getValue().getId();
                            }
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject camera_json = array.getJSONObject(i);
                                title = JsonUtil.getString(camera_json,"name");
                                String s_no = JsonUtil.getString(camera_json,"id");
                                // reg_date is read as "yyyy-MM-dd HH:mm:ss.SSS" and handed to
                                // DateUtils.utoToLocalTime, which is asked for "yyyy.MM.dd". What
                                // a missing or malformed value turns into is up to that helper.
                                String reg_date = DateUtils.utoToLocalTime(JsonUtil.getString(camera_json,"reg_date"),"yyyy-MM-dd HH:mm:ss.SSS","yyyy.MM.dd");
                                String camera_url = JsonUtil.getString(camera_json,"live_stream_url");
                                int service_type = JsonUtil.getInt(camera_json,"service");
                                String device_location =  JsonUtil.getString(camera_json,"title");
                                // The third argument is the fallback given to JsonUtil.getInt: -1
                                // for benefit_check, motion_alarm and live_status, and 0 for the
                                // "location" value stored as stream_profile_size. service and the
                                // string fields rely on JsonUtil's own defaults.
                                int benefit_check = JsonUtil.getInt(camera_json,"benefit_check",-1);
                                String benefit_name = JsonUtil.getString(camera_json,"service_name");
                                int motion_alarm = JsonUtil.getInt(camera_json,"motion_alarm",-1);
                                int status = JsonUtil.getInt(camera_json,"live_status",-1);
                                int stream_profile_size = JsonUtil.getInt(camera_json,"location",0);
                                // The arguments are positional. The JSON "title" goes first as
                                // device_location and "name" second as title. The loop index i,
                                // the entry's position in the server array, is passed as well, and
                                // the user id comes from the method argument, not from the JSON.
                                Camera one = new Camera(device_location, title, s_no, userId, reg_date, camera_url, service_type, i, stream_profile_size, benefit_check ,benefit_name, motion_alarm, status);
                                // Worked case: the selection id is "A" and the server list is [B,
                                // A]. At i = 1 the new A object replaces the selection, so
                                // observers of getSelectedCameraData() get its refreshed fields.
                                // If no entry matches, the old selection stays as it was, even
                                // when that camera is no longer in the list.
                                if (!TextUtils.isEmpty(selected_s_no) && selected_s_no.equals(s_no)) {
                                    Logger.d(getClass(),"camera update/selected_camera");
                                    selectedCamera.setValue(one);
                                }
                                list.add(one);
                            }
                        }
                    }
                } catch (JSONException e) {
                    Toasty.error(context, e.getMessage()).show();
                }
            } else {
                // On a non-OK status the server's message is toasted and an empty list is still
                // published below, replacing whatever list observers were showing.
                Toasty.error(context, response.getMsg()).show();
            }
            // LiveData.setValue must run on the main thread, so this step depends on MyCallBack
            // invoking the lambda there.
            cameraList.setValue(list);
        }));
    }
    /**
     * Same request and parsing as the two-argument overload, with extra debug logging. The
     * Runnable, when non-null, runs only after cameraList has been set, so inside it
     * getCameraList().getValue() and getCamera(id) already see the new list.
     */
    public void getCameraList(@NonNull final Context context, @NonNull final String userId, final Runnable loadCameraFinished) {
        CameraService service = retrofit.create(CameraService.class);
        HashMap<String, Object> param = new HashMap<>();
        param.put("user_id", userId);
        Logger.d(getClass(), "api param::" + new JSONObject(param).toString());
        service.getCameraList(param).enqueue(new MyCallBack<>(context, response -> {
            List<Camera> list = new ArrayList<>();
            if (response.getStatus() == MyResponse.STATE_OK) {
                try {
                    JSONObject response_body = response.getBody();
                    if(response_body.has("list")) {
                        if (response_body.getJSONArray("list").length() > 0) {
                            JSONArray array = response_body.getJSONArray("list");
                            String title = "";
                            String selected_s_no = "";
                            if (selectedCamera != null && selectedCamera.getValue() != null) {
                                selected_s_no = selectedCamera.getValue().getId();
                            }
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject camera_json = array.getJSONObject(i);
                                title = JsonUtil.getString(camera_json,"name");
                                String s_no = JsonUtil.getString(camera_json,"id");
                                // As in the overload without a callback, the date goes through
                                // DateUtils.utoToLocalTime. The input pattern includes
                                // milliseconds ("yyyy-MM-dd HH:mm:ss.SSS") and the output pattern
                                // is "yyyy.MM.dd".
                                String reg_date = DateUtils.utoToLocalTime(JsonUtil.getString(camera_json,"reg_date"),"yyyy-MM-dd HH:mm:ss.SSS","yyyy.MM.dd");
                                String camera_url = JsonUtil.getString(camera_json,"live_stream_url");
                                int service_type = JsonUtil.getInt(camera_json,"service");
                                String device_location =  JsonUtil.getString(camera_json,"title");
                                int benefit_check = JsonUtil.getInt(camera_json,"benefit_check",-1);
                                String benefit_name = JsonUtil.getString(camera_json,"service_name");
                                int motion_alarm = JsonUtil.getInt(camera_json,"motion_alarm",-1);
                                int status = JsonUtil.getInt(camera_json,"live_status",-1);
                                int stream_profile_size = JsonUtil.getInt(camera_json,"location",0);
                                Logger.d("getCameraList", "live_stream_url:" + camera_url);
                                Camera one = new Camera(device_location, title, s_no, userId, reg_date, camera_url, service_type, i, stream_profile_size, benefit_check ,benefit_name, motion_alarm, status);
                                Logger.d(getClass(), "getCameraList title:" + device_location);
                                if (!TextUtils.isEmpty(selected_s_no) && selected_s_no.equals(s_no)) {
                                    Logger.d(getClass(),"camera update/selected_camera");
                                    selectedCamera.setValue(one);
                                }
                                list.add(one);
                            }
                        }
                    }
                } catch (JSONException e) {
                    Toasty.error(context, e.getMessage()).show();
                }
            } else {
                Toasty.error(context, response.getMsg()).show();
            }
            cameraList.setValue(list);
            // This step sits outside both the status check and the try block, so the Runnable runs
            // after a toasted failure or a partial parse too, not only after a full success.
            if (loadCameraFinished != null) {
                loadCameraFinished.run();
            }
        }));
    }
    /**
     * Scans the last published list from the start and returns the first Camera whose getId()
     * equals camera_id. It returns null when the list is unset or empty, or when no entry matches.
     * camera_id must not be null because equals is called on it. No request is made, so the result
     * only reflects the most recent getCameraList or setCameraOrder response.
     */
    public Camera getCamera(String camera_id) {
        Camera camera = null;
        if (getCameraList().getValue() != null && getCameraList().getValue().size() > 0) {
            List<Camera> cl = getCameraList().getValue();
            for (int i = 0; i < cl.size(); i++) {
                if (camera_id.equals(cl.get(i).getId())) {
                    camera = cl.get(i);
                    break;
                }
            }
        }
        return camera;
    }

    /**
     * Returns a one-off snapshot of the selection, or null when nothing is selected; use
     * getSelectedCameraData() to observe changes instead.
     */
    public Camera getSelectedCamera() {
        return selectedCamera != null ?  selectedCamera.getValue(): null;
    }

    public LiveData<Camera> getSelectedCameraData() {
        return selectedCamera;
    }

    /**
     * setValue notifies active observers and must be called on the main thread. Passing null
     * clears the selection, and later list refreshes then leave selectedCamera alone because
     * selected_s_no stays empty.
     */
    public void setSelectedCamera(Camera d) {
        selectedCamera.setValue(d);
    }

    /**
     * 卡片排序
     * @param context
     * @param user_id
     * @param move_camera_id
     */
    public void setCameraOrder(@NonNull final Context context, @NonNull final String user_id, @NonNull final String move_camera_id) {
        // Sends user_id and the id of the moved camera. The reply's "list" array is parsed the
        // same way as in getCameraList and replaces cameraList, so the displayed order comes from
        // the server's answer, not from any local move.
        CameraService service = retrofit.create(CameraService.class);
        HashMap<String, Object> param = new HashMap<>();
        param.put("user_id", user_id);
        param.put("camera_id", move_camera_id);
        Logger.d(getClass(), "api param::" + new JSONObject(param).toString());
        service.setCameraOrder(param).enqueue(new MyCallBack<>(context, response -> {
            List<Camera> list = new ArrayList<>();
            if (response.getStatus() == MyResponse.STATE_OK) {
                try {
                    JSONObject response_body = response.getBody();
                    if(response_body.has("list")) {
                        if (response_body.getJSONArray("list").length() > 0) {
                            JSONArray array = response_body.getJSONArray("list");
                            String title = context.getString(R.string.app_name);
                            String selected_s_no = "";
                            // The selection is re-matched here too, so reordering keeps the same
                            // camera selected while swapping in its freshly parsed object.
                            if (selectedCamera != null && selectedCamera.getValue() != null) {
                                selected_s_no = selectedCamera.getValue().getId();
                            }
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject camera_json = array.getJSONObject(i);
                                title = JsonUtil.getString(camera_json,"name");
                                String s_no = JsonUtil.getString(camera_json,"id");
                                String reg_date = DateUtils.utoToLocalTime(JsonUtil.getString(camera_json,"reg_date"), "yyyy-MM-dd HH:mm:ss.SSS","yyyy.MM.dd");
                                String camera_url = JsonUtil.getString(camera_json,"live_stream_url");
                                int service_type = JsonUtil.getInt(camera_json,"service");
                                String device_location =  JsonUtil.getString(camera_json,"title");
                                int benefit_check = JsonUtil.getInt(camera_json,"benefit_check",-1);
                                String benefit_name = JsonUtil.getString(camera_json,"service_name");
                                int motion_alarm = JsonUtil.getInt(camera_json,"motion_alarm",-1);
                                int status = JsonUtil.getInt(camera_json,"live_status",-1);
                                int stream_profile_size = JsonUtil.getInt(camera_json,"location",0);
                                // The user id stored on each Camera is this request's user_id
                                // argument, and the index i now reflects the server's new order.
                                Camera one = new Camera(device_location, title, s_no, user_id, reg_date, camera_url, service_type, i, stream_profile_size, benefit_check ,benefit_name, motion_alarm, status);
                                if (!TextUtils.isEmpty(selected_s_no) && selected_s_no.equals(s_no)) {
                                    Logger.d(getClass(),"camera update/selected_camera");
                                    selectedCamera.setValue(one);
                                }
                                list.add(one);
                            }
                        }
                    }
                } catch (JSONException e) {
                    Toasty.error(context, e.getMessage()).show();
                }
            } else {
                Toasty.error(context, response.getMsg()).show();
            }
            // Published on every outcome; after a non-OK reply, observers are left with an empty
            // list until the next successful fetch.
            cameraList.setValue(list);
        }));
    }

    /**
     * 녹화설정시간변경
     * @param context
     * @param user_id
     * @param camera_id
     * @param auto_recording_type
     * @param auto_recording_time_from
     * @param auto_recording_time_to
     * @param myResponseCallback
     */
    public void setCameraAutoRecording(@NonNull final Context context, @NonNull final String user_id
            , @NonNull final String camera_id
            , final int auto_recording_type
            , final int auto_recording_time_from
            , final int auto_recording_time_to
            , final MyResponseCallback myResponseCallback) {
        // Parameter names differ from the wire keys: auto_recording_type is sent as
        // recording_type, and the from/to values as recording_start_time and recording_end_time,
        // all as ints with no range check here. The response goes only to myResponseCallback, and
        // no cached Camera is updated.
        CameraService service = retrofit.create(CameraService.class);
        HashMap<String, Object> param = new HashMap<>();
        param.put("user_id", user_id);
        param.put("camera_id", camera_id);
        param.put("recording_type", auto_recording_type);
        param.put("recording_start_time", auto_recording_time_from);
        param.put("recording_end_time", auto_recording_time_to);
        Logger.d(getClass(), "api param::" + new JSONObject(param).toString());
        service.setCameraAutoRecording(param).enqueue(new MyCallBack<>(context, myResponseCallback));
    }

    /**
     * 장치정보를 API에서 요구한다
     * 이때 장치정보를 새롭게 읽어들인다
     * @param context
     * @param user_id
     * @param mac_address
     * @param myResponseCallback
     */
    public void getCamera(@NonNull final Context context, @NonNull final String user_id,
                          @NonNull final String mac_address,
                          final MyResponseCallback myResponseCallback) {
        // The mac_address argument is sent under the "camera_id" key. The reply goes to the
        // callback, and neither LiveData holder is touched; callers that want the cached list to
        // match must refresh it themselves.
        CameraService service = retrofit.create(CameraService.class);
        HashMap<String, Object> param = new HashMap<>();
        param.put("user_id", user_id);
        param.put("camera_id", mac_address);
        Logger.d(getClass(), "api param::" + new JSONObject(param).toString());
        service.getCamera(param).enqueue(new MyCallBack<>(context, myResponseCallback));
    }


    /**
     * 보기방식변경
     * @param context
     * @param user_id
     * @param camera_id
     * @param brightness
     * @param myResponseCallback
     */
    public void setCameraBrightness(@NonNull final Context context, @NonNull final String user_id, @NonNull final String camera_id, final int brightness, final MyResponseCallback myResponseCallback) {
        // brightness is sent as the raw int it was given; no clamping or validation happens before
        // the request.
        CameraService service = retrofit.create(CameraService.class);
        HashMap<String, Object> param = new HashMap<>();
        param.put("user_id", user_id);
        param.put("camera_id", camera_id);
        param.put("brightness", brightness);
        Logger.d(getClass(), "api param::" + new JSONObject(param).toString());
        service.setCameraBrightness(param).enqueue(new MyCallBack<>(context, myResponseCallback));
    }

    /**
     * 장치위치변경
     * @param context
     * @param user_id
     * @param camera_id
     * @param location
     * @param myResponseCallback
     */
    public void setCameraLocation(@NonNull final Context context, @NonNull final String user_id, @NonNull final String camera_id, final int location, final MyResponseCallback myResponseCallback) {
        // Sends the int under "location", the same key the list parsers read back into
        // stream_profile_size with a fallback of 0.
        CameraService service = retrofit.create(CameraService.class);
        HashMap<String, Object> param = new HashMap<>();
        param.put("user_id", user_id);
        param.put("camera_id", camera_id);
        param.put("location", location);
        Logger.d(getClass(), "api param::" + new JSONObject(param).toString());
        service.setCameraLocation(param).enqueue(new MyCallBack<>(context, myResponseCallback));
    }

    /**
     * 화질변경조회
     * @param context
     * @param user_id
     * @param camera_id
     * @param myResponseCallback
     */
    public void getCameraVideoQuality(@NonNull final Context context, @NonNull final String user_id, @NonNull final String camera_id, final MyResponseCallback myResponseCallback) {
        // A read-only query keyed only by user and camera id; the current quality comes back
        // through the callback, not through any field here.
        CameraService service = retrofit.create(CameraService.class);
        HashMap<String, Object> param = new HashMap<>();
        param.put("user_id", user_id);
        param.put("camera_id", camera_id);
        Logger.d(getClass(), "api param::" + new JSONObject(param).toString());
        service.getCameraVideoQuality(param).enqueue(new MyCallBack<>(context, myResponseCallback));
    }

    /**
     * 화질변경
     * @param context
     * @param user_id
     * @param camera_id
     * @param video_quality
     * @param myResponseCallback
     */
    public void setCameraVideoQuality(@NonNull final Context context, @NonNull final String user_id, @NonNull final String camera_id, @NonNull final String video_quality, final MyResponseCallback myResponseCallback) {
        // Unlike most other setters here, the quality is sent as a String, passed through exactly
        // as the caller supplies it.
        CameraService service = retrofit.create(CameraService.class);
        HashMap<String, Object> param = new HashMap<>();
        param.put("user_id", user_id);
        param.put("camera_id", camera_id);
        param.put("video_quality", video_quality);
        Logger.d(getClass(), "api param::" + new JSONObject(param).toString());
        service.setCameraVideoQuality(param).enqueue(new MyCallBack<>(context, myResponseCallback));
    }

    /**
     * 날짜 타임존변경
     * @param context
     * @param user_id
     * @param camera_id
     * @param sequence_tz
     * @param myResponseCallback
     */
    public void setCameraTimeZone(@NonNull final Context context, @NonNull final String user_id, @NonNull final String camera_id, final int sequence_tz, final MyResponseCallback myResponseCallback) {
        // sequence_tz is sent as an int. Contrast getRecordList, which sends the device's
        // time-zone ID string instead.
        CameraService service = retrofit.create(CameraService.class);
        HashMap<String, Object> param = new HashMap<>();
        param.put("user_id", user_id);
        param.put("camera_id", camera_id);
        param.put("sequence_tz", sequence_tz);
        Logger.d(getClass(), "api param::" + new JSONObject(param).toString());
        service.setCameraTimeZone(param).enqueue(new MyCallBack<>(context, myResponseCallback));
    }

    /**
     * 소리끄기변경
     * @param context
     * @param user_id
     * @param camera_id
     * @param mute
     * @param myResponseCallback
     */
    public void setCameraMute(@NonNull final Context context, @NonNull final String user_id, @NonNull final String camera_id, final boolean mute, final MyResponseCallback myResponseCallback) {
        CameraService service = retrofit.create(CameraService.class);
        HashMap<String, Object> param = new HashMap<>();
        param.put("user_id", user_id);
        param.put("camera_id", camera_id);
        // The boolean becomes 1 or 0 in the request, e.g. mute = true is sent as "mute": 1.
        param.put("mute", (mute ? 1 : 0));
        Logger.d(getClass(), "api param::" + new JSONObject(param).toString());
        service.setCameraMute(param).enqueue(new MyCallBack<>(context, myResponseCallback));
    }
    /**
     * 움직임감지변경
     * @param context
     * @param user_id
     * @param camera_id
     * @param motion_alarm
     * @param myResponseCallback
     */
    public void setCameraMotionDetect(@NonNull final Context context, @NonNull final String user_id, @NonNull final String camera_id, final boolean motion_alarm, final MyResponseCallback myResponseCallback) {
        CameraService service = retrofit.create(CameraService.class);
        HashMap<String, Object> param = new HashMap<>();
        param.put("user_id", user_id);
        param.put("camera_id", camera_id);
        // Sent as 1 or 0. The list parsers read the same "motion_alarm" key back with -1 as the
        // fallback, so refresh the list afterwards to see the new value on the cached Camera.
        param.put("motion_alarm", ((motion_alarm) ? 1 : 0));
        Logger.d(getClass(), "api param::" + new JSONObject(param).toString());
        service.setCameraMotionDetect(param).enqueue(new MyCallBack<>(context, myResponseCallback));
    }

    /**
     * 장치초기화
     * @param context
     * @param user_id
     * @param camera_id
     * @param myResponseCallback
     */
    public void reqDeviceFactoryReset(@NonNull final Context context, @NonNull final String user_id, @NonNull final String camera_id, final MyResponseCallback myResponseCallback) {
        // Only the user and camera id are sent. The log line is prefixed with the method name, and
        // cached list entries keep their old values until the next list fetch.
        CameraService service = retrofit.create(CameraService.class);
        HashMap<String, Object> param = new HashMap<>();
        param.put("user_id", user_id);
        param.put("camera_id", camera_id);
        Logger.d(getClass(), "reqDeviceFactoryReset api param::" + new JSONObject(param).toString());
        service.reqDeviceFactoryReset(param).enqueue(new MyCallBack<>(context, myResponseCallback));
    }

    /**
     * 장치삭제
     * @param context
     * @param user_id
     * @param camera_id
     * @param myResponseCallback
     */
    public void deleteCamera(@NonNull final Context context, @NonNull final String user_id, @NonNull final String camera_id, final MyResponseCallback myResponseCallback) {
        // Deleting does not remove the camera from cameraList or clear selectedCamera. A later
        // getCameraList call, for instance with the Runnable overload, is what brings the cached
        // list in line.
        CameraService service = retrofit.create(CameraService.class);
        HashMap<String, Object> param = new HashMap<>();
        param.put("user_id", user_id);
        param.put("camera_id", camera_id);
        Logger.d(getClass(), "api param::" + new JSONObject(param).toString());
        service.deleteCamera(param).enqueue(new MyCallBack<>(context, myResponseCallback));
    }

    /**
     * 실시간영상 stream url 가져오기
     * @param context
     * @param user_id
     * @param camera_id
     * @param myResponseCallback
     */
    public void getLiveStream(@NonNull final Context context, @NonNull final String user_id, @NonNull final String camera_id, final MyResponseCallback myResponseCallback) {
        // Uses the StreamService proxy rather than CameraService. The parameters are logged
        // through HashMap.toString instead of JSON, so the log format differs from most other
        // calls.
        StreamService service = retrofit.create(StreamService.class);
        HashMap<String, Object> param = new HashMap<>();
        param.put("user_id", user_id);
        param.put("camera_id", camera_id);
        Logger.d(getClass(), "param:" + param);
        service.getLiveStream(param).enqueue(new MyCallBack<>(context, myResponseCallback));
    }

    /**
     * 녹화된 영상 stream url 가져오기
     * @param context
     * @param user_id
     * @param camera_id
     * @param start_time
     * @param end_time
     * @param myResponseCallback
     */
    public void getRecordStream(@NonNull final Context context, @NonNull final String user_id, @NonNull final String camera_id, final long start_time, final long end_time, final MyResponseCallback myResponseCallback) {
        StreamService service = retrofit.create(StreamService.class);
        HashMap<String, Object> param = new HashMap<>();
        param.put("user_id", user_id);
        param.put("camera_id", camera_id);
        // start_time and end_time are passed through as longs with no check that start precedes
        // end; their meaning and range are decided by the caller and the endpoint.
        param.put("start_time", start_time);
        param.put("end_time", end_time);
        Logger.d(getClass(), "api param::" + new JSONObject(param).toString());
        service.getRecordStream(param).enqueue(new MyCallBack<>(context, myResponseCallback));
    }

    /**
     * 녹화된 영상 날자들 가져오기
     * @param context
     * @param user_id
     * @param camera_id
     * @param myResponseCallback
     */
    public void getRecordList(@NonNull final Context context, @NonNull final String user_id, @NonNull final String camera_id, final MyResponseCallback myResponseCallback) {
        StreamService service = retrofit.create(StreamService.class);
        HashMap<String, Object> param = new HashMap<>();
        param.put("user_id", user_id);
        param.put("camera_id", camera_id);
        // Adds the device's current default time-zone ID, for example "Europe/Berlin", read at
        // call time, so changing the device setting changes what later requests send.
        param.put("timezone", TimeZone.getDefault().getID());
        Logger.d(getClass(), "api param::" + new JSONObject(param).toString());
        service.getRecordList(param).enqueue(new MyCallBack<>(context, myResponseCallback));
    }

    /**
     * 녹화동영상 삭제
     * @param context
     * @param user_id
     * @param camera_id
     * @param dele_date
     * @param myResponseCallback
     */
    public void deleteRecord(@NonNull final Activity context, @NonNull final String user_id, @NonNull final String camera_id, @NonNull final String dele_date, final MyResponseCallback myResponseCallback) {
        // dele_date is sent as the exact string the caller built; nothing here parses or reformats
        // it.
        StreamService service = retrofit.create(StreamService.class);
        HashMap<String, Object> param = new HashMap<>();
        param.put("user_id", user_id);
        param.put("camera_id", camera_id);
        param.put("dele_date", dele_date);
        Logger.d(getClass(), "api param:" + new JSONObject(param).toString());
        service.deleteRecord(param).enqueue(new MyCallBack<>(context, myResponseCallback));
    }

    /**
     * 장치에 설정된 사용자들을 가져온다
     * @param context
     * @param user_id
     * @param camera_id
     * @param myResponseCallback
     */
    public void getSubUserList(@NonNull final Activity context, @NonNull final String user_id, @NonNull final String camera_id, final MyResponseCallback myResponseCallback) {
        // Requires an Activity rather than a plain Context, which is passed on to MyCallBack; the
        // user list arrives only through the callback.
        CameraService service = retrofit.create(CameraService.class);
        HashMap<String, Object> param = new HashMap<>();
        param.put("user_id", user_id);
        param.put("camera_id", camera_id);
        Logger.d(getClass(), "api param::" + new JSONObject(param).toString());
        service.getSubUserList(param).enqueue(new MyCallBack<>(context, myResponseCallback));
    }

    /**
     * 장치에 설정된 사용자들 가운데서 삭제한다.
     * @param context
     * @param user_id
     * @param camera_id
     * @param myResponseCallback
     */
    public void deleteSubUser(@NonNull final Activity context, @NonNull final String user_id, @NonNull final String camera_id, final MyResponseCallback myResponseCallback) {
        // Only user_id and camera_id are sent, so those two values alone identify which entry the
        // endpoint removes; no separate sub-user id is passed.
        CameraService service = retrofit.create(CameraService.class);
        HashMap<String, Object> param = new HashMap<>();
        param.put("user_id", user_id);
        param.put("camera_id", camera_id);
        Logger.d(getClass(), "api param::" + new JSONObject(param).toString());
        service.deleteSubUser(param).enqueue(new MyCallBack<>(context, myResponseCallback));
    }

    /**
     * 장치 이름을 변경한다.
     * @param context
     * @param user_id
     * @param camera_id
     * @param title
     * @param myResponseCallback
     */
    public void setCameraTitle(@NonNull final Activity context, @NonNull final String user_id, @NonNull final String camera_id, @NonNull final String title, final MyResponseCallback myResponseCallback) {
        // The new name goes out under "title", the same key the list parsers read into
        // device_location, the first Camera argument, not the "name" field they store as title.
        CameraService service = retrofit.create(CameraService.class);
        HashMap<String, Object> param = new HashMap<>();
        param.put("user_id", user_id);
        param.put("camera_id", camera_id);
        param.put("title", title);
        Logger.d(getClass(), "api param::" + new JSONObject(param).toString());
        service.setCameraTitle(param).enqueue(new MyCallBack<>(context, myResponseCallback));
    }

    /**
     * sdcard 임시저장을 설정하거나 취소한다
     * @param context
     * @param user_id
     * @param camera_id
     * @param record_sdcard
     * @param myResponseCallback
     */
    public void setRecordOnSdcard(@NonNull final Activity context, @NonNull final String user_id, @NonNull final String camera_id, final boolean record_sdcard, final MyResponseCallback myResponseCallback) {
        CameraService service = retrofit.create(CameraService.class);
        HashMap<String, Object> param = new HashMap<>();
        param.put("user_id", user_id);
        param.put("camera_id", camera_id);
        // The boolean is sent as 1 or 0, e.g. record_sdcard = false becomes "record_sdcard": 0.
        param.put("record_sdcard", ((record_sdcard) ? 1 : 0));
        Logger.d(getClass(), "api param::" + new JSONObject(param).toString());
        service.setRecordOnSdcard(param).enqueue(new MyCallBack<>(context, myResponseCallback));
    }


    /**
     * 장치에 대한 기록과 설정을 가져온다.
     * @param context
     * @param user_id
     * @param camera_id
     * @param myResponseCallback
     */
    public void getCameraInfo(@NonNull final Activity context, @NonNull final String user_id, @NonNull final String camera_id, final MyResponseCallback myResponseCallback) {
        // Logs the raw HashMap rather than its JSON form; the returned settings and history reach
        // only the callback.
        CameraService service = retrofit.create(CameraService.class);
        HashMap<String, Object> param = new HashMap<>();
        param.put("user_id", user_id);
        param.put("camera_id", camera_id);
        Logger.d(getClass(), "param:" + param);
        service.getCameraInfo(param).enqueue(new MyCallBack<>(context, myResponseCallback));
    }

    /**
     * 장치에 대한 서비스정보를 가져온다
     * @param context
     * @param user_id
     * @param camera_id
     * @param myResponseCallback
     */
    public void getCameraService(@NonNull final Activity context, @NonNull final String user_id, @NonNull final String camera_id, final MyResponseCallback myResponseCallback) {
        // Same shape as getCameraInfo but aimed at the service endpoint; the reply is not cached
        // in this class.
        CameraService service = retrofit.create(CameraService.class);
        HashMap<String, Object> param = new HashMap<>();
        param.put("user_id", user_id);
        param.put("camera_id", camera_id);
        Logger.d(getClass(), "param:" + param);
        service.getCameraService(param).enqueue(new MyCallBack<>(context, myResponseCallback));
    }

    /**
     * 자동 갱신 취소 및 해지취소를 요청한다
     * @param context
     * @param user_id
     * @param camera_id
     * @param cancel
     * @param myResponseCallback
     */
    public void reqServiceCancel(@NonNull final Activity context, @NonNull final String user_id, @NonNull final String camera_id, final boolean cancel, final MyResponseCallback myResponseCallback) {
        CameraService service = retrofit.create(CameraService.class);
        HashMap<String, Object> param = new HashMap<>();
        param.put("user_id", user_id);
        param.put("camera_id", camera_id);
        // cancel is sent as 1 for true and 0 for false; interpreting the value is left entirely to
        // the endpoint.
        param.put("cancel", (cancel ? 1 : 0));
        Logger.d(getClass(), "param:" + param);
        service.reqServiceCancel(param).enqueue(new MyCallBack<>(context, myResponseCallback));
    }


    /**
     * 현재 장치의 결제내역을 가져온다
     * @param context
     * @param user_id
     * @param camera_id
     * @param page
     * @param row
     * @param myResponseCallback
     */
    public void getPaymentHistory(@NonNull final Activity context, @NonNull final String user_id, @NonNull final String camera_id, final int page, final int row, final MyResponseCallback myResponseCallback) {
        CameraService service = retrofit.create(CameraService.class);
        HashMap<String, Object> param = new HashMap<>();
        param.put("user_id", user_id);
        param.put("camera_id", camera_id);
        // page and row are forwarded unchanged as ints, with no default or bounds check, so paging
        // state lives with the caller.
        param.put("page", page);
        param.put("row", row);
        Logger.d(getClass(), "api param::" + new JSONObject(param).toString());
        service.getPaymentHistory(param).enqueue(new MyCallBack<>(context, myResponseCallback));
    }

    /**
     * 서비스리스트 요청한다.
     * @param context
     * @param myResponseCallback
     */
    public void getServiceList(@NonNull final Activity context, final MyResponseCallback myResponseCallback) {
        CameraService service = retrofit.create(CameraService.class);
        HashMap<String, Object> param = new HashMap<>();
        // The parameter map stays empty, so the body carries neither a user nor a camera id and
        // the log line shows "{}".
        Logger.d(getClass(), "api param::" + new JSONObject(param).toString());
        service.getServiceList(param).enqueue(new MyCallBack<>(context, myResponseCallback));
    }

    /**
     * 서비스 신청을 한다
     * @param context
     * @param user_id
     * @param camera_id
     * @param camera__payment_type
     * @param purchase_month
     * @param service_seq
     * @param service_paymonth
     * @param wstore_id
     * @param orderidx
     * @param username
     * @param myResponseCallback
     */
    public void createService(@NonNull final Activity context, @NonNull final String user_id
            , @NonNull final String camera_id, @NonNull final String camera__payment_type
            , final int purchase_month, final int service_seq, final int service_paymonth
            , final String wstore_id, final HashMap<String,
            Object> orderidx, final HashMap<String, Object> username
            , final MyResponseCallback myResponseCallback) {
        // Building the map and enqueuing sit inside one try block, whose catch is below.
        try {
            CameraService service = retrofit.create(CameraService.class);
            HashMap<String, Object> param = new HashMap<>();
            param.put("user_id", user_id);
            param.put("camera_id", camera_id);
            param.put("camera_payment_type", camera__payment_type);
            // purchase_month is forced to 0 when StringUtil.isEmpty judges the payment type empty;
            // e.g. type "" with purchase_month 12 sends 0, while any non-empty type sends 12
            // unchanged.
            param.put("purchase_month", (StringUtil.isEmpty(camera__payment_type) ? 0 : purchase_month));
            param.put("service_seq", service_seq);
            param.put("service_paymonth", service_paymonth);
            param.put("wstore_id", wstore_id);
            // Builds the nested "list" entry. orderidx is added unconditionally and username only
            // when non-null, so the list holds one or two maps.
            List<HashMap<String, Object>> list = new ArrayList<>();
            list.add(orderidx);
            if (username != null) {//이름을 넣는다.
                list.add(username);
            }
            param.put("list", list);
            // Logged through HashMap.toString rather than JSONObject because the map now holds a
            // nested list of maps.
            Logger.d(getClass(), "api param::" + param.toString());
            service.createService(param).enqueue(new MyCallBack<>(context, myResponseCallback));
        } catch (Exception e) {
            Logger.d(getClass(), e.getMessage());
        }
    }

    /**
     * 서비스 정보를 변경한다
     * @param context
     * @param user_id
     * @param camera_id
     * @param myResponseCallback
     */
    public void updateService(@NonNull final Activity context, @NonNull final String user_id, @NonNull final String camera_id, final int service_seq, final int service_paymonth
            , final String card_number, final String card_expiration_date, final MyResponseCallback myResponseCallback) {
        // Sends the new service_seq and service_paymonth together with card_number and
        // card_expiration_date in the same request body.
        CameraService service = retrofit.create(CameraService.class);
        HashMap<String, Object> param = new HashMap<>();
        param.put("user_id", user_id);
        param.put("camera_id", camera_id);
        param.put("service_seq", service_seq);
        param.put("service_paymonth", service_paymonth);
        param.put("card_number", card_number);
        param.put("card_expiration_date", card_expiration_date);
        // 카드정보는 로그에 남기지 않는다
        HashMap<String, Object> logParam = new HashMap<>(param);
        // logParam is a copy of param, so removing the card fields here affects only what is
        // logged; the request below still carries them.
        logParam.remove("card_number");
        logParam.remove("card_expiration_date");
        Logger.d(getClass(), "api param::" + new JSONObject(logParam).toString());
        service.updateService(param).enqueue(new MyCallBack<>(context, myResponseCallback));
    }



    /**
     * 장치 리붓 요청

     * @param context
     * @param user_id
     * @param camera_id
     * @param myResponseCallback
     */
    public void reqReboot(@NonNull final Context context, @NonNull final String user_id, @NonNull final String camera_id, final MyResponseCallback myResponseCallback) {
        // Identifies the device by camera_id. reqRebootByMacAddress calls the same endpoint with a
        // different key.
        CameraService service = retrofit.create(CameraService.class);
        HashMap<String, Object> param = new HashMap<>();
        param.put("user_id", user_id);
        param.put("camera_id", camera_id);
        Logger.d(getClass(), "reqReboot api param::" + new JSONObject(param).toString());
        service.reqReboot(param).enqueue(new MyCallBack<>(context, myResponseCallback));
    }

    /**
     * MAC 주소로 장치 리붓 요청
     * @param context
     * @param user_id
     * @param mac_address
     * @param myResponseCallback
     */
    public void reqRebootByMacAddress(@NonNull final Context context, @NonNull final String user_id, @NonNull final String mac_address, final MyResponseCallback myResponseCallback) {
        // Calls the same service.reqReboot endpoint as reqReboot but sends "mac_address" instead
        // of "camera_id". Both methods use the "reqReboot" log prefix, so their log lines look
        // alike.
        CameraService service = retrofit.create(CameraService.class);
        HashMap<String, Object> param = new HashMap<>();
        param.put("user_id", user_id);
        param.put("mac_address", mac_address);
        Logger.d(getClass(), "reqReboot api param::" + new JSONObject(param).toString());
        service.reqReboot(param).enqueue(new MyCallBack<>(context, myResponseCallback));
    }

    /**
     * 장치 펌웨어 업데이트 요청

     * @param context
     * @param user_id
     * @param camera_id
     * @param myResponseCallback
     */
    public void reqSdcardUpdate(@NonNull final Context context, @NonNull final String user_id, @NonNull final String camera_id, final MyResponseCallback myResponseCallback) {
        // Sends only user and camera id to the reqSdcardUpdate endpoint; progress or results come
        // back through the callback alone.
        CameraService service = retrofit.create(CameraService.class);
        HashMap<String, Object> param = new HashMap<>();
        param.put("user_id", user_id);
        param.put("camera_id", camera_id);
        Logger.d(getClass(), "api param::" + new JSONObject(param).toString());
        service.reqSdcardUpdate(param).enqueue(new MyCallBack<>(context, myResponseCallback));
    }

    /**
     * 장치 SD카드 포맷 요청

     * @param context
     * @param user_id
     * @param camera_id
     * @param myResponseCallback
     */
    public void reqSdFormat(@NonNull final Context context, @NonNull final String user_id, @NonNull final String camera_id, final MyResponseCallback myResponseCallback) {
        // Same two-key body as reqSdcardUpdate, aimed at the reqSdFormat endpoint; nothing cached
        // here changes.
        CameraService service = retrofit.create(CameraService.class);
        HashMap<String, Object> param = new HashMap<>();
        param.put("user_id", user_id);
        param.put("camera_id", camera_id);
        Logger.d(getClass(), "api param::" + new JSONObject(param).toString());
        service.reqSdFormat(param).enqueue(new MyCallBack<>(context, myResponseCallback));
    }

    /**
     * 움직임감지로그를 요청
     * @param context
     * @param user_id
     * @param camera_id
     * @param myResponseCallback
     */
    public void getMotionDetectedLog(@NonNull final Context context, @NonNull final String user_id, @NonNull final String camera_id, final MyResponseCallback myResponseCallback) {
        CameraService service = retrofit.create(CameraService.class);
        HashMap<String, Object> param = new HashMap<>();
        param.put("user_id", user_id);
        // Only user_id goes in the request body and nothing is logged. camera_id is handed to the
        // MyCallBack constructor as a third argument instead of being sent.
        service.getMotionDetectedLog(param).enqueue(new MyCallBack<>(context, myResponseCallback, camera_id));
    }

    /**
     * 움직임감지로그 읽기
     * @param context
     * @param user_id
     * @param arr_camera_id
     * @param myResponseCallback
     */
    public void setMotionDetectedLogRead(@NonNull final Activity context, @NonNull final String user_id, @NonNull final String arr_camera_id, final MyResponseCallback myResponseCallback) {
        CameraService service = retrofit.create(CameraService.class);
        HashMap<String, Object> param = new HashMap<>();
        param.put("user_id", user_id);
        // arr_camera_id is a single String sent as-is; the caller is responsible for its format
        // when several cameras are meant.
        param.put("arr_camera_id", arr_camera_id);
        Logger.d(getClass(), "api param::" + new JSONObject(param).toString());
        service.setMotionDetectedLogRead(param).enqueue(new MyCallBack<>(context, myResponseCallback));
    }

    /**
     * 움직임감지로그 삭제
     * @param context
     * @param user_id
     * @param arr_camera_id
     * @param myResponseCallback
     */
    public void setMotionDetectedLogDelete(@NonNull final Activity context, @NonNull final String user_id, @NonNull final String arr_camera_id, final MyResponseCallback myResponseCallback) {
        CameraService service = retrofit.create(CameraService.class);
        HashMap<String, Object> param = new HashMap<>();
        param.put("user_id", user_id);
        // Same body as setMotionDetectedLogRead, aimed at the delete endpoint; the caller builds
        // arr_camera_id.
        param.put("arr_camera_id", arr_camera_id);
        Logger.d(getClass(), "api param::" + new JSONObject(param).toString());
        service.setMotionDetectedLogDelete(param).enqueue(new MyCallBack<>(context, myResponseCallback));
    }

    /**
     * 움직임감지로그 리스트 가져오기
     * @param context
     * @param user_id
     * @param camera_id
     * @param page
     * @param row
     * @param myResponseCallback
     */
    public void getMotionDetectedLogList(@NonNull final Activity context, @NonNull final String user_id, @NonNull final String camera_id, final int page, final int row, final MyResponseCallback myResponseCallback) {
        CameraService service = retrofit.create(CameraService.class);
        HashMap<String, Object> param = new HashMap<>();
        param.put("user_id", user_id);
        param.put("camera_id", camera_id);
        // Paging values are forwarded unchanged together with the camera id, unlike
        // getMotionDetectedLog, which sends only the user id.
        param.put("page", page);
        param.put("row", row);
        Logger.d(getClass(), "api param::" + new JSONObject(param).toString());
        service.getMotionDetectedLogList(param).enqueue(new MyCallBack<>(context, myResponseCallback));
    }

    /**
     * 움직임감지로그 삭제
     * @param context
     * @param user_id
     * @param arr_seq
     * @param myResponseCallback
     */
    public void setMotionDetectedLogDeleteBySeq(@NonNull final Activity context, @NonNull final String user_id, @NonNull final String arr_seq, final MyResponseCallback myResponseCallback) {
        CameraService service = retrofit.create(CameraService.class);
        HashMap<String, Object> param = new HashMap<>();
        param.put("user_id", user_id);
        // Deletes by sequence numbers passed as one string under "arr_seq"; no camera id is sent
        // with them.
        param.put("arr_seq", arr_seq);
        Logger.d(getClass(), "api param::" + new JSONObject(param).toString());
        service.setMotionDetectedLogDeleteBySeq(param).enqueue(new MyCallBack<>(context, myResponseCallback));
    }


    /**
     * 장치 프라이브 설정
     * @param context
     * @param user_id
     * @param camera_id
     * @param private_mode
     * @param myResponseCallback
     */
    public void reqPrivateMode(@NonNull final Activity context, @NonNull final String user_id, @NonNull final String camera_id, final int private_mode, final MyResponseCallback myResponseCallback) {
        CameraService service = retrofit.create(CameraService.class);
        HashMap<String, Object> param = new HashMap<>();
        param.put("user_id", user_id);
        param.put("camera_id", camera_id);
        // private_mode is an int sent unchanged; the allowed values are left to the endpoint.
        param.put("private_mode", private_mode);
        Logger.d(getClass(), "api param::" + new JSONObject(param).toString());
        service.reqPrivateMode(param).enqueue(new MyCallBack<>(context, myResponseCallback));
    }

    /**
     * 노출값 얻기
     * @param context
     * @param user_id
     * @param camera_id
     * @param myResponseCallback
     */
    public void getExposureReq(@NonNull final Context context, @NonNull final String user_id, @NonNull final String camera_id, final MyResponseCallback myResponseCallback) {
        // Accepts a plain Context, unlike the Activity-typed methods above; the exposure value
        // returns through the callback.
        CameraService service = retrofit.create(CameraService.class);
        HashMap<String, Object> param = new HashMap<>();
        param.put("user_id", user_id);
        param.put("camera_id", camera_id);
        Logger.d(getClass(), "api param::" + new JSONObject(param).toString());
        service.getExposureReq(param).enqueue(new MyCallBack<>(context, myResponseCallback));
    }

    /**
     * 노출값 설정
     * @param context
     * @param user_id
     * @param camera_id
     * @param value
     * @param myResponseCallback
     */
    public void setExposureReq(@NonNull final Context context, @NonNull final String user_id, @NonNull final String camera_id, final int value, final MyResponseCallback myResponseCallback) {
        CameraService service = retrofit.create(CameraService.class);
        HashMap<String, Object> param = new HashMap<>();
        param.put("user_id", user_id);
        param.put("camera_id", camera_id);
        // The exposure value is sent under the generic key "value" with no range check.
        param.put("value", value);
        Logger.d(getClass(), "api param::" + new JSONObject(param).toString());
        service.setExposureReq(param).enqueue(new MyCallBack<>(context, myResponseCallback));
    }

    /**
     * Sends the store purchase details (purchase_token, order_id, product_id) with the user and
     * camera id; all three are required non-null strings.
     */
    public void createServiceByPlayStore(@NonNull final Context context, @NonNull final String user_id, @NonNull final String camera_id
            , @NonNull final String purchase_token, @NonNull final String order_id, @NonNull final String product_id
            , final MyResponseCallback myResponseCallback) {
        CameraService service = retrofit.create(CameraService.class);
        HashMap<String, Object> param = new HashMap<>();
        param.put("user_id", user_id);
        param.put("camera_id", camera_id);
        param.put("purchase_token", purchase_token);
        param.put("order_id", order_id);
        param.put("product_id", product_id);
        Logger.d(getClass(), "api param::" + new JSONObject(param).toString());
        service.createServiceByPlayStore(param).enqueue(new MyCallBack<>(context, myResponseCallback));
    }

    /**
     * Same as createServiceByPlayStore but without order_id; only the token and product id
     * identify the changed purchase.
     */
    public void updateServiceByPlayStore(@NonNull final Context context, @NonNull final String user_id, @NonNull final String camera_id, @NonNull final String purchase_token, @NonNull final String product_id, final MyResponseCallback myResponseCallback) {
        CameraService service = retrofit.create(CameraService.class);
        HashMap<String, Object> param = new HashMap<>();
        param.put("user_id", user_id);
        param.put("camera_id", camera_id);
        param.put("purchase_token", purchase_token);
        param.put("product_id", product_id);
        Logger.d(getClass(), "api param::" + new JSONObject(param).toString());
        service.updateServiceByPlayStore(param).enqueue(new MyCallBack<>(context, myResponseCallback));
    }
}
