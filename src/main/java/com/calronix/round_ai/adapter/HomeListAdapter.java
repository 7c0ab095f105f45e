/*
 * Drives the home camera list, where each Camera row from list_item_home gets a preview view
 * angled from the camera's location and from any stored last live-view angle, a check overlay for
 * selection, and four tap targets. Each tap target goes to its own optional callback. While a row
 * is attached, a MediaThumbnailTask runs for the camera's live stream URL and is kept in the
 * preview view's tag. Detaching the row cancels that task if it is still running and shows the
 * placeholder image again. The application object supplies the stored angles, and the user is
 * handed to every task.
 */
package com.calronix.round_ai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.calronix.round_ai.MyApplication;
import com.calronix.round_ai.R;
import com.calronix.round_ai.adapter.common.DataBoundListAdapter;
import com.calronix.round_ai.adapter.common.DataBoundViewHolder;
import com.calronix.round_ai.databinding.ListItemHomeBinding;
import com.calronix.round_ai.model.Camera;
import com.calronix.round_ai.model.User;
import com.calronix.round_ai.utils.Logger;
import com.calronix.round_ai.utils.MediaThumbnailTask;
import com.calronix.round_ai.utils.StringUtil;
import com.calronix.round_ai.view.common.CommonActivity;

public class HomeListAdapter extends DataBoundListAdapter<Camera, ListItemHomeBinding> {
    /**
     * Source of the last live-view angles, looked up per camera id in bind.
     */
    private MyApplication app;

    private CommonActivity activity;

    private OnItemSelectCallback itemCallback;
    private OnItemSelectCallback itemTitleCallback;
    private OnItemSelectCallback itemPrivateModeOffCallback;
    private OnItemSelectCallback itemPrivateModeOnCallback;

    private Context context;
    /**
     * Passed to each MediaThumbnailTask and not otherwise read here.
     */
    private User user;

    public static final int MODE_NORMAL = 1;
    public static final int MODE_CHANGE_ORDER = 2;

    /**
     * Starts at MODE_NORMAL; setCurrent_mode stores whatever int it is given without checking it
     * against the two constants.
     */
    private int current_mode = MODE_NORMAL;

    public int getCurrent_mode() {
        return current_mode;
    }

    public void setCurrent_mode(int current_mode) {
        this.current_mode = current_mode;
    }

    public HomeListAdapter(Context context, User user) {
        this.context = context;
        // The context must be a CommonActivity whose application is a MyApplication, or these
        // casts throw ClassCastException during construction.
        activity = (CommonActivity) context;
        app = (MyApplication) activity.getApplication();
        this.user = user;
    }

    public interface OnItemSelectCallback {
        void onSelected(Camera camera);
    }


    @Override
    protected ListItemHomeBinding createBinding(ViewGroup parent) {
        Logger.d(getClass(), "createBinding");
        ListItemHomeBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.list_item_home, parent, false);


        // The preview is disabled once at inflation, and bind never re-enables it; row taps are
        // handled through ivClick.
        binding.pvCamera.setEnabled(false);

        // All four listeners read the camera from the binding at tap time and do nothing while
        // their callback is null.
        binding.ivClick.setOnClickListener(view -> {
            if (itemCallback != null) {
                itemCallback.onSelected(binding.getData());
            }
        });

        binding.llCameraName.setOnClickListener(view -> {
            if (itemTitleCallback != null) {
                itemTitleCallback.onSelected(binding.getData());
            }
        });

        binding.ivPrivateModeOff.setOnClickListener(view -> {
            if (itemPrivateModeOffCallback != null) {
                itemPrivateModeOffCallback.onSelected(binding.getData());
            }
        });
        binding.ivPrivateModeOn.setOnClickListener(view -> {
            if (itemPrivateModeOnCallback != null) {
                itemPrivateModeOnCallback.onSelected(binding.getData());
            }
        });


        return binding;
    }


    @Override
    protected void bind(ListItemHomeBinding binding, Camera item) {
        Logger.d(getClass(), "bind item " + item.getIndex());
        binding.setData(item);
        // The location-based angle is set on every bind, before any stored angle is applied.
        binding.pvCamera.setAngle(item.getLocationToAngle());

        //마지막 au, tlt값이 모두 0이 아닌 경우에만 set해준다.
        if (app.getLastLiveViewAngleX(item.getId()) != 0.0f && app.getLastLiveViewAngleY(item.getId()) != 0.0f) {
            // Both values are looked up by camera id; e.g. a saved pair of 0.0 and 30.0 fails the
            // test, so setLastAngle is not called for that camera.
            binding.pvCamera.setLastAngle(app.getLastLiveViewAngleX(item.getId()), app.getLastLiveViewAngleY(item.getId()));
        }
        if (item.isCheckable()) {   //선택 가능한 아이템인 경우
            binding.rlCheck.setVisibility(View.VISIBLE);
            // The checkbox state and the background colour both follow isCheck, so they agree
            // after bind.
            binding.cbChecked.setChecked(item.isCheck());
            if (item.isCheck()) {   //선택되어있는 아이템인 경우
                binding.rlCheck.setBackgroundResource(R.color.home_check_color);
            } else {    //선택 되어있지 않은 아이템인경우
                binding.rlCheck.setBackgroundResource(R.color.home_not_check_color);
            }
        } else {    //선택할 수 없는 아이템인 경우
            // Only the visibility changes here, so the checkbox keeps whatever state an earlier
            // bind left on this recycled row.
            binding.rlCheck.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewAttachedToWindow(DataBoundViewHolder<ListItemHomeBinding> holder) {
        Logger.d(getClass(), "onViewAttachedToWindow:" + holder.binding.getData().getIndex());
        // Only cameras with a non-empty live stream URL get a task; for other cameras nothing is
        // started or stored.
        if (!StringUtil.isEmpty(holder.binding.getData().getLive_stream_url())) {
            MediaThumbnailTask task = new MediaThumbnailTask(user, holder.binding.getData().getId(), activity, holder.binding.pvCamera,
                    holder.binding.getData().getLive_stream_url(), () -> holder.binding.ivCamera.setVisibility(View.GONE));
            task.start();
            // onViewDetachedFromWindow finds the task through this tag so it can cancel it.
            holder.binding.pvCamera.setTag(task);
        }
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(DataBoundViewHolder<ListItemHomeBinding> holder) {
        Logger.d(getClass(), "onViewDetachedFromWindow:" + holder.binding.getData().getIndex());
        // Shown again before cancelling, so a reattached row starts with the image until its new
        // task hides it.
        holder.binding.ivCamera.setVisibility(View.VISIBLE);
        if (holder.binding.pvCamera.getTag() != null) {
            MediaThumbnailTask task = (MediaThumbnailTask) holder.binding.pvCamera.getTag();
            // Only a running task is cancelled and removed from the tag, so a task that is no
            // longer running stays in the tag.
            if (task.isRunning()) {
                task.cancel();
                holder.binding.pvCamera.setTag(null);
            }
        }
        super.onViewDetachedFromWindow(holder);
    }

    public void setOnItemSelectCallback(OnItemSelectCallback callback) {
        this.itemCallback = callback;
    }

    public void setOnItemTitleCallback(OnItemSelectCallback callback) {
        this.itemTitleCallback = callback;
    }

    public void setItemPrivateModeOffCallback(OnItemSelectCallback callback) {
        this.itemPrivateModeOffCallback = callback;
    }

    public void setItemPrivateModeOnCallback(OnItemSelectCallback callback) {
        this.itemPrivateModeOnCallback = callback;
    }

    @Override
    protected boolean areItemsTheSame(Camera oldItem, Camera newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(Camera oldItem, Camera newItem) {
        return false;
    }

}
