/*
 * Binds the views of the mailing-address edit layout to the fields of a
 * MailingAddressEditFragment, and releases them again. inject looks up each view by resource ID in
 * source, casts it to the field's widget type and stores it. It also attaches a click listener to
 * the area text view that calls showSelectArea. reset sets the same thirteen fields back to null.
 * inject must run before the fragment touches any of these fields.
 */
package com.iflytek.tour.client.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.iflytek.tour.R;

public class MailingAddressEditFragment$$ViewInjector {
    /**
     * Each lookup goes through ButterKnife's findRequiredView, which throws an exception naming
     * the description string when the ID is absent from source. A layout lacking any of these
     * views therefore stops injection at that view.
     */
    public static void inject(ButterKnife.Finder finder, final com.iflytek.tour.client.fragment.MailingAddressEditFragment target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.mailingaddress_edit_selectaddress_confirm, "field 'mBtnConfirm'");
        // The cast throws ClassCastException if the layout declares a different widget type for
        // this ID; the same holds for every cast below.
        target.mBtnConfirm = (android.widget.Button) view;
        view = finder.findRequiredView(source, R.id.mailingaddress_edit_wheel_county, "field 'mViewCounty'");
        target.mViewCounty = (kankan.wheel.widget.WheelView) view;
        view = finder.findRequiredView(source, R.id.mailingaddress_edit_txt_address_phone, "field 'mailingaddress_edit_txt_address_phone'");
        target.mailingaddress_edit_txt_address_phone = (android.widget.EditText) view;
        view = finder.findRequiredView(source, R.id.mailingaddress_edit_txt_areaaddress, "field 'mailingaddress_edit_txt_areaaddress' and method 'showSelectArea'");
        target.mailingaddress_edit_txt_areaaddress = (android.widget.TextView) view;
        // This is the only view given a listener here; the fragment's setUpListener wires the
        // other buttons and the wheels.
        view.setOnClickListener(
            new android.view.View.OnClickListener() {
              @Override public void onClick(
                  android.view.View view) {
                target.showSelectArea();
              }
            });
        view = finder.findRequiredView(source, R.id.mailingaddress_edit_back, "field 'BtnBack'");
        target.BtnBack = (android.widget.ImageButton) view;
        view = finder.findRequiredView(source, R.id.mailingaddress_edit_wheel_province, "field 'mViewProvince'");
        target.mViewProvince = (kankan.wheel.widget.WheelView) view;
        view = finder.findRequiredView(source, R.id.mailingaddress_edit_txt_address_idcard, "field 'mailingaddress_edit_txt_address_idcard'");
        target.mailingaddress_edit_txt_address_idcard = (android.widget.EditText) view;
        view = finder.findRequiredView(source, R.id.mailingaddress_edit_layout_selectaddress, "field 'selectAddressLayout'");
        target.selectAddressLayout = (android.widget.LinearLayout) view;
        view = finder.findRequiredView(source, R.id.mailingaddress_edit_txt_address_name, "field 'mailingaddress_edit_txt_address_name'");
        target.mailingaddress_edit_txt_address_name = (android.widget.EditText) view;
        view = finder.findRequiredView(source, R.id.mailingaddress_edit_save_layout, "field 'BtnSaveLayout'");
        target.BtnSaveLayout = (android.widget.LinearLayout) view;
        view = finder.findRequiredView(source, R.id.mailingaddress_edit_wheel_city, "field 'mViewCity'");
        target.mViewCity = (kankan.wheel.widget.WheelView) view;
        view = finder.findRequiredView(source, R.id.mailingaddress_edit_txt_address_detailed, "field 'mailingaddress_edit_txt_address_detailed'");
        target.mailingaddress_edit_txt_address_detailed = (android.widget.EditText) view;
        view = finder.findRequiredView(source, R.id.mailingaddress_edit_delete_layout, "field 'BtnDeLayout'");
        target.BtnDeLayout = (android.widget.LinearLayout) view;
    }

    /**
     * Clears every field that inject set, so the fragment no longer holds the views once its view
     * hierarchy is discarded. The fields read as null until inject runs again.
     */
    public static void reset(com.iflytek.tour.client.fragment.MailingAddressEditFragment target) {
        target.mBtnConfirm = null;
        target.mViewCounty = null;
        target.mailingaddress_edit_txt_address_phone = null;
        target.mailingaddress_edit_txt_areaaddress = null;
        target.BtnBack = null;
        target.mViewProvince = null;
        target.mailingaddress_edit_txt_address_idcard = null;
        target.selectAddressLayout = null;
        target.mailingaddress_edit_txt_address_name = null;
        target.BtnSaveLayout = null;
        target.mViewCity = null;
        target.mailingaddress_edit_txt_address_detailed = null;
        target.BtnDeLayout = null;
    }
}
