/*
 * Binds the views of HotelListFragment's layout to its fields by resource id, and wires three of
 * them to the fragment's click methods. reset then clears the same ten fields. inject must run
 * after the layout is inflated, because every lookup is a required one and each found view is cast
 * straight to the field's widget type.
 */
package com.iflytek.tour.client.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.iflytek.tour.R;

public class HotelListFragment$$ViewInjector
{
    /**
     * Each lookup goes through findRequiredView. Its last argument names the field and, where
     * there is one, the click method, so a missing id is reported against the member that needed
     * it. The anonymous listeners capture target, which is why it is final.
     */
    public static void inject(ButterKnife.Finder finder, final com.iflytek.tour.client.fragment.HotelListFragment target, Object source)
    {
        View view;
        view = finder.findRequiredView(source, R.id.imageButtonfind, "field 'imageButtonfind' and method 'buttonfind'");
        target.imageButtonfind = (ImageButton) view;
        view.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(android.view.View p0)
            {
                target.buttonfind(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.imageButtonTo_search, "field 'imageButton1' and method 'buttonimagedown1'");
        target.imageButton1 = (ImageButton) view;
        view.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(android.view.View p0)
            {
                target.buttonimagedown1(p0);
            }
        });
        target.hotel_new_list_Theme_select = (LinearLayout) finder.findRequiredView(source, R.id.hotel_new_list_Theme_select, "field 'hotel_new_list_Theme_select'");
        view = finder.findRequiredView(source, R.id.et_search, "field 'editTextSerach'");
        target.editTextSerach = (EditText) view;
        // The back button is stored in speialty_list_back but found by the id im_hotellist_back.
        // Its clicks go to onActionBack, which hides the keyboard before going back.
        view = finder.findRequiredView(source, R.id.im_hotellist_back, "field 'speialty_list_back' and method 'onActionBack'");
        target.speialty_list_back = (ImageButton) view;
        view.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(android.view.View p0)
            {
                target.onActionBack(p0);
            }
        });
        target.hotel_new__pull_refresh_list = (PullToRefreshListView) finder.findRequiredView(source, R.id.hotel_new__pull_refresh_list, "field 'hotel_new__pull_refresh_list'");
        view = finder.findRequiredView(source, R.id.rv_hotellist_searchbox, "field 'mDialpad'");
        target.mDialpad = (RelativeLayout) view;
        view = finder.findRequiredView(source, R.id.lv_hotellist_titlebar, "field 'mTwelveKey'");
        target.mTwelveKey = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.rv_hotellist_shade, "field 'mDialpad_shade'");
        target.mDialpad_shade = (RelativeLayout) view;
        view = finder.findRequiredView(source, R.id.hotel_new_list_Sort, "field 'hotel_new_list_Sort'");
        target.hotel_new_list_Sort = (LinearLayout) view;
    }

    /**
     * Nulls every field set by inject, in the same order, so the fragment keeps no view
     * references. The click listeners stay attached to the views themselves.
     */
    public static void reset(com.iflytek.tour.client.fragment.HotelListFragment target)
    {
        target.imageButtonfind = null;
        target.imageButton1 = null;
        target.hotel_new_list_Theme_select = null;
        target.editTextSerach = null;
        target.speialty_list_back = null;
        target.hotel_new__pull_refresh_list = null;
        target.mDialpad = null;
        target.mTwelveKey = null;
        target.mDialpad_shade = null;
        target.hotel_new_list_Sort = null;
    }
}
