package tourservice;

import java.util.Map;

/** methodIds 1317 1318 1331. */
final class ScenicMethods {
	static void register(Map<String, Handler> m) {
	}
}
