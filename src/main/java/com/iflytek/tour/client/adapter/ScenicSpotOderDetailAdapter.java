/*
 * Shows a fixed three-row list of payment options that does not depend on any data set. getView
 * reuses a recycled row through the ViewHolder stored in its tag, or inflates
 * item_scenicspot_oderpay and binds a new holder with ButterKnife. It then overwrites the icon,
 * name and description for positions 1 and 2.
 */
package com.iflytek.tour.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.iflytek.tour.R;

public class ScenicSpotOderDetailAdapter extends BaseAdapter {
    private Context context;

    public ScenicSpotOderDetailAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // Always three rows, positions 0 to 2; getItem and getItemId simply echo the position.
        return 3;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Passing parent with attachToRoot false applies the row root's layout parameters
            // without adding the view, which the list adds itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_scenicspot_oderpay, parent, false);
            ButterKnife.inject(viewHolder, convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Position 0 gets no overrides here and keeps whatever its views already show; positions 1
        // and 2 replace the icon background and both texts.
        if (position == 1) {
            //weixin
            viewHolder.img_pay_type.setBackgroundResource(R.drawable.pay_weixin);
            viewHolder.tv_paytype_name.setText("微信支付");
            viewHolder.tv_paytype_description.setText("推荐已安装微信的用户使用");
        }

        if (position == 2) {
            //unionpay
            viewHolder.img_pay_type.setBackgroundResource(R.drawable.pay_unionpay);
            viewHolder.tv_paytype_name.setText("银联支付");
            viewHolder.tv_paytype_description.setText("支持信用卡/储蓄卡，无需开通网银");
        }

        return convertView;
    }

    static class ViewHolder {
        @InjectView(R.id.img_pay_type)
        ImageView img_pay_type;
        @InjectView(R.id.cb_alipay)
        CheckBox cb_alipay;
        @InjectView(R.id.tv_paytype_description)
        TextView tv_paytype_description;
        @InjectView(R.id.tv_paytype_name)
        TextView tv_paytype_name;
    }
}
