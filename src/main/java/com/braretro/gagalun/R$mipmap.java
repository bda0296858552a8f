package com.braretro.gagalun;

public final class R$mipmap {
    private R$mipmap() {
    }

    public static int chengfen = 2131492864;
    public static int chengfen_selected = 2131492865;
    public static int home = 2131492866;
    public static int home_selected = 2131492867;
    public static int ic_launcher = 2131492868;
    public static int ic_launcher_round = 2131492869;
    public static int icon_clear_all = 2131492870;
    public static int icon_hide_password = 2131492871;
    public static int icon_show_password = 2131492872;
    public static int jinru = 2131492873;
    public static int login_head = 2131492874;
    public static int my = 2131492875;
    public static int my_head = 2131492876;
    public static int my_selected = 2131492877;
    public static int shipu = 2131492878;
    public static int shipu_selected = 2131492879;
}
