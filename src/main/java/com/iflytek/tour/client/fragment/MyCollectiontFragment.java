/*
 * Shows the signed-in user's favorites in a pull-to-refresh list, loads them five per page,
 * filters by type or reorders by collection time, opens a detail screen for a tapped item and
 * deletes a multi-selection. Requests run in GetMycollection and GetMycollectionDel through
 * execAsyncTask; their onPostExecute runs on the UI thread and updates list, currentPageIndex and
 * LastStatus, which the refresh, last-item, sort and delete paths also read. The adapter is built
 * with this fragment, and public getters expose list, selectdel and the edit and all-select flags,
 * so each change to them is followed by notifyDataSetChanged. onActionEdit enters edit mode and
 * Regain leaves it.
 */
package com.iflytek.tour.client.fragment;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.iflytek.tour.R;
import com.iflytek.tour.client.UIAplication;
import com.iflytek.tour.client.activity.HotelDetailActivity;
import com.iflytek.tour.client.activity.LineDetailActivity;
import com.iflytek.tour.client.activity.ScenicSpotDetailActivity;
import com.iflytek.tour.client.activity.WebView_EmptyActivtiy;
import com.iflytek.tour.client.adapter.MyCollectiontAdapter;
import com.iflytek.tour.client.utils.PopCollectionTimeSort;
import com.iflytek.tour.client.utils.PopCollectionTypeSort;
import com.iflytek.tour.client.widget.TourProgressDialog;
import com.iflytek.tour.utils.ToastUtils;
import com.iflytek.tourapi.domain.request.QryMycollectionMoreDelRequest;
import com.iflytek.tourapi.domain.request.QryMycollectionRequest;
import com.iflytek.tourapi.domain.result.QryMycollectionResult;
import com.iflytek.tourapi.domain.result.SimpleResult;
import com.iflytek.tourapi.domain.result.SingleMycollection;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

public class MyCollectiontFragment extends BaseFragment {
	@InjectView(R.id.btn_allselect) Button btn_allselect;			//全选按钮
	@InjectView(R.id.image_deletel) ImageView image_deletel;		//删除按钮
	@InjectView(R.id.btn_mycollection_back) ImageButton btn_mycollection_back;
	@InjectView(R.id.collection_time_sort) TextView collection_time_sort;
	@InjectView(R.id.lst_mycollection) PullToRefreshListView lst_mycollection;
	@InjectView(R.id.cancel_allselect) Button cancel_allselect;
	@InjectView(R.id.text_deletel) TextView text_deletel;
	@InjectView(R.id.collection_type_sort) TextView collection_type_sort;
	@InjectView(R.id.edit_mycollection) Button edit_mycollection;
	private MyCollectiontAdapter adapter;
	private PopCollectionTypeSort myPop_TypeSort;//类型排序
	private PopCollectionTimeSort myPop_TimeSort;//时间排序
	/** 我的收藏结果集合 */
	protected List<SingleMycollection> list = new ArrayList<SingleMycollection>();//收藏
	/** 选中要删除的列表数据对象集合 */
	private List<SingleMycollection> selectdel = new ArrayList<SingleMycollection>();
	/** 删除请求发出前的收藏列表 */
	private List<SingleMycollection> listBeforeDel = new ArrayList<SingleMycollection>();
	/**
	 * 1-based; raised before a next-page request and lowered again when that page comes back empty
	 * or fails.
	 */
	private int currentPageIndex = 1;//当前页索引
	/**
	 * onPostExecute compares page sizes with the literal 5, so that check must change together
	 * with this value.
	 */
	private int pageSize = 5;//每页数量
	private String userIID;//用户ID
	private String sortRule = "desc";//排序规则
	/**
	 * True once a short or null page has arrived; it stops last-item loading until a refresh or a
	 * page-1 load resets it.
	 */
	private boolean LastStatus = false;//最后一页的状态
	private int Nextpagelistsize = 0;//每页收藏列表条数
	private boolean isAllSelect = false; //复选框是否全选按钮
	/**
	 * The empty string means no type filter; it is sent as the type in every list request.
	 */
	private String typeAll = "";//收藏列表的类型
	private boolean isEdit = false;//判断是否出现编辑按钮
	/**
	 * Flipped by each all-select tap; isAllSelect is what getIsallSelect reports, and allSelect
	 * sets both.
	 */
	private boolean isAll = false;//判断全选按钮是否全选
	private boolean isDelStatus = false;//判断删除按钮是否可以用
	TourProgressDialog mProgressDialog = null;	
	

	@Override
	protected String getLogTag() {
		return null;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		final View rootView = inflater.inflate(R.layout.frag_mycollection, container, false);
		// Must run before any injected field is used, since it fills them and attaches the click
		// handlers.
		ButterKnife.inject(this, rootView);
		adapter = new MyCollectiontAdapter(getActivity(),this);
		mProgressDialog = new TourProgressDialog(getActivity(), false);
		lst_mycollection.setAdapter(adapter);
		// Delete controls start hidden; onActionEdit shows them and Regain hides them again.
		text_deletel.setVisibility(View.GONE);
		image_deletel.setVisibility(View.GONE);
		
		//类型排序回调
		myPop_TypeSort = PopCollectionTypeSort.getInstance(getActivity());
		myPop_TypeSort.setOperate(new PopCollectionTypeSort.IHandler() {
			@Override
			public void feedBack(String type) {
				TypeSort(type);
			}
		});
		//时间排序回调
		myPop_TimeSort = PopCollectionTimeSort.getInstance(getActivity());
		myPop_TimeSort.setOperateTimeSort(new PopCollectionTimeSort.TimeSortHandler() {
			@Override
			public void feedBack(String timesortRule) {
				TimeSort(timesortRule);
			}
		});
		//类型排序点击弹出
		collection_type_sort.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Called before showAtLocation, which uses the popup held in popupWindoww.
				myPop_TypeSort.getPopupWindow();
				myPop_TypeSort.popupWindoww.showAtLocation(v, Gravity.BOTTOM, 0, 0);
			}
		});	
		//时间排序点击弹出
		collection_time_sort.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				myPop_TimeSort.getPopupWindow();
				myPop_TimeSort.popupWindoww.showAtLocation(v, Gravity.BOTTOM, 0, 0);
			}
		});
		
		// Both the user id and the account must be non-empty; otherwise no list listeners are set,
		// nothing loads and only the login toast appears.
		userIID = UIAplication.getInstance().getUserId_2();//用户登陆状态
		String MyphoneNumberStr = UIAplication.getInstance().getUserAccount();
		if(!(userIID.equals("") || MyphoneNumberStr.equals(""))){//已经登录了
			lst_mycollection.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
				@Override
				public void onRefresh(PullToRefreshBase<ListView> refreshView) {
					String label = DateUtils.formatDateTime(	//下拉刷新时显示刷新时间和日期
							getActivity(),
							System.currentTimeMillis(),
							DateUtils.FORMAT_SHOW_TIME
									| DateUtils.FORMAT_SHOW_DATE
									| DateUtils.FORMAT_ABBREV_ALL);

					refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(
							label);
					
					// A pull resets paging, type filter and sort order to their defaults and asks
					// for page 1; onPostExecute then sees page 1 and replaces the whole list.
					LastStatus = false;
					typeAll = "";
					currentPageIndex = 1;
					sortRule = "desc";
					QryMycollectionRequest input = new QryMycollectionRequest(userIID, pageSize+"", currentPageIndex + "", typeAll, "UCCollectTime", sortRule);
					
					if (ToastUtils.getIsNetwork(getActivity())) {
						execAsyncTask(new GetMycollection(), new QryMycollectionRequest[] { input });
					}else{
						// No task will run without a network, so the refresh spinner is stopped
						// here.
						lst_mycollection.onRefreshComplete();
					}
				}
			});
			
			//下拉到底端时加载下一页
			lst_mycollection.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
				@Override
				public void onLastItemVisible() {
					try {
						// No request once the last page is known.
						if (!LastStatus) {
							if (ToastUtils.getIsNetwork(getActivity())) {
								// The index goes up before the request; GetMycollection lowers it
								// again on an empty or failed page, so the next scroll retries
								// that page.
								++currentPageIndex;
								QryMycollectionRequest input = new QryMycollectionRequest(userIID, pageSize+"", currentPageIndex + "", typeAll, "UCCollectTime", sortRule);
								execAsyncTask(new GetMycollection(), new QryMycollectionRequest[] { input });
							}
						}
					} catch (Exception e) {
						Log.i("收藏列表下页查询异常", e.getMessage());
					}
				}
			});
			
			lst_mycollection.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
					String otherStatus = "您收藏的对象已经下架";
					// Items whose objOther equals this off-shelf message do nothing when tapped.
					if (otherStatus.equals(list.get(position-1).getObjOther())) {
						
					}else{
						// Dates one and two days ahead in yyyy-MM-dd, passed to the hotel screen;
						// Calendar.add carries over month and year ends.
						SimpleDateFormat dateFormat=new SimpleDateFormat("yyyy-MM-dd");				  
						Calendar currentDate = Calendar.getInstance();
						currentDate.add(Calendar.DAY_OF_MONTH, 1);
						String Tomorrow = dateFormat.format(currentDate.getTime());
						currentDate.add(Calendar.DAY_OF_MONTH, 1);
						String nextTomorrow = dateFormat.format(currentDate.getTime());
						
						SingleMycollection mycollection = list.get(position-1);
						// objType is matched against these four literal names; any other type
						// opens nothing.
						String[] strType = {"酒店","景点","土特产","线路"};
						if (strType[0].equals(mycollection.getObjType())) {//跳转到酒店详情界面
							HotelDetailActivity.pop(getActivity(), mycollection.getObjIID(), Tomorrow, nextTomorrow);
						}else if (strType[1].equals(mycollection.getObjType())) {//跳转到景点详情界面
							ScenicSpotDetailActivity.pop(getActivity(), mycollection.getObjIID());
						}else if (strType[2].equals(mycollection.getObjType())) {//土特产跳转到webview
							Intent getprice = new Intent(getActivity(),WebView_EmptyActivtiy.class);
				            // Only a relative path with the item id is passed to the web screen.
				            getprice.putExtra("weburl", "specialty/detail.aspx?id=" + mycollection.getObjIID());
				            startActivity(getprice);
						}else if (strType[3].equals(mycollection.getObjType())) {//跳转到线路详情
							LineDetailActivity.pop(getActivity(), mycollection.getObjIID(), "", "");
						}
					}
				}
			});
			
			// The first load asks for page 1 with no type filter; only this load shows the
			// progress dialog, and it clears list first.
			QryMycollectionRequest input = new QryMycollectionRequest(userIID, pageSize+"", currentPageIndex + "", "", "UCCollectTime", sortRule);
			if (ToastUtils.getIsNetwork(getActivity())) {
				mProgressDialog.show();
				list.clear();
				execAsyncTask(new GetMycollection(), new QryMycollectionRequest[] { input });
			}
		}else{
			ToastUtils.show(getActivity(), R.string.must_login);
		}
		
		return rootView;
	}
	
	@Override
	@OnClick(R.id.btn_mycollection_back)
	public void onActionBack(View v) {
		super.onActionBack(v);
	}
	
	@OnClick(R.id.edit_mycollection)
	public void onActionEdit(View v){
		isEdit = true;
		text_deletel.setVisibility(View.VISIBLE);
		image_deletel.setVisibility(View.VISIBLE);
		cancel_allselect.setVisibility(View.VISIBLE);
		btn_allselect.setVisibility(View.VISIBLE);
		edit_mycollection.setVisibility(View.GONE);
		btn_mycollection_back.setVisibility(View.GONE);
		adapter.notifyDataSetChanged();
	}
	
	@OnClick(R.id.cancel_allselect)
	public void onActionCancel(View v){
		Regain();
	}
	
	/**
	 * Leaves edit mode and drops the selection; used by cancel and after a successful delete.
	 */
	private void Regain(){
		isEdit = false;
		isAllSelect = false;
		selectdel.clear();
		text_deletel.setVisibility(View.GONE);
		image_deletel.setVisibility(View.GONE);
		cancel_allselect.setVisibility(View.GONE);
		btn_allselect.setVisibility(View.GONE);
		edit_mycollection.setVisibility(View.VISIBLE);
		btn_mycollection_back.setVisibility(View.VISIBLE);
		adapter.notifyDataSetChanged();
	}
	
    public boolean getEdit(){
    	return isEdit;
    }
	
	//全选按键
	@OnClick(R.id.btn_allselect)
	public void allSelcetOnClick(View v){
		selectdel.clear();
		//全选功能
		/*是否全选*/
		isAll = !isAll;
		isAllSelect = isAll;
		if (isAllSelect) {
			for (int i=0; i<list.size(); i++) {
				boolean isHave = false;
				for(int j=0; j<selectdel.size(); j++){
					if(list.get(i).getObjIID().equalsIgnoreCase(selectdel.get(j).getObjIID())){
						isHave = true;
						break;
					}
				}
				if(isHave == false){
					SingleMycollection delcollection = list.get(i);
					selectdel.add(delcollection);
				}else{
					selectdel.clear();
				}
			}
			adapter.notifyDataSetChanged();
		}else{
			adapter.notifyDataSetChanged();
		}
	}
	
	/***
	 * 删除所选对象按钮 
	 * */
	@OnClick(R.id.image_deletel)
	public void SubmitOnClick(View v){
		String idString = UIAplication.getInstance().getUserId_2();
		String account = UIAplication.getInstance().getUserAccount();
		if(!(idString.equals("") || account.equals(""))){
			//至少选中1个对象才发请求。
			if(selectdel.size() >= 1){
				mProgressDialog.show();
				String objIIDs = "";
				// The snapshot must come before the removal loop so a failed delete can restore
				// the full list.
				listBeforeDel.clear();
				listBeforeDel.addAll(list);
				Iterator<SingleMycollection> it = list.iterator();
				while(it.hasNext()){
					SingleMycollection p = it.next();
					for (int j=0; j< selectdel.size(); j++) {
						if(p.getObjIID().equalsIgnoreCase(selectdel.get(j).getObjIID())){
						   it.remove();
						   objIIDs = selectdel.get(j).getObjIID() + "," + objIIDs; 
						}
					}
				}
				// The selection can hold items no longer in list; if none matched, nothing is sent
				// and list is left unchanged.
				if (objIIDs.length() == 0) {
					mProgressDialog.dismiss();
					ToastUtils.ShowText(getActivity(), "请选择要删除的收藏，再删除.");
					return;
				}
				objIIDs = objIIDs.substring(0,objIIDs.length()-1);
				// Sends the userIID field captured in onCreateView, not the id read at the top of
				// this method.
				QryMycollectionMoreDelRequest input = new QryMycollectionMoreDelRequest(userIID, objIIDs);
				execAsyncTask(new GetMycollectionDel(), new QryMycollectionMoreDelRequest[] { input });
			}else{
				ToastUtils.ShowText(getActivity(), "请选择要删除的收藏，再删除.");
			}
		}else{
			ToastUtils.show(getActivity(), R.string.must_login);
		}
	}

	/**
	 * Both getters return the live lists, so changes made by a caller affect this fragment
	 * directly.
	 */
	public List<SingleMycollection> getMycollectionData(){
		return list;
	}
	public List<SingleMycollection> getMycollectionDelData(){
		return selectdel;
	}
	
	public void allSelect(boolean isAlls){
		isAll = isAlls;
		isAllSelect = isAlls;
	}
    public boolean getIsallSelect(){
    	return isAllSelect;
    }
	
	//类型排序
	protected void TypeSort(String type){
		try {
			typeAll = (type.equals("全部") ? "" : type);
			myPop_TypeSort.BackClose();
			currentPageIndex = 1;
			// Reads the user id again and also checks it for null; this local hides the field.
			String userIID = UIAplication.getInstance().getUserId_2();
			if (userIID == null || userIID.equals("")) {
				ToastUtils.show(getActivity(), R.string.must_login);
			}else{
				QryMycollectionRequest input = new QryMycollectionRequest(userIID, pageSize+"", currentPageIndex + "", typeAll, "UCCollectTime", sortRule);
				if (ToastUtils.getIsNetwork(getActivity())) {
					list.clear();
					execAsyncTask(new GetMycollection(), new QryMycollectionRequest[] { input });
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	//时间排序
	protected void TimeSort(String timesortRule){
		try {
			// Stored in sortRule so later page requests and type filters keep the chosen order.
			sortRule = timesortRule;
			myPop_TimeSort.BackClose();
			currentPageIndex = 1;
			String userIID = UIAplication.getInstance().getUserId_2();
			if (userIID == null || userIID.equals("")) {
				ToastUtils.show(getActivity(), R.string.must_login);
			}else{
				QryMycollectionRequest input = new QryMycollectionRequest(userIID, pageSize+"", currentPageIndex + "", typeAll, "UCCollectTime", timesortRule);
				if (ToastUtils.getIsNetwork(getActivity())) {
					list.clear();
					execAsyncTask(new GetMycollection(), new QryMycollectionRequest[] { input });
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/** 获取收藏列表 */
	class GetMycollection extends AsyncTask<QryMycollectionRequest, Void, QryMycollectionResult> {
		@Override
		protected void onPreExecute() {//UI线程
		}
		@Override
		protected QryMycollectionResult doInBackground(QryMycollectionRequest... params) {//后台线程
			return getApi().QryMycollectionList(params[0]);
		}

		@Override
		protected void onPostExecute(QryMycollectionResult result) {//UI线程
			mProgressDialog.dismiss();
			// Runs when handleResult accepts the result; failures go to the else branch.
			if(handleResult(result)){//成功
				List<SingleMycollection> listcollection = result.getMycollectionList();
				
				if (result.getMycollectionList() == null) {
					LastStatus = true;
				}else{
					// A page of five or more items means more may follow; e.g. a page of 3 sets
					// LastStatus to true.
					if (result.getMycollectionList().size() >= 5) {
						LastStatus = false;
					}else{
						LastStatus = true;
					}
				}
				
				// Page 1 replaces list and forces LastStatus to false, so one more page is tried
				// even after a short first page. E.g. page 1 returns 3, a scroll asks for page 2,
				// which comes back empty: LastStatus becomes true and the index falls back to 1,
				// so scrolling stops.
				if (currentPageIndex == 1) {
					LastStatus = false;
					list.clear();
					if (listcollection != null) {
						list.addAll(listcollection);
					}
				}else {
					if (listcollection != null && listcollection.size() > 0) {
						list.addAll(listcollection);
					}else{
						--currentPageIndex;
					}
				}
				
				adapter.notifyDataSetChanged();
			    lst_mycollection.onRefreshComplete();
			}else{
				// A failed next page lowers the index so the same page is retried; LastStatus is
				// left as it was.
				if (currentPageIndex > 1) {
					--currentPageIndex;
				}
				lst_mycollection.onRefreshComplete();
			}
		}
	}
	
	/**
	 * Sends the comma-separated ids built by SubmitOnClick. On success it keeps the already pruned
	 * list, clears the selection, resets isAll if nothing is left and leaves edit mode. On failure
	 * it copies listBeforeDel back into list and keeps edit mode and the selection, so the user
	 * can try again.
	 */
	class GetMycollectionDel extends AsyncTask<QryMycollectionMoreDelRequest, Void, SimpleResult> {
		@Override
		protected void onPreExecute() {//UI线程
		}
		
		@Override
		protected SimpleResult doInBackground(QryMycollectionMoreDelRequest... params) {//后台线程
			return getApi().MoreDelMycollectionInfo(params[0]);
		}

		@Override
		protected void onPostExecute(SimpleResult result) {//UI线程
			mProgressDialog.dismiss();
			if(handleResult(result)){
			    selectdel.clear();
			    adapter.notifyDataSetChanged();
			    mProgressDialog.dismiss();
			    if (list.size()==0) {
			    	isAll = false;
				}
			    Regain();
		    }else{
			    list.clear();
			    list.addAll(listBeforeDel);
			    adapter.notifyDataSetChanged();
		    }
		}
	}
}
