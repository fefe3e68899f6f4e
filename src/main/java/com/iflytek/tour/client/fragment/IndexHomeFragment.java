/*
 * Drives a home tab made of a two-image banner that advances itself, a horizontal strip of
 * discovery items, a route list, a rotating headline and a left/right sliding menu. onCreateView
 * inflates the layout once and keeps it in view, injects fields and builds the banner and menu.
 * When a network is present it also starts the home-data and phone-config requests.
 * GetIndexHomeData's result replaces finds, lineList, noticeList and newsList, which the grid,
 * list and headline code then read. Background timers post to handlers: ScrollTask advances
 * currentItem and handler shows it, while NoticeTask ticks every five seconds into noticeHandler,
 * gated by isContinue from onStart and onStop.
 */
package com.iflytek.tour.client.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.iflytek.tour.R;
import com.iflytek.tour.client.ITabContent;
import com.iflytek.tour.client.UIAplication;
import com.iflytek.tour.client.activity.HotelSearchActivity;
import com.iflytek.tour.client.activity.IndexActivity;
import com.iflytek.tour.client.activity.LineDetailActivity;
import com.iflytek.tour.client.activity.LineListActivity;
import com.iflytek.tour.client.activity.NewsListActivity;
import com.iflytek.tour.client.activity.NoticeCenterActivity;
import com.iflytek.tour.client.activity.ScenicSpotListActivity;
import com.iflytek.tour.client.activity.SignCenterActivity;
import com.iflytek.tour.client.activity.SpeechActivity;
import com.iflytek.tour.client.activity.WapWebActivity;
import com.iflytek.tour.client.activity.WebView_EmptyActivtiy;
import com.iflytek.tour.client.adapter.DiscoveryInfoGridViewAdapter;
import com.iflytek.tour.client.adapter.LineListAdapter;
import com.iflytek.tour.client.utils.ApkUtil;
import com.iflytek.tour.client.utils.SystemUtils;
import com.iflytek.tour.client.widget.TourProgressDialog;
import com.iflytek.tour.client.widget.UpdateDialog;
import com.iflytek.tour.myview.GifView;
import com.iflytek.tour.utils.ToastUtils;
import com.iflytek.tourapi.domain.request.QryHomePageDataRequest;
import com.iflytek.tourapi.domain.request.QryTelConfigRequest;
import com.iflytek.tourapi.domain.result.QryHomePageDataResult;
import com.iflytek.tourapi.domain.result.QryTelConfigResult;
import com.iflytek.tourapi.domain.result.SingleDiscoveryInfo;
import com.iflytek.tourapi.domain.result.SingleLineInfo;
import com.iflytek.tourapi.domain.result.SingleNews;
import com.iflytek.tourapi.domain.result.SingleNoticInfo;
import com.iflytek.tourapi.domain.result.SingleTelConfig;
import com.iflytek.tourapi.domain.SpeechResultInfo;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class IndexHomeFragment extends BaseFragment implements ITabContent {
	/**
	 * Returned by getLogTag for the base class's logging.
	 */
	private final static String TAG = IndexHomeFragment.class.getSimpleName();
	/**
	 * These fields are filled when ButterKnife.inject runs in onCreateView and are null before
	 * that.
	 */
	@InjectView(R.id.index_top_search_edit) EditText index_top_search_edit;//首页-搜索框
	@InjectView(R.id.vp) ViewPager viewPager;//轮播--自动轮播广告
	@InjectView(R.id.index_home_notice_type) TextView index_home_notice_type;//首页-通知公告类型
	@InjectView(R.id.index_home_gridview_find) GridView gridView;// 网格
	@InjectView(R.id.index_home_notice_content) TextView index_home_notice_content;//首页-通知公告内容
	@InjectView(R.id.tv_title) TextView tv_title;
	@InjectView(R.id.index_home_line_list) ListView index_home_line_list;
	@InjectView(R.id.index_home_find_layout) HorizontalScrollView index_home_find_layout;//网格布局
	@InjectView(R.id.index_home_notice_layout) LinearLayout index_home_notice_layout;//通知公告布局 
	TourProgressDialog mProgressDialog;
	private DiscoveryInfoGridViewAdapter discoveryAdapter;
	/**
	 * Starts empty so the grid and list code can run even when the request does not succeed. A
	 * successful result replaces the list object rather than adding to it.
	 */
	private List<SingleDiscoveryInfo> finds =new ArrayList<SingleDiscoveryInfo>();	
	private LineListAdapter lineAdapter;
	private List<SingleLineInfo> lineList = new ArrayList<SingleLineInfo>();
	private ScheduledExecutorService scheduledExecutorService;//线程池
	/**
	 * Index of the banner page. ScrollTask writes it on the scheduler thread and onPageSelected
	 * writes it on swipes, and the modulo in ScrollTask keeps it within 0 to imageViews.size()-1.
	 */
	private int currentItem = 0; // 当前图片的索引号
	private int[] imageResId; // 图片ID
	/**
	 * imageViews, titles and dots run parallel to imageResId: onPageSelected and MyAdapter index
	 * them by page position, so all of them must have the same length, two here.
	 */
	private List<ImageView> imageViews; // 滑动的图片集合
	private String[] titles; // 图片标题
	private List<View> dots; // 图片标题正文的那些点
	SlidingMenu mSlidingMenu;
	private List<SingleNoticInfo> noticeList =new ArrayList<SingleNoticInfo>();
	private List<SingleNews> newsList = new ArrayList<SingleNews>();
	private UpdateDialog downLoaDialog;
	/**
	 * Reused across onCreateView calls so the layout is inflated once per fragment instance.
	 * onDestroyView detaches it from its parent so it can be added again.
	 */
	private View view = null;
	
	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			viewPager.setCurrentItem(currentItem);// 切换当前显示的图片
		};
	};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// Later calls skip inflation and reuse the same tree. Passing false for attachToRoot
		// leaves adding it to the container to the framework.
		if (view == null) {
			view = inflater.inflate(R.layout.frag_index_home_new, container,  false);
		}
		
		// Must run before any injected field below is read.
		ButterKnife.inject(this, view);
		mProgressDialog = new TourProgressDialog(getActivity(), false);
		// The banner size comes from this array: getCount returns its length and titles is sized
		// from it. With two entries, titles[0] and titles[1] are the only slots to fill.
		imageResId = new int[] {
				R.drawable.index_top_bg1,				
				R.drawable.index_top_bg2
		};
		titles = new String[imageResId.length];
		titles[0] = "";
		titles[1] = "";			

		imageViews = new ArrayList<ImageView>();

		// 初始化轮播数据
		for (int i = 0; i < imageResId.length; i++) {
			ImageView imageView = new ImageView(getActivity());
			imageView.setImageResource(imageResId[i]);
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			imageViews.add(imageView);
		}

		dots = new ArrayList<View>();
		// Two dots for two images. onPageSelected switches their backgrounds by position.
		dots.add(view.findViewById(R.id.v_dot0));
		dots.add(view.findViewById(R.id.v_dot1));
		tv_title = (TextView) view.findViewById(R.id.tv_title);
		tv_title.setText(titles[0]);// 设置默认第一张图片标题
		viewPager = (ViewPager)view.findViewById(R.id.vp);
		viewPager.setAdapter(new MyAdapter());
		// The listener keeps currentItem, the title and the dots in step with manual swipes too,
		// so the next automatic step starts from the page the user left.
		viewPager.setOnPageChangeListener(new MyPageChangeListener());// 设置一个监听器，当ViewPager中的页面改变时调用

		// Kept hidden until initDiscoveryGridView shows it once the home request returns.
		index_home_find_layout.setVisibility(View.GONE);
		// initSlidingMenu returns at once if the menu exists, so a repeat onCreateView does not
		// attach a second menu.
		initSlidingMenu();
		// GifTask only posts a message, so the gif is set up later by gifHandler. That handler
		// searches the activity's hierarchy rather than view.
		gifThread = new Thread(new GifTask());
		gifThread.start();			
		// Without a network neither request runs and the search box gets no editor listener, so
		// the lists stay empty and the discovery strip stays hidden.
		if (ToastUtils.getIsNetwork(getActivity())) {
			String userIID = UIAplication.getInstance().getUserId_2();
			execAsyncTask(new GetIndexHomeData(), new QryHomePageDataRequest(userIID));
			execAsyncTask(new GetTelConfig(), new QryTelConfigRequest());
			//首页-搜索框键盘输入响应
			index_top_search_edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {				
				@Override
				public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
					// Only the search action acts. Both branches return true, so every editor
					// action is reported as handled, and empty text only hides the keyboard.
					if(actionId == EditorInfo.IME_ACTION_SEARCH){//搜索线路详情   
						SystemUtils.hideSoftInput(getActivity());
						String qryString = index_top_search_edit.getText().toString();
						if (!TextUtils.isEmpty(qryString)) {
							// Passes an empty result list and this class's simple name as the last
							// argument.
							SpeechActivity.pop(getActivity(), qryString, new ArrayList<SpeechResultInfo>(),"IndexHomeFragment");										
						}
						return true;
					}
					return true;
				}
			});
		}

		return view;
	}	
	
	@OnClick(R.id.index_btn_phoneservice)
	public void showPulbicService(View view) {
		// The secondary menu is the right-hand layout set in initSlidingMenu, while showMenu opens
		// the left one. Both need initSlidingMenu to have run.
		mSlidingMenu.showSecondaryMenu(true);
	}
	
    
	/**
	 * 展示个人信息面板
	 * @param view
	 */
	@OnClick(R.id.index_btn_personcenter)
    public void showPersonCenter(View view) {
    	mSlidingMenu.showMenu(true);
	}
    /**
	 * 查询酒店
	 * @param view
	 */
	@OnClick(R.id.index_home_title_hotel)
	public void showHotel(View view) {
		HotelSearchActivity.pop(getActivity());
	}
   
	
	/**
	 * 查找其他列表-线路-go
	 * @param view
	 */
	@OnClick(R.id.index_home_title_line)
	public void GoLineListPage(View view){		
	 // Same destination and filter string as GotoLineListPage, so the title entry and the "more"
	 // link behave the same.
	 LineListActivity.pop(getActivity(),"不限");
	}
	
	/**
	 * 查找其他列表-门票-go
	 * @param view
	 */
	@OnClick(R.id.index_home_title_ticket)
	public void GoScenicTicketPage(View view){
		ScenicSpotListActivity.pop(getActivity(),"");
	}
	
	/**
	 * 查找其他列表-特产-go
	 * @param view
	 */
	@OnClick(R.id.index_home_title_specialty)
	public void GoSpecialtyListPage(View view){
		Intent intent = new Intent(getActivity(), WebView_EmptyActivtiy.class);
		// Given as a relative path under the extra key weburl; the started activity resolves it.
		intent.putExtra("weburl", "specialty/list.aspx");
		startActivity(intent);
	}
	/**
	 * 查找其他列表-主题游-go
	 * @param view
	 */
	@OnClick(R.id.index_home_title_themetravel)
	public void GoThemeTravelPage(View view){
		// The cast requires the host to be IndexActivity. This switches the host's tab through its
		// radio button instead of starting a new activity.
		IndexActivity activity = (IndexActivity) this.getActivity();
		activity.onClickMenu(activity.getThemeTravelRadioButton());
	}

	
	/**
	 * 查找其他列表-线路-more
	 * @param view
	 */
	@OnClick(R.id.index_home_line_more)
	public void GotoLineListPage(View view){		
	 LineListActivity.pop(getActivity(),"不限");
	}
	
	/**
	 * 查找其他列表-通知-more
	 * @param view
	 */
	@OnClick(R.id.index_home_noticecenter)
	public void GoNoticeCenterPage(View view){
		NoticeCenterActivity.pop(getActivity());
	}
	
	Thread gifThread;
	/**
	 * Handles only what == 1. The lookup goes through getActivity(), so the fragment must still be
	 * attached when the message arrives.
	 */
	private Handler gifHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				signgift = (GifView) getActivity().findViewById(R.id.index_home_sign_gift);
				signgift.setMovieResource(R.raw.sign_gift_icon);
				break;
			}
		}
	};
	
	/**
	 * Assigned only inside gifHandler.
	 */
	private GifView signgift;
	
	class GifTask implements Runnable {
		@Override
		public void run() {
			gifHandler.obtainMessage(1, null).sendToTarget();
		}
	}
	
	/**
	 * 签到送礼
	 */
	@OnClick(R.id.index_home_sign_gift)
	public void onClickSignGiftAction(View view) {
		if(!ToastUtils.getIsNetwork(getActivity())){
			ToastUtils.show(getActivity(), R.string.network_error);							
		}
		else {
			if (SystemUtils.getUserIsLogin()) {
				SignCenterActivity.pop(getActivity());				
			} else {
				ToastUtils.show(getActivity(), R.string.must_login);
				
			}
		}
	}
	
	/**
	 * 当ViewPager中页面的状态发生改变时调用
	 */
	private class MyPageChangeListener implements ViewPager.OnPageChangeListener {
		/**
		 * Starts at 0, the first page shown, so the first selection resets dot 0.
		 */
		private int oldPosition = 0;

		public void onPageSelected(int position) {
			// Example: swiping from page 0 to page 1 sets currentItem to 1 and the title to
			// titles[1], makes dot 0 normal and dot 1 focused, then sets oldPosition to 1.
			currentItem = position;
			tv_title.setText(titles[position]);// 设置标题
			dots.get(oldPosition).setBackgroundResource(R.drawable.dot_normal);
			dots.get(position).setBackgroundResource(R.drawable.dot_focused);
			oldPosition = position;
		}

		public void onPageScrollStateChanged(int arg0) {
		}

		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}
	}

	
	/**
	 * 填充ViewPager页面的适配器
	 */
	private class MyAdapter extends PagerAdapter {
		@Override
		public int getCount() {
			// The count comes from imageResId while the pages come from imageViews; both have two
			// entries.
			return imageResId.length;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// The page key is the ImageView itself, because instantiateItem returns it.
			return view == object;
		}

		@Override
		public Object instantiateItem(View container, int position) {
			((ViewPager) container).addView(imageViews.get(position));
			return imageViews.get(position);
		}

		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView((View) object);			
		}

		@Override
		public void finishUpdate(View container) {			
		}
		
		@Override
		public Parcelable saveState() {			
			// The adapter saves no state, so nothing page-related is restored through it.
			return null;
		}

		@Override
		public void restoreState(Parcelable state, ClassLoader loader) {			
		}

		@Override
		public void startUpdate(View container) {			
		}
		
	}

	/**
	 * 定时切换到下一张轮播图片
	 */
	private class ScrollTask implements Runnable {
		public void run() {
			// Example with two images: currentItem 0 becomes 1, then 1 becomes 0, so the banner
			// loops. The handler reads the new value when it handles the message.
			synchronized (viewPager) {
				System.out.println("currentItem: " + currentItem);
				currentItem = (currentItem + 1) % imageViews.size();
				handler.obtainMessage().sendToTarget();// 通过Handler切换图片
			}
		}
	}	
	
	/**
	 * 异步加载首页home数据请求
	 */
	class GetIndexHomeData extends AsyncTask<QryHomePageDataRequest, Void, QryHomePageDataResult> {
		@Override
		protected void onPreExecute() {
			// Shown on the main thread before the request; onPostExecute dismisses it whatever the
			// result.
			mProgressDialog.show();
		}

		@Override
		protected QryHomePageDataResult doInBackground(QryHomePageDataRequest... params) {
			return getApi().QryIndexHomeData(params[0]);
		}

		@Override
		protected void onPostExecute(QryHomePageDataResult result) {
			mProgressDialog.dismiss();
			try {
				// If the result is rejected, the lists keep their earlier contents (empty on first
				// load, previous data on a refresh), and the views below are still built from
				// them.
				if (handleResult(result)) {
					finds = result.getDiscoveryList();
					lineList = result.getLineList();
					noticeList = result.getNoticeList();
					newsList = result.getNewsList();
				}
				// Runs even after a rejected result, so the strip becomes visible even with no
				// items.
				initDiscoveryGridView();
				initLineListView();
				//通知和新闻初始化
				if (noticeList.size() <= 0) {
					SingleNoticInfo sysNotice = new SingleNoticInfo();
					sysNotice.setTitle("系统通知");
					sysNotice.setContext("欢迎使用讯飞爱途app.");
					noticeList.add(sysNotice);
				}	
				if (newsList.size() <= 0) {
					SingleNews sysNews = new SingleNews();
					sysNews.setTitle("系统暂无最新资讯通知");
					newsList.add(sysNews);
				}
				initNewsView();
			} catch (Exception e) {
				Log.i("首页home数据返回和初始加载数据异常", e.getMessage());
			}
		}
	}
	
	/****************其他功能******************/
	private void initSlidingMenu() {
		// Makes the setup run once per fragment instance.
		if (mSlidingMenu != null) {
			return;
		}
		mSlidingMenu = new SlidingMenu(getActivity());
		mSlidingMenu.setMode(SlidingMenu.LEFT_RIGHT);
		mSlidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_MARGIN);// 可以滑动的范围  
		mSlidingMenu.setShadowWidthRes(R.dimen.shadow_width);
		mSlidingMenu.setShadowDrawable(R.drawable.shadow);
		mSlidingMenu.setBehindOffsetRes(R.dimen.slidingmenu_offset);
		mSlidingMenu.setFadeDegree(0.35f);
		// Attached to the activity window, so the menus slide the whole activity, not only this
		// fragment.
		mSlidingMenu.attachToActivity(getActivity(), SlidingMenu.SLIDING_WINDOW);
		mSlidingMenu.setMenu(R.layout.view_slidingmenu_left);
		mSlidingMenu.setSecondaryMenu(R.layout.view_slidingmenu_right);
		mSlidingMenu.setSecondaryShadowDrawable(R.drawable.shadowright); 
		mSlidingMenu.setOnOpenedListener(new SlidingMenu.OnOpenedListener() {
			
			@Override
			public void onOpened() {
				// Sets setUserVisibleHint(true) on the fragment inside the opened menu. Nothing
				// here sends false when a menu closes.
				notifySlidingFragment(R.id.frag_slidingmenu_left, true);
			}
		});
		mSlidingMenu.setSecondaryOnOpenListner(new SlidingMenu.OnOpenListener() {
			
			@Override
			public void onOpen() {
				notifySlidingFragment(R.id.frag_slidingmenu_right,true);
			}
		});
	}
	
	/**
	 * Shared by initNewsView, which resets it to 0, and noticeHandler, which advances it on each
	 * tick.
	 */
	int currentNoticeIndex = 0; 
	/**
	 * Stays true until onReview refreshes. The view init methods start a ticker thread only while
	 * it is true, so refreshes do not add threads.
	 */
	boolean isFirstLoad = true;
	/**
	 * Toggled by onStart and onStop. While it is false the ticker thread keeps sleeping but posts
	 * nothing.
	 */
	boolean isContinue = true;
	Thread noticeThread;
	@SuppressLint("HandlerLeak")
	Handler noticeHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				// Wraps only when the list has more than one item. Example with three news items:
				// index 2 goes to 3, which is past the end, so it is reset to 0. With a single
				// item get throws, and the catch leaves the text unchanged.
				currentNoticeIndex++;
				if (newsList != null && newsList.size() > 1) {
					if (currentNoticeIndex > (newsList.size() - 1)) {
						currentNoticeIndex = 0;
					}
				}
				try {
					SingleNews info = newsList.get(currentNoticeIndex);
					index_home_notice_content.setText(info.getTitle());	
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			default:
				break;
			}

		};
	};

	/**
	 * 初始化通知view
	 */
	private void initNoticeView() {
		// An empty noticeList makes get(0) throw, and the catch then hides the notice layout.
		try {
			index_home_notice_layout.setVisibility(View.VISIBLE);
			SingleNoticInfo info = noticeList.get(0);
			index_home_notice_type.setText(info.getTitle());
			index_home_notice_content.setText(info.getContext());
			currentNoticeIndex = 0;
			if (noticeList.size() > 1) {
				if (isFirstLoad) {
					// Named for notices, but it posts to noticeHandler, which cycles newsList
					// titles.
					noticeThread = new Thread(new NoticeTask());
					noticeThread.setName("NoticeThread");
					noticeThread.start();
				}
			}
		} catch (Exception e) {
			Log.i("通知信息获取异常", e.getMessage());
			index_home_notice_layout.setVisibility(View.GONE);
		}
	}
		
	/**
	 * 初始化资讯view
	 */
	private void initNewsView() {
		try {
			index_home_notice_layout.setVisibility(View.VISIBLE);
			// An empty newsList throws here and hides the layout. GetIndexHomeData adds a
			// placeholder first, so that path does not arise from it.
			SingleNews news = newsList.get(0);
			index_home_notice_content.setText(news.getTitle());
			currentNoticeIndex = 0;
			// The ticker starts only for two or more items and only while isFirstLoad is true.
			// Later refreshes rely on the running thread, which reads newsList again on every
			// tick.
			if (newsList.size() > 1) {
				if (isFirstLoad) {
					noticeThread = new Thread(new NoticeTask());
					noticeThread.setName("NewsThread");
					noticeThread.start();
				}
			}
		} catch (Exception e) {
			Log.i("资讯信息获取异常", e.getMessage());
			index_home_notice_layout.setVisibility(View.GONE);
		}
	}

	class NoticeTask implements Runnable {

		@Override
		public void run() {
			// Loops until interrupted. onDestroy interrupts it, and an interrupt during sleep ends
			// run through the InterruptedException branch.
			while (true) {
				try {
					Thread.sleep(5000);
					if (isContinue) {
						noticeHandler.sendEmptyMessage(1);
					}
				} catch (InterruptedException e) {
					return;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	@Override
	protected String getLogTag() {
		return TAG;
	}
	
	/**
	 * 初始化gridView
	 */
	private void initDiscoveryGridView() {
		// Example: 4 items at density 2 give (4+1)*60*2 = 600 px, which a 720 px screen raises to
		// 720. Columns stay 120 px wide with 5 px gaps, so the strip only scrolls once the items
		// are wider than the screen.
		index_home_find_layout.setVisibility(View.VISIBLE);
		discoveryAdapter = new DiscoveryInfoGridViewAdapter(finds, getActivity());
		int size = finds.size();
		DisplayMetrics dm = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);   
		// Width of the default display in pixels, the same unit as allWidth.
		int screenWidth = getActivity().getWindowManager().getDefaultDisplay().getWidth();  
		float density  = dm.density;
		int allWidth = (int) ((size + 1) * 60 * density);// 计算GridView的实际宽度  
		if (allWidth < screenWidth) {
			allWidth = screenWidth;
		}
		int itemWidth = (int) (60 * density);// item宽度 
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(allWidth, LinearLayout.LayoutParams.FILL_PARENT);  
		gridView.setLayoutParams(params); // 设置GirdView布局参数,横向布局的关键  
		gridView.setColumnWidth(itemWidth);// 设置列表项宽  	
		gridView.setHorizontalSpacing(5); // 设置列表项水平间距  
		gridView.setStretchMode(GridView.NO_STRETCH);
		// Setting one column per item puts all items in a single row inside the
		// HorizontalScrollView. With zero items this sets zero columns.
		gridView.setNumColumns(size); // 设置列数量=列表集合数  
		gridView.setAdapter(discoveryAdapter);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
				try {
					// Positions index finds directly because the adapter was built from that same
					// list. Types other than the two matched below do nothing.
					SingleDiscoveryInfo finditem = finds.get(postion);
					if (finditem.getDiType().equals("查看")) {
						Intent intent = new Intent(getActivity(), WapWebActivity.class);
						intent.putExtra("FIND_URL", finditem.getDiUrl());
						getActivity().startActivity(intent);						
					} else if (finditem.getDiType().equals("下载")) {
						ApkUtil apkUtil = new ApkUtil(getActivity(),
								finditem.getDiName(), 
								finditem.getDiUrl(), 
								finditem.getPackageName(),
								finditem.getDiID());
						apkUtil.newThreadExecuteStart();
					}				
				} catch (Exception e) {
					Log.i("首页发现点击某些时数据获取异常", e.getMessage());
				}
			}
		});
	}
	
	/**
	 * 初始化线路列表
	 */
	private void initLineListView() {
		// The adapter is given the fragment, not a list; getLineList returns whatever lineList
		// currently holds.
		lineAdapter = new LineListAdapter(getActivity(), this);
		index_home_line_list.setAdapter(lineAdapter);
		index_home_line_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int index, long id) {
				try {
					// Reads lineList at click time, so after a refresh replaces the list, clicks
					// use the new data.
					SingleLineInfo info = lineList.get(index);
					LineDetailActivity.pop(getActivity(), info.getLineIID(),info.getTagName(), info.getTagDescription());
				} catch (Exception e) {
					Log.i("线路跳转详情页面数据获取异常", e.getMessage());
				}
			}
		});
	}
	
	@Override
	public void onFirstView() {
	}

	@Override
	public void onReview() {
		if (ToastUtils.getIsNetwork(getActivity())) {
			// Clearing this before the request stops initNewsView from starting another ticker
			// thread. Only home data is reloaded here, not the phone config.
			isFirstLoad = false;
			String userIID = UIAplication.getInstance().getUserId_2();
			execAsyncTask(new GetIndexHomeData(), new QryHomePageDataRequest(userIID));
		}
	}

	@Override
	public void onHide() {
	}

	public void notifySlidingFragment(int id, boolean isVisibleToUser) {
		// Looks up the menu fragment by id in the activity's support fragment manager and skips it
		// if none is found.
		FragmentManager fm = getActivity().getSupportFragmentManager();
		Fragment frag = fm.findFragmentById(id);

		if (frag != null) {
			frag.setUserVisibleHint(isVisibleToUser);
		}
	}

	
	/**
	 * Returns the field's current list itself; each accepted home result swaps in a new list.
	 */
	public List<SingleLineInfo> getLineList() {
		return lineList;
	}

	/**
	 * 异步请求客服热线等电话配置信息
	 */
	class GetTelConfig extends AsyncTask<QryTelConfigRequest, Void, QryTelConfigResult> {

		@Override
		protected QryTelConfigResult doInBackground(QryTelConfigRequest... params) {
			return getApi().GetTelConfig(params[0]);
		}

		@Override
		protected void onPostExecute(QryTelConfigResult result) {
			try {
				// A rejected result saves nothing. A null config throws inside the try, and the
				// stack trace is printed.
				if (handleResult(result)) {
					SingleTelConfig telConfig = result.getTelConfig();
					UIAplication.getInstance().saveCallThePoliceTelNum(telConfig.getCallThePoliceTelNum());
					UIAplication.getInstance().saveComplaintsTelNum(telConfig.getComplaintsTelNum());
					UIAplication.getInstance().saveConsultingTelNum(telConfig.getConsultingTelNum());
					UIAplication.getInstance().saveRescueTelNum(telConfig.getRescueTelNum());
					
					System.out.println("成功获取电话配置");
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	@Override		
	public void onStart(){
		// Set before super.onStart so the ticker resumes posting at the next tick.
		isContinue = true;
		super.onStart();
		// A new executor is made on each start because onStop shuts the previous one down, and a
		// shut-down executor takes no new tasks. The first step comes after 10 seconds, then every
		// 10 seconds.
		scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();		
		scheduledExecutorService.scheduleAtFixedRate(new ScrollTask(), 10, 10, TimeUnit.SECONDS);// 当活动页面显示时开始图片滚动
	}
	@Override
	public void onStop() {
		isContinue = false;
		// shutdown cancels further periodic runs. Clearing isContinue pauses ticker posts but
		// leaves its thread looping.
		scheduledExecutorService.shutdown();
		super.onStop();
	}	
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		
		((ViewGroup)view.getParent()).removeView(view);
	}

	@Override
	public void onDestroy() {
		// Interrupts the ticker thread. The banner executor is stopped in onStop, and the gif
		// thread ends after its single post.
		if (noticeThread != null) {
			noticeThread.interrupt();
		}
		super.onDestroy();
	}
}
