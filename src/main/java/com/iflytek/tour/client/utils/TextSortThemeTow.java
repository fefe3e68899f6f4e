/*
 * Shows a pop-up that walks a three-level tree of SingleSpecialtyClassification nodes as rows of
 * buttons and reports the deepest chosen class ID. examplePopuem loads the top-level names into
 * listValue and builds the window. initView turns listValue into buttons, clears it, and redraws
 * the breadcrumb labels from listValueShow. A button click goes to onClick, which records the name
 * and calls onAction. onAction matches the name at the current level, updates choseIID, refills
 * listValue with that node's children and calls initView again; the close button resets the
 * position fields and sends choseIID to IPersonHandler.BackStore.
 */
package com.iflytek.tour.client.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.OnClick;

import com.iflytek.tour.R;
import com.iflytek.tourapi.domain.result.SingleSpecialtyClassification;

import java.util.ArrayList;
import java.util.List;

public class TextSortThemeTow implements View.OnClickListener {
    View popupWindow_view;
    private ImageButton btn_close;
    public PopupWindow popupWindowNew;
    private LinearLayout parentLL;
    Context context;
    /**
     * Top-level nodes supplied by examplePopuem; every level-one lookup in onAction starts from
     * this list.
     */
    private List<SingleSpecialtyClassification> spcialtyClassList = new ArrayList<SingleSpecialtyClassification>();
    /**
     * classification and classification1 are the chosen nodes at levels one and two. Null means
     * that level has no choice yet, and initView uses them to decide which breadcrumb labels to
     * fill.
     */
    SingleSpecialtyClassification classification = new SingleSpecialtyClassification();
    SingleSpecialtyClassification classification1 = new SingleSpecialtyClassification();
    /**
     * Only serves as a loop variable while listing level-three names.
     */
    SingleSpecialtyClassification classification2 = new SingleSpecialtyClassification();
    /**
     * Names to draw as buttons on the next initView. initView empties it after building, so
     * onAction must refill it before each redraw.
     */
    private List<String> listValue = new ArrayList<String>();
    /**
     * Names clicked so far, in order. Its size tells onClick when to replay the first two levels,
     * and it supplies the breadcrumb text.
     */
    private List<String> listValueShow = new ArrayList<String>();

    /**
     * Must be set before the window is closed, because both close listeners call BackStore without
     * a null check.
     */
    private IPersonHandler setOperate;
    /**
     * Starts empty, so closing without a choice sends an empty string; each match in onAction
     * overwrites it with the matched node's ID.
     */
    private String choseIID="";///选中的分类ID
    public void setSetOperate(IPersonHandler setOperate) {
        this.setOperate = setOperate;
    }
    /**
     * First and second clicked names, captured when listValueShow reaches two entries and reused
     * to replay the path from the root.
     */
    private String str1;
    private String str2;
    private String str3;

    /**
     * True while the next click should be matched against level-two children. onAction sets it
     * false once a level-two node is chosen, and later clicks are then matched against that node's
     * children.
     */
    Boolean trFal = true;

    public void examplePopuem() {
    }

    /**
     * Appends the top-level names to listValue without clearing it first, then builds the window
     * and draws them.
     */
    public void examplePopuem(Context content, List<SingleSpecialtyClassification> spcialtyClassListt) {
        this.context = content;
        this.spcialtyClassList = spcialtyClassListt;
        // Null makes the first onAction search the top-level list.
        classification = null;
        // 第一级分类名称
        for (int i = 0; i < spcialtyClassList.size(); i++) {
            listValue.add(spcialtyClassList.get(i).getSpecialtyClassName());
        }
        starPopu();
    }

    /**
     * Creates the window and finds the breadcrumb labels and the button container, then draws the
     * grid. It does not show the window, which is exposed through the public popupWindowNew field.
     */
    @SuppressLint("InlinedApi")
    private void starPopu() {
        // 获取自定义布局文件frag_specialtylist_classify.xml的视图
        popupWindow_view = LayoutInflater.from(context).inflate(R.layout.frag_specialtylist_classify, null, false);
        // 创建PopupWindow实例，宽度填满，高度自适应
        popupWindowNew = new PopupWindow(popupWindow_view,
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, true);
        // 设置动画效果
        popupWindowNew.setAnimationStyle(R.style.AnimationFade);
        popupWindowNew.setFocusable(true);
        // 0x000000 has a zero alpha byte, so the background is fully transparent.
        ColorDrawable cd = new ColorDrawable(0x000000);
        popupWindowNew.setBackgroundDrawable(cd);
        //关闭事件
        btn_close = (ImageButton) popupWindow_view.findViewById(R.id.example_dimss_finish);
        ///////////主题分组三级级联//////////
        example_process_finis = (TextView) popupWindow_view.findViewById(R.id.example_process_finis);
        example_process_finis_next = (TextView) popupWindow_view.findViewById(R.id.example_process_finis_next);
        example_process_finis_next_to = (TextView) popupWindow_view.findViewById(R.id.example_process_finis_next_to);
        parentLL=(LinearLayout) popupWindow_view.findViewById(R.id.layout_drawer_show);
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                classification = null;
                trFal = true;
                classification1 = null;
                classification2 = null;
                listValueShow.clear();
                listValue.clear();
                popupWindowNew.dismiss();
                // Nulling the field makes the next getPopupWindow build a new window instead of
                // dismissing this one. listValue was emptied above, so that window shows no
                // buttons until examplePopuem refills it.
                popupWindowNew = null;
                setOperate.BackStore(choseIID);
            }
        });
        initView();
    }

    //商品分类首先是第一级别数据，之后若点击第一级的某个主题分类，点击之后显示第二级并之后通过StringBuilder显示改主题分类下的下一级，如此类推.
    private TextView example_process_finis;
    private TextView example_process_finis_next;
    private TextView example_process_finis_next_to;

    @OnClick(R.id.example_dimss_finish)
    public void closeAction() {
        // Unlike the close listeners, this leaves popupWindowNew set and does not call BackStore.
        Toast.makeText(context, "触发 @OnClick", 200).show();
        popupWindowNew.dismiss();

    }


    /**
     * The body runs inside a try with an empty catch, so any exception leaves the view partly
     * built without notice.
     */
    @SuppressLint("InlinedApi")
    public void initView() {
        try {
            // Old rows are removed because each click redraws the whole grid from listValue.
            parentLL.removeAllViews();
            final int size = listValue.size();
            LinearLayout.LayoutParams parentParams = 
            		new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
            parentParams.setMargins(8, 3, 8, 3);
            ArrayList<Button> childBtns = new ArrayList<>();
            View view=null;
            int totoalBtns = 0;
            for (int i = 0; i < size; i++) {
            	final String currentName = listValue.get(i);
            	LinearLayout.LayoutParams linearParams = 
            			new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
            	// Longer names get more weight: under 4 characters 1, 4 to 7 characters 2, 8 or
            	// more 3. Width 0 lets the weights split each row.
            	int length = currentName.length();
            	if(length<4){
            		linearParams.weight=1F;
            		totoalBtns ++;
            	}else if (length<8) {
            		linearParams.weight=2F;
            		totoalBtns+=2;
				}else{
            		linearParams.weight = 3F;
            		totoalBtns+=3;
            	}
            	linearParams.width=0;
            	linearParams.setMargins(4, 4, 4, 4);
            	view= LayoutInflater.from(context)
            			.inflate(R.layout.item_specialtylist_classify_button, null);
            	Button btn = (Button) view;
            	btn.setText(currentName);
            	btn.setTag(currentName);
            	btn.setOnClickListener(this);
            	btn.setLayoutParams(linearParams);
            	//保存子按钮
            	childBtns.add(btn);
            	//判断子按钮的总数量
            	if(totoalBtns>=5){
            		//创建父布局
                	LinearLayout ll_item=new LinearLayout(context);
                	// A row is closed as soon as the weight total reaches 5 after a button is
                	// added, so a row can exceed 5. Weights 1, 2, 1 make 4, and a following weight
                	// 3 closes a row of four buttons totalling 7.
                	ll_item.setOrientation(LinearLayout.HORIZONTAL);
                	ll_item.setLayoutParams(parentParams);
                	//添加子按钮到父布局中
               		for (Button button : childBtns) {
               			ll_item.addView(button);
               		}
               		//添加父布局
               		parentLL.addView(ll_item);
               		//清空子按钮
               		childBtns.clear();
               		totoalBtns = 0;
            	}
            } 
            // Buttons left over after the loop, whose weights total under 5, form a final shorter
            // row.
            if (!childBtns.isEmpty()) {
            	//创建父布局
            	LinearLayout ll_item=new LinearLayout(context);
            	ll_item.setOrientation(LinearLayout.HORIZONTAL);
            	ll_item.setLayoutParams(parentParams);
            	//添加子按钮到父布局中
           		for (Button button : childBtns) {
           			ll_item.addView(button);
           		}
           		//添加父布局
           		parentLL.addView(ll_item);
           		//清空子按钮
           		childBtns.clear();
			}
            childBtns.clear();
            // Clearing here means listValue is input for one redraw only.
            listValue.clear();
            ////////3级分类的显示//////////
            if (classification != null) {
                // The first label prefers the first clicked name and falls back to str1; when only
                // a level-one node is chosen, only this label is set.
                if (listValueShow.size() > 0) {
                    example_process_finis.setText(listValueShow.get(0) + "->");
                } else {
                    example_process_finis.setText(str1 + "->");
                }
                //是否还存在下一级
                if (classification1 != null) {
                    example_process_finis_next.setVisibility(View.VISIBLE);
                    if (listValueShow.size() > 1) {
                        example_process_finis.setText(listValueShow.get(0) + "->");
                        example_process_finis_next.setText(listValueShow.get(1) + "->");
                    } else {
                        example_process_finis.setText(str1 + "->");
                        example_process_finis_next.setText(str2 + "->");
                    }

                    // The third label appears only once three names have been clicked.
                    if (listValueShow.size() > 2) {
                        example_process_finis_next_to.setVisibility(View.VISIBLE);
                        example_process_finis.setText(listValueShow.get(0) + "->");
                        example_process_finis_next.setText(listValueShow.get(1) + "->");
                        example_process_finis_next_to.setText(listValueShow.get(2));
                    }
                }
            } else {
                // With no level-one choice, the first label shows the generic heading.
                example_process_finis.setText("分类");
            }
            //关闭事件
            btn_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    classification = null;
                    trFal = true;
                    classification1 = null;
                    classification2 = null;
                    listValueShow.clear();
                    listValue.clear();
                    popupWindowNew.dismiss();
                    popupWindowNew = null;
                    setOperate.BackStore(choseIID);
                }
            });
            
            //广西--》贺州--》陶瓷点击
            example_process_finis.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Resets to the root. When at least two names were clicked, it drops the entry
                    // at index 1 and replays str1, so the grid shows the first choice's children
                    // again.
                    classification = null;
                    trFal = true;
                    classification1 = null;
                    classification2 = null;
                    if (listValueShow.size()>1) {
                        listValueShow.remove(1);
                        onAction(str1);
                    }
                }
            });

            //广西贺州--》陶瓷点击
            example_process_finis_next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    classification = null;
                    trFal = true;
                    classification1 = null;
                    classification2 = null;
                    // Replays both levels from the root so the grid returns to the second choice's
                    // children. trFal is restored between the calls so that the second call
                    // searches level-two children.
                    onAction(str1);
                    trFal = true;
                    //-->second
                    onAction(str2);
                }
            });
        } catch (Exception e) {
        }

    }

    public String BackClose() {
        return null;
    }

    public void setCloseOnClick(View.OnClickListener onClickListener) {
    }


    /**
     * 通过接口回传数据
     */
    public interface IPersonHandler {
        void BackStore(String storeID);
    }

    public void getPopupWindow() {
        // An existing window is only dismissed here. It is rebuilt only after a close listener has
        // set popupWindowNew to null.
        if (null != popupWindowNew) {
            /****如果有PopupWindown，则消失****/
            popupWindowNew.dismiss();
            return;
        } else {
            starPopu();

        }
    }

    @Override
    public void onClick(View v) {
        // Each button's tag is its name, set in initView, so clicks are matched by name rather
        // than by ID.
        String tagIndexx = v.getTag().toString();
        listValueShow.add(tagIndexx);
        // On the second click the state is rebuilt from the root, with both names replayed through
        // onAction in order. For example, clicking A then B resets, matches A among the top-level
        // nodes, then matches B among A's children. Other clicks go straight to onAction at the
        // current level.
        if (listValueShow.size() == 2) {
            str1 = listValueShow.get(0);
            str2 = listValueShow.get(1);
            classification = null;
            classification1 = null;
            classification2 = null;
            onAction(str1);
            trFal = true;
            //-->second
            onAction(str2);
        } else {
            onAction(tagIndexx);
        }
    }

    public void onAction(final String tagIndex) {
        // Level one: a matching top-level name becomes classification, and its children's names
        // fill listValue. With no match, classification stays null and listValue is left as the
        // last initView left it, which is empty.
        if (classification == null) {
            //-->1
            for (int i = 0; i < spcialtyClassList.size(); i++) {
            	String strValue = spcialtyClassList.get(i).getSpecialtyClassName();
                if (tagIndex.equals(strValue)) {
                    classification = spcialtyClassList.get(i);
                    choseIID = classification.getSpecialtyClassID();
                    listValue.clear();
                    for (int x = 0; x < classification.getSpecialtyClassChildList().size(); x++) {
                        classification1 = classification.getSpecialtyClassChildList().get(x);
                        listValue.add(classification1.getSpecialtyClassName());
                    }
                    break;
                }
            }
            // classification1 served as a loop variable above. It is reset so that a level-one
            // choice does not look like a level-two choice in initView's breadcrumb.
            classification1 = null;
        } else {
            //-->2
            if (trFal) {
                // If no child matches, classification1 keeps the last child from this loop and
                // trFal stays true.
                for (int i = 0; i < classification.getSpecialtyClassChildList().size(); i++) {
                    classification1 = classification.getSpecialtyClassChildList().get(i);
                    String strValue = classification1.getSpecialtyClassName();
                    if (tagIndex.equals(strValue)) {
                        classification1 = classification.getSpecialtyClassChildList().get(i);
                        choseIID = classification1.getSpecialtyClassID();
                        listValue.clear();
                        for (int j = 0; j < classification1.getSpecialtyClassChildList().size(); j++) {
                            classification2 = classification1.getSpecialtyClassChildList().get(j);
                            listValue.add(classification2.getSpecialtyClassName());
                        }
                        trFal = false;
                        break;
                    }
                }
            }
        }
        //-->3
        if (!trFal) {
            for (int i=0;i<classification1.getSpecialtyClassChildList().size();i++) {
                SingleSpecialtyClassification singleSpecialtyClassification = classification1
                        .getSpecialtyClassChildList().get(i);
                String strValue = singleSpecialtyClassification.getSpecialtyClassName();
                if (tagIndex.equals(strValue)) {
                    choseIID = classification1.getSpecialtyClassChildList().get(i).getSpecialtyClassID();

                    listValue.clear();
                    listValue.add(tagIndex);
                    break;
                }
            }
        }
        // Redraws from listValue. If no level matched, listValue is whatever the last initView
        // left, which is empty, so no buttons are drawn.
        initView();
    }
}
