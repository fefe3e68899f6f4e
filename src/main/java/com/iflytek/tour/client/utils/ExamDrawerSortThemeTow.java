/*
 * Shows a three-level category picker in a PopupWindow and reports the id of the deepest chosen
 * entry through IPersonHandler.BackStore when it is closed. examplePopuem keeps the three lists
 * and fills listValue with first-level names; starPopu inflates the window and calls initView,
 * which turns listValue into rows of buttons and sets the breadcrumb titles. Each button tap
 * reaches onClick, which records the label in listValueShow and calls onAction to find that entry,
 * put its children into listValue and redraw. A child matches its parent when its identification
 * word is the parent's word plus "1" (second level) or "2" (third level).
 */
package com.iflytek.tour.client.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.OnClick;

import com.iflytek.tour.R;
import com.iflytek.tourapi.domain.SpecialtyListSort;
import com.iflytek.tourapi.domain.SpecialtyListSortSecond;
import com.iflytek.tourapi.domain.SpecialtyListSortThird;

import java.util.ArrayList;
import java.util.List;

public class ExamDrawerSortThemeTow implements OnClickListener {
	public PopupWindow popupWindowNew;
	private ImageButton btn_close; // 关闭按钮
	private LinearLayout layout_drawer_item, parentLL;

	Context context;
	private String tagIndexTextView = "";
	private TextView example_process_finis;
	private TextView example_process_finis_next;
	private TextView example_process_finis_next_to;
	private String str1, str2, str3;
	View popupWindow_view;

	/**
	 * Id of the entry onAction last matched at any level; this is the value BackStore receives on
	 * close.
	 */
	private String choseIID = "";
	
	/**
	 * True while the next onAction call (with ListSortFirst set) should resolve a second-level
	 * name; onAction sets it false once one matches, after which taps resolve third-level names.
	 */
	Boolean trFal = true;
	private boolean isFristTime = false;
	private int index=0;
	/******************************************一级二级分类***********************************/
	private  List<SpecialtyListSort> specialtySortListFirst = new ArrayList<SpecialtyListSort>();
	private  List<SpecialtyListSortSecond> specialtySortListSecond = new ArrayList<SpecialtyListSortSecond>();
	private  List<SpecialtyListSortThird> specialtySortListThird = new ArrayList<SpecialtyListSortThird>();

	/**
	 * Used as level markers rather than as selections: a null ListSortFirst makes onAction treat
	 * the next label as a first-level name, and initView shows a breadcrumb title only for levels
	 * whose marker is set.
	 */
	SpecialtyListSort ListSortFirst = new SpecialtyListSort();
	SpecialtyListSortSecond ListSortSecond = new SpecialtyListSortSecond();
	SpecialtyListSortThird ListSortThird= new SpecialtyListSortThird();
	/**
	 * listValue holds the labels initView turns into buttons and is cleared there after use;
	 * listValueShow is the trail of tapped labels, oldest first, used for the titles.
	 */
	private List<String> listValue = new ArrayList<String>();
	private List<String> listValueShow = new ArrayList<String>();

	/**
	 * Must be set before the close button is tapped, since every close listener calls it.
	 */
	private IPersonHandler setOperate;
	public void setSetOperate(IPersonHandler setOperate) {
		this.setOperate = setOperate;
	}
	public void examplePopuem(){
 
	}

	/**
	 * Keeps references to the three lists, not copies, and nulls the level markers so the first
	 * tap is resolved against the first level.
	 */
	public void examplePopuem(Context content,List<SpecialtyListSort> specialtySortList,List<SpecialtyListSortSecond> specialtySortLists,List<SpecialtyListSortThird> specialtySortListt) {
		
		context = content;
		this.specialtySortListFirst = specialtySortList;
		this.specialtySortListSecond = specialtySortLists;
		this.specialtySortListThird = specialtySortListt;
		
		ListSortFirst = null;
		ListSortSecond = null;
		ListSortThird= null;
		
		for (int i = 0; i < specialtySortListFirst.size(); i++) {
			
			String value=specialtySortListFirst.get(i).getSpecialtySortName();
			listValue.add(value);
		}

		starPopu();
		
	}

	/**
	 * 创建分类弹出框
	 */
	@SuppressLint("InlinedApi")
	private void starPopu() {
		// Each call builds a new window and view tree; nothing in this class shows it, so the
		// caller has to show popupWindowNew.
		popupWindow_view = LayoutInflater.from(context).inflate(
				R.layout.frag_specialtylist_classify, null, false);
		popupWindowNew = new PopupWindow(popupWindow_view,
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, true);

        // 设置弹出的PopWindow 动画效果
        popupWindowNew.setAnimationStyle(R.style.AnimationFade);
        // 设置点击外部自动关闭PopWindow
        popupWindowNew.setFocusable(true);
        // 实例化一个透明的ColorDrawable
        ColorDrawable cd = new ColorDrawable(0x000000);
        // 设置弹出PopWindow的背景
        popupWindowNew.setBackgroundDrawable(cd);
	
		btn_close = (ImageButton) popupWindow_view.findViewById(R.id.example_dimss_finish);

		/** 标题显示控件（一级、二级、三级分类）*/
		example_process_finis = (TextView) popupWindow_view
				.findViewById(R.id.example_process_finis);
		example_process_finis_next = (TextView) popupWindow_view
				.findViewById(R.id.example_process_finis_next);
		example_process_finis_next_to = (TextView) popupWindow_view
				.findViewById(R.id.example_process_finis_next_to);
		/** 标签内容父容器*/
		parentLL = (LinearLayout) popupWindow_view
				.findViewById(R.id.layout_drawer_show);
		
		// Close resets all navigation state, dismisses and drops the window, then passes choseIID
		// to the handler; initView installs an identical listener again on every redraw.
		btn_close.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				ListSortFirst = null;
				ListSortSecond = null;
				ListSortThird= null;
				listValueShow.clear();
				listValue.clear();
				
				popupWindowNew.dismiss();
				popupWindowNew = null;
				setOperate.BackStore(choseIID);
			}
		});
		initView();
	}
	
	/**
	 * Bound by the injector to the same button; since a View keeps one click listener, whichever
	 * of that binding and the listeners set in starPopu and initView is installed last decides
	 * what a tap does.
	 */
	@OnClick(R.id.example_dimss_finish) 
	public void closeAction(){
		Toast.makeText(context, "触发 @OnClick", 200).show();
		popupWindowNew.dismiss();
	}



	/**
	 * 创建标签控件
	 */
	@SuppressLint("InlinedApi")
	public void initView() {

				try {
							
				// Redraws from scratch, so the previous level's buttons disappear.
				parentLL.removeAllViews();

				final int size = listValue.size(); 
				
				LinearLayout.LayoutParams parentViewParams = new LinearLayout.LayoutParams(
												LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT); 
											
				parentViewParams.setMargins(8, 3, 8, 3); 

				final ArrayList<Button> childBtns = new ArrayList<Button>(); 

				int totoalBtns = 0; 

				for (int i = 0; i < size; i++) { 
						Button childBtn; 
						
						String item = listValue.get(i); 
						LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(
										LinearLayout.LayoutParams.WRAP_CONTENT,	LinearLayout.LayoutParams.WRAP_CONTENT); 

						// Each button takes a share of its row by label length: under 4 characters
						// weighs 1, under 8 weighs 2, longer weighs 3.
						int length = item.length(); 
						
						if (length < 4) { 
							itemParams.weight = 1.0f; 
							totoalBtns++; 
						} else if (length < 8) { 
							itemParams.weight = 2.0f; 
									totoalBtns += 2; 
								} else { 
							itemParams.weight = 3.0f; 
									totoalBtns += 3; 
								} 
						// Width 0 with a weight makes the row split its width by weight, so
						// buttons weighing 1, 2 and 2 get one fifth, two fifths and two fifths.
						itemParams.width = 0; 
						itemParams.setMargins(4, 4, 4, 4); 

								childBtn = (Button) LayoutInflater.from(context).inflate(
										R.layout.item_specialtylist_classify_button, null);
								childBtn.setText(item); 
								// The tag carries the label text that onClick reads back to know
								// which entry was tapped.
								childBtn.setTag(item); 
								childBtn.setOnClickListener(this); 
								childBtn.setLayoutParams(itemParams); 
						childBtns.add(childBtn); 

						// A row is closed once its weights reach 5, so it can hold 6 or 7: labels
						// of length 2, 5 and 9 give 1+2+3 = 6 in a single row.
						if (totoalBtns >= 5) {							
									LinearLayout horizLL = new LinearLayout(context); 
									horizLL.setOrientation(LinearLayout.HORIZONTAL); 
									horizLL.setLayoutParams(parentViewParams); 
							
									for (Button addBtn : childBtns) {						
										horizLL.addView(addBtn); 
								} 
							
							parentLL.addView(horizLL); 
							
							childBtns.clear(); 
							totoalBtns = 0; 
						} 
				}
			
				// Flushes a last row whose weights stayed under 5.
				if (!childBtns.isEmpty()) { 
					LinearLayout horizLL = new LinearLayout(context); 
					horizLL.setOrientation(LinearLayout.HORIZONTAL);
					horizLL.setLayoutParams(parentViewParams); 
					for (Button addBtn : childBtns) { 
						horizLL.addView(addBtn); 
					} 
					parentLL.addView(horizLL); 

					childBtns.clear(); 
				}			
				
				childBtns.clear(); 
				// listValue is consumed here; onAction refills it before the next initView.
				listValue.clear();
				
				
				// ListSortFirst stays null until onAction has searched the first level, so the
				// generic title shows before any tap.
				if (ListSortFirst != null) {

						//初始化 显示文字
						if (listValueShow.size() > 0) {
							
							example_process_finis
									.setText(listValueShow.get(0) + "->");
							
						} else {
							
							example_process_finis.setText(str1 + "->");
							
						}

						
						// ListSortSecond is cleared after a first-level tap and set once onAction
						// has searched the second level, which reveals the second title.
						if (ListSortSecond != null) {
							example_process_finis_next.setVisibility(View.VISIBLE);
							
							if (listValueShow.size() > 1 ) {
								
								example_process_finis
										.setText(listValueShow.get(0) + "->");
								example_process_finis_next
										.setText(listValueShow.get(1) + "->");
								
							} else {
								
								
								example_process_finis.setText(str1 + "->");
								example_process_finis_next.setText(str2 + "->");
								
							}

							 // Three or more tapped labels reveal the third title; labels beyond
							 // the third in listValueShow are not shown.
							 if(listValueShow.size() > 2){
								 //三级文字
								 example_process_finis_next_to.setVisibility(View.VISIBLE);
								 
								 example_process_finis
									.setText(listValueShow.get(0) + "->");
								 example_process_finis_next
									.setText(listValueShow.get(1) + "->");
								 
								 example_process_finis_next_to
									.setText(listValueShow.get(2));

							 }

						
					}

				} else {
					example_process_finis.setText("分类");
				}

				btn_close.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						ListSortFirst = null;
						ListSortSecond = null;
						ListSortThird= null;
						listValueShow.clear();
						listValue.clear();
						
						popupWindowNew.dismiss();
						popupWindowNew = null;
						setOperate.BackStore(choseIID);
					}
				});

					
				// Going back to the first level: drops every tapped label after the first and lists
				// the children of str1 again.
				example_process_finis.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						ListSortFirst = null;
						ListSortSecond = null;
						ListSortThird= null;
							if (listValueShow.size() > 1) {
								listValueShow.subList(1, listValueShow.size()).clear();
								trFal = true;
								onAction(str1);
							}
						
					}
				});

				// Going back to the second level: replays the first- and second-level steps for
				// str1 and str2, leaving listValue with str2's children.
				example_process_finis_next.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View arg0) {
						
						
						ListSortFirst = null;
						ListSortSecond = null;
						ListSortThird= null;
							onAction(str1);//一级标签
							trFal = true;
							onAction(str2);//二级标签
							
					}
				});
				
				} catch (Exception e) {
								
				}


	}

	public String BackClose() {
		return null;
	}

	public void setCloseOnClick(OnClickListener onClickListener) {
	}

	/**
	 * Toggles: dismisses a showing window, otherwise builds a new one at the first level without
	 * showing it.
	 */
	public void getPopupWindow() {
		if (null != popupWindowNew && popupWindowNew.isShowing()) {
			popupWindowNew.dismiss();
			return;
		} else {
			ListSortFirst = null;
			ListSortSecond = null;
			ListSortThird= null;
			listValueShow.clear();
			listValue.clear();
			trFal = true;
			for (int i = 0; i < specialtySortListFirst.size(); i++) {
				listValue.add(specialtySortListFirst.get(i).getSpecialtySortName());
			}
			starPopu();
		}
	}

	@Override
	public void onClick(View v) {
		
		// The tag holds the button's label text, set in initView.
		final String tagIndexx = v.getTag().toString(); 
		listValueShow.add(tagIndexx);

		// On the second tap both steps are replayed from scratch: onAction(str1) re-resolves the
		// first level, then with trFal forced true onAction(str2) resolves the second level and
		// lists its third-level children; initView runs after each call. Other taps go straight to
		// onAction.
		if (listValueShow.size() == 2) {
			
			str1=listValueShow.get(0);
			str2=listValueShow.get(1);
			

			ListSortFirst = null;
			ListSortSecond = null;
			ListSortThird= null;
				onAction(str1);//一级标签
				trFal = true;
				onAction(str2);//二级标签
				
		} else {
				
				onAction(tagIndexx);
			
		}
	
	}

	
	
	/**
	 * Receives choseIID when the picker is closed.
	 */
	public interface IPersonHandler {
		
		/**返回弹出框值****/
		void BackStore(String choseIIDTTT);
	};
	
		/**
		 * Resolves tagIndex at the level chosen by the markers and trFal, updates choseIID,
		 * replaces listValue with what to show next and redraws through initView.
		 */
		public void onAction(String tagIndex){

			String SortValueID = null;//主键标示
					
			// First level: finds the entry by name and lists its children, e.g. an entry with word
			// "A" lists every second-level entry whose word is "A1". The loop breaks on a match,
			// so ListSortFirst then holds the matched entry.
			if (ListSortFirst == null) {
					
						// 初始化一级菜单数据 ListSortFirst
						for (int j = 0; j < specialtySortListFirst.size(); j++) {
							
							ListSortFirst = specialtySortListFirst.get(j);
							String strValue = ListSortFirst.getSpecialtySortName();
							
							if (tagIndex.equals(strValue)) {
									
									SortValueID=specialtySortListFirst.get(j).getIdentificationWord()+"1";									
									choseIID=specialtySortListFirst.get(j).getSpecialtySortId();
																	
									break;
							}
					
						}
								
							listValue.clear();
							
							for (int i = 0; i < specialtySortListSecond.size(); i++) {
								
							ListSortSecond = specialtySortListSecond.get(i);
							String valueID=ListSortSecond.getIdentificationWord();
									
							if(SortValueID.equals(valueID)){
								
								listValue.add(specialtySortListSecond.get(i).getSpecialtySortName()); 
							
							}
					
						}
							// Cleared so initView shows only the first title after a first-level
							// tap.
							ListSortSecond = null;
							
				} else if (trFal) {
						
								SortValueID = null;
								
								for (int i = 0; i < specialtySortListSecond.size(); i++) {
									
								ListSortSecond = specialtySortListSecond.get(i);
								String strValue = ListSortSecond.getSpecialtySortName();
										
								if (tagIndex.equals(strValue)) {
										
									  // Same search one level down with suffix "2"; setting trFal
									  // false here makes the block below run in this same call.
									  SortValueID=specialtySortListSecond.get(i).getIdentificationWord()+"2";									    
									  choseIID=specialtySortListSecond.get(i).getSpecialtySortId();
									  
									  trFal = false;
									  
									  break;
								}
						
							}
									
								listValue.clear();
									
								for (int i = 0; i < specialtySortListThird.size(); i++) {
									
									ListSortThird = specialtySortListThird.get(i);
									String valueID=ListSortThird.getIdentificationWord();
											
									if(SortValueID.equals(valueID)){
										
										listValue.add(specialtySortListThird.get(i).getSpecialtySortName()); 
									
									}
						
								}		
						
					}
				
				
					// Third level: a matching name becomes choseIID and is appended to listValue,
					// so the picker then shows just that one button. Right after a second-level
					// match this also compares the second-level name against third-level names.
					if(!trFal){
								

						for (int i = 0; i < specialtySortListThird.size(); i++) {
							
							ListSortThird = specialtySortListThird.get(i);
							String strValue = ListSortThird.getSpecialtySortName();
									
							if (tagIndex.equals(strValue)) {
									
									choseIID=specialtySortListThird.get(i).getSpecialtySortId();
									listValue.add(tagIndex); 
									break;
							
							}
					
						}

					
			}
				// Every path redraws, even when nothing matched.
				initView();
		}
	
}
