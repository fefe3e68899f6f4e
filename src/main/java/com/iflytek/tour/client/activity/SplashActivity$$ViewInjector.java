/*
 * Binds SplashActivity's start button: inject looks up R.id.btn_start in source, stores it in
 * btn_start and routes its clicks to start; reset only clears the field, leaving the listener on
 * the view.
 */
package com.iflytek.tour.client.activity;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.iflytek.tour.R;

/**
 * Field and method binding for {@link SplashActivity}.
 */
public class SplashActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final SplashActivity target, Object source) {
        View view;
        // findRequiredView fails with this description when the view is missing.
        view = finder.findRequiredView(source, R.id.btn_start, "field 'btn_start' and method 'start'");
        target.btn_start = (Button) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                target.start(v);
            }
        });
    }

    public static void reset(SplashActivity target) {
        target.btn_start = null;
    }
}
