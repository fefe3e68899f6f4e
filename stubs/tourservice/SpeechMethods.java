package tourservice;

import java.util.Map;

/** methodIds 1015 1021. */
final class SpeechMethods {
	static void register(Map<String, Handler> m) {
	}
}
