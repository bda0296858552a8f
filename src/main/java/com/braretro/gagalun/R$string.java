package com.braretro.gagalun;

public final class R$string {
    private R$string() {
    }

    public static int app_name = 2131623964;
}
