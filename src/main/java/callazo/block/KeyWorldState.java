/*
 * Keeps two static flags shared by every door and item: claimed is set when a door placement hands
 * out the key, and lost is set when a player dies carrying it. Both start false, and reset clears
 * them.
 */
package callazo.block;

public class KeyWorldState {

    private static boolean keyClaimed = false;
    private static boolean keyLost = false;

    public static boolean isKeyClaimed() {
        return keyClaimed;
    }

    public static boolean isKeyLost() {
        return keyLost;
    }

    public static void setKeyClaimed(boolean claimed) {
        keyClaimed = claimed;
    }

    public static void setKeyLost(boolean lost) {
        keyLost = lost;
    }

    public static void reset() {
        keyClaimed = false;
        keyLost = false;
    }
}
