/*
 * Lists specialty items in two alternating layouts: even positions use the left layout and
 * ViewHolder, odd positions use the right layout and ViewHolder1. getView picks the type, then
 * either inflates a new row and tags it with its holder or takes the holder from a recycled row,
 * and then binds the item. Each row shows the trimmed name, the formatted price, the unit after a
 * slash, a two-digit running number, the padded introduction and an image loaded through
 * ImageLoader. Several fields are shared scratch state reused by every getView call, which assumes
 * the calls run one at a time.
 */
package com.iflytek.tour.client.adapter;

import android.annotation.SuppressLint;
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
import com.iflytek.tour.client.utils.FormatUtils;
import com.iflytek.tour.utils.ToastUtils;
import com.iflytek.tourapi.domain.SpecialtyListItemInfor;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.List;

/**
 * 适配器
 * */
@SuppressLint("InflateParams")
public class SpecialtyListAdapter extends BaseAdapter{

	/**
	 * Held by reference, so the counts and items follow any change the caller makes to this list.
	 */
	private List<SpecialtyListItemInfor>   specialtyList;
	
	private Context  mContext;
	
	private String  personPrice = "";
	
	/**
	 * Scratch value reused within one bind, first for the displayed row number and then for the
	 * introduction length.
	 */
	private int    lengNumber = 0;
	
	/**
	 * Scratch buffer for even-row introductions; it is emptied after each use so it starts empty
	 * for the next row.
	 */
	private StringBuffer itemIntroduce = new StringBuffer();
	
	private StringBuffer itemIntroduce1 = new StringBuffer();
	
	SpecialtyListItemInfor singleSpecialty =null;
	
	DisplayImageOptions        options;                                              //UniversalImageLoader的Option对象  
	
	static final int TYPE_ONE = 0;
	
	static final int TYPE_TWO = 1;
		
  /**
   * The image options use tour_empty_img_small while loading, for an empty URI and on failure,
   * keep images unscaled, cache them in memory and on disk, and decode at ARGB_8888.
   */
  public SpecialtyListAdapter(List<SpecialtyListItemInfor> resultList, Context context){
		
		this.specialtyList = resultList;
		
		this.mContext = context;
		
		options = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.tour_empty_img_small)
		.showImageForEmptyUri(R.drawable.tour_empty_img_small)
		.showImageOnFail(R.drawable.tour_empty_img_small)
		.imageScaleType(ImageScaleType.NONE)
		.cacheInMemory(true)
		.cacheOnDisk(true)
		.considerExifParams(false)                   //是否考虑JPEG图像EXIF参数（旋转，翻转）  
		.bitmapConfig(Bitmap.Config.ARGB_8888)
		.build();
	}

	@Override
	public int getCount() {
		return specialtyList.size();
	}

	@Override
	public Object getItem(int arg0) {
		return specialtyList.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}
	
	@Override
	public int getItemViewType(int position) {
        // Alternates by parity: position 0 is TYPE_ONE, 1 is TYPE_TWO, 2 is TYPE_ONE, and so on.
        return position % 2 == 0 ? TYPE_ONE : TYPE_TWO;
    }
	
	@Override
	public int getViewTypeCount() {
        // Must equal the number of values getItemViewType returns, so the list only recycles a row
        // into a position of the same type.
        return 2;
    }

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder   holder =null;
        
        ViewHolder1 holder1 = null;
        
        int  type  = getItemViewType(position);
        
        // A new row gets its layout by type and keeps its holder as a tag, so recycled rows skip
        // the inflate and lookups.
        if(convertView == null){
        	
        	switch (type) {
        	
			case TYPE_ONE:
				
				try{
					
					holder=new ViewHolder();
					convertView =LayoutInflater.from(mContext).inflate(R.layout.item_specialty_detail_list_left, null);
					ButterKnife.inject(holder, convertView);
					convertView.setTag(holder);
				
				}catch (Exception e) {
					// If inflating or binding fails, the user sees a toast and convertView is
					// returned as it stands.
					ToastUtils.ShowText(mContext, "网络有误，请重新加载");
					return convertView;
				}
				
				break;
				
             case TYPE_TWO:
            	try{
            		holder1=new ViewHolder1();
    				convertView =LayoutInflater.from(mContext).inflate(R.layout.item_specialty_detail_list_right, null);
    				ButterKnife.inject(holder1, convertView);
    				convertView.setTag(holder1);
            	}catch (Exception e) {
					ToastUtils.ShowText(mContext, "网络有误，请重新加载");
					return convertView;
				}
    			break;
             default :
                break;
        	}
    	}else{
			
			switch (type) {
			
			case TYPE_ONE:
				try{
					// This cast relies on the view-type contract: a recycled row for an even
					// position was built with ViewHolder.
					holder=(ViewHolder)convertView.getTag();
				}catch (Exception e) {
					ToastUtils.ShowText(mContext, "网络有误，请重新加载");
					return convertView;
				}
				break;
				
             case TYPE_TWO:
            	 try{
            		 holder1 = (ViewHolder1)convertView.getTag();
            	 }catch (Exception e) {
					ToastUtils.ShowText(mContext, "网络有误，请重新加载");
					return convertView;
				}
            	 break;
             default :
                 break;
        	}
		}
        
		 switch (type) {
		 
	        	case TYPE_ONE:
	        		
	        		try{
	        			// singleSpecialty and personPrice are overwritten on every bind; they hold
	        			// no state between rows.
	        			singleSpecialty=specialtyList.get(position);
						
						holder.specialty_list_item_Name.setText(singleSpecialty.getspecialtyListItemName().trim());                                              //控件赋值  
						
						personPrice=FormatUtils.formatDecimalString(singleSpecialty.getspecialtyListItemPrice());
						
						holder.specialty_list_item_Price.setText(personPrice);
						
						holder.specialty_list_item_Unit.setText("/"+singleSpecialty.getSpecialtyListItemunits());
						
						// Numbers are one-based and zero-padded below 10: position 0 shows "01",
						// position 8 shows "09", position 9 shows "10", and position 99 shows
						// "100".
						lengNumber=position+1; 
						
						if(lengNumber<10){
							
							String number="0"+lengNumber;
							
							holder.specialty_list_item_number.setText(number);
						}else{
							
							holder.specialty_list_item_number.setText(Integer.toString(lengNumber));
						}
						
						// The introduction is padded with two-space pairs up to 100 minus its
						// length. A 40-character introduction gets 60 pairs, which gives 160
						// characters in all, while one of 100 or more characters is left as it is.
						itemIntroduce.append(singleSpecialty.getspecialtyListItemIntroduce());
						
						lengNumber=itemIntroduce.length();
						
						if(lengNumber<100){
							
							int  numb=100-lengNumber;
							
							for(int j=0;j<numb;j++){
								
								itemIntroduce.append("  ");
							}
						}
						
						holder.specialty_list_item_introduce.setText(itemIntroduce);
						
						// Emptied only after setText so the padding for the next row starts from
						// zero.
						itemIntroduce.delete(0, itemIntroduce.length());
						
						// ImageLoader loads asynchronously with the shared options, so the
						// placeholder shows until the image arrives.
						ImageLoader.getInstance().displayImage(singleSpecialty.getspecialtyListItemImageURL(), holder.specialty_list_item_imageURL, options);
	        		}catch (Exception e) {
						ToastUtils.ShowText(mContext, "网络有误，请重新加载");
					}
					
					break;
					
	             case TYPE_TWO:
	            	 
	            	try{
	            		// Odd rows repeat the even-row binding on ViewHolder1, using the separate
	            		// buffer itemIntroduce1 and the introduce6 view.
	            		singleSpecialty=specialtyList.get(position);
	    				
	    				holder1.specialty_list_item_Name.setText(singleSpecialty.getspecialtyListItemName().trim());                                              //控件赋值  
	    				
	    				personPrice=FormatUtils.formatDecimalString(singleSpecialty.getspecialtyListItemPrice());
	    				
	    				holder1.specialty_list_item_Price.setText(personPrice);
	    				
	    				holder1.specialty_list_item_Unit.setText("/"+singleSpecialty.getSpecialtyListItemunits());
	    				
	    				// Same numbering as even rows; for example, position 1 shows "02".
	    				lengNumber=position+1;
	    				
	    				if(lengNumber<10){
	    					
	    					String number="0"+lengNumber;
	    					
	    					holder1.specialty_list_item_number.setText(number);
	    				}else{
	    					
	    					holder1.specialty_list_item_number.setText(Integer.toString(lengNumber));
	    				}
	    				
	    				
	    				itemIntroduce1.append(singleSpecialty.getspecialtyListItemIntroduce());
	    				
	    				lengNumber=itemIntroduce1.length();
	    				
	    				// Same padding rule as even rows, with the result at 200 minus the
	    				// original length when the text is shorter than 100.
	    				if(lengNumber<100){
	    					
	    					int  numb=100-lengNumber;
	    					
	    					for(int j=0;j<numb;j++){
	    						
	    						itemIntroduce1.append("  ");
	    					}
	    				}
	    				
	    				holder1.specialty_list_item_introduce6.setText(itemIntroduce1);
	    				
	    				// Cleared after use so the odd-row buffer never carries text into the next
	    				// row.
	    				itemIntroduce1.delete(0, itemIntroduce1.length());
	    				
	    				ImageLoader.getInstance().displayImage(singleSpecialty.getspecialtyListItemImageURL(), holder1.specialty_list_item_imageURL, options);
	            	}catch (Exception e) {
						ToastUtils.ShowText(mContext, "网络有误，请重新加载");
					}
					
					break;
					
	             default :
	                 break;
	        }
		
					
		return convertView;
	}
	
	/**
	 * Holder for the even-position layout; the injector class fills these fields.
	 */
	static class ViewHolder{
		
		@InjectView(R.id.specialty_list_item_imageURL)ImageView specialty_list_item_imageURL;
				
		@InjectView(R.id.specialty_list_item_Unit)TextView specialty_list_item_Unit;  
		
		@InjectView(R.id.specialty_list_item_Name)TextView specialty_list_item_Name;
				
		@InjectView(R.id.specialty_list_item_Price)TextView specialty_list_item_Price;
				
		@InjectView(R.id.specialty_list_item_number)TextView specialty_list_item_number;
				
		@InjectView(R.id.specialty_list_item_introduce)TextView specialty_list_item_introduce;
		
	}
	
	/**
	 * Holder for the odd-position layout; it differs from ViewHolder only in using
	 * specialty_list_item_introduce6 for the introduction.
	 */
	static class ViewHolder1{
		
		@InjectView(R.id.specialty_list_item_imageURL)ImageView specialty_list_item_imageURL;
				
		@InjectView(R.id.specialty_list_item_Name)TextView specialty_list_item_Name;
				
		@InjectView(R.id.specialty_list_item_introduce6)TextView specialty_list_item_introduce6;
				
		@InjectView(R.id.specialty_list_item_Unit)TextView specialty_list_item_Unit;
				
		@InjectView(R.id.specialty_list_item_number)TextView specialty_list_item_number;
				
		@InjectView(R.id.specialty_list_item_Price)TextView specialty_list_item_Price;
		
	}
	
}
