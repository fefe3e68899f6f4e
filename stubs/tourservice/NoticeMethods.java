package tourservice;

import java.util.Map;

/** methodIds 1401 1402 1403 1703. */
final class NoticeMethods {
	static void register(Map<String, Handler> m) {
	}
}
