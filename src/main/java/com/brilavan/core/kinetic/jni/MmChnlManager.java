package com.brilavan.core.kinetic.jni;

import com.brilavan.ad.common.AdManager;
import com.brilavan.core.common.utils.LogUtil;

import java.io.InputStream;
import java.util.Properties;

/**
 * The channel settings: assets/settings.properties, read once on first use.
 */
public class MmChnlManager {
    private static final String FILE = "settings.properties";
    private static Properties values;

    /**
     * Gives the value stored under key, or null when the file or the key is missing.
     */
    public static synchronized String getValueForKey(String key) {
        if (values == null) {
            if (AdManager.getInstance().getApplication() == null) {
                return null;
            }
            Properties read = new Properties();
            try (InputStream in = AdManager.getInstance().getApplication().getAssets().open(FILE)) {
                read.load(in);
            } catch (Exception e) {
                LogUtil.warn("MmChnlManager", "no settings: " + e);
            }
            values = read;
        }
        return values.getProperty(key);
    }
}
