/*
 * Floating-window customer-service screen. initView fills the phone, contact and hours text from
 * the static YTAppService.responseInitBean, whose customer-service object must already be set when
 * the view is created. A ServerEvent starts DownImage, which downloads and decodes the QR image
 * off the main thread and sets it into server_app_icon_iv. A long press on that image hands it to
 * SaveImageViewLocal, and tapping the phone text opens the dialer.
 */
package com.game.sdk.module.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.game.sdk.manager.YTAppService;
import com.game.sdk.module.eventbus.ServerEvent;
import com.game.sdk.util.MResource;
import com.game.sdk.util.SaveImageViewLocal;

import java.io.InputStream;
import java.net.URL;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FloatServerFragment extends Fragment implements View.OnClickListener {

    private Activity activity;
    protected LayoutInflater inflater;
    private View view;
    private TextView title_tv;
    private TextView title_right_tv;
    private TextView server_tel_tv;
    private TextView server_qq_tv;
    private TextView server_time_tv;
    private ImageView server_app_icon_iv;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Registered on each view creation and unregistered in onDestroyView; without a
        // ServerEvent the QR image is never downloaded.
        EventBus.getDefault().register(this);
        view = layoutInflater.inflate(MResource.getIdByName(activity, "layout", "float_server_fragment"), null);
        view.setClickable(true);
        initView();

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is cast to FloatActivity, so attaching to any other activity throws
        // ClassCastException.
        activity = (FloatActivity) context;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ServerEvent serverEvent) {
        //下载微信公众号二维码
        new DownImage().execute();

    }

    private void initView() {

        title_tv = (TextView) view.findViewById(MResource.getIdByName(activity, "id", "title_tv"));
        title_right_tv = (TextView) view.findViewById(MResource.getIdByName(activity, "id", "title_right_tv"));
        server_app_icon_iv = (ImageView) view.findViewById(MResource.getIdByName(activity, "id", "server_app_icon_iv"));
        server_tel_tv = (TextView) view.findViewById(MResource.getIdByName(activity, "id", "server_tel_tv"));
        server_qq_tv = (TextView) view.findViewById(MResource.getIdByName(activity, "id", "server_qq_tv"));
        server_time_tv = (TextView) view.findViewById(MResource.getIdByName(activity, "id", "server_time_tv"));

        title_tv.setText("客服");
        title_right_tv.setVisibility(View.GONE);
        server_tel_tv.setText("客服电话：" + YTAppService.responseInitBean.getCustomerService().getTel());
        server_qq_tv.setText("客服微信公众号：" + YTAppService.responseInitBean.getCustomerService().getWx());
        server_time_tv.setText("客服时间：" + YTAppService.responseInitBean.getCustomerService().getService_time());

        server_tel_tv.setOnClickListener(this);
        //长按保存图片
        server_app_icon_iv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Passes the name qrcode_wxopen and whatever the ImageView currently holds to
                // SaveImageViewLocal. Returning false leaves the long press unconsumed.
                new SaveImageViewLocal(activity, "qrcode_wxopen").SaveImageView(server_app_icon_iv);
                return false;
            }
        });
    }


    //下载微信公众号二维码
    class DownImage extends AsyncTask<String, Bitmap, Bitmap> {

        @Override
        protected Bitmap doInBackground(String... params) {
            String urltype = "https://www.sdk-host.example/sdk3.0/imgmm/qrcode_wxopen.png?" + new Random(10);

            // Stays null if opening, reading or decoding fails, because every exception is caught
            // and only logged.
            Bitmap bitmap = null;
            try {
                URL url = new URL(urltype);
                InputStream is = url.openStream();
                bitmap = BitmapFactory.decodeStream(is);
                is.close();
            } catch (Exception e) {
                e.printStackTrace();
            }


            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            // Runs on the main thread; a null result from a failed download clears the image view.
            server_app_icon_iv.setImageBitmap(result);
        }

    }


    @Override
    public void onClick(View v) {
        //客服电话
        if (null != server_tel_tv && v.getId() == server_tel_tv.getId()) {
            // An empty number means the tap does nothing.
            if (TextUtils.isEmpty(YTAppService.responseInitBean.getCustomerService().getTel()))
                return;
            // ACTION_DIAL only opens the dialer with the number filled in, so no call permission
            // is needed. The number is read again from the static bean at tap time.
            Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + YTAppService.responseInitBean.getCustomerService().getTel()));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView, so later ServerEvents do not start
        // downloads for a destroyed view.
        EventBus.getDefault().unregister(this);
    }
}
