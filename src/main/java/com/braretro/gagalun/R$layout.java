package com.braretro.gagalun;

public final class R$layout {
    private R$layout() {
    }

    public static int activity_details = 2131427356;
    public static int activity_login = 2131427357;
    public static int activity_main = 2131427358;
    public static int activity_privace = 2131427359;
    public static int activity_register = 2131427360;
    public static int activity_splash = 2131427361;
    public static int dialog_agreement = 2131427378;
    public static int fragment_home = 2131427379;
    public static int fragment_my = 2131427380;
    public static int layout_title = 2131427381;
    public static int my_dialog = 2131427428;
}
