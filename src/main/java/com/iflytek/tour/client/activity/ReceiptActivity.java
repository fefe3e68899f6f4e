/*
 * Opens the invoice screen for new or edited receipts. pop stores the create flag, order type and
 * receipt info; getFragment keeps its ReceiptFragment in frag for the back key.
 */
package com.iflytek.tour.client.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;

import com.iflytek.tour.client.fragment.ReceiptFragment;
import com.iflytek.tourapi.domain.result.SingleReceipt;

public class ReceiptActivity extends FragPlaceHolderActivity {
    /**
     * Set only by getFragment; onKeyDown relies on it being assigned before back is pressed.
     */
    ReceiptFragment frag;

    public static void pop(Context context, boolean isCreate, String order_type, SingleReceipt orderReceiptInfo) {//新建发票、修改发票、订单入口
        Intent intent = new Intent(context, ReceiptActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("RECEPIT_ISCREATE", isCreate);
        bundle.putString("ORDER_TYPE", order_type);
        bundle.putSerializable("ORDER_RECEPITINFO", orderReceiptInfo);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected Fragment getFragment() {
        frag = new ReceiptFragment();
        frag.setArguments(getIntent().getExtras());
        return frag;
    }

    @Override
    public boolean onKeyDown(int KeyCode, KeyEvent event) {
        // Back first lets the fragment run initBackData, then closes; returning true keeps super
        // from handling the same key.
        if (KeyCode == KeyEvent.KEYCODE_BACK) {
            frag.initBackData();
            this.finish();
            return true;
        }
        return super.onKeyDown(KeyCode, event);
    }
}
