/*
 * Shows the notices of a NoticeListFragment, each row with title, creation time and body. It keeps
 * no list of its own: count, items and rows are read from the fragment's getNoticeListData on
 * every call. The fragment's list is therefore the single source, and a change there appears after
 * notifyDataSetChanged.
 */
package com.iflytek.tour.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.iflytek.tour.R;
import com.iflytek.tour.client.fragment.NoticeListFragment;
import com.iflytek.tourapi.domain.result.SingleNoticInfo;

/**
 * 通知中心列表适配器：标题、时间、内容
 */
public class NoticeListAdapter extends BaseAdapter {
	Context mContext;
	NoticeListFragment mFragment;

	public NoticeListAdapter(Context context, NoticeListFragment fragment) {
		mContext = context;
		mFragment = fragment;
	}

	@Override
	public int getCount() {
		// getNoticeListData must return a list, not null, whenever the list view asks for its
		// count.
		return mFragment.getNoticeListData().size();
	}

	@Override
	public Object getItem(int position) {
		return mFragment.getNoticeListData().get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_notice_list, parent, false);
		}
		SingleNoticInfo item = mFragment.getNoticeListData().get(position);
		((TextView) convertView.findViewById(R.id.item_notice_title)).setText(item.getTitle());
		((TextView) convertView.findViewById(R.id.item_notice_time)).setText(item.getCreateTime());
		((TextView) convertView.findViewById(R.id.item_notice_content)).setText(item.getContext());
		return convertView;
	}
}
