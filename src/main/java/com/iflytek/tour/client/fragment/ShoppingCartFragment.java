/*
 * Shows the logged-in user's shopping cart in a pull-to-refresh list. The user can select rows;
 * the fragment then totals the price, cashback and postage for the selection, deletes the selected
 * rows, or opens an order page for them. When the view is created, GetSpecialtyPostage fetches the
 * postage rule first, and only when that succeeds is the cart loaded through GetMyShoppingCart;
 * pulling down on the list reloads the cart. Several methods share list (the server's rows),
 * selects (the chosen rows as PayProductInfo), postage and cashBackTotal. CalculationPrice must
 * run again after any of these change to keep the footer totals current.
 */
package com.iflytek.tour.client.fragment;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.iflytek.tour.R;
import com.iflytek.tour.client.UIAplication;
import com.iflytek.tour.client.activity.WebView_EmptyActivtiy;
import com.iflytek.tour.client.adapter.ShoppingCartAdapter;
import com.iflytek.tour.client.utils.FormatUtils;
import com.iflytek.tour.client.utils.SystemUtils;
import com.iflytek.tour.client.widget.TourProgressDialog;
import com.iflytek.tour.utils.ToastUtils;
import com.iflytek.tourapi.domain.PayProductInfo;
import com.iflytek.tourapi.domain.request.DeleteShoppingCarSpecialtyRequest;
import com.iflytek.tourapi.domain.request.GetSpecialtyPostageRequest;
import com.iflytek.tourapi.domain.request.QryShoppingCartRequest;
import com.iflytek.tourapi.domain.result.GetSpecialtyPostageResult;
import com.iflytek.tourapi.domain.result.QryShoppingCartListResult;
import com.iflytek.tourapi.domain.result.SimpleResult;
import com.iflytek.tourapi.domain.result.SinglePostage;
import com.iflytek.tourapi.domain.result.SingleShoppingCart;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShoppingCartFragment extends
		com.iflytek.tour.client.fragment.BaseFragment {

	private boolean isDelete = false;
	private ShoppingCartAdapter adapter;

	private String userIID;

	@InjectView(R.id.shoppingcart_postage)
	TextView shoppingcart_postage;
	@InjectView(R.id.shoppingcart_title)
	TextView shoppingcart_title;
	@InjectView(R.id.tour_favorable_money)
	TextView tour_favorable_money;

	@InjectView(R.id.shoppingcart_back)
	ImageButton shoppingcart_back;
	@InjectView(R.id.shoppingcart_specialty_list)
	PullToRefreshListView lst_specialty;
	@InjectView(R.id.shoppingcart_select_all)
	CheckBox rbtn_allselect;
	@InjectView(R.id.shoppingcart_cancel)
	Button shoppingcart_cancel;
	@InjectView(R.id.shoppingcart_money)
	TextView shoppingcart_total_pay;
	@InjectView(R.id.shoppingcart_delete)
	Button shoppingcart_delete;

	@InjectView(R.id.shoppingcart_booking)
	Button shoppingcart_booking;

	/**
	 * Cart rows in display order, replaced on each successful load. Public getters expose this and
	 * selects to callers such as the adapter, which is built with this fragment.
	 */
	protected List<SingleShoppingCart> list = new ArrayList<SingleShoppingCart>();

	/**
	 * Holds one PayProductInfo per chosen row, matched to rows by scIID. Rows with status "失效" are
	 * kept here with count 0, so they appear selected but add nothing to totals or orders.
	 */
	private List<PayProductInfo> selects = new ArrayList<PayProductInfo>();

	/**
	 * Mirrors the select-all checkbox. It is set by allSelcetOnClick and allSelect, and cleared by
	 * cancel and delete.
	 */
	private boolean isAllSelect = false;

	TourProgressDialog mProgressDialog = null;
	
	//立优选减优惠金额，为已订购优惠金额
	float cashBackTotal = 0;
	
	/**
	 * Stays null until the postage request succeeds, and is reset to null when offline. While it
	 * is null, CalculationPrice always shows a postage of 0.
	 */
	private SinglePostage postage;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	protected String getLogTag() {
		return null;
	}
	

 
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View rootView = inflater.inflate(R.layout.frag_shoppingcart, container,false);
		
		try {
			ButterKnife.inject(this, rootView);			
			adapter = new ShoppingCartAdapter(this.getActivity(), this);
			lst_specialty.setAdapter(adapter);	
			mProgressDialog = new TourProgressDialog(getActivity(), false);
		} catch (Exception ex) {
			Log.i("购物车布局加载以及字段初始化异常", ex.getMessage());
			ToastUtils.show(getActivity(), R.string.view_error);
			finishActivity();
		}

		/* 跳转特产详细页面 */
		lst_specialty.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int postion, long id) {
				// Positions reported by the list are one higher than indexes in list, so a tap at
				// position 1 reads list.get(0).
				SingleShoppingCart selectItem = list.get(postion - 1);
				// Tapping a row with status "失效" does nothing.
				if (selectItem.getStatus().equals("失效"))
				{
					return;
				}	
				
				Intent intent = new Intent(getActivity(), WebView_EmptyActivtiy.class);
				// The detail page is addressed by the row's goods id; for example, id 42 gives
				// specialty/detail.aspx?id=42.
				String URL = "specialty/detail.aspx?id=" + selectItem.getGoodsIID();
				intent.putExtra("weburl", URL);
				startActivity(intent);
			}
		});

		/* 下拉刷新监听 */
		lst_specialty
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

					@Override
					public void onRefresh(
							PullToRefreshBase<ListView> refreshView) {
						// The pull header shows the current date and time, abbreviated.
						String label = DateUtils.formatDateTime(
								getActivity(),
								System.currentTimeMillis(),
								DateUtils.FORMAT_SHOW_TIME
										| DateUtils.FORMAT_SHOW_DATE
										| DateUtils.FORMAT_ABBREV_ALL);

						// Update the LastUpdatedLabel
						refreshView.getLoadingLayoutProxy()
								.setLastUpdatedLabel(label);
						try {
							userIID = UIAplication.getInstance().getUserId_2();
							QryShoppingCartRequest input = new QryShoppingCartRequest(
									userIID);
							// When offline, this returns without starting a request.
							if (!ToastUtils
									.getIsNetwork(getActivity())) {
								return;
							}
							// With nothing selected, the title header comes back before the
							// reload; an existing selection keeps its cancel and delete buttons
							// showing.
							if (selects.size()< 1 )
							{
								hideTopButton();
							}
							execAsyncTask(new GetMyShoppingCart(),
									new QryShoppingCartRequest[] { input });
						} catch (Exception ex) {
							Log.i("购物车下拉刷新异常", ex.getMessage());
						}
					}
				});
		
		try {
			 // Starts the load chain: the postage rule first, then the cart from its success
			 // callback.
			 getPostageStander();
		} catch (Exception ex) {
			mProgressDialog.dismiss();
			Log.i("购物车初次加载异常", ex.getMessage());
		} 
		return rootView;
	}

	private void getFirstShoppingCartList()
	{
		userIID = UIAplication.getInstance().getUserId_2();
		String userAccount = UIAplication.getInstance().getUserAccount();

		// Both the user id and the account must be non-empty; otherwise a login toast is shown and
		// nothing is loaded.
		if (userIID.equals("") || userAccount.equals("")) {
			ToastUtils.show(getActivity(), R.string.must_login);
			return;
		}
		if (!ToastUtils.getIsNetwork(getActivity())) {
			return;
		}

		// The dialog is hidden again in GetMyShoppingCart.onPostExecute.
		mProgressDialog.show();
		
		QryShoppingCartRequest input = new QryShoppingCartRequest(userIID);
		execAsyncTask(new GetMyShoppingCart(),
				new QryShoppingCartRequest[] { input });
	}
	
	@Override
	@OnClick(R.id.shoppingcart_back)
	public void onActionBack(View view) {
		super.onActionBack(view);
	}

	/* 购物车删除产品 */
	@OnClick(R.id.shoppingcart_delete)
	public void DeleteAll(View view) {
		// The header is reset before the request is sent, even when nothing is selected.
		hideTopButton();
		try {
			if (selects.size() >= 1) {
				String iids = "";
				for (int i = 0; i < selects.size(); i++) {
					iids = iids
							+ String.format("'%s',", selects.get(i).getScIID());
				}
				iids = iids.substring(0, iids.length() - 1);

				String userIID = UIAplication.getInstance().getUserId_2();

				DeleteShoppingCarSpecialtyRequest input = new DeleteShoppingCarSpecialtyRequest(
						userIID, iids);
				// When offline, no request is sent and the selection stays as it is.
				if (ToastUtils.getIsNetwork(getActivity())) {
					execAsyncTask(new DeleteMyShoppingCart(),
							new DeleteShoppingCarSpecialtyRequest[] { input });
				}
			} else {
				ToastUtils.ShowText(getActivity(), "请选择产品，再删除.");
			}
		} catch (Exception ex) {
			Log.i("购物车删除异常", ex.getMessage());
		}
	}

	@OnClick(R.id.shoppingcart_cancel)
	public void cancelSelcets() {
		// Clearing selects before CalculationPrice drives the totals to zero; unchecking
		// select-all and redrawing clears every row's check state.
		selects.clear();
		hideTopButton();
		CalculationPrice();
		isAllSelect = false;
		rbtn_allselect.setChecked(false);
		adapter.notifyDataSetChanged();
	}

	@OnClick(R.id.shoppingcart_select_all)
	public void allSelcetOnClick(View view) {
		
		try {
			/* 全选功能 */
			isAllSelect = rbtn_allselect.isChecked();
			selects.clear();
			if (isAllSelect) {
				for (int i = 0; i < list.size(); i++) {
					PayProductInfo payInfo = new PayProductInfo();
					
					SingleShoppingCart item = list.get(i);
					payInfo.setpIID(item.getGoodsIID());
					payInfo.setpName(item.getGoodsName());
					// Every entry is typed as "土特产".
					payInfo.setpType("土特产");
					payInfo.setpSubHead(item.getSubHead());
					payInfo.setpUnitOfMeasure(item.getUnitOfMeasure());
					payInfo.setpImgUrl(item.getImageURL());
					payInfo.setpDesc(item.getIntroduce());
					payInfo.setpSpecificationDesc(item.getGoodsSpecificationDesc());
					payInfo.setScIID(item.getScIID());
					// Rows with status "失效" get count 0 and no price fields, so CalculationPrice
					// and SubmitOnClick skip them.
					if (item.getStatus().equals("失效"))
					{
						payInfo.setpCount(0);
					}
					else
					{
						int count = SystemUtils.parseIntNoException(item.getCount());
						int stock = SystemUtils.parseIntNoException(item.getStock());
						// The quantity is capped at the stock level: a count of 5 with a stock of
						// 3 gives 3.
						if (count > stock)
						{
							count = stock;
						}
						payInfo.setpCount(count);
						payInfo.setpPriceType("");
						payInfo.setpUnitPrice(SystemUtils.parseFloatNoException(item.getPrice()));
						payInfo.setpPriceIID(item.getGoodsSpecificationIID());
						payInfo.setpPriceName(item.getGoodsSpecificationDesc());
						// pPriceCount carries the stock level, and the price type is left blank.
						payInfo.setpPriceCount(stock);
						payInfo.setCashBack(SystemUtils.parseFloatNoException(item.getCashBack()));
					}
					selects.add(payInfo);
				}
			}

			// The cancel and delete buttons show only while at least one entry is selected.
			if (selects.size() > 0)
				showTopButton();
			else
				hideTopButton();

			CalculationPrice();

			adapter.notifyDataSetChanged();
		} catch (Exception ex) {
			Log.i("购物车点击全选异常", ex.getMessage());
		}
	}

	@OnClick(R.id.shoppingcart_booking)
	public void SubmitOnClick(View view) {
		
		try {
			String idString = UIAplication.getInstance().getUserId_2();
			String account = UIAplication.getInstance().getUserAccount();

			// Both the user id and the account must be non-empty before an order can be placed.
			if (idString.equals("") || account.equals("")) {
				ToastUtils.show(getActivity(), R.string.must_login);
				return;
			}
			
			if (selects.size() >= 1) {
				
				
				// Only entries with a positive count go to the order; if none remain, the user is
				// asked to choose valid products.
				List<PayProductInfo> submits = new ArrayList<PayProductInfo>();
				for (int i = 0; i < selects.size(); i++) {
					if (selects.get(i).getpCount() > 0)
					{
						submits.add(selects.get(i));
					}
				}
				
				if (submits.size() < 1)
				{
					ToastUtils.ShowText(getActivity(), "请选择有效产品.");
					return;
				}
				String ids= "";
				for (int i = 0; i <submits.size() ; i++) {
					// Joins the ids without quotes, so a and b give "a,b". This differs from the
					// quoted list that DeleteAll sends.
					ids = ids + (i == 0 ? "" : ",") + submits.get(i).getScIID();
				}
				
				Intent intent = new Intent(getActivity(), WebView_EmptyActivtiy.class);
				intent.putExtra("weburl", "specialty/order.aspx?source=shoppingcar&id=" + ids);
				startActivity(intent);
			} else {
				ToastUtils.ShowText(getActivity(), "请选择产品，再结算.");
			}
			
		} catch (Exception ex) {
			Log.i("购物车立即预定异常", ex.getMessage());
		}
		
	}
	
	public List<SingleShoppingCart> getShoppingCartData() {
		return list;
	}

	/**
	 * Sums count × unitPrice and count × cashBack over entries with a positive count. For example,
	 * 2 × 10.0 with cashBack 1.5 plus 1 × 5.0 with cashBack 0 gives a total of 25.0 and a
	 * cashBackTotal of 3.0.
	 */
	public void CalculationPrice() {

		float total = 0;
		cashBackTotal = 0;
		try
		{
			for (int i = 0; i < selects.size(); i++) {
				if (selects.get(i).getpCount() > 0)
				{
					float unitPrice = selects.get(i).getpUnitPrice();
					total += selects.get(i).getpCount() * unitPrice;
					//立优选减优惠金额
					cashBackTotal += (selects.get(i).getpCount() * selects.get(i).getCashBack());
				}
			}
		} catch (Exception ex) {
			Log.i("购物车价格计算异常", ex.getMessage());
		} 
		shoppingcart_total_pay.setText(FormatUtils.formatDecimal(total));
		
		// The postage fee applies only when total is above 0 and total minus cashback is below the
		// rule's minimum. With a minimum of 99, 25.0 − 3.0 = 22.0, so the fee is shown; otherwise
		// the field shows "0".
		if ( postage != null && (total > 0) && (total - cashBackTotal)	< SystemUtils.parseFloatNoException(postage.getMinValue())) {
			shoppingcart_postage.setText(FormatUtils.formatDecimalString(postage.getFee()));
		} else {
			shoppingcart_postage.setText("0");
		}
		
		if (cashBackTotal > 0 && total > 0) {
			tour_favorable_money.setVisibility(View.VISIBLE);
			tour_favorable_money.setText("立减" + FormatUtils.formatDecimal(cashBackTotal) + "元");
		} else {
			// cashBackTotal is reset to 0 whenever the discount label is hidden, so the field
			// never holds a discount that is not shown.
			cashBackTotal = 0;
			tour_favorable_money.setVisibility(View.GONE);
		}
	}

	public List<PayProductInfo> getSelectShoppingCartData() {
		return selects;
	}

	/**
	 * Sets the checkbox and the flag without rebuilding selects. setChecked does not fire the
	 * click listener, so allSelcetOnClick does not run.
	 */
	public void allSelect(boolean b) {
		rbtn_allselect.setChecked(b);
		isAllSelect = b;
	}

	public boolean getIsallSelect() {
		return isAllSelect;
	}

	/*
	 * 获取当前scid码如果选中,返回HashMap<String, String>，Result为真假，index为位置
	 */
	public HashMap<String, String> getItemIsSelect(String scIID) {
		// The match on scIID ignores case and stops at the first hit. Index is "-1" when nothing
		// matches, and the map is empty if the scan throws.
		HashMap<String, String> map = new HashMap<String, String>();
		boolean result = false;
		int index = -1;

		try {
			for (int i = 0; i < selects.size(); i++) {
				if (selects.get(i).getScIID().equalsIgnoreCase(scIID)) {
					result = true;
					index = i;
					break;
				}
			}

			map.put("Result", String.valueOf(result));
			map.put("Index", String.valueOf(index));
			return map;
		} catch (Exception ex) {
			Log.i("购物车勾选判断是否存在异常", ex.getMessage());
		}
		return map;
	}

	/**
	 * Swaps the title and back button for the cancel and delete buttons while a selection exists;
	 * hideTopButton reverses the swap.
	 */
	public void showTopButton() {
		shoppingcart_title.setVisibility(View.GONE);
		shoppingcart_back.setVisibility(View.GONE);
		shoppingcart_cancel.setVisibility(View.VISIBLE);
		shoppingcart_delete.setVisibility(View.VISIBLE);
	}

	public void hideTopButton() {
		shoppingcart_cancel.setVisibility(View.GONE);
		shoppingcart_delete.setVisibility(View.GONE);
		shoppingcart_title.setVisibility(View.VISIBLE);
		shoppingcart_back.setVisibility(View.VISIBLE);
	}
	
	private void getPostageStander()
	{
		// When offline, postage is cleared and the cart is never loaded, because loading happens
		// only from GetSpecialtyPostage's success path.
		if (!ToastUtils.getIsNetwork(getActivity())) {
			postage = null;
			return;
		}

		mProgressDialog.show();
		execAsyncTask(new GetSpecialtyPostage(), new GetSpecialtyPostageRequest[] {new GetSpecialtyPostageRequest() } );
	}
	
	class GetSpecialtyPostage extends AsyncTask<GetSpecialtyPostageRequest, Void, GetSpecialtyPostageResult> {

		@Override
		protected GetSpecialtyPostageResult doInBackground(GetSpecialtyPostageRequest... params) {
			return getApi().GetSpecialtyPostage(params[0]);
		}

		@Override
		protected void onPostExecute(GetSpecialtyPostageResult result) {
			// The dialog is hidden rather than dismissed, because the cart load that follows shows
			// it again.
			mProgressDialog.hide();
			// If the result is not handled, postage keeps its earlier value and the cart is not
			// requested.
			if (!handleResult(result)) {
				return;
			}
			
			postage = result.getPostage();
			getFirstShoppingCartList();
		}
	}	

	class GetMyShoppingCart extends
			AsyncTask<QryShoppingCartRequest, Void, QryShoppingCartListResult> {

		@Override
		protected QryShoppingCartListResult doInBackground(
				QryShoppingCartRequest... params) {
			return getApi().QryMyShoppingCartList(params[0]);
		}

		@Override
		protected void onPostExecute(QryShoppingCartListResult result) {
			mProgressDialog.hide();
			if (handleResult(result)) {
				try {
					list.clear();
					list.addAll(result.getShoppingCartList());

					String strCount = UIAplication.getInstance()
							.getUserShoppingCartCount();
					// A missing stored count is treated as "0" and saved.
					if (strCount == null || strCount.equals("")) {
						strCount = "0";
						UIAplication.getInstance().saveUserShoppingCartCount("0");
					}

					int sccount = Integer.parseInt(strCount);
					// A server count that differs from the stored one clears the selection and the
					// header; for example, a stored count of 3 against a server count of 4.
					if (sccount != result.getResultCount()) {
						hideTopButton();
						selects.clear();
					}
					UIAplication.getInstance().saveUserShoppingCartCount(
							String.valueOf(result.getResultCount()));
					String count = "购物车（" + result.getResultCount() + "）";
					shoppingcart_title.setText(count);
					// Runs after postage and the selection are settled, so the totals reflect
					// both.
					CalculationPrice();

					// Select-all is disabled when the cart is empty.
					if (list.size() < 1)
						rbtn_allselect.setEnabled(false);
					else
						rbtn_allselect.setEnabled(true);
				} catch (Exception ex) {
					Log.i("购物车数据获取成功后处理异常", ex.getMessage());
				}

				adapter.notifyDataSetChanged();
			}
			// The pull indicator is ended whether or not the result was handled.
			lst_specialty.onRefreshComplete();
		}
	}

	class DeleteMyShoppingCart extends
			AsyncTask<DeleteShoppingCarSpecialtyRequest, Void, SimpleResult> {

		@Override
		protected SimpleResult doInBackground(
				DeleteShoppingCarSpecialtyRequest... params) {
			return getApi().DeleteShoppingCarSpecialty(params[0]);
		}

		@Override
		protected void onPostExecute(SimpleResult result) {
			// When the result is not handled, the cart, the selection and the stored count are all
			// left unchanged.
			boolean handleResult = handleResult(result);
			try {
				if (handleResult) {
					// The new count is the stored count minus the number of selected entries: 5
					// stored with 2 selected gives 3, shown as "购物车（3）".
					int count = Integer.parseInt(UIAplication.getInstance()
							.getUserShoppingCartCount());
					UIAplication
							.getInstance()
							.saveUserShoppingCartCount(
									String.valueOf(count - selects.size()));
					String spcount = "购物车（" + (count - selects.size()) + "）";
					shoppingcart_title.setText(spcount);

					hideTopButton();

					/** 从列表中移除已删除的商品 */
					for (int i = 0; i < selects.size(); i++) {

						// Each selected scIID is compared with the cart rows, ignoring case, and
						// matching rows are removed from list.
						PayProductInfo p = selects.get(i);
						for (int j = 0; j < list.size(); j++) {
							SingleShoppingCart s = list.get(j);
							if (p.getScIID().equalsIgnoreCase(s.getScIID()))
								list.remove(s);
						}
					}
					// After removal the selection and select-all are cleared, and the
					// CalculationPrice call below brings the totals back to zero.
					selects.clear();
					isAllSelect = false;
					rbtn_allselect.setChecked(false);
					adapter.notifyDataSetChanged();
					ToastUtils.show(getActivity(),
							R.string.specialty_deleteshoping_yes);
					CalculationPrice();
				} else
					return;
			} catch (Exception ex) {
				Log.i("购物车删除返回数据处理异常", ex.getMessage());
			}
		}
	}

}
