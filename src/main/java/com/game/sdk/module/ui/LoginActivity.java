/*
 * Hosts the SDK login screen and its register, forgot-password and quick-play screens as views on
 * a stack, using pushView2Stack and popViewFromStack from BaseActivity. onCreate pushes the login
 * view first, so it always sits at the bottom of the stack. One shared click listener is handed to
 * every sub-view, so buttons in any screen route back here to push a new view or pop back.
 * onUpdateUiListener chains phone entry into code verification and then returns to login with the
 * phone number filled in. WeChat codes delivered through EventBus are passed on to the login view.
 */
package com.game.sdk.module.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;

import com.game.sdk.base.BaseActivity;
import com.game.sdk.bean.LoginErrorMsg;
import com.game.sdk.manager.YTAppService;
import com.game.sdk.module.eventbus.WxCodeEvent;
import com.game.sdk.module.interfaceimpl.OnLoginListener;
import com.game.sdk.module.interfaceimpl.OnUpdateUiListener;
import com.game.sdk.module.widget.LoginView;
import com.game.sdk.module.widget.RegisterAgreementDialog;
import com.game.sdk.module.widget.RegisterCodeView;
import com.game.sdk.module.widget.RegisterTelView;
import com.game.sdk.module.widget.RegisterTryPlayView;
import com.game.sdk.util.MResource;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity {
    private LoginView login;
    /**
     * Static, so the caller must set it before starting the activity; the login views, the
     * quick-play view and onBackPressed all report through it.
     */
    public static OnLoginListener loginlistener;
    public String usertelephone;

    /**
     * Ids are looked up at runtime by resource name through MResource and compared one branch at a
     * time. Each new sub-view gets this same listener, so its buttons come back to this method.
     */
    private View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == MResource.getIdByName(LoginActivity.this, "id", "forget_pwd_tv")) {// 去找回密码
                // "forget_pwd" opens the phone view in password-recovery mode, while the register
                // branch below passes "register"; the mode is carried on to the code view.
                final RegisterTelView register = new RegisterTelView(LoginActivity.this, onUpdateUiListener, "forget_pwd");
                View reg_view = register.getContentView();
                pushView2Stack(reg_view);
                register.setOnClick(onClick);
            } else if (v.getId() == MResource.getIdByName(LoginActivity.this, "id", "try_play_layout")) {// 去注册（快速游戏）
                final RegisterTryPlayView registerTryPlayView = new RegisterTryPlayView(LoginActivity.this, loginlistener);
                // The quick-play view is pushed only if OneKeyRegister calls toRegister; otherwise
                // nothing is added to the stack.
                registerTryPlayView.OneKeyRegister(new onRegisterBack() {
                    @Override
                    public void toRegister() {
                        View reg_tryply_view = registerTryPlayView.getContentView();
                        pushView2Stack(reg_tryply_view);
                    }
                });
                registerTryPlayView.setOnClick(onClick);
            } else if (v.getId() == MResource.getIdByName(LoginActivity.this, "id", "register_tv")) {//去注册
                final RegisterTelView register = new RegisterTelView(LoginActivity.this, onUpdateUiListener, "register");
                View reg_view = register.getContentView();
                pushView2Stack(reg_view);
                register.setOnClick(onClick);
            } else if (v.getId() == MResource.getIdByName(LoginActivity.this, "id", "back_login_tel")) { //返回登录
                popViewFromStack();
            } else if (v.getId() == MResource.getIdByName(LoginActivity.this, "id", "register_agreement_tel")) {// 同意游戏协议：不做处理

            } else if (v.getId() == MResource.getIdByName(LoginActivity.this, "id", "back_login_vcode")) { //返回登录

                popViewFromStack();

            } else if (v.getId() == MResource.getIdByName(LoginActivity.this, "id", "back_login_tryplay")) {//返回登录
                popViewFromStack();

            } else if (v.getId() == MResource.getIdByName(LoginActivity.this, "id", "register_agreement_tv")) {
                RegisterAgreementDialog registerAgreementDialog = new RegisterAgreementDialog(LoginActivity.this, "http://www.game-sdk.example/sdk3.0/agreement.html");
                registerAgreementDialog.show();
            }
        }
    };

    /**
     * Receives results from the register sub-views, with msg holding the phone number. The phone
     * view is replaced by a code view in the same mode. When the code view finishes, it is popped,
     * which reveals the login view with that number as the user name.
     */
    public OnUpdateUiListener onUpdateUiListener = new OnUpdateUiListener() {

        @Override
        public void onUpdateUi(String view,String viewType,String msg) {
            if(view.equals("RegisterTelView")){
                usertelephone = msg;
                // Popping before pushing means going back from the code view lands on the login
                // view, not on the phone view.
                popViewFromStack();
                RegisterCodeView register = new RegisterCodeView(LoginActivity.this, onUpdateUiListener,viewType,msg);
                View reg_code_view = register.getContentView();
                pushView2Stack(reg_code_view);
                register.setOnClick(onClick);
            }else if(view.equals("RegisterCodeView")){
                usertelephone = msg;
                popViewFromStack();
                login.setUserName(usertelephone);
            }
        }

    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy so the bus drops this instance when the activity
        // dies.
        EventBus.getDefault().register(this);
        login = new LoginView(this, loginlistener);
        login.setRegisterOnClick(onClick);
        View login_view = login.getContentView();
        pushView2Stack(login_view);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)

    public void onWxCodeEvent(WxCodeEvent event) {

        String wx_code = event.getCode();
        Log.d("loginActivity ", "wx_code=" + wx_code);
        // Guards against a code arriving before onCreate has built the login view.
        if (login != null) {
            login.wxLogin(wx_code);
        }
    }

    @Override
    public void onBackPressed() {
        // In both branches one view is popped, but the game is told about a cancel (code 2) only
        // in the isTop() branch.
        if (!isTop()) {// 不在顶部就直接弹出
            popViewFromStack();
        } else {
            // 在顶部就弹出并回调取消登录
            popViewFromStack();
            LoginErrorMsg loginErrorMsg = new LoginErrorMsg(2, "取消登录");// 2为取消登录
            loginlistener.loginError(loginErrorMsg);

        }

    }


    @Override
    protected void onResume() {
        // Orientation is applied before super.onResume, so the screen is already in the chosen
        // orientation when it shows.
        YTAppService.setScreenOrientation(this);  //统一横竖屏设置方法
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 注册界面返回时的通知
     */
    public interface onRegisterBack {
        void toRegister();
    }
}
