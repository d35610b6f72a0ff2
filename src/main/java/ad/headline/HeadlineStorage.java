package ad.headline;

import android.content.Context;

import com.brilavan.core.common.utils.LogUtil;

import java.io.File;
import java.io.IOException;

/**
 * The Headline SDK's data files in the app's files folder.
 */
public class HeadlineStorage {

    /** Makes the named data file ready: created empty in the files folder when it is missing. */
    public static void prepare(Context context, String name) {
        File file = new File(context.getFilesDir(), name);
        try {
            file.createNewFile();
        } catch (IOException e) {
            LogUtil.warn("HeadlineStorage", "cannot create " + file + ": " + e);
        }
    }
}
