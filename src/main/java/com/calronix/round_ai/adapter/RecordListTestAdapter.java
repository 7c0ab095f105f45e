/*
 * Shows Record rows whose image is downloaded as encrypted bytes and decrypted with AES before
 * Glide displays it. When a row is attached and its Record has both an image URL and a key, a
 * DecryptTask runs on the AsyncTask thread pool and is stored in ivCamera's tag. Detaching reads
 * that tag, cancels the task if it is still running and clears the tag. The task downloads and
 * decrypts in doInBackground, then hands the plain bytes to Glide on the main thread in
 * onPostExecute. Row taps go to an optional OnItemSelectCallback.
 */
package com.calronix.round_ai.adapter;

import android.content.Context;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.calronix.round_ai.R;
import com.calronix.round_ai.adapter.common.DataBoundListAdapter;
import com.calronix.round_ai.adapter.common.DataBoundViewHolder;
import com.calronix.round_ai.databinding.ListItemTestRecordBinding;
import com.calronix.round_ai.model.Record;
import com.calronix.round_ai.model.User;
import com.calronix.round_ai.utils.Logger;
import com.calronix.round_ai.utils.StringUtil;

import java.io.InputStream;
import java.net.URL;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.io.IOUtils;

public class RecordListTestAdapter extends DataBoundListAdapter<Record, ListItemTestRecordBinding> {

    private Context context;
    private User user;
    private String device_id;

    public RecordListTestAdapter(Context context, User user, String device_id){
        this.context = context;
        this.user = user;
        this.device_id = device_id;
    }

    @Override
    protected ListItemTestRecordBinding createBinding(ViewGroup parent) {
        ListItemTestRecordBinding binding = (ListItemTestRecordBinding)DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.list_item_test_record,
                parent,
                false);
        binding.getRoot().setOnClickListener(v -> {
            if(itemCallback != null)
                itemCallback.onSelected(binding.getData());
        });
        return binding;
    }

    @Override
    protected boolean areItemsTheSame(Record oldItem, Record newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(Record oldItem, Record newItem) {
        return false;
    }

    @Override
    protected void bind(ListItemTestRecordBinding binding, Record item) {
        binding.setData(item);
    }

    @Override
    public void onViewAttachedToWindow(DataBoundViewHolder<ListItemTestRecordBinding> holder) {

        // Both the URL and the key must be non-empty; otherwise no task starts and the row keeps
        // whatever image it already shows.
        if(!StringUtil.isEmpty(holder.binding.getData().getImage_url())
                && !StringUtil.isEmpty(holder.binding.getData().getKey())) {

            DecryptTask task = new DecryptTask(
                    holder.binding.getData().getImage_url(),
                    holder.binding.getData().getKey(),
                    holder.binding.ivCamera);

            // THREAD_POOL_EXECUTOR lets several visible rows decrypt in parallel instead of
            // queuing on AsyncTask's default serial executor.
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            holder.binding.ivCamera.setTag(task);
        }
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(DataBoundViewHolder<ListItemTestRecordBinding> holder) {
        holder.binding.ivCamera.setVisibility(View.VISIBLE);

        // Unlike the running check below, the tag is cleared whenever it is set, so a finished
        // task is not kept after detach.
        if (holder.binding.ivCamera.getTag() != null){
            AsyncTask task = (AsyncTask)holder.binding.ivCamera.getTag();
            if(task!=null && task.getStatus()== AsyncTask.Status.RUNNING){
                // A cancelled AsyncTask gets onCancelled instead of onPostExecute, so its bytes
                // are never loaded into a view that may already be showing another Record.
                task.cancel(true);
            }
            holder.binding.ivCamera.setTag(null);
        }

        super.onViewDetachedFromWindow(holder);
    }

    /**
     * Declared as an inner class so that onPostExecute can use the adapter's context for Glide.
     */
    public class DecryptTask extends AsyncTask<Void, Void, byte[]> {


        public String url = "";
        public String key = "";
        public ImageView imageView;

        public DecryptTask(String url, String key, ImageView imageView) {
            this.url = url;
            this.key  = key;
            this.imageView = imageView;
        }

        @Override
        protected byte[] doInBackground(Void... params) {
            // A null result is what onPostExecute ignores, so nothing is loaded.
            if(StringUtil.isEmpty(url) || StringUtil.isEmpty(key)) return null;

            try {
                Logger.d(getClass(), ",url:"+url);
                byte[] bytesData;
                // The whole response body is read into memory, and try-with-resources closes the
                // stream even if reading fails.
                try (InputStream inputStream = new URL(url).openStream()) {
                    bytesData = IOUtils.toByteArray(inputStream);
                }
                Logger.d(getClass(), ",data size:"+bytesData.length);
                // The key string's bytes in the platform charset become the AES key and also the
                // CBC IV, which must be 16 bytes. A 16-character ASCII key therefore gives
                // AES-128, while other lengths make init throw.
                SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), "AES");
                IvParameterSpec ivSpec = new IvParameterSpec(key.getBytes());
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
                cipher.init(Cipher.DECRYPT_MODE, keySpec,ivSpec);
                // doFinal removes the PKCS5 padding; a wrong key or damaged data usually throws
                // here and ends up in the catch below.
                return cipher.doFinal(bytesData);
            }catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(byte[] file) {

            if(file !=null)
                Glide.with(context).load(file).into(imageView);

            super.onPostExecute(file);

        }
    }

    /**
     * Unlike the RecordListNewAdapter row, this adapter has no player view, so the click handler
     * is the only user of this optional callback.
     */
    private OnItemSelectCallback itemCallback;
    public void setItemCallback (OnItemSelectCallback itemCallback){ this.itemCallback = itemCallback; }
    public interface OnItemSelectCallback{
        void onSelected(Record record);
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the item id, so ids follow the row's place in the list rather than
        // the Record.
        return position;
    }
}
