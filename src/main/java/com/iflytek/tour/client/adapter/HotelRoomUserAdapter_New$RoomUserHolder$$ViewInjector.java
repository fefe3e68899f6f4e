/*
 * Binds a guest row's two EditTexts for name and ID, and their two copy buttons, to a
 * HotelRoomUserAdapter_New.RoomUserHolder; reset clears them. The holder's position field is left
 * alone, since the adapter sets it.
 */
package com.iflytek.tour.client.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.iflytek.tour.R;

public class HotelRoomUserAdapter_New$RoomUserHolder$$ViewInjector {
  /**
   * Every view is required, so a layout missing one of the four ids fails here with the quoted
   * field description.
   */
  public static void inject(ButterKnife.Finder finder, final HotelRoomUserAdapter_New.RoomUserHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.hotel_preorder_room_userid, "field 'hotel_preorder_room_userid'");
    target.hotel_preorder_room_userid = (EditText) view;
    view = finder.findRequiredView(source, R.id.RoomUserIdCardCopy, "field 'RoomUserIdCardCopy'");
    target.RoomUserIdCardCopy = (Button) view;
    view = finder.findRequiredView(source, R.id.hotel_preorder_room_username, "field 'hotel_preorder_room_username'");
    target.hotel_preorder_room_username = (EditText) view;
    view = finder.findRequiredView(source, R.id.RoomUserNameCopy, "field 'RoomUserNameCopy'");
    target.RoomUserNameCopy = (Button) view;
  }

  public static void reset(HotelRoomUserAdapter_New.RoomUserHolder target) {
    target.hotel_preorder_room_userid = null;
    target.RoomUserIdCardCopy = null;
    target.hotel_preorder_room_username = null;
    target.RoomUserNameCopy = null;
  }
}
