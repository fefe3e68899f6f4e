/*
 * Shows a settings screen with the total cache size and three checkboxes for all messages, ring
 * and vibrate, each mirroring a "yes"/"no" string stored through UIAplication. onCreateView
 * inflates the layout, binds the views, and loads the stored values into the checkboxes before
 * attaching listeners, so each later toggle writes its new state back. Tapping the cache frame
 * clears the app cache and the image loader's memory and disk caches, then shows the new size. The
 * back button goes to BaseFragment's handling.
 */
package com.iflytek.tour.client.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.iflytek.tour.R;
import com.iflytek.tour.client.UIAplication;
import com.iflytek.tour.utils.DataCleanManager;
import com.nostra13.universalimageloader.core.ImageLoader;

public class SettingFragment extends BaseFragment {

    private static final String TAG = SettingFragment.class.getSimpleName();

    @InjectView(R.id.ck_all)
    CheckBox ck_all;
    @InjectView(R.id.ring)
    CheckBox ck_ring;
    @InjectView(R.id.vibration)
    CheckBox ck_vibration;
    @InjectView(R.id.Fram_click)
    FrameLayout Fram_click;
    @InjectView(R.id.SumData)
    TextView txt_SumData;

    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.frag_in_mine_of_setting, container, false);
        // The annotated fields stay null until this runs, so it must come before any use of them.
        ButterKnife.inject(this, view);

        try{
            // The size is shown as String.valueOf of whatever getTotalCacheSize returns; on any
            // exception it is only printed and the text keeps its layout default.
            String cacheSize = String.valueOf(DataCleanManager.getTotalCacheSize(getActivity()));
            txt_SumData.setText(cacheSize);
        }catch (Exception e){
            e.printStackTrace();
        }

        String allmessage = UIAplication.getInstance().getAll();
        // Only the exact string "yes" checks the box, so "no", "Yes" or any other value leaves it
        // unchecked, and a null would throw here.
        if(allmessage.equals("yes")){
            ck_all.setChecked(true);
        }else{
            ck_all.setChecked(false);
        }

        String ring = UIAplication.getInstance().getRingStatus();
        if(ring.equals("yes")){
            ck_ring.setChecked(true);
        }else{
            ck_ring.setChecked(false);
        }

        String vibration = UIAplication.getInstance().getVibrateStatus();
        if(vibration.equals("yes")){
            ck_vibration.setChecked(true);
        }else{
            ck_vibration.setChecked(false);
        }

        // If clearAllCache throws, the size refresh and both ImageLoader clears are skipped. The
        // size is re-read before the image caches are cleared, so the figure reflects
        // DataCleanManager's clearing only.
        Fram_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    DataCleanManager.clearAllCache(getActivity());//清除缓存
                    String cacheSize = String.valueOf(DataCleanManager.getTotalCacheSize(getActivity()));
                    txt_SumData.setText(cacheSize);
                    ImageLoader.getInstance().clearMemoryCache();
                    ImageLoader.getInstance().clearDiskCache();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        // Attached after the initial setChecked calls, so loading the stored state does not save
        // it back again.
        ck_all.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    UIAplication.getInstance().saveAllStatus("yes");
                }else{
                    UIAplication.getInstance().saveAllStatus("no");
                }
            }
        });

        ck_ring.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    UIAplication.getInstance().saveRingStatus("yes");
                }else{
                    UIAplication.getInstance().saveRingStatus("no");
                }
            }
        });

        ck_vibration.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    UIAplication.getInstance().saveVibrateStatus("yes");
                }else{
                    UIAplication.getInstance().saveVibrateStatus("no");
                }
            }
        });

        return view;
    }

    /**
     * The OnClick binding lets the injector send back-button clicks here; it adds nothing to the
     * base handling.
     */
    @Override
    @OnClick(R.id.btn_Setting_back)
    public void onActionBack(View anchor) {
        super.onActionBack(anchor);
    }

}
