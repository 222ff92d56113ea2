package com.pribevia.haoying.account;

public final class R {
  private R() {}

  public static final class color {
    public static final int account_tag_txt_checked = 2131099675;
    public static final int account_tag_txt_uncheck = 2131099676;

    private color() {}
  }

  public static final class drawable {
    public static final int account_bg = 2131230806;
    public static final int account_bg_login_qq = 2131230807;
    public static final int account_bg_login_wechat = 2131230808;
    public static final int account_bg_tv_agree = 2131230809;
    public static final int account_bg_tv_cancel = 2131230810;
    public static final int account_bg_tv_save = 2131230811;
    public static final int account_bg_vip_item_select = 2131230812;
    public static final int account_bg_vip_item_unselect = 2131230813;
    public static final int account_btn = 2131230814;
    public static final int account_icon_login_qq = 2131230815;
    public static final int account_icon_login_wechat = 2131230816;
    public static final int account_icon_pay_success = 2131230817;
    public static final int account_icon_tip = 2131230818;
    public static final int account_icon_vip = 2131230819;
    public static final int account_icon_vip_not = 2131230820;
    public static final int account_login_ic_suggestion_selected = 2131230821;
    public static final int account_login_ic_suggestion_unselect = 2131230822;
    public static final int account_login_selector_suggestion_state = 2131230823;
    public static final int account_not_vip = 2131230824;
    public static final int account_tip_icon = 2131230825;
    public static final int account_user_not_vip_logo = 2131230826;
    public static final int account_user_vip_logo = 2131230827;
    public static final int account_vip_code = 2131230828;
    public static final int account_vip_default_bg = 2131230829;
    public static final int account_vip_exit_bg = 2131230830;
    public static final int account_vip_exit_btn = 2131230831;
    public static final int account_vip_exit_close = 2131230832;
    public static final int account_vip_func_icon_create = 2131230833;
    public static final int account_vip_func_icon_novel = 2131230834;
    public static final int account_vip_func_icon_pic = 2131230835;
    public static final int account_vip_info_bg = 2131230836;
    public static final int account_vip_info_icon = 2131230837;
    public static final int account_vip_info_user_name_icon = 2131230838;
    public static final int account_vip_rights = 2131230839;

    private drawable() {}
  }

  public static final class id {
    public static final int account_imageview = 2131361854;
    public static final int account_textview = 2131361855;
    public static final int account_textview2 = 2131361856;
    public static final int autoRenewTip = 2131361894;
    public static final int btn_ok = 2131361920;
    public static final int cardMain = 2131361937;
    public static final int cb_already_reading = 2131361939;
    public static final int currentMessage = 2131361972;
    public static final int etCode = 2131362018;
    public static final int etInput = 2131362020;
    public static final int et_code = 2131362025;
    public static final int et_email = 2131362027;
    public static final int et_password = 2131362028;
    public static final int et_phone = 2131362029;
    public static final int flUserVipInfo = 2131362093;
    public static final int header_text = 2131362113;
    public static final int ivBack = 2131362146;
    public static final int iv_back = 2131362155;
    public static final int iv_bg_img = 2131362156;
    public static final int iv_close = 2131362157;
    public static final int iv_icon = 2131362162;
    public static final int iv_logo = 2131362164;
    public static final int iv_post = 2131362167;
    public static final int iv_rights = 2131362170;
    public static final int layout_content = 2131362181;
    public static final int ll_attention = 2131362203;
    public static final int ll_discount = 2131362208;
    public static final int ll_discount_price = 2131362209;
    public static final int ll_login = 2131362216;
    public static final int ll_price = 2131362220;
    public static final int messageContainer = 2131362269;
    public static final int nextMessage = 2131362313;
    public static final int rl_item = 2131362375;
    public static final int rl_login_qq = 2131362376;
    public static final int rl_login_wechat = 2131362377;
    public static final int rv_vip = 2131362394;
    public static final int title_rl = 2131362514;
    public static final int top = 2131362520;
    public static final int tvPayName = 2131362553;
    public static final int tvPost = 2131362554;
    public static final int tvPreferential = 2131362555;
    public static final int tvTitle = 2131362567;
    public static final int tv_attention = 2131362575;
    public static final int tv_buy_back = 2131362576;
    public static final int tv_cancel = 2131362577;
    public static final int tv_desc = 2131362584;
    public static final int tv_desc_title = 2131362586;
    public static final int tv_discount = 2131362590;
    public static final int tv_discount_price = 2131362591;
    public static final int tv_email = 2131362594;
    public static final int tv_end = 2131362595;
    public static final int tv_everyday_prcice = 2131362596;
    public static final int tv_get_code = 2131362601;
    public static final int tv_login = 2131362606;
    public static final int tv_name = 2131362611;
    public static final int tv_now_price = 2131362614;
    public static final int tv_ok = 2131362615;
    public static final int tv_origin_price = 2131362616;
    public static final int tv_pay = 2131362617;
    public static final int tv_phone = 2131362618;
    public static final int tv_post = 2131362622;
    public static final int tv_price = 2131362623;
    public static final int tv_slogan = 2131362646;
    public static final int tv_title = 2131362652;
    public static final int tv_user = 2131362657;
    public static final int tv_user_name = 2131362659;
    public static final int tv_vip_name = 2131362663;
    public static final int tv_vip_time = 2131362664;
    public static final int vStatusBarSpace = 2131362678;

    private id() {}
  }

  public static final class layout {
    public static final int account_activity_email_login = 2131558428;
    public static final int account_activity_login = 2131558429;
    public static final int account_activity_preferential_input = 2131558430;
    public static final int account_activity_preferential_pay = 2131558431;
    public static final int account_activity_user_phone = 2131558432;
    public static final int account_activity_vip = 2131558433;
    public static final int account_dialog_bind_phone = 2131558434;
    public static final int account_dialog_pay_result = 2131558435;
    public static final int account_dialog_vip_exit = 2131558436;
    public static final int account_dialog_vipkey = 2131558437;
    public static final int account_item_vip = 2131558438;

    private layout() {}
  }

  public static final class raw {
    public static final int vip_top_video = 2131820544;

    private raw() {}
  }

  public static final class string {
    public static final int account_autorenew_tip = 2131886108;

    private string() {}
  }

  public static final class style {
    public static final int account_et = 2131952398;

    private style() {}
  }
}
