package com.braretro.gagalun;

public final class R$color {
    private R$color() {
    }

    public static int black = 2131034145;
    public static int colorAccent = 2131034159;
    public static int colorPrimary = 2131034160;
    public static int colorPrimaryDark = 2131034161;
    public static int color_black_333333 = 2131034162;
    public static int color_d8f1fe = 2131034163;
    public static int color_eeeeee = 2131034164;
    public static int purple_200 = 2131034689;
    public static int purple_500 = 2131034690;
    public static int purple_700 = 2131034691;
    public static int teal_200 = 2131034705;
    public static int teal_700 = 2131034706;
    public static int white = 2131034712;
}
