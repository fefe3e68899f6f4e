/*
 * Shows a grid of discovery entries loaded from the API and acts on taps. onCreateView sets up the
 * grid, adapter and progress dialog, then starts a background query only when the network is
 * available. The task fills the shared list and refreshes the adapter. A tap either opens the
 * entry's URL in a web activity or starts an APK download, depending on the entry's type. The tab
 * callbacks do nothing.
 */
package com.iflytek.tour.client.fragment;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.iflytek.tour.R;
import com.iflytek.tour.client.ITabContent;
import com.iflytek.tour.client.activity.WapWebActivity;
import com.iflytek.tour.client.adapter.DiscoveryInfoAdapter;
import com.iflytek.tour.client.utils.ApkUtil;
import com.iflytek.tour.client.widget.TourProgressDialog;
import com.iflytek.tour.utils.ToastUtils;
import com.iflytek.tourapi.domain.request.QryMyFindRequest;
import com.iflytek.tourapi.domain.result.QryMyFindResult;
import com.iflytek.tourapi.domain.result.SingleDiscoveryInfo;

import java.util.ArrayList;
import java.util.List;

public class IndexFindFragment extends BaseFragment implements ITabContent
{

	private static final String TAG = IndexFindFragment.class.getSimpleName();

	@InjectView(R.id.id_gridview)
	GridView id_gridview;
	
	/**
	 * Results replace the contents of this list. getDiscoveryInfo returns this same instance, not a copy.
	 */
	private List<SingleDiscoveryInfo> DiscoveryInfos = new ArrayList<SingleDiscoveryInfo>();
	private DiscoveryInfoAdapter adapter;
	TourProgressDialog mProgressDialog = null;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		
		super.onCreateView(inflater, container, savedInstanceState);
		View rootView = inflater.inflate(R.layout.frag_index_find, container, false);
		ButterKnife.inject(this, rootView); // 初始化ButterKnife控件
		// The dialog is created before the network check so the same instance can be shown here
		// and dismissed when the task finishes.
		mProgressDialog = new TourProgressDialog(getActivity(), false);
		// The adapter receives this fragment rather than a list.
		adapter = new DiscoveryInfoAdapter(getActivity(), this);
		id_gridview.setAdapter(adapter);
		id_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				try
				{
					SingleDiscoveryInfo item = DiscoveryInfos.get(position);
					// Only the types "查看" (open the URL in WapWebActivity) and "下载" (download
					// through ApkUtil) are handled; any other type does nothing.
					if (item.getDiType().equals("查看"))
					{
						Intent intent = new Intent(getActivity(), WapWebActivity.class);
						intent.putExtra("FIND_URL", item.getDiUrl());
						getActivity().startActivity(intent);
					}
					else if (item.getDiType().equals("下载"))
					{
						ApkUtil apkUtil = new ApkUtil(getActivity(), item.getDiName(), item.getDiUrl(), item
								.getPackageName(), item.getDiID());
						apkUtil.newThreadExecuteStart();
					}
				}
				catch (Exception e)
				{
					// Failures such as a null type or an out-of-range position are only logged,
					// with the exception message.
					Log.i("发现数据获取异常", e.getMessage());
				}
			}
		});
		// Without a network the task never runs, so the grid stays empty and no dialog appears.
		if (ToastUtils.getIsNetwork(getActivity()))
		{
			mProgressDialog.show();
			execAsyncTask(new GetMyDiscoveryInfo(), new QryMyFindRequest[] { new QryMyFindRequest() });
		}
		return rootView;
	}

	/**
	 * 获取发现信息列表
	 */
	class GetMyDiscoveryInfo extends AsyncTask<QryMyFindRequest, Void, QryMyFindResult>
	{

		protected QryMyFindResult doInBackground(QryMyFindRequest... params)
		{
			return getApi().QryMyDiscoveryInfo(params[0]);
		}

		protected void onPostExecute(QryMyFindResult result)
		{
			// The dialog is dismissed first, whether or not the result is accepted.
			mProgressDialog.dismiss();
			if (handleResult(result))
			{
				List<SingleDiscoveryInfo> discoveryInfos = result.getDiscoveryInfos();
				// A null or empty result leaves the previously shown entries untouched instead of
				// clearing the grid.
				if (discoveryInfos != null && discoveryInfos.size() > 0)
				{
					DiscoveryInfos.clear();
					DiscoveryInfos.addAll(discoveryInfos);
					adapter.notifyDataSetChanged();
				}
			}

		}
	}

	public List<SingleDiscoveryInfo> getDiscoveryInfo()
	{
		return DiscoveryInfos;
	}

	@Override
	protected String getLogTag()
	{
		return TAG;
	}

	/**
	 * The ITabContent lifecycle hooks have empty bodies, so switching tabs does not reload the
	 * data.
	 */
	@Override
	public void onFirstView()
	{
	}

	@Override
	public void onReview()
	{
	}

	@Override
	public void onHide()
	{
	}

}
