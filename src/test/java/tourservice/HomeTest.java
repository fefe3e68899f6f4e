/*
 * Drives the app's screens under Robolectric against the running service. Activities are built and
 * set up, views are clicked, and the outcome is checked either in the next started Intent or in
 * the service-side data held in State, Catalogue and HomeMethods. List contents arrive from
 * background requests, so checks go through waitFor. next() idles the looper before reading the
 * started activity so that posted click work has run. Tests that need a user call Accounts.login
 * first. One test edits the shared Catalogue document and undoes the edit in finally.
 */
package tourservice;

import static tourservice.TourServerRule.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.iflytek.tour.R;
import com.iflytek.tour.client.UIAplication;
import com.iflytek.tour.client.activity.*;
import com.iflytek.tour.client.service.NewsService;
import com.iflytek.tour.client.service.NoticeService;
import java.lang.reflect.Field;
import java.util.Map;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.w3c.dom.Element;

/** Home, discovery, theme and person-centre tabs, side menus, news and notices. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
	@Rule public TourServerRule server = new TourServerRule();

	/**
	 * Unwraps a HeaderViewListAdapter so that counts and getView positions cover only the data
	 * rows; any other adapter is returned as it is.
	 */
	static ListAdapter rows(AdapterView<?> v) {
		ListAdapter a = (ListAdapter) v.getAdapter();
		return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
	}

	/**
	 * getDeclaredField does not search superclasses, so c must be the exact class that declares
	 * the field, not the runtime class of o.
	 */
	static Object field(Object o, Class<?> c, String name) throws Exception {
		Field f = c.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}

	/**
	 * Idles first so that work the click posted to the main looper has run. getNextStartedActivity
	 * takes the intent off Robolectric's list and gives null when nothing was started, so each
	 * intent can be read only once.
	 */
	static Intent next(Activity a) {
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(a).getNextStartedActivity();
	}

	static IndexActivity index() {
		// setup() runs the activity through create, start, resume and visible, so the home tab's
		// requests are already under way when this returns.
		return Robolectric.buildActivity(IndexActivity.class).setup().get();
	}

	@Test public void homeShowsRecommendedLinesAndDiscoveriesAndARowOpensItsLine() {
		IndexActivity a = index();
		ListView lines = (ListView) a.findViewById(R.id.index_home_line_list);
		GridView finds = (GridView) a.findViewById(R.id.index_home_gridview_find);
		// Waits until the list shows the four recommended lines. The discovery grid is then
		// counted against every DiscoveryInfo element in the Catalogue.
		waitFor(() -> lines.getAdapter() != null && lines.getAdapter().getCount() == 4);
		assertEquals(Catalogue.all("DiscoveryInfo").size(), finds.getAdapter().getCount());
		Element first = Catalogue.first("LineInfo", "LIRecommendNumber", "1");
		// performItemClick with a null view and id 0 still calls the list's OnItemClickListener
		// for position 0, which is expected to be the line whose LIRecommendNumber is 1.
		lines.performItemClick(null, 0, 0);
		Intent i = next(a);
		assertEquals(LineDetailActivity.class.getName(), i.getComponent().getClassName());
		assertEquals(first.getAttribute("lineIID"), i.getExtras().getString("KEY_LINE_IID"));
	}

	@Test public void discoveryItemsOpenTheirPageOrOfferTheirDownload() {
		IndexActivity a = index();
		// The tab switch posts work to the main looper, so the looper is idled before the tab's
		// views are looked up.
		a.findViewById(R.id.index_rb_find).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		GridView grid = (GridView) a.findViewById(R.id.id_gridview);
		waitFor(() -> grid.getAdapter().getCount() == Catalogue.all("DiscoveryInfo").size());
		// Takes one discovery of each diType. A grid position is taken to be the item's index in
		// the Catalogue list, so these clicks rely on the grid keeping Catalogue order.
		Element view = Catalogue.first("DiscoveryInfo", "diType", "查看"), load = Catalogue.first("DiscoveryInfo", "diType", "下载");
		grid.performItemClick(null, Catalogue.all("DiscoveryInfo").indexOf(view), 0);
		Intent i = next(a);
		assertEquals(WapWebActivity.class.getName(), i.getComponent().getClassName());
		assertEquals(view.getAttribute("diURL"), i.getStringExtra("FIND_URL"));
		// A download-type item is expected to open no page. Instead it raises a dialog whose
		// message contains the not-installed text followed by the item's diName.
		grid.performItemClick(null, Catalogue.all("DiscoveryInfo").indexOf(load), 0);
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("本机未安装" + load.getAttribute("diName")));
	}

	@Test public void themeImageOpensThemeWhoseHotelButtonListsThatTheme() {
		IndexActivity a = index();
		a.findViewById(R.id.index_rb_themetravel).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Robolectric records started intents but does not launch them, so the theme intent is
		// used below to build ThemeActivity directly.
		a.findViewById(R.id.parent_offspringTravel).performClick();
		Intent i = next(a);
		assertEquals("亲子游", i.getExtras().getString("THEME_NAME"));
		ThemeActivity theme = Robolectric.buildActivity(ThemeActivity.class, i).setup().get();
		assertEquals("亲子游", ((TextView) theme.findViewById(R.id.theme_name)).getText().toString());
		// The hotel button must carry the same theme name on to HotelListActivity under
		// KEY_SINGLE_THEME.
		theme.findViewById(R.id.btn_hotel).performClick();
		Intent h = next(theme);
		assertEquals(HotelListActivity.class.getName(), h.getComponent().getClassName());
		assertEquals("亲子游", h.getExtras().get("KEY_SINGLE_THEME"));
	}

	@Test public void personCentreShowsTheServicePointsOfTheUser() {
		String user = Accounts.login("alice01", "abc123");
		// The sign-in record goes into State after login and before the activity is built, so the
		// person centre's request finds 120 points. Map.of gives an immutable map, so it is copied
		// into a HashMap that can be changed.
		State.signIns.put(user, new java.util.HashMap<>(Map.of("signTime", "", "integral", "120", "addIntegral", "0", "continuousSignDays", "0", "signDays", "3")));
		IndexActivity a = index();
		a.findViewById(R.id.index_rb_personcenter).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		TextView points = (TextView) a.findViewById(R.id.personcenter_txt_integral);
		// The label and the value are joined with no space, so 120 points reads as 积分120.
		waitFor(() -> points.getText().toString().equals("积分120"));
		a.findViewById(R.id.personcenter_layout_about_iflyota).performClick();
		assertEquals(com.iflytek.tour.activity.AboutIflyotaActivity.class.getName(), next(a).getComponent().getClassName());
	}

	@Test public void loggedOutPersonCentreOffersLogin() {
		IndexActivity a = index();
		a.findViewById(R.id.index_rb_personcenter).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// With no saved user, the points block is expected to be GONE rather than just INVISIBLE.
		assertEquals(View.GONE, a.findViewById(R.id.personcenter_layout_integral).getVisibility());
		a.findViewById(R.id.personcenter_btn_login).performClick();
		assertEquals(LoginActivity.class.getName(), next(a).getComponent().getClassName());
	}

	@Test public void leftMenuLogoutClearsTheSavedUser() {
		Accounts.login("bob001", "abc123");
		IndexActivity a = index();
		// With a saved user, this button is expected to show the logout layout in the left menu at
		// once.
		a.findViewById(R.id.index_btn_personcenter).performClick();
		assertEquals(View.VISIBLE, a.findViewById(R.id.index_left_layout_loginout).getVisibility());
		a.findViewById(R.id.index_left_btn_loginout).performClick();
		// After logout, the saved user id reads as an empty string, not null.
		assertEquals("", UIAplication.getInstance().getUserId_2());
		assertEquals(View.VISIBLE, a.findViewById(R.id.index_left_layout_login).getVisibility());
	}

	@Test public void sosSendsTheStandInPositionToTheService() {
		String user = Accounts.login("carol01", "abc123");
		IndexActivity a = index();
		// This button opens the right menu, and its help entry sends the current position for the
		// saved user.
		a.findViewById(R.id.index_btn_phoneservice).performClick();
		a.findViewById(R.id.index_home_layout_help).performClick();
		// The position is sent from a background request, so the test waits until HomeMethods
		// holds an entry for the user. x is the longitude and y the latitude of the default fix
		// 31.8206,117.2272.
		waitFor(() -> HomeMethods.positions.containsKey(user));
		assertEquals("117.2272", HomeMethods.positions.get(user).get("x"));
		assertEquals("31.8206", HomeMethods.positions.get(user).get("y"));
	}

	@Test public void rightMenuCallsTheServicesComplaintHotline() {
		String tel = Catalogue.all("TelServiceInfo").get(0).getAttribute("complaintsTelNum");
		IndexActivity a = index();
		// The complaint number reaches UIAplication only after the index screen's request answers,
		// so the test waits for it before opening the menu.
		waitFor(() -> tel.equals(UIAplication.getInstance().getComplaintsTelNum()));
		a.findViewById(R.id.index_btn_phoneservice).performClick();
		a.findViewById(R.id.index_home_layout_complaint).performClick();
		// Confirming the dialog is expected to start ACTION_CALL with a tel: URI built from that
		// stored number.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Intent call = next(a);
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:" + tel, call.getDataString());
	}

	@Test public void sosOfAnUnknownUserIsRefused() {
		// A request with an empty user id must come back unsuccessful.
		assertFalse(com.iflytek.tourapi.TourApiFactory.getInstance(RuntimeEnvironment.getApplication()).sendLoncation(
				new com.iflytek.tourapi.domain.request.SendLocationInfoRequest("", "", "", "", "117.2", "31.8", "合肥")).isSucess());
	}

	@Test @SuppressWarnings("unchecked")
	public void newsListPagesAndARefreshShowsANewerItemThatOpens() throws Exception {
		Activity a = Robolectric.buildActivity(NewsListActivity.class).setup().get();
		PullToRefreshListView list = (PullToRefreshListView) a.findViewById(R.id.newslist_listview);
		ListView lv = list.getRefreshableView();
		// The first page holds five rows. Next, the private last-item-visible listener is read
		// from PullToRefreshAdapterViewBase and fired by hand, with no scrolling, so the second
		// page loads and the list grows to ten.
		waitFor(() -> lv.getAdapter() != null && rows(lv).getCount() == 5);
		((PullToRefreshBase.OnLastItemVisibleListener) field(list, com.handmark.pulltorefresh.library.PullToRefreshAdapterViewBase.class, "mOnLastItemVisibleListener")).onLastItemVisible();
		waitFor(() -> rows(lv).getCount() == 10);
		rows(lv).getView(0, null, lv);
		// A newer Information element is appended beside the existing ones in the live Catalogue
		// document so that the service returns it. Catalogue is shared by every test, which is why
		// finally removes it again.
		Element n = Catalogue.doc().createElement("Information");
		n.setAttribute("iid", "N0000099-2016-4E5F-8A90-000000000099");
		n.setAttribute("title", "黄山新年登高活动");
		n.setAttribute("createTime", "2016-01-01 08:00:00");
		n.setAttribute("imgUrl", "");
		n.setTextContent("<p>新年第一天登高祈福。</p>");
		Catalogue.all("Information").get(0).getParentNode().appendChild(n);
		// The refresh listener is also fired through its private field. A refresh must reset the
		// list to a single page of five rows with the added item first.
		try {
			((PullToRefreshBase.OnRefreshListener<ListView>) field(list, PullToRefreshBase.class, "mOnRefreshListener")).onRefresh(list);
			waitFor(() -> rows(lv).getCount() == 5 && "黄山新年登高活动".equals(((TextView) rows(lv).getView(0, null, lv).findViewById(R.id.item_newslist_first_title)).getText().toString()));
			// The ListView position counts the header row ahead of the data rows, so position 1 is
			// data row 0, the added item.
			lv.performItemClick(null, 1, 0);
			Intent i = next(a);
			assertEquals("N0000099-2016-4E5F-8A90-000000000099", i.getExtras().getString("KEY_NEWSIID"));
			// The detail title is filled by its own request, so it is polled rather than read at
			// once.
			Activity detail = Robolectric.buildActivity(NewsDetailActivity.class, i).setup().get();
			TextView title = (TextView) detail.findViewById(R.id.newsdetail_title);
			waitFor(() -> title.getText().toString().equals("黄山新年登高活动"));
		} finally {
			n.getParentNode().removeChild(n);
		}
	}

	@Test public void newsServiceNotifiesOnceOfNewerNewsAndNotWhenNoneIsNewer() {
		NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
		// The saved time is earlier than the catalogue news and the last id is cleared, so
		// creating the service must post exactly one notification for all the newer items.
		UIAplication.getInstance().saveLastNoticeTime("2015-06-18 00:00:00");
		UIAplication.getInstance().saveLastNoticeID("");
		Robolectric.buildService(NewsService.class).create();
		waitFor(() -> shadowOf(nm).size() == 1);
		Notification note = shadowOf(nm).getAllNotifications().get(0);
		assertEquals("黄山风景区暑期延长开放时间", note.tickerText.toString());
		// A single notification sums up the newer news: the ticker shows the newest title, and the
		// text shows the count, here 3.
		assertTrue(shadowOf(note).getContentText().toString().contains("共3条资讯"));
		// The saved time moves up to the newest item's time, which is why the second service run
		// finds nothing newer.
		assertEquals("2015-07-01 08:30:00", UIAplication.getInstance().getLastNoticeTime());
		nm.cancelAll();
		Robolectric.buildService(NewsService.class).create();
		// The second run has no condition to wait for, so the looper is idled twenty times before
		// the test checks that nothing was posted.
		for (int i = 0; i < 20; i++) shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, shadowOf(nm).size());
	}

	@Test public void noticeServiceNotifiesTheUserOfNewNotices() {
		Accounts.login("erin001", "abc123");
		// Notices are requested for the logged-in user. Only notices after the saved time count,
		// two for this user, and the text is expected to end with that count.
		UIAplication.getInstance().saveLastNoticeTime("2015-07-03 00:00:00");
		NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
		Robolectric.buildService(NoticeService.class).create();
		waitFor(() -> shadowOf(nm).size() == 1);
		Notification note = shadowOf(nm).getAllNotifications().get(0);
		assertEquals("台风天气出行提醒", note.tickerText.toString());
		assertTrue(shadowOf(note).getContentText().toString().endsWith("等共2条通知"));
	}

	@Test public void noticeCentreFromTheHomeButtonShowsTheUsersNotices() {
		String user = Accounts.login("dave001", "abc123");
		UIAplication.getInstance().saveLastNoticeTime("2015-07-20 09:00:00"); // a second visit: the list still shows every notice
		// Adds an unread notice for this user, with an nsIID from newId. The list must show it
		// first, followed by every catalogue notification, so its row count is 1 plus the
		// NotificationOutputResult elements.
		State.notices.add(new java.util.HashMap<>(Map.of("nsIID", State.newId(), "sendeeIID", user, "status", "未读", "ncIID", "P1",
				"title", "订单已确认", "context", "您的黄山二日游订单已确认", "type", "订单", "createTime", "2015-07-20 09:00:00")));
		IndexActivity a = index();
		// The home button only records the intent, so NoticeCenterActivity is then built from that
		// intent.
		a.findViewById(R.id.index_home_noticecenter).performClick();
		Intent i = next(a);
		assertEquals(NoticeCenterActivity.class.getName(), i.getComponent().getClassName());
		Activity c = Robolectric.buildActivity(NoticeCenterActivity.class, i).setup().get();
		ListView lv = ((PullToRefreshListView) c.findViewById(R.id.notice_pull_refresh_list)).getRefreshableView();
		waitFor(() -> lv.getAdapter() != null && rows(lv).getCount() == 1 + Catalogue.all("NotificationOutputResult").size());
		assertEquals("订单已确认", ((TextView) rows(lv).getView(0, null, lv).findViewById(R.id.item_notice_title)).getText().toString());
	}
}
