/*
 * Gives each test a running server and then a fresh State, in that order. It also offers waitFor,
 * which checks a condition between main-looper idles so that answers posted by background requests
 * get delivered.
 */
package tourservice;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.Supplier;

import org.junit.rules.ExternalResource;

/** Runs the tour service stand-in once per JVM and gives each test a fresh State: {@code @Rule public TourServerRule server = new TourServerRule();} */
public class TourServerRule extends ExternalResource {
	@Override
	protected void before() {
		TourServer.start();
		State.reset();
	}

	/** Idles the main looper until s gives a non-null, non-false value (background tasks answer meanwhile; at most ~10 s). */
	public static <T> T waitFor(Supplier<T> s) {
		for (int i = 0; i < 200; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			T t = s.get();
			// Any non-null value other than Boolean.FALSE ends the wait, so a supplier can return
			// the object it found.
			if (t != null && !Boolean.FALSE.equals(t))
				return t;
			try { Thread.sleep(50); } catch (InterruptedException e) { throw new RuntimeException(e); }
		}
		throw new AssertionError("timed out");
	}
}
