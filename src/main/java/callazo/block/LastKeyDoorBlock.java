/*
 * Makes a door block that only a player carrying the key item can mine, and that answers a
 * right-click with a message and a sound. Both paths use playerHasKey, which scans the player's
 * inventory slots. For a player without the key, the right-click reply reads KeyWorldState to say
 * whether the key is still unclaimed, held by someone or lost.
 */
package callazo.block;

import callazo.LastKeyDoor;

import net.minecraft.class_124;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

public class LastKeyDoorBlock extends class_2248 {

    public LastKeyDoorBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    /**
     * Overrides the per-tick breaking progress, so the block's -1 hardness no longer decides it;
     * mining finishes when progress reaches 1, so 0.1 means about ten ticks for a key holder.
     */
    @Override
    public float method_9594(class_2680 state, class_1657 player, class_1922 world, class_2338 pos) {
        if (playerHasKey(player)) {
            return 0.1f; // fast break speed for key holder
        }
        return 0f; // impossible to break for anyone without the key
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // Messages and sounds are produced only on the server side, so each is sent once; the
        // client still gets the success result.
        if (!world.field_9236) {
            if (playerHasKey(player)) {
                player.method_7353(class_2561.method_43470("The door recognizes your key...").method_27692(class_124.field_1060), true);
                world.method_8396(null, pos, class_3417.field_14567, class_3419.field_15245, 1.0f, 1.0f);
            } else {
                // Lost is checked before claimed because a key can be claimed and later lost, and
                // the lost message must win.
                if (KeyWorldState.isKeyLost()) {
                    player.method_7353(class_2561.method_43470("The key is lost forever. This door will never open again.").method_27692(class_124.field_1079), true);
                } else if (KeyWorldState.isKeyClaimed()) {
                    player.method_7353(class_2561.method_43470("Someone holds the only key to this door...").method_27692(class_124.field_1065), true);
                } else {
                    player.method_7353(class_2561.method_43470("This door is sealed. You need the Last Key.").method_27692(class_124.field_1061), true);
                }
                // Every refusal plays the same sound at half pitch, whichever message was shown.
                world.method_8396(null, pos, class_3417.field_14819, class_3419.field_15245, 1.0f, 0.5f);
            }
        }
        // Returns success in every branch, whether or not the player has the key.
        return class_1269.field_5812;
    }

    /**
     * Checks slots from 0 up to the inventory size and returns on the first match, so any number
     * of keys in any slot counts.
     */
    public static boolean playerHasKey(class_1657 player) {
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            if (stack.method_31574(LastKeyDoor.LAST_KEY_ITEM)) {
                return true;
            }
        }
        return false;
    }
}
