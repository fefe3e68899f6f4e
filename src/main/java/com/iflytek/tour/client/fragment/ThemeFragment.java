/*
 * Shows a single travel theme and offers shortcuts into hotel, route, scenic-spot and specialty
 * listings. onCreate reads the theme name from the fragment arguments and fills a map from
 * localized theme titles to the numbers 1 to 7. onCreateView inflates the layout, binds the views
 * and calls initView, which uses that number to pick the background and icon drawables. The name
 * read in onCreate is shared state for the display and for the route, hotel and scenic-spot
 * handlers, which pass it on to their list screens.
 */
package com.iflytek.tour.client.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.iflytek.tour.R;
import com.iflytek.tour.client.activity.HotelListActivity;
import com.iflytek.tour.client.activity.LineListActivity;
import com.iflytek.tour.client.activity.ScenicSpotListActivity;
import com.iflytek.tour.client.activity.WebView_EmptyActivtiy;
import com.iflytek.tour.client.utils.FormatUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class ThemeFragment extends BaseFragment {
	@InjectView(R.id.theme_themebg)
	ImageView theme_themebg;
	@InjectView(R.id.theme_themeicon)
	ImageView theme_themeicon;
	@InjectView(R.id.theme_themedesc2)
	TextView theme_themedesc2;
	@InjectView(R.id.theme_themedesc1)
	TextView theme_themedesc1;
	@InjectView(R.id.theme_name)
	TextView theme_name;


	/**
	 * Replaced in onCreate by the argument value, which is null if the arguments lack
	 * KEY_THEME_NAME.
	 */
	private String themeName = "";

	/**
	 * Keys are the localized theme strings, so a name matches only when it equals the resource
	 * text for the current locale; if two of these strings were equal, the later put would keep
	 * its number.
	 */
	private Map<String, Integer> themes = new HashMap<String, Integer>();

	public static final String KEY_THEME_NAME = "THEME_NAME";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getArguments() must be non-null here, so the fragment has to be created with an
		// arguments bundle.
		themeName = getArguments().getString(KEY_THEME_NAME);
		themes.put(getResources().getString(R.string.theme_outside), 1);
		themes.put(getResources().getString(R.string.theme_photography), 2);
		themes.put(getResources().getString(R.string.theme_parentandchild), 3);
		themes.put(getResources().getString(R.string.theme_religion), 4);
		themes.put(getResources().getString(R.string.theme_villagetravel), 5);
		themes.put(getResources().getString(R.string.theme_loveandmarriage), 6);
		themes.put(getResources().getString(R.string.theme_healthkeeping), 7);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View view = inflater.inflate(R.layout.frag_theme, container, false);
		// Views must be bound before initView, which dereferences them; onCreate has already
		// filled themes because it runs earlier in the fragment lifecycle.
		ButterKnife.inject(this, view);
		initView();
		return view;
	}

	// Unknown theme names map to 0, which selects the default branch in initView
	private int getThemeValue(String themeName) {
		// A null themeName is a valid HashMap lookup and also yields null here, so it too ends in
		// the default branch.
		Integer value = themes.get(themeName);
		return value == null ? 0 : value;
	}

	public void initView() {
		theme_name.setText(themeName);
		int themeValue = getThemeValue(themeName);
		// Only the two drawables differ between cases; every branch sets the same two description
		// lines and the green text color. For example, the text of R.string.theme_religion maps to
		// 4 and selects the religion background and icon.
		switch (themeValue) {
		case 1:
			theme_themebg.setImageResource(R.drawable.theme_outside_bg);
			theme_themeicon.setImageResource(R.drawable.theme_outside_icon);
			theme_themedesc1.setText("用光影留住美好");
			theme_themedesc2.setText("用心发现美丽");
			theme_themedesc1.setTextColor(getResources().getColor(R.color.color_green));
			theme_themedesc2.setTextColor(getResources().getColor(R.color.color_green));
			break;
		case 2:
			theme_themebg.setImageResource(R.drawable.theme_photography_bg);
			theme_themeicon.setImageResource(R.drawable.theme_photography_icon);
			theme_themedesc1.setText("用光影留住美好");
			theme_themedesc2.setText("用心发现美丽");
			theme_themedesc1.setTextColor(getResources().getColor(R.color.color_green));
			theme_themedesc2.setTextColor(getResources().getColor(R.color.color_green));
			break;
		case 3:
			theme_themebg.setImageResource(R.drawable.theme_parentandchild_bg);
			theme_themeicon.setImageResource(R.drawable.theme_parentandchild_icon);
			theme_themedesc1.setText("用光影留住美好");
			theme_themedesc2.setText("用心发现美丽");
			theme_themedesc1.setTextColor(getResources().getColor(R.color.color_green));
			theme_themedesc2.setTextColor(getResources().getColor(R.color.color_green));
			break;
		case 4:
			theme_themebg.setImageResource(R.drawable.theme_religion_bg);
			theme_themeicon.setImageResource(R.drawable.theme_religion_icon);
			theme_themedesc1.setText("用光影留住美好");
			theme_themedesc2.setText("用心发现美丽");
			theme_themedesc1.setTextColor(getResources().getColor(R.color.color_green));
			theme_themedesc2.setTextColor(getResources().getColor(R.color.color_green));
			break;
		case 5:
			theme_themebg.setImageResource(R.drawable.theme_villagetravel_bg);
			theme_themeicon.setImageResource(R.drawable.theme_villagetravel_icon);
			theme_themedesc1.setText("用光影留住美好");
			theme_themedesc2.setText("用心发现美丽");
			theme_themedesc1.setTextColor(getResources().getColor(R.color.color_green));
			theme_themedesc2.setTextColor(getResources().getColor(R.color.color_green));
			break;
		case 6:
			theme_themebg.setImageResource(R.drawable.theme_loveandmarriage_bg);
			theme_themeicon.setImageResource(R.drawable.theme_loveandmarriage_icon);
			theme_themedesc1.setText("用光影留住美好");
			theme_themedesc2.setText("用心发现美丽");
			theme_themedesc1.setTextColor(getResources().getColor(R.color.color_green));
			theme_themedesc2.setTextColor(getResources().getColor(R.color.color_green));
			break;
		case 7:
			theme_themebg.setImageResource(R.drawable.theme_healthkeeping_bg);
			theme_themeicon.setImageResource(R.drawable.theme_healthkeeping_icon);
			theme_themedesc1.setText("用光影留住美好");
			theme_themedesc2.setText("用心发现美丽");
			theme_themedesc1.setTextColor(getResources().getColor(R.color.color_green));
			theme_themedesc2.setTextColor(getResources().getColor(R.color.color_green));
			break;
		default:
			// Resource id 0 is passed instead of a theme drawable, so an unmatched theme shows no
			// background or icon image.
			theme_themebg.setImageResource(0);
			theme_themeicon.setImageResource(0);
			theme_themedesc1.setText("用光影留住美好");
			theme_themedesc2.setText("用心发现美丽");
			theme_themedesc1.setTextColor(getResources().getColor(R.color.color_green));
			theme_themedesc2.setTextColor(getResources().getColor(R.color.color_green));
			break;
		}
	}

	@Override
	protected String getLogTag() {
		return null;
	}

	@OnClick(R.id.btn_tourline)
	public void OnClickForRoute() {
		LineListActivity.pop(getActivity(), themeName);
	}

	@OnClick(R.id.btn_hotel)
	public void OnClickForHotel() {
		Calendar.getInstance();
		// Builds a stay from tomorrow to the day after. c1 moves forward one day at a time, so
		// starting from day N it yields N+1 and then N+2, and Calendar rolls over month and year
		// ends.
		Calendar c1 = Calendar.getInstance();
		c1.add(Calendar.DAY_OF_MONTH, 1);
		Date date1 = c1.getTime();
		c1.add(Calendar.DAY_OF_MONTH, 1);
		Date date2 = c1.getTime();
		HotelListActivity.pop(getActivity(), "HRecommendedOrder",
				"", "", FormatUtils.dateSimpleFormat(date1),
				FormatUtils.dateSimpleFormat(date2), themeName);
	}

	@OnClick(R.id.btn_specialty)
	public void OnClickForSpecialty() {
		Intent startIntent = new Intent(getActivity(),
				WebView_EmptyActivtiy.class);
		// The extra carries a relative path rather than a full address, and the theme name is not
		// passed to this screen.
		startIntent
				.putExtra("weburl", "specialty/list.aspx");
		startActivity(startIntent);
	}

	@OnClick(R.id.btn_viewpoint)
	public void OnClickForSceneryTicket() {
		ScenicSpotListActivity.pop(getActivity(), themeName);
	}

	@Override
	@OnClick(R.id.btn_theme_back)
	public void onActionBack(View v) {
		super.onActionBack(v);
	}

}
