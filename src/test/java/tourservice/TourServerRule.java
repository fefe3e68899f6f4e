package tourservice;

import org.junit.rules.ExternalResource;

/** Runs the tour service stand-in once per JVM and gives each test a fresh State: {@code @Rule public TourServerRule server = new TourServerRule();} */
public class TourServerRule extends ExternalResource {
	@Override
	protected void before() {
		TourServer.start();
		State.reset();
	}
}
