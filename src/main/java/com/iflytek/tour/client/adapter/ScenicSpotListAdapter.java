/*
 * Feeds a list of ScenicSpotsInfo records into rows of item_scenic_spots_list, one row per record
 * in list order. getView reuses a recycled row when it is given one, reading its ViewHolder from
 * the view tag, and otherwise inflates a row and fills a new holder through ButterKnife. Each bind
 * writes the name, the formatted minimum price, the level and four HTML-formatted text fields. It
 * then starts an asynchronous image load with the shared display options built in the constructor.
 */
package com.iflytek.tour.client.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.iflytek.tour.R;
import com.iflytek.tour.client.utils.FormatUtils;
import com.iflytek.tourapi.domain.result.ScenicSpotsInfo;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.List;

public class ScenicSpotListAdapter extends BaseAdapter {

    List<ScenicSpotsInfo> viewPointList;
    DisplayImageOptions options;
    private Context mContext = null;

    /**
     * 构造方法
     *
     * @param list    数据
     * @param context 上下文环境
     */
    public ScenicSpotListAdapter(List<ScenicSpotsInfo> list, Context context) {
        // Keeps the caller's list itself rather than a copy, so the count and the items follow
        // later changes to that list; a null list makes getCount throw.
        this.viewPointList = list;
        this.mContext = context;

        // Built once and shared by every row: the same small empty-image drawable shows while
        // loading, for an empty URL and on failure. Images are cached in memory and on disk, left
        // unscaled, and decoded as ARGB_8888.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.tour_empty_img_small)
                .showImageForEmptyUri(R.drawable.tour_empty_img_small)
                .showImageOnFail(R.drawable.tour_empty_img_small)
                .imageScaleType(ImageScaleType.NONE)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(false)
                .bitmapConfig(Bitmap.Config.ARGB_8888)
                .build();
    }

    @Override
    public int getCount() {
        return viewPointList.size();
    }

    @Override
    public Object getItem(int position) {
        return viewPointList.get(position);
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
                    R.layout.item_scenic_spots_list, null);
            ButterKnife.inject(holder, convertView);
            // The holder is stored as the tag so that a recycled row, handed back as convertView,
            // skips both inflation and the view lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ScenicSpotsInfo item = viewPointList.get(position);

        holder.txt_tickets_name.setText(item.getName());
        String prices = item.getMinPrice();
        holder.viewpoint_ticketprice.setText(FormatUtils.formatDecimalString(prices));
        holder.viewpoint_grade.setText(item.getLevel());
        // Html.fromHtml turns markup in these strings into styled text, so tags render as
        // formatting instead of appearing as literal characters.
        holder.viewpoint_introduce.setText(Html.fromHtml(item.getSsIntroduce()));
        holder.viewpoint_address.setText(Html.fromHtml(item.getAddress()));
        holder.viewpoint_theme.setText(Html.fromHtml(item.getTname()));
        holder.viewpoint_characteristic.setText(Html.fromHtml(item.getSsCharacteristic()));
        ImageLoader.getInstance().displayImage(item.getImgUrl(), holder.viewpoint_imgsource, options);

        // Set on every bind, whether the row is recycled or new; horizontal scrolling keeps each
        // of these four fields on one line rather than wrapping.
        holder.viewpoint_introduce.setHorizontallyScrolling(true);
        holder.viewpoint_address.setHorizontallyScrolling(true);
        holder.viewpoint_theme.setHorizontallyScrolling(true);
        holder.viewpoint_characteristic.setHorizontallyScrolling(true);

        return convertView;
    }

    static class ViewHolder {
        @InjectView(R.id.item_viewpoint_detail)
        LinearLayout item_viewpoint_detail;
        @InjectView(R.id.viewpoint_introduce)
        TextView viewpoint_introduce;
        @InjectView(R.id.viewpoint_theme)
        TextView viewpoint_theme;
        @InjectView(R.id.viewpoint_address)
        TextView viewpoint_address;
        @InjectView(R.id.viewpoint_characteristic)
        TextView viewpoint_characteristic;
        @InjectView(R.id.viewpoint_name)
        TextView txt_tickets_name;
        @InjectView(R.id.viewpoint_grade)
        TextView viewpoint_grade;
        @InjectView(R.id.viewpoint_ticketprice)
        TextView viewpoint_ticketprice;
        @InjectView(R.id.viewpoint_imgsource)
        ImageView viewpoint_imgsource;
    }

}
