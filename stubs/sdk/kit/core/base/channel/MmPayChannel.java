// Stand-in for the MM pay channel (China Mobile's MM billing SDK behind the channel): its init
// reports the result to ChannelManager on the main looper; it sells nothing.
package sdk.kit.core.base.channel;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class MmPayChannel {

    /** Succeeds with an activity to bill in, fails without one. */
    public static void init(Activity activity) {
        final ChannelResult result = activity != null ? ChannelResult.SUCCESS : ChannelResult.FAIL;
        new Handler(Looper.getMainLooper()).post(
                () -> ChannelManager.getInstance().onResult(ChannelType.CTYPE_MM, result));
    }
}
