/*
 * Lists the specialties of one order, one SimpleSpecialtyInfo per row, showing the name, the class
 * text, a count of the form "x N" and an image. getView uses the usual recycling pattern: a new
 * row is inflated and tagged with its holder, and a recycled row gets its holder back from the
 * tag. If binding throws, the stack trace is printed and the row is returned partly filled. Unlike
 * the list adapter, the image options set no placeholder images.
 */
package com.iflytek.tour.client.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.iflytek.tour.R;
import com.iflytek.tourapi.domain.SimpleSpecialtyInfo;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.ArrayList;
import java.util.List;

public class SpecialtyOederDetailAdapter extends BaseAdapter{

	/**
	 * Replaced by the constructor's list, which is held by reference and drives the count and the
	 * rows.
	 */
	private List<SimpleSpecialtyInfo> listdata=new ArrayList<SimpleSpecialtyInfo>();
	
	private Context mcontext;
	
	DisplayImageOptions        options;                                              //UniversalImageLoader的Option对象
	
	public SpecialtyOederDetailAdapter(List<SimpleSpecialtyInfo> resultData,Context context){
		
		this.listdata=resultData;
		
		this.mcontext=context;
		
		// No loading, empty-URI or failure images are set, so a failed load leaves whatever the
		// ImageView already shows, which may be a recycled row's picture.
		options = new DisplayImageOptions.Builder()
		.imageScaleType(ImageScaleType.NONE)
		.cacheInMemory(true)
		.cacheOnDisk(true)
		.considerExifParams(false)                   //是否考虑JPEG图像EXIF参数（旋转，翻转）  
		.bitmapConfig(Bitmap.Config.ARGB_8888)
		.build();
	}
	
	@Override
	public int getCount() {
		return listdata.size();
	}

	@Override
	public Object getItem(int position) {
		return listdata.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		viewHolder  hd;
		// The tag set on a new row is read back when the row is recycled, so the four lookups
		// happen only once per row view.
		if(convertView==null){
			
			hd=new viewHolder();
			convertView=LayoutInflater.from(mcontext).inflate(R.layout.item_for_orderspecialtyintro, null);
			ButterKnife.inject(hd, convertView);
			convertView.setTag(hd);
			
		}else{
			
			hd=(viewHolder) convertView.getTag();
			
		}
		try{
			SimpleSpecialtyInfo mysSpecialtyInfo=listdata.get(position);
			
			hd.specialty_Name.setText(mysSpecialtyInfo.getSpecialtyName());
			
			// The class text goes into the view bound from the introduce id.
			hd.specialty_introduce.setText(mysSpecialtyInfo.getSpecialtyClass());
			
			// The booked quantity is prefixed with "x ", so a book number of 3 shows "x 3".
			hd.specialty_list_item_count.setText("x "+mysSpecialtyInfo.getBookNumber());
			
			// The image loads asynchronously into the row's ImageView with the shared options.
			ImageLoader.getInstance().displayImage(mysSpecialtyInfo.getSpecialtyImgURL(), hd.specialty_mageURL, options);
		}catch(Exception e){
			e.printStackTrace();
		}
		
		return convertView;
	}

	/**
	 * Each field is filled from the id in its annotation, even where the field name differs from
	 * that id.
	 */
	static class viewHolder{
		
		@InjectView(R.id.specialty_list_item_introduce)TextView specialty_introduce;
		
		@InjectView(R.id.specialty_list_item_imageURL)ImageView specialty_mageURL;
		
		@InjectView(R.id.specialty_list_item_count)TextView specialty_list_item_count;
		
		@InjectView(R.id.specialty_list_item_Name)TextView specialty_Name;
	}
}
