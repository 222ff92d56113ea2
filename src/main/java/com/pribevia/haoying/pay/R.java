package com.pribevia.haoying.pay;

public final class R {
  private R() {
  }

  public static final class color {
    public static final int pay_color_61E3EE=0x7f0600e6;

    public static final int pay_color_D9D9D9=0x7f0600e7;

    private color() {
    }
  }

  public static final class dimen {
    public static final int pay_0dp=0x7f0701bc;

    public static final int pay_10dp=0x7f0701bd;

    public static final int pay_1dp=0x7f0701be;

    public static final int pay_2dp=0x7f0701bf;

    public static final int pay_7dp=0x7f0701c0;

    private dimen() {
    }
  }

  public static final class drawable {
    public static final int pay_bg_dialog_payment=0x7f08019a;

    public static final int pay_btn_dialog_payment_pay=0x7f08019b;

    public static final int pay_coin_bg=0x7f08019c;

    public static final int pay_icon_alipay=0x7f08019d;

    public static final int pay_icon_close=0x7f08019e;

    public static final int pay_icon_empty_data=0x7f08019f;

    public static final int pay_icon_radio_checked=0x7f0801a0;

    public static final int pay_icon_radio_unchecked=0x7f0801a1;

    public static final int pay_icon_wechatpay=0x7f0801a2;

    public static final int pay_rule=0x7f0801a3;

    public static final int pay_vip_sub_bg_icon=0x7f0801a4;

    public static final int pay_wallet_current_count=0x7f0801a5;

    public static final int pay_wallet_free_count=0x7f0801a6;

    private drawable() {
    }
  }

  public static final class id {
    public static final int btnClose=0x7f0a0073;

    public static final int btnClose2=0x7f0a0074;

    public static final int btnPay=0x7f0a0076;

    public static final int clAliPay=0x7f0a00a3;

    public static final int clWeChatPay=0x7f0a00a4;

    public static final int error=0x7f0a00e1;

    public static final int ivClose=0x7f0a0163;

    public static final int lineFree=0x7f0a018e;

    public static final int linePay=0x7f0a018f;

    public static final int llRule=0x7f0a0199;

    public static final int ll_sub_tip=0x7f0a01b9;

    public static final int loading=0x7f0a01c1;

    public static final int ms_layout=0x7f0a01e9;

    public static final int noData=0x7f0a020a;

    public static final int refresh=0x7f0a0239;

    public static final int ruleContent=0x7f0a0251;

    public static final int rv=0x7f0a0252;

    public static final int rvCoinProduct=0x7f0a0253;

    public static final int sub_tip_content=0x7f0a029b;

    public static final int sub_tip_title=0x7f0a029c;

    public static final int text1=0x7f0a02bc;

    public static final int text2=0x7f0a02bd;

    public static final int titleBar=0x7f0a02d0;

    public static final int tvCoinDetail=0x7f0a02e8;

    public static final int tvCount=0x7f0a02eb;

    public static final int tvFreeCount=0x7f0a02f1;

    public static final int tvMsg=0x7f0a02f7;

    public static final int tvPrivacyAgreement=0x7f0a02fd;

    public static final int tvRule=0x7f0a0300;

    public static final int tvTermsOfUse=0x7f0a0305;

    public static final int tvTime=0x7f0a0306;

    public static final int tvTitle=0x7f0a0307;

    public static final int tvTypeName=0x7f0a0308;

    public static final int vBg=0x7f0a0375;

    private id() {
    }
  }

  public static final class layout {
    public static final int pay_activity_bill=0x7f0d00d5;

    public static final int pay_activity_wallet=0x7f0d00d6;

    public static final int pay_dialog_coin_recharge=0x7f0d00d7;

    public static final int pay_dialog_payment=0x7f0d00d8;

    public static final int pay_item_bill=0x7f0d00d9;

    public static final int pay_item_coin_product=0x7f0d00da;

    public static final int pay_rule=0x7f0d00db;

    private layout() {
    }
  }

  public static final class string {
    public static final int pay_s_rule=0x7f1200f2;

    private string() {
    }
  }

  public static final class style {
    public static final int pay_MSDialogStyle_bottomSheet=0x7f13030f;

    private style() {
    }
  }
}
