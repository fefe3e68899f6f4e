package tourservice;

import java.util.Map;

/** methodIds 1328 1329 1330 1607 1608 1609. */
final class SpecialtyMethods {
	static void register(Map<String, Handler> m) {
	}
}
