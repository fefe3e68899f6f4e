/*
 * Tests the client API object that the app gets from TourApiFactory, against a service the rule
 * starts and resets before each test. The tests cover the home-page query, paging of the news
 * list, a detail lookup by an id taken from a listed page, and two ways a call can fail: a method
 * id the service does not handle, and a server that has stopped.
 */
package com.iflytek.tourapi;

import static org.junit.Assert.*;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlSerializer;

import com.iflytek.tourapi.domain.request.BaseRequest;
import com.iflytek.tourapi.domain.request.QryHomePageDataRequest;
import com.iflytek.tourapi.domain.request.QryNewsDetailRequest;
import com.iflytek.tourapi.domain.request.QryNewsRequest;
import com.iflytek.tourapi.domain.result.QryHomePageDataResult;
import com.iflytek.tourapi.domain.result.QryNewsResult;

import tourservice.TourServer;
import tourservice.TourServerRule;

/** The API layer against the tour service stand-in, as the app gets it. */
@RunWith(RobolectricTestRunner.class)
public class ApiTest {
	@Rule public TourServerRule server = new TourServerRule();

	/**
	 * The factory is asked on every call rather than cached here, so each test uses whatever
	 * instance the factory holds for the Robolectric application.
	 */
	private IClientApi api() {
		return TourApiFactory.getInstance(RuntimeEnvironment.getApplication());
	}

	@Test public void homeDataCarriesCatalogueLinesDiscoveriesAndNews() {
		QryHomePageDataResult r = api().QryIndexHomeData(new QryHomePageDataRequest());
		assertTrue(r.getUserMsg(), r.isSucess());
		assertEquals("黄山经典二日游", r.getLineList().get(0).getLineName());
		assertFalse(r.getDiscoveryList().isEmpty());
		assertFalse(r.getNewsList().isEmpty());
	}

	@Test public void newsPagesFollowTheCatalogueAndDetailMatches() {
		QryNewsResult p1 = api().GetNewsList(new QryNewsRequest("1", "5"));
		// Both calls use a page size of 5, so page 2 must start with the sixth item and its first
		// title differs from page 1's.
		QryNewsResult p2 = api().GetNewsList(new QryNewsRequest("2", "5"));
		assertEquals(5, p1.getNewsList().size());
		assertEquals("黄山风景区暑期延长开放时间", p1.getNewsList().get(0).getTitle());
		assertEquals("徽州古城入选国家级旅游休闲街区", p2.getNewsList().get(0).getTitle());
		// The detail request takes an iid read from the list, so both methods must serve the same
		// records.
		String iid = p2.getNewsList().get(0).getIid();
		assertTrue(api().GetNewsDetail(new QryNewsDetailRequest(iid)).getNewsDetail().getContent().contains("文化展示馆"));
	}

	@Test public void unknownMethodFailsWithItsMessageAndDeadServerIsNetError() {
		// This anonymous request carries method id 1999, which the service does not handle. invoke
		// is expected to report failure with a message naming that id rather than throw.
		BaseRequest unknown = new BaseRequest() {
			public String getMethodId() { return "1999"; }
			protected void handleSimpleParam(Map<String, String> p) { p.put("x", "1"); }
			protected void handleComplexParam(XmlSerializer s) { }
		};
		QryNewsResult r = new QryNewsResult().invoke(unknown);
		assertFalse(r.isSucess());
		assertTrue(r.getUserMsg().contains("1999"));
		// Stopping comes last because the rule's before() calls TourServer.start() again for the
		// next test. After the stop, the same news call must be classed as a network error, not as
		// a failed result.
		TourServer.stop();
		assertTrue(api().GetNewsList(new QryNewsRequest("1", "5")).isNetError());
	}
}
