package com.pribevia.haoying.common;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int common_anim_translate_alpha_bottom_in = 2130771992;

    public static final int common_anim_translate_alpha_bottom_out = 2130771993;

    public static final int common_anim_translate_bottom_in = 2130771994;

    public static final int common_anim_translate_bottom_out = 2130771995;

    public static final int common_anim_translate_right_in = 2130771996;

    public static final int common_anim_translate_right_out = 2130771997;

    public static final int common_anim_translate_top_in = 2130771998;

    public static final int common_anim_translate_top_out = 2130771999;

    public static final int common_dialog_anim_scale_in = 2130772000;

    public static final int common_dialog_anim_scale_out = 2130772001;

    public static final int list_anim = 2130772007;
  }

  public static final class color {
    private color() {}

    public static final int black = 2131099683;

    public static final int colorAccent = 2131099697;

    public static final int common_defaultBgColor = 2131099700;

    public static final int common_defaultTextColor = 2131099701;

    public static final int common_hintTextColor = 2131099702;

    public static final int common_navigationBarColor = 2131099703;

    public static final int common_subTextColor = 2131099704;

    public static final int common_titleBarColor = 2131099705;

    public static final int common_weakTextColor = 2131099706;

    public static final int transparent = 2131099912;

    public static final int white = 2131099913;
  }

  public static final class drawable {
    private drawable() {}

    public static final int common_bg = 2131230852;

    public static final int common_bg_tv_agree = 2131230853;

    public static final int common_btn_bg = 2131230854;

    public static final int common_btn_bg_30dp_enable_false = 2131230855;

    public static final int common_btn_bg_30dp_enable_true = 2131230856;

    public static final int common_icon_close = 2131230857;

    public static final int common_shape_dialog_common = 2131230858;

    public static final int common_splash_logo = 2131230859;

    public static final int common_title_bar_back_icon = 2131230860;

    public static final int common_title_bar_dividing_line_bg = 2131230861;

    public static final int common_title_bar_more_icon = 2131230862;

    public static final int common_video_player_pause_icon = 2131230863;

    public static final int common_video_player_start_icon = 2131230864;

    public static final int common_vip_ani = 2131230865;

    public static final int common_white_all_10dp_conner = 2131230866;

    public static final int common_window_bg = 2131230867;

    public static final int common_window_splash_bg = 2131230868;

    public static final int default_head_img = 2131230869;

    public static final int ui_bg_dialog_03030 = 2131231148;

    public static final int ui_bg_dialog_fbfbfb = 2131231149;

    public static final int ui_loading = 2131231150;

    public static final int user_default_img = 2131231151;

    public static final int vip_00000 = 2131231153;

    public static final int vip_00001 = 2131231154;

    public static final int vip_00002 = 2131231155;

    public static final int vip_00003 = 2131231156;

    public static final int vip_00004 = 2131231157;

    public static final int vip_00005 = 2131231158;

    public static final int vip_00006 = 2131231159;

    public static final int vip_00007 = 2131231160;

    public static final int vip_00008 = 2131231161;

    public static final int vip_00009 = 2131231162;

    public static final int vip_00010 = 2131231163;

    public static final int vip_00011 = 2131231164;

    public static final int vip_00012 = 2131231165;

    public static final int vip_00013 = 2131231166;

    public static final int vip_00014 = 2131231167;

    public static final int vip_00015 = 2131231168;

    public static final int vip_00016 = 2131231169;

    public static final int vip_00017 = 2131231170;

    public static final int vip_00018 = 2131231171;

    public static final int vip_00019 = 2131231172;

    public static final int vip_00020 = 2131231173;

    public static final int vip_00021 = 2131231174;

    public static final int vip_00022 = 2131231175;

    public static final int vip_00023 = 2131231176;

    public static final int vip_00024 = 2131231177;

    public static final int vip_00025 = 2131231178;

    public static final int vip_00026 = 2131231179;

    public static final int vip_00027 = 2131231180;

    public static final int vip_00028 = 2131231181;

    public static final int vip_00029 = 2131231182;

    public static final int vip_00030 = 2131231183;

    public static final int vip_00031 = 2131231184;

    public static final int vip_00032 = 2131231185;

    public static final int vip_00033 = 2131231186;

    public static final int vip_00034 = 2131231187;

    public static final int vip_00035 = 2131231188;

    public static final int vip_00036 = 2131231189;

    public static final int vip_00037 = 2131231190;

    public static final int vip_00038 = 2131231191;

    public static final int vip_00039 = 2131231192;

    public static final int vip_00040 = 2131231193;

    public static final int vip_00041 = 2131231194;

    public static final int vip_00042 = 2131231195;

    public static final int vip_00043 = 2131231196;

    public static final int vip_00044 = 2131231197;

    public static final int vip_00045 = 2131231198;

    public static final int vip_00046 = 2131231199;

    public static final int vip_00047 = 2131231200;

    public static final int vip_00048 = 2131231201;

    public static final int vip_00049 = 2131231202;

    public static final int wait_loading = 2131231203;
  }

  public static final class id {
    private id() {}

    public static final int btnClose = 2131361907;

    public static final int btnClose2 = 2131361908;

    public static final int header_button_left = 2131362110;

    public static final int header_button_right = 2131362111;

    public static final int header_button_right_img = 2131362112;

    public static final int header_text = 2131362113;

    public static final int iv_gif = 2131362160;

    public static final int ruleContent = 2131362385;

    public static final int title_rl = 2131362514;

    public static final int tvCancel = 2131362533;

    public static final int tvConfirm = 2131362537;

    public static final int tvMsg = 2131362551;

    public static final int tvTitle = 2131362567;

    public static final int tv_agree = 2131362571;

    public static final int tv_content = 2131362578;

    public static final int tv_desc = 2131362584;

    public static final int tv_disagree = 2131362589;

    public static final int ivStatusViewLoadErrorImg = 2131362152;

    public static final int tvStatusViewLoadErrorHint = 2131362563;

    public static final int tvStatusViewRetryRefresh = 2131362564;
  }

  public static final class layout {
    private layout() {}

    public static final int common_default_empty_view = 2131558445;

    public static final int common_default_load_error_view = 2131558446;

    public static final int common_dialog_alert_text = 2131558447;

    public static final int common_dialog_pro = 2131558448;

    public static final int common_layout_titlebar = 2131558449;

    public static final int common_tip_dialog = 2131558450;

    public static final int ui_layout_progress = 2131558642;

    public static final int common_video_player_controller_view = 2131558451;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int common_logo = 2131689472;

    public static final int common_logo_name = 2131689473;
  }

  public static final class string {
    private string() {}

    public static final int AppName = 2131886080;

    public static final int common_agree = 2131886139;

    public static final int common_approved = 2131886140;

    public static final int common_cancel = 2131886141;

    public static final int common_confirm = 2131886142;

    public static final int common_disagree = 2131886143;

    public static final int common_iKnow = 2131886144;

    public static final int common_net_data_error = 2131886145;

    public static final int common_net_disconnect = 2131886146;

    public static final int common_net_server_error = 2131886147;

    public static final int common_net_time_out = 2131886148;

    public static final int common_save = 2131886149;
  }

  public static final class style {
    private style() {}

    public static final int MSActivityStyle = 2131951881;

    public static final int MSActivityStyle_Anim = 2131951882;

    public static final int MSActivityStyle_BlackWindow = 2131951883;

    public static final int MSActivityStyle_Fullscreen = 2131951884;

    public static final int MSActivityStyle_Fullscreen_Translucent = 2131951885;

    public static final int MSActivityStyle_Splash = 2131951886;

    public static final int MSActivityStyle_Translucent = 2131951887;

    public static final int MSDialogStyle = 2131951888;

    public static final int MSDialogStyle_NoShadow = 2131951889;

    public static final int MSDialogStyle_NoShadow_Anim_BottomIn = 2131951890;

    public static final int MSDialogStyle_NoShadow_Anim_RightIn = 2131951891;

    public static final int MSDialogStyle_NoShadow_Anim_TopIn = 2131951892;

    public static final int MSDialogStyle_bottomSheet = 2131951893;

    public static final int MSMainDialogStyle = 2131951894;

    public static final int TabLayoutTextStyle = 2131951961;
  }

  public static final class xml {
    private xml() {}

    public static final int file_paths_public = 2132082688;

    public static final int network_security_config = 2132082689;
  }
}
