/*
 * Discovery-page grid adapter: the parent's cells over the fragment's own discovery list, with the
 * description text switched on.
 */
package com.iflytek.tour.client.adapter;

import android.content.Context;

import com.iflytek.tour.client.fragment.IndexFindFragment;

/**
 * 发现页网格的适配器：显示fragment的发现列表（同一个列表实例），带简介
 */
public class DiscoveryInfoAdapter extends DiscoveryInfoGridViewAdapter {
	public DiscoveryInfoAdapter(Context context, IndexFindFragment fragment) {
		super(fragment.getDiscoveryInfo(), context);
		showContent = true;
	}
}
