package ad.headline;

/**
 * Empty base type; HeadlineSplash gets no members from it.
 */
public class SplashBase {
}
