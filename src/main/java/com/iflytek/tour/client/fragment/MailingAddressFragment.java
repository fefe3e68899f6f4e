/*
 * Shows the signed-in user's saved mailing addresses in a pull-to-refresh list and lets the user
 * add, edit, delete and choose a default one. Server calls run as AsyncTasks started with
 * execAsyncTask: GetUserMailingAddressList refills list, DeleteUserMailingAddressList removes
 * ticked entries, and SetUserDefaultMailingAddress saves a pending default. The adapter gets this
 * fragment, and edits made in MailingAddressEditActivity come back through onActivityResult and
 * are merged into list locally. A default picked in the list waits in setDefaultALIID until
 * setDefaultUserAddress() runs, which the back, edit, add and open-editor actions call first.
 */
package com.iflytek.tour.client.fragment;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.iflytek.tour.R;
import com.iflytek.tour.client.UIAplication;
import com.iflytek.tour.client.activity.MailingAddressEditActivity;
import com.iflytek.tour.client.adapter.MailingAddressAdapter;
import com.iflytek.tour.client.widget.TourProgressDialog;
import com.iflytek.tour.utils.ToastUtils;
import com.iflytek.tourapi.domain.request.DeleteUsuallyAdressRequest;
import com.iflytek.tourapi.domain.request.QrySetUserAddressRequest;
import com.iflytek.tourapi.domain.request.QryUserAddressRequest;
import com.iflytek.tourapi.domain.result.QryUserAddressResult;
import com.iflytek.tourapi.domain.result.SimpleResult;
import com.iflytek.tourapi.domain.result.SingleUserAddress;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MailingAddressFragment extends BaseFragment {
	
	
	@InjectView(R.id.mailingaddress_delete_layout)
	LinearLayout mailingaddress_delete_layout;
	@InjectView(R.id.mailingaddress_list)
	PullToRefreshListView mailingaddress_list;
	@InjectView(R.id.mailingaddress_add_layout)
	LinearLayout mailingaddress_add_layout;
	
	private MailingAddressAdapter adapter;
	/**
	 * Filled with clear/addAll rather than reassigned, so getUserMailingAddressList() callers keep
	 * seeing the same object.
	 */
	private List<SingleUserAddress> list = new ArrayList<SingleUserAddress>();
	/**
	 * Addresses ticked for deletion in edit mode. It is static, so the adapter reads it through
	 * getSelectMailingAddressList(). Turning edit mode off, or a confirmed delete, empties it.
	 */
	private static List<SingleUserAddress> selectList = new ArrayList<SingleUserAddress>();
	
	/**
	 * Marks results coming back from MailingAddressEditActivity so onActivityResult can tell them
	 * apart.
	 */
	private final static int WIN_MODEL_REQUEST_CODE = 837;
	TourProgressDialog mProgressDialog = null;
	// Id of the address chosen as default that has not yet been saved on the server
	String setDefaultALIID = "";
	
	/**
	 * Intent extra key under which initBackData hands the default address back to the calling
	 * activity.
	 */
	public static final String KEY_BACK_ORDERRECEPIT = "BACK_ORDER_RECEPIT";
	
	@Override
	protected String getLogTag() {
		return null;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View rootView = inflater.inflate(R.layout.frag_mailingaddress, container, false);
		// Must run before the adapter and listeners are set, since it is what fills
		// mailingaddress_list.
		ButterKnife.inject(this, rootView);
		
		// The adapter is handed this fragment as well as the activity.
		adapter = new MailingAddressAdapter(getActivity(),this);
		mailingaddress_list.setAdapter(adapter);
		mProgressDialog = new TourProgressDialog(getActivity(), false);
		
		mailingaddress_list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				String label = DateUtils.formatDateTime(
						getActivity(),
						System.currentTimeMillis(),
						DateUtils.FORMAT_SHOW_TIME
								| DateUtils.FORMAT_SHOW_DATE
								| DateUtils.FORMAT_ABBREV_ALL);
				refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
				String userIID = UIAplication.getInstance().getUserId_2();
				QryUserAddressRequest input = new QryUserAddressRequest(userIID);
				// With no network the refresh header is closed at once; otherwise
				// GetUserMailingAddressList closes it in onPostExecute.
				if(ToastUtils.getIsNetwork(getActivity())) {
					execAsyncTask(new GetUserMailingAddressList(), input);
				} else {
					mailingaddress_list.onRefreshComplete();
				}
			}
		});
		
		mailingaddress_list.getRefreshableView().setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				// Long press only switches edit mode on and redraws; unlike editMailingAddress it
				// does not swap the add and delete bars. Returning true consumes the press.
				if(!isEdit) {
					isEdit = true;
					adapter.notifyDataSetChanged();
				}
				return true;
			}
		});
		
		String userIID = UIAplication.getInstance().getUserId_2();
		String account = UIAplication.getInstance().getUserAccount();
		
		// An empty user id or account is treated as not logged in: a toast is shown and nothing is
		// loaded.
		if(userIID.equals("") || account.equals("")) {
			ToastUtils.show(getActivity(), R.string.must_login);
		} else {
			if(ToastUtils.getIsNetwork(getActivity())) {
				mProgressDialog.show();
				QryUserAddressRequest input = new QryUserAddressRequest(userIID);
				execAsyncTask(new GetUserMailingAddressList(), input);
			}
		}
		
		return rootView;
	}
	
	@Override
	@OnClick(R.id.mailingaddress_back)
	public void onActionBack(View view) {
		// The pending default request is started before the activity is finished.
		setDefaultUserAddress();
		finishActivity();
		super.onActionBack(view);
	}
	
	/**
	 * Only an address flagged "是" is copied into the activity's own intent and returned with
	 * RESULT_OK. If several are flagged, each overwrites the same extra, so the last one wins; if
	 * none is, no result is set.
	 */
	public void initBackData() {
		setDefaultUserAddress();
		for(int i = 0; i < list.size(); i ++) {
			if(list.get(i).getIsDefault().equals("是")) {
				SingleUserAddress newAddress = new SingleUserAddress(list.get(i).getAlIId(), list.get(i).getUserIId(), list.get(i).getProvince(),
						list.get(i).getCity(), list.get(i).getCounty(), list.get(i).getAddress(), list.get(i).getPhone(), list.get(i).getUserName(),
						list.get(i).getCreateTime(), list.get(i).getUserIdCard(), list.get(i).getIsDefault());
				Intent intent = this.getActivity().getIntent();
				intent.putExtra(KEY_BACK_ORDERRECEPIT, newAddress);
				this.getActivity().setResult(getActivity().RESULT_OK, intent);
			}
		}
	}

	@OnClick(R.id.mailingaddress_edit)
	public void editMailingAddress(View view) {
		// Leaving edit mode clears every tick so a later delete starts empty.
		setDefaultUserAddress();
		if(!isEdit) {
			mailingaddress_add_layout.setVisibility(View.GONE);
			mailingaddress_delete_layout.setVisibility(View.VISIBLE);
			isEdit = true;
		} else {
			mailingaddress_add_layout.setVisibility(View.VISIBLE);
			mailingaddress_delete_layout.setVisibility(View.GONE);
			isEdit = false;
			selectList.clear();
		}
		adapter.notifyDataSetChanged();
	}
	
	public void ModifyOrCreateMailingAddress(SingleUserAddress item) {
		setDefaultUserAddress();
		// A null item means create, and only creation is limited: with 11 addresses (size > 10) a
		// toast is shown, with 10 the editor still opens. Editing an existing item is never
		// blocked.
		if((list.size() > 10) && (item == null)) {
			ToastUtils.ShowText(getActivity(), "常用邮寄地址已超出限制数量");
		} else {
			Intent intent =new Intent(getActivity(),MailingAddressEditActivity.class);
			Bundle bundlee = new Bundle();
			bundlee.putSerializable("KEY_USERADDRESS_INFO", item);
			intent.putExtras(bundlee);		
			startActivityForResult(intent, WIN_MODEL_REQUEST_CODE);
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The editor returns the address under BACK_USERADDRESS plus ISCREATE and ISDELETE flags;
		// ids are matched case-insensitively.
		if (requestCode == WIN_MODEL_REQUEST_CODE) {
			if (resultCode == getActivity().RESULT_OK) {
				SingleUserAddress newAddress = (SingleUserAddress)data.getSerializableExtra("BACK_USERADDRESS");
				boolean isCreate = data.getBooleanExtra("ISCREATE", false);
				boolean isDelete = data.getBooleanExtra("ISDELETE", false);
				if(isDelete) {
					int postion = -1;
					for(int i = 0; i < list.size(); i ++) {
						if(newAddress.getAlIId().equalsIgnoreCase(list.get(i).getAlIId())) {
							postion = i;
							break;
						}
					}
					list.remove(postion);
				} else {
					// A new default clears every other flag and drops any pending local choice so
					// it is not sent later.
					if(newAddress.getIsDefault().equals("是")) {
						setDefaultALIID = "";
						for(int i = 0; i < list.size(); i ++) {
							list.get(i).setIsDefault("否");
						}
					}
					if(!isCreate) {
						int postion = -1;
						for(int i = 0; i < list.size(); i ++) {
							if(newAddress.getAlIId().equalsIgnoreCase(list.get(i).getAlIId())) {
								postion = i;
								break;
							}
						}
						// An edit keeps the original creation time and replaces the entry at its
						// old position, while a new address goes to the top.
						newAddress.setCreateTime(list.get(postion).getCreateTime());
						list.remove(postion);
						list.add(postion, newAddress);
					} else {
						list.add(0, newAddress);
					}
				}
			}
			// Runs for every result of this request, including cancelled ones.
			adapter.notifyDataSetChanged();
		}
	}
	
	@OnClick(R.id.mailingaddress_add_layout)
	public void AddMailingAddress() {
		String userIID = UIAplication.getInstance().getUserId_2();
		String userAccount = UIAplication.getInstance().getUserAccount();
		if(userIID.equals("") || userAccount.equals("")) {
			ToastUtils.show(getActivity(), R.string.must_login);
		} else {
			ModifyOrCreateMailingAddress(null);
		}
	}
	
	@OnClick(R.id.mailingaddress_delete_layout)
	public void DeleteUserMailingAddressList() {
		// Joins the ticked ids with commas and trims the last one, e.g. "a" and "b" give "a,b,"
		// then "a,b". Without network nothing is sent and edit mode stays on.
		if(selectList.size() >= 1) {
			String delIIDs = "";
			for(int i = 0; i < selectList.size(); i ++) {
				delIIDs += selectList.get(i).getAlIId() + ",";
			}
			delIIDs = delIIDs.substring(0, delIIDs.length() - 1);
			DeleteUsuallyAdressRequest input = new DeleteUsuallyAdressRequest(delIIDs);
			if(ToastUtils.getIsNetwork(getActivity())) {
				execAsyncTask(new DeleteUserMailingAddressList(), input);
			}
		} else {
			ToastUtils.ShowText(getActivity(), "请勾选要删除的邮寄地址");
		}
	}
	
	public List<SingleUserAddress> getUserMailingAddressList() {
		return list;
	}
	
	public static List<SingleUserAddress> getSelectMailingAddressList() {
		return selectList;
	}
	
	/**
	 * Read by the adapter through getIsEditMailingAddresses(); set by long press, the edit button
	 * and a successful delete.
	 */
	private boolean isEdit = false;
	
	public boolean getIsEditMailingAddresses() {
		return isEdit;
	}
	
	public void setDefaultUserAddress() {
		String userIID = UIAplication.getInstance().getUserId_2();
		// The id is cleared only when SetUserDefaultMailingAddress succeeds, so a failed or
		// offline attempt is sent again on the next call.
		if(!setDefaultALIID.equals("")) {
			QrySetUserAddressRequest input = new QrySetUserAddressRequest(userIID, setDefaultALIID);
			if(ToastUtils.getIsNetwork(getActivity())) {
				execAsyncTask(new SetUserDefaultMailingAddress(), input);
			}
		}
	}
	
	class DeleteUserMailingAddressList extends AsyncTask<DeleteUsuallyAdressRequest, Void, SimpleResult> {
		@Override
		protected SimpleResult doInBackground(DeleteUsuallyAdressRequest... params) {
			return getApi().DeleteMyUserAdress(params[0]);
		}
		@Override
		protected void onPostExecute(SimpleResult result) {
			// On failure edit mode and ticks are left as they were so the user can retry.
			if (!handleResult(result)) {
				return;
			}
			for(int i = 0; i < selectList.size(); i ++) {
				SingleUserAddress removeItem = selectList.get(i);
				for(int j = 0; j < list.size(); j ++) {
					SingleUserAddress searchItem = list.get(j);
					// Unlike the other lookups here, ids are compared case-sensitively.
					if(removeItem.getAlIId().equals(searchItem.getAlIId())) {
						list.remove(searchItem);
					}
				}
			}
			mailingaddress_add_layout.setVisibility(View.VISIBLE);
			mailingaddress_delete_layout.setVisibility(View.GONE);
			isEdit = false;
			selectList.clear();
			adapter.notifyDataSetChanged();
		}
	}
	
	/**
	 * Returns "Result" as "true" or "false" and "Index" as the position in selectList or -1; e.g.
	 * an id ticked second gives "true" and "1". Matching ignores case.
	 */
	public HashMap<String, String> getItemIsSelect(String alIId) {
		HashMap<String, String> resultMap = new HashMap<String, String>();
		boolean result = false;
		int index = -1;
		for(int i = 0; i < selectList.size(); i ++) {
			SingleUserAddress selectAddress = selectList.get(i);
			if(selectAddress.getAlIId().equalsIgnoreCase(alIId)) {
				result = true;
				index = i;
				break;
			}
		}
		resultMap.put("Result", String.valueOf(result));
		resultMap.put("Index", String.valueOf(index));
		return resultMap;
	}
	
	/**
	 * Marks only the given position as default and remembers its id as pending; position must lie
	 * inside list. Nothing reaches the server until setDefaultUserAddress() runs.
	 */
	public void setDefaultUserAddress(int position) {
		for(int i = 0; i < list.size(); i ++) {
			if(position == i) {
				list.get(i).setIsDefault("是");
			} else {
				list.get(i).setIsDefault("否");
			}
		}
		setDefaultALIID = list.get(position).getAlIId();
		adapter.notifyDataSetChanged();
	}

	class GetUserMailingAddressList extends AsyncTask<QryUserAddressRequest, Void, QryUserAddressResult> {
		@Override
		protected void onPreExecute() {
		}
		@Override
		protected QryUserAddressResult doInBackground(QryUserAddressRequest... params) {
			return getApi().QryUserAddress(params[0]);
		}

		@Override
		protected void onPostExecute(QryUserAddressResult result) {
			mProgressDialog.hide();
			if (handleResult(result)) {
				list.clear();
				list.addAll(result.GetUserAddressList());
				if(list.size() > 0) {
					// Reapplies an unsaved default choice over the server's flags so a refresh
					// does not undo it.
					if(!setDefaultALIID.equals("")) {
						for(int i = 0; i < list.size(); i ++) {
							SingleUserAddress searchItem = list.get(i);
							if(searchItem.getAlIId().equalsIgnoreCase(setDefaultALIID)) {
								list.get(i).setIsDefault("是");
							} else {
								list.get(i).setIsDefault("否");
							}
						}
					}
					adapter.notifyDataSetChanged();
				}
			}
			// Always ends the pull-to-refresh animation, whether the query succeeded or not.
			mailingaddress_list.onRefreshComplete();
		}
	}
	
	class SetUserDefaultMailingAddress extends AsyncTask<QrySetUserAddressRequest, Void, SimpleResult> {
		@Override
		protected SimpleResult doInBackground(QrySetUserAddressRequest... params) {
			return getApi().QrySetUserAddress(params[0]);
		}

		@Override
		protected void onPostExecute(SimpleResult result) {
			super.onPostExecute(result);
			if (!handleResult(result)) {
				return;
			}
			setDefaultALIID = "";
		}
	}
	
}
