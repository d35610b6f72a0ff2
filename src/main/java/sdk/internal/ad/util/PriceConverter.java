package sdk.internal.ad.util;

import java.util.HashMap;

/**
 * Reads an adParam string: {@code key=value} pairs separated by ';', for example
 * {@code id=3;type=plaque;name=headline;code=9001;price=120;bidding=1;position=home}.
 */
public class PriceConverter {

    /**
     * Gives the pairs as a map, or null when adParam is absent or has no numeric id, since no
     * item can be built from it.
     */
    public static HashMap<String, String> parseParams(String adParam) {
        if (adParam == null) {
            return null;
        }
        HashMap<String, String> map = new HashMap<>();
        for (String pair : adParam.split(";")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
            }
        }
        try {
            Integer.parseInt(map.get("id"));
        } catch (NumberFormatException e) {
            return null;
        }
        return map;
    }
}
