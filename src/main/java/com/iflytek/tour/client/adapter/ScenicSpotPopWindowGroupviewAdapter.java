/*
 * Fills a grid of ticket types for one scenic spot, one cell per SingleScenicSpotsProductInfo, and
 * marks as selected the cell whose position equals the fragment's current index. The owning
 * ScenicSpotPopupWindowFragment holds the selection, and the adapter reads it on each bind through
 * getIndex. The adapter can also ask the fragment to change its column count through
 * SetNumColumns. Cells are recycled through a ViewHolder kept in the view tag and are bound with
 * ButterKnife on first inflation.
 */
package com.iflytek.tour.client.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.iflytek.tour.R;
import com.iflytek.tour.client.fragment.ScenicSpotPopupWindowFragment;
import com.iflytek.tour.client.utils.FormatUtils;
import com.iflytek.tourapi.domain.result.SingleScenicSpotsProductInfo;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.ArrayList;
import java.util.List;

public class ScenicSpotPopWindowGroupviewAdapter extends BaseAdapter {
    DisplayImageOptions options;
    ScenicSpotPopupWindowFragment fragmentContext;
    View.OnClickListener clickListener;
    int index;
    int itemindex;
    private List<SingleScenicSpotsProductInfo> productlist = new ArrayList<SingleScenicSpotsProductInfo>();
    private Context mContext;
    private ScenicSpotPopupWindowFragment mFragment;

    /**
     * 构造方法
     *
     * @param list    数据列表
     * @param context 上下文环境
     */
    public ScenicSpotPopWindowGroupviewAdapter(List<SingleScenicSpotsProductInfo> list,
                                               ScenicSpotPopupWindowFragment fragment, Context context) {
        // The given list replaces the empty default list, so passing null leaves getCount and
        // getItem to throw.
        this.productlist = list;
        this.mContext = context;
        this.mFragment = fragment;

        options = new DisplayImageOptions.Builder()
                .imageScaleType(ImageScaleType.NONE)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(false)
                .bitmapConfig(Bitmap.Config.ARGB_8888)
                .build();

    }

    @Override
    public int getCount() {
        return productlist.size();
    }

    @Override
    public Object getItem(int position) {
        return productlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.item_scenicspot_gridview, null);
            ButterKnife.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        SingleScenicSpotsProductInfo item = productlist.get(position);

        // Only the first entry of the price list is shown. A null or empty price list gets an
        // empty price, so a recycled cell does not keep an older price.
        if (item.getPricelist() != null && item.getPricelist().size() >= 1) {
            String price = item.getPricelist().get(0).getPrice();
            holder.scenicspot_gridview_price.setText(FormatUtils.formatDecimalString(price));
            holder.scenicspot_gridview_pricetype.setText(item.getName());
            // The name length is added to itself, so the test holds for names of six or more
            // characters. For example, a six-character name gives 6 + 6 = 12, which is above 10,
            // and asks the fragment to change its column count.
            if (item.getName().length() + item.getName().length() > 10) {
                mFragment.SetNumColumns();
            }
        } else {
            holder.scenicspot_gridview_price.setText("");
            holder.scenicspot_gridview_pricetype.setText(item.getName());
        }
        // The selected position comes from the fragment on each bind, so redrawing the grid after
        // the fragment's index changes moves the highlight.
        int index = mFragment.getIndex();

        // Tagging the inner item view with the holder lets code that has only that view reach the
        // cell's other views through getTag.
        holder.scenicspot_gridview_item.setTag(holder);
        // Both branches set the visibility, the background and all three text colors, because a
        // recycled cell may arrive in the other state. The unselected color is the same fixed
        // literal in all three calls.
        if (index == position) {
            holder.scenicspot_gridview_item_select.setVisibility(View.VISIBLE);
            holder.scenicspot_gridview_item.setBackgroundResource(R.drawable.scenicspot_ticketstype_select);
            holder.scenicspot_gridview_price.setTextColor(Color.WHITE);
            holder.scenicspot_gridview_pricetype.setTextColor(Color.WHITE);
            holder.scenicspot_gridview_tl.setTextColor(Color.WHITE);

        } else {
            holder.scenicspot_gridview_item_select.setVisibility(View.INVISIBLE);
            holder.scenicspot_gridview_item.setBackgroundResource(R.drawable.scenicspot_ticketstype_noselect);
            holder.scenicspot_gridview_price.setTextColor(0xff8b8378);
            holder.scenicspot_gridview_pricetype.setTextColor(0xff8b8378);
            holder.scenicspot_gridview_tl.setTextColor(0xff8b8378);
        }


        return convertView;
    }

    static class ViewHolder {
        @InjectView(R.id.scenicspot_gridview_item_select)
        LinearLayout scenicspot_gridview_item_select;
        @InjectView(R.id.scenicspot_gridview_pricetype)
        TextView scenicspot_gridview_pricetype;
        @InjectView(R.id.scenicspot_gridview_price)
        TextView scenicspot_gridview_price;
        @InjectView(R.id.scenicspot_gridview_item)
        LinearLayout scenicspot_gridview_item;
        @InjectView(R.id.scenicspot_gridview_tl)
        TextView scenicspot_gridview_tl;
    }
}
