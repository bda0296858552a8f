package com.braretro.gagalun;

public final class R$xml {
    private R$xml() {
    }

    public static int backup_rules = 2131820544;
    public static int data_extraction_rules = 2131820545;
}
