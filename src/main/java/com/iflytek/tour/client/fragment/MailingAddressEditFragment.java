/*
 * Lets the user create or edit a mailing address, or delete an existing one, and returns the
 * outcome to the hosting activity. onCreate picks the mode from the optional KEY_USERADDRESS_INFO
 * argument. onCreateView binds the views, fills the form, wires listeners and loads province, city
 * and county lists from an XML asset into three wheel pickers. The wheels share the mCurrent* name
 * and ID fields, which the confirm button copies into the select* fields that saving reads. Save
 * and delete run their API calls in AsyncTasks; on success these put the address and flags into
 * the activity's intent, set RESULT_OK and finish.
 */
package com.iflytek.tour.client.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.iflytek.tour.R;
import com.iflytek.tour.client.UIAplication;
import com.iflytek.tour.client.utils.RegexUtils;
import com.iflytek.tour.client.widget.TourProgressDialog;
import com.iflytek.tour.utils.AreaXmlPaserHelper;
import com.iflytek.tour.utils.ToastUtils;
import com.iflytek.tourapi.domain.CityModel;
import com.iflytek.tourapi.domain.CountyModel;
import com.iflytek.tourapi.domain.ProvinceModel;
import com.iflytek.tourapi.domain.request.DeleteUsuallyAdressRequest;
import com.iflytek.tourapi.domain.request.UserAddressRequest;
import com.iflytek.tourapi.domain.result.SimpleResult;
import com.iflytek.tourapi.domain.result.SingleUserAddress;
import com.iflytek.tourapi.domain.result.UserAddressResult;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.ArrayWheelAdapter;

/**
 * Argument Key : KEY_USERADDRESS_INFO
 */
public class MailingAddressEditFragment extends BaseFragment implements
		View.OnClickListener, OnWheelChangedListener {
	private static final String TAG = MailingAddressEditFragment.class
			.getSimpleName();
	@InjectView(R.id.mailingaddress_edit_back)
	ImageButton BtnBack;
	@InjectView(R.id.mailingaddress_edit_delete_layout)
	LinearLayout BtnDeLayout;
	@InjectView(R.id.mailingaddress_edit_save_layout)
	LinearLayout BtnSaveLayout;
	@InjectView(R.id.mailingaddress_edit_selectaddress_confirm)
	Button mBtnConfirm;
	@InjectView(R.id.mailingaddress_edit_wheel_province)
	WheelView mViewProvince;
	@InjectView(R.id.mailingaddress_edit_wheel_city)
	WheelView mViewCity;
	@InjectView(R.id.mailingaddress_edit_wheel_county)
	WheelView mViewCounty;
	@InjectView(R.id.mailingaddress_edit_txt_address_detailed)
	EditText mailingaddress_edit_txt_address_detailed;
	@InjectView(R.id.mailingaddress_edit_txt_address_idcard)
	EditText mailingaddress_edit_txt_address_idcard;
	@InjectView(R.id.mailingaddress_edit_txt_address_name)
	EditText mailingaddress_edit_txt_address_name;
	@InjectView(R.id.mailingaddress_edit_txt_address_phone)
	EditText mailingaddress_edit_txt_address_phone;
	@InjectView(R.id.mailingaddress_edit_txt_areaaddress)
	TextView mailingaddress_edit_txt_areaaddress;

	@InjectView(R.id.mailingaddress_edit_layout_selectaddress)
	LinearLayout selectAddressLayout;

	/**
	 * The address passed in for editing, null in create mode; it is read for its province, city,
	 * county, ID and default flag whenever isCreate is false.
	 */
	private SingleUserAddress addressInfo;

	TourProgressDialog mProgressDialog = null;

	/**
	 * Names and IDs of the item each wheel currently shows. updateCities, updateCountys and
	 * onChanged update them, and they become empty strings when a level has no entries.
	 */
	protected String mCurrentProviceName;
	protected String mCurrentCityName;
	protected String mCurrentCountyName;
	protected String mCurrentProvinceID;
	protected String mCurrentCityID;
	protected String mCurrentCountyID;

	/**
	 * Filled by initProvinceDatas: provinces in XML order, cities keyed by province ID, and
	 * counties keyed by city ID. A repeated ID keeps only the last list put under it.
	 */
	protected ProvinceModel[] mProvinceDatas;
	protected Map<String, CityModel[]> mCitisDatasMap = new HashMap<String, CityModel[]>();
	protected Map<String, CountyModel[]> mCountyDatasMap = new HashMap<String, CountyModel[]>();

	/**
	 * True when no address was passed in, meaning a new one. It chooses between restoring the
	 * saved area and defaulting to first entries, and it blocks deletion.
	 */
	boolean isCreate = true;

	/**
	 * The area last accepted with the confirm button, or the one loaded for editing.
	 * saveMailingAddress sends these rather than the wheels' values, so turning the wheels without
	 * confirming changes nothing.
	 */
	private String selectPriovinceName;
	private String selcetCityName;
	private String selectCountyName;

	/**
	 * Collects the saved values and the address ID so they can be handed back to the activity in
	 * the result intent.
	 */
	SingleUserAddress backMail= new SingleUserAddress();

	@Override
	protected String getLogTag() {
		return null;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getSerializable returns null when the key is missing, which puts the fragment in create
		// mode.
		addressInfo = (SingleUserAddress) getArguments().getSerializable(
				"KEY_USERADDRESS_INFO");
		if (addressInfo == null) {
			isCreate = true;
		} else {
			isCreate = false;
		}
		mProgressDialog = new TourProgressDialog(getActivity(), false);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View root = inflater.inflate(R.layout.frag_mailingaddress_edit,
				container, false);
		ButterKnife.inject(this, root);
		// The form is filled first, and listeners are attached before setUpData, so wheel changes
		// made during setup reach onChanged, where isFirst filters them. Any exception on this
		// path shows a toast and finishes the activity.
		try {
			initMailingAddressEditData(addressInfo);
			setUpListener();
			setUpData();
		} catch (Exception ex) {
			Log.i(TAG, ex.getMessage());
			ToastUtils.show(getActivity(), R.string.system_exception);
			finishActivity();
		}
		return root;
	}

	private void initMailingAddressEditData(SingleUserAddress addressInfo) {
		if (addressInfo != null) {
			selectPriovinceName = addressInfo.getProvince();
			selcetCityName = addressInfo.getCity();
			selectCountyName = addressInfo.getCounty();

			// Shows the three names joined with no separator; for example, province A, city B and
			// county C read as ABC.
			mailingaddress_edit_txt_areaaddress.setText(""
					+ addressInfo.getProvince() + addressInfo.getCity()
					+ addressInfo.getCounty());
			mailingaddress_edit_txt_address_detailed.setText(addressInfo
					.getAddress());
			mailingaddress_edit_txt_address_name
					.setText(addressInfo.getUserName());
			mailingaddress_edit_txt_address_phone
					.setText(addressInfo.getPhone());
			mailingaddress_edit_txt_address_idcard.setText(addressInfo
					.getUserIdCard());
		} else {
			// Empty names make saveMailingAddress reject the form until an area is confirmed.
			selectPriovinceName = "";
			selcetCityName = "";
			selectCountyName = "";
		}
	}

	private void setUpListener() {
		mViewProvince.addChangingListener(this);
		mViewCity.addChangingListener(this);
		mViewCounty.addChangingListener(this);
		mBtnConfirm.setOnClickListener(this);
		BtnBack.setOnClickListener(this);
		BtnDeLayout.setOnClickListener(this);
		BtnSaveLayout.setOnClickListener(this);
	}

	/**
	 * Stays true until updateCountys first loads a non-empty county list, or until setUpData
	 * finishes. While it is true,
	 * onChanged ignores the province and city wheels, so change events during initial setup do not
	 * reload the lists or overwrite the restored selection.
	 */
	boolean isFirst = true;

	/**
	 * If parsing failed, mProvinceDatas is still null, and the reads below throw; onCreateView
	 * catches that.
	 */
	private void setUpData() {
		initProvinceDatas();
		mViewProvince.setViewAdapter(new ArrayWheelAdapter<ProvinceModel>(
				getActivity(), mProvinceDatas));
		if (!isCreate && isFirst) {
			// The matching index goes to the wheel, for example 3 for the fourth province; it
			// stays -1 when no province name matches the saved one.
			int defalutPosition = -1;
			for (int i = 0; i < mProvinceDatas.length; i++) {
				if (mProvinceDatas[i].getName().equals(addressInfo.getProvince())) {
					defalutPosition = i;
					mCurrentProviceName = mProvinceDatas[i].getName();
					mCurrentProvinceID = mProvinceDatas[i].getId();
					break;
				}
			}
			mViewProvince.setCurrentItem(defalutPosition);
		} else {
			// A new address starts on the first province; this reads index 0, so an empty province
			// list throws here.
			mViewProvince.setCurrentItem(0);
			mCurrentProviceName = mProvinceDatas[0].getName();
			mCurrentProvinceID = mProvinceDatas[0].getId();
		}
		// 设置可见条目数量
		mViewProvince.setVisibleItems(7);
		mViewCity.setVisibleItems(7);
		mViewCounty.setVisibleItems(7);
		// Cities must load before counties, because updateCountys looks up counties by the
		// mCurrentCityID that updateCities sets.
		updateCities();
		updateCountys();
		isFirst = false;
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		// Province and city changes are ignored while isFirst is true. County changes are always
		// taken, indexing the current city's county list by the wheel's new position.
		if (wheel == mViewProvince && !isFirst) {
			// Example: moving the province wheel from 0 to 3 selects mProvinceDatas[3], then
			// reloads that province's cities and the counties of its first city.
			mCurrentProviceName = mProvinceDatas[newValue].getName();
			mCurrentProvinceID = mProvinceDatas[newValue].getId();
			updateCities();
			updateCountys();
		} else if (wheel == mViewCity && !isFirst) {
			// The index is applied to the current province's city list, which is the list
			// updateCities last gave the city wheel.
			mCurrentCityName = mCitisDatasMap.get(mCurrentProvinceID)[newValue]
					.getName();
			mCurrentCityID = mCitisDatasMap.get(mCurrentProvinceID)[newValue]
					.getId();
			updateCountys();
		} else if (wheel == mViewCounty) {
			mCurrentCountyName = mCountyDatasMap.get(mCurrentCityID)[newValue]
					.getName();
			mCurrentCountyID = mCountyDatasMap.get(mCurrentCityID)[newValue]
					.getId();
		}

	}

	private void updateCountys() {
		// HashMap.get returns null for an empty or unknown city ID, and the branch below treats
		// that like an empty list.
		final CountyModel[] counties = mCountyDatasMap.get(mCurrentCityID);

		if (counties == null || counties.length < 1
				|| mCurrentCityID.equals("")) {
			// A single blank CountyModel keeps the wheel showing one row. The county name and ID
			// become empty, so a confirmed area then carries no county.
			CountyModel[] arryTmp = { new CountyModel() };
			mViewCounty.setViewAdapter(new ArrayWheelAdapter<CountyModel>(
					getActivity(), arryTmp));

			mCurrentCountyName = "";
			mCurrentCountyID = "";
		} else {
			mViewCounty.setViewAdapter(new ArrayWheelAdapter<CountyModel>(
					getActivity(), counties));
			// The saved county is restored by name only during the first load of an edit;
			// otherwise the first county is chosen.
			if (!isCreate && isFirst) {
				int defalutPosition = -1;
				for (int i = 0; i < counties.length; i++) {
					if (counties[i].getName().equals(addressInfo.getCounty())) {
						defalutPosition = i;
						mCurrentCountyName = counties[i].getName();
						mCurrentCountyID = counties[i].getId();
						break;
					}
				}
				mViewCounty.setCurrentItem(defalutPosition);
				// Name and ID are read back from the wheel's current item rather than taken from
				// the loop, so they match the row the wheel shows.
				mCurrentCountyName = counties[mViewCounty.getCurrentItem()].getName();
				mCurrentCountyID = counties[mViewCounty.getCurrentItem()].getId();
			} else {
				mViewCounty.setCurrentItem(0);
				mCurrentCountyName = counties[0].getName();
				mCurrentCountyID = counties[0].getId();
			}
			// Cleared here, and also at the end of setUpData, so an empty first county list does
			// not keep the restore behaviour active for later updates.
			isFirst = false;
		}
	}

	/**
	 * 根据当前的省，更新市WheelView的信息
	 */
	private void updateCities() {
		// The province is read from the wheel's position, so callers must set that position before
		// calling.
		int pCurrent = mViewProvince.getCurrentItem();
		mCurrentProvinceID = mProvinceDatas[pCurrent].getId();
		mCurrentProviceName = mProvinceDatas[pCurrent].getName();

		CityModel[] cities = mCitisDatasMap.get(mCurrentProvinceID);
		if (cities == null || cities.length < 1) {
			// Same placeholder as for counties; the empty city ID then makes updateCountys show a
			// blank county too.
			CityModel[] arryTmp = { new CityModel() };
			mViewCity.setViewAdapter(new ArrayWheelAdapter<CityModel>(
					getActivity(), arryTmp));
			mCurrentCityName = "";
			mCurrentCityID = "";
		} else {
			mViewCity.setViewAdapter(new ArrayWheelAdapter<CityModel>(
					getActivity(), cities));
			// Only the first load of an edit searches by the saved city name; later loads default
			// to index 0.
			if (!isCreate && isFirst) {
				int defalutPosition = -1;
				for (int i = 0; i < cities.length; i++) {
					if (cities[i].getName().equals(addressInfo.getCity())) {
						defalutPosition = i;
						mCurrentCityName = cities[i].getName();
						mCurrentCityID = cities[i].getId();
						break;
					}
				}
				mViewCity.setCurrentItem(defalutPosition);
				mCurrentCityName = cities[mViewCity.getCurrentItem()].getName();
				mCurrentCityID = cities[mViewCity.getCurrentItem()].getId();
			} else {
				mViewCity.setCurrentItem(0);
				mCurrentCityName = cities[0].getName();
				mCurrentCityID = cities[0].getId();
			}
		}
	}

	@OnClick(R.id.mailingaddress_edit_txt_areaaddress)
	public void showSelectArea() {
		// Opens the area picker; the confirm and back buttons hide it again.
		selectAddressLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.mailingaddress_edit_delete_layout:
			// Deleting needs an existing address, so in create mode this button does nothing.
			if (!isCreate) {
				DeleteUserMailingAddress();
			}
			break;
		case R.id.mailingaddress_edit_save_layout:
			saveMailingAddress();
			break;
		case R.id.mailingaddress_edit_selectaddress_confirm:
			// Copies the wheels' current area into the fields that saving reads, and shows it in
			// the area text.
			selectPriovinceName = mCurrentProviceName;
			selcetCityName = mCurrentCityName;
			selectCountyName = mCurrentCountyName;
			selectAddressLayout.setVisibility(View.GONE);
			mailingaddress_edit_txt_areaaddress.setText(""
					+ mCurrentProviceName + mCurrentCityName
					+ mCurrentCountyName);
			break;
		case R.id.mailingaddress_edit_back:
			// Back closes the picker first if it is open, and leaves the screen only when the
			// picker is already hidden.
			int status = selectAddressLayout.getVisibility();
			if (status == View.VISIBLE) {
				selectAddressLayout.setVisibility(View.GONE);
			} else {
				super.onActionBack(v);
			}
			break;
		default:
			break;
		}
	}

	public void saveMailingAddress() {
		try {

			String name = mailingaddress_edit_txt_address_name.getText()
					.toString();
			String phone = mailingaddress_edit_txt_address_phone.getText()
					.toString();
			String province = selectPriovinceName;
			String city = selcetCityName;
			String county = selectCountyName;
			String address = mailingaddress_edit_txt_address_detailed.getText()
					.toString();
			String userIdCard = mailingaddress_edit_txt_address_idcard
					.getText().toString();
			// The user ID is dereferenced with toString, so a missing one throws and ends in the
			// catch below.
			String userIId = UIAplication.getInstance().getUserId_2()
					.toString();

			// Checks run in form order and stop at the first failure with its own message. Only
			// the province is required from the area, so an empty city or county passes.
			if (name == null || name.equals("")) {
				ToastUtils.show(getActivity(), R.string.user_address_name_hint);
				return;
			}
			if (RegexUtils.checkMobile(phone) == false) {
				ToastUtils.show(getActivity(),
						R.string.registration_phone_format_erroe);
				return;
			}
			if (province == null || province.equals("")) {
				ToastUtils.ShowText(getActivity(), "请选择行政区域");
				return;
			}
			if (address == null || address.equals("")) {
				ToastUtils.show(getActivity(),
						R.string.user_address_detailed_hint);
				return;
			}
			if (RegexUtils.checkIDCard(userIdCard) == false) {
				ToastUtils.show(getActivity(),
						R.string.msg_order_please_input_card_no_valid);
				return;
			}

			// A new address is sent with an empty ID and the default flag 否; an edit keeps the
			// existing ID and default flag.
			String aLIID = "";
			String isDefault = "否";
			if (!isCreate) {
				aLIID = addressInfo.getAlIId();
				isDefault = addressInfo.getIsDefault();
			}
			// backMail mirrors the request so the activity gets the saved values back; its ID is
			// set from the server's reply.
			backMail.setUserIId(userIId);
			backMail.setUserName(name);
			backMail.setUserIdCard(userIdCard);
			backMail.setProvince(province);
			backMail.setCity(city);
			backMail.setCounty(county);
			backMail.setAddress(address);
			backMail.setPhone(phone);
			backMail.setIsDefault(isDefault);

			UserAddressRequest input = new UserAddressRequest(userIId, aLIID,
					address, phone, name, province, city, county, userIdCard,
					isDefault);
			// The request is sent only when getIsNetwork returns true; otherwise the form stays
			// open.
			if (ToastUtils.getIsNetwork(getActivity())) {
				execAsyncTask(new SaveMailingAddressChange(),
						new UserAddressRequest[] { input });
			}
		} catch (Exception ex) {
			ToastUtils.show(getActivity(), R.string.system_exception);
			Log.i(TAG, ex.getMessage());
		}
	}

	public void DeleteUserMailingAddress() {
		// Only reached in edit mode, where addressInfo holds the ID of the address to remove.
		DeleteUsuallyAdressRequest input = new DeleteUsuallyAdressRequest(
				addressInfo.getAlIId());
		if (ToastUtils.getIsNetwork(getActivity())) {
			execAsyncTask(new DeleteUserMailingAddressList(),
					new DeleteUsuallyAdressRequest[] { input });
		}
	}

	class DeleteUserMailingAddressList extends
			AsyncTask<DeleteUsuallyAdressRequest, Void, SimpleResult> {
		@Override
		protected SimpleResult doInBackground(
				DeleteUsuallyAdressRequest... inputs) {
			// Runs off the UI thread; onPostExecute then runs on the UI thread and uses the
			// fragment's activity.
			return getApi().DeleteMyUserAdress(inputs[0]);
		}

		@Override
		protected void onPostExecute(SimpleResult result) {
			// On success the intent carries ISDELETE true and the deleted ID. backMail holds other
			// fields only if saveMailingAddress filled them earlier.
			if (handleResult(result)) {
				ToastUtils
						.ShowText(getActivity(), "删除成功");
				backMail.setAlIId(addressInfo.getAlIId());
				Intent intent = getActivity().getIntent();
				intent.putExtra("BACK_USERADDRESS", backMail);
				intent.putExtra("ISCREATE", isCreate);
				intent.putExtra("ISDELETE", true);
				getActivity().setResult(Activity.RESULT_OK, intent);
				finishActivity();
			}
		}
	}

	class SaveMailingAddressChange extends
			AsyncTask<UserAddressRequest, Void, UserAddressResult> {
		@Override
		protected void onPreExecute() {
			mProgressDialog.show();
		}

		@Override
		protected UserAddressResult doInBackground(UserAddressRequest... params) {
			return getApi().SubmitUserAddress(params[0]);
		}

		@Override
		protected void onPostExecute(UserAddressResult result) {
			// The dialog is dismissed before the result is checked, so it also closes on failure.
			mProgressDialog.dismiss();
			if (handleResult(result)) {
				// The server's ID is used even when editing, so the activity receives the ID the
				// server reports.
				String aLIID = result.getALIID();
				ToastUtils.show(getActivity(), R.string.msg_order_tracking_valid);
				backMail.setAlIId(aLIID);
				Intent intent = getActivity().getIntent();
				intent.putExtra("BACK_USERADDRESS", backMail);
				intent.putExtra("ISCREATE", isCreate);
				intent.putExtra("ISDELETE", false);
				getActivity().setResult(Activity.RESULT_OK, intent);
				finishActivity();
			}
		}
	}

	/**
	 * 解析省市区的XML数据
	 */

	protected void initProvinceDatas() {
		AssetManager asset = getActivity().getAssets();
		try {
			// AreaXmlPaserHelper turns the XML into a list of provinces, each with its cities, and
			// each city with its counties.
			InputStream input = asset.open("iflytek/province_data.xml");
			SAXParserFactory spf = SAXParserFactory.newInstance();
			SAXParser parser = spf.newSAXParser();
			AreaXmlPaserHelper handler = new AreaXmlPaserHelper();
			parser.parse(input, handler);
			input.close();

			// 获取解析出来的数据
			List<ProvinceModel> provinceList = handler.getDataList();
			// Flattens that tree into the array and the two maps the wheels read. For example,
			// province P with cities C1 and C2 yields P→[C1, C2] in mCitisDatasMap, plus one
			// county array per city ID.
			mProvinceDatas = new ProvinceModel[provinceList.size()];
			for (int i = 0; i < provinceList.size(); i++) {

				// 遍历所有省的数据
				mProvinceDatas[i] = provinceList.get(i);
				List<CityModel> cityList = provinceList.get(i).getCityList();
				CityModel[] cityNames = new CityModel[cityList.size()];
				for (int j = 0; j < cityList.size(); j++) {
					// 遍历省下面的所有市的数据
					cityNames[j] = cityList.get(j);
					List<CountyModel> countyList = cityList.get(j)
							.getCountyList();// 该市的所有县地区数据
					CountyModel[] countyNames = new CountyModel[countyList
							.size()];

					// 遍历市下面所有区/县的数据
					for (int k = 0; k < countyList.size(); k++) {
						countyNames[k] = countyList.get(k);
					}
					mCountyDatasMap.put(cityList.get(j).getId(), countyNames);// 市ID，区县数据
				}
				mCitisDatasMap.put(provinceList.get(i).getId(), cityNames);// 省ID，市数据
			}
		} catch (Throwable e) {
			System.out.println("解析省市县数据异常：" + e.getMessage());
		} finally {
			System.out.println("解析省市县数据完成");
		}
	}

}
