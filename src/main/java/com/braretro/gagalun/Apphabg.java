/*
 * Application subclass that initializes the MMKV key-value store once at process startup.
 */
package com.braretro.gagalun;

import android.app.Application;

import com.tencent.mmkv.MMKV;

public class Apphabg extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        MMKV.initialize(this);
    }
}
