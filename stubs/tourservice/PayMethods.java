package tourservice;

import java.util.Map;

/** methodIds 1202 1204 1205, union pay TN. */
final class PayMethods {
	static void register(Map<String, Handler> m) {
	}
}
