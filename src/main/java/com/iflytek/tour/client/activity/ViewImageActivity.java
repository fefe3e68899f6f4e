/*
 * Opens an ImageViewFragment on a list of image records, starting at a given position. pop stores
 * the list and position as intent extras; getFragment hands those extras unchanged to the fragment
 * as its arguments.
 */
package com.iflytek.tour.client.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.iflytek.tour.client.fragment.ImageViewFragment;
import com.iflytek.tourapi.domain.result.SingleViewPointDetailImage;

import java.util.ArrayList;

public class ViewImageActivity extends FragPlaceHolderActivity {

	/**
	 * 打开本类的入口。
	 * 
	 * @param context
	 * @param imageId
	 * @param imagePosition
	 */
	public static void pop(Context context, ArrayList<SingleViewPointDetailImage> imageId,
			int imagePosition) {
		Intent intent = new Intent(context, ViewImageActivity.class);
		// ArrayList is Serializable, so this call needs no cast and uses the Serializable putExtra
		// overload.
		intent.putExtra("KEY_IMAGE_ID", imageId);
		intent.putExtra("KEY_IMAGE_POSITION", imagePosition);
		context.startActivity(intent);
	}

	@Override
	protected Fragment getFragment() {
		ImageViewFragment frag = new ImageViewFragment();
		// The fragment receives the whole extras bundle, so its keys must match KEY_IMAGE_ID and
		// KEY_IMAGE_POSITION.
		frag.setArguments(getIntent().getExtras());
		return frag;

	}
}
