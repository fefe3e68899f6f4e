/*
 * Shows a list of timetable entries passed in through the fragment arguments, with a title chosen
 * by transport type, a line of date and station text, and the entry count. onCreate reads the
 * type, the date-and-station text and the serialized list. onCreateView inflates the layout, binds
 * views with ButterKnife, sizes the status-bar spacer, attaches a TimeTableAdapter and then fills
 * the header through initView. Argument reading has to finish before onCreateView, since the
 * adapter and the header both use those fields.
 */
package com.iflytek.tour.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.iflytek.tour.R;
import com.iflytek.tour.adapter.TimeTableAdapter;
import com.iflytek.tourapi.source.model.SourceResultBaseModel;
import com.lanretor.utils.SystemUtil;

import java.util.ArrayList;
import java.util.List;

public class TimeTableFragment extends BaseFragment {

    private static final String TAG = TimeTableFragment.class.getSimpleName();

    public static final String KEY_DATA = "DATA_LIST";

    public static final String KEY_TYPE = "DATA_TYPE";

    public static final String KEY_DATEANDSTATION = "DATEANDSTATION";

    private String type;

    private String dateAndStation;

    /**
     * Starts empty, but onCreate replaces it with the argument value, which is null when KEY_DATA
     * is absent.
     */
    private List<SourceResultBaseModel> dataList = new ArrayList<SourceResultBaseModel>();

    private TimeTableAdapter adapter;

    @InjectView(R.id.statusbar)
    View statusBarView;

    @InjectView(R.id.timetable_title)
    TextView timetable_title;

    @InjectView(R.id.timetable_txt_listcount)
    TextView txt_listcount;

    @InjectView(R.id.timetable_txt_date_starttoend)
    TextView txt_dateandstation;

    @InjectView(R.id.timetable_listview)
    ListView listView;

    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // With no arguments getArguments returns null and the next line throws, so a missing
            // bundle or a stored value that is not a List lands in the catch and calls
            // finishActivity.
            Bundle extras = getArguments();
            this.type = extras.getString(KEY_TYPE);
            this.dateAndStation = extras.getString(KEY_DATEANDSTATION);
            this.dataList = (List<SourceResultBaseModel>) extras
                    .getSerializable(KEY_DATA);
        } catch (Exception e) {
            e.printStackTrace();
            this.finishActivity();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent,
            Bundle saveInstanceStace) {
        View view = inflater.inflate(R.layout.frag_timetable, parent, false);
        // Binding must come before initStatusBarView and setAdapter, because both read the bound
        // fields.
        ButterKnife.inject(this, view);

        initStatusBarView();
        adapter = new TimeTableAdapter(getActivity(), type, dataList);
        listView.setAdapter(adapter);

        initView();

        return view;
    }

    private void initStatusBarView() {
        // The spacer is made full width, with its height set to the status bar height that
        // SystemUtil reports.
        int statusBarHright = SystemUtil.getStateBarHight(getActivity());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, statusBarHright);
        statusBarView.setLayoutParams(params);
    }

    private void initView() {
        try {
            // The type is matched case-insensitively against car, flight and train; a null or any
            // other type matches none of them, and the layout's own title text stays.
            if ("car".equalsIgnoreCase(type)) {
                timetable_title.setText("汽车时刻表");
            }
            if ("flight".equalsIgnoreCase(type)) {
                timetable_title.setText("飞机时刻表");
            }
            if ("train".equalsIgnoreCase(type)) {
                timetable_title.setText("火车时刻表");
            }

            txt_dateandstation.setText(this.dateAndStation);
            // If dataList is null this line throws and the catch only logs it, so the date text is
            // set but the count stays unset.
            txt_listcount.setText(dataList.size() + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.timetable_back_imgbtn)
    @Override
    public void onActionBack(View v) {
        super.onActionBack(v);
    }
}
