// Stand-in for the AMap place (POI) search: answers pageSize places named from the keyword, spread inside the bound asked.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        final String keyword, city;
        int pageSize = 20, pageNum;

        /**
         * The category is ignored in this stub.
         */
        public Query(String keyword, String category, String city) {
            this.keyword = keyword;
            this.city = city;
        }

        public void setPageSize(int size) { pageSize = size; }

        public void setPageNum(int num) { pageNum = num; }
    }

    public static class SearchBound {
        final LatLonPoint center;
        final int radius;

        /**
         * isDistanceSort is ignored here; the hits come nearest first anyway.
         */
        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this.center = center;
            this.radius = radiusInMeters;
        }
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) { this.query = query; }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) { this.listener = listener; }

    public void setBound(SearchBound bound) { this.bound = bound; }

    /** Hit i (counted over pages) lies (i+1)/(n+1) of the radius from the centre, turned by i*137.5 degrees; nearest first. */
    public void searchPOIAsyn() {
        final ArrayList<PoiItem> pois = new ArrayList<PoiItem>();
        // Without a bound or keyword, the answer is still posted with code 1000, but empty. The
        // SDK searches the query's city when no bound is set.
        if (bound != null && query.keyword != null && query.keyword.trim().length() > 0) {
            int n = query.pageSize * (query.pageNum + 1);
            for (int i = query.pageSize * query.pageNum; i < n; i++) {
                int d = bound.radius * (i + 1) / (n + 1);
                double a = Math.toRadians(i * 137.5), lat = bound.center.getLatitude();
                LatLonPoint p = new LatLonPoint(lat + d * Math.cos(a) / 111320,
                        bound.center.getLongitude() + d * Math.sin(a) / (111320 * Math.cos(Math.toRadians(lat))));
                String name = query.keyword + (i + 1);
                pois.add(new PoiItem("P" + Integer.toHexString(name.hashCode()), p, name,
                        String.format("%s附近%d米", query.city == null ? "" : query.city, d), query.city, "", d));
            }
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (listener != null) listener.onPoiSearched(new PoiResult(query, pois), 1000);
            }
        });
    }
}
