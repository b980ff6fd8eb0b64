package com.evretor.craft;

public final class R {
  private R() {}

  public static final class color {
    public static int black = 0x7f050021;
    public static int ic_launcher_background = 0x7f050069;
    public static int purple_200 = 0x7f05027c;
    public static int purple_500 = 0x7f05027d;
    public static int purple_700 = 0x7f05027e;
    public static int teal_200 = 0x7f05028b;
    public static int teal_700 = 0x7f05028c;
    public static int white = 0x7f0502c5;

    private color() {}
  }

  public static final class drawable {
    public static int ic_baseline_arrow_back_ios_24 = 0x7f07009d;
    public static int ic_baseline_done_24 = 0x7f07009e;
    public static int ic_baseline_done_outline_24 = 0x7f07009f;
    public static int ic_baseline_open_in_full_24 = 0x7f0700a0;
    public static int ic_baseline_settings_24 = 0x7f0700a1;
    public static int ic_launcher_background = 0x7f0700a5;
    public static int ic_launcher_foreground = 0x7f0700a6;
    public static int resourcepack = 0x7f0700f6;
    public static int resourcepackk = 0x7f0700f7;
    public static int screenshotaedition = 0x7f0700f8;
    public static int screenshotbedition = 0x7f0700f9;
    public static int screenshotcedition = 0x7f0700fa;
    public static int screenshotdedition = 0x7f0700fb;
    public static int shap = 0x7f0700fc;

    private drawable() {}
  }

  public static final class font {
    public static int rakkas = 0x7f080000;

    private font() {}
  }

  public static final class id {
    public static int ImageView = 0x7f090005;
    public static int afddfqew463areths498 = 0x7f09004a;
    public static int erouqyurtyiueuyiwuuww = 0x7f0900b6;
    public static int eryeue1 = 0x7f0900b7;
    public static int etry5 = 0x7f0900b8;
    public static int ewrrewewr1 = 0x7f0900b9;
    public static int f3fwwfwfe = 0x7f0900bd;
    public static int fggfssshyuk45 = 0x7f0900bf;
    public static int gdshkkjg = 0x7f0900d0;
    public static int iuiouoi3 = 0x7f0900ee;
    public static int iwiwtiuooiqrqrrq = 0x7f0900ef;
    public static int oiuoiuoiyty = 0x7f09014c;
    public static int pewrywtq = 0x7f09015d;
    public static int ppoopiutrrtfuiiuytrew = 0x7f090161;
    public static int pppuuiiiiuyyuio = 0x7f090162;
    public static int qqoorrrr = 0x7f090166;
    public static int qwrrrqqrqw = 0x7f090167;
    public static int rtyewry6 = 0x7f090172;
    public static int sdfgdf = 0x7f09017d;
    public static int terurt2 = 0x7f0901cd;
    public static int tet = 0x7f0901ce;
    public static int tryrtewr2 = 0x7f0901ef;
    public static int tyiuoiuoi4 = 0x7f090315;
    public static int tyiyuouipu = 0x7f090316;
    public static int tyuitir5 = 0x7f090317;
    public static int ueerery7 = 0x7f090318;
    public static int uititi4 = 0x7f090319;
    public static int ute6 = 0x7f09031f;
    public static int uuewyrtytu = 0x7f090320;
    public static int uyytyuyee = 0x7f090321;
    public static int wuopypypi = 0x7f090333;
    public static int yiti3 = 0x7f090336;
    public static int yttyewwq7 = 0x7f090337;
    public static int yuiereryyiere = 0x7f090338;

    private id() {}
  }

  public static final class layout {
    public static int activity_tools_fragment = 0x7f0c001c;
    public static int activity_tools_fragment0 = 0x7f0c001d;
    public static int activity_tools_fragment2 = 0x7f0c001e;
    public static int activity_tools_fragment2b = 0x7f0c001f;
    public static int activity_tools_fragment2c = 0x7f0c0020;
    public static int activity_tools_fragment2d = 0x7f0c0021;
    public static int activity_tools_fragment3 = 0x7f0c0022;
    public static int activity_tools_fragment4 = 0x7f0c0023;
    public static int tools_alert = 0x7f0c0071;
    public static int tools_alert_okey = 0x7f0c0072;
    public static int tools_alert_okey_2 = 0x7f0c0073;

    private layout() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 0x7f0e0000;
    public static int ic_launcher_foreground = 0x7f0e0001;
    public static int ic_launcher_round = 0x7f0e0002;

    private mipmap() {}
  }

  public static final class string {
    public static int app_name = 0x7f11001d;
    public static int firstscreen = 0x7f110040;
    public static int firstscreen2 = 0x7f110041;
    public static int firstscreen3 = 0x7f110042;

    private string() {}
  }

  public static final class style {
    public static int Theme_BEvretor = 0x7f120212;

    private style() {}
  }

  public static final class xml {
    public static int settingsxml = 0x7f140000;

    private xml() {}
  }
}
