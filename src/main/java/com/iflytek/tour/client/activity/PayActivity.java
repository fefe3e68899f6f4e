/*
 * Opens the continue-payment screen for an existing order. Both pop overloads fill one bundle with
 * the order number, amount, cashback total, order id and product list under fixed keys, and the
 * second also adds postage under KEY_POSTAGE. getFragment passes that bundle to a PayFragment, and
 * onActivityResult relays results returned to this activity on to the fragment held in
 * R.id.view_place_holder.
 */
package com.iflytek.tour.client.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.iflytek.tour.R;
import com.iflytek.tour.client.fragment.PayFragment;
import com.iflytek.tourapi.domain.SimpleProduct;

import java.util.List;

public class PayActivity extends FragPlaceHolderActivity {

    /**
     * @func 继续支付界面
     */
    public static void pop(Context context, String oder_number, String order_money, List<SimpleProduct> lstProducts,
                           String cashBackTotal, String orderIID) {
        Intent intent = new Intent(context, PayActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("OEDER_NUMBER", oder_number);
        bundle.putString("ORDER_MONEY", order_money);
        bundle.putString("CASHBACK_TOTAL", cashBackTotal);
        bundle.putString("ORDER_IID", orderIID);
        // The list is cast to Serializable, so it must be a serializable implementation such as
        // ArrayList, or the cast throws ClassCastException.
        bundle.putSerializable("LIST_PROINFO", (java.io.Serializable) lstProducts);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * @func 继续支付界面，附带邮费
     */
    public static void pop(Context context, String oder_number, String order_money, List<SimpleProduct> lstProducts,
                           String cashBackTotal, String orderIID, String postage) {
        Intent intent = new Intent(context, PayActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("OEDER_NUMBER", oder_number);
        bundle.putString("ORDER_MONEY", order_money);
        bundle.putString("CASHBACK_TOTAL", cashBackTotal);
        bundle.putString("ORDER_IID", orderIID);
        bundle.putSerializable("LIST_PROINFO", (java.io.Serializable) lstProducts);
        // Apart from this key the bundle matches the other overload, so an order opened without
        // postage simply has no KEY_POSTAGE in the fragment's arguments.
        bundle.putString("KEY_POSTAGE", postage);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected Fragment getFragment() {
        PayFragment frag = new PayFragment();
        frag.setArguments(getIntent().getExtras());
        return frag;
    }

    /** The UnionPay control answers this activity: its pay_result goes on to the pay fragment. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getSupportFragmentManager().findFragmentById(R.id.view_place_holder).onActivityResult(requestCode, resultCode, data);
    }
}
