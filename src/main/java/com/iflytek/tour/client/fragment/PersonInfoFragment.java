/*
 * Shows and edits the signed-in user's profile: nickname, birthday, name, ID number, sex, email
 * and phone. onCreateView injects the views and fills the sex spinner with two choices. When the
 * network check passes, it starts QRYPersonInfo, whose result fills the views and the per_*
 * fields, which keep the loaded values as a baseline. SavePerInfo and onActionBack read the
 * current text, compare it with that baseline to detect changes, validate it, and start UpdateInfo
 * to send the update. On success UpdateInfo saves name, nickname and ID locally, broadcasts the
 * nickname and finishes the activity; both tasks share mProgressDialog.
 */
package com.iflytek.tour.client.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.iflytek.tour.R;
import com.iflytek.tour.client.UIAplication;
import com.iflytek.tour.client.utils.RegexUtils;
import com.iflytek.tour.client.widget.TourProgressDialog;
import com.iflytek.tour.utils.ToastUtils;
import com.iflytek.tourapi.domain.PersonInfo;
import com.iflytek.tourapi.domain.request.QryPersonInfoRequest;
import com.iflytek.tourapi.domain.request.UpdatePersonInfoRequest;
import com.iflytek.tourapi.domain.result.QryPersonInfoResult;
import com.iflytek.tourapi.domain.result.SimpleResult;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class PersonInfoFragment extends BaseFragment {
	private static final String TAG = PersonInfoFragment.class.getSimpleName();

	/**
	 * Replaced by the query result's list; only its first entry is ever read.
	 */
	private List<PersonInfo> mPersonInfos = new LinkedList<PersonInfo>();

	/**
	 * Created in onCreateView before any task starts, because both tasks show it in onPreExecute
	 * and hide it in onPostExecute.
	 */
	TourProgressDialog mProgressDialog = null;

	/**
	 * Last known birthday as a Date, set when the loaded birthday or a confirmed picker choice
	 * parses; it seeds the date picker and stays null until one of them parses.
	 */
	private Date initDate;

	@InjectView(R.id.edt_per_nickname)
	EditText edt_per_nickname;
	// 日期控件
	@InjectView(R.id.edt_per_age)
	TextView edt_per_age;
	@InjectView(R.id.edt_per_name)
	EditText edt_per_name;
	@InjectView(R.id.edt_per_idcard)
	EditText edt_per_idcard;
	// 性别控件
	@InjectView(R.id.spinner_user_sex)
	Spinner spinner_user_sex;
	@InjectView(R.id.edt_per_email)
	EditText edt_per_email;
	@InjectView(R.id.edt_per_number)
	EditText edt_per_number;

	private PopupWindow popupWindow;
	private LayoutInflater inflaterall;
	private ArrayAdapter<String> spinner_adapter;
	private List<String> spinner_list;
	/**
	 * The per_* strings hold the values last loaded from the server and serve as the baseline for
	 * change detection; if the query never succeeds they keep their initial values, so any entered
	 * text counts as changed.
	 */
	private String per_sex = "";
	private String per_number = "";
	private String per_address;
	private String per_email = "";
	private String per_nickname = "";
	private String per_idcard = "";
	private String per_age = "";
	/**
	 * Same pattern as the text the picker writes, so picker output and loaded birthdays parse
	 * alike.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	private String per_name = "";

	/**
	 * onActionBack only ever sets this to true, so once a change is seen it stays true;
	 * SavePerInfo declares its own local flag instead.
	 */
	private boolean updateStatus = false;

	@Override
	protected String getLogTag() {
		return TAG;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// ButterKnife.inject must run before initSpinner, which uses spinner_user_sex.
		super.onCreateView(inflater, container, savedInstanceState);
		inflaterall = inflater;
		View view = inflater.inflate(R.layout.frag_new_personinfo, container,
				false);
		ButterKnife.inject(this, view);

		mProgressDialog = new TourProgressDialog(getActivity(), true);
		initSpinner();
		String userID = UIAplication.getInstance().getUserId_2();

		QryPersonInfoRequest input = new QryPersonInfoRequest(userID);

		// Without network no query runs, the fields stay empty and the baseline keeps its initial
		// values.
		if (ToastUtils.getIsNetwork(getActivity())) {
			execAsyncTask(new QRYPersonInfo(), input);
		}

		return view;
	}

	/**
	 * 选择生日的点击方法
	 * 
	 * @param view
	 */

	@OnClick(R.id.edt_per_age)
	public void ClickOnChosenDate(View view) {
		Calendar calendar = Calendar.getInstance();
		if (initDate != null) calendar.setTime(initDate); // no birthday yet: the picker starts from today
		try {

			// The dialog gets a null date-set listener; the positive button set below reads the
			// picker directly. Calendar months are zero-based, as DatePickerDialog expects.
			final DatePickerDialog dialog = new DatePickerDialog(getActivity(),
					null, calendar.get(Calendar.YEAR),
					calendar.get(Calendar.MONTH),
					calendar.get(Calendar.DAY_OF_MONTH));
			dialog.setButton(DialogInterface.BUTTON_POSITIVE, "完成",
					new DialogInterface.OnClickListener() {
						@SuppressLint("NewApi")
						@Override
						public void onClick(DialogInterface dialogInterface,
								int which) {
							DatePicker datePicker = dialog
									.getDatePicker();
							int year = datePicker.getYear();
							int month = datePicker.getMonth();
							int day = datePicker.getDayOfMonth();

							// Builds yyyy-MM-dd by hand: the zero-based month gets +1, and single
							// digits are zero-padded, e.g. year 1990, month 2, day 5 gives
							// "1990-03-05".
							StringBuilder Strbuilder = new StringBuilder()
									.append(year)
									.append("-")
									.append((month + 1) < 10 ? "0"
											+ (month + 1) : (month + 1))
									.append("-")
									.append((day < 10) ? "0" + day : day);
							String date = String.valueOf(Strbuilder);
							SimpleDateFormat sdf = new SimpleDateFormat(
									"yyyy-MM-dd");
							try {
								// Storing the parsed date makes the next opening start on this
								// day; a parse failure is only logged, initDate keeps its old
								// value and the text is still set.
								initDate = sdf.parse(date);
							} catch (ParseException e) {
								e.printStackTrace();
							}
							edt_per_age.setText(date);
						}

					});

			// This button does nothing beyond the dialog closing itself.
			dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialogInterface,
								int i) {
						}
					});

			dialog.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	@OnClick(R.id.btn_back)
	public void onActionBack(final View view) {
		// Current values are captured as final locals so the dialog callbacks below use the values
		// from the moment back was pressed; the birthday, unlike the others, is not trimmed.
		final String usernumber = edt_per_number.getText().toString().trim();
		final String uesrEmail = edt_per_email.getText().toString().trim();
		final String userName = edt_per_name.getText().toString().trim();
		final String userNickName = edt_per_nickname.getText().toString()
				.trim();
		final String userIdCard = edt_per_idcard.getText().toString().trim();
		final String userBirthday = edt_per_age.getText().toString();
		final String userSex = spinner_user_sex.getSelectedItem().toString()
				.trim();

		// 判断资料是否有修改
		if (!per_number.equals(usernumber)) {
			updateStatus = true;
		}
		// 比较日期
		try {
			// If either date fails to parse, the error is logged and the birthday counts as
			// changed when its text differs.
			Date FirstDate = dateFormat.parse(per_age);
			Date UpdateDate = dateFormat.parse(userBirthday);

			// Comparing parsed dates rather than text lets "1990-3-5" and "1990-03-05" count as
			// equal, since both parse to the same day and give a difference of 0.
			int betweenTime = (int) (FirstDate.getTime() - UpdateDate.getTime());

			if (betweenTime == 0) {

			} else {
				updateStatus = true;

			}
		} catch (ParseException e) {

			e.printStackTrace();
			// The fallback compares raw text, so differing spellings of one date count as a change
			// here.
			if (!userBirthday.equals(per_age)) {
				updateStatus = true;
			}
		}

		if (!per_email.equals(uesrEmail)) {
			updateStatus = true;

		}

		if (!per_idcard.equals(userIdCard)) {
			updateStatus = true;

		}

		if (!per_nickname.equals(userNickName)) {
			updateStatus = true;

		}
		if (!per_name.equals(userName)) {
			updateStatus = true;

		}
		if (!per_sex.equals(userSex)) {
			updateStatus = true;

		}
		// With no change detected the user leaves at once; otherwise a dialog asks whether to save
		// first.
		if (!updateStatus) {
			BackView(view);

		} else {
			new AlertDialog.Builder(getActivity())
					.setTitle("退出前是否保存修改？")
					.setIcon(android.R.drawable.ic_dialog_info)
					.setPositiveButton("确定",
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int which) {

									// The positive button repeats SavePerInfo's presence checks in
									// the same order; empty text or the fixed prompt text counts
									// as missing, and the first missing field shows its toast and
									// the user stays on the page.
									if (usernumber.equals("")
											|| usernumber.equals("请填写手机号")) {

										ToastUtils.show(getActivity(),
												R.string.update_user_info_phnum);

									} else if (uesrEmail.equals("")
											|| uesrEmail.equals("请填写邮箱")) {

										ToastUtils.show(getActivity(),
												R.string.update_user_info_email);

									} else if (userName.equals("")
											|| userName.equals("请填写姓名")) {
										// 姓名
										ToastUtils.show(getActivity(),
												R.string.update_user_info_name);

									} else if (userNickName.equals("")
											|| userNickName.equals("请填写昵称")) {
										// 昵称

										ToastUtils.show(getActivity(),
												R.string.update_user_info_nik);

									} else if (userIdCard.equals("")
											|| userIdCard
													.equals("请填写证件号(身份证)")) {
										// 证件号

										ToastUtils.show(getActivity(),
												R.string.update_user_info_iDcard);

									} else if (userBirthday.equals("")
											|| userBirthday.equals("请填写出生日期")) {
										// 生日
										ToastUtils.show(getActivity(),
												R.string.update_user_info_birth);

									} else {
										if (userSex.equals("")) {
											// sex
											ToastUtils.show(getActivity(),
													R.string.update_user_info_sex);
										} else {
											// 验证数据
											if (!RegexUtils
													.checkEmail(uesrEmail)) {
												ToastUtils
														.show(getActivity(),
																R.string.update_user_info_emailerror);

											} else if (!RegexUtils
													.checkMobile(usernumber)) {
												ToastUtils
														.show(getActivity(),
																R.string.update_user_info_phnumerror);

											} else if (!RegexUtils
													.checkIDCard(userIdCard)) {
												ToastUtils
														.show(getActivity(),
																R.string.update_user_info_iDcarderror);

											} else {
												String userID = UIAplication
														.getInstance()
														.getUserId_2();

												// 发送请求保存用户资料
												UpdatePersonInfoRequest input = new UpdatePersonInfoRequest(
														userID, userNickName, userName,
														userSex, userBirthday,
														uesrEmail, usernumber,
														userIdCard);

												// This branch is reached only after the dialog was
												// shown for a change, so the flag is true here.
												// Without network the return skips BackView and the
												// user stays.
												if (updateStatus) {
													if (!ToastUtils
															.getIsNetwork(getActivity())) {

														return;
													}
													execAsyncTask(
															new UpdateInfo(),
															input);
												}
												// Leaves right after starting the task without
												// waiting for its result; UpdateInfo's onPostExecute
												// later finishes the activity.
												BackView(view);

											}

										}
									}

								}
							})
					.setNegativeButton("取消",
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									// Cancel leaves without saving anything.
									BackView(view);
								}
							}).show();
		}
	}

	/**
	 * Hides the soft keyboard through the clicked view's window token, then calls the base class's
	 * onActionBack directly so the change check in this class's override does not run again; any
	 * exception shows a toast instead of leaving.
	 */
	private void BackView(View view) {
		try {
			InputMethodManager imm = (InputMethodManager) getActivity()
					.getSystemService(getActivity().INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0); // 强制隐藏键盘
			// 退出界面
			super.onActionBack(view);
		} catch (Exception e) {
			ToastUtils.show(getActivity(), R.string.view_error);
		}
	}

	/**
	 * 保存用户个人信息的点击方法
	 * 
	 * @param view
	 */
	@OnClick(R.id.btn_per_save)
	public void SavePerInfo(View view) {

		// Each field is checked in order (phone, email, name, nickname, ID, birthday, sex); the
		// first empty or prompt-text value shows its toast and stops the save.
		final String usernumber = edt_per_number.getText().toString().trim();
		if (usernumber.equals("") || usernumber.equals("请填写手机号")) {
			ToastUtils.show(getActivity(), R.string.update_user_info_phnum);
			return;
		}

		final String uesrEmail = edt_per_email.getText().toString().trim();
		if (uesrEmail.equals("") || uesrEmail.equals("请填写邮箱")) {

			ToastUtils.show(getActivity(), R.string.update_user_info_email);
			return;

		}

		final String userName = edt_per_name.getText().toString().trim();
		if (userName.equals("") || userName.equals("请填写姓名")) {
			// 姓名
			ToastUtils.show(getActivity(), R.string.update_user_info_name);
			return;
		}
		final String userNickName = edt_per_nickname.getText().toString()
				.trim();
		if (userNickName.equals("") || userNickName.equals("请填写昵称")) {
			// 昵称

			ToastUtils.show(getActivity(), R.string.update_user_info_nik);
			return;
		}

		final String userIdCard = edt_per_idcard.getText().toString().trim();

		if (userIdCard.equals("") || userIdCard.equals("请填写证件号(身份证)")) {
			// 证件号

			ToastUtils.show(getActivity(), R.string.update_user_info_iDcard);
			return;
		}

		final String userBirthday = edt_per_age.getText().toString();
		if (userBirthday.equals("") || userBirthday.equals("请填写出生日期")) {
			// 生日
			ToastUtils.show(getActivity(), R.string.update_user_info_birth);
			return;
		}

		final String userSex = spinner_user_sex.getSelectedItem().toString()
				.trim();
		if (userSex.equals("")) {
			// sex
			ToastUtils.show(getActivity(), R.string.update_user_info_sex);
			return;
		}
		// This local flag shadows the field, so each save recomputes changes from scratch and
		// leaves onActionBack's flag untouched.
		boolean updateStatus = false;
		// 判断资料是否有修改
		if (!per_number.equals(usernumber)) {
			updateStatus = true;
		}
		// 比较日期
		try {
			Date FirstDate = dateFormat.parse(per_age);
			Date UpdateDate = dateFormat.parse(userBirthday);

			int betweenTime = (int) (FirstDate.getTime() - UpdateDate.getTime());

			if (betweenTime == 0) {

			} else {
				updateStatus = true;
			}
		} catch (ParseException e) {

			e.printStackTrace();
			if (!userBirthday.equals(per_age)) {
				updateStatus = true;
			}
		}

		if (!per_email.equals(uesrEmail)) {
			updateStatus = true;
		}

		if (!per_idcard.equals(userIdCard)) {
			updateStatus = true;
		}

		if (!per_nickname.equals(userNickName)) {
			updateStatus = true;
		}
		if (!per_name.equals(userName)) {
			updateStatus = true;
		}
		if (!per_sex.equals(userSex)) {
			updateStatus = true;
		}

		// 验证数据
		if (!RegexUtils.checkEmail(uesrEmail)) {
			ToastUtils.show(getActivity(), R.string.update_user_info_emailerror);
			return;
		} else if (!RegexUtils.checkMobile(usernumber)) {
			ToastUtils.show(getActivity(), R.string.update_user_info_phnumerror);
			return;
		} else if (!RegexUtils.checkIDCard(userIdCard)) {
			ToastUtils.show(getActivity(),
					R.string.update_user_info_iDcarderror);
			return;
		} else {
			String userID = UIAplication.getInstance().getUserId_2();

			// 发送请求保存用户资料
			UpdatePersonInfoRequest input = new UpdatePersonInfoRequest(
					userID, userNickName, userName, userSex, userBirthday, uesrEmail,
					usernumber, userIdCard);

			// With no change, nothing is sent and no message appears; without network, it returns
			// without sending.
			if (updateStatus) {
				if (!ToastUtils.getIsNetwork(getActivity())) {
					return;
				}
				execAsyncTask(new UpdateInfo(), input);
			}

		}

	}

	/**
	 * Index 0 is 男 and index 1 is 女; QRYPersonInfo relies on that order when it sets the
	 * selection.
	 */
	public void initSpinner() {
		spinner_list = new ArrayList<String>();
		spinner_list.add("男");
		spinner_list.add("女");
		// 为Spinner绑定数据
		spinner_adapter = new ArrayAdapter<String>(getActivity(),
				R.layout.simple_spinners_item, spinner_list);
		spinner_adapter
				.setDropDownViewResource(R.layout.dropdown_style);

		spinner_user_sex.setAdapter(spinner_adapter);

	}

	/**
	 * Sends the update on a background thread through getApi and handles the result on the UI
	 * thread; only the first request passed in is used.
	 */
	class UpdateInfo extends
			AsyncTask<UpdatePersonInfoRequest, Void, SimpleResult> {

		@Override
		protected SimpleResult doInBackground(
				UpdatePersonInfoRequest... params) {
			return getApi().UpdatePersonInfo(params[0]);
		}

		@Override
		protected void onPreExecute() {
			mProgressDialog.show();

		}

		@Override
		protected void onPostExecute(SimpleResult result) {
			mProgressDialog.hide();
			// handleResult decides success; on failure nothing else happens here beyond hiding the
			// dialog. The local copies are read from the views at completion, not from the
			// request.
			if (handleResult(result)) {
				String userNickName = edt_per_nickname.getText().toString()
						.trim();
				String userName = edt_per_name.getText().toString().trim();
				String userIdCard = edt_per_idcard.getText().toString().trim();

				// 修改本地保存
				UIAplication.getInstance().saveUserIDCard(userIdCard);
				UIAplication.getInstance().saveUserName(userName);
				UIAplication.getInstance().saveUserNickName(userNickName);

				// 提示更新成功
				ToastUtils.ShowText(getActivity(), result.getUserMsg());

				// Broadcasts the new nickname under the "data" extra with type "login" on a fixed
				// action for any registered receiver.
				Intent intent = new Intent();
				intent.putExtra("data", userNickName);
				intent.putExtra("type", "login");
				intent.setAction("com.iflytek.action.broadcast");
				getActivity().sendBroadcast(intent);

				// Closes the hosting activity, so a successful save leaves the page.
				finishActivity();
			}
		}

	}

	/**
	 * Loads the profile in the background and, on success, writes each value both to its view and
	 * to its baseline field.
	 */
	class QRYPersonInfo extends
			AsyncTask<QryPersonInfoRequest, Void, QryPersonInfoResult> {

		@Override
		protected QryPersonInfoResult doInBackground(
				QryPersonInfoRequest... arg0) {
			return getApi().QryPersonInfo(arg0[0]);
		}

		@Override
		protected void onPreExecute() {
			mProgressDialog.show();

		}

		@Override
		protected void onPostExecute(QryPersonInfoResult result) {
			mProgressDialog.hide();
			if (handleResult(result)) {

				mPersonInfos = result.getPersonInfos();
				// Only the first PersonInfo in the result is used.
				PersonInfo p = mPersonInfos.get(0);

				// 设置性别
				int position = 0;
				if (p.getUserSex().equals("男")) {
					position = 0;
				}
				if (p.getUserSex().equals("女")) {
					position = 1;
				}
				spinner_user_sex.setSelection(position);
				per_sex = p.getUserSex();
				// 电话
				edt_per_number.setText(p.getUserPhone());
				// Each per_* value is set to exactly what its view shows, so an untouched form
				// compares as unchanged.
				per_number = p.getUserPhone();
				// 生日
				edt_per_age.setText(p.getUserBirthday());
				per_age = p.getUserBirthday();
				// Parsing the loaded birthday lets the picker open on it; a parse failure is
				// logged and initDate is left unchanged.
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
				try {
					initDate = sdf.parse(per_age);
				} catch (ParseException e) {
					e.printStackTrace();
				}
				// 邮箱
				edt_per_email.setText(p.getUserEmail());
				per_email = p.getUserEmail();
				// 身份证号
				edt_per_idcard.setText(p.getUserCardNo());
				per_idcard = p.getUserCardNo();
				// 昵称
				edt_per_nickname.setText(p.getUsernickName());
				per_nickname = p.getUsernickName();

				// 地址
				per_address = p.getUserAddress();
				// 姓名
				edt_per_name.setText(p.getUserName());
				per_name = p.getUserName();

			}

		}

	}

}
