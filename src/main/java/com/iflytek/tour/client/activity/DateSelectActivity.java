/*
 * Opens a date picker screen: pop packs the date range, selection mode, month count and a
 * today-selectable flag into extras, and getFragment passes them unchanged to DateSelcetFragment.
 */
package com.iflytek.tour.client.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.iflytek.tour.client.fragment.DateSelcetFragment;

/**
 * 说明：日期选择
 */
public class DateSelectActivity extends FragPlaceHolderActivity {

    public static void pop(Context context, String startDate, String endDate, boolean selectModelIsSingle, int monthCount,boolean todayIsCanSelect) {
        Intent intent = new Intent(context, DateSelectActivity.class);
        Bundle bundlee = new Bundle();
        bundlee.putString("START_DATE", startDate);
        bundlee.putString("END_DATE", endDate);
        // The keys differ from the parameter names, so a reader must use these exact strings, for
        // example "SELECTMODEL" for selectModelIsSingle and "TODAT_ISCANSELECT" for
        // todayIsCanSelect.
        bundlee.putBoolean("SELECTMODEL", selectModelIsSingle);
        bundlee.putInt("MONTH_COUNT", monthCount);
        bundlee.putBoolean("TODAT_ISCANSELECT", todayIsCanSelect);
        intent.putExtras(bundlee);
        context.startActivity(intent);
    }

    @Override
    protected Fragment getFragment() {
        DateSelcetFragment frag = new DateSelcetFragment();
        frag.setArguments(getIntent().getExtras());
        return frag;
    }
}
