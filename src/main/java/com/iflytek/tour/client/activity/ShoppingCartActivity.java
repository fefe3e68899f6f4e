/*
 * Opens the shopping cart: pop starts this activity with a bare intent, and getFragment gives a
 * new ShoppingCartFragment the intent's extras, which are null when launched through pop.
 */
package com.iflytek.tour.client.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.iflytek.tour.client.fragment.ShoppingCartFragment;

public class ShoppingCartActivity extends FragPlaceHolderActivity {

    public static void pop(Context context) {
        Intent intent = new Intent(context, ShoppingCartActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected Fragment getFragment() {
        ShoppingCartFragment frag = new ShoppingCartFragment();
        frag.setArguments(getIntent().getExtras());
        return frag;
    }
}
