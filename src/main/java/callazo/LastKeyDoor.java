/*
 * Registers the door block, its block item and the key item as static fields, so all three exist
 * once the class is loaded, before onInitialize runs. The door block and its item share one
 * identifier, and the key gets its own. onInitialize then adds the door item and the key item to
 * two different creative tab listings through Fabric's item group events.
 */
package callazo;

import callazo.block.LastKeyDoorBlock;
import callazo.item.LastKeyDoorItem;
import callazo.item.LastKeyItem;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LastKeyDoor implements ModInitializer {
	/**
	 * Namespace for every identifier below and the logger name; changing it changes the registry
	 * ids of all three entries.
	 */
	public static final String MOD_ID = "last-key-door-5wkvmw2d";

	// This logger is used to write text to the console and the log file.
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	public static final class_5321<class_2248> LAST_KEY_DOOR_BLOCK_KEY = class_5321.method_29179(class_7924.field_41254, class_2960.method_60655(MOD_ID, "callazo"));
	/**
	 * Hardness -1 makes the block unbreakable under normal mining rules, and the huge resistance
	 * keeps explosions from destroying it; LastKeyDoorBlock overrides the breaking speed so a key
	 * holder can still mine it.
	 */
	public static final class_2248 LAST_KEY_DOOR_BLOCK = class_2378.method_39197(
            class_7923.field_41175,
            LAST_KEY_DOOR_BLOCK_KEY,
            new LastKeyDoorBlock(class_4970.class_2251.method_9637()
                    .method_63500(LAST_KEY_DOOR_BLOCK_KEY)
                    .method_9629(-1.0f, 3600000.0f)
                    .method_9626(class_2498.field_11533)
                    .method_29292()
                    .method_22488()
            )
    );

    /**
     * Uses the same path as the block key, giving the block and its item one shared identifier in
     * their separate registries.
     */
    public static final class_5321<class_1792> LAST_KEY_DOOR_ITEM_KEY = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(MOD_ID, "callazo"));
    /**
     * Stacks up to 64, so several doors can be placed, and every one of them checks the same
     * shared key state.
     */
    public static final class_1792 LAST_KEY_DOOR_ITEM = class_2378.method_39197(
            class_7923.field_41178,
            LAST_KEY_DOOR_ITEM_KEY,
            new LastKeyDoorItem(
                    LAST_KEY_DOOR_BLOCK,
                    new class_1792.class_1793().method_63686(LAST_KEY_DOOR_ITEM_KEY).method_7889(64)
            )
    );

    public static final class_5321<class_1792> LAST_KEY_ITEM_KEY = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(MOD_ID, "last_key_5wkvmw2d"));
    /**
     * A stack size of 1 keeps keys from stacking; LastKeyDoorItem hands one out on a door
     * placement while the key is unclaimed, and the creative tab entry added below offers it too.
     */
    public static final class_1792 LAST_KEY_ITEM = class_2378.method_39197(
            class_7923.field_41178,
            LAST_KEY_ITEM_KEY,
            new LastKeyItem(
                    new class_1792.class_1793().method_63686(LAST_KEY_ITEM_KEY).method_7889(1)
            )
    );

	@Override
	public void onInitialize() {

		LOGGER.info("Initializing Last Key Door Mod!");

        // Each listener runs when its tab's entries are built and appends its item to that tab.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40195).register((itemGroup) -> {
            itemGroup.method_45421(LAST_KEY_DOOR_ITEM);
        });

        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register((itemGroup) -> {
            itemGroup.method_45421(LAST_KEY_ITEM);
        });
	}
}
