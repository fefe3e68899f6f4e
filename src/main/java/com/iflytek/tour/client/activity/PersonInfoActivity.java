/*
 * Opens the personal information screen: pop starts this activity with no extras, and getFragment
 * hands the intent's extras, null in that case, to a new PersonInfoFragment.
 */
package com.iflytek.tour.client.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.iflytek.tour.client.fragment.PersonInfoFragment;

public class PersonInfoActivity extends FragPlaceHolderActivity {
    public static void pop(Context context) {
        Intent intent = new Intent(context, PersonInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected Fragment getFragment() {
        PersonInfoFragment frag = new PersonInfoFragment();
        frag.setArguments(getIntent().getExtras());
        return frag;
    }
}
