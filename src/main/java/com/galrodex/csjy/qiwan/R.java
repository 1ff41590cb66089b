package com.galrodex.csjy.qiwan;

/**
 * 此类用于维护拓充R.java.
 */
public final class R {
    
    
    /**
     * custom属性值.
     */
    public static final class styleable {
        /** 
         * 扣图自定义View CropImageView.
         */
        public static final int CropImageView_highlightColor = 0;
        /** 
         * 扣图自定义View CropImageView.
         */
        public static final int CropImageView_showThirds = 1;
        /** 
         * 扣图自定义View CropImageView. 
         */
        public static final int CropImageView_showCircle = 2;
        /** 
         * 扣图自定义View CropImageView. 
         */
        public static final int CropImageView_showHandles = 3;

        /** 
         * 扣图自定义View CropImageView.
         */
        public static final int[] CropImageView = 
        {
          R.attr.highlightColor, R.attr.showThirds, R.attr.showCircle, R.attr.showHandles
        };
    }

    public static final class xml {
        /** provider paths. */
        public static final int dod_provider_paths = 0x7f060000;
    }

    public static final class style {
        public static final int Crop               = 0x7f0a0000;
        public static final int Crop_ActionButton  = 0x7f0a0001;
        public static final int Crop_ActionButtonText = 0x7f0a0002;
        public static final int Crop_ActionButtonText_Cancel = 0x7f0a0003;
        public static final int Crop_ActionButtonText_Done = 0x7f0a0004;
        public static final int Crop_DoneCancelBar  = 0x7f0a0005;
        public static final int dodlibSmallLoadingProgressStyle = 0x7f0a0006;
        public static final int DodLibCustomDialog = 0x7f0a0007;

        public static final int customDialog = 0x7f0a0008;
        /**通用屏幕样式*/
        public static final int layout_match_all = 0x7f0a0009;
        /**宽充满父窗口*/
        public static final int layout_match_width = 0x7f0a000a;
        /**高充满父窗口*/
        public static final int layout_match_height = 0x7f0a000b;
        /**环绕父窗口*/
        public static final int layout_wrap_all = 0x7f0a000c;

        public static final int charge_layout = 0x7f0a000d;
        public static final int charge_iv = 0x7f0a000e;
        public static final int charge_qw_tv = 0x7f0a000f;
        public static final int charge_rmb_tv = 0x7f0a0010;

        public static final int user_item_iv = 0x7f0a0011;
        public static final int user_item_tv = 0x7f0a0012;
        public static final int user_item_arrow = 0x7f0a0013;
        public static final int view_dotted_line = 0x7f0a0014;

        /**
         * mProgress_horizontal.
         */
        public static final int mProgress_horizontal = 0x7f0a0016;
        public static final int Theme_MyTheme = 0x7f0a0017;
        public static final int Dialog_Fullscreen = 0x7f0a0015;
    }

    public static final class string {
        /**标题.*/
        public static final int app_name = 0x7f030000;
        public static final int crop__cancel = 0x7f030001;
        public static final int crop__done = 0x7f030002;
        public static final int crop__pick_error = 0x7f030003;
        public static final int crop__saving = 0x7f030004;
        /**提示等待剪切*/
        public static final int crop__wait = 0x7f030005;
        /**登录.*/
        public static final int login = 0x7f030006;
        /**注册.*/
        public static final int register= 0x7f030007;
        /**劝用户输入帐号.*/
        public static final int hint_account = 0x7f030008;
        /**密码.*/
        public static final int hint_pwd = 0x7f030009;
        /**手机号码.*/
        public static final int hint_phone = 0x7f03000a;
        /**输入验证码.*/
        public static final int hint_vcode = 0x7f03000b;
        /**忘记密码.*/
        public static final int forget_pwd = 0x7f03000c;
        /**找回密码.*/
        public static final int find_pwd = 0x7f03000d;
        /**进入游戏.*/
        public static final int into_game = 0x7f03000e;
        public static final int now_register = 0x7f03000f;
        /**试玩.*/
        public static final int try_play = 0x7f030010;
        /**回到登录页面*/
        public static final int back_login = 0x7f030012;
        /**注册协议*/
        public static final int register_agreement = 0x7f030011;
        /**获取验证码*/
        public static final int get_vcode = 0x7f030013;
        /**提交*/
        public static final int submit = 0x7f030014;
        /**完成*/
        public static final int complete = 0x7f030015;
        /**切换账号.*/
        public static final int switch_account = 0x7f030016;
        /**欢迎回来.*/
        public static final int welcome_back = 0x7f030017;

        public static final int user_xieyi_string = 0x7f030019;
        public static final int redeem_package_instructions = 0x7f030018;
        public static final int account_safe_tips_string = 0x7f03001a;
        public static final int account_safe_tips_title = 0x7f03001b;
        public static final int bind_phone_string = 0x7f03001c;
        public static final int bind_phone_cancle = 0x7f03001d;

        public static final int user_verified_title_string = 0x7f03001e;
        public static final int user_verified_step_one = 0x7f03001f;
        public static final int user_verified_step_two = 0x7f030020;
        public static final int user_verified_name_hint = 0x7f030021;
        public static final int user_verified_idcard_hint = 0x7f030022;
        public static final int user_verified_content = 0x7f030023;
        public static final int user_account_bind_phone_string = 0x7f030024;
        public static final int user_account_unbind_phone_string = 0x7f030025;
        public static final int bind_phone_tips_string = 0x7f030026;
        public static final int float_function_instructions = 0x7f030027;
    }
    
    /**
     * 布局文件映射表.
     */
    public static final class layout {
     // 裁剪图片
        public static final int crop__activity_crop     = 0x7f040000;
        public static final int crop__layout_done_cancel   = 0x7f040001;
        public static final int dodlib_waiting_progress = 0x7f040002;

        /**
         * 关闭区域
         */
        public static final int float_close_bg           = 0x7f040003;
        /**
         * 功能列表
         */
        public static final int float_function_list_fragment = 0x7f040004;

        /**
         * 礼包列表
         */
        public static final int float_gift_list_fragment = 0x7f040005;


        /**
         * 礼包列表item
         */
        public static final int float_gift_list_item = 0x7f040006;


        /**
         * 礼包领取
         */
        public static final int float_gift_receive = 0x7f040007;


        /**
         * 浮层页面
         */
        public static final int float_layout = 0x7f040008;

        /**
         * 通知列表.
         */
        public static final int float_message_list_fragment = 0x7f040009;

        /**
         * 通知列表item.
         */
        public static final int float_message_list_item = 0x7f04000a;

        /**
         * 无数据页面
         */
        public static final int float_no_data  = 0x7f04000b;

        public static final int float_server_fragment  = 0x7f04000c;

        /**
         * 标题
         */
        public static final int float_title_fragment       = 0x7f04000d;

        /**
         * 用户账号详情
         */
        public static final int float_user_account_fragment = 0x7f04000e;

        /**
         * 修改手机号
         */
        public static final int float_user_account_new_phone_fragment = 0x7f04000f;

        /**
         * 用户手机绑定界面
         */
        public static final int float_user_account_phone_fragment = 0x7f040010;

        public static final int float_user_account_pwd_fragment = 0x7f040011;


        public static final int float_user_fragment = 0x7f040012;

        public static final int float_user_info_fragment = 0x7f040013;

        public static final int float_user_verified_fragment = 0x7f040014;

        public static final int float_web_fragment  = 0x7f040015;

        public static final int sdk_account_safe_tips_layout = 0x7f040016;

        public static final int sdk_bind_phone_layout  = 0x7f040017;

        public static final int sdk_charge  = 0x7f040018;

        public static final int sdk_charge_item  = 0x7f040019;

        public static final int sdk_float_activity  = 0x7f04001a;

        public static final int sdk_float_permission  = 0x7f04001b;

        public static final int sdk_float_portrait_activity  = 0x7f04001c;

        public static final int sdk_loading_dialog  = 0x7f04001d;

        public static final int sdk_login_landscape  = 0x7f04001e;

        public static final int sdk_notice = 0x7f04001f;

        public static final int sdk_pay_bf     = 0x7f040020;

        public static final int sdk_pay_null   = 0x7f040021;

        /**
         * 快速登录.
         */
        public static final int sdk_quick_login     = 0x7f040022;

        /**
         * 通过手机注册.
         */
        public static final int sdk_register_tel      = 0x7f040023;

        /**
         * 注册试玩.
         */
        public static final int sdk_register_tryplay = 0x7f040024;

        public static final int sdk_register_vcode      = 0x7f040025;

        public static final int sdk_rigister_agreement_web_popu = 0x7f040026;

    }
    /**
     * 控件 id.
     */
    public static final class id {
        /**
         * 裁剪图片.
         */
        public static final int crop_image = 0x7f080004;
        /**
         * 完成关闭布局.
         */
        public static final int done_cancel_bar = 0x7f080003;
        /** 
         * 剪切.
         */
        public static final int btn_done = 0x7f080006;
        /** 
         * 取消裁剪.
         */
        public static final int btn_cancel = 0x7f080005;
        public static final int never   = 0x7f080002;
        public static final int always  = 0x7f080001;
        public static final int changing  = 0x7f080000;

        /**
         * 关闭按钮
         */
        public static final int float_close_bg    = 0x7f080009;
        public static final int float_close_layout = 0x7f080008;
        public static final int float_close_iv = 0x7f08000a;
        public static final int pb_loading = 0x7f080007;
        public static final int float_close_tv = 0x7f08000b;
        /**
         * 功能
         */
        public static final int float_function_iv = 0x7f08000c;
        /**
         * 点击QW logo显示功能
         */
        public static final int qwcode_tv = 0x7f08000d;
        /**
         * 礼包列表
         */
        public static final int giftlist_lv = 0x7f08000f;
        /**
         * 我的礼包
         */
        public static final int giftbox_lv = 0x7f080010;
        /**
         * 礼包图标
         */
        public static final int item_gift_iv = 0x7f080011;
        /**
         * 礼包名字
         */
        public static final int item_gift_tv = 0x7f080012;
        /**
         * 礼包领取进度条
         */
        public static final int progressBar = 0x7f080015;
        /**
         * 礼包领取提示
         */
        public static final int item_gift_receive_tv = 0x7f080013;
        /**
         * 礼包剩余数量已经领取数量
         */
        public static final int item_gift_count_tv = 0x7f080014;

        public static final int float_gift_receive_layout = 0x7f080016;

        public static final int float_no_data_tv = 0x7f080017;

        public static final int float_no_data_layout = 0x7f080025;

        //礼包代码
        public static final int code_left_tv  = 0x7f080018;
        public static final int gift_code_tv  = 0x7f080019;
        public static final int code_right_tv = 0x7f08001a;
        public static final int commit_tv = 0x7f08001d;
        public static final int gift_code_copy = 0x7f08001b;
        public static final int gift_directions_tv = 0x7f08001c;

        /**
         * 浮层全屏
         */
        public static final int float_all_layout    = 0x7f08001e;
        /**
         * 浮层整图
         */
        public static final int iv_float            = 0x7f08001f;
        /**
         * item listview
         */
        public static final int listview            = 0x7f080020;

        public static final int item_title_tv        = 0x7f080021;

        public static final int item_content_tv     = 0x7f080023;

        public static final int item_time_tv        = 0x7f080022;

        public static final int time_tv             = 0x7f080024;

        public static final int server_app_icon_iv  = 0x7f080026;

        public static final int server_app_name_tv  = 0x7f080027;

        public static final int server_tel_tv       = 0x7f080028;

        public static final int server_qq_tv        = 0x7f080029;

        public static final int server_time_tv      = 0x7f08002a;

        public static final int float_back          = 0x7f08002b;
        /**
         * title
         */
        public static final int title_tv             = 0x7f08002c;

        public static final int title_right_tv       = 0x7f08002d;

        public static final int title_layout         = 0x7f080078;

        /**
         * Bing the phone number.
         */
        public static final int user_bind_phone         = 0x7f08002e;

        /**
         * 账号
         */
        public static final int account_phone_tv        = 0x7f08002f;

        /**
         * 密码
         */
        public static final int account_pwd_tv          = 0x7f080030;

        /**
         * 获取验证码
         */
        public static final int new_account_get_vcode_tv          = 0x7f080033;

        /**
         * 提交
         */
        public static final int new_account_pwd_commit_tv          = 0x7f080036;

        /**
         * 新绑定的手机号码
         */
        public static final int new_account_bind_phone_et          = 0x7f080031;

        /**
         * 输入验证码
         */
        public static final int new_account_vcode_et          = 0x7f080034;

        /**
         * 新手机号码提示
         */
        public static final int new_pwd_prompt_tv          = 0x7f080035;

        /**
         * 绑定手机提示输入手机号码
         */
        public static final int bing_description          = 0x7f080037;

        /**
         * 获取验证码
         */
        public static final int account_get_vcode_tv          = 0x7f080032;

        /**
         * 提交
         */
        public static final int account_pwd_commit_tv         = 0x7f08003b;

        /**
         * 输入绑定的手机号码
         */
        public static final int account_bind_phone_et         = 0x7f080038;

        /**
         * 输入验证码
         */
        public static final int account_vcode_et         = 0x7f080039;

        /**
         * 密码提示
         */
        public static final int pwd_prompt_tv         = 0x7f08003a;

        public static final int account_old_pwd_et          = 0x7f08003c;

        public static final int account_new_pwd_et          = 0x7f08003d;

        public static final int account_new_pwd_again_et          = 0x7f08003e;

        /**
         * 用户ID
         */
        public static final int user_id_iv         = 0x7f08003f;

        public static final int user_id_tv         = 0x7f080040;

        /**
         * 已实名认证
         */
        public static final int user_verified_iv         = 0x7f080042;

        public static final int real_name_already         = 0x7f080043;

        public static final int real_name_arrow         = 0x7f080044;

        /**
         * 账户安全
         */
        public static final int user_account_iv         = 0x7f080046;

        /**
         * 用户信息
         */
        public static final int user_info_iv         = 0x7f080048;

        /**
         * 实名认证
         */
        public static final int verified_name_et  = 0x7f08004c;

        public static final int verified_idcard_et  = 0x7f08004d;

        public static final int verified_commit_tv  = 0x7f08004e;


        /**
         * 用户信息
         */
        public static final int info_nickname_et  = 0x7f080049;

        public static final int info_sex_tv  = 0x7f08004a;

        public static final int info_birthday_tv  = 0x7f08004b;

        public static final int float_all_view    = 0x7f08005b;

        public static final int floating_title_iv             = 0x7f08005d;

        public static final int floating_message_layout       = 0x7f08005e;

        public static final int floating_message_iv           = 0x7f08005f;

        public static final int floating_message_tv           = 0x7f080060;

        public static final int floating_gift_layout          = 0x7f080061;

        public static final int floating_gift_iv              = 0x7f080062;

        public static final int floating_gift_tv              = 0x7f080063;

        public static final int little_red_dot                = 0x7f080064;

        public static final int floating_charge_layout        = 0x7f080065;

        public static final int floating_charge_iv            = 0x7f080066;

        public static final int floating_charge_tv            = 0x7f080067;

        public static final int floating_server_layout        = 0x7f080068;

        public static final int floating_server_iv            = 0x7f080069;

        public static final int floating_server_tv            = 0x7f08006a;

        public static final int floating_user_layout          = 0x7f08006b;

        public static final int floating_user_iv              = 0x7f08006c;

        public static final int floating_user_tv              = 0x7f08006d;



        public static final int item_lay         = 0x7f08005c;
        public static final int line_bottom      = 0x7f08005a;
        public static final int charge_type_icon = 0x7f080058;
        public static final int charge_type_tv   = 0x7f080059;

        public static final int iv_circle = 0x7f080075;

        /**
         * 账号管理.
         */
        public static final int account_tv  = 0x7f080087;

        public static final int account_et  = 0x7f08007a;

        public static final int back_login_tel  = 0x7f08008b;

        public static final int submit = 0x7f080092;

        public static final int vcode_et = 0x7f080090;

        public static final int get_vcode = 0x7f08008a;

        public static final int back_login_vcode = 0x7f080093;

        /**
         * 手机号码.
         */
        public static final int phonenum_et = 0x7f080089;

        public static final int switch_account_tv = 0x7f080088;

        public static final int back_login_tryplay = 0x7f08008e;

        public static final int forget_pwd_layout  = 0x7f08008d;

        public static final int register_agreement_tv = 0x7f08008c;

        public static final int vcode_iv = 0x7f08008f;

        /**
         * 注册.
         */
        public static final int register_tv = 0x7f080083;

        public static final int into_game   = 0x7f08007e;
        public static final int forget_pwd_tv  = 0x7f08007d;

        public static final int rl_login       = 0x7f080077;
        public static final int login_layout   = 0x7f080079;

        public static final int wx_icon        = 0x7f080082;

        public static final int tv_msg         = 0x7f080076;
        /**
         * 快速登录.
         */
        public static final int ll_quick_login = 0x7f080085;
        public static final int demo_icon      = 0x7f080080;
        public static final int try_play_tv    = 0x7f080081;
        public static final int try_play_layout    = 0x7f08007f;
        public static final int iv_loadingtu   = 0x7f080086;
        /**
         * 验证码定义.
         */
        public static final int vcode_tv          = 0x7f080091;
        /**
         * 更新提示.
         */
        public static final int update_layout = 0x7f080071;
        public static final int update_tv = 0x7f080073;
        public static final int update_cancal = 0x7f080074;
        public static final int tv_notice_content = 0x7f080072;
        public static final int tv_notic_title = 0x7f08006f;
        public static final int sv_notice_content = 0x7f080070;
        public static final int viewpage = 0x7f08006e;
        /**
         * webview.
         */
        public static final int webview = 0x7f08004f;
        public static final int pwd_et = 0x7f08007c;
        public static final int account_safe_tips_title = 0x7f080050;
        public static final int bind_phone = 0x7f080051;
        public static final int bind_cancle = 0x7f080052;
        public static final int popu_layout = 0x7f080053;
        /**
         * 用户协议.
         */
        public static final int agreement_close_layout = 0x7f080094;
        public static final int agreement_webview = 0x7f080095;
        public static final int middle_view = 0x7f08007b;
        public static final int bfpay_web = 0x7f080084;
        public static final int view = 0x7f08000e;
        public static final int pay_money_tv = 0x7f080055;
        public static final int pay_list_up = 0x7f080056;
        public static final int pay_list_down = 0x7f080057;
        public static final int charge_close_layout = 0x7f080054;

        public static final int user_account_layout = 0x7f080045;
        public static final int user_info_layout = 0x7f080047;
        public static final int user_verified_layout = 0x7f080041;
    }
    public static final class drawable {
        /**
         * 裁剪图片封面文理.
         */
        public static final int crop__texture        = 0x7f020012;
        /**
         * 选定字体颜色.
         */
        public static final int crop__selectable_background = 0x7f020011;
        /**
         * 取消裁剪.
         */
        public static final int crop__ic_cancel = 0x7f02000f;
        /**
         * 裁剪完成.
         */
        public static final int crop__ic_done = 0x7f020010;
        /**
         * 分割线.
         */
        public static final int crop__divider = 0x7f02000e;
        /**
         * 加载图片.
         */
        public static final int crop__tile            = 0x7f020013;

        public static final int dodlib_loopin_loading_1           = 0x7f020014;
        public static final int dodlib_loopin_loading_3           = 0x7f020016;
        public static final int dodlib_loopin_loading_5           = 0x7f020017;
        public static final int dodlib_loopin_loading_7           = 0x7f020018;
        public static final int dodlib_loopin_loading_9           = 0x7f020019;
        public static final int dodlib_loopin_loading_11          = 0x7f020015;
        public static final int dodlib_refresh_loading            = 0x7f02001a;

        public static final int float_user_quit                   = 0x7f020025;

        public static final int float_gift_receive_icon           = 0x7f02001e;

        public static final int float_no_data           = 0x7f02001f;

        public static final int float_user_id           = 0x7f020023;

        public static final int float_user_account      = 0x7f020021;

        public static final int float_user_verified     = 0x7f020026;

        public static final int float_user_info         = 0x7f020024;

        public static final int float_arrow_back        = 0x7f02001b;

        public static final int float_arrow_go          = 0x7f02001c;

        public static final int float_user_charge_pwd   = 0x7f020022;

        public static final int float_shape_corner_gift_code = 0x7f020020;
        /**
         * 浮层功能
         */
        public static final int float_function          = 0x7f02001d;

        public static final int floating_charge_selector        = 0x7f020027;

        public static final int floating_server_selector        = 0x7f02002e;

        public static final int floating_user_selector         = 0x7f02002f;

        public static final int floating_message_selector       = 0x7f02002d;

        public static final int floating_gift_selector         = 0x7f020028;

        public static final int floating_icon_bg_qw            = 0x7f020029;

        public static final int floating_icon_left_qw          = 0x7f02002a;

        public static final int floating_icon_qw               = 0x7f02002b;

        public static final int floating_icon_right_qw         = 0x7f02002c;

        public static final int server_select_true      = 0x7f02005b;

        public static final int server_select_false     = 0x7f02005a;

        public static final int user_select_true        = 0x7f020062;

        public static final int user_select_false       = 0x7f020061;

        public static final int message_select_true     = 0x7f02003c;

        public static final int message_select_false    = 0x7f02003b;

        public static final int gift_select_true        = 0x7f020033;

        public static final int gift_select_false       = 0x7f020032;

        public static final int gift_icon               = 0x7f020031;

        /**
         * app图标
         */
        public static final int app_icon         = 0x7f020000;
        /**
         * 启动loading界面
         */
        public static final int progressbar_horizontal  = 0x7f02003f;

        public static final int little_red_dot          = 0x7f020036;

        public static final int server_app_icon         = 0x7f020059;

        public static final int line_gradient_server_left         = 0x7f020034;

        public static final int line_gradient_server_right        = 0x7f020035;

        public static final int shape_corner_left_charge        = 0x7f02005c;

        public static final int shape_corner_right_charge        = 0x7f02005d;

        public static final int bg_dotted_line          = 0x7f020002;

        public static final int bg_dotted_line_user          = 0x7f020003;

        public static final int bg_gradient_float_close      = 0x7f020004;

        /**登录界面背景.*/
        public static final int login_bg_down_qw    = 0x7f020037;
        public static final int login_bg_qw         = 0x7f020038;
        public static final int login_bg_up_qw      = 0x7f020039;
        public static final int login_icon_qw       = 0x7f02003a;

        /**
         * loading.
         */
        public static final int xs_loading      = 0x7f020066;
        public static final int ttw_loading     = 0x7f02005f;
        public static final int smc_loading     = 0x7f02005e;
        public static final int ttw_quilogin_bg = 0x7f020060;

        public static final int sdk_solid_black_circle_charge = 0x7f020049;

        public static final int sdk_solid_orange_circle_bt = 0x7f02004f;

        public static final int sdk_solid_blue_circle_bt  = 0x7f02004a;

        public static final int bg_recharge_pay_wechat         = 0x7f020006;

        public static final int bg_recharge_pay_alipay         = 0x7f020005;

        public static final int sdk_phone            = 0x7f020046;

        public static final int sdk_solid_white_bg   = 0x7f020051;

        public static final int sdk_solid_orange_circle_true_bt         = 0x7f020050;

        public static final int sdk_stroke_orange_circle_bt         = 0x7f020054;

        public static final int sdk_solid_grey_circle_user_verified = 0x7f02004d;

        public static final int sdk_solid_grey_circle_bt    = 0x7f02004b;

        public static final int sdk_solid_grey_circle_charge         = 0x7f02004c;

        public static final int sdk_stroke_grey_bg  = 0x7f020052;

        public static final int sdk_float_close_false         = 0x7f020043;

        public static final int sdk_float_close_true         = 0x7f020044;

        public static final int sdk_float_close_bg         = 0x7f020042;

        public static final int sdk_solid_orange_bt         = 0x7f02004e;

        public static final int gamedaijinquan         = 0x7f020030;

        public static final int sdk_paycard  = 0x7f020045;

        public static final int sdk_user_register_demo   = 0x7f020056;

        public static final int sdk_back   = 0x7f020040;

        public static final int sdk_wxpay   = 0x7f020058;

        public static final int sdk_tclpay   = 0x7f020055;

        public static final int wx_icon   = 0x7f020065;

        public static final int wheel_bg   = 0x7f020063;

        public static final int wheel_val   = 0x7f020064;

        public static final int pay_list_up   = 0x7f02003e;

        public static final int pay_list_down   = 0x7f02003d;

        public static final int sdk_stroke_grey_circle_bt   = 0x7f020053;

        public static final int charge_fifty   = 0x7f020007;

        public static final int charge_five   = 0x7f020008;

        public static final int charge_one_hundred   = 0x7f020009;

        public static final int charge_select_false   = 0x7f02000a;

        public static final int charge_select_true   = 0x7f02000b;

        public static final int charge_ten   = 0x7f02000c;

        public static final int charge_two_hundred   = 0x7f02000d;

        public static final int sdk_pwd_icon   = 0x7f020047;

        public static final int sdk_vcode   = 0x7f020057;

        public static final int sdk_close   = 0x7f020041;

        public static final int account_safe_button_bg   = 0x7f020001;

        public static final int sdk_solid_black_circle_bt    = 0x7f020048;
    }

    /**
     * 尺寸定义.
     */
    public static final class dimen {

        public static final int crop__bar_height        = 0x7f090000;
        public static final int x1 = 0x7f090001;
        public static final int x2 = 0x7f090002;
        public static final int x3 = 0x7f090003;
        public static final int x4 = 0x7f090004;
        public static final int x5 = 0x7f090005;
        public static final int x6 = 0x7f090006;
        public static final int x7 = 0x7f090007;
        public static final int x8 = 0x7f090008;
        public static final int x9 = 0x7f090009;
        public static final int x10 = 0x7f09000a;
        public static final int x11 = 0x7f09000b;
        public static final int x12 = 0x7f09000c;
        public static final int x13 = 0x7f09000d;
        public static final int x14 = 0x7f09000e;
        public static final int x15 = 0x7f09000f;
        public static final int x16 = 0x7f090010;
        public static final int x17 = 0x7f090011;
        public static final int x18 = 0x7f090012;
        public static final int x19 = 0x7f090013;
        public static final int x20 = 0x7f090014;
        public static final int x21 = 0x7f090015;
        public static final int x22 = 0x7f090016;
        public static final int x23 = 0x7f090017;
        public static final int x24 = 0x7f090018;
        public static final int x25 = 0x7f090019;
        public static final int x26 = 0x7f09001a;
        public static final int x27 = 0x7f09001b;
        public static final int x28 = 0x7f09001c;
        public static final int x29 = 0x7f09001d;
        public static final int x30 = 0x7f09001e;
        public static final int x31 = 0x7f09001f;
        public static final int x32 = 0x7f090020;
        public static final int x33 = 0x7f090021;
        public static final int x34 = 0x7f090022;
        public static final int x35 = 0x7f090023;
        public static final int x36 = 0x7f090024;
        public static final int x37 = 0x7f090025;
        public static final int x38 = 0x7f090026;
        public static final int x39 = 0x7f090027;
        public static final int x40 = 0x7f090028;
        public static final int x41 = 0x7f090029;
        public static final int x42 = 0x7f09002a;
        public static final int x43 = 0x7f09002b;
        public static final int x44 = 0x7f09002c;
        public static final int x45 = 0x7f09002d;
        public static final int x46 = 0x7f09002e;
        public static final int x47 = 0x7f09002f;
        public static final int x48 = 0x7f090030;
        public static final int x49 = 0x7f090031;
        public static final int x50 = 0x7f090032;
        public static final int x51 = 0x7f090033;
        public static final int x52 = 0x7f090034;
        public static final int x53 = 0x7f090035;
        public static final int x54 = 0x7f090036;
        public static final int x55 = 0x7f090037;
        public static final int x56 = 0x7f090038;
        public static final int x57 = 0x7f090039;
        public static final int x58 = 0x7f09003a;
        public static final int x59 = 0x7f09003b;
        public static final int x60 = 0x7f09003c;
        public static final int x61 = 0x7f09003d;
        public static final int x62 = 0x7f09003e;
        public static final int x63 = 0x7f09003f;
        public static final int x64 = 0x7f090040;
        public static final int x65 = 0x7f090041;
        public static final int x66 = 0x7f090042;
        public static final int x67 = 0x7f090043;
        public static final int x68 = 0x7f090044;
        public static final int x69 = 0x7f090045;
        public static final int x70 = 0x7f090046;
        public static final int x71 = 0x7f090047;
        public static final int x72 = 0x7f090048;
        public static final int x73 = 0x7f090049;
        public static final int x74 = 0x7f09004a;
        public static final int x75 = 0x7f09004b;
        public static final int x76 = 0x7f09004c;
        public static final int x77 = 0x7f09004d;
        public static final int x78 = 0x7f09004e;
        public static final int x79 = 0x7f09004f;
        public static final int x80 = 0x7f090050;
        public static final int x81 = 0x7f090051;
        public static final int x82 = 0x7f090052;
        public static final int x83 = 0x7f090053;
        public static final int x84 = 0x7f090054;
        public static final int x85 = 0x7f090055;
        public static final int x86 = 0x7f090056;
        public static final int x87 = 0x7f090057;
        public static final int x88 = 0x7f090058;
        public static final int x89 = 0x7f090059;
        public static final int x90 = 0x7f09005a;
        public static final int x91 = 0x7f09005b;
        public static final int x92 = 0x7f09005c;
        public static final int x93 = 0x7f09005d;
        public static final int x94 = 0x7f09005e;
        public static final int x95 = 0x7f09005f;
        public static final int x96 = 0x7f090060;
        public static final int x97 = 0x7f090061;
        public static final int x98 = 0x7f090062;
        public static final int x99 = 0x7f090063;

        public static final int x100 = 0x7f090064;
        public static final int x101 = 0x7f090065;
        public static final int x102 = 0x7f090066;
        public static final int x103 = 0x7f090067;
        public static final int x104 = 0x7f090068;
        public static final int x105 = 0x7f090069;
        public static final int x106 = 0x7f09006a;
        public static final int x107 = 0x7f09006b;
        public static final int x108 = 0x7f09006c;
        public static final int x109 = 0x7f09006d;
        public static final int x110 = 0x7f09006e;
        public static final int x111 = 0x7f09006f;
        public static final int x112 = 0x7f090070;
        public static final int x113 = 0x7f090071;
        public static final int x114 = 0x7f090072;
        public static final int x115 = 0x7f090073;
        public static final int x116 = 0x7f090074;
        public static final int x117 = 0x7f090075;
        public static final int x118 = 0x7f090076;
        public static final int x119 = 0x7f090077;
        public static final int x120 = 0x7f090078;
        public static final int x121 = 0x7f090079;
        public static final int x122 = 0x7f09007a;
        public static final int x123 = 0x7f09007b;
        public static final int x124 = 0x7f09007c;
        public static final int x125 = 0x7f09007d;
        public static final int x126 = 0x7f09007e;
        public static final int x127 = 0x7f09007f;
        public static final int x128 = 0x7f090080;
        public static final int x129 = 0x7f090081;
        public static final int x130 = 0x7f090082;
        public static final int x131 = 0x7f090083;
        public static final int x132 = 0x7f090084;
        public static final int x133 = 0x7f090085;
        public static final int x134 = 0x7f090086;
        public static final int x135 = 0x7f090087;
        public static final int x136 = 0x7f090088;
        public static final int x137 = 0x7f090089;
        public static final int x138 = 0x7f09008a;
        public static final int x139 = 0x7f09008b;
        public static final int x140 = 0x7f09008c;
        public static final int x141 = 0x7f09008d;
        public static final int x142 = 0x7f09008e;
        public static final int x143 = 0x7f09008f;
        public static final int x144 = 0x7f090090;
        public static final int x145 = 0x7f090091;
        public static final int x146 = 0x7f090092;
        public static final int x147 = 0x7f090093;
        public static final int x148 = 0x7f090094;
        public static final int x149 = 0x7f090095;
        public static final int x150 = 0x7f090096;
        public static final int x151 = 0x7f090097;
        public static final int x152 = 0x7f090098;
        public static final int x153 = 0x7f090099;
        public static final int x154 = 0x7f09009a;
        public static final int x155 = 0x7f09009b;
        public static final int x156 = 0x7f09009c;
        public static final int x157 = 0x7f09009d;
        public static final int x158 = 0x7f09009e;
        public static final int x159 = 0x7f09009f;
        public static final int x160 = 0x7f0900a0;
        public static final int x161 = 0x7f0900a1;
        public static final int x162 = 0x7f0900a2;
        public static final int x163 = 0x7f0900a3;
        public static final int x164 = 0x7f0900a4;
        public static final int x165 = 0x7f0900a5;
        public static final int x166 = 0x7f0900a6;
        public static final int x167 = 0x7f0900a7;
        public static final int x168 = 0x7f0900a8;
        public static final int x169 = 0x7f0900a9;
        public static final int x170 = 0x7f0900aa;
        public static final int x171 = 0x7f0900ab;
        public static final int x172 = 0x7f0900ac;
        public static final int x173 = 0x7f0900ad;
        public static final int x174 = 0x7f0900ae;
        public static final int x175 = 0x7f0900af;
        public static final int x176 = 0x7f0900b0;
        public static final int x177 = 0x7f0900b1;
        public static final int x178 = 0x7f0900b2;
        public static final int x179 = 0x7f0900b3;
        public static final int x180 = 0x7f0900b4;
        public static final int x181 = 0x7f0900b5;
        public static final int x182 = 0x7f0900b6;
        public static final int x183 = 0x7f0900b7;
        public static final int x184 = 0x7f0900b8;
        public static final int x185 = 0x7f0900b9;
        public static final int x186 = 0x7f0900ba;
        public static final int x187 = 0x7f0900bb;
        public static final int x188 = 0x7f0900bc;
        public static final int x189 = 0x7f0900bd;
        public static final int x190 = 0x7f0900be;
        public static final int x191 = 0x7f0900bf;
        public static final int x192 = 0x7f0900c0;
        public static final int x193 = 0x7f0900c1;
        public static final int x194 = 0x7f0900c2;
        public static final int x195 = 0x7f0900c3;
        public static final int x196 = 0x7f0900c4;
        public static final int x197 = 0x7f0900c5;
        public static final int x198 = 0x7f0900c6;
        public static final int x199 = 0x7f0900c7;

        public static final int x200 = 0x7f0900c8;
        public static final int x201 = 0x7f0900c9;
        public static final int x202 = 0x7f0900ca;
        public static final int x203 = 0x7f0900cb;
        public static final int x204 = 0x7f0900cc;
        public static final int x205 = 0x7f0900cd;
        public static final int x206 = 0x7f0900ce;
        public static final int x207 = 0x7f0900cf;
        public static final int x208 = 0x7f0900d0;
        public static final int x209 = 0x7f0900d1;
        public static final int x210 = 0x7f0900d2;
        public static final int x211 = 0x7f0900d3;
        public static final int x212 = 0x7f0900d4;
        public static final int x213 = 0x7f0900d5;
        public static final int x214 = 0x7f0900d6;
        public static final int x215 = 0x7f0900d7;
        public static final int x216 = 0x7f0900d8;
        public static final int x217 = 0x7f0900d9;
        public static final int x218 = 0x7f0900da;
        public static final int x219 = 0x7f0900db;
        public static final int x220 = 0x7f0900dc;
        public static final int x221 = 0x7f0900dd;
        public static final int x222 = 0x7f0900de;
        public static final int x223 = 0x7f0900df;
        public static final int x224 = 0x7f0900e0;
        public static final int x225 = 0x7f0900e1;
        public static final int x226 = 0x7f0900e2;
        public static final int x227 = 0x7f0900e3;
        public static final int x228 = 0x7f0900e4;
        public static final int x229 = 0x7f0900e5;
        public static final int x230 = 0x7f0900e6;
        public static final int x231 = 0x7f0900e7;
        public static final int x232 = 0x7f0900e8;
        public static final int x233 = 0x7f0900e9;
        public static final int x234 = 0x7f0900ea;
        public static final int x235 = 0x7f0900eb;
        public static final int x236 = 0x7f0900ec;
        public static final int x237 = 0x7f0900ed;
        public static final int x238 = 0x7f0900ee;
        public static final int x239 = 0x7f0900ef;
        public static final int x240 = 0x7f0900f0;
        public static final int x241 = 0x7f0900f1;
        public static final int x242 = 0x7f0900f2;
        public static final int x243 = 0x7f0900f3;
        public static final int x244 = 0x7f0900f4;
        public static final int x245 = 0x7f0900f5;
        public static final int x246 = 0x7f0900f6;
        public static final int x247 = 0x7f0900f7;
        public static final int x248 = 0x7f0900f8;
        public static final int x249 = 0x7f0900f9;
        public static final int x250 = 0x7f0900fa;
        public static final int x251 = 0x7f0900fb;
        public static final int x252 = 0x7f0900fc;
        public static final int x253 = 0x7f0900fd;
        public static final int x254 = 0x7f0900fe;
        public static final int x255 = 0x7f0900ff;
        public static final int x256 = 0x7f090100;
        public static final int x257 = 0x7f090101;
        public static final int x258 = 0x7f090102;
        public static final int x259 = 0x7f090103;
        public static final int x260 = 0x7f090104;
        public static final int x261 = 0x7f090105;
        public static final int x262 = 0x7f090106;
        public static final int x263 = 0x7f090107;
        public static final int x264 = 0x7f090108;
        public static final int x265 = 0x7f090109;
        public static final int x266 = 0x7f09010a;
        public static final int x267 = 0x7f09010b;
        public static final int x268 = 0x7f09010c;
        public static final int x269 = 0x7f09010d;
        public static final int x270 = 0x7f09010e;
        public static final int x271 = 0x7f09010f;
        public static final int x272 = 0x7f090110;
        public static final int x273 = 0x7f090111;
        public static final int x274 = 0x7f090112;
        public static final int x275 = 0x7f090113;
        public static final int x276 = 0x7f090114;
        public static final int x277 = 0x7f090115;
        public static final int x278 = 0x7f090116;
        public static final int x279 = 0x7f090117;
        public static final int x280 = 0x7f090118;
        public static final int x281 = 0x7f090119;
        public static final int x282 = 0x7f09011a;
        public static final int x283 = 0x7f09011b;
        public static final int x284 = 0x7f09011c;
        public static final int x285 = 0x7f09011d;
        public static final int x286 = 0x7f09011e;
        public static final int x287 = 0x7f09011f;
        public static final int x288 = 0x7f090120;
        public static final int x289 = 0x7f090121;
        public static final int x290 = 0x7f090122;
        public static final int x291 = 0x7f090123;
        public static final int x292 = 0x7f090124;
        public static final int x293 = 0x7f090125;
        public static final int x294 = 0x7f090126;
        public static final int x295 = 0x7f090127;
        public static final int x296 = 0x7f090128;
        public static final int x297 = 0x7f090129;
        public static final int x298 = 0x7f09012a;
        public static final int x299 = 0x7f09012b;

        public static final int x300 = 0x7f09012c;
        public static final int x301 = 0x7f09012d;
        public static final int x302 = 0x7f09012e;
        public static final int x303 = 0x7f09012f;
        public static final int x304 = 0x7f090130;
        public static final int x305 = 0x7f090131;
        public static final int x306 = 0x7f090132;
        public static final int x307 = 0x7f090133;
        public static final int x308 = 0x7f090134;
        public static final int x309 = 0x7f090135;
        public static final int x310 = 0x7f090136;
        public static final int x311 = 0x7f090137;
        public static final int x312 = 0x7f090138;
        public static final int x313 = 0x7f090139;
        public static final int x314 = 0x7f09013a;
        public static final int x315 = 0x7f09013b;
        public static final int x316 = 0x7f09013c;
        public static final int x317 = 0x7f09013d;
        public static final int x318 = 0x7f09013e;
        public static final int x319 = 0x7f09013f;
        public static final int x320 = 0x7f090140;
        public static final int x321 = 0x7f090141;
        public static final int x322 = 0x7f090142;
        public static final int x323 = 0x7f090143;
        public static final int x324 = 0x7f090144;
        public static final int x325 = 0x7f090145;
        public static final int x326 = 0x7f090146;
        public static final int x327 = 0x7f090147;
        public static final int x328 = 0x7f090148;
        public static final int x329 = 0x7f090149;
        public static final int x330 = 0x7f09014a;
        public static final int x331 = 0x7f09014b;
        public static final int x332 = 0x7f09014c;
        public static final int x333 = 0x7f09014d;
        public static final int x334 = 0x7f09014e;
        public static final int x335 = 0x7f09014f;
        public static final int x336 = 0x7f090150;
        public static final int x337 = 0x7f090151;
        public static final int x338 = 0x7f090152;
        public static final int x339 = 0x7f090153;
        public static final int x340 = 0x7f090154;
        public static final int x341 = 0x7f090155;
        public static final int x342 = 0x7f090156;
        public static final int x343 = 0x7f090157;
        public static final int x344 = 0x7f090158;
        public static final int x345 = 0x7f090159;
        public static final int x346 = 0x7f09015a;
        public static final int x347 = 0x7f09015b;
        public static final int x348 = 0x7f09015c;
        public static final int x349 = 0x7f09015d;
        public static final int x350 = 0x7f09015e;
        public static final int x351 = 0x7f09015f;
        public static final int x352 = 0x7f090160;
        public static final int x353 = 0x7f090161;
        public static final int x354 = 0x7f090162;
        public static final int x355 = 0x7f090163;
        public static final int x356 = 0x7f090164;
        public static final int x357 = 0x7f090165;
        public static final int x358 = 0x7f090166;
        public static final int x359 = 0x7f090167;
        public static final int x360 = 0x7f090168;
        public static final int x361 = 0x7f090169;
        public static final int x362 = 0x7f09016a;
        public static final int x363 = 0x7f09016b;
        public static final int x364 = 0x7f09016c;
        public static final int x365 = 0x7f09016d;
        public static final int x366 = 0x7f09016e;
        public static final int x367 = 0x7f09016f;
        public static final int x368 = 0x7f090170;
        public static final int x369 = 0x7f090171;
        public static final int x370 = 0x7f090172;
        public static final int x371 = 0x7f090173;
        public static final int x372 = 0x7f090174;
        public static final int x373 = 0x7f090175;
        public static final int x374 = 0x7f090176;
        public static final int x375 = 0x7f090177;
        public static final int x376 = 0x7f090178;
        public static final int x377 = 0x7f090179;
        public static final int x378 = 0x7f09017a;
        public static final int x379 = 0x7f09017b;
        public static final int x380 = 0x7f09017c;
        public static final int x381 = 0x7f09017d;
        public static final int x382 = 0x7f09017e;
        public static final int x383 = 0x7f09017f;
        public static final int x384 = 0x7f090180;
        public static final int x385 = 0x7f090181;
        public static final int x386 = 0x7f090182;
        public static final int x387 = 0x7f090183;
        public static final int x388 = 0x7f090184;
        public static final int x389 = 0x7f090185;
        public static final int x390 = 0x7f090186;
        public static final int x391 = 0x7f090187;
        public static final int x392 = 0x7f090188;
        public static final int x393 = 0x7f090189;
        public static final int x394 = 0x7f09018a;
        public static final int x395 = 0x7f09018b;
        public static final int x396 = 0x7f09018c;
        public static final int x397 = 0x7f09018d;
        public static final int x398 = 0x7f09018e;
        public static final int x399 = 0x7f09018f;

        public static final int x400 = 0x7f090190;
        public static final int x401 = 0x7f090191;
        public static final int x402 = 0x7f090192;
        public static final int x403 = 0x7f090193;
        public static final int x404 = 0x7f090194;
        public static final int x405 = 0x7f090195;
        public static final int x406 = 0x7f090196;
        public static final int x407 = 0x7f090197;
        public static final int x408 = 0x7f090198;
        public static final int x409 = 0x7f090199;
        public static final int x410 = 0x7f09019a;
        public static final int x411 = 0x7f09019b;
        public static final int x412 = 0x7f09019c;
        public static final int x413 = 0x7f09019d;
        public static final int x414 = 0x7f09019e;
        public static final int x415 = 0x7f09019f;
        public static final int x416 = 0x7f0901a0;
        public static final int x417 = 0x7f0901a1;
        public static final int x418 = 0x7f0901a2;
        public static final int x419 = 0x7f0901a3;
        public static final int x420 = 0x7f0901a4;
        public static final int x421 = 0x7f0901a5;
        public static final int x422 = 0x7f0901a6;
        public static final int x423 = 0x7f0901a7;
        public static final int x424 = 0x7f0901a8;
        public static final int x425 = 0x7f0901a9;
        public static final int x426 = 0x7f0901aa;
        public static final int x427 = 0x7f0901ab;
        public static final int x428 = 0x7f0901ac;
        public static final int x429 = 0x7f0901ad;
        public static final int x430 = 0x7f0901ae;
        public static final int x431 = 0x7f0901af;
        public static final int x432 = 0x7f0901b0;
        public static final int x433 = 0x7f0901b1;
        public static final int x434 = 0x7f0901b2;
        public static final int x435 = 0x7f0901b3;
        public static final int x436 = 0x7f0901b4;
        public static final int x437 = 0x7f0901b5;
        public static final int x438 = 0x7f0901b6;
        public static final int x439 = 0x7f0901b7;
        public static final int x440 = 0x7f0901b8;
        public static final int x441 = 0x7f0901b9;
        public static final int x442 = 0x7f0901ba;
        public static final int x443 = 0x7f0901bb;
        public static final int x444 = 0x7f0901bc;
        public static final int x445 = 0x7f0901bd;
        public static final int x446 = 0x7f0901be;
        public static final int x447 = 0x7f0901bf;
        public static final int x448 = 0x7f0901c0;
        public static final int x449 = 0x7f0901c1;
        public static final int x450 = 0x7f0901c2;
        public static final int x451 = 0x7f0901c3;
        public static final int x452 = 0x7f0901c4;
        public static final int x453 = 0x7f0901c5;
        public static final int x454 = 0x7f0901c6;
        public static final int x455 = 0x7f0901c7;
        public static final int x456 = 0x7f0901c8;
        public static final int x457 = 0x7f0901c9;
        public static final int x458 = 0x7f0901ca;
        public static final int x459 = 0x7f0901cb;
        public static final int x460 = 0x7f0901cc;
        public static final int x461 = 0x7f0901cd;
        public static final int x462 = 0x7f0901ce;
        public static final int x463 = 0x7f0901cf;
        public static final int x464 = 0x7f0901d0;
        public static final int x465 = 0x7f0901d1;
        public static final int x466 = 0x7f0901d2;
        public static final int x467 = 0x7f0901d3;
        public static final int x468 = 0x7f0901d4;
        public static final int x469 = 0x7f0901d5;
        public static final int x470 = 0x7f0901d6;
        public static final int x471 = 0x7f0901d7;
        public static final int x472 = 0x7f0901d8;
        public static final int x473 = 0x7f0901d9;
        public static final int x474 = 0x7f0901da;
        public static final int x475 = 0x7f0901db;
        public static final int x476 = 0x7f0901dc;
        public static final int x477 = 0x7f0901dd;
        public static final int x478 = 0x7f0901de;
        public static final int x479 = 0x7f0901df;
        public static final int x480 = 0x7f0901e0;
        public static final int x481 = 0x7f0901e1;
        public static final int x482 = 0x7f0901e2;
        public static final int x483 = 0x7f0901e3;
        public static final int x484 = 0x7f0901e4;
        public static final int x485 = 0x7f0901e5;
        public static final int x486 = 0x7f0901e6;
        public static final int x487 = 0x7f0901e7;
        public static final int x488 = 0x7f0901e8;
        public static final int x489 = 0x7f0901e9;
        public static final int x490 = 0x7f0901ea;
        public static final int x491 = 0x7f0901eb;
        public static final int x492 = 0x7f0901ec;
        public static final int x493 = 0x7f0901ed;
        public static final int x494 = 0x7f0901ee;
        public static final int x495 = 0x7f0901ef;
        public static final int x496 = 0x7f0901f0;
        public static final int x497 = 0x7f0901f1;
        public static final int x498 = 0x7f0901f2;
        public static final int x499 = 0x7f0901f3;

        public static final int x500 = 0x7f0901f4;
        public static final int x501 = 0x7f0901f5;
        public static final int x502 = 0x7f0901f6;
        public static final int x503 = 0x7f0901f7;
        public static final int x504 = 0x7f0901f8;
        public static final int x505 = 0x7f0901f9;
        public static final int x506 = 0x7f0901fa;
        public static final int x507 = 0x7f0901fb;
        public static final int x508 = 0x7f0901fc;
        public static final int x509 = 0x7f0901fd;
        public static final int x510 = 0x7f0901fe;
        public static final int x511 = 0x7f0901ff;
        public static final int x512 = 0x7f090200;
        public static final int x513 = 0x7f090201;
        public static final int x514 = 0x7f090202;
        public static final int x515 = 0x7f090203;
        public static final int x516 = 0x7f090204;
        public static final int x517 = 0x7f090205;
        public static final int x518 = 0x7f090206;
        public static final int x519 = 0x7f090207;
        public static final int x520 = 0x7f090208;
        public static final int x521 = 0x7f090209;
        public static final int x522 = 0x7f09020a;
        public static final int x523 = 0x7f09020b;
        public static final int x524 = 0x7f09020c;
        public static final int x525 = 0x7f09020d;
        public static final int x526 = 0x7f09020e;
        public static final int x527 = 0x7f09020f;
        public static final int x528 = 0x7f090210;
        public static final int x529 = 0x7f090211;
        public static final int x530 = 0x7f090212;
        public static final int x531 = 0x7f090213;
        public static final int x532 = 0x7f090214;
        public static final int x533 = 0x7f090215;
        public static final int x534 = 0x7f090216;
        public static final int x535 = 0x7f090217;
        public static final int x536 = 0x7f090218;
        public static final int x537 = 0x7f090219;
        public static final int x538 = 0x7f09021a;
        public static final int x539 = 0x7f09021b;
        public static final int x540 = 0x7f09021c;
        public static final int x541 = 0x7f09021d;
        public static final int x542 = 0x7f09021e;
        public static final int x543 = 0x7f09021f;
        public static final int x544 = 0x7f090220;
        public static final int x545 = 0x7f090221;
        public static final int x546 = 0x7f090222;
        public static final int x547 = 0x7f090223;
        public static final int x548 = 0x7f090224;
        public static final int x549 = 0x7f090225;
        public static final int x550 = 0x7f090226;
        public static final int x551 = 0x7f090227;
        public static final int x552 = 0x7f090228;
        public static final int x553 = 0x7f090229;
        public static final int x554 = 0x7f09022a;
        public static final int x555 = 0x7f09022b;
        public static final int x556 = 0x7f09022c;
        public static final int x557 = 0x7f09022d;
        public static final int x558 = 0x7f09022e;
        public static final int x559 = 0x7f09022f;
        public static final int x560 = 0x7f090230;
        public static final int x561 = 0x7f090231;
        public static final int x562 = 0x7f090232;
        public static final int x563 = 0x7f090233;
        public static final int x564 = 0x7f090234;
        public static final int x565 = 0x7f090235;
        public static final int x566 = 0x7f090236;
        public static final int x567 = 0x7f090237;
        public static final int x568 = 0x7f090238;
        public static final int x569 = 0x7f090239;
        public static final int x570 = 0x7f09023a;
        public static final int x571 = 0x7f09023b;
        public static final int x572 = 0x7f09023c;
        public static final int x573 = 0x7f09023d;
        public static final int x574 = 0x7f09023e;
        public static final int x575 = 0x7f09023f;
        public static final int x576 = 0x7f090240;
        public static final int x577 = 0x7f090241;
        public static final int x578 = 0x7f090242;
        public static final int x579 = 0x7f090243;
        public static final int x580 = 0x7f090244;
        public static final int x581 = 0x7f090245;
        public static final int x582 = 0x7f090246;
        public static final int x583 = 0x7f090247;
        public static final int x584 = 0x7f090248;
        public static final int x585 = 0x7f090249;
        public static final int x586 = 0x7f09024a;
        public static final int x587 = 0x7f09024b;
        public static final int x588 = 0x7f09024c;
        public static final int x589 = 0x7f09024d;
        public static final int x590 = 0x7f09024e;
        public static final int x591 = 0x7f09024f;
        public static final int x592 = 0x7f090250;
        public static final int x593 = 0x7f090251;
        public static final int x594 = 0x7f090252;
        public static final int x595 = 0x7f090253;
        public static final int x596 = 0x7f090254;
        public static final int x597 = 0x7f090255;
        public static final int x598 = 0x7f090256;
        public static final int x599 = 0x7f090257;

        public static final int x600 = 0x7f090258;
        public static final int x601 = 0x7f090259;
        public static final int x602 = 0x7f09025a;
        public static final int x603 = 0x7f09025b;
        public static final int x604 = 0x7f09025c;
        public static final int x605 = 0x7f09025d;
        public static final int x606 = 0x7f09025e;
        public static final int x607 = 0x7f09025f;
        public static final int x608 = 0x7f090260;
        public static final int x609 = 0x7f090261;
        public static final int x610 = 0x7f090262;
        public static final int x611 = 0x7f090263;
        public static final int x612 = 0x7f090264;
        public static final int x613 = 0x7f090265;
        public static final int x614 = 0x7f090266;
        public static final int x615 = 0x7f090267;
        public static final int x616 = 0x7f090268;
        public static final int x617 = 0x7f090269;
        public static final int x618 = 0x7f09026a;
        public static final int x619 = 0x7f09026b;
        public static final int x620 = 0x7f09026c;
        public static final int x621 = 0x7f09026d;
        public static final int x622 = 0x7f09026e;
        public static final int x623 = 0x7f09026f;
        public static final int x624 = 0x7f090270;
        public static final int x625 = 0x7f090271;
        public static final int x626 = 0x7f090272;
        public static final int x627 = 0x7f090273;
        public static final int x628 = 0x7f090274;
        public static final int x629 = 0x7f090275;
        public static final int x630 = 0x7f090276;
        public static final int x631 = 0x7f090277;
        public static final int x632 = 0x7f090278;
        public static final int x633 = 0x7f090279;
        public static final int x634 = 0x7f09027a;
        public static final int x635 = 0x7f09027b;
        public static final int x636 = 0x7f09027c;
        public static final int x637 = 0x7f09027d;
        public static final int x638 = 0x7f09027e;
        public static final int x639 = 0x7f09027f;
        public static final int x640 = 0x7f090280;
        public static final int x641 = 0x7f090281;
        public static final int x642 = 0x7f090282;
        public static final int x643 = 0x7f090283;
        public static final int x644 = 0x7f090284;
        public static final int x645 = 0x7f090285;
        public static final int x646 = 0x7f090286;
        public static final int x647 = 0x7f090287;
        public static final int x648 = 0x7f090288;
        public static final int x649 = 0x7f090289;
        public static final int x650 = 0x7f09028a;
        public static final int x651 = 0x7f09028b;
        public static final int x652 = 0x7f09028c;
        public static final int x653 = 0x7f09028d;
        public static final int x654 = 0x7f09028e;
        public static final int x655 = 0x7f09028f;
        public static final int x656 = 0x7f090290;
        public static final int x657 = 0x7f090291;
        public static final int x658 = 0x7f090292;
        public static final int x659 = 0x7f090293;
        public static final int x660 = 0x7f090294;
        public static final int x661 = 0x7f090295;
        public static final int x662 = 0x7f090296;
        public static final int x663 = 0x7f090297;
        public static final int x664 = 0x7f090298;
        public static final int x665 = 0x7f090299;
        public static final int x666 = 0x7f09029a;
        public static final int x667 = 0x7f09029b;
        public static final int x668 = 0x7f09029c;
        public static final int x669 = 0x7f09029d;
        public static final int x670 = 0x7f09029e;
        public static final int x671 = 0x7f09029f;
        public static final int x672 = 0x7f0902a0;
        public static final int x673 = 0x7f0902a1;
        public static final int x674 = 0x7f0902a2;
        public static final int x675 = 0x7f0902a3;
        public static final int x676 = 0x7f0902a4;
        public static final int x677 = 0x7f0902a5;
        public static final int x678 = 0x7f0902a6;
        public static final int x679 = 0x7f0902a7;
        public static final int x680 = 0x7f0902a8;
        public static final int x681 = 0x7f0902a9;
        public static final int x682 = 0x7f0902aa;
        public static final int x683 = 0x7f0902ab;
        public static final int x684 = 0x7f0902ac;
        public static final int x685 = 0x7f0902ad;
        public static final int x686 = 0x7f0902ae;
        public static final int x687 = 0x7f0902af;
        public static final int x688 = 0x7f0902b0;
        public static final int x689 = 0x7f0902b1;
        public static final int x690 = 0x7f0902b2;
        public static final int x691 = 0x7f0902b3;
        public static final int x692 = 0x7f0902b4;
        public static final int x693 = 0x7f0902b5;
        public static final int x694 = 0x7f0902b6;
        public static final int x695 = 0x7f0902b7;
        public static final int x696 = 0x7f0902b8;
        public static final int x697 = 0x7f0902b9;
        public static final int x698 = 0x7f0902ba;
        public static final int x699 = 0x7f0902bb;

        public static final int x700 = 0x7f0902bc;
        public static final int x701 = 0x7f0902bd;
        public static final int x702 = 0x7f0902be;
        public static final int x703 = 0x7f0902bf;
        public static final int x704 = 0x7f0902c0;
        public static final int x705 = 0x7f0902c1;
        public static final int x706 = 0x7f0902c2;
        public static final int x707 = 0x7f0902c3;
        public static final int x708 = 0x7f0902c4;
        public static final int x709 = 0x7f0902c5;
        public static final int x710 = 0x7f0902c6;
        public static final int x711 = 0x7f0902c7;
        public static final int x712 = 0x7f0902c8;
        public static final int x713 = 0x7f0902c9;
        public static final int x714 = 0x7f0902ca;
        public static final int x715 = 0x7f0902cb;
        public static final int x716 = 0x7f0902cc;
        public static final int x717 = 0x7f0902cd;
        public static final int x718 = 0x7f0902ce;
        public static final int x719 = 0x7f0902cf;
        public static final int x720 = 0x7f0902d0;

        public static final int y1 = 0x7f0902d1;
        public static final int y2 = 0x7f0902d2;
        public static final int y3 = 0x7f0902d3;
        public static final int y4 = 0x7f0902d4;
        public static final int y5 = 0x7f0902d5;
        public static final int y6 = 0x7f0902d6;
        public static final int y7 = 0x7f0902d7;
        public static final int y8 = 0x7f0902d8;
        public static final int y9 = 0x7f0902d9;
        public static final int y10 = 0x7f0902da;
        public static final int y11 = 0x7f0902db;
        public static final int y12 = 0x7f0902dc;
        public static final int y13 = 0x7f0902dd;
        public static final int y14 = 0x7f0902de;
        public static final int y15 = 0x7f0902df;
        public static final int y16 = 0x7f0902e0;
        public static final int y17 = 0x7f0902e1;
        public static final int y18 = 0x7f0902e2;
        public static final int y19 = 0x7f0902e3;
        public static final int y20 = 0x7f0902e4;
        public static final int y21 = 0x7f0902e5;
        public static final int y22 = 0x7f0902e6;
        public static final int y23 = 0x7f0902e7;
        public static final int y24 = 0x7f0902e8;
        public static final int y25 = 0x7f0902e9;
        public static final int y26 = 0x7f0902ea;
        public static final int y27 = 0x7f0902eb;
        public static final int y28 = 0x7f0902ec;
        public static final int y29 = 0x7f0902ed;
        public static final int y30 = 0x7f0902ee;
        public static final int y31 = 0x7f0902ef;
        public static final int y32 = 0x7f0902f0;
        public static final int y33 = 0x7f0902f1;
        public static final int y34 = 0x7f0902f2;
        public static final int y35 = 0x7f0902f3;
        public static final int y36 = 0x7f0902f4;
        public static final int y37 = 0x7f0902f5;
        public static final int y38 = 0x7f0902f6;
        public static final int y39 = 0x7f0902f7;
        public static final int y40 = 0x7f0902f8;
        public static final int y41 = 0x7f0902f9;
        public static final int y42 = 0x7f0902fa;
        public static final int y43 = 0x7f0902fb;
        public static final int y44 = 0x7f0902fc;
        public static final int y45 = 0x7f0902fd;
        public static final int y46 = 0x7f0902fe;
        public static final int y47 = 0x7f0902ff;
        public static final int y48 = 0x7f090300;
        public static final int y49 = 0x7f090301;
        public static final int y50 = 0x7f090302;
        public static final int y51 = 0x7f090303;
        public static final int y52 = 0x7f090304;
        public static final int y53 = 0x7f090305;
        public static final int y54 = 0x7f090306;
        public static final int y55 = 0x7f090307;
        public static final int y56 = 0x7f090308;
        public static final int y57 = 0x7f090309;
        public static final int y58 = 0x7f09030a;
        public static final int y59 = 0x7f09030b;
        public static final int y60 = 0x7f09030c;
        public static final int y61 = 0x7f09030d;
        public static final int y62 = 0x7f09030e;
        public static final int y63 = 0x7f09030f;
        public static final int y64 = 0x7f090310;
        public static final int y65 = 0x7f090311;
        public static final int y66 = 0x7f090312;
        public static final int y67 = 0x7f090313;
        public static final int y68 = 0x7f090314;
        public static final int y69 = 0x7f090315;
        public static final int y70 = 0x7f090316;
        public static final int y71 = 0x7f090317;
        public static final int y72 = 0x7f090318;
        public static final int y73 = 0x7f090319;
        public static final int y74 = 0x7f09031a;
        public static final int y75 = 0x7f09031b;
        public static final int y76 = 0x7f09031c;
        public static final int y77 = 0x7f09031d;
        public static final int y78 = 0x7f09031e;
        public static final int y79 = 0x7f09031f;
        public static final int y80 = 0x7f090320;
        public static final int y81 = 0x7f090321;
        public static final int y82 = 0x7f090322;
        public static final int y83 = 0x7f090323;
        public static final int y84 = 0x7f090324;
        public static final int y85 = 0x7f090325;
        public static final int y86 = 0x7f090326;
        public static final int y87 = 0x7f090327;
        public static final int y88 = 0x7f090328;
        public static final int y89 = 0x7f090329;
        public static final int y90 = 0x7f09032a;
        public static final int y91 = 0x7f09032b;
        public static final int y92 = 0x7f09032c;
        public static final int y93 = 0x7f09032d;
        public static final int y94 = 0x7f09032e;
        public static final int y95 = 0x7f09032f;
        public static final int y96 = 0x7f090330;
        public static final int y97 = 0x7f090331;
        public static final int y98 = 0x7f090332;
        public static final int y99 = 0x7f090333;

        public static final int y100 = 0x7f090334;
        public static final int y101 = 0x7f090335;
        public static final int y102 = 0x7f090336;
        public static final int y103 = 0x7f090337;
        public static final int y104 = 0x7f090338;
        public static final int y105 = 0x7f090339;
        public static final int y106 = 0x7f09033a;
        public static final int y107 = 0x7f09033b;
        public static final int y108 = 0x7f09033c;
        public static final int y109 = 0x7f09033d;
        public static final int y110 = 0x7f09033e;
        public static final int y111 = 0x7f09033f;
        public static final int y112 = 0x7f090340;
        public static final int y113 = 0x7f090341;
        public static final int y114 = 0x7f090342;
        public static final int y115 = 0x7f090343;
        public static final int y116 = 0x7f090344;
        public static final int y117 = 0x7f090345;
        public static final int y118 = 0x7f090346;
        public static final int y119 = 0x7f090347;
        public static final int y120 = 0x7f090348;
        public static final int y121 = 0x7f090349;
        public static final int y122 = 0x7f09034a;
        public static final int y123 = 0x7f09034b;
        public static final int y124 = 0x7f09034c;
        public static final int y125 = 0x7f09034d;
        public static final int y126 = 0x7f09034e;
        public static final int y127 = 0x7f09034f;
        public static final int y128 = 0x7f090350;
        public static final int y129 = 0x7f090351;
        public static final int y130 = 0x7f090352;
        public static final int y131 = 0x7f090353;
        public static final int y132 = 0x7f090354;
        public static final int y133 = 0x7f090355;
        public static final int y134 = 0x7f090356;
        public static final int y135 = 0x7f090357;
        public static final int y136 = 0x7f090358;
        public static final int y137 = 0x7f090359;
        public static final int y138 = 0x7f09035a;
        public static final int y139 = 0x7f09035b;
        public static final int y140 = 0x7f09035c;
        public static final int y141 = 0x7f09035d;
        public static final int y142 = 0x7f09035e;
        public static final int y143 = 0x7f09035f;
        public static final int y144 = 0x7f090360;
        public static final int y145 = 0x7f090361;
        public static final int y146 = 0x7f090362;
        public static final int y147 = 0x7f090363;
        public static final int y148 = 0x7f090364;
        public static final int y149 = 0x7f090365;
        public static final int y150 = 0x7f090366;
        public static final int y151 = 0x7f090367;
        public static final int y152 = 0x7f090368;
        public static final int y153 = 0x7f090369;
        public static final int y154 = 0x7f09036a;
        public static final int y155 = 0x7f09036b;
        public static final int y156 = 0x7f09036c;
        public static final int y157 = 0x7f09036d;
        public static final int y158 = 0x7f09036e;
        public static final int y159 = 0x7f09036f;
        public static final int y160 = 0x7f090370;
        public static final int y161 = 0x7f090371;
        public static final int y162 = 0x7f090372;
        public static final int y163 = 0x7f090373;
        public static final int y164 = 0x7f090374;
        public static final int y165 = 0x7f090375;
        public static final int y166 = 0x7f090376;
        public static final int y167 = 0x7f090377;
        public static final int y168 = 0x7f090378;
        public static final int y169 = 0x7f090379;
        public static final int y170 = 0x7f09037a;
        public static final int y171 = 0x7f09037b;
        public static final int y172 = 0x7f09037c;
        public static final int y173 = 0x7f09037d;
        public static final int y174 = 0x7f09037e;
        public static final int y175 = 0x7f09037f;
        public static final int y176 = 0x7f090380;
        public static final int y177 = 0x7f090381;
        public static final int y178 = 0x7f090382;
        public static final int y179 = 0x7f090383;
        public static final int y180 = 0x7f090384;
        public static final int y181 = 0x7f090385;
        public static final int y182 = 0x7f090386;
        public static final int y183 = 0x7f090387;
        public static final int y184 = 0x7f090388;
        public static final int y185 = 0x7f090389;
        public static final int y186 = 0x7f09038a;
        public static final int y187 = 0x7f09038b;
        public static final int y188 = 0x7f09038c;
        public static final int y189 = 0x7f09038d;
        public static final int y190 = 0x7f09038e;
        public static final int y191 = 0x7f09038f;
        public static final int y192 = 0x7f090390;
        public static final int y193 = 0x7f090391;
        public static final int y194 = 0x7f090392;
        public static final int y195 = 0x7f090393;
        public static final int y196 = 0x7f090394;
        public static final int y197 = 0x7f090395;
        public static final int y198 = 0x7f090396;
        public static final int y199 = 0x7f090397;

        public static final int y200 = 0x7f090398;
        public static final int y201 = 0x7f090399;
        public static final int y202 = 0x7f09039a;
        public static final int y203 = 0x7f09039b;
        public static final int y204 = 0x7f09039c;
        public static final int y205 = 0x7f09039d;
        public static final int y206 = 0x7f09039e;
        public static final int y207 = 0x7f09039f;
        public static final int y208 = 0x7f0903a0;
        public static final int y209 = 0x7f0903a1;
        public static final int y210 = 0x7f0903a2;
        public static final int y211 = 0x7f0903a3;
        public static final int y212 = 0x7f0903a4;
        public static final int y213 = 0x7f0903a5;
        public static final int y214 = 0x7f0903a6;
        public static final int y215 = 0x7f0903a7;
        public static final int y216 = 0x7f0903a8;
        public static final int y217 = 0x7f0903a9;
        public static final int y218 = 0x7f0903aa;
        public static final int y219 = 0x7f0903ab;
        public static final int y220 = 0x7f0903ac;
        public static final int y221 = 0x7f0903ad;
        public static final int y222 = 0x7f0903ae;
        public static final int y223 = 0x7f0903af;
        public static final int y224 = 0x7f0903b0;
        public static final int y225 = 0x7f0903b1;
        public static final int y226 = 0x7f0903b2;
        public static final int y227 = 0x7f0903b3;
        public static final int y228 = 0x7f0903b4;
        public static final int y229 = 0x7f0903b5;
        public static final int y230 = 0x7f0903b6;
        public static final int y231 = 0x7f0903b7;
        public static final int y232 = 0x7f0903b8;
        public static final int y233 = 0x7f0903b9;
        public static final int y234 = 0x7f0903ba;
        public static final int y235 = 0x7f0903bb;
        public static final int y236 = 0x7f0903bc;
        public static final int y237 = 0x7f0903bd;
        public static final int y238 = 0x7f0903be;
        public static final int y239 = 0x7f0903bf;
        public static final int y240 = 0x7f0903c0;
        public static final int y241 = 0x7f0903c1;
        public static final int y242 = 0x7f0903c2;
        public static final int y243 = 0x7f0903c3;
        public static final int y244 = 0x7f0903c4;
        public static final int y245 = 0x7f0903c5;
        public static final int y246 = 0x7f0903c6;
        public static final int y247 = 0x7f0903c7;
        public static final int y248 = 0x7f0903c8;
        public static final int y249 = 0x7f0903c9;
        public static final int y250 = 0x7f0903ca;
        public static final int y251 = 0x7f0903cb;
        public static final int y252 = 0x7f0903cc;
        public static final int y253 = 0x7f0903cd;
        public static final int y254 = 0x7f0903ce;
        public static final int y255 = 0x7f0903cf;
        public static final int y256 = 0x7f0903d0;
        public static final int y257 = 0x7f0903d1;
        public static final int y258 = 0x7f0903d2;
        public static final int y259 = 0x7f0903d3;
        public static final int y260 = 0x7f0903d4;
        public static final int y261 = 0x7f0903d5;
        public static final int y262 = 0x7f0903d6;
        public static final int y263 = 0x7f0903d7;
        public static final int y264 = 0x7f0903d8;
        public static final int y265 = 0x7f0903d9;
        public static final int y266 = 0x7f0903da;
        public static final int y267 = 0x7f0903db;
        public static final int y268 = 0x7f0903dc;
        public static final int y269 = 0x7f0903dd;
        public static final int y270 = 0x7f0903de;
        public static final int y271 = 0x7f0903df;
        public static final int y272 = 0x7f0903e0;
        public static final int y273 = 0x7f0903e1;
        public static final int y274 = 0x7f0903e2;
        public static final int y275 = 0x7f0903e3;
        public static final int y276 = 0x7f0903e4;
        public static final int y277 = 0x7f0903e5;
        public static final int y278 = 0x7f0903e6;
        public static final int y279 = 0x7f0903e7;
        public static final int y280 = 0x7f0903e8;
        public static final int y281 = 0x7f0903e9;
        public static final int y282 = 0x7f0903ea;
        public static final int y283 = 0x7f0903eb;
        public static final int y284 = 0x7f0903ec;
        public static final int y285 = 0x7f0903ed;
        public static final int y286 = 0x7f0903ee;
        public static final int y287 = 0x7f0903ef;
        public static final int y288 = 0x7f0903f0;
        public static final int y289 = 0x7f0903f1;
        public static final int y290 = 0x7f0903f2;
        public static final int y291 = 0x7f0903f3;
        public static final int y292 = 0x7f0903f4;
        public static final int y293 = 0x7f0903f5;
        public static final int y294 = 0x7f0903f6;
        public static final int y295 = 0x7f0903f7;
        public static final int y296 = 0x7f0903f8;
        public static final int y297 = 0x7f0903f9;
        public static final int y298 = 0x7f0903fa;
        public static final int y299 = 0x7f0903fb;

        public static final int y300 = 0x7f0903fc;
        public static final int y301 = 0x7f0903fd;
        public static final int y302 = 0x7f0903fe;
        public static final int y303 = 0x7f0903ff;
        public static final int y304 = 0x7f090400;
        public static final int y305 = 0x7f090401;
        public static final int y306 = 0x7f090402;
        public static final int y307 = 0x7f090403;
        public static final int y308 = 0x7f090404;
        public static final int y309 = 0x7f090405;
        public static final int y310 = 0x7f090406;
        public static final int y311 = 0x7f090407;
        public static final int y312 = 0x7f090408;
        public static final int y313 = 0x7f090409;
        public static final int y314 = 0x7f09040a;
        public static final int y315 = 0x7f09040b;
        public static final int y316 = 0x7f09040c;
        public static final int y317 = 0x7f09040d;
        public static final int y318 = 0x7f09040e;
        public static final int y319 = 0x7f09040f;
        public static final int y320 = 0x7f090410;
        public static final int y321 = 0x7f090411;
        public static final int y322 = 0x7f090412;
        public static final int y323 = 0x7f090413;
        public static final int y324 = 0x7f090414;
        public static final int y325 = 0x7f090415;
        public static final int y326 = 0x7f090416;
        public static final int y327 = 0x7f090417;
        public static final int y328 = 0x7f090418;
        public static final int y329 = 0x7f090419;
        public static final int y330 = 0x7f09041a;
        public static final int y331 = 0x7f09041b;
        public static final int y332 = 0x7f09041c;
        public static final int y333 = 0x7f09041d;
        public static final int y334 = 0x7f09041e;
        public static final int y335 = 0x7f09041f;
        public static final int y336 = 0x7f090420;
        public static final int y337 = 0x7f090421;
        public static final int y338 = 0x7f090422;
        public static final int y339 = 0x7f090423;
        public static final int y340 = 0x7f090424;
        public static final int y341 = 0x7f090425;
        public static final int y342 = 0x7f090426;
        public static final int y343 = 0x7f090427;
        public static final int y344 = 0x7f090428;
        public static final int y345 = 0x7f090429;
        public static final int y346 = 0x7f09042a;
        public static final int y347 = 0x7f09042b;
        public static final int y348 = 0x7f09042c;
        public static final int y349 = 0x7f09042d;
        public static final int y350 = 0x7f09042e;
        public static final int y351 = 0x7f09042f;
        public static final int y352 = 0x7f090430;
        public static final int y353 = 0x7f090431;
        public static final int y354 = 0x7f090432;
        public static final int y355 = 0x7f090433;
        public static final int y356 = 0x7f090434;
        public static final int y357 = 0x7f090435;
        public static final int y358 = 0x7f090436;
        public static final int y359 = 0x7f090437;
        public static final int y360 = 0x7f090438;
        public static final int y361 = 0x7f090439;
        public static final int y362 = 0x7f09043a;
        public static final int y363 = 0x7f09043b;
        public static final int y364 = 0x7f09043c;
        public static final int y365 = 0x7f09043d;
        public static final int y366 = 0x7f09043e;
        public static final int y367 = 0x7f09043f;
        public static final int y368 = 0x7f090440;
        public static final int y369 = 0x7f090441;
        public static final int y370 = 0x7f090442;
        public static final int y371 = 0x7f090443;
        public static final int y372 = 0x7f090444;
        public static final int y373 = 0x7f090445;
        public static final int y374 = 0x7f090446;
        public static final int y375 = 0x7f090447;
        public static final int y376 = 0x7f090448;
        public static final int y377 = 0x7f090449;
        public static final int y378 = 0x7f09044a;
        public static final int y379 = 0x7f09044b;
        public static final int y380 = 0x7f09044c;
        public static final int y381 = 0x7f09044d;
        public static final int y382 = 0x7f09044e;
        public static final int y383 = 0x7f09044f;
        public static final int y384 = 0x7f090450;
        public static final int y385 = 0x7f090451;
        public static final int y386 = 0x7f090452;
        public static final int y387 = 0x7f090453;
        public static final int y388 = 0x7f090454;
        public static final int y389 = 0x7f090455;
        public static final int y390 = 0x7f090456;
        public static final int y391 = 0x7f090457;
        public static final int y392 = 0x7f090458;
        public static final int y393 = 0x7f090459;
        public static final int y394 = 0x7f09045a;
        public static final int y395 = 0x7f09045b;
        public static final int y396 = 0x7f09045c;
        public static final int y397 = 0x7f09045d;
        public static final int y398 = 0x7f09045e;
        public static final int y399 = 0x7f09045f;

        public static final int y400 = 0x7f090460;
        public static final int y401 = 0x7f090461;
        public static final int y402 = 0x7f090462;
        public static final int y403 = 0x7f090463;
        public static final int y404 = 0x7f090464;
        public static final int y405 = 0x7f090465;
        public static final int y406 = 0x7f090466;
        public static final int y407 = 0x7f090467;
        public static final int y408 = 0x7f090468;
        public static final int y409 = 0x7f090469;
        public static final int y410 = 0x7f09046a;
        public static final int y411 = 0x7f09046b;
        public static final int y412 = 0x7f09046c;
        public static final int y413 = 0x7f09046d;
        public static final int y414 = 0x7f09046e;
        public static final int y415 = 0x7f09046f;
        public static final int y416 = 0x7f090470;
        public static final int y417 = 0x7f090471;
        public static final int y418 = 0x7f090472;
        public static final int y419 = 0x7f090473;
        public static final int y420 = 0x7f090474;
        public static final int y421 = 0x7f090475;
        public static final int y422 = 0x7f090476;
        public static final int y423 = 0x7f090477;
        public static final int y424 = 0x7f090478;
        public static final int y425 = 0x7f090479;
        public static final int y426 = 0x7f09047a;
        public static final int y427 = 0x7f09047b;
        public static final int y428 = 0x7f09047c;
        public static final int y429 = 0x7f09047d;
        public static final int y430 = 0x7f09047e;
        public static final int y431 = 0x7f09047f;
        public static final int y432 = 0x7f090480;
        public static final int y433 = 0x7f090481;
        public static final int y434 = 0x7f090482;
        public static final int y435 = 0x7f090483;
        public static final int y436 = 0x7f090484;
        public static final int y437 = 0x7f090485;
        public static final int y438 = 0x7f090486;
        public static final int y439 = 0x7f090487;
        public static final int y440 = 0x7f090488;
        public static final int y441 = 0x7f090489;
        public static final int y442 = 0x7f09048a;
        public static final int y443 = 0x7f09048b;
        public static final int y444 = 0x7f09048c;
        public static final int y445 = 0x7f09048d;
        public static final int y446 = 0x7f09048e;
        public static final int y447 = 0x7f09048f;
        public static final int y448 = 0x7f090490;
        public static final int y449 = 0x7f090491;
        public static final int y450 = 0x7f090492;
        public static final int y451 = 0x7f090493;
        public static final int y452 = 0x7f090494;
        public static final int y453 = 0x7f090495;
        public static final int y454 = 0x7f090496;
        public static final int y455 = 0x7f090497;
        public static final int y456 = 0x7f090498;
        public static final int y457 = 0x7f090499;
        public static final int y458 = 0x7f09049a;
        public static final int y459 = 0x7f09049b;
        public static final int y460 = 0x7f09049c;
        public static final int y461 = 0x7f09049d;
        public static final int y462 = 0x7f09049e;
        public static final int y463 = 0x7f09049f;
        public static final int y464 = 0x7f0904a0;
        public static final int y465 = 0x7f0904a1;
        public static final int y466 = 0x7f0904a2;
        public static final int y467 = 0x7f0904a3;
        public static final int y468 = 0x7f0904a4;
        public static final int y469 = 0x7f0904a5;
        public static final int y470 = 0x7f0904a6;
        public static final int y471 = 0x7f0904a7;
        public static final int y472 = 0x7f0904a8;
        public static final int y473 = 0x7f0904a9;
        public static final int y474 = 0x7f0904aa;
        public static final int y475 = 0x7f0904ab;
        public static final int y476 = 0x7f0904ac;
        public static final int y477 = 0x7f0904ad;
        public static final int y478 = 0x7f0904ae;
        public static final int y479 = 0x7f0904af;
        public static final int y480 = 0x7f0904b0;
        public static final int y481 = 0x7f0904b1;
        public static final int y482 = 0x7f0904b2;
        public static final int y483 = 0x7f0904b3;
        public static final int y484 = 0x7f0904b4;
        public static final int y485 = 0x7f0904b5;
        public static final int y486 = 0x7f0904b6;
        public static final int y487 = 0x7f0904b7;
        public static final int y488 = 0x7f0904b8;
        public static final int y489 = 0x7f0904b9;
        public static final int y490 = 0x7f0904ba;
        public static final int y491 = 0x7f0904bb;
        public static final int y492 = 0x7f0904bc;
        public static final int y493 = 0x7f0904bd;
        public static final int y494 = 0x7f0904be;
        public static final int y495 = 0x7f0904bf;
        public static final int y496 = 0x7f0904c0;
        public static final int y497 = 0x7f0904c1;
        public static final int y498 = 0x7f0904c2;
        public static final int y499 = 0x7f0904c3;

        public static final int y500 = 0x7f0904c4;
        public static final int y501 = 0x7f0904c5;
        public static final int y502 = 0x7f0904c6;
        public static final int y503 = 0x7f0904c7;
        public static final int y504 = 0x7f0904c8;
        public static final int y505 = 0x7f0904c9;
        public static final int y506 = 0x7f0904ca;
        public static final int y507 = 0x7f0904cb;
        public static final int y508 = 0x7f0904cc;
        public static final int y509 = 0x7f0904cd;
        public static final int y510 = 0x7f0904ce;
        public static final int y511 = 0x7f0904cf;
        public static final int y512 = 0x7f0904d0;
        public static final int y513 = 0x7f0904d1;
        public static final int y514 = 0x7f0904d2;
        public static final int y515 = 0x7f0904d3;
        public static final int y516 = 0x7f0904d4;
        public static final int y517 = 0x7f0904d5;
        public static final int y518 = 0x7f0904d6;
        public static final int y519 = 0x7f0904d7;
        public static final int y520 = 0x7f0904d8;
        public static final int y521 = 0x7f0904d9;
        public static final int y522 = 0x7f0904da;
        public static final int y523 = 0x7f0904db;
        public static final int y524 = 0x7f0904dc;
        public static final int y525 = 0x7f0904dd;
        public static final int y526 = 0x7f0904de;
        public static final int y527 = 0x7f0904df;
        public static final int y528 = 0x7f0904e0;
        public static final int y529 = 0x7f0904e1;
        public static final int y530 = 0x7f0904e2;
        public static final int y531 = 0x7f0904e3;
        public static final int y532 = 0x7f0904e4;
        public static final int y533 = 0x7f0904e5;
        public static final int y534 = 0x7f0904e6;
        public static final int y535 = 0x7f0904e7;
        public static final int y536 = 0x7f0904e8;
        public static final int y537 = 0x7f0904e9;
        public static final int y538 = 0x7f0904ea;
        public static final int y539 = 0x7f0904eb;
        public static final int y540 = 0x7f0904ec;
        public static final int y541 = 0x7f0904ed;
        public static final int y542 = 0x7f0904ee;
        public static final int y543 = 0x7f0904ef;
        public static final int y544 = 0x7f0904f0;
        public static final int y545 = 0x7f0904f1;
        public static final int y546 = 0x7f0904f2;
        public static final int y547 = 0x7f0904f3;
        public static final int y548 = 0x7f0904f4;
        public static final int y549 = 0x7f0904f5;
        public static final int y550 = 0x7f0904f6;
        public static final int y551 = 0x7f0904f7;
        public static final int y552 = 0x7f0904f8;
        public static final int y553 = 0x7f0904f9;
        public static final int y554 = 0x7f0904fa;
        public static final int y555 = 0x7f0904fb;
        public static final int y556 = 0x7f0904fc;
        public static final int y557 = 0x7f0904fd;
        public static final int y558 = 0x7f0904fe;
        public static final int y559 = 0x7f0904ff;
        public static final int y560 = 0x7f090500;
        public static final int y561 = 0x7f090501;
        public static final int y562 = 0x7f090502;
        public static final int y563 = 0x7f090503;
        public static final int y564 = 0x7f090504;
        public static final int y565 = 0x7f090505;
        public static final int y566 = 0x7f090506;
        public static final int y567 = 0x7f090507;
        public static final int y568 = 0x7f090508;
        public static final int y569 = 0x7f090509;
        public static final int y570 = 0x7f09050a;
        public static final int y571 = 0x7f09050b;
        public static final int y572 = 0x7f09050c;
        public static final int y573 = 0x7f09050d;
        public static final int y574 = 0x7f09050e;
        public static final int y575 = 0x7f09050f;
        public static final int y576 = 0x7f090510;
        public static final int y577 = 0x7f090511;
        public static final int y578 = 0x7f090512;
        public static final int y579 = 0x7f090513;
        public static final int y580 = 0x7f090514;
        public static final int y581 = 0x7f090515;
        public static final int y582 = 0x7f090516;
        public static final int y583 = 0x7f090517;
        public static final int y584 = 0x7f090518;
        public static final int y585 = 0x7f090519;
        public static final int y586 = 0x7f09051a;
        public static final int y587 = 0x7f09051b;
        public static final int y588 = 0x7f09051c;
        public static final int y589 = 0x7f09051d;
        public static final int y590 = 0x7f09051e;
        public static final int y591 = 0x7f09051f;
        public static final int y592 = 0x7f090520;
        public static final int y593 = 0x7f090521;
        public static final int y594 = 0x7f090522;
        public static final int y595 = 0x7f090523;
        public static final int y596 = 0x7f090524;
        public static final int y597 = 0x7f090525;
        public static final int y598 = 0x7f090526;
        public static final int y599 = 0x7f090527;

        public static final int y600 = 0x7f090528;
        public static final int y601 = 0x7f090529;
        public static final int y602 = 0x7f09052a;
        public static final int y603 = 0x7f09052b;
        public static final int y604 = 0x7f09052c;
        public static final int y605 = 0x7f09052d;
        public static final int y606 = 0x7f09052e;
        public static final int y607 = 0x7f09052f;
        public static final int y608 = 0x7f090530;
        public static final int y609 = 0x7f090531;
        public static final int y610 = 0x7f090532;
        public static final int y611 = 0x7f090533;
        public static final int y612 = 0x7f090534;
        public static final int y613 = 0x7f090535;
        public static final int y614 = 0x7f090536;
        public static final int y615 = 0x7f090537;
        public static final int y616 = 0x7f090538;
        public static final int y617 = 0x7f090539;
        public static final int y618 = 0x7f09053a;
        public static final int y619 = 0x7f09053b;
        public static final int y620 = 0x7f09053c;
        public static final int y621 = 0x7f09053d;
        public static final int y622 = 0x7f09053e;
        public static final int y623 = 0x7f09053f;
        public static final int y624 = 0x7f090540;
        public static final int y625 = 0x7f090541;
        public static final int y626 = 0x7f090542;
        public static final int y627 = 0x7f090543;
        public static final int y628 = 0x7f090544;
        public static final int y629 = 0x7f090545;
        public static final int y630 = 0x7f090546;
        public static final int y631 = 0x7f090547;
        public static final int y632 = 0x7f090548;
        public static final int y633 = 0x7f090549;
        public static final int y634 = 0x7f09054a;
        public static final int y635 = 0x7f09054b;
        public static final int y636 = 0x7f09054c;
        public static final int y637 = 0x7f09054d;
        public static final int y638 = 0x7f09054e;
        public static final int y639 = 0x7f09054f;
        public static final int y640 = 0x7f090550;
        public static final int y641 = 0x7f090551;
        public static final int y642 = 0x7f090552;
        public static final int y643 = 0x7f090553;
        public static final int y644 = 0x7f090554;
        public static final int y645 = 0x7f090555;
        public static final int y646 = 0x7f090556;
        public static final int y647 = 0x7f090557;
        public static final int y648 = 0x7f090558;
        public static final int y649 = 0x7f090559;
        public static final int y650 = 0x7f09055a;
        public static final int y651 = 0x7f09055b;
        public static final int y652 = 0x7f09055c;
        public static final int y653 = 0x7f09055d;
        public static final int y654 = 0x7f09055e;
        public static final int y655 = 0x7f09055f;
        public static final int y656 = 0x7f090560;
        public static final int y657 = 0x7f090561;
        public static final int y658 = 0x7f090562;
        public static final int y659 = 0x7f090563;
        public static final int y660 = 0x7f090564;
        public static final int y661 = 0x7f090565;
        public static final int y662 = 0x7f090566;
        public static final int y663 = 0x7f090567;
        public static final int y664 = 0x7f090568;
        public static final int y665 = 0x7f090569;
        public static final int y666 = 0x7f09056a;
        public static final int y667 = 0x7f09056b;
        public static final int y668 = 0x7f09056c;
        public static final int y669 = 0x7f09056d;
        public static final int y670 = 0x7f09056e;
        public static final int y671 = 0x7f09056f;
        public static final int y672 = 0x7f090570;
        public static final int y673 = 0x7f090571;
        public static final int y674 = 0x7f090572;
        public static final int y675 = 0x7f090573;
        public static final int y676 = 0x7f090574;
        public static final int y677 = 0x7f090575;
        public static final int y678 = 0x7f090576;
        public static final int y679 = 0x7f090577;
        public static final int y680 = 0x7f090578;
        public static final int y681 = 0x7f090579;
        public static final int y682 = 0x7f09057a;
        public static final int y683 = 0x7f09057b;
        public static final int y684 = 0x7f09057c;
        public static final int y685 = 0x7f09057d;
        public static final int y686 = 0x7f09057e;
        public static final int y687 = 0x7f09057f;
        public static final int y688 = 0x7f090580;
        public static final int y689 = 0x7f090581;
        public static final int y690 = 0x7f090582;
        public static final int y691 = 0x7f090583;
        public static final int y692 = 0x7f090584;
        public static final int y693 = 0x7f090585;
        public static final int y694 = 0x7f090586;
        public static final int y695 = 0x7f090587;
        public static final int y696 = 0x7f090588;
        public static final int y697 = 0x7f090589;
        public static final int y698 = 0x7f09058a;
        public static final int y699 = 0x7f09058b;

        public static final int y700 = 0x7f09058c;
        public static final int y701 = 0x7f09058d;
        public static final int y702 = 0x7f09058e;
        public static final int y703 = 0x7f09058f;
        public static final int y704 = 0x7f090590;
        public static final int y705 = 0x7f090591;
        public static final int y706 = 0x7f090592;
        public static final int y707 = 0x7f090593;
        public static final int y708 = 0x7f090594;
        public static final int y709 = 0x7f090595;
        public static final int y710 = 0x7f090596;
        public static final int y711 = 0x7f090597;
        public static final int y712 = 0x7f090598;
        public static final int y713 = 0x7f090599;
        public static final int y714 = 0x7f09059a;
        public static final int y715 = 0x7f09059b;
        public static final int y716 = 0x7f09059c;
        public static final int y717 = 0x7f09059d;
        public static final int y718 = 0x7f09059e;
        public static final int y719 = 0x7f09059f;
        public static final int y720 = 0x7f0905a0;
        public static final int y721 = 0x7f0905a1;
        public static final int y722 = 0x7f0905a2;
        public static final int y723 = 0x7f0905a3;
        public static final int y724 = 0x7f0905a4;
        public static final int y725 = 0x7f0905a5;
        public static final int y726 = 0x7f0905a6;
        public static final int y727 = 0x7f0905a7;
        public static final int y728 = 0x7f0905a8;
        public static final int y729 = 0x7f0905a9;
        public static final int y730 = 0x7f0905aa;
        public static final int y731 = 0x7f0905ab;
        public static final int y732 = 0x7f0905ac;
        public static final int y733 = 0x7f0905ad;
        public static final int y734 = 0x7f0905ae;
        public static final int y735 = 0x7f0905af;
        public static final int y736 = 0x7f0905b0;
        public static final int y737 = 0x7f0905b1;
        public static final int y738 = 0x7f0905b2;
        public static final int y739 = 0x7f0905b3;
        public static final int y740 = 0x7f0905b4;
        public static final int y741 = 0x7f0905b5;
        public static final int y742 = 0x7f0905b6;
        public static final int y743 = 0x7f0905b7;
        public static final int y744 = 0x7f0905b8;
        public static final int y745 = 0x7f0905b9;
        public static final int y746 = 0x7f0905ba;
        public static final int y747 = 0x7f0905bb;
        public static final int y748 = 0x7f0905bc;
        public static final int y749 = 0x7f0905bd;
        public static final int y750 = 0x7f0905be;
        public static final int y751 = 0x7f0905bf;
        public static final int y752 = 0x7f0905c0;
        public static final int y753 = 0x7f0905c1;
        public static final int y754 = 0x7f0905c2;
        public static final int y755 = 0x7f0905c3;
        public static final int y756 = 0x7f0905c4;
        public static final int y757 = 0x7f0905c5;
        public static final int y758 = 0x7f0905c6;
        public static final int y759 = 0x7f0905c7;
        public static final int y760 = 0x7f0905c8;
        public static final int y761 = 0x7f0905c9;
        public static final int y762 = 0x7f0905ca;
        public static final int y763 = 0x7f0905cb;
        public static final int y764 = 0x7f0905cc;
        public static final int y765 = 0x7f0905cd;
        public static final int y766 = 0x7f0905ce;
        public static final int y767 = 0x7f0905cf;
        public static final int y768 = 0x7f0905d0;
        public static final int y769 = 0x7f0905d1;
        public static final int y770 = 0x7f0905d2;
        public static final int y771 = 0x7f0905d3;
        public static final int y772 = 0x7f0905d4;
        public static final int y773 = 0x7f0905d5;
        public static final int y774 = 0x7f0905d6;
        public static final int y775 = 0x7f0905d7;
        public static final int y776 = 0x7f0905d8;
        public static final int y777 = 0x7f0905d9;
        public static final int y778 = 0x7f0905da;
        public static final int y779 = 0x7f0905db;
        public static final int y780 = 0x7f0905dc;
        public static final int y781 = 0x7f0905dd;
        public static final int y782 = 0x7f0905de;
        public static final int y783 = 0x7f0905df;
        public static final int y784 = 0x7f0905e0;
        public static final int y785 = 0x7f0905e1;
        public static final int y786 = 0x7f0905e2;
        public static final int y787 = 0x7f0905e3;
        public static final int y788 = 0x7f0905e4;
        public static final int y789 = 0x7f0905e5;
        public static final int y790 = 0x7f0905e6;
        public static final int y791 = 0x7f0905e7;
        public static final int y792 = 0x7f0905e8;
        public static final int y793 = 0x7f0905e9;
        public static final int y794 = 0x7f0905ea;
        public static final int y795 = 0x7f0905eb;
        public static final int y796 = 0x7f0905ec;
        public static final int y797 = 0x7f0905ed;
        public static final int y798 = 0x7f0905ee;
        public static final int y799 = 0x7f0905ef;

        public static final int y800 = 0x7f0905f0;
        public static final int y801 = 0x7f0905f1;
        public static final int y802 = 0x7f0905f2;
        public static final int y803 = 0x7f0905f3;
        public static final int y804 = 0x7f0905f4;
        public static final int y805 = 0x7f0905f5;
        public static final int y806 = 0x7f0905f6;
        public static final int y807 = 0x7f0905f7;
        public static final int y808 = 0x7f0905f8;
        public static final int y809 = 0x7f0905f9;
        public static final int y810 = 0x7f0905fa;
        public static final int y811 = 0x7f0905fb;
        public static final int y812 = 0x7f0905fc;
        public static final int y813 = 0x7f0905fd;
        public static final int y814 = 0x7f0905fe;
        public static final int y815 = 0x7f0905ff;
        public static final int y816 = 0x7f090600;
        public static final int y817 = 0x7f090601;
        public static final int y818 = 0x7f090602;
        public static final int y819 = 0x7f090603;
        public static final int y820 = 0x7f090604;
        public static final int y821 = 0x7f090605;
        public static final int y822 = 0x7f090606;
        public static final int y823 = 0x7f090607;
        public static final int y824 = 0x7f090608;
        public static final int y825 = 0x7f090609;
        public static final int y826 = 0x7f09060a;
        public static final int y827 = 0x7f09060b;
        public static final int y828 = 0x7f09060c;
        public static final int y829 = 0x7f09060d;
        public static final int y830 = 0x7f09060e;
        public static final int y831 = 0x7f09060f;
        public static final int y832 = 0x7f090610;
        public static final int y833 = 0x7f090611;
        public static final int y834 = 0x7f090612;
        public static final int y835 = 0x7f090613;
        public static final int y836 = 0x7f090614;
        public static final int y837 = 0x7f090615;
        public static final int y838 = 0x7f090616;
        public static final int y839 = 0x7f090617;
        public static final int y840 = 0x7f090618;
        public static final int y841 = 0x7f090619;
        public static final int y842 = 0x7f09061a;
        public static final int y843 = 0x7f09061b;
        public static final int y844 = 0x7f09061c;
        public static final int y845 = 0x7f09061d;
        public static final int y846 = 0x7f09061e;
        public static final int y847 = 0x7f09061f;
        public static final int y848 = 0x7f090620;
        public static final int y849 = 0x7f090621;
        public static final int y850 = 0x7f090622;
        public static final int y851 = 0x7f090623;
        public static final int y852 = 0x7f090624;
        public static final int y853 = 0x7f090625;
        public static final int y854 = 0x7f090626;
        public static final int y855 = 0x7f090627;
        public static final int y856 = 0x7f090628;
        public static final int y857 = 0x7f090629;
        public static final int y858 = 0x7f09062a;
        public static final int y859 = 0x7f09062b;
        public static final int y860 = 0x7f09062c;
        public static final int y861 = 0x7f09062d;
        public static final int y862 = 0x7f09062e;
        public static final int y863 = 0x7f09062f;
        public static final int y864 = 0x7f090630;
        public static final int y865 = 0x7f090631;
        public static final int y866 = 0x7f090632;
        public static final int y867 = 0x7f090633;
        public static final int y868 = 0x7f090634;
        public static final int y869 = 0x7f090635;
        public static final int y870 = 0x7f090636;
        public static final int y871 = 0x7f090637;
        public static final int y872 = 0x7f090638;
        public static final int y873 = 0x7f090639;
        public static final int y874 = 0x7f09063a;
        public static final int y875 = 0x7f09063b;
        public static final int y876 = 0x7f09063c;
        public static final int y877 = 0x7f09063d;
        public static final int y878 = 0x7f09063e;
        public static final int y879 = 0x7f09063f;
        public static final int y880 = 0x7f090640;
        public static final int y881 = 0x7f090641;
        public static final int y882 = 0x7f090642;
        public static final int y883 = 0x7f090643;
        public static final int y884 = 0x7f090644;
        public static final int y885 = 0x7f090645;
        public static final int y886 = 0x7f090646;
        public static final int y887 = 0x7f090647;
        public static final int y888 = 0x7f090648;
        public static final int y889 = 0x7f090649;
        public static final int y890 = 0x7f09064a;
        public static final int y891 = 0x7f09064b;
        public static final int y892 = 0x7f09064c;
        public static final int y893 = 0x7f09064d;
        public static final int y894 = 0x7f09064e;
        public static final int y895 = 0x7f09064f;
        public static final int y896 = 0x7f090650;
        public static final int y897 = 0x7f090651;
        public static final int y898 = 0x7f090652;
        public static final int y899 = 0x7f090653;

        public static final int y900 = 0x7f090654;
        public static final int y901 = 0x7f090655;
        public static final int y902 = 0x7f090656;
        public static final int y903 = 0x7f090657;
        public static final int y904 = 0x7f090658;
        public static final int y905 = 0x7f090659;
        public static final int y906 = 0x7f09065a;
        public static final int y907 = 0x7f09065b;
        public static final int y908 = 0x7f09065c;
        public static final int y909 = 0x7f09065d;
        public static final int y910 = 0x7f09065e;
        public static final int y911 = 0x7f09065f;
        public static final int y912 = 0x7f090660;
        public static final int y913 = 0x7f090661;
        public static final int y914 = 0x7f090662;
        public static final int y915 = 0x7f090663;
        public static final int y916 = 0x7f090664;
        public static final int y917 = 0x7f090665;
        public static final int y918 = 0x7f090666;
        public static final int y919 = 0x7f090667;
        public static final int y920 = 0x7f090668;
        public static final int y921 = 0x7f090669;
        public static final int y922 = 0x7f09066a;
        public static final int y923 = 0x7f09066b;
        public static final int y924 = 0x7f09066c;
        public static final int y925 = 0x7f09066d;
        public static final int y926 = 0x7f09066e;
        public static final int y927 = 0x7f09066f;
        public static final int y928 = 0x7f090670;
        public static final int y929 = 0x7f090671;
        public static final int y930 = 0x7f090672;
        public static final int y931 = 0x7f090673;
        public static final int y932 = 0x7f090674;
        public static final int y933 = 0x7f090675;
        public static final int y934 = 0x7f090676;
        public static final int y935 = 0x7f090677;
        public static final int y936 = 0x7f090678;
        public static final int y937 = 0x7f090679;
        public static final int y938 = 0x7f09067a;
        public static final int y939 = 0x7f09067b;
        public static final int y940 = 0x7f09067c;
        public static final int y941 = 0x7f09067d;
        public static final int y942 = 0x7f09067e;
        public static final int y943 = 0x7f09067f;
        public static final int y944 = 0x7f090680;
        public static final int y945 = 0x7f090681;
        public static final int y946 = 0x7f090682;
        public static final int y947 = 0x7f090683;
        public static final int y948 = 0x7f090684;
        public static final int y949 = 0x7f090685;
        public static final int y950 = 0x7f090686;
        public static final int y951 = 0x7f090687;
        public static final int y952 = 0x7f090688;
        public static final int y953 = 0x7f090689;
        public static final int y954 = 0x7f09068a;
        public static final int y955 = 0x7f09068b;
        public static final int y956 = 0x7f09068c;
        public static final int y957 = 0x7f09068d;
        public static final int y958 = 0x7f09068e;
        public static final int y959 = 0x7f09068f;
        public static final int y960 = 0x7f090690;
        public static final int y961 = 0x7f090691;
        public static final int y962 = 0x7f090692;
        public static final int y963 = 0x7f090693;
        public static final int y964 = 0x7f090694;
        public static final int y965 = 0x7f090695;
        public static final int y966 = 0x7f090696;
        public static final int y967 = 0x7f090697;
        public static final int y968 = 0x7f090698;
        public static final int y969 = 0x7f090699;
        public static final int y970 = 0x7f09069a;
        public static final int y971 = 0x7f09069b;
        public static final int y972 = 0x7f09069c;
        public static final int y973 = 0x7f09069d;
        public static final int y974 = 0x7f09069e;
        public static final int y975 = 0x7f09069f;
        public static final int y976 = 0x7f0906a0;
        public static final int y977 = 0x7f0906a1;
        public static final int y978 = 0x7f0906a2;
        public static final int y979 = 0x7f0906a3;
        public static final int y980 = 0x7f0906a4;
        public static final int y981 = 0x7f0906a5;
        public static final int y982 = 0x7f0906a6;
        public static final int y983 = 0x7f0906a7;
        public static final int y984 = 0x7f0906a8;
        public static final int y985 = 0x7f0906a9;
        public static final int y986 = 0x7f0906aa;
        public static final int y987 = 0x7f0906ab;
        public static final int y988 = 0x7f0906ac;
        public static final int y989 = 0x7f0906ad;
        public static final int y990 = 0x7f0906ae;
        public static final int y991 = 0x7f0906af;
        public static final int y992 = 0x7f0906b0;
        public static final int y993 = 0x7f0906b1;
        public static final int y994 = 0x7f0906b2;
        public static final int y995 = 0x7f0906b3;
        public static final int y996 = 0x7f0906b4;
        public static final int y997 = 0x7f0906b5;
        public static final int y998 = 0x7f0906b6;
        public static final int y999 = 0x7f0906b7;

        public static final int y1000 = 0x7f0906b8;
        public static final int y1001 = 0x7f0906b9;
        public static final int y1002 = 0x7f0906ba;
        public static final int y1003 = 0x7f0906bb;
        public static final int y1004 = 0x7f0906bc;
        public static final int y1005 = 0x7f0906bd;
        public static final int y1006 = 0x7f0906be;
        public static final int y1007 = 0x7f0906bf;
        public static final int y1008 = 0x7f0906c0;
        public static final int y1009 = 0x7f0906c1;
        public static final int y1010 = 0x7f0906c2;
        public static final int y1011 = 0x7f0906c3;
        public static final int y1012 = 0x7f0906c4;
        public static final int y1013 = 0x7f0906c5;
        public static final int y1014 = 0x7f0906c6;
        public static final int y1015 = 0x7f0906c7;
        public static final int y1016 = 0x7f0906c8;
        public static final int y1017 = 0x7f0906c9;
        public static final int y1018 = 0x7f0906ca;
        public static final int y1019 = 0x7f0906cb;
        public static final int y1020 = 0x7f0906cc;
        public static final int y1021 = 0x7f0906cd;
        public static final int y1022 = 0x7f0906ce;
        public static final int y1023 = 0x7f0906cf;
        public static final int y1024 = 0x7f0906d0;
        public static final int y1025 = 0x7f0906d1;
        public static final int y1026 = 0x7f0906d2;
        public static final int y1027 = 0x7f0906d3;
        public static final int y1028 = 0x7f0906d4;
        public static final int y1029 = 0x7f0906d5;
        public static final int y1030 = 0x7f0906d6;
        public static final int y1031 = 0x7f0906d7;
        public static final int y1032 = 0x7f0906d8;
        public static final int y1033 = 0x7f0906d9;
        public static final int y1034 = 0x7f0906da;
        public static final int y1035 = 0x7f0906db;
        public static final int y1036 = 0x7f0906dc;
        public static final int y1037 = 0x7f0906dd;
        public static final int y1038 = 0x7f0906de;
        public static final int y1039 = 0x7f0906df;
        public static final int y1040 = 0x7f0906e0;
        public static final int y1041 = 0x7f0906e1;
        public static final int y1042 = 0x7f0906e2;
        public static final int y1043 = 0x7f0906e3;
        public static final int y1044 = 0x7f0906e4;
        public static final int y1045 = 0x7f0906e5;
        public static final int y1046 = 0x7f0906e6;
        public static final int y1047 = 0x7f0906e7;
        public static final int y1048 = 0x7f0906e8;
        public static final int y1049 = 0x7f0906e9;
        public static final int y1050 = 0x7f0906ea;
        public static final int y1051 = 0x7f0906eb;
        public static final int y1052 = 0x7f0906ec;
        public static final int y1053 = 0x7f0906ed;
        public static final int y1054 = 0x7f0906ee;
        public static final int y1055 = 0x7f0906ef;
        public static final int y1056 = 0x7f0906f0;
        public static final int y1057 = 0x7f0906f1;
        public static final int y1058 = 0x7f0906f2;
        public static final int y1059 = 0x7f0906f3;
        public static final int y1060 = 0x7f0906f4;
        public static final int y1061 = 0x7f0906f5;
        public static final int y1062 = 0x7f0906f6;
        public static final int y1063 = 0x7f0906f7;
        public static final int y1064 = 0x7f0906f8;
        public static final int y1065 = 0x7f0906f9;
        public static final int y1066 = 0x7f0906fa;
        public static final int y1067 = 0x7f0906fb;
        public static final int y1068 = 0x7f0906fc;
        public static final int y1069 = 0x7f0906fd;
        public static final int y1070 = 0x7f0906fe;
        public static final int y1071 = 0x7f0906ff;
        public static final int y1072 = 0x7f090700;
        public static final int y1073 = 0x7f090701;
        public static final int y1074 = 0x7f090702;
        public static final int y1075 = 0x7f090703;
        public static final int y1076 = 0x7f090704;
        public static final int y1077 = 0x7f090705;
        public static final int y1078 = 0x7f090706;
        public static final int y1079 = 0x7f090707;
        public static final int y1080 = 0x7f090708;
        public static final int y1081 = 0x7f090709;
        public static final int y1082 = 0x7f09070a;
        public static final int y1083 = 0x7f09070b;
        public static final int y1084 = 0x7f09070c;
        public static final int y1085 = 0x7f09070d;
        public static final int y1086 = 0x7f09070e;
        public static final int y1087 = 0x7f09070f;
        public static final int y1088 = 0x7f090710;
        public static final int y1089 = 0x7f090711;
        public static final int y1090 = 0x7f090712;
        public static final int y1091 = 0x7f090713;
        public static final int y1092 = 0x7f090714;
        public static final int y1093 = 0x7f090715;
        public static final int y1094 = 0x7f090716;
        public static final int y1095 = 0x7f090717;
        public static final int y1096 = 0x7f090718;
        public static final int y1097 = 0x7f090719;
        public static final int y1098 = 0x7f09071a;
        public static final int y1099 = 0x7f09071b;

        public static final int y1100 = 0x7f09071c;
        public static final int y1101 = 0x7f09071d;
        public static final int y1102 = 0x7f09071e;
        public static final int y1103 = 0x7f09071f;
        public static final int y1104 = 0x7f090720;
        public static final int y1105 = 0x7f090721;
        public static final int y1106 = 0x7f090722;
        public static final int y1107 = 0x7f090723;
        public static final int y1108 = 0x7f090724;
        public static final int y1109 = 0x7f090725;
        public static final int y1110 = 0x7f090726;
        public static final int y1111 = 0x7f090727;
        public static final int y1112 = 0x7f090728;
        public static final int y1113 = 0x7f090729;
        public static final int y1114 = 0x7f09072a;
        public static final int y1115 = 0x7f09072b;
        public static final int y1116 = 0x7f09072c;
        public static final int y1117 = 0x7f09072d;
        public static final int y1118 = 0x7f09072e;
        public static final int y1119 = 0x7f09072f;
        public static final int y1120 = 0x7f090730;
        public static final int y1121 = 0x7f090731;
        public static final int y1122 = 0x7f090732;
        public static final int y1123 = 0x7f090733;
        public static final int y1124 = 0x7f090734;
        public static final int y1125 = 0x7f090735;
        public static final int y1126 = 0x7f090736;
        public static final int y1127 = 0x7f090737;
        public static final int y1128 = 0x7f090738;
        public static final int y1129 = 0x7f090739;
        public static final int y1130 = 0x7f09073a;
        public static final int y1131 = 0x7f09073b;
        public static final int y1132 = 0x7f09073c;
        public static final int y1133 = 0x7f09073d;
        public static final int y1134 = 0x7f09073e;
        public static final int y1135 = 0x7f09073f;
        public static final int y1136 = 0x7f090740;
        public static final int y1137 = 0x7f090741;
        public static final int y1138 = 0x7f090742;
        public static final int y1139 = 0x7f090743;
        public static final int y1140 = 0x7f090744;
        public static final int y1141 = 0x7f090745;
        public static final int y1142 = 0x7f090746;
        public static final int y1143 = 0x7f090747;
        public static final int y1144 = 0x7f090748;
        public static final int y1145 = 0x7f090749;
        public static final int y1146 = 0x7f09074a;
        public static final int y1147 = 0x7f09074b;
        public static final int y1148 = 0x7f09074c;
        public static final int y1149 = 0x7f09074d;
        public static final int y1150 = 0x7f09074e;
        public static final int y1151 = 0x7f09074f;
        public static final int y1152 = 0x7f090750;
        public static final int y1153 = 0x7f090751;
        public static final int y1154 = 0x7f090752;
        public static final int y1155 = 0x7f090753;
        public static final int y1156 = 0x7f090754;
        public static final int y1157 = 0x7f090755;
        public static final int y1158 = 0x7f090756;
        public static final int y1159 = 0x7f090757;
        public static final int y1160 = 0x7f090758;
        public static final int y1161 = 0x7f090759;
        public static final int y1162 = 0x7f09075a;
        public static final int y1163 = 0x7f09075b;
        public static final int y1164 = 0x7f09075c;
        public static final int y1165 = 0x7f09075d;
        public static final int y1166 = 0x7f09075e;
        public static final int y1167 = 0x7f09075f;
        public static final int y1168 = 0x7f090760;
        public static final int y1169 = 0x7f090761;
        public static final int y1170 = 0x7f090762;
        public static final int y1171 = 0x7f090763;
        public static final int y1172 = 0x7f090764;
        public static final int y1173 = 0x7f090765;
        public static final int y1174 = 0x7f090766;
        public static final int y1175 = 0x7f090767;
        public static final int y1176 = 0x7f090768;
        public static final int y1177 = 0x7f090769;
        public static final int y1178 = 0x7f09076a;
        public static final int y1179 = 0x7f09076b;
        public static final int y1180 = 0x7f09076c;
        public static final int y1181 = 0x7f09076d;
        public static final int y1182 = 0x7f09076e;
        public static final int y1183 = 0x7f09076f;
        public static final int y1184 = 0x7f090770;
        public static final int y1185 = 0x7f090771;
        public static final int y1186 = 0x7f090772;
        public static final int y1187 = 0x7f090773;
        public static final int y1188 = 0x7f090774;
        public static final int y1189 = 0x7f090775;
        public static final int y1190 = 0x7f090776;
        public static final int y1191 = 0x7f090777;
        public static final int y1192 = 0x7f090778;
        public static final int y1193 = 0x7f090779;
        public static final int y1194 = 0x7f09077a;
        public static final int y1195 = 0x7f09077b;
        public static final int y1196 = 0x7f09077c;
        public static final int y1197 = 0x7f09077d;
        public static final int y1198 = 0x7f09077e;
        public static final int y1199 = 0x7f09077f;

        public static final int y1200 = 0x7f090780;
        public static final int y1201 = 0x7f090781;
        public static final int y1202 = 0x7f090782;
        public static final int y1203 = 0x7f090783;
        public static final int y1204 = 0x7f090784;
        public static final int y1205 = 0x7f090785;
        public static final int y1206 = 0x7f090786;
        public static final int y1207 = 0x7f090787;
        public static final int y1208 = 0x7f090788;
        public static final int y1209 = 0x7f090789;
        public static final int y1210 = 0x7f09078a;
        public static final int y1211 = 0x7f09078b;
        public static final int y1212 = 0x7f09078c;
        public static final int y1213 = 0x7f09078d;
        public static final int y1214 = 0x7f09078e;
        public static final int y1215 = 0x7f09078f;
        public static final int y1216 = 0x7f090790;
        public static final int y1217 = 0x7f090791;
        public static final int y1218 = 0x7f090792;
        public static final int y1219 = 0x7f090793;
        public static final int y1220 = 0x7f090794;
        public static final int y1221 = 0x7f090795;
        public static final int y1222 = 0x7f090796;
        public static final int y1223 = 0x7f090797;
        public static final int y1224 = 0x7f090798;
        public static final int y1225 = 0x7f090799;
        public static final int y1226 = 0x7f09079a;
        public static final int y1227 = 0x7f09079b;
        public static final int y1228 = 0x7f09079c;
        public static final int y1229 = 0x7f09079d;
        public static final int y1230 = 0x7f09079e;
        public static final int y1231 = 0x7f09079f;
        public static final int y1232 = 0x7f0907a0;
        public static final int y1233 = 0x7f0907a1;
        public static final int y1234 = 0x7f0907a2;
        public static final int y1235 = 0x7f0907a3;
        public static final int y1236 = 0x7f0907a4;
        public static final int y1237 = 0x7f0907a5;
        public static final int y1238 = 0x7f0907a6;
        public static final int y1239 = 0x7f0907a7;
        public static final int y1240 = 0x7f0907a8;
        public static final int y1241 = 0x7f0907a9;
        public static final int y1242 = 0x7f0907aa;
        public static final int y1243 = 0x7f0907ab;
        public static final int y1244 = 0x7f0907ac;
        public static final int y1245 = 0x7f0907ad;
        public static final int y1246 = 0x7f0907ae;
        public static final int y1247 = 0x7f0907af;
        public static final int y1248 = 0x7f0907b0;
        public static final int y1249 = 0x7f0907b1;
        public static final int y1250 = 0x7f0907b2;
        public static final int y1251 = 0x7f0907b3;
        public static final int y1252 = 0x7f0907b4;
        public static final int y1253 = 0x7f0907b5;
        public static final int y1254 = 0x7f0907b6;
        public static final int y1255 = 0x7f0907b7;
        public static final int y1256 = 0x7f0907b8;
        public static final int y1257 = 0x7f0907b9;
        public static final int y1258 = 0x7f0907ba;
        public static final int y1259 = 0x7f0907bb;
        public static final int y1260 = 0x7f0907bc;
        public static final int y1261 = 0x7f0907bd;
        public static final int y1262 = 0x7f0907be;
        public static final int y1263 = 0x7f0907bf;
        public static final int y1264 = 0x7f0907c0;
        public static final int y1265 = 0x7f0907c1;
        public static final int y1266 = 0x7f0907c2;
        public static final int y1267 = 0x7f0907c3;
        public static final int y1268 = 0x7f0907c4;
        public static final int y1269 = 0x7f0907c5;
        public static final int y1270 = 0x7f0907c6;
        public static final int y1271 = 0x7f0907c7;
        public static final int y1272 = 0x7f0907c8;
        public static final int y1273 = 0x7f0907c9;
        public static final int y1274 = 0x7f0907ca;
        public static final int y1275 = 0x7f0907cb;
        public static final int y1276 = 0x7f0907cc;
        public static final int y1277 = 0x7f0907cd;
        public static final int y1278 = 0x7f0907ce;
        public static final int y1279 = 0x7f0907cf;
        public static final int y1280 = 0x7f0907d0;
    }
    
    /**
     * 颜色定义.
     */
    public static final class color {
        public static final int color_transparent          = 0x7f070000;
        /**
         * black.
         */
        public static final int color_black                = 0x7f070003;
        /**
         * white.
         */
        public static final int color_white                = 0x7f070002;
        /**
         * ninetytransparent.
         */
        public static final int color_ninetytransparent    = 0x7f070001;

        public static final int color_5B5B5B = 0x7f070004;

        public static final int color_B0B0B0 = 0x7f070005;

        public static final int color_4f4f4f = 0x7f070008;

        public static final int color_3B3B3B = 0x7f070009;

        public static final int color_222222 = 0x7f07000a;

        public static final int color_010101 = 0x7f07000c;

        public static final int color_979797 = 0x7f07000e;

        public static final int color_181819 = 0x7f07000f;

        public static final int color_EBEBEB = 0x7f07000d;
        /**
         * ff4100.
         */
        public static final int color_ff4100               = 0x7f070007;

        public static final int color_DDDDDD = 0x7f070012;

        public static final int color_fe7901 = 0x7f070011;

        public static final int color_ff8400 = 0x7f070010;

        /**
         * fe7600.
         */
        public static final int color_fe7600               = 0x7f070013;

        public static final int color_99a4b2 = 0x7f070014;

        public static final int color_474747 = 0x7f070015;
        /**
         * 949494.
         */
        public static final int color_949494               = 0x7f070017;

        public static final int color_717171 = 0x7f070016;

        public static final int color_F17200 = 0x7f070019;

        public static final int color_2A2A2A = 0x7f070018;

        public static final int color_313131 = 0x7f07001a;

        public static final int color_404040 = 0x7f07001b;

        public static final int color_2D2D2D = 0x7f07001c;

        public static final int color_9C9C9C = 0x7f07001d;

        public static final int color_848484 = 0x7f07001e;

        public static final int color_565656 = 0x7f07001f;

        public static final int color_4A4A4A = 0x7f070020;

        public static final int color_A4A4A4 = 0x7f070021;

        public static final int color_ECECEC = 0x7f070022;

        public static final int color_535252 = 0x7f070023;

        public static final int color_5D5D5D = 0x7f070024;

        public static final int color_787878 = 0x7f070026;

        public static final int color_FF0000 = 0x7f070025;

        public static final int color_989898 = 0x7f070027;

        public static final int color_A5A5A5 = 0x7f070028;

        public static final int color_F47300 = 0x7f070029;

        public static final int color_169BD5 = 0x7f07002a;

        public static final int color_535353 = 0x7f07002b;

        public static final int color_D64300 = 0x7f070006;

        public static final int color_b7b7b7 = 0x7f07000b;
        /**
         * 黑色_裁剪文字颜色.
         */
        public static final int crop__button_text 			= 0x7f07002e;
        /**
         * 按比_裁剪背景颜色.
         */
        public static final int crop__button_bar        	= 0x7f07002d;
        /**
         * 按比_裁剪压力色.
         */
        public static final int crop__selector_pressed  	= 0x7f07002c;
        /**
         * 按选定比_裁剪.
         */
        public static final int crop__selector_focused  	= 0x7f07002f;

        public static final int dodlibTranslucent = 0x7f070030;
    }
    
    /**
     * custom attrs.
     */
    public static final class attr {

        /**
         * 扣图自定义View CropImageView.
         */
        public static final int cropImageStyle = 0x7f010000;

        /**
         * 扣图自定义View CropImageView.
         */
        public static final int highlightColor = 0x7f010001;

        /**
         * 扣图自定义View CropImageView.
         */
        public static final int showThirds = 0x7f010002;

        /** 
         * 扣图自定义View CropImageView.
         */
        public static final int showCircle = 0x7f010003;

        /**
         * 扣图自定义View CropImageView. 
         */
        public static final int showHandles = 0x7f010004;
    }
    /**
     * 动画定义.
     */
    public static final class anim {
        public static final int float_slide_in_bottom = 0x7f050000;
        public static final int float_slide_in_left   = 0x7f050001;
        public static final int float_slide_in_right  = 0x7f050002;
        public static final int float_slide_out_bottom= 0x7f050003;
        public static final int float_slide_out_left  = 0x7f050004;
        public static final int float_slide_out_right = 0x7f050005;
        public static final int slide_in_left         = 0x7f050006;
        public static final int slide_in_right        = 0x7f050007;
        public static final int slide_out_left        = 0x7f050008;
        public static final int slide_out_right       = 0x7f050009;
    }

}
