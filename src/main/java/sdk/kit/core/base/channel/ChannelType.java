package sdk.kit.core.base.channel;

/**
 * The channels that report to ChannelManager.
 */
public enum ChannelType {
    CTYPE_MM
}
