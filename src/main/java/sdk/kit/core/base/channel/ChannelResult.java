package sdk.kit.core.base.channel;

/**
 * A channel's init result.
 */
public enum ChannelResult {
    SUCCESS,
    FAIL
}
