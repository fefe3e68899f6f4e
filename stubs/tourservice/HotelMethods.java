package tourservice;

import java.util.Map;

/** methodIds 1324 1332 1333. */
final class HotelMethods {
	static void register(Map<String, Handler> m) {
	}
}
