package com.zalritia.xiaocaomei.utils;

import com.google.gson.Gson;

/**
 * Turns a server answer (JSON text) into its bean.
 */
public class GsonUtil {
    private static final Gson GSON = new Gson();

    public static <T> T json2bean(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }
}
