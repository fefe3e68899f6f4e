/*
 * Shows a swipeable full-screen gallery of the images passed in the fragment arguments, with a
 * current/total counter and two ways to go back. onCreateView reads the list and the start index,
 * stores the list and the image loader options in static fields, and gives a pager adapter to the
 * view pager. The adapter reads those same static fields when it builds pages, so they must be set
 * before the pager asks for any page. A page listener keeps the counter in step with swipes.
 */
package com.iflytek.tour.client.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.iflytek.tour.R;
import com.iflytek.tour.client.widget.HackyViewPager;
import com.iflytek.tourapi.domain.result.SingleResource;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;

/**
 * 图片预览
 * 
 */
public class ImageListViewFragment extends BaseFragment
{
    private static final String TAG = ImageListViewFragment.class.getSimpleName();
    public static final String KEY_IMAGE_ID = "KEY_IMAGE_ID";
    public static final String KEY_IMAGE_POSITION="KEY_IMAGE_POSITION";
    /**
     * Shared by every instance and by SamplePagerAdapter. Each onCreateView overwrites it with the
     * list from the arguments, whose items are later cast to SingleResource.
     */
    static ArrayList imageList; // 景点门票
    static DisplayImageOptions options;
    private int iamgePosition=0;//显示图片的初始位置
    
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
    	Log.i(getLogTag(),"景点门票详情图片页面启动");
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.view_image, container, false);
        
        try
		{
        	HackyViewPager mViewPager = (HackyViewPager)rootView.findViewById(R.id.view_pager);
        	ButterKnife.inject(this, rootView); // 初始化ButterKnife控件
    		// The loading, empty-URI and failure states all show the same placeholder drawable.
    		// The options are static so the adapter can pass them to ImageLoader.
    		options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.tour_empty_img_big)
    				.showImageForEmptyUri(R.drawable.tour_empty_img_big).showImageOnFail(R.drawable.tour_empty_img_big)
    				.imageScaleType(ImageScaleType.NONE)// 设置图片以如何的编码方式显示
    				.cacheInMemory(true)// 设置下载的图片是否缓存在内存中
    				.cacheOnDisk(true)// 设置下载的图片是否缓存在SD卡中
    				.considerExifParams(false) // 是否考虑JPEG图像EXIF参数（旋转，翻转）
    				.bitmapConfig(Bitmap.Config.ARGB_8888) // 设置图片的解码类型//
    				.build();
    		
        	SamplePagerAdapter adapter = new SamplePagerAdapter();
        	
        	 imageList=getArguments().getParcelableArrayList(KEY_IMAGE_ID);
        	 totalnum.setText(imageList.size()+"");
        	 iamgePosition=getArguments().getInt(KEY_IMAGE_POSITION);
        	 mViewPager.setAdapter(adapter);
             mViewPager.setCurrentItem(iamgePosition);
             // The first label is read back from the pager rather than from the argument, so a
             // start index of 2 shows "3". If the argument is absent, getInt yields 0 and the
             // label reads "1".
             number.setText(String.valueOf(mViewPager.getCurrentItem()+1) + "");
             mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener(){  
                 @Override  
                 public void onPageSelected(int position) {  
                 	// Positions are zero-based, so the label adds one: page 0 of five images shows
                 	// "1" next to a total of "5".
                 	number.setText(String.valueOf(position+1) + "");  
                 }  
                 @Override  
                 public void onPageScrolled(int arg0, float arg1, int arg2) {  
                 }  
                 @Override  
                 public void onPageScrollStateChanged(int arg0) {  
                 } 
             });  
		}
		catch (Exception e)
		{
			// Any failure above, such as missing arguments, only prints the stack trace; the
			// inflated view is still returned.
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
    	// Both the close button and a tap on the layout leave the preview through the base class
    	// back action.
    	ImageListViewFragment.super.onActionBack(view);
    }
    @OnClick(R.id.view_img_layout)
    public void OnLayoutClick(View view)
    {
    	ImageListViewFragment.super.onActionBack(view);
    }
    
    static class SamplePagerAdapter extends PagerAdapter {
        @Override  
        public int getCount() {  
            return imageList.size();  
        } 
        @Override
        public View instantiateItem(ViewGroup container, int position)
        {
        	Context mContext=container.getContext();
            // Each page gets a new PhotoView that the loader fills asynchronously from the item's
            // resource URL, with the placeholder shown until then.
            PhotoView photoView = new PhotoView(mContext);
			try
			{
				mContext.getApplicationInfo();  

	            SingleResource imageObject=(SingleResource)imageList.get(position);
	            ImageLoader.getInstance().displayImage(imageObject.getResourceUrl(), photoView, options);
	    		container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT,  
	            		ViewGroup.LayoutParams.MATCH_PARENT);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
        	
            return photoView;  
        }
     
        @Override  
        public void destroyItem(ViewGroup container, int position, Object object) {  
            container.removeView((View) object);  
        }  
     
        @Override  
        public boolean isViewFromObject(View view, Object object) {  
            // Pages are matched to views by identity, because instantiateItem returns the
            // PhotoView itself as the page key.
            return view == object;  
        }  
    }  
  
}
