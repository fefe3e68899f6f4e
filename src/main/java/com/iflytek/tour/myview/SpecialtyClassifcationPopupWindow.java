/*
 * Shows a full-screen popup where the user picks one value for each specification category of a
 * specialty product, sets a quantity, and sees the unit price, stock, total, cash-back discount
 * and postage before adding to the cart or booking. The constructor takes the categories, price
 * rows, product detail and postage from the detail fragment and passes the categories to the
 * adapter, which reports each pick back through setSelectMap. From there selectMapChange finds the
 * matching price row, priceChange fixes the quantity, and calculationPrice computes the totals.
 * These methods keep currentPrice, selectNum, payMoney and cashBackTotal in step with the text
 * views. The confirm button checks login and selections, then either opens the payment screen or
 * runs AddShoppingCartTask and handles its result on the UI thread.
 */
package com.iflytek.tour.myview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.iflytek.tour.R;
import com.iflytek.tour.client.UIAplication;
import com.iflytek.tour.client.activity.SpecialtyPayActivity;
import com.iflytek.tour.client.adapter.SpecialtyClassifcationAdapter;
import com.iflytek.tour.client.fragment.SpecialtyDetailFragment;
import com.iflytek.tour.client.utils.FormatUtils;
import com.iflytek.tour.client.utils.SystemUtils;
import com.iflytek.tour.client.widget.TourProgressDialog;
import com.iflytek.tour.utils.AsyncTaskUtils;
import com.iflytek.tour.utils.ToastUtils;
import com.iflytek.tourapi.IClientApi;
import com.iflytek.tourapi.TourApiFactory;
import com.iflytek.tourapi.domain.GoodsSpecIndexInfo;
import com.iflytek.tourapi.domain.GoodsSpecPriceInfo;
import com.iflytek.tourapi.domain.PayProductInfo;
import com.iflytek.tourapi.domain.SpecialtyDetailInfor;
import com.iflytek.tourapi.domain.request.AddShoppingCartRequest;
import com.iflytek.tourapi.domain.result.AddShoppingCartResult;
import com.iflytek.tourapi.domain.result.BaseResult;
import com.iflytek.tourapi.domain.result.SinglePostage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SpecialtyClassifcationPopupWindow extends PopupWindow {
	private Context mContext;
	private TextView specialtyUnitPrice;		//单价
	private TextView specialtyTotalPrice;		//总价
	private TextView specialtyStock;			//库存
	private TextView specialtySelcetClasses;	//选择类别
	private TextView specialtyBookNum;			//购买数量
	private TextView specialtyPreferentialMoney;//优惠金额
	private ListView specialtyClassListView;	//规格列表
	private TextView specialtyclassPostage;  	//邮费
	private LinearLayout specialtyclasslayoutpostage; //邮费布局
	private Button enterButton;					//确定按钮
	private ImageButton closeButton;   			//关闭
	private ImageButton bookNumPlus;   			//加一
	private ImageButton bookNumReduce; 			//减一
	private LinearLayout transparentLayout;      //透明布局
	private FastLoginPopupWindow fastLoginWindow; //快速登录
	private TourProgressDialog mProgressDialog;
	/**直接使用fragment中的数据*/
	private List<GoodsSpecIndexInfo> goodsClassList;
	/**
	 * Each price row carries a semicolon-separated CombinationRulesName; selectMapChange compares
	 * it with the values chosen in selectMap to find the row that applies.
	 */
	private List<GoodsSpecPriceInfo> goodsPriceList;
	//用于选择的key-value，key为规格类别，value为选中的属性
	private HashMap<String, String> selectMap = new HashMap<String, String>(); 
	private SpecialtyDetailInfor specialtyInfo; //产品本身详情内容
	private SpecialtyClassifcationAdapter adapter;
	/**
	 * True sends confirm to the payment screen and shows the postage row; false sends confirm to
	 * the add-to-cart request.
	 */
	private boolean isBook;   				//是否是预订
	/**
	 * Supplies the free-postage threshold (getMinValue) and the fee shown when the discounted
	 * amount falls below it.
	 */
	private SinglePostage postage;
	private SpecialtyDetailFragment mFragment;
	public SpecialtyClassifcationPopupWindow(Context context,SpecialtyDetailFragment fragment) {
		super(context);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.view_specialtyclassification, null);
        
        this.mContext = context;
        this.mFragment = fragment;
        specialtyUnitPrice = (TextView)view.findViewById(R.id.specialtyclass_txt_unitprice);
        specialtyTotalPrice = (TextView)view.findViewById(R.id.specialtyclass_txt_totalprice);
        specialtyStock = (TextView)view.findViewById(R.id.specialtyclass_txt_stock);
        specialtySelcetClasses = (TextView)view.findViewById(R.id.specialtyclass_txt_selectclasses);
        specialtyBookNum = (TextView)view.findViewById(R.id.specialtyclass_number);
        specialtyPreferentialMoney = (TextView)view.findViewById(R.id.specialtyclass_txt_lijian_adult);
        specialtyClassListView = (ListView)view.findViewById(R.id.specialtyclass_classlist);
        specialtyclassPostage = (TextView)view.findViewById(R.id.specialtyclass_txt_postage);
        specialtyclasslayoutpostage = (LinearLayout)view.findViewById(R.id.specialtyclass_layout_postage);
        enterButton = (Button)view.findViewById(R.id.specialtyclass_btn_enter);
        enterButton.setOnClickListener(listener);
        closeButton = (ImageButton)view.findViewById(R.id.specialtyclass_imgbtn_close);
        closeButton.setOnClickListener(listener);
        bookNumPlus = (ImageButton)view.findViewById(R.id.specialtyclass_number_plus);
        bookNumPlus.setOnClickListener(listener);
        bookNumReduce = (ImageButton)view.findViewById(R.id.specialtyclass_number_reduce);
        bookNumReduce.setOnClickListener(listener);
        transparentLayout = (LinearLayout)view.findViewById(R.id.specialtyclass_layout_transparent);
        transparentLayout.setOnClickListener(listener);
        // These are the fragment's own objects read once at construction, so the fragment must
        // have loaded them before the popup is built; goodsClassList is iterated without a null
        // check in initView and selectMapChange.
        goodsClassList = mFragment.getGoodsSpecIndexList();
        goodsPriceList = mFragment.getGoodsSpecPriceList();
        specialtyInfo = mFragment.getSingleSpecialtyDetail();
        postage = mFragment.getPostage();
        adapter = new SpecialtyClassifcationAdapter(mContext,goodsClassList, this);
        specialtyClassListView.setAdapter(adapter);
        
        ColorDrawable dw = new ColorDrawable(mContext.getResources().getColor(R.color.color_transparent));
        this.setBackgroundDrawable(dw);
        this.setContentView(view);
        this.setWidth(LayoutParams.FILL_PARENT);
        this.setHeight(LayoutParams.FILL_PARENT);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.FastLoginPopupWindow);
        
        mProgressDialog = new TourProgressDialog(mContext, false);
        fastLoginWindow = new FastLoginPopupWindow(context);
        initView();
	}
	/**
	 * Builds the initial prompt from the category keys. Keys 颜色 and 尺寸 give "颜色,尺寸," and then "请选择
	 * 颜色,尺寸" once the trailing comma is cut; an empty list leaves just "请选择 ".
	 */
	private void initView(){
		String classesString = "";
		for (GoodsSpecIndexInfo item : goodsClassList) {
			classesString = classesString + item.getSpecKey();
			classesString = classesString + ",";
		}
    	if (classesString.length() > 0) {
    		classesString = classesString.substring(0, classesString.length() - 1);
    	}
    	classesString = "请选择 " + classesString;
    	specialtySelcetClasses.setText(classesString);
    	specialtyPreferentialMoney.setVisibility(View.GONE);
	}
	public void setIsBook(boolean isbook){
		this.isBook = isbook;
		if(isBook){
			specialtyclasslayoutpostage.setVisibility(View.VISIBLE);
			try {
				// Postage is charged when the goods total minus cash back is below the minimum.
				// With payMoney 50, cashBackTotal 5 and a minimum of 99, 45 < 99, so the fee is
				// shown. Before any row matches both amounts are 0, so the fee appears whenever
				// the minimum is positive. Any exception, such as a null postage, falls back to
				// "0".
				if((payMoney - cashBackTotal) < SystemUtils.parseFloatNoException(postage.getMinValue())){//如果相减后的金额小于最小值则进行邮费收取
					specialtyclassPostage.setText(FormatUtils.formatDecimalString(postage.getFee()));
				}else {
					specialtyclassPostage.setText("0");
				}
			}catch(Exception e){
				specialtyclassPostage.setText("0");
			}
		}else {
			specialtyclasslayoutpostage.setVisibility(View.GONE);
		}
	}
	/**
	 * Each category holds exactly one value, so a new pick for the same key replaces the old one;
	 * the label and prices are then recomputed.
	 */
	public void setSelectMap(String key,String value){
		String keyString = selectMap.get(key);
		if(!TextUtils.isEmpty(keyString)){
			selectMap.remove(key);
		}
		selectMap.put(key, value);
		selectMapChange();
	}
	/**
	 * 当添加或删除selectMap中的属性时调用
	 */
	private void selectMapChange(){
		// Concatenates the chosen values in category order as "|value;" pieces and counts how many
		// categories have one.
		String classesValueString = "";
		int count = 0;
		for (GoodsSpecIndexInfo item : goodsClassList) {
			String valueString = selectMap.get(item.getSpecKey());
			if(!TextUtils.isEmpty(valueString)){
				classesValueString = classesValueString + "|" + valueString + ";";
				count ++;
			}
		}
		currentPrice = null;
		// A row is searched for only when every category has a value. A row matches when each of
		// its rules appears wrapped as "|rule;", so a value that merely contains another value
		// does not count. For picks 红 and XL the string is "|红;|XL;"; the row "红;XL" splits into
		// two rules, both are found, 2 == 2, and the first such row wins.
		if(count == goodsClassList.size()){			
			for (int i = 0 ; i < goodsPriceList.size();i++) {
				GoodsSpecPriceInfo item = goodsPriceList.get(i);
				String[] rules = item.getCombinationRulesName().split(";");
				int countNum = 0;
				for (int j = 0 ; j < rules.length;j++) {
					if (classesValueString.contains("|" + rules[j] + ";")){
						countNum++;
					}
				}
				if(countNum == rules.length){
					currentPrice = item;
					break;
				}
			}
		}
		// Turns "|红;|XL;" into "红;XL;", then "红;XL", and finally the label "红,XL". With no picks,
		// the label keeps the prompt from initView.
		if(!TextUtils.isEmpty(classesValueString)){
			classesValueString = classesValueString.replace("|", "");
			classesValueString = classesValueString.substring(0,classesValueString.length() - 1);
			classesValueString = classesValueString.replace(";", ",");
			specialtySelcetClasses.setText(classesValueString);
		}
		Log.i("specdev", "selectMapChange");
		if(currentPrice != null){
			
			priceChange();
		}else {
			// No matching row: every display and amount is zeroed, including selectNum, so
			// validateSelectData rejects the purchase.
			specialtyUnitPrice.setText("0");
			specialtyStock.setText("0");
			specialtyTotalPrice.setText("0");
			specialtyPreferentialMoney.setVisibility(View.GONE);
			specialtyBookNum.setText("0");
			cashBackTotal = 0;
 			payMoney = 0;
 			selectNum = 0;
		}
	}
	/**
	 * 购买数量
	 */
	int selectNum = 1;
	/**
	 * 数量 +
	 */
	private void numberPlus(){
		// Reads the count from the text view rather than selectNum and caps it at the row's stock.
		// A shown value of 3 with stock 3 becomes 4 and is capped back to 3; stock 0 yields 0.
		if(currentPrice != null){
			selectNum = SystemUtils.parseIntNoException(specialtyBookNum.getText().toString());
			int stock = SystemUtils.parseIntNoException(currentPrice.getStorage());
			selectNum = selectNum + 1;
			if(selectNum > stock){
				selectNum = stock;
			}
			specialtyBookNum.setText(String.valueOf(selectNum));
			calculationPrice();
		}
	}
	/**
	 * 数量 -
	 */
	private void numberReduce(){
			// Floors the count at 1, but stock below 1 forces 0. A shown 1 becomes 0 and returns
			// to 1, while stock 0 always gives 0.
			if(currentPrice != null){
			int storge = SystemUtils.parseIntNoException(currentPrice.getStorage());
			selectNum = SystemUtils.parseIntNoException(specialtyBookNum.getText().toString());
			selectNum = selectNum - 1;
			if(selectNum < 1){
				selectNum = 1;
			}
			if(storge < 1){
				selectNum = 0;
			}
			specialtyBookNum.setText(String.valueOf(selectNum));
			calculationPrice();
		}
	}
	/**
	 * 当前选中规格对应的价格
	 */
	private GoodsSpecPriceInfo currentPrice = null;
	/**
	 * 价格有变化时
	 */
	private void priceChange(){
		try{
			Log.i("specdev", "priceChange");
			// A row with no sales price counts as unpurchasable: currentPrice is cleared, so
			// confirm shows the no-price message instead of submitting.
			if(TextUtils.isEmpty(currentPrice.getSalesPrice())){
				specialtyUnitPrice.setText("0");
				specialtyStock.setText("0");
				specialtyTotalPrice.setText("0");
				specialtyPreferentialMoney.setVisibility(View.GONE);
				specialtyBookNum.setText("0");
				cashBackTotal = 0;
				currentPrice = null;
				payMoney = 0;
				selectNum = 0;
			}else {
				// Carries the quantity already on screen over to the new row, bumping 0 (left by
				// an earlier reset) up to 1 and clamping it to stock. A shown 5 with a new stock
				// of 2 becomes 2.
				selectNum = SystemUtils.parseIntNoException(specialtyBookNum.getText().toString());
				if(selectNum == 0){
					selectNum = selectNum + 1;
				}
				int stock = SystemUtils.parseIntNoException(currentPrice.getStorage());
				if(selectNum > stock){
					selectNum = stock;
					specialtyBookNum.setText(currentPrice.getStorage());
				}else {
					specialtyBookNum.setText(String.valueOf(selectNum));
				}
				specialtyUnitPrice.setText(FormatUtils.formatDecimalString(currentPrice.getSalesPrice()));
				specialtyStock.setText(currentPrice.getStorage());
				calculationPrice();
				Log.i("specdev", "calculationPrice");
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * 支付用
	 */
	float payMoney = 0;
	/**
	 * 优惠总金额
	 */
	float cashBackTotal = 0;
	/**
	 * 计算价格
	 */
	private void calculationPrice(){
		Log.i("specdev", "calculationPrice");
		// The unit price and per-unit cash back are multiplied by selectNum. For 12.5 × 3 the
		// total is 37.5, and 2 × 3 gives cashBackTotal 6, shown as 立减 with 6 formatted. payMoney
		// holds the total before discount, and the postage rule matches setIsBook but runs outside
		// a try block.
		float unitPrice = SystemUtils.parseFloatNoException(currentPrice.getSalesPrice());
		float toatlPrice = unitPrice * selectNum;
		float cashBack =SystemUtils.parseFloatNoException(currentPrice.getCashBack());
		cashBackTotal = cashBack * selectNum;
		payMoney = toatlPrice;
		specialtyTotalPrice.setText(FormatUtils.formatDecimal(toatlPrice));
		if(isBook){
			if((payMoney - cashBackTotal) < SystemUtils.parseFloatNoException(postage.getMinValue())){//如果相减后的金额小于最小值则进行邮费收取
				specialtyclassPostage.setText(FormatUtils.formatDecimalString(postage.getFee()));
			}else {
				specialtyclassPostage.setText("0");
			}
		}
		if(cashBackTotal <= 0){
			specialtyPreferentialMoney.setVisibility(View.GONE);
		}else {
			specialtyPreferentialMoney.setVisibility(View.VISIBLE);
			
			specialtyPreferentialMoney.setText("立减" + FormatUtils.formatDecimal(cashBackTotal) + "元");
		}
	}
	private View.OnClickListener listener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// The quantity buttons and confirm have their own cases; the close button and the
			// transparent area both fall to default and dismiss the popup.
			switch (v.getId()) {
			case R.id.specialtyclass_number_reduce:
				numberReduce();
				break;
			case R.id.specialtyclass_number_plus:
				numberPlus();
				break;
			case R.id.specialtyclass_btn_enter:
				enterButtonClick();
				break;
			default:
				SpecialtyClassifcationPopupWindow.this.dismiss();
				break;
			}
		}
	};
	/**
	 * 显示快速登录框
	 */
	public void showFastLoginPopupWindow(){
		try{
			// Anchored at the bottom of the fast-login window's own view; a failure is only
			// logged.
			fastLoginWindow.showAtLocation(fastLoginWindow.getView(),Gravity.BOTTOM, 0, 0);
		}catch(Exception e){
			Log.i("快速登录popupwindow异常", e.getMessage());
		}
	}
	/**
	 * 数据检验，1判断是否登录，2判断是否选择规格
	 */
	private void enterButtonClick(){
		// Both the user id and the account must be non-empty, or the fast-login popup opens
		// instead. After that, the selections are validated and the request is routed by isBook.
		String userIID = UIAplication.getInstance().getUserId_2();
		String userAccount = UIAplication.getInstance().getUserAccount();
		if(TextUtils.isEmpty(userIID) || TextUtils.isEmpty(userAccount)){
			showFastLoginPopupWindow();
		}else {
			if(validateSelectData()){
				//判断是添加购物车，还是预订
				if(isBook){
					bookTheSpecialty();
				}else {
					addShoppingCart();
				}
			}
		}
		
	}
	/**
	 * 添加到购物车
	 */
	private void addShoppingCart(){
		// Returns without sending anything when getIsNetwork reports false.
		if (!ToastUtils.getIsNetwork(mContext)) {
			return;
		}
		try {
			//添加到购物车请求
			String userIID = UIAplication.getInstance().getUserId_2();
			String userAccount = UIAplication.getInstance().getUserAccount();
			// The request carries the product id and name, the unit price string, the quantity and
			// the chosen row's id. Any exception while building it, such as a null currentPrice,
			// shows view_error.
			AddShoppingCartRequest input = new AddShoppingCartRequest(userIID,userAccount,specialtyInfo.getSpecialtyDetailID(),specialtyInfo.getSpecialtyDetailName(),
					currentPrice.getSalesPrice(),String.valueOf(selectNum),currentPrice.getGoodsSpecIID());
			execAsyncTask(new AddShoppingCartTask(),input);
		}catch (Exception e) {
			ToastUtils.show(mContext, R.string.view_error); 
		}
	}
	/**
	 * 预订
	 */
	private void bookTheSpecialty(){
		try {
			// Packs the single chosen product into a one-item list and passes it to
			// SpecialtyPayActivity.pop with the "shoppingcar" tag and the postage. The popup is
			// dismissed only after that call returns normally.
			List<PayProductInfo> producets = new ArrayList<PayProductInfo>();
		
			PayProductInfo productInfo = new PayProductInfo();
			productInfo.setpIID(specialtyInfo.getSpecialtyDetailID());//特产IID
			productInfo.setpName(specialtyInfo.getSpecialtyDetailName());//特产名称
			productInfo.setpType("土特产");//特产类型
			productInfo.setpImgUrl(specialtyInfo.getSpecialtyDetailImageURL());//商品图片URL
			productInfo.setpDesc(specialtyInfo.getSpecialtyDetailIntroduce());//商品描述
			productInfo.setpSpecificationDesc(currentPrice.getCombinationRulesName());//商品规格描述
			productInfo.setpCount(selectNum);//购买数量
			productInfo.setpSubHead(specialtyInfo.getSpecialtyDetailSubHead());
			productInfo.setpUnitOfMeasure(specialtyInfo.getSpecialtyDetailUnit());
			productInfo.setpUnitPrice(SystemUtils.parseFloatNoException(currentPrice.getSalesPrice()));//商品单价
			
			productInfo.setpPriceIID(currentPrice.getGoodsSpecIID());//商品价格对应数据表唯一标识号IID
			productInfo.setpPriceName(currentPrice.getCombinationRulesName());//商品价格对应名称
			productInfo.setpPriceCount(SystemUtils.parseIntNoException(currentPrice.getStorage()));//商品价格对应库存数量
			productInfo.setCashBack(SystemUtils.parseFloatNoException(currentPrice.getCashBack()));//设置返现金额
			
			producets.add(productInfo);
			
			SpecialtyPayActivity.pop(mContext, producets, "shoppingcar", postage);
			this.dismiss();
		}catch (Exception e) {
			ToastUtils.show(mContext, R.string.view_error); 
		}
	}
	/**
	 * The checks run in order: every category has a value (the toast names the first one missing),
	 * the quantity is at least 1, and a price row exists. Only when all three pass does it return
	 * true.
	 */
	private boolean validateSelectData(){
		//判断是否选择了规格
		boolean valid = false;
		for(GoodsSpecIndexInfo item : goodsClassList){
			String valueString = selectMap.get(item.getSpecKey());
			if(TextUtils.isEmpty(valueString)){
				ToastUtils.ShowText(mContext, "请选择 " + item.getSpecKey());
				return valid;
			}
		}
		if(selectNum < 1){
			ToastUtils.ShowText(mContext, "请选择购买数量");
		}else if(currentPrice == null){
			ToastUtils.ShowText(mContext, "该规格特产无价格，暂不支持购买。");
		}else {
			valid = true;
		}
		return valid;
	}
	/**
	 * Hands the task to AsyncTaskUtils.executeConcurrently and casts the return value back to the
	 * caller's generic type.
	 */
	@SuppressWarnings("unchecked")
	public <Params, Progress, Result> AsyncTask<Params, Progress, Result> execAsyncTask(
			AsyncTask<Params, Progress, Result> task, Params... params) {
		return (AsyncTask<Params, Progress, Result>) AsyncTaskUtils
				.executeConcurrently(task, params);
	}
	
	protected IClientApi getApi() {
		return TourApiFactory.getInstance(mContext.getApplicationContext());
	}
	/**
	 * 处理结果集
	 */
	protected boolean handleResult(BaseResult output) {
		// A network error, an unknown error (shown with its result code) and a business failure
		// (shown with the server's user message) each show a toast and return false; anything else
		// counts as success.
		boolean success = false;
		if (output.isNetError()) {
			ToastUtils.ShowText(mContext, "网络错误");
		} else if (output.isUnKonwError()) {
			ToastUtils.ShowText(mContext, "发生未知错误，错误码："+output.getResultCode());
		} else if (!output.isSucess()) {
			ToastUtils.ShowText(mContext, output.getUserMsg());
		} else {
			success = true;
		}
		return success;
	}
	/**
	 * 添加购物车异步任务
	 */
	class AddShoppingCartTask extends
		AsyncTask<AddShoppingCartRequest, Void, AddShoppingCartResult> { 
	@Override
		protected void onPreExecute() {
			// The progress dialog is shown before the request starts and hidden at the top of
			// onPostExecute, whatever the result.
			mProgressDialog.show();
		}
		@Override
		protected AddShoppingCartResult doInBackground(AddShoppingCartRequest... params) {
			// Runs off the UI thread and sends only the first request passed to execute.
			return getApi().AddShoppingCart(params[0]);
		}
		@Override
		protected void onPostExecute(AddShoppingCartResult result) {
			mProgressDialog.hide();
			try{
				// The cart count is saved and the success toast shown only when a count came back,
				// but any successful result dismisses the popup.
				if (handleResult(result)) {
					if(result.getGoodsCount() != null){
						String shoppingCartCount = result.getGoodsCount();
						UIAplication.getInstance().saveUserShoppingCartCount(shoppingCartCount);
						ToastUtils.ShowText(mContext, "添加购物车成功");
					}
					SpecialtyClassifcationPopupWindow.this.dismiss();
				}
			}catch (Exception e) {
				ToastUtils.show(mContext, R.string.view_error); 
			}
		}
	}
}
