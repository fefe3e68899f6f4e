/*
 * Gets a signed-in user ready for UI tests. It first makes sure the account exists in the service
 * State through AccountMethods, then logs in through the real client API and copies the returned
 * profile into the UIAplication store that screens read. It depends on the state that
 * TourServerRule sets up, so it is only meaningful after the rule's before() has run.
 */
package tourservice;

import com.iflytek.tour.client.UIAplication;
import com.iflytek.tourapi.TourApiFactory;
import com.iflytek.tourapi.domain.request.LoginRequest;
import com.iflytek.tourapi.domain.result.LoginResult;
import com.iflytek.tourapi.utils.ApiUtils;
import org.robolectric.RuntimeEnvironment;

/** Test helper: registers a user in the service state (if new) and logs them in through UserLogin as LoginFragment does. */
public final class Accounts {
	/** Registers a user in the service state (nickname = account); returns the userIID. */
	public static String register(String account, String password, String phone) {
		// The password is stored through ApiUtils.md5Encode, the same encoding login sends, so the
		// two must not diverge or every login fails.
		return AccountMethods.addUser(account, ApiUtils.md5Encode(password), phone, account).get("userIID");
	}

	/** Returns the logged-in userIID. */
	public static String login(String account, String password) {
		// An account is registered only when it is missing. The generated phone number appends the
		// current user count padded to four digits, so 3 users gives 13800000003.
		if (AccountMethods.byField("userAccount", account) == null)
			register(account, password, "1380000" + String.format("%04d", State.users.size()));
		LoginResult r = TourApiFactory.getInstance(RuntimeEnvironment.getApplication())
				.UserLogin(new LoginRequest(account, ApiUtils.md5Encode(password), ""));
		// Failing here reports the result code and message, instead of letting a later UI check
		// time out.
		if (!r.isLoginSucess())
			throw new IllegalStateException("login failed: " + r.getResultCode() + " " + r.getUserMsg());
		UIAplication app = UIAplication.getInstance();
		app.saveUserIID(r.getUserIID());
		app.saveUserAccount(r.getUserAccount());
		app.saveUserName(r.getUserName());
		app.saveUserPhone(r.getUserPhone());
		app.saveUserIDCard(r.getUserIDCard());
		app.saveUserImgUrl(r.getUserHeadImgUrl());
		// A null or empty nickname from the service falls back to the account name, so screens
		// that show the nickname have text.
		app.saveUserNickName(r.getUserNickName() == null || r.getUserNickName().equals("") ? account : r.getUserNickName());
		return r.getUserIID();
	}
}
