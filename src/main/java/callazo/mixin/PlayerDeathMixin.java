/*
 * Injects at the start of LivingEntity's death handling and acts only for server players. It
 * empties every inventory slot holding the key, and the offhand if it holds one. Then it marks the
 * key lost in KeyWorldState and tells the player. Because this runs at the head of the method, the
 * key is already gone when the rest of the death handling runs.
 */
package callazo.mixin;

import callazo.LastKeyDoor;
import callazo.block.KeyWorldState;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public abstract class PlayerDeathMixin {

    @Inject(method = "onDeath", at = @At("HEAD"))
    private void lastKeyDoor$onDeath(class_1282 damageSource, CallbackInfo ci) {
        // The mixin applies to all living entities, so deaths of non-players return here.
        if (!((Object) this instanceof class_3222 player)) return;

        // Check inventory for the key and remove it
        boolean hadKey = false;
        // There is no break on a match, so every slot holding a key is cleared, duplicates
        // included.
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            if (stack.method_31574(LastKeyDoor.LAST_KEY_ITEM)) {
                player.method_31548().method_5447(i, class_1799.field_8037);
                hadKey = true;
            }
        }

        // Check offhand too
        if (player.method_6079().method_31574(LastKeyDoor.LAST_KEY_ITEM)) {
            player.method_6122(class_1268.field_5810, class_1799.field_8037);
            hadKey = true;
        }

        // Lost is set only if a key was actually removed, so deaths of players without it leave
        // the state alone; the message goes to chat rather than the overlay.
        if (hadKey) {
            KeyWorldState.setKeyLost(true);
            player.method_7353(class_2561.method_43470("The Last Key has been lost forever...").method_27692(class_124.field_1079), false);
        }
    }
}
