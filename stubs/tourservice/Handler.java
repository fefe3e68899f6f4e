// Part of the tour service replacement (a stand-in for the app's backend server; see README, stubs/).
package tourservice;

/** One methodId of the tour service: returns the data elements of the answer, or throws {@link Fail}. */
@FunctionalInterface
public interface Handler {
	String handle(Req r);
}
