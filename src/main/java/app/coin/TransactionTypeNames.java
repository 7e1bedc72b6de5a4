/*
 * Maps a coin transaction type code to its name.
 */
package app.coin;

/**
 * Names of the coin transaction types (int enum codes from CoinTransaction): 1 ORDER (a coin
 * order), 2 CHECKOUT, 3 COIN.
 */
public final class TransactionTypeNames {
    private TransactionTypeNames() {
    }

    public static String nameOf(int type) {
        switch (type) {
            case 1:
                return "ORDER";
            case 2:
                return "CHECKOUT";
            case 3:
                return "COIN";
            default:
                // Codes other than 1 to 3 throw a NullPointerException rather than returning null.
                throw new NullPointerException();
        }
    }
}
