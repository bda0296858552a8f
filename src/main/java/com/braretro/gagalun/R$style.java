package com.braretro.gagalun;

public final class R$style {
    private R$style() {
    }

    public static int Base_Theme_LongYun = 2131689562;
    public static int TabMenuItem = 2131689832;
    public static int Theme_LongYun = 2131689974;
    public static int login_click_button = 2131690493;
}
