/*
 * Runs the mod end to end in child JVMs: the launcher starts once as a server and once as a
 * client, each is fed a fixed script of console commands, and both outputs are captured once
 * before any test runs. Each test then searches for runs of consecutive output lines by regular
 * expression, so the order of commands in the scripts decides what the tests can see. One test
 * instead calls the door block directly in this JVM.
 */
package callazo.block;

import static org.junit.jupiter.api.Assertions.*;

import callazo.LastKeyDoor;
import java.util.*;
import java.util.regex.Pattern;
import net.minecraft.*;
import org.junit.jupiter.api.*;

class LastKeyDoorTest {
	static final String DOOR = "last-key-door-5wkvmw2d:callazo", KEY = "last-key-door-5wkvmw2d:last_key_5wkvmw2d";
	static String server, client;

	/** Runs the launcher in its own process, typing the commands into its console. */
	static String play(String side, String... commands) throws Exception {
		// Uses the same java binary and class path as this JVM, and merges stderr into the
		// captured output so log lines and command replies land in one string.
		Process game = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"), "net.fabricmc.loader.Knot", side).redirectErrorStream(true).start();
		game.getOutputStream().write(String.join("\n", commands).getBytes());
		// Closing stdin ends the console's read loop, so the child exits and readAllBytes returns.
		game.getOutputStream().close();
		return new String(game.getInputStream().readAllBytes());
	}

	@BeforeAll static void start() throws Exception {
		// Later steps depend on state left by earlier ones, such as whether the key has already
		// been claimed or lost when B and A die.
		server = play("server", "join A", "join B", "give A " + DOOR, "give B " + DOOR + " 3", "place A 0 0 0", "place B 0 0 0", "place B 1 0 0",
				"use A 0 0 0", "use B 0 0 0", "break B 0 0 0", "break A 0 0 0", "swap A", "give A " + KEY, "give A " + DOOR, "die B", "use B 1 0 0",
				"die A", "give B " + DOOR, "place B 2 0 0", "use B 1 0 0", "tab building_blocks", "tab tools_and_utilities", "tooltip " + KEY);
		// 2304 is 36 main slots times the default stack size of 64, which is a full inventory; the
		// test expects the key to be dropped instead of stored.
		client = play("client", "join C", "give C " + DOOR + " 2304", "place C 0 0 0");
	}

	static void assertPrints(String output, String... lines) {
		// The trailing newline means the last line must be complete and all lines must be
		// consecutive; each entry is a regex, hence the escaped brackets and the trailing .* on
		// lines with variable text.
		assertTrue(Pattern.compile(String.join("\n", lines) + "\n").matcher(output).find(), output);
	}

	@Test void serverStartLoadsTheMod() {
		assertTrue(server.contains("main entrypoint callazo.LastKeyDoor\n") && server.contains("Initializing Last Key Door Mod!") && !server.contains("client entrypoint"), server);
		assertSame(LastKeyDoor.LAST_KEY_DOOR_BLOCK, class_7923.field_41175.get(DOOR));
	}

	@Test void clientStartCallsTheClientEntrypoint() {
		assertPrints(client, "client entrypoint callazo.LastKeyDoorClient");
	}

	@Test void creativeTabsGainOneEntryEach() {
		assertPrints(server, "building_blocks \\[" + DOOR + "]", "tools_and_utilities \\[" + KEY + "]");
	}

	@Test void placingHandsOutTheOneKey() {
		assertPrints(server, "A action bar gold: You received the Last Key!.*", "place field_5812", "place field_5814",
				"B action bar yellow: The Last Key has already been claimed.", "place field_5812");
		assertPrints(client, "C drops 1 " + KEY, "C action bar gold: You received the Last Key!.*");
	}

	@Test void usingTheDoor() {
		assertPrints(server, "A action bar green: The door recognizes your key...", "sound field_14567 pitch 1.0", "use field_5812",
				"B action bar gold: Someone holds the only key.*", "sound field_14819 pitch 0.5");
	}

	@Test void onlyTheKeyHolderBreaksTheDoor() {
		// With ceil(1 / delta), 10 ticks means a breaking delta of at least 0.1 per tick but under
		// 1/9.
		assertPrints(server, "B cannot break this block", "broken in 10 ticks");
	}

	@Test void dyingWithTheKeyLosesIt() {
		assertPrints(server, "B drops 2 " + DOOR, "B died", "B action bar gold: Someone holds.*");
		assertPrints(server, "A chat dark_red: The Last Key has been lost forever...", "A drops 1 " + DOOR, "A died", "given",
				"B action bar dark_red: The key was lost forever.*", "place field_5812", "B action bar dark_red: The key is lost forever.*");
	}

	@Test void theKeyGlintsAndHasATooltip() {
		assertPrints(server, "gold: The one and only key.", "dark_red: If you die, .*", "gray: Use it to break .*", "glint true");
	}

	@Test void resetSealsTheDoor() {
		KeyWorldState.setKeyClaimed(true);
		KeyWorldState.setKeyLost(true);
		KeyWorldState.reset();
		List<Object> said = new ArrayList<>();
		class_3222 player = new class_3222("A") { public void method_7353(class_2561 message, boolean actionBar) { said.add(message); } };
		LastKeyDoorBlock door = (LastKeyDoorBlock) LastKeyDoor.LAST_KEY_DOOR_BLOCK;
		class_1937 world = new class_1937();
		door.method_55766(null, world, null, player, null);
		world.field_9236 = true;
		// Only one message is expected across both calls, so the door speaks for just one of the
		// two field_9236 values.
		door.method_55766(null, world, null, player, null);
		assertEquals("[red: This door is sealed. You need the Last Key.]", said.toString());
	}
}
