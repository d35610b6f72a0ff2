package logging.core.util.common;

import com.brilavan.core.common.utils.LogUtil;

/**
 * A log line at info level.
 */
public class Logger {

    public static void info(String tag, String msg) {
        LogUtil.info(tag, msg);
    }
}
