/*
 * Hosts payment for one order. pop bundles the order number, amount, cash-back total and order id
 * as strings, and the product and price lists as serializables; getFragment hands these to a new
 * LinePayFragment. onActivityResult relays results that arrive at the activity to the fragment in
 * the view_place_holder container.
 */
package com.iflytek.tour.client.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.iflytek.tour.R;
import com.iflytek.tour.client.fragment.LinePayFragment;
import com.iflytek.tourapi.domain.PayProductInfo;
import com.iflytek.tourapi.domain.result.SinglePriceInfo;

import java.io.Serializable;
import java.util.List;

public class LinePayActivity extends FragPlaceHolderActivity {
	
	public static void pop(Context context,String orderNumber,String orderMoney,List<PayProductInfo> products,
			List<SinglePriceInfo> priceList,String cashBackTotal,String orderIID){
		Intent it = new Intent(context,LinePayActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("ORDER_NUMBER", orderNumber);
		bundle.putString("ORDER_MONEY", orderMoney);
		bundle.putString("CASHBACK_TOTAL", cashBackTotal);
		// The cast requires the given List implementation to be Serializable; a list that is not
		// makes this line throw ClassCastException. The same holds for priceList on the next line.
		bundle.putSerializable("ORDER_PRODUCTS", (Serializable) products);
		bundle.putSerializable("PRODUCT_PRICELIST", (Serializable) priceList);
		bundle.putString("ORDER_IID", orderIID);
		it.putExtras(bundle);
		context.startActivity(it);
	}

	@Override
	protected Fragment getFragment() {
		LinePayFragment frag = new LinePayFragment();
		frag.setArguments(getIntent().getExtras());
		return frag;
	}
	
	/** The UnionPay control answers this activity: its pay_result goes on to the pay fragment. */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The fragment is found by its container id rather than kept in a field. The super call
		// runs first, so the activity's own handling happens before the fragment sees the result.
		getSupportFragmentManager().findFragmentById(R.id.view_place_holder).onActivityResult(requestCode, resultCode, data);
	}
}
