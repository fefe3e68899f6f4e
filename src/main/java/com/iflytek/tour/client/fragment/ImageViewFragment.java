/*
 * Displays viewpoint detail images in a swipeable pager with a current/total counter. onCreateView
 * reads the image list and start index from the arguments, saves the list and loader options in
 * static fields, then attaches the pager adapter, which reads those fields whenever it builds a
 * page. Swiping updates the current-number label, and the close button or a tap on the layout goes
 * back through the base class.
 */
package com.iflytek.tour.client.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.iflytek.tour.R;
import com.iflytek.tour.client.widget.HackyViewPager;
import com.iflytek.tourapi.domain.result.SingleViewPointDetailImage;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;

public class ImageViewFragment extends BaseFragment
{
	private static final String TAG = ImageViewFragment.class.getSimpleName();
	public static final String KEY_IMAGE_ID = "KEY_IMAGE_ID";
	public static final String KEY_IMAGE_POSITION = "KEY_IMAGE_POSITION";
	static DisplayImageOptions options;
	/**
	 * Static, so SamplePagerAdapter reads the list most recently stored by any instance's
	 * onCreateView.
	 */
	static ArrayList imageList; // 景点图片列表
	private int iamgePosition = 0;// 显示图片的初始位置

	protected String getLogTag()
	{
		return TAG;
	}

	@InjectView(R.id.number)
	TextView number;
	@InjectView(R.id.totalnum)
	TextView totalnum;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		super.onCreateView(inflater, container, savedInstanceState);
		View rootView = inflater.inflate(R.layout.view_image, container, false);

		try
		{
			HackyViewPager mViewPager = (HackyViewPager) rootView.findViewById(R.id.view_pager);
			ButterKnife.inject(this, rootView); // 初始化ButterKnife控件
			// One placeholder covers the loading, empty-URI and failure states. Images are cached
			// in memory and on disk and decoded at full ARGB_8888 quality.
			options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.tour_empty_img_big)
					.showImageForEmptyUri(R.drawable.tour_empty_img_big)
					.showImageOnFail(R.drawable.tour_empty_img_big)
					.imageScaleType(ImageScaleType.NONE)// 设置图片以如何的编码方式显示
					.cacheInMemory(true)// 设置下载的图片是否缓存在内存中
					.cacheOnDisk(true)// 设置下载的图片是否缓存在SD卡中
					.considerExifParams(false) // 是否考虑JPEG图像EXIF参数（旋转，翻转）
					.bitmapConfig(Bitmap.Config.ARGB_8888) // 设置图片的解码类型//
					.build();
			SamplePagerAdapter adapter = new SamplePagerAdapter();
			imageList = getArguments().getParcelableArrayList(KEY_IMAGE_ID);
			iamgePosition = getArguments().getInt(KEY_IMAGE_POSITION);
			// The total is the list size as text, so a list of four images shows "4".
			totalnum.setText(imageList.size() + "");
			mViewPager.setAdapter(adapter);
			mViewPager.setCurrentItem(iamgePosition);
			mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener()
			{
				@Override
				public void onPageSelected(int position)
				{
					// The label adds one to the zero-based position: position 3 reads "4".
					number.setText(String.valueOf(position + 1) + "");
				}

				@Override
				public void onPageScrolled(int arg0, float arg1, int arg2)
				{
				}

				@Override
				public void onPageScrollStateChanged(int arg0)
				{
				}
			});
		}
		catch (Exception e)
		{
			// Exceptions such as absent arguments are printed only; the root view is returned
			// regardless.
			e.printStackTrace();
		}

		return rootView;
	}

	/**
	 * 关闭窗口
	 * 
	 * @param view
	 */
	@OnClick(R.id.btn_image_view_close)
	public void CloseWindow(View view)
	{
		// Both click handlers behave the same and delegate to the base class back action.
		ImageViewFragment.super.onActionBack(view);
	}

	@OnClick(R.id.view_img_layout)
	public void OnLayoutClick(View view)
	{
		ImageViewFragment.super.onActionBack(view);
	}

	static class SamplePagerAdapter extends PagerAdapter
	{
		@Override
		public int getCount()
		{
			return imageList.size();
		}

		@Override
		public View instantiateItem(ViewGroup container, int position)
		{
			Context mContext = container.getContext();
			PhotoView photoView = new PhotoView(mContext);
			mContext.getApplicationInfo();
			// Items must be SingleViewPointDetailImage; any other type makes this cast throw, and
			// nothing in this method catches it.
			SingleViewPointDetailImage imageObject = (SingleViewPointDetailImage) imageList.get(position);

			ImageLoader.getInstance().displayImage(imageObject.GetImageURL(), photoView, options);
			container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

			return photoView;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object)
		{
			container.removeView((View) object);
		}

		@Override
		public boolean isViewFromObject(View view, Object object)
		{
			// The page key returned by instantiateItem is the view itself, so identity comparison
			// is enough.
			return view == object;
		}
	}

}
