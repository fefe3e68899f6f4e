/*
 * Fills a list of shopping-cart items from the fragment's cart data and keeps the fragment's list
 * of selected items in step as rows are checked, unchecked or have their quantity changed. getView
 * binds each row from its status and wires the checkbox, plus and minus buttons. A plus or minus
 * click starts a thread that only posts a message to mHandler. The handler then runs
 * shoppingCartPlus or shoppingCartReduce, which update the row's count text, the matching entry in
 * selects and every matching entry in mData. After changing selects, the code asks the fragment to
 * recalculate the price and to show or hide its top button and all-select state.
 */
package com.iflytek.tour.client.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.iflytek.tour.R;
import com.iflytek.tour.client.fragment.ShoppingCartFragment;
import com.iflytek.tour.client.utils.FormatUtils;
import com.iflytek.tour.client.utils.SystemUtils;
import com.iflytek.tour.utils.ToastUtils;
import com.iflytek.tourapi.domain.PayProductInfo;
import com.iflytek.tourapi.domain.result.SingleShoppingCart;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.HashMap;
import java.util.List;

/**
 * 专门用来给购物车适配器得类
 */
public class ShoppingCartAdapter extends BaseAdapter {
	/**
	 * Holds the most recent thread started by a plus or minus click.
	 */
	Thread mThread;
	private Context mContext = null;
	/**
	 * Reloaded from the fragment on every getView call, so the fragment's current all-select flag
	 * decides the checkbox state.
	 */
	private boolean isAllSelect;
	ShoppingCartFragment mFragment;
	// [数据源]
	private List<SingleShoppingCart> mData;
	/**
	 * Selected items as PayProductInfo, matched to cart items by scIID ignoring case; added and
	 * removed by the checkbox and by the minus button.
	 */
	private List<PayProductInfo> selects;
	// [图片加载器]
	DisplayImageOptions options;
	/**
	 * Reassigned on each getView call to the holder of the row being bound.
	 */
	ViewHolder holder = null;
	/**
	 * 定义一个handler对象，负责进行消息处理
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				SimpleObj reduceObj = (SimpleObj) msg.obj;
				shoppingCartReduce(reduceObj);
				break;
			case 2:
				SimpleObj plusObj = (SimpleObj) msg.obj;
				shoppingCartPlus(plusObj);
				break;
			}
		}
	};

	/**
	 * Reads both lists from the fragment once, so the fragment must already hold non-null lists
	 * here; getCount and getView dereference mData directly.
	 */
	public ShoppingCartAdapter(Context context,
			ShoppingCartFragment mFragment) {
		mContext = context;
		this.mFragment = mFragment;
		// Uses one placeholder for loading, empty URI and failed loads. Images are cached in
		// memory and on disk and shown unscaled.
		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.tour_empty_img_small)
				.showImageForEmptyUri(R.drawable.tour_empty_img_small)
				.showImageOnFail(R.drawable.tour_empty_img_small)
				.cacheOnDisk(true).cacheInMemory(true)
				.considerExifParams(false)
				.imageScaleType(ImageScaleType.NONE)
				.bitmapConfig(Bitmap.Config.ARGB_8888).build();

		mData = this.mFragment.getShoppingCartData();
		selects = this.mFragment.getSelectShoppingCartData();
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
		// Uses the position as the id, so ids follow row order rather than cart identity.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// A new row is inflated, bound through ButterKnife, and its holder stored as the tag. A
		// recycled row reuses the holder from its tag.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.item_shoppingcart, null);
			ButterKnife.inject(holder, convertView);
			convertView.setTag(holder);

		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		final SingleShoppingCart item = mData.get(position);

		try {
			// Re-enables controls first because a recycled row may have been disabled while
			// showing an invalid item.
			holder.item_shoppingcart_plus.setEnabled(true);
			holder.item_shoppingcart_reduce.setEnabled(true);
			holder.item_shoppingcart_select.setEnabled(true);

			// Index 0 marks a valid item and index 1 an invalid one. Any other status, including
			// index 2 or null, falls to the last branch.
			String[] statusArry = { "有效", "失效", "数量有误" };
			String status = item.getStatus();

			// Resets visibility and grey text colours before the status branches, which recolour
			// only valid and other items.
			holder.item_shoppingcart_layout_countoperate
					.setVisibility(LinearLayout.VISIBLE);
			holder.item_shoppingcart_img_disable
					.setVisibility(ImageView.GONE);

			holder.item_shoppingcart_specialtyname.setTextColor(mContext
					.getResources().getColor(R.color.color_lightgray));
			holder.item_shoppingcart_specialtydesc.setTextColor(mContext
					.getResources().getColor(R.color.color_lightgray));
			if (statusArry[0].equals(status)) {
				holder.item_shoppingcart_specialtyprice.setText(FormatUtils
						.formatDecimalString(item.getPrice()));
				holder.item_shoppingcart_specialtycount.setText("x"
						+ item.getCount());
				holder.item_shoppingcart_specialtyname.setTextColor(mContext
						.getResources().getColor(R.color.color_green));
				holder.item_shoppingcart_specialtydesc.setTextColor(mContext
						.getResources().getColor(R.color.color_black_9));

			} else if (statusArry[1].equals(status)) {
				// An invalid item shows price 0 and count x0, disables both buttons, hides the
				// count controls and shows the disabled image.
				holder.item_shoppingcart_specialtyprice.setText("0");
				holder.item_shoppingcart_specialtycount.setText("x" + "0");
				holder.item_shoppingcart_plus.setEnabled(false);
				holder.item_shoppingcart_reduce
						.setEnabled(false);
				holder.item_shoppingcart_layout_countoperate
						.setVisibility(LinearLayout.GONE);
				holder.item_shoppingcart_img_disable
						.setVisibility(ImageView.VISIBLE);

			} else {
				// For any other status the count shown is the stock, not the cart count; e.g.
				// count 5 with stock 3 shows "x3".
				holder.item_shoppingcart_specialtyprice.setText(FormatUtils
						.formatDecimalString(item.getPrice()));
				holder.item_shoppingcart_specialtycount.setText("x"
						+ item.getStock());
				holder.item_shoppingcart_specialtyname.setTextColor(mContext
						.getResources().getColor(R.color.color_green));
				holder.item_shoppingcart_specialtydesc.setTextColor(mContext
						.getResources().getColor(R.color.color_black_9));
				holder.item_shoppingcart_specialtyprice.setTextColor(mContext
						.getResources().getColor(R.color.color_green));

			}
			// A null or empty specification description is shown as empty text.
			String pSpecDesc = "";
			if (item.getGoodsSpecificationDesc() != null
					&& !item.getGoodsSpecificationDesc().equals("")) {
				pSpecDesc = item.getGoodsSpecificationDesc();
			}
			holder.item_shoppingcart_specialtydesc.setText(pSpecDesc);
			holder.item_shoppingcart_specialtyname.setText(item.getGoodsName());
			holder.item_shoppingcart_entertime
					.setText(FormatUtils.formatDate(item.getAadCartTime()));
			ImageLoader.getInstance().displayImage(item.getImageURL(),
					holder.item_shoppingcart_specialtyimg, options);

			// 控制购物车选择 按钮
			this.isAllSelect = mFragment.getIsallSelect();
			// When all-select is off, the row is checked only if some entry in selects has the
			// same scIID ignoring case.
			if (!this.isAllSelect) {
				boolean isChecked = false;
				for (int i = 0; i < selects.size(); i++) {
					if (selects.get(i).getScIID()
							.equalsIgnoreCase(item.getScIID())) {
						isChecked = true;
						break;
					}
				}
				if (isChecked) {
					holder.item_shoppingcart_select.setChecked(true);
				} else {
					holder.item_shoppingcart_select.setChecked(false);
				}

			} else {
				holder.item_shoppingcart_select.setChecked(true);
			}

		} catch (Exception e) {
			Log.i("购物车特产适配异常", e.getMessage());
		}
		// isChecked reads the state after the click has toggled it.
		holder.item_shoppingcart_select.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				CheckBox cBox = (CheckBox) view;
				try {
					if (cBox.isChecked()) {
						// A zero or unparsable count only shows a toast; the item is still added
						// below.
						if (SystemUtils.parseIntNoException(item.getCount()) < 1) {
							// 预定数量为0
							ToastUtils.ShowText(mContext, "当前勾选项，预定数量为零哦");
						}

						PayProductInfo payInfo = new PayProductInfo();
						payInfo.setpIID(item.getGoodsIID());
						payInfo.setpName(item.getGoodsName());
						payInfo.setpType("土特产");
						payInfo.setpSubHead(item.getSubHead());
						payInfo.setpUnitOfMeasure(item.getUnitOfMeasure());
						payInfo.setpImgUrl(item.getImageURL());
						payInfo.setpDesc(item.getIntroduce());
						payInfo.setpSpecificationDesc(item
								.getGoodsSpecificationDesc());
						payInfo.setpPriceIID(item.getGoodsSpecificationIID());
						payInfo.setScIID(item.getScIID());

						// An invalid item is added with count 0 and without price fields.
						// Otherwise the count is capped at stock; e.g. count 5 with stock 3 gives
						// pCount 3 and pPriceCount 3.
						if (item.getStatus().equals("失效")) {
							payInfo.setpCount(0);
						} else {
							payInfo.setpPriceType("");
							int count = SystemUtils.parseIntNoException(item
									.getCount());
							int stock = SystemUtils.parseIntNoException(item
									.getStock());
							if (count > stock) {
								count = stock;
							}
							payInfo.setpCount(count);
							payInfo.setpUnitPrice(SystemUtils
									.parseFloatNoException(item.getPrice()));
							payInfo.setpPriceName(item
									.getGoodsSpecificationDesc());
							payInfo.setpPriceCount(stock);
							payInfo.setCashBack(SystemUtils
									.parseFloatNoException(item.getCashBack()));
						}

						selects.add(payInfo);
						// When selects reaches the size of mData, the fragment is switched to
						// all-selected.
						if (selects.size() == mData.size()) {
							mFragment.allSelect(true);
						}
						mFragment.CalculationPrice();
					} else {
						// Removes the first entry with the same scIID. The price is recalculated
						// only when an entry was found, but all-select is cleared either way.
						int index = -1;
						for (int i = 0; i < selects.size(); i++) {
							if (selects.get(i).getScIID()
									.equalsIgnoreCase(item.getScIID())) {
								index = i;
								break;
							}
						}
						if (index != -1) {
							selects.remove(index);
							mFragment.CalculationPrice();
							if (selects.size() < 1) {
								mFragment.hideTopButton();
							}
						}
						mFragment.allSelect(false);
					}
					// The top button is shown exactly when at least one item remains selected.
					if (selects.size() > 0) {
						mFragment.showTopButton();

					} else {
						mFragment.hideTopButton();
					}

				} catch (Exception e) {
					Log.i("购物车勾选特产异常", e.getMessage());
				}

			}
		});

		// ////////////////////////////////购物车加减产量//////////////////////////////////////////////
		holder.item_shoppingcart_plus.setTag(holder);
		holder.item_shoppingcart_plus.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ViewHolder vHolder = (ViewHolder) v.getTag();
				SimpleObj obj = new SimpleObj(vHolder, item);
				// The thread only posts what 2 to mHandler; the count change itself runs in
				// shoppingCartPlus on the handler's thread.
				mThread = new Thread(new MyTask(obj, 2));
				mThread.start();
			}
		});

		holder.item_shoppingcart_reduce.setTag(holder);
		holder.item_shoppingcart_reduce
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						ViewHolder vHolder = (ViewHolder) v.getTag();
						SimpleObj obj = new SimpleObj(vHolder, item);
						mThread = new Thread(new MyTask(obj, 1));
						mThread.start();
					}
				});
		// 屏蔽一下相关区域
		holder.item_shoppingcart_layout_countoperate
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View view) {
					}
				});

		// 屏蔽一下相关区域
		holder.item_shoppingcart_layout_select
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View view) {
					}
				});

		return convertView;
	}

	/**
	 * Adds one to the count, capped at stock. Integer.parseInt throws on a non-numeric count or
	 * stock, which ends in the catch. For example, count 3 with stock 3 gives 4, which is over the
	 * cap, so the row shows "x3" and nothing else changes. With count 2 and stock 3 the row shows
	 * "x3", the selected entry gets pCount 3, the price is recalculated, and every mData entry
	 * with that scIID gets count "3". The fragment's map supplies "Result" (selected or not) and
	 * "Index" (position in selects).
	 */
	private void shoppingCartPlus(SimpleObj obj) {
		ViewHolder vHolder = obj.getvHolder();
		SingleShoppingCart item = obj.getItem();
		try {
			int maxNum = Integer.parseInt(item.getStock());
			int currNum = Integer.parseInt(item.getCount()) + 1;
			if (currNum > maxNum) {
				vHolder.item_shoppingcart_specialtycount.setText("x"
						+ String.valueOf(maxNum));
			} else {
				vHolder.item_shoppingcart_specialtycount.setText("x"
						+ String.valueOf(currNum));

				HashMap<String, String> map = mFragment
						.getItemIsSelect(item.getScIID());
				boolean result = Boolean.parseBoolean(map.get("Result"));
				int index = Integer.parseInt(map.get("Index"));

				if (result) {
					selects.get(index).setpCount(currNum);
					mFragment.CalculationPrice();
				}
				// 修改DataSource数量
				for (int i = 0; i < mData.size(); i++) {
					if (mData.get(i).getScIID()
							.equalsIgnoreCase(item.getScIID())) {
						mData.get(i).setCount(String.valueOf(currNum));
					}
				}
			}
		} catch (Exception e) {
			Log.i("购物车特产数量添加异常", e.getMessage());
			return;
		}
	}

	/*
	 * 购物车减号操作
	 */
	private void shoppingCartReduce(SimpleObj obj) {
		// Subtracts one from the smaller of count and stock. For example, count 5 with stock 3
		// gives 2, and count 1 with stock 4 gives 0.
		ViewHolder vHolder = obj.getvHolder();
		SingleShoppingCart item = obj.getItem();
		try {
			int currNum;
			int minNum = 0;
			int count = Integer.parseInt(item.getCount());
			int stock = Integer.parseInt(item.getStock());
			if (count > stock) {
				currNum = stock - 1;
			} else {
				currNum = count - 1;
			}
			// At zero or below, the row shows "x0" and matching mData counts become "0". If the
			// item was selected, it is removed from selects and unchecked, the price is
			// recalculated and all-select is cleared.
			if (currNum <= minNum) {
				vHolder.item_shoppingcart_specialtycount.setText("x"
						+ String.valueOf(minNum));
				int index = -1;
				for (int i = 0; i < selects.size(); i++) {
					if (selects.get(i).getScIID()
							.equalsIgnoreCase(item.getScIID())) {
						index = i;
						break;
					}
				}
				if (index != -1) {
					selects.remove(index);
					vHolder.item_shoppingcart_select.setChecked(false);
					mFragment.CalculationPrice();
					mFragment.allSelect(false);

				}

				for (int i = 0; i < mData.size(); i++) {
					if (mData.get(i).getScIID()
							.equalsIgnoreCase(item.getScIID())) {
						mData.get(i).setCount(String.valueOf(minNum));
					}
				}
			} else {
				// Above zero, the new count is written to the row, to the selected entry when the
				// fragment reports one, and to every mData entry with the same scIID.
				vHolder.item_shoppingcart_specialtycount.setText("x"
						+ String.valueOf(currNum));
				HashMap<String, String> map = mFragment
						.getItemIsSelect(item.getScIID());
				boolean result = Boolean.parseBoolean(map.get("Result"));
				int index = Integer.parseInt(map.get("Index"));
				if (result) {
					selects.get(index).setpCount(currNum);
					mFragment.CalculationPrice();
				}

				// 修改DataSource数量
				for (int i = 0; i < mData.size(); i++) {
					if (mData.get(i).getScIID()
							.equalsIgnoreCase(item.getScIID())) {
						mData.get(i).setCount(String.valueOf(currNum));
					}
				}
			}

		} catch (Exception e) {
			Log.i("购物车特产数量减少异常", e.getMessage());
		}
	}

	/**
	 * 保存ViewHolder和SingleShoppingCart对象
	 */
	class SimpleObj {
		private ViewHolder vHolder;
		private SingleShoppingCart item;

		public SimpleObj(ViewHolder vHolder, SingleShoppingCart item) {
			this.vHolder = vHolder;
			this.item = item;
		}

		public ViewHolder getvHolder() {
			return vHolder;
		}

		public void setvHolder(ViewHolder vHolder) {
			this.vHolder = vHolder;
		}

		public SingleShoppingCart getItem() {
			return item;
		}

		public void setItem(SingleShoppingCart item) {
			this.item = item;
		}

	}

	/**
	 * 任务类
	 */
	class MyTask implements Runnable {
		private SimpleObj simpleObj;
		private int what;

		public MyTask(SimpleObj obj, int what) {
			this.simpleObj = obj;
			this.what = what;
		}

		public SimpleObj getSimpleObj() {
			return simpleObj;
		}

		public int getWhat() {
			return what;
		}

		/**
		 * Only posts the message, so all view and list changes happen on mHandler's thread.
		 */
		public void run() {
			mHandler.obtainMessage(getWhat(), getSimpleObj()).sendToTarget();
		}

	}

	/**
	 * 专门用来化装Item视图VIEW中得映射关系
	 */
	static class ViewHolder {
		@InjectView(R.id.item_shoppingcart_select)
		CheckBox item_shoppingcart_select;
		@InjectView(R.id.item_shoppingcart_layout_select)
		LinearLayout item_shoppingcart_layout_select;
		@InjectView(R.id.item_shoppingcart_specialtyimg)
		ImageView item_shoppingcart_specialtyimg;
		@InjectView(R.id.item_shoppingcart_specialtyname)
		TextView item_shoppingcart_specialtyname;
		@InjectView(R.id.item_shoppingcart_specialtydesc)
		TextView item_shoppingcart_specialtydesc;
		@InjectView(R.id.item_shoppingcart_specialtyprice)
		TextView item_shoppingcart_specialtyprice;
		@InjectView(R.id.item_shoppingcart_reduce)
		ImageButton item_shoppingcart_reduce;
		@InjectView(R.id.item_shoppingcart_specialtycount)
		TextView item_shoppingcart_specialtycount;
		@InjectView(R.id.item_shoppingcart_plus)
		ImageButton item_shoppingcart_plus;
		@InjectView(R.id.item_shoppingcart_layout_countoperate)
		LinearLayout item_shoppingcart_layout_countoperate;
		@InjectView(R.id.item_shoppingcart_entertime)
		TextView item_shoppingcart_entertime;
		@InjectView(R.id.item_shoppingcart_img_disable)
		ImageView item_shoppingcart_img_disable;
		
	}

}
