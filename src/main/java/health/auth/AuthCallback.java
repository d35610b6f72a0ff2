/*
 * Reacts to channel results. It acts only on a successful result for the CTYPE_MM channel type,
 * and only while the manager's authDone flag is false. In that case it logs the result, marks
 * authDone, and schedules an AuthDelayTask built from this callback after the getHealthAuthTime
 * delay.
 */
package health.auth;

import sdk.kit.core.base.channel.ChannelManager;
import sdk.kit.core.base.channel.ChannelResult;
import sdk.kit.core.base.channel.ChannelType;

import com.brilavan.core.common.utils.LogUtil;
import com.brilavan.core.common.utils.ThreadUtils;

class AuthCallback implements ChannelManager.Listener {
    final HealthAuthManager manager;
    final boolean mainChannel;

    AuthCallback(HealthAuthManager manager, boolean mainChannel) {
        this.manager = manager;
        this.mainChannel = mainChannel;
    }

    @Override
    public void onResult(ChannelType channelType, ChannelResult status) {
        if (channelType == null || channelType != ChannelType.CTYPE_MM) {
            return;
        }
        if (status == null || status != ChannelResult.SUCCESS) {
            return;
        }
        if (manager.authDone) {
            return;
        }

        LogUtil.info("pay-common", "type:" + channelType + ",result:" + status);

        // This is set before scheduling, so later successful results return at the check above and
        // only one task is ever posted.
        manager.authDone = true;
        int authTime = manager.getHealthAuthTime();
        ThreadUtils.postDelayed(new AuthDelayTask(this), authTime);
    }
}
