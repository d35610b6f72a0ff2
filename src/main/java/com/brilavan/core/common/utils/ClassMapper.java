package com.brilavan.core.common.utils;

import android.content.Context;

import com.brilavan.core.kinetic.jni.MmChnlManager;

/**
 * Maps an activity class to the one that takes its place, from the settings' activity class map
 * (activity_class_map: "from=to" pairs split by commas).
 */
public class ClassMapper {
    private static final ClassMapper instance = new ClassMapper();

    public static ClassMapper getInstance(Context context) {
        return instance;
    }

    /** The class mapped to className, or null when the map has none. */
    public String getMappedClassName(String className) {
        String map = MmChnlManager.getValueForKey("activity_class_map");
        if (map != null) {
            for (String pair : map.split(",")) {
                String[] parts = pair.trim().split("=");
                if (parts.length == 2 && parts[0].trim().equals(className)) {
                    return parts[1].trim();
                }
            }
        }
        return null;
    }
}
