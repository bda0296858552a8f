package com.braretro.gagalun;

public final class R$styleable {
    private R$styleable() {
    }

    public static int[] MyRadioButton = {2130903386};
    public static int MyRadioButton_drawableTop = 0;
}
