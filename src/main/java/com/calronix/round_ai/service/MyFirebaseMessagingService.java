/*
 * Handles Firebase Cloud Messaging callbacks. A refreshed push token is saved to user config, and
 * each incoming data message is routed by its "action" entry. Camera-add results and service
 * changes are posted as EventBus events for subscribed screens. Alarm, sharing-request, motion and
 * expiration actions start dialog activities directly, with payload fields as extras. Any
 * unrecognized action falls back to a system notification built by sendNotification. Missing
 * payload fields default to empty strings, and several branches skip their dialog when a required
 * field is empty or the user is not verified.
 */
package com.calronix.round_ai.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.calronix.round_ai.R;
import com.calronix.round_ai.constants.INTENT_DATA;
import com.calronix.round_ai.event.AddCameraEvent;
import com.calronix.round_ai.event.ServiceChangeEvent;
import com.calronix.round_ai.utils.Logger;
import com.calronix.round_ai.utils.StringUtil;
import com.calronix.round_ai.utils.UserConfig;
import com.calronix.round_ai.view.activity.SplashActivity;
import com.calronix.round_ai.view.activity.dialog.CameraNoSdCardAlarmDialogActivity;
import com.calronix.round_ai.view.activity.dialog.CameraOffAlarmDialogActivity;
import com.calronix.round_ai.view.activity.dialog.CameraPoorNetworkAlarmDialogActivity;
import com.calronix.round_ai.view.activity.dialog.MotionDetectDialogActivity;
import com.calronix.round_ai.view.activity.dialog.ReqAddUserDialogActivity;
import com.calronix.round_ai.view.activity.dialog.ServiceExpirationDialogActivity;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Counter shared by every notification in the process. sendNotification increments it before
     * use, so the first id is 11. When it reaches 1000 it wraps to 0, so ids stay between 0 and
     * 999.
     */
    private static int  notification_id = 10;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onNewToken(String refreshedToken) {
        // Stores the new token under KEY_PREF_PUSH_TOKEN through UserConfig so it can be read
        // later. Nothing is sent anywhere in this method.
        new UserConfig(getApplicationContext()).setString("KEY_PREF_PUSH_TOKEN", refreshedToken);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // Messages with no data entries are ignored, including any notification-only payload.
        if(remoteMessage.getData().size() > 0){
            Map<String, String> data = remoteMessage.getData();
            // Starts as "", so a message without an action skips every named branch and reaches
            // the final else.
            String action = "";
            if(data.containsKey("action")){
                action = data.get("action");
            }
            Logger.d(getClass(), "action: "+action);

            if(action.equals("addcamerasuccess")){ // 카메라 추가 성공
                EventBus.getDefault().post(new AddCameraEvent(AddCameraEvent.SUCCESS_ADD_CAMERA));
            }else if(action.equals("available_camera")){
                String camera_id = "";
                if(data.containsKey("camera_id")){
                    camera_id = data.get("camera_id");
                }
                // The camera_id is attached even when empty, because this branch makes no
                // emptiness check.
                EventBus.getDefault().post((new AddCameraEvent(AddCameraEvent.AVAILABLE_CAMERA)).setCamera_id(camera_id));
            }else if(action.equals("addcamerafail")){ // 카메라 추가 실패
                EventBus.getDefault().post(new AddCameraEvent(AddCameraEvent.FAIL_ADD_CAMERA));

            }else if(action.equals("addcamerauser")){

                String camera_id = "";
                if(data.containsKey("camera_id")){
                    camera_id = data.get("camera_id");
                }
                // Without a camera_id, the NEED_ADD_USER event is dropped silently.
                if(!StringUtil.isEmpty(camera_id)){
                    EventBus.getDefault().post(new AddCameraEvent(AddCameraEvent.NEED_ADD_USER).setCamera_id(camera_id));
                }
            }else if(action.equals("camerauserfull")){
                EventBus.getDefault().post(new AddCameraEvent(AddCameraEvent.FULL_ADD_USER));
            }else if(action.equals("freeadduser")){
                EventBus.getDefault().post(new AddCameraEvent(AddCameraEvent.FREE_ADD_USER));
            } else if(action.equals("reqaddcamerauser")){ // 타인 공유 요청

                String camera_id = "";
                if(data.containsKey("camera_id")){
                    camera_id = data.get("camera_id");
                }
                String req_user_id = "";
                if(data.containsKey("req_user_id")){
                    req_user_id = data.get("req_user_id");
                }
                // The sharing-request dialog opens even if camera_id or req_user_id is missing; it
                // then receives empty strings.
                Intent intent = new Intent(this, ReqAddUserDialogActivity.class);
                intent.putExtra(INTENT_DATA.CAMERA_ID, camera_id);
                intent.putExtra(INTENT_DATA.REQ_USER_ID, req_user_id);
                // A Service has no activity task of its own, so starting an activity from it
                // requires FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }else if(action.equals("permitaddcamerauser")){ // 타인 공유 요청 수락
                EventBus.getDefault().post(new AddCameraEvent(AddCameraEvent.PERMIT_ADD_USER));
            }else if(action.equals("denialaddcamerauser")){ // 타인 공유 요청 거부
                EventBus.getDefault().post(new AddCameraEvent(AddCameraEvent.DENIAL_ADD_USER));
            } else if (action.equals("cameraoffalarm")) { // 전원 오프 알람

                String camera_name = "";
                if(data.containsKey("camera_name")){
                    camera_name = data.get("camera_name");
                }
                String send_date = "";
                if(data.containsKey("send_date")){
                    send_date = data.get("send_date");
                }
                // The power-off dialog requires a camera name, but send_date may still be empty.
                if (!(TextUtils.isEmpty(camera_name))) {
                    Intent intent = new Intent(this, CameraOffAlarmDialogActivity.class);
                    intent.putExtra("camera_name", camera_name);
                    intent.putExtra("send_date", send_date);
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }

            }else if (action.equals("camera_not_sdcard")) { // sd 카드 없음

                String camera_name = "";
                if(data.containsKey("camera_name")){
                    camera_name = data.get("camera_name");
                }
                String send_date = "";
                if(data.containsKey("send_date")){
                    send_date = data.get("send_date");
                }
                if (!(TextUtils.isEmpty(camera_name))) {
                    Intent intent = new Intent(this, CameraNoSdCardAlarmDialogActivity.class);
                    intent.putExtra("camera_name", camera_name);
                    intent.putExtra("send_date", send_date);
                    // setFlags replaces any flags already on the intent. CLEAR_TOP removes
                    // activities above an existing instance of this dialog in its task instead of
                    // stacking another copy on top.
                    intent.setFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK|
                                    Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            }else if (action.equals("camera_poor_network")) { // 네트워크 상태 볼량

                String camera_name = "";
                if(data.containsKey("camera_name")){
                    camera_name = data.get("camera_name");
                }
                String send_date = "";
                if(data.containsKey("send_date")){
                    send_date = data.get("send_date");
                }
                // Same rule as the other camera alarms: no dialog opens unless camera_name is
                // present.
                if (!(TextUtils.isEmpty(camera_name))) {
                    Intent intent = new Intent(this, CameraPoorNetworkAlarmDialogActivity.class);
                    intent.putExtra("camera_name", camera_name);
                    intent.putExtra("send_date", send_date);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }

            }else if(action.equals("servicechange")){ // 서비스 변경 완료
                EventBus.getDefault().post(new ServiceChangeEvent());
            } else if (action.equals("motiondetected")) {
                Logger.d(getClass(), "motiondetected");
                // Motion dialogs appear only when KEY_PREF_VERIFY is true in UserConfig. Otherwise
                // the alert leaves only the log line above.
                boolean isVerify = new UserConfig(getApplicationContext()).getBoolean("KEY_PREF_VERIFY", false);
                if(isVerify){
                    String camera_id ="";
                    if(data.containsKey("camera_id")){
                        camera_id = data.get("camera_id");
                    }
                    String start_time = "";
                    if(data.containsKey("start_time")){
                        start_time = data.get("start_time");
                    }
                    String service = "";
                    if(data.containsKey("service")){
                        service = data.get("service");
                    }
                    Intent intent = new Intent(this, MotionDetectDialogActivity.class);
                    // The three fields travel together as one serializable HashMap extra under
                    // INTENT_DATA.MOTION_DETECT. The receiving activity must read them back as a
                    // map, not as separate string extras.
                    HashMap<Object, Object> hashMap = new HashMap<>();
                    hashMap.put("camera_id", camera_id);
                    hashMap.put("start_time", start_time);
                    hashMap.put("service", service);
                    intent.putExtra(INTENT_DATA.MOTION_DETECT, hashMap);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            } else if (action.equals("service_expiration")) {  // 서비스 만료 알림
                Logger.d("fcm", "service_expiration start");
                String expiration_date = "";
                if(data.containsKey("expiration_date")){
                    expiration_date = data.get("expiration_date");
                }

                String camera_id = "";
                if(data.containsKey("camera_id")){
                    camera_id = data.get("camera_id");
                }
                // Applies the same verification gate as the motion branch. When it is false, the
                // expiration notice is only logged.
                boolean isVerify = new UserConfig(getApplicationContext()).getBoolean("KEY_PREF_VERIFY", false);

                Logger.d("fcm", "service_expiration verify:"+ isVerify);

                if(isVerify){
                    Intent intent = new Intent(this, ServiceExpirationDialogActivity.class);
                    intent.putExtra("camera_id", camera_id);
                    intent.putExtra("expiration_date", expiration_date);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }

            }else{
                // Only messages with a body produce a notification, and the title falls back to
                // the app name when absent.
                if (remoteMessage.getData().containsKey("body")) {
                    sendNotification(
                            remoteMessage.getData().containsKey("title") ?
                                    remoteMessage.getData().get("title") :
                                    getResources().getString(R.string.app_name),
                            remoteMessage.getData().containsKey("body") ?
                                    remoteMessage.getData().get("body") :
                                    "");
                }
            }
        }
    }


    /**
     * Builds and posts one notification whose tap opens SplashActivity as a launcher-style main
     * intent. Each call takes a fresh id, so earlier notifications stay visible until the ids
     * wrap.
     */
    private void sendNotification(String title, String message) {

        // The id is bumped before use and also serves as the PendingIntent request code. This
        // keeps each notification's tap intent separate, so FLAG_UPDATE_CURRENT does not overwrite
        // another notification's intent.
        notification_id++;
        if(notification_id == 1000){
            notification_id = 0;
        }

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder notificationBuilder = null;
        // From Android 8.0 onward a notification must belong to a channel, so the channel is
        // created on every call. Creating one with an ID that already exists does not add a
        // duplicate.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            String CHANNEL_ID = getResources().getString(R.string.default_notification_channel_id);
            String CHANNEL_NAME = "NotificationService";

            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID,
                CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.enableLights(true);
            notificationChannel.setShowBadge(true);
            notificationManager.createNotificationChannel(notificationChannel);

            notificationBuilder = new NotificationCompat.Builder(this, notificationChannel.getId());
            notificationBuilder.setChannelId(CHANNEL_ID);
        }else{
            // Older platforms have no channels, so the builder is created without a channel ID.
            notificationBuilder = new NotificationCompat.Builder(this);
        }

        Intent notificationIntent = Intent.makeMainActivity(new ComponentName(this, SplashActivity.class));
        PendingIntent contentIntent = PendingIntent.getActivity(this, notification_id, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // PRIORITY_MAX and the sound directly affect only devices below 8.0. On 8.0 and later, the
        // channel's default importance decides how prominently the notification appears.
        notificationBuilder.setAutoCancel(true)
            .setSmallIcon(R.drawable.ic_stat_name)
            .setContentIntent(contentIntent)
            .setContentTitle(title)
            .setContentText(message)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setSound(soundUri);
        // BigTextStyle lets a long message expand past one line in the notification shade.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
            style.bigText(message);
            notificationBuilder.setStyle(style);
        }
        // Posting with an id that is still showing replaces that notification, which can only
        // happen after the counter wraps.
        notificationManager.notify(notification_id, notificationBuilder.build());
    }
}
