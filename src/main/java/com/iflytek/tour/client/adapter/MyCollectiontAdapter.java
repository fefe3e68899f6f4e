/*
 * Supplies the rows of a list of saved collection items, with a mode for selecting items to
 * delete. The constructor takes the item list and the selection list from the fragment once.
 * getView fills a recycled item_collection row through ViewHolder. It reads the fragment's edit
 * flag to show either the expand icon or the selection checkbox, and reads its all-select flag to
 * decide the checked state. Checkbox clicks add items to or remove them from the selection list,
 * then report the all-selected state back through fragmentContext.allSelect.
 */
package com.iflytek.tour.client.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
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
import com.iflytek.tour.client.fragment.MyCollectiontFragment;
import com.iflytek.tour.client.utils.FormatUtils;
import com.iflytek.tour.client.widget.TourProgressDialog;
import com.iflytek.tourapi.domain.result.SingleMycollection;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.List;

public class MyCollectiontAdapter extends BaseAdapter {

	private Context mContext = null;
	TourProgressDialog mProgressDialog = null;
	MyCollectiontFragment  fragmentContext;
	DisplayImageOptions options;
	private List<SingleMycollection> mData;
	/**
	 * Items ticked for deletion. Rows are matched against it by getObjIID, not by object identity.
	 */
	private List<SingleMycollection> selectdel;
	/**
	 * Overwritten from the fragment on every getView call.
	 */
	private boolean isAllSelect;
	public MyCollectiontAdapter(Context context,
			MyCollectiontFragment fContext) {
		mContext = context;
		fragmentContext = fContext;
		// Every row image uses one placeholder while loading, for an empty URL and on failure.
		// Images are cached in memory and on disk and not rescaled.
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
		// Both lists are fetched once, so getCount and getView work from these references for the
		// adapter's whole life.
		mData = fragmentContext.getMycollectionData();
		selectdel = fragmentContext.getMycollectionDelData();
		mProgressDialog = new TourProgressDialog(mContext,false);
	}

	@Override
	public int getCount() {
		return mData.size();
	}

	@Override
	public Object getItem(int position) { 
		return mData.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids shift when items are removed.
		return position;
	}
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A null convertView means there is no row to reuse. A new row is inflated, its views are
		// bound into a fresh holder, and the holder is kept as the tag that recycled rows read
		// back.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.item_collection, null);
			ButterKnife.inject(holder,convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder)convertView.getTag();
		}
		if(!fragmentContext.getEdit()){
			holder.cb_collection_expand.setVisibility(View.VISIBLE);
			holder.cb_collection_select.setVisibility(View.GONE);
		}else{
			holder.cb_collection_expand.setVisibility(View.GONE);
			holder.cb_collection_select.setVisibility(View.VISIBLE);
		}
		final SingleMycollection item =  mData.get(position);   
		String ititel="您收藏的对象已经下架";
		// Grey is reset on every bind, so a recycled row does not keep the red colour from an
		// earlier taken-down item.
		holder.txt_collection_otherdesc.setTextColor(Color.parseColor("#C5C5C5"));
		// Only an exact match of getObjOther with this notice text marks the item as unavailable,
		// with red text and the id_no_effect image.
		if(ititel.equals(item.getObjOther())){
			holder.txt_collection_otherdesc.setTextColor(Color.RED);
			holder.id_no_effect.setVisibility(View.VISIBLE);
		}else{
			holder.id_no_effect.setVisibility(View.GONE);
		}
		holder.id_collection_type.setText(item.getObjType());
		holder.txt_collection_otherdesc.setText(item.getObjOther());
		holder.txt_collection_name.setText(item.getObjName());
	  	// An empty price, "0.00" or "0" shows "--". Other zero spellings such as "0.0" still go to
	  	// formatDecimalString.
	  	if(TextUtils.isEmpty(item.getObjPrice())||item.getObjPrice().equals("0.00")||item.getObjPrice().equals("0")){
			holder.txt_collection_price.setText("--");
		}else{
			holder.txt_collection_price.setText(FormatUtils.formatDecimalString(item.getObjPrice()));
		}
	  	holder.txt_collection_time.setText(FormatUtils.formatDate((item.getCollectTime())));
		ImageLoader.getInstance().displayImage(item.getImageURL(), holder.img_collection_image, options);
	    isAllSelect = fragmentContext.getIsallSelect();
	    // With all-select off, a row is ticked only if selectdel holds an item with the same
	    // getObjIID. This check is case-sensitive, unlike the click handler. With all-select on,
	    // every row is ticked without a scan.
	    if(!isAllSelect){
	    	boolean isChecked = false;
	    	for (int i = 0; i < selectdel.size(); i++) {
	    		if(item.getObjIID().equals(selectdel.get(i).getObjIID())){
	    			isChecked= true;
	    			break;
	    		}
			}
	    	if(isChecked){
	    		holder.cb_collection_select.setChecked(true);
	    	}else{
	    		holder.cb_collection_select.setChecked(false);
	    	}
	    	}else{
	    		holder.cb_collection_select.setChecked(true);
	    	}
	    // A fresh listener on each bind captures this row's item and replaces the one left from
	    // the recycled row. isChecked is read after the click has already toggled the box.
	    holder.cb_collection_select.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				 CheckBox cBox = (CheckBox) v;
				// Unticking removes the first entry with the same id, ignoring case, if one
				// exists. It always clears the fragment's all-select state.
				if(!cBox.isChecked()){
					int index = -1;
					for (int i = 0; i < selectdel.size(); i++) {
						if(selectdel.get(i).getObjIID().equalsIgnoreCase(item.getObjIID())){
							index = i;
							break;
						}
					}
					if(index != -1){
						selectdel.remove(index);
					}
					fragmentContext.allSelect(false);
				}else{
					// Ticking appends with no duplicate check. All-select is reported once the
					// selection count equals the row count, for example 5 selected of 5 rows.
					SingleMycollection delcollection = item;
					selectdel.add(delcollection);
					if(selectdel.size() == mData.size()){
						fragmentContext.allSelect(true);
					}
				}
			}
		});
		return convertView;
	}
	
	/**
	 * Per-row cache of views, filled by ButterKnife.inject from the item_collection ids and stored
	 * as the row's tag.
	 */
	static class ViewHolder {
		@InjectView(R.id.img_collection_image) ImageView  img_collection_image;
		@InjectView(R.id.cb_collection_select) CheckBox cb_collection_select;
		@InjectView(R.id.txt_collection_name) TextView txt_collection_name;
		@InjectView(R.id.txt_collection_time)TextView  txt_collection_time;
		@InjectView(R.id.id_no_effect)ImageView id_no_effect;
		@InjectView(R.id.cb_collection_expand)ImageView cb_collection_expand;
		@InjectView(R.id.id_collection_type)TextView id_collection_type;
		@InjectView(R.id.txt_collection_otherdesc)TextView txt_collection_otherdesc;
		@InjectView(R.id.txt_collection_price)TextView txt_collection_price;
	}
}
