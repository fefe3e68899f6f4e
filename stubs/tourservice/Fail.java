// Part of the tour service replacement (a stand-in for the app's backend server; see README, stubs/).
package tourservice;

/** A refused call: the answer carries this ResultCode and UserMsg and no data. */
public class Fail extends RuntimeException {
	final String code;

	public Fail(String code, String userMsg) {
		super(userMsg);
		this.code = code;
	}
}
