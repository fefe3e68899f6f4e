/*
 * Checks where typed and spoken questions lead from the home screen: the result list with its sort
 * and type filter, train and coach timetables, weather, nearby facilities, and the toasts for
 * incomplete questions. Voice is simulated by typing the words into the dictation AlertDialog's
 * edit field and pressing its positive button, after which ask polls for the screen the answer
 * started. Home-box searches skip that dialog and expect SpeechActivity to start at once. Expected
 * counts are read from Catalogue instead of being fixed, and rows reaches the list only once its
 * adapter holds data.
 */
package com.iflytek.tour.client;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.iflytek.tour.R;
import com.iflytek.tour.client.activity.HotelDetailActivity;
import com.iflytek.tour.client.activity.IndexActivity;
import com.iflytek.tour.client.activity.LineDetailActivity;
import com.iflytek.tour.client.activity.ScenicSpotDetailActivity;
import com.iflytek.tour.client.activity.SpeechActivity;
import com.iflytek.tour.client.activity.TimeTableActivity;
import com.iflytek.tour.client.activity.WeatherActivity;
import com.iflytek.tour.client.activity.WebView_EmptyActivtiy;
import com.iflytek.tour.client.utils.PopSpeechSort;
import com.iflytek.tour.speech.utils.ResponseMessage;
import com.iflytek.tourapi.domain.SpeechResultInfo;

import tourservice.Catalogue;
import tourservice.TourServerRule;
import static tourservice.TourServerRule.waitFor;

/** Questions by text and voice: search results, timetables, weather. */
@RunWith(RobolectricTestRunner.class)
public class SpeechTest {
	@Rule public TourServerRule server = new TourServerRule();


	/** Asks by the voice tab (typing into the dictation dialog) and returns the screen the answer opens, or null. */
	private static Intent ask(String words, boolean expectScreen) {
		// A fresh IndexActivity per question, so intents started by earlier questions do not mix
		// in.
		IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
		index.findViewById(R.id.index_rb_voice).performClick();
		// The latest AlertDialog is the one the voice tab just opened; it must contain an
		// android.R.id.edit field or the cast fails.
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) d.findViewById(android.R.id.edit)).setText(words);
		d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// When no screen is expected it returns null at once without waiting; the caller then
		// waits for a toast instead.
		return expectScreen ? waitFor(() -> shadowOf(index).getNextStartedActivity()) : null;
	}

	private static <A extends Activity> A open(Class<A> c, Intent i) {
		assertEquals(c.getName(), i.getComponent().getClassName());
		return Robolectric.buildActivity(c, i).setup().get();
	}

	private static ListAdapter rows(Activity a, int listId) {
		ListView l = (ListView) a.findViewById(listId);
		// Yields null, so waitFor keeps polling, until the adapter exists and has at least one
		// row; an answer with no rows times out here.
		return waitFor(() -> l.getAdapter() != null && l.getAdapter().getCount() > 0 ? l.getAdapter() : null);
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** Types into the home page's search box and returns the result screen. */
	private static SpeechActivity search(String words) {
		IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
		EditText search = (EditText) index.findViewById(R.id.index_top_search_edit);
		search.setText(words);
		// Calling onEditorAction with IME_ACTION_SEARCH runs the search box's editor listener as
		// the keyboard's search key would.
		search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		// The started intent is taken without polling, so the search must start SpeechActivity
		// synchronously.
		return open(SpeechActivity.class, shadowOf(index).getNextStartedActivity());
	}

	@Test public void homeSearchListsCatalogueHotelsAndSortsThemByPrice() {
		SpeechActivity s = search("酒店");
		ListAdapter a = rows(s, R.id.Speech_list);
		// The result count must equal every HotelInfo entry in the catalogue, and every row must
		// be typed 酒店.
		assertEquals(Catalogue.all("HotelInfo").size(), a.getCount());
		for (int i = 0; i < a.getCount(); i++)
			assertEquals("酒店", ((SpeechResultInfo) a.getItem(i)).getType());
		s.findViewById(R.id.lst_selectPrice).performClick();
		// Checks ascending order by comparing each pair of neighbours on getMinPrice parsed as a
		// float; a non-numeric price throws.
		for (int i = 1; i < a.getCount(); i++)
			assertTrue(Float.parseFloat(((SpeechResultInfo) a.getItem(i - 1)).getMinPrice()) <= Float.parseFloat(((SpeechResultInfo) a.getItem(i)).getMinPrice()));
	}

	@Test public void rowsOfEachTypeOpenTheirDetailWithTheirIdAndTheTypeFilterKeepsOneType() {
		SpeechActivity s = search("黄山");
		ListView list = (ListView) s.findViewById(R.id.Speech_list);
		rows(s, R.id.Speech_list);
		// Each entry holds a result type, the screen a row of that type opens, and the extra that
		// must carry the row's id.
		String[][] types = { { "线路", LineDetailActivity.class.getName(), "KEY_LINE_IID" }, { "酒店", HotelDetailActivity.class.getName(), "KEY_HOTEL_IID" },
				{ "景点", ScenicSpotDetailActivity.class.getName(), "VIEW_POINT_IID" }, { "特产", WebView_EmptyActivtiy.class.getName(), "weburl" } };
		for (String[] t : types) {
			int p = 0;
			// Finds the first row of each type; every one of the four types has to appear among
			// the results for 黄山.
			while (!((SpeechResultInfo) list.getAdapter().getItem(p)).getType().equals(t[0]))
				p++;
			String id = ((SpeechResultInfo) list.getAdapter().getItem(p)).getID();
			list.performItemClick(null, p, p);
			Intent i = shadowOf(s).getNextStartedActivity();
			assertEquals(t[1], i.getComponent().getClassName());
			// endsWith, because for 特产 the id arrives at the end of a weburl string, while the
			// other types pass the id itself.
			assertTrue(String.valueOf(i.getExtras().get(t[2])).endsWith(id));
		}
		s.findViewById(R.id.lst_selectType).performClick();
		// The filter popup is read through PopSpeechSort's instance field; after choosing 特产 every
		// remaining row must be of that type.
		PopSpeechSort.getInstance(s).popupWindoww.getContentView().findViewById(R.id.speech_specialty).performClick();
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			assertEquals("特产", ((SpeechResultInfo) list.getAdapter().getItem(i)).getType());
	}

	@Test public void trainQuestionOpensTheTrainTimetableBetweenTheNamedCities() {
		TimeTableActivity t = open(TimeTableActivity.class, ask("明天合肥到北京的火车", true));
		Calendar c = Calendar.getInstance();
		c.add(Calendar.DATE, 1);
		assertEquals("火车时刻表", text(t, R.id.timetable_title));
		// The date line is tomorrow, formatted as yyyy年MM月dd日, followed by the two cities from the
		// question.
		assertEquals(new SimpleDateFormat("yyyy年MM月dd日").format(c.getTime()) + " 合肥到北京", text(t, R.id.timetable_txt_date_starttoend));
		int trains = 0;
		// Counts train entries running from 合肥 to 北京; trains > 0 below keeps the match from
		// passing on an empty result.
		for (org.w3c.dom.Element e : Catalogue.where("Timetable", "category", "train"))
			if (e.getAttribute("startingAddress").equals("合肥") && e.getAttribute("destination").equals("北京"))
				trains++;
		assertEquals(String.valueOf(trains), text(t, R.id.timetable_txt_listcount));
		assertTrue(rows(t, R.id.timetable_listview).getCount() == trains && trains > 0);
	}

	@Test public void weatherQuestionOpensThreeDaysForTheCityWithTodaysRange() {
		Intent i = ask("北京天气", true);
		assertEquals("北京", i.getStringExtra("CITY_NAME"));
		List<?> days = (List<?>) i.getSerializableExtra("WEATHER_DATA");
		// The weather answer carries three days of data in the intent before the screen is even
		// built.
		assertEquals(3, days.size());
		WeatherActivity w = open(WeatherActivity.class, i);
		assertEquals("北京", text(w, R.id.weather_cityname));
		// Today's range is the first day's low and high joined with a tilde.
		assertEquals("20℃~31℃", text(w, R.id.weather_currentday_temperaturerange));
		assertFalse(w.isFinishing());
	}

	@Test public void flightQuestionWithoutDestinationAsksForIt() {
		ask("明天的航班", false);
		waitFor(() -> "请说出航班的目的地".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test public void answerWithoutTextClosesTheProgressDialog() {
		IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
		ResponseMessage m = new ResponseMessage();
		// rc "4" with empty text is the answer without text; the progress dialog must show at once
		// and then close.
		m.setRc("4");
		m.setText("");
		index.onSpeechCallback(m);
		Dialog progress = ShadowDialog.getLatestDialog();
		assertTrue(progress.isShowing());
		waitFor(() -> !progress.isShowing());
	}

	@Test public void coachQuestionOpensTheCoachTimetableToThatPlace() {
		TimeTableActivity t = open(TimeTableActivity.class, ask("去宏村的汽车", true));
		assertEquals("汽车时刻表", text(t, R.id.timetable_title));
		assertTrue(text(t, R.id.timetable_txt_date_starttoend).endsWith("去往黄山各大景区"));
		// The coach answer lists exactly one entry.
		assertEquals("1", text(t, R.id.timetable_txt_listcount));
	}

	@Test public void facilityQuestionListsNearbyPlacesFromThePoiSearch() {
		Intent i = ask("附近的厕所", true);
		SpeechActivity s = open(SpeechActivity.class, i);
		ListAdapter a = rows(s, R.id.Speech_list);
		// The first row comes from the POI search, so it is a public facility whose name starts
		// with 厕所.
		assertEquals("公共设施", ((SpeechResultInfo) a.getItem(0)).getType());
		assertTrue(((SpeechResultInfo) a.getItem(0)).getName().startsWith("厕所"));
		for (int k = 0; k < a.getCount(); k++) { // distances above 100 m show as km with two decimals
			int m = Integer.parseInt(((SpeechResultInfo) a.getItem(k)).getDistance());
			String shown = ((TextView) a.getView(k, null, null).findViewById(R.id.Pro_type)).getText().toString();
			if (m > 100) {
				assertTrue(shown, shown.matches("\\d+\\.\\d\\dkm"));
				// For example 1234 m shows as 1.23km: 1.234 against 1.23 differs by 0.004, inside
				// the 0.0051 tolerance that covers rounding to two decimals.
				assertEquals(m / 1000.0, Double.parseDouble(shown.replace("km", "")), 0.0051);
			}
		}
	}
}
