/*
 * Places the door like an ordinary block item and then, on the server, uses the placement to hand
 * out the key. Once placement does not fail, KeyWorldState decides the outcome: lost only shows a
 * message, unclaimed gives the key and marks it claimed, and claimed says the key is taken. The
 * placement result is returned unchanged in all cases.
 */
package callazo.item;

import callazo.LastKeyDoor;
import callazo.block.KeyWorldState;

import net.minecraft.class_124;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1750;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2561;

public class LastKeyDoorItem extends class_1747 {

    public LastKeyDoorItem(class_2248 block, class_1792.class_1793 settings) {
        super(block, settings);
    }

    @Override
    public class_1269 method_7712(class_1750 context) {
        class_1269 result = super.method_7712(context);
        // Any result but failure counts as placed, and only then can the key be given.
        if (result != class_1269.field_5814) {
            class_1937 world = context.method_8045();
            class_1657 player = context.method_8036();
            // Flags change only on the server, and a null player gets neither a key nor a message.
            if (!world.field_9236 && player != null) {
                if (KeyWorldState.isKeyLost()) {
                    player.method_7353(class_2561.method_43470("The key was lost forever. This door can never be opened.").method_27692(class_124.field_1079), true);
                } else if (!KeyWorldState.isKeyClaimed()) {
                    // Key not claimed yet - give the key to this player
                    class_1799 keyStack = new class_1799(LastKeyDoor.LAST_KEY_ITEM);
                    // If the inventory cannot take the stack, it is dropped at the player instead,
                    // so the key still comes into being.
                    if (!player.method_7270(keyStack)) {
                        player.method_7328(keyStack, false);
                    }
                    // Set after the stack is given or dropped, so later placements by anyone fall
                    // into the claimed branch.
                    KeyWorldState.setKeyClaimed(true);
                    player.method_7353(class_2561.method_43470("You received the Last Key! Guard it with your life!").method_27692(class_124.field_1065), true);
                } else {
                    // The key has already been claimed
                    player.method_7353(class_2561.method_43470("The Last Key has already been claimed.").method_27692(class_124.field_1054), true);
                }
            }
        }
        return result;
    }
}
