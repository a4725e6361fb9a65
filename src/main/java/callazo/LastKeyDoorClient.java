/*
 * Client entry point with no client-only setup; the empty method only satisfies the
 * ClientModInitializer interface.
 */
package callazo;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class LastKeyDoorClient implements ClientModInitializer {

	@Override
	public void onInitializeClient() {
	}
}
