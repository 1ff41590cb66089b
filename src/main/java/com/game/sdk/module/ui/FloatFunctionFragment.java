/*
 * Shows the activity tab's page: a title, a hidden right-hand title, and an image loaded from the
 * network each time a FunctionEvent arrives, which FloatActivity posts when its charge tab is
 * selected. The fragment is subscribed to EventBus from onCreateView until onDestroyView, and a
 * long press saves the current image through SaveImageViewLocal.
 */
package com.game.sdk.module.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.game.sdk.module.eventbus.FunctionEvent;
import com.game.sdk.util.MResource;
import com.game.sdk.util.SaveImageViewLocal;

import java.io.InputStream;
import java.net.URL;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FloatFunctionFragment extends Fragment {
    private TextView title_tv, title_right_tv;
    private ImageView float_function_iv;
    private View view;
    private Activity activity;
    protected LayoutInflater inflater;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // onAttach runs before onCreateView, so activity is already set for the MResource lookups
        // below; the layout is inflated with the host's inflater and a null parent.
        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Registration here is matched by unregister in onDestroyView. Events only reach this page
        // while it is registered.
        EventBus.getDefault().register(this);
        view = layoutInflater.inflate(MResource.getIdByName(activity, "layout", "float_function_list_fragment"), null);
        view.setClickable(true);
        initView();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if this fragment is attached to any host other than
        // FloatActivity.
        activity = (FloatActivity) context;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FunctionEvent event) {
        // Each event starts a new download, so every selection of the tab fetches the image again.
        new DownImage().execute();
    }

    private void initView() {
        title_tv = (TextView) view.findViewById(MResource.getIdByName(activity, "id", "title_tv"));
        title_right_tv = (TextView) view.findViewById(MResource.getIdByName(activity, "id", "title_right_tv"));
        title_tv.setText("活动");
        title_right_tv.setVisibility(View.GONE);
        float_function_iv = (ImageView) view.findViewById(MResource.getIdByName(activity, "id", "float_function_iv"));
        float_function_iv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                SaveImageViewLocal imageViewLocal = new SaveImageViewLocal(activity, "qrcode_app");
                imageViewLocal.SaveImageView(float_function_iv);
                // Returning false leaves the long click unconsumed.
                return false;
            }
        });
    }

    /**
     * Fetches off the main thread and hands the bitmap to onPostExecute, which AsyncTask runs on
     * the main thread.
     */
    class DownImage extends AsyncTask<String, Bitmap, Bitmap> {
        @Override
        protected Bitmap doInBackground(String... params) {
            String urltype = "https://www.sdk-host.example/sdk3.0/imgmm/qrcode_app.png?" + new Random(10);
            URL url = null;
            Bitmap mBitmap = null;
            // Any failure in opening, reading or decoding is printed and leaves mBitmap null;
            // decodeStream also returns null for data it cannot decode.
            try {
                url = new URL(urltype);
                InputStream is = url.openStream();
                mBitmap = BitmapFactory.decodeStream(is);
                is.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return mBitmap;
        }

        @Override
        protected void onPostExecute(final Bitmap result) {
            // result may be null and is passed to the ImageView as it is.
            float_function_iv.setImageBitmap(result);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with register in onCreateView; once unregistered, FunctionEvents no longer start
        // downloads.
        EventBus.getDefault().unregister(this);
    }
}
