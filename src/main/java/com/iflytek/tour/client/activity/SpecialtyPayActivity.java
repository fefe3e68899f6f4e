/*
 * Opens payment for specialty products: pop bundles the product list, the postage object and an
 * order source string under KEY_TICKET_INFOS, SPECIALTY_POSTPAGE and ORDER_RESOURCE, and
 * getFragment passes them to a SpecialtyPayFragment.
 */
package com.iflytek.tour.client.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.iflytek.tour.client.fragment.SpecialtyPayFragment;
import com.iflytek.tourapi.domain.PayProductInfo;
import com.iflytek.tourapi.domain.result.SinglePostage;

import java.util.List;

public class SpecialtyPayActivity extends FragPlaceHolderActivity {

    public static void pop(Context context, List<PayProductInfo> specialtyOrderPay,String resource,SinglePostage specialtyOrderPostage) {
        Intent intent = new Intent(context, SpecialtyPayActivity.class);
        Bundle bundle = new Bundle();
        // The list is cast to Serializable, so a list type that is not serializable throws
        // ClassCastException here.
        bundle.putSerializable("KEY_TICKET_INFOS", (java.io.Serializable) specialtyOrderPay);
        bundle.putSerializable("SPECIALTY_POSTPAGE",specialtyOrderPostage);
        bundle.putString("ORDER_RESOURCE",resource);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected Fragment getFragment() {
        SpecialtyPayFragment frag = new SpecialtyPayFragment();
        frag.setArguments(getIntent().getExtras());
        return frag;
    }

}
