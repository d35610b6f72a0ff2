package ad.internal.common.util;

/**
 * The prices told to a network after a bid, in the same unit as its own price (fen).
 */
public class PriceConverter {

    /** A winner is told its own price: the auction is first-price. */
    public static int toWinPrice(int price) {
        return price;
    }

    /** A loser is told the least price that beat it: one unit above its own. */
    public static int toLossPrice(int price) {
        return price + 1;
    }

    /** A winner is told the highest losing bid: one unit below its own price, never below 0. */
    public static int toHighestLossPrice(int price) {
        return Math.max(0, price - 1);
    }
}
