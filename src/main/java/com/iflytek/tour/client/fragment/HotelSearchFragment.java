/*
 * Drives the hotel search screen: a star-level spinner, a free-text search box, check-in and
 * check-out dates and a rotating banner of four images with matching dots. Dates default to
 * tomorrow and the day after; tapping the date row opens DateSelectActivity, and onActivityResult
 * writes the chosen range and night count back. The spinner listener and text box update level and
 * search, which SearchHotelList passes with the dates and sortFiled to HotelListActivity. Between
 * onStart and onStop a background ScrollTask advances currentItem every ten seconds and posts to
 * handler, which moves the pager on the handler's thread.
 */
package com.iflytek.tour.client.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.iflytek.tour.R;
import com.iflytek.tour.client.activity.DateSelectActivity;
import com.iflytek.tour.client.activity.HotelListActivity;
import com.iflytek.tour.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 酒店搜索页面
 *
 */
@SuppressLint("SimpleDateFormat")
public class HotelSearchFragment extends BaseFragment {

    /** TAG */
    private static final String TAG = HotelSearchFragment.class.getSimpleName();

    public static final String KEY_THEME_HOTLE = "KEY_THEME_HOTLE";

    /**
     * Request code that ties the DateSelectActivity result to its branch in onActivityResult.
     */
    private static final int WIN_MODEL_REQUEST_CODE = 0x346;

    @InjectView(R.id.id_hotel_spinner)
    Spinner id_hotel_spinner;

    @InjectView(R.id.id_Linlayout)
    LinearLayout id_Linlayout;

    @InjectView(R.id.id_Relayout)
    RelativeLayout id_Relayout;

    // 选择开始时间
    @InjectView(R.id.txt_starttime)
    TextView txt_starttime;
    // 选择结束时间
    @InjectView(R.id.txt_endtime)
    TextView txt_endtime;

    // 顶部广告条
    @InjectView(R.id.vp_hotel)
    ViewPager viewPager;
    // 线路显示夜晚Count
    @InjectView(R.id.eveing_count)
    TextView eveing_count;
    // 酒店搜索
    @InjectView(R.id.search_detail)
    EditText search_detail;

    // 搜索类型下拉框
    private ArrayAdapter<String> spadapter;

    // 滚动图片
    private List<ImageView> imageViews;
    // 滚动图片id
    private int[] imageResId;
    // 当前图片的index
    private int currentItem = 0;
    // 定时任务
    private ScheduledExecutorService scheduledExecutorService;
    // 动画
    Animation animation1, animation2;
    // 小圆点
    private List<View> v_hotels;


    // 静态数据，也可以动态的获取下拉框
    private String sp[] = {"全部","五星级","四星级","三星级","其他"};

    /**
     * Dates are written to and parsed from the two date views with this one pattern, so
     * GoSelectDate can read back what was shown.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Sort key passed unchanged to HotelListActivity; no code here changes it.
     */
    private String sortFiled = "HRecommendedOrder";

    /**
     * search holds the box text used for the last query; level holds the spinner choice as reduced
     * by SpinnerSelectedListener, and is empty when 全部 is chosen.
     */
    private String search = "";
    private String level = "";

    private boolean editTopStatus = false;
    /**
     * Set by the text watcher on any change to the search box and never reset here, so after the
     * first edit every search clears the box.
     */
    private boolean editMidStatus = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View v = null;
        try {
            v = inflater.inflate(R.layout.frag_hotel_search_page, container,
                    false);
            ButterKnife.inject(this, v);

            // Starts one day ahead: with today as day D, the start view shows D+1 and the end view
            // D+2, one night apart.
            Calendar beforeTime = Calendar.getInstance();
            beforeTime.add(Calendar.DATE, 1);
            txt_starttime.setText(dateFormat.format(beforeTime.getTime()));
            beforeTime.add(Calendar.DATE, 1);
            txt_endtime.setText(dateFormat.format(beforeTime.getTime()));

            animation1 = AnimationUtils.loadAnimation(getActivity(),
                    R.anim.score_business_query_enter);
            animation2 = AnimationUtils.loadAnimation(getActivity(),
                    R.anim.score_business_query_exit);
            // 加载图片资源
            imageResId = new int[]{R.drawable.hotel_top_img,
                    R.drawable.hotel_top_img, R.drawable.hotel_top_img,
                    R.drawable.hotel_top_img};
            imageViews = new ArrayList<ImageView>();

            // One ImageView is built per resource id, so imageViews, imageResId and the pager
            // count all stay at four, and ScrollTask wraps modulo that size.
            for (int i = 0; i < imageResId.length; i++) {
                ImageView imageView = new ImageView(getActivity());
                imageView.setImageResource(imageResId[i]);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageViews.add(imageView);
            }

            // The four dots must line up with the four images, because onPageSelected indexes
            // v_hotels with the page position.
            v_hotels = new ArrayList<View>();

            // balls
            v_hotels.add(v.findViewById(R.id.v_hotel0));
            v_hotels.add(v.findViewById(R.id.v_hotel1));
            v_hotels.add(v.findViewById(R.id.v_hotel2));
            v_hotels.add(v.findViewById(R.id.v_hotel3));

            // The adapter reads imageViews and imageResId, so both are filled before it is set.
            viewPager.setAdapter(new MyAdapter());
            viewPager.setOnPageChangeListener(new MyPageChangeListener());

            // 将可选内容与ArrayAdapter连接起来
            spadapter = new ArrayAdapter<String>(getActivity(),
                    android.R.layout.simple_spinner_item, sp);

            // 设置下拉列表的风格
            spadapter.setDropDownViewResource(R.layout.menulayout);

            // 将adapter 添加到spinner中
            id_hotel_spinner.setAdapter(spadapter);

            // 添加选择监听
            id_hotel_spinner.setOnItemSelectedListener(new SpinnerSelectedListener());
            // Only afterTextChanged acts; it sets editMidStatus, which SearchHotelList reads.
            search_detail.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start,int before, int count) {
                }
                @Override
                public void beforeTextChanged(CharSequence s, int start,int count, int after) {

                }
                @Override
                public void afterTextChanged(Editable s) {
                    editMidStatus = true;
                }
            });
        } catch (Exception e) {
			// Any failure while building the view shows an error toast and calls finishActivity; v
			// may then be null or only partly set up.
			ToastUtils.show(getActivity(), R.string.view_error);
			finishActivity();
		}
        return v;
    }

    @OnClick(R.id.search_linear_time)
    public void GoSelectDate() {
        Date begindate, enddate;
        try {
            // Reads the dates back from the views; if either text cannot be parsed, the catch
            // falls back to tomorrow and the day after, as in onCreateView.
            begindate = dateFormat.parse(txt_starttime.getText().toString());
            enddate = dateFormat.parse(txt_endtime.getText().toString());
        } catch (Exception e) {
            // 当酒店预订日期未选择时使用默认时间
            Calendar beforeTime = Calendar.getInstance();
            beforeTime.add(Calendar.DATE, 1);
            begindate = beforeTime.getTime();
            beforeTime.add(Calendar.DATE, 1);
            enddate = beforeTime.getTime();
            Log.i("酒店搜索日期异常", e.getMessage());
        }
        // Range mode (not single) with three months offered.
        selectDate(begindate, enddate, false, 3);
    }

    /**
     * 日期选择
     * @param startDate
     * @param endDate
     * @param selectModelIsSingle
     * @param monthCount
     */
    public void selectDate(Date startDate, Date endDate,boolean selectModelIsSingle, int monthCount) {

        // DateSelectActivity receives both dates as yyyy-MM-dd strings, the selection mode, the
        // month count and a false TODAT_ISCANSELECT flag; its result comes back tagged with
        // WIN_MODEL_REQUEST_CODE.
        Intent i = new Intent(getActivity(), DateSelectActivity.class);
        Bundle bundlee = new Bundle();

        bundlee.putString("START_DATE", dateFormat.format(startDate));
        bundlee.putString("END_DATE", dateFormat.format(endDate));
        bundlee.putBoolean("SELECTMODEL", selectModelIsSingle);
        bundlee.putInt("MONTH_COUNT", monthCount);
        bundlee.putBoolean("TODAT_ISCANSELECT", false);

        i.putExtras(bundlee);
        startActivityForResult(i, WIN_MODEL_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

        if (requestCode == WIN_MODEL_REQUEST_CODE)// 日期选择回调
        {
            if (resultCode == Activity.RESULT_OK) {

                // The result carries Date objects rather than strings, so they are formatted again
                // with dateFormat.
                Date beginDate = (Date) intent.getSerializableExtra("BACK_STARTDATE");
                Date endDate = (Date) intent.getSerializableExtra("BACK_ENDDATE");

                txt_starttime.setText(dateFormat.format(beginDate));
                txt_endtime.setText(dateFormat.format(endDate));
                // Nights are whole days between the two dates, as milliseconds / 1000 / 60 / 60 /
                // 24 truncated; dates 172800000 ms apart give 2 and show as 2夜.
                int daycount = (int) (((endDate.getTime() - beginDate
                        .getTime()) / 1000) / 60 / 60 / 24);
                eveing_count.setText(daycount + "夜");
            }
        }

    }

    @Override
    @OnClick(R.id.hotel_search_btnBack)
    public void onActionBack(View view){
        try{
            // Hides the keyboard using the clicked view's window token before leaving; if anything
            // here throws, a toast is shown and the screen stays.
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            super.onActionBack(view);
        }catch (Exception e){
            ToastUtils.show(getActivity(), R.string.view_error);
        }

    }

    /**
     * 查詢
     *
     */
    @OnClick(R.id.but_search)
    public void SearchHotelList(View view) {

        try {
            // A blank box leaves search as it was after the previous call instead of overwriting
            // it.
            if (!search_detail.getText().toString().equals(""))
                search = search_detail.getText().toString();
            // The dates go as the displayed yyyy-MM-dd text, and the last argument is always an
            // empty string.
            HotelListActivity.pop(getActivity(), sortFiled, search, level,
                    txt_starttime.getText().toString(), txt_endtime.getText().toString(), "");
            // setText below fires the watcher again, so editMidStatus stays true for later
            // searches.
            if (editMidStatus) {
                search_detail.setText("");
                search = "";
            }
        } catch (Exception ex) {
            ToastUtils.show(getActivity(), R.string.view_error);
        }

    }

    /**
     * 首页中间假的搜索框
     */
    @OnClick(R.id.home_btnSearch_input)
    public void SearchInput(View view){
        try{
            // Swaps the placeholder search row for the real search layout: the row is hidden and
            // plays the exit animation, then id_Relayout is shown.
            id_Linlayout.setVisibility(View.GONE);
            id_Linlayout.startAnimation(animation2);
            id_Relayout.setVisibility(View.VISIBLE);
        }catch (Exception e){
            ToastUtils.show(getActivity(), R.string.view_error);
        }
    }

    @Override
    public void onStart() {
        // 当Activity显示出来后，每十秒切换一次图片显示
        scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
        scheduledExecutorService.scheduleAtFixedRate(new ScrollTask(), 10, 10,
                TimeUnit.SECONDS);
        super.onStart();
    }

    @Override
    public void onStop() {
        // 当Activity不显示的时候，停止切换
        scheduledExecutorService.shutdown();
        super.onStop();
    }

    private class MyAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // Page count follows imageResId, which matches imageViews in size.
            return imageResId.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // Pages are the ImageViews themselves, so instantiateItem returns the view it added
            // and an identity check is enough.
            return view == o;
        }

        /**
         * Reuses the prebuilt ImageView for the position instead of creating one; destroyItem
         * removes it again so it can be re-added later.
         */
        @Override
        public Object instantiateItem(View container, final int position) {

            ((ViewPager) container).addView(imageViews.get(position));
            return imageViews.get(position);
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public void finishUpdate(View arg0) {
        }

        @Override
        public void restoreState(Parcelable arg0, ClassLoader arg1) {
        }
        @Override
        public Parcelable saveState() {
            // No pager state is saved, so restoreState has nothing to restore.
            return null;
        }
        @Override
        public void startUpdate(View arg0) {
        }
    }

    private class MyPageChangeListener implements ViewPager.OnPageChangeListener {

        // 当滑动状态改变时调用
        public void onPageScrollStateChanged(int arg0) {

        }

        /**
         * 当前页面被滑动时调用
         */
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        /**
         * Index of the dot currently shown as focused; it starts at 0, matching the first page.
         */
        int oldPosition = 0;

        /**
         * 当新的页面被选中时调用
         *
         * @param position
         *            当前页面
         */
        public void onPageSelected(int position) {
            // Keeps currentItem in step with manual swipes, so the next ScrollTask run advances
            // from the page the user left.
            currentItem = position;

            // 设置底部小圆点选中状态
            v_hotels.get(oldPosition).setBackgroundResource(R.drawable.dot_normal);
            // Runs after the old dot is reset, so selecting the same position again still ends
            // focused.
            v_hotels.get(position).setBackgroundResource(R.drawable.dot_focused);

            oldPosition = position;

        }

    }

    // 切换当前显示的图片
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Moves the pager to the index ScrollTask set; setCurrentItem then fires
            // onPageSelected, which updates the dots.
            viewPager.setCurrentItem(currentItem);// 切换当前显示的图片
        };
    };

    private class ScrollTask implements Runnable {

        public void run() {
            try {
                // Locks on the pager object while advancing the index; with four images,
                // currentItem 3 wraps to (3 + 1) % 4 = 0.
                synchronized (viewPager) {
                    System.out.println("currentItem: " + currentItem);
                    currentItem = (currentItem + 1) % imageViews.size();
                    handler.obtainMessage().sendToTarget(); // 通过Handler切换图片
                }
            } catch (Exception e) {
                ToastUtils.show(getActivity(), R.string.view_error);
            }
        }
    }

      class SpinnerSelectedListener implements AdapterView.OnItemSelectedListener
      {

          @Override
          public void onItemSelected(AdapterView<?> parent, View view, int position,long id) {
              try {
                  // The selected row view is cast to TextView to recolor it; if the cast or any
                  // later step throws, the catch shows a toast.
                  Spinner spinner=(Spinner) parent;
                  // view 是 TextView
                  TextView txtTextView=(TextView) view;
                  txtTextView.setTextColor(Color.parseColor("#919699"));
                  level = (String) spinner.getItemAtPosition(position);
                  // Drops the last character of the star levels, so 五星级 becomes 五星; 其他 passes
                  // unchanged and 全部 becomes an empty string.
                  if (!level.equals("其他") && !level.equals("全部"))
                      level = level.substring(0, level.length() - 1);
                  if (level.equals("全部")) {
                      level = "";
                  }
              } catch (Exception ex) {
                  ToastUtils.show(getActivity(), R.string.view_error);
              }
          }

          @Override
          public void onNothingSelected(AdapterView<?> parent) {

          }
      }

    @Override
    protected String getLogTag() {
        return TAG;
    }
}
