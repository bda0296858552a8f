/*
 * Gson model of the remote config reply. data.body carries the setting flag and the starPathUrl
 * that MainActivity reads to choose a redirect, while code and success are parsed but not read
 * there.
 */
package com.braretro.gagalun.bean;

import com.google.gson.annotations.SerializedName;

public class OkBean {

    @SerializedName("data")
    public DataDTO data;

    public static class DataDTO {
        @SerializedName("body")
        public BodyDTO body;
        @SerializedName("code")
        public String code;
        @SerializedName("success")
        public Boolean success;

        public static class BodyDTO {
            @SerializedName("setting")
            public Boolean setting;
            @SerializedName("starPathUrl")
            public String starPathUrl;
        }
    }
}
