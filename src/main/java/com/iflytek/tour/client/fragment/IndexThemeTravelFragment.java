/*
 * Shows the theme-travel tab as seven images, each of which opens ThemeActivity with a theme name
 * read from string resources. onCreateView inflates the layout, binds the images and gives all of
 * them one shared listener. That listener picks the theme from the clicked view's ID. The
 * ITabContent callbacks do nothing here.
 */
package com.iflytek.tour.client.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.iflytek.tour.R;
import com.iflytek.tour.client.ITabContent;
import com.iflytek.tour.client.activity.ThemeActivity;

public class IndexThemeTravelFragment extends BaseFragment implements ITabContent {

    private static final String TAG = IndexThemeTravelFragment.class.getSimpleName();
    @InjectView(R.id.parent_offspringTravel)
    ImageView parent_offspringTravel;// 亲子游
    @InjectView(R.id.PickTeaTravel)
    ImageView PickTeaTravel;// 采摘游
    @InjectView(R.id.cyclingTravel)
    ImageView cyclingTravel;
    @InjectView(R.id.paintfromlifeTravel)
    ImageView paintfromlifeTravel;
    @InjectView(R.id.loverTravel)
    ImageView loverTravel;// 情侣游
    @InjectView(R.id.honeymoonTravel)
    ImageView honeymoonTravel;// 蜜月游
    @InjectView(R.id.img_photoGraphy)
    ImageView img_photoGraphy;

    /**
     * One listener serves all seven images and picks its case from v.getId(). For example, a click
     * on cyclingTravel passes the theme_religion string, so changing which theme an image opens
     * means editing its case here.
     */
    View.OnClickListener listener = new View.OnClickListener() {
        public void onClick(View v) {
            switch (v.getId()) {

                case R.id.parent_offspringTravel://亲子游
                    ThemeActivity.pop(getActivity(), getResources().getString(R.string.theme_parentandchild));
                    break;
                case R.id.PickTeaTravel://养生游
                    ThemeActivity.pop(getActivity(), getResources().getString(R.string.theme_healthkeeping));
                    break;
                case R.id.cyclingTravel:
                    ThemeActivity.pop(getActivity(), getResources().getString(R.string.theme_religion));
                    break;
                case R.id.paintfromlifeTravel:
                    ThemeActivity.pop(getActivity(), getResources().getString(R.string.theme_outside));
                    break;
                case R.id.loverTravel:
                    ThemeActivity.pop(getActivity(), getResources().getString(R.string.theme_villagetravel));
                    break;
                case R.id.honeymoonTravel:
                    ThemeActivity.pop(getActivity(), getResources().getString(R.string.theme_loveandmarriage));
                    break;
                // This case runs on into default, which only breaks, so a click opens a single
                // ThemeActivity like the other cases.
                case R.id.img_photoGraphy:
                    ThemeActivity.pop(getActivity(), getResources().getString(R.string.theme_photography));
                default:
                    break;
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.frag_index_themetravel_new, container, false);
        ButterKnife.inject(IndexThemeTravelFragment.this, view);
        // The listener is set after ButterKnife.inject, because the fields are null until then; an
        // image left out of these calls would not respond to clicks.
        img_photoGraphy.setOnClickListener(listener);
        cyclingTravel.setOnClickListener(listener);
        loverTravel.setOnClickListener(listener);
        PickTeaTravel.setOnClickListener(listener);
        paintfromlifeTravel.setOnClickListener(listener);
        parent_offspringTravel.setOnClickListener(listener);
        honeymoonTravel.setOnClickListener(listener);
        return view;
    }

    @Override
    public void onReview() {
    }

    @Override
    public void onHide() {
    }

    @Override
    public void onFirstView() {

    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

}
