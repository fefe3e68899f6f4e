/*
 * Exercises the account screens end to end under Robolectric, with TourServerRule's service behind
 * the app. Each test seeds users through Accounts and drives an activity by typing into fields and
 * clicking. It then uses waitFor to wait for the asynchronous reply before checking three places:
 * the latest toast, the user held by UIAplication, and the service's State maps. The static
 * helpers toast and type are package-level, so AddressTest imports and reuses them.
 */
package com.iflytek.tour.client;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.iflytek.tour.R;
import com.iflytek.tour.client.activity.AboutUsActivity;
import com.iflytek.tour.client.activity.LoginActivity;
import com.iflytek.tour.client.activity.PersonInfoActivity;
import com.iflytek.tour.client.activity.RegistrationActivity;
import com.iflytek.tour.client.activity.ResetPasswordActivity;
import com.iflytek.tour.client.activity.SettingActivity;
import com.iflytek.tour.client.activity.SignCenterActivity;
import com.iflytek.tour.myview.FastLoginPopupWindow;
import com.iflytek.tourapi.TourApiFactory;
import com.iflytek.tourapi.domain.request.LoginRequest;
import com.iflytek.tourapi.utils.ApiUtils;

import tourservice.Accounts;
import tourservice.State;
import tourservice.TourServerRule;
import static tourservice.TourServerRule.waitFor;

/** Account screens: log in, register, reset password, fast login, personal info, sign-in, settings, about. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
	@Rule public TourServerRule server = new TourServerRule();


	/**
	 * ShadowToast returns null before any toast has been shown. This maps that case to an empty
	 * string, so equals checks inside waitFor never throw.
	 */
	static String toast() {
		return ShadowToast.getTextOfLatestToast() == null ? "" : ShadowToast.getTextOfLatestToast().toString();
	}

	/**
	 * Fails with a ClassCastException if id names a view that is not an EditText.
	 */
	static void type(View root, int id, String text) {
		((EditText) root.findViewById(id)).setText(text);
	}

	static String str(int id) {
		return RuntimeEnvironment.getApplication().getString(id);
	}

	static UIAplication app() {
		return UIAplication.getInstance();
	}

	/**
	 * Checks a password against the service through the API, skipping the login screen. The
	 * password is sent as its MD5 hex and the third argument as an empty string.
	 */
	private static boolean logsIn(String account, String password) {
		return TourApiFactory.getInstance(RuntimeEnvironment.getApplication())
				.UserLogin(new LoginRequest(account, ApiUtils.md5Encode(password), "")).isLoginSucess();
	}

	/**
	 * Only fills the form and clicks. The reply comes later, so callers wait on a toast or on
	 * isFinishing themselves.
	 */
	private static Activity login(String account, String password) {
		Activity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
		View v = a.getWindow().getDecorView();
		type(v, R.id.txt_account, account);
		type(v, R.id.txt_password, password);
		v.findViewById(R.id.btn_login).performClick();
		return a;
	}

	@Test public void loginSavesTheUserAndAWrongPasswordSavesNothing() {
		String id = Accounts.register("tommy", "abc123", "13800001111");
		login("tommy", "wrong1");
		// The wrong password must bring up the failure toast and leave the stored user id empty.
		waitFor(() -> toast().equals(str(R.string.login_user_loginfalse)));
		assertEquals("", app().getUserId_2());
		Activity a = login("tommy", "abc123");
		// The right password closes the login screen. The id, nickname and phone kept by the app
		// must then match the registered account, and the toast greets the user by nickname.
		waitFor(a::isFinishing);
		assertEquals(id, app().getUserId_2());
		assertEquals("tommy", app().getUserNickName());
		assertEquals("13800001111", app().getUserPhone());
		assertEquals("欢迎回来，tommy", toast());
	}

	@Test public void registrationChecksItsFieldsFirstThenTheNewAccountLogsIn() {
		Activity a = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
		View v = a.getWindow().getDecorView();
		// These first two clicks are checked without waiting, so the empty-account and format
		// checks happen during the click itself, before any request.
		v.findViewById(R.id.btn_registration).performClick();
		assertEquals(str(R.string.registration_need_account), toast());
		type(v, R.id.txt_registration_account, "9lives");
		v.findViewById(R.id.btn_registration).performClick();
		assertEquals(str(R.string.registration_user_format_error), toast());
		type(v, R.id.txt_registration_account, "alice1");
		type(v, R.id.txt_password, "pass12");
		type(v, R.id.txt_confirm_password, "pass12");
		type(v, R.id.txt_user_phone, "13900002222");
		v.findViewById(R.id.btn_getpincode).performClick();
		String pin = waitFor(() -> State.pinCodes.get("13900002222"));
		type(v, R.id.txt_user_pincode, pin);
		v.findViewById(R.id.btn_registration).performClick();
		// Every field is valid but the agreement box is unticked, so the click is refused.
		// State.users stays empty, showing that no registration reached the service.
		assertEquals(str(R.string.registration_CheckBox_notSelected_error), toast());
		assertTrue(State.users.isEmpty());
		((CheckBox) v.findViewById(R.id.cbk_check)).setChecked(true);
		v.findViewById(R.id.btn_registration).performClick();
		waitFor(a::isFinishing);
		assertEquals("alice1", app().getUserAccount());
		// The new account must also log in through the API with the password typed on the form.
		assertTrue(logsIn("alice1", "pass12"));
	}

	@Test public void resetPasswordWithThePinReplacesTheOldPassword() {
		String id = Accounts.register("bobby", "old111", "13700003333");
		Activity a = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
		View v = a.getWindow().getDecorView();
		type(v, R.id.resetpassword_txt_phone, "13700003333");
		v.findViewById(R.id.resetpassword_btn_getpincode).performClick();
		// The pin the service recorded for this phone is typed back. The wait that follows covers
		// the reply that reveals the new-password layout.
		type(v, R.id.resetpassword_txt_validecode, waitFor(() -> State.pinCodes.get("13700003333")));
		v.findViewById(R.id.resetpassword_btn_nextstep).performClick();
		waitFor(() -> v.findViewById(R.id.resetpassword_layout_resetpwd).getVisibility() == View.VISIBLE);
		type(v, R.id.resetpassword_txt_password, "new222");
		type(v, R.id.resetpassword_txt_confirmpassword, "new222");
		v.findViewById(R.id.resetpassword_btn_enter).performClick();
		waitFor(a::isFinishing);
		// After the reset the app holds the account's id, and only the new password logs in.
		assertEquals(id, app().getUserId_2());
		assertFalse(logsIn("bobby", "old111"));
		assertTrue(logsIn("bobby", "new222"));
	}

	@Test public void fastLoginTakesOnlyTheIssuedCode() {
		String id = Accounts.register("carol", "abc123", "13600004444");
		// A bare Activity is enough to host the popup window, which is shown and driven on its
		// own.
		Activity a = Robolectric.buildActivity(Activity.class).setup().get();
		FastLoginPopupWindow w = new FastLoginPopupWindow(a);
		w.showAtLocation(a.getWindow().getDecorView(), 0, 0, 0);
		View v = w.getView();
		type(v, R.id.fastlogin_edt_phone, "13600004444");
		v.findViewById(R.id.fastlogin_btn_getvalidecode).performClick();
		waitFor(() -> toast().equals(str(R.string.registration_pincode_sendseccess))); // the pin-code task has answered
		// Read directly, without waiting, because the toast above already proved the code was
		// issued.
		String pin = State.pinCodes.get("13600004444");
		// Picks a code sure to differ from the issued one: an issued 000000 makes the wrong code
		// 111111, and anything else makes it 000000.
		type(v, R.id.fastlogin_edt_validecode, pin.equals("000000") ? "111111" : "000000");
		v.findViewById(R.id.fastlogin_btn_login).performClick();
		waitFor(() -> toast().equals("验证码错误或已失效"));
		assertEquals("", app().getUserId_2());
		type(v, R.id.fastlogin_edt_validecode, pin);
		v.findViewById(R.id.fastlogin_btn_login).performClick();
		// With the issued code the popup dismisses itself, and the app stores carol's id and
		// nickname.
		waitFor(() -> !w.isShowing());
		assertEquals(id, app().getUserId_2());
		assertEquals("carol", app().getUserNickName());
	}

	@Test public void personInfoEditIsSavedAndReadBack() {
		Accounts.login("danny", "abc123");
		Activity a = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
		View v = a.getWindow().getDecorView();
		// The screen fills from the service. Waiting for the nickname danny shows that this load
		// has finished before the fields are overwritten.
		waitFor(() -> ((TextView) v.findViewById(R.id.edt_per_nickname)).getText().toString().equals("danny"));
		type(v, R.id.edt_per_nickname, "丹尼");
		type(v, R.id.edt_per_name, "李丹");
		type(v, R.id.edt_per_email, "danny@example.com");
		type(v, R.id.edt_per_idcard, "340104199001011239");
		v.findViewById(R.id.edt_per_age).performClick(); // a new user has no birthday: the picker starts from today
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// DatePicker months start at zero, so 1990, 0, 1 is the first of January 1990, shown as
		// 1990-01-01.
		picker.getDatePicker().updateDate(1990, 0, 1);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling runs the work posted by the OK click, so the date text is updated before it is
		// read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("1990-01-01", ((TextView) v.findViewById(R.id.edt_per_age)).getText().toString());
		v.findViewById(R.id.btn_per_save).performClick();
		waitFor(a::isFinishing);
		assertEquals("丹尼", app().getUserNickName());
		// A second screen loads again from the service, so its email and name prove the edit was
		// stored and not only kept on the first screen.
		Activity b = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
		TextView mail = b.findViewById(R.id.edt_per_email);
		waitFor(() -> mail.getText().toString().equals("danny@example.com"));
		assertEquals("李丹", ((TextView) b.findViewById(R.id.edt_per_name)).getText().toString());
	}

	@Test public void aBirthdayAloneIsSaved() {
		// The stored user map is filled in directly, so every field but the birthday already has a
		// value and the picked date is the only change.
		Map<String, String> u = State.users.get(Accounts.login("danny", "abc123"));
		u.put("userName", "李丹");
		u.put("mail", "danny@example.com");
		u.put("userIDCard", "340104199001011239");
		u.put("sex", "男");
		Activity a = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
		View v = a.getWindow().getDecorView();
		waitFor(() -> ((TextView) v.findViewById(R.id.edt_per_name)).getText().toString().equals("李丹"));
		v.findViewById(R.id.edt_per_age).performClick();
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		picker.getDatePicker().updateDate(1990, 0, 1);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		v.findViewById(R.id.btn_per_save).performClick();
		// The service's copy of the user must gain the picked birthday.
		waitFor(() -> "1990-01-01".equals(u.get("birthday")));
	}

	@Test public void signingInTwiceOnOneDayAddsPointsOnce() {
		Accounts.login("emily", "abc123");
		Activity a = Robolectric.buildActivity(SignCenterActivity.class).setup().get();
		// Opening the screen signs in straight away, and the first visit earns 5 points.
		waitFor(() -> toast().equals("本次签到您获得5积分"));
		assertEquals("当前积分：5", ((TextView) a.findViewById(R.id.signcenter_txt_currentintegral)).getText().toString());
		// With the app's saved sign time cleared, the second screen still gets 今日已签到 and the
		// points stay at 5. The once-a-day rule therefore holds beyond the local record.
		app().saveSignTime("");
		Activity b = Robolectric.buildActivity(SignCenterActivity.class).setup().get();
		waitFor(() -> toast().equals("今日已签到"));
		assertEquals("当前积分：5", ((TextView) b.findViewById(R.id.signcenter_txt_currentintegral)).getText().toString());
		waitFor(() -> ((ListView) b.findViewById(R.id.signcenter_activity_list)).getCount() == 3);
	}

	@Test public void settingsSwitchIsSavedAndClearCacheEmptiesTheCacheFolder() throws Exception {
		File img = new File(RuntimeEnvironment.getApplication().getCacheDir(), "images/a.png");
		img.getParentFile().mkdirs();
		// A 2048-byte file under the cache's images folder makes the reported size non-zero before
		// the cache is cleared.
		try (FileOutputStream o = new FileOutputStream(img)) { o.write(new byte[2048]); }
		Activity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
		TextView size = a.findViewById(R.id.SumData);
		assertNotEquals("0B", size.getText().toString());
		((CheckBox) a.findViewById(R.id.ring)).setChecked(true);
		assertEquals("yes", app().getRingStatus());
		// Clicking Fram_click empties the cache: the label drops to 0B and the file is gone.
		a.findViewById(R.id.Fram_click).performClick();
		assertEquals("0B", size.getText().toString());
		assertFalse(img.exists());
	}

	@Test public void aboutShowsTheAppVersion() {
		Activity a = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
		// The version label must start with the app name followed by a space and v.
		assertTrue(((TextView) a.findViewById(R.id.about_txt_version)).getText().toString().startsWith(str(R.string.app_name) + " v"));
		a.findViewById(R.id.about_back).performClick();
		assertTrue(a.isFinishing());
	}
}
