package com.braretro.gagalun;

public final class R$attr {
    private R$attr() {
    }

    public static int drawableTop = 2130903386;
}
