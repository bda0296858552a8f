package com.braretro.gagalun;

/**
 * Lets R.layout.x, R.id.x, R.color.x and R.mipmap.x reach the R$ holders, whose numbers are the
 * app's resource ids. The fields stay null: only the holders' static fields are read through them.
 */
public final class R {
    private R() {
    }

    public static R$color color;
    public static R$id id;
    public static R$layout layout;
    public static R$mipmap mipmap;
}
