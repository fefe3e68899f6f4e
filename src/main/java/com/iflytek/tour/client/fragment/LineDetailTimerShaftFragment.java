/*
 * Shows a tour line's itinerary as a horizontally scrolling row of day tabs above an expandable
 * list of the chosen day's plan items. onCreate reads the view point id and serialized line info
 * from the arguments. onCreateView binds the views and, when a network is present, starts
 * LoadViewPointPlan, whose onPostExecute derives the day count, builds the tabs via initView and
 * loads day one's items. Tapping a tab refills the shared list GuideDetailListForSelect for that
 * day, marks it as the only selected tab and may post mScrollToBottom to recentre the strip.
 */
package com.iflytek.tour.client.fragment;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.iflytek.tour.R;
import com.iflytek.tour.client.UIAplication;
import com.iflytek.tour.client.activity.LinePreOrderActivity;
import com.iflytek.tour.client.adapter.TourLinePlanAndDetailAdapter;
import com.iflytek.tour.client.widget.TourProgressDialog;
import com.iflytek.tour.utils.ToastUtils;
import com.iflytek.tourapi.domain.GPRInfo;
import com.iflytek.tourapi.domain.GuideDetail;
import com.iflytek.tourapi.domain.SingleData;
import com.iflytek.tourapi.domain.TourLineTicketTypeInfo;
import com.iflytek.tourapi.domain.request.QryViewPointDetailRequest;
import com.iflytek.tourapi.domain.result.QryTourLineDetailResult;
import com.iflytek.tourapi.domain.result.SingleLineInfo;

import java.util.ArrayList;
import java.util.List;

public class LineDetailTimerShaftFragment extends BaseFragment {

	private static final String TAG = LineDetailTimerShaftFragment.class.getSimpleName(); 
	@InjectView(R.id.mlayout) LinearLayout mlayout;
    @InjectView(R.id.img_linedetail_head) 	ImageView img_linedetail_head;
	@InjectView(R.id.scrollview)			HorizontalScrollView scrollview;
	@InjectView(R.id.gridview_new)			GridView gridView;
    @InjectView(R.id.tourlin_tourplan)	    TextView tourlin_tourplan;
	@InjectView(R.id.list_plan_new)			ExpandableListView listView;
	/**
	 * Set only in initView; the grid adapter's getView is not reached earlier because dataList
	 * stays empty until initView fills it.
	 */
	private LayoutInflater inflater;		
    private GridViewAdapter gridAdapter;

	private  int screenwidth=0;
	private View  view;
	public final static String KEY_VIEW_POINT_ID = "KEY_VIEW_POINT_ID";  
	TourLinePlanAndDetailAdapter adapter= null;
	private String viewPointId;
	private TourLineTicketTypeInfo  priceInfo = new TourLineTicketTypeInfo();//接收过来的数据
	SingleLineInfo  lineInfos=new SingleLineInfo();//选中的线路信息
	TourProgressDialog mProgressDialog = null;
    private float  result = 0;//每个gridview元素的显示宽度（dp）
    /**
     * One entry per day tab, labelled 第N天, with status 1 for the selected tab and 0 for the rest.
     */
    private List<SingleData> dataList=new ArrayList<SingleData>();
    private final Handler mHandler=new Handler();
    private int SumDayCount =0;  //行程总天数
    private int selectedIndex;
    private int clickedX;	//本次点击事件X坐标值
	public static final String LINEINFO = "LINEINFO";//接收线路基本信息
	/**
	 * Entry i holds the plan for grid position i, i.e. day i+1.
	 */
	private List<GuideDetail> GuideDetailList=new ArrayList<GuideDetail>();//根据天数，组装行程安排数据
	private List<GPRInfo> GuideDetailListForSelect=new ArrayList<GPRInfo>();//将选天的的行程安排数据，显示
	
	@Override
	protected String getLogTag() {
		return TAG;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getArguments() is dereferenced unchecked, so the fragment needs arguments holding both
		// KEY_VIEW_POINT_ID and LINEINFO.
		viewPointId = getArguments().getString(KEY_VIEW_POINT_ID);
		lineInfos= (SingleLineInfo) getArguments().getSerializable(LINEINFO);
		mProgressDialog = new TourProgressDialog(getActivity(), false);
	}
	
    /**
     *		px转dp计算
     */
	private int px2dip(float   density,  float pxValue) {  
		// Adding 0.5 before the int cast rounds to the nearest dp: 1080 px at density 3.0 gives
		// 360.5, truncated to 360.
		return (int) (pxValue  / density +0.5f);  
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		try {
			view = inflater.inflate(R.layout.frag_view_point_plan_new, container,
					false);
			ButterKnife.inject(this, view);
	        gridAdapter = new GridViewAdapter();
		    gridView.setAdapter(gridAdapter);

		    String  userIID= UIAplication.getInstance().getUserId_2();
			QryViewPointDetailRequest input = new QryViewPointDetailRequest(viewPointId,userIID);
			/**
			   * 如果无网络则不加载数据 */
			if (!ToastUtils.getIsNetwork(getActivity())){
			     return  view; 
			}else{
				execAsyncTask(new LoadViewPointPlan(), input);
			}	
		} catch (Exception e) {
			e.printStackTrace();
		}

		return view;
	}

	private void initView(int days) {

		adapter = new TourLinePlanAndDetailAdapter(getActivity(), GuideDetailListForSelect);
		listView.setAdapter(adapter);
		viewPointId = getArguments().getString(KEY_VIEW_POINT_ID);	
		// Both lists are cleared so a repeated call neither appends tabs nor keeps a stale day's
		// items; callers must add new items only after this call.
		dataList.clear();
		GuideDetailListForSelect.clear();
		for (int i = 1; i <= SumDayCount; i++) {
            dataList.add(new SingleData("第"+i+"天", 0));
		}
		try {
			inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			int gridcouut = days; 
			DisplayMetrics dm = new DisplayMetrics();  
			getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);  
			// Worked case: 1080 px at density 3.0 gives width 360 dp, result = 360/3 - 9 = 111,
			// itemWidth = 333 px, and for 5 days a grid width of (111 + 10) * 5 * 3 = 1815 px.
			int width = px2dip(dm.density,   getActivity().getWindowManager().getDefaultDisplay().getWidth());  
			int height = px2dip(dm.density,  getActivity().getWindowManager().getDefaultDisplay().getHeight());  
			result = (width/3)-9;
			float  allwidth_gridview= (result+10)*gridcouut*dm.density;
			int gridview_width= (int)allwidth_gridview;
			int itemWidth = (int)(result*dm.density); 
			// An explicit width wider than the screen plus one column per day keeps all tabs in a
			// single row inside the HorizontalScrollView.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(gridview_width, LinearLayout.LayoutParams.MATCH_PARENT);
			gridView.setLayoutParams(params); 
			gridView.setColumnWidth(itemWidth);
			gridView.setHorizontalSpacing(10);
			gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
			gridView.setNumColumns(gridcouut);
			
			//第一次添加数据的默认样式	设置数据关联
			SetFirstDefault();
			
			//设置点击事件
			gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				public void onItemClick(AdapterView<?> arg0, View view, int index, long arg3) {
					int[] locations =new int[2];
					// Screen X of the tapped cell's left edge tells mScrollToBottom which third of
					// the strip was tapped.
					view.getLocationOnScreen(locations);
					int x= locations[0];
					
					LineDetailTimerShaftFragment.this.clickedX = x;
					LineDetailTimerShaftFragment.this.selectedIndex = index;
					if (LineDetailTimerShaftFragment.this.SumDayCount>3) {
						mHandler.post(mScrollToBottom);
					}
					
                   //设置listview适配器的数据
                    GuideDetailListForSelect.clear();
                    // The grid position indexes GuideDetailList directly, so it needs an entry for
                    // each tab.
                    GuideDetailListForSelect.addAll(GuideDetailList.get(index).getGPRList());	//历史选中的组件，总是被覆盖掉	
					if(dataList.get(index).getNameString().contains("1"))
						dataList.get(index).setStatus(1);
			        // clearData resets every tab, including any set just above, so only the tapped
			        // tab ends with status 1.
			        clearData();
			        dataList.get(index).setStatus(1);		//选中当前天
                    gridAdapter.notifyDataSetChanged();         //刷新选中状态
                    
                    //初始化所有ExpandableListview
                    if (adapter.getGroupCount() > 0) {
                    	// Collapsing all groups then expanding group 0 opens each newly chosen day
                    	// with just its first group shown.
                    	for (int i = 0; i < adapter.getGroupCount(); i++) {
                    		listView.collapseGroup(i);
                    	}
    				    listView.requestFocusFromTouch();
    				    listView.setSelection(0);
    				    listView.expandGroup(0); // 默认展开第一个Group
                    }
                    adapter.notifyDataSetChanged();


				}
			});
			
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
    /**
     * Treats each tab as a third of the scroll view's width. A tap in the left third (not on day
     * one) or right third (not on the last day) scrolls the previous tab to the left edge: with w
     * = 1080, nWidth = 360, tapping index 4 at x = 800 scrolls to 1080, showing indices 3 to 5
     * with the tapped tab centred.
     */
    private Runnable mScrollToBottom = new Runnable() {
    	public void run() {
    		int w = scrollview.getMeasuredWidth();
    		int nWidth = w / 3;
    		int mx = nWidth * dataList.size();

    		if (clickedX <= nWidth && selectedIndex > 0) {
    			scrollview.scrollTo((selectedIndex - 1) * nWidth, 0);
    			screenwidth=0;
    		} else if (clickedX > nWidth * 2
    				&& selectedIndex < dataList.size() - 1) {
    			scrollview.scrollTo((selectedIndex - 1) * nWidth, 0);
    		}
    	}
    };
	@OnClick(R.id.btn_plan_pre_order)
	public void onPreOrder(View v) {
		LinePreOrderActivity.pop(getActivity(), lineInfos);
	}
	
	@Override
	@OnClick(R.id.tourline_time_back)
	public void onActionBack(View view) {
		super.onActionBack(view);
	}
	
	  /**
		 * gridview 默认选中状态设定
		 */
	private void SetFirstDefault() {
        if (dataList.size()>0) {
			for (int j=0;j<dataList.size();j++) {
				if(dataList.get(j).getNameString().contains("1"))
					dataList.get(j).setStatus(1);
			}
		}
	}

	/**
	 * @Title: clearData 	
	 * 				清除所有天的选中状态
	 */
	private void clearData() {
		for (int i = 0; i < dataList.size(); i++) {
			dataList.get(i).setStatus(0);
		}
	}

	/**
	 * Inflates a fresh cell per call, ignoring convertView, and shows the bg view only when the
	 * tab's status is nonzero.
	 */
	final class GridViewAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return dataList.size();
		}

		@Override
		public Object getItem(int position) {
			return dataList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = inflater.inflate(R.layout.item_gridview, null);
				TextView textView = (TextView) view.findViewById(R.id.someday);
				TextView textbac = (TextView) view.findViewById(R.id.bg);
				SingleData str = dataList.get(position);
				textView.setText(str.getNameString());
				if (str.getStatus() == 0) {
					textbac.setVisibility(View.INVISIBLE);
				} else {
					textbac.setVisibility(View.VISIBLE);
				}
			return view;
		}

	}
	
	
	/**
	 * onPreExecute shows the progress dialog; onPostExecute dismisses it before any early return,
	 * so null, failed or unhandled results leave the tabs and list empty without the dialog.
	 */
	class LoadViewPointPlan extends	AsyncTask<QryViewPointDetailRequest, Void, QryTourLineDetailResult> {

		@Override
		protected void onPreExecute() {
			mProgressDialog.show();
		}

		@Override
		protected QryTourLineDetailResult doInBackground(QryViewPointDetailRequest... params) {

			return getApi().QryTourLineTimeResult(params[0]);

		}

        @Override
        protected void onPostExecute(QryTourLineDetailResult result) {
        	try {
        		mProgressDialog.dismiss();
            	if (null == result) {
            		return;
            	}
    			if (!result.isSucess()) {
    				return;
    			}
    			if (!handleResult(result)) {
    				return;
    			}
				
    			String days =lineInfos.getDays();
    			// The day count is the single character just before the last one of getDays(): for
    			// a four-character string, substring(2, 3) takes the third. A non-digit throws
    			// NumberFormatException, caught below, so nothing is shown.
    			SumDayCount = Integer.parseInt(days.substring(days.length()-2,days.length()-1));
    			// Must precede adding items, since initView clears GuideDetailListForSelect and
    			// creates the adapter notified below.
    			initView(SumDayCount);
    			
    			//处理行程安排数据
    			GuideDetailList.clear();
    			GuideDetailList.addAll(result.getGuideList());
    			// An empty guide list makes get(0) throw, caught below, leaving the tabs built but
    			// the list and title unset.
    			GuideDetailListForSelect.addAll(GuideDetailList.get(0).getGPRList());
    			adapter.notifyDataSetChanged();
    			//初始化所有ExpandableListview
                if (adapter.getGroupCount() > 0) {
                	listView.expandGroup(0);
                }
    			//设置线路的标题
                tourlin_tourplan.setText("行程安排——"+lineInfos.getLineName());
        	} catch (Exception e) {
				e.printStackTrace();
			}
        }
	}	
}
