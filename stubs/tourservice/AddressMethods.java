package tourservice;

import java.util.Map;

/** methodIds 1007 1008 1009 1010 1011. */
final class AddressMethods {
	static void register(Map<String, Handler> m) {
	}
}
