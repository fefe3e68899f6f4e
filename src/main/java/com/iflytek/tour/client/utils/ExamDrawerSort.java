/*
 * Builds a popup that lists ListSortModel entries as tappable rows and reports the tapped entry to
 * an IPersonHandler. Callers first call examplePopuem to set the context and array, and
 * setSetOperate before any row is tapped. getPopupWindow builds the window on the first call and
 * only dismisses it on later calls. Each row's tag holds its array index, which onClick uses to
 * find the model again in listSort.
 */
package com.iflytek.tour.client.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.iflytek.tour.R;
import com.iflytek.tourapi.domain.ListSortModel;

import java.util.ArrayList;
import java.util.List;

// 分类选择弹出窗口
public class ExamDrawerSort implements View.OnClickListener {
	private ImageButton btn_close;
	Context context;
	public PopupWindow popupWindoww;
	private LinearLayout layout_drawer_item;

	private int index = 0;
	/**
	 * Scratch copy of listSort, filled only while the rows are built and cleared afterwards.
	 */
	List<ListSortModel> services = new ArrayList<ListSortModel>();
	ListSortModel[] listSort;
	View popupWindow_view;

	private IPersonHandler setOperate;

	public interface IPersonHandler {
		public void BackStore(ListSortModel simpleInfo);
	}

	public void setSetOperate(IPersonHandler setOperate) {
		this.setOperate = setOperate;
	}

	public void examplePopuem(Context content, ListSortModel[] SortModel) {
		this.context = content;
		listSort = SortModel;
	}

	/**
	 * Holder for one row's views, filled by ExamDrawerSort$ImageHolder$$ViewInjector.
	 */
	static class ImageHolder {
		@InjectView(R.id.sort_item_down_line)
		View sort_item_down_line;
		@InjectView(R.id.sort_item_info)
		TextView sort_item_info;
	}

	@SuppressLint("InlinedApi")
	protected void initPopuptWindow() {
		LayoutInflater inflater = LayoutInflater.from(context);
		popupWindow_view = inflater
				.inflate(R.layout.example_sort, null, false);
		popupWindoww = new PopupWindow(popupWindow_view,
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, true);
		btn_close = (ImageButton) popupWindow_view
				.findViewById(R.id.example_dimss);
		layout_drawer_item = (LinearLayout) popupWindow_view
				.findViewById(R.id.layout_drawer_item);

		// A null listSort throws here, so examplePopuem must run before the first getPopupWindow.
		for (int i = 0; i < listSort.length; i++) {
			services.add(listSort[i]);
		}
		if (services.size() > 0) {
			LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
					LayoutParams.WRAP_CONTENT);
			layout.setMargins(1, 1, 0, 1);
			// Rows are numbered from 0 in array order, so the third entry gets tag 2 and onClick
			// maps it back to listSort[2].
			index = 0;

			while (index < services.size()) {
				View view = inflater.inflate(R.layout.drawer_info_item,
						layout_drawer_item, false);
				view.setTag(index);
				ImageHolder imageHolder = new ImageHolder();
				ButterKnife.inject(imageHolder, view);
				ListSortModel service = services.get(index);
				imageHolder.sort_item_info.setText(service.getSortText());
				LinearLayout.LayoutParams parame = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
						LayoutParams.WRAP_CONTENT);
				imageHolder.sort_item_info.setLayoutParams(parame);
				imageHolder.sort_item_down_line.setVisibility(View.VISIBLE);
				// This object handles every row click; the close button gets its own listener
				// below.
				view.setOnClickListener(this);
				layout_drawer_item.addView(view, layout);
				index++;
			}
			services.clear();
		}
		// 关闭事件
		btn_close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// BackClose only returns null; setCloseOnClick replaces this listener, and it
				// works only after initPopuptWindow, because btn_close is null until then.
				BackClose();
			}
		});
		popupWindoww.setAnimationStyle(R.style.AnimationFade);
		popupWindoww.setFocusable(true);

		// 这样才能在pop之外的地方 触发 dissm事件
		ColorDrawable cd = new ColorDrawable(0x000000);
		popupWindoww.setBackgroundDrawable(cd);

	}

	public String BackClose() {

		return null;

	}

	public void setCloseOnClick(View.OnClickListener onClickListener) {
		btn_close.setOnClickListener(onClickListener);
	}

	public void getPopupWindow() {
		// 不为空就移除
		if (null != popupWindoww) {
			popupWindoww.dismiss();
		} else {
			initPopuptWindow();
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getTag() != null) {
			// The tag was stored as an Integer, so parsing its string gives back the row index.
			int tag = Integer.parseInt(v.getTag().toString());
			setOperate.BackStore(listSort[tag]);
		}
	}
}
