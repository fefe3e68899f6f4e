/*
 * Shows a popup with three linked wheels for choosing a province, city and county, using data
 * parsed from an XML asset when the window is built. The constructor inflates the layout, picks an
 * animation by direction, adds a touch handler that dismisses on a lift outside the content, and
 * fills mProvinceDatas plus two maps keyed by province ID and by city ID. popWindowChangeArea
 * stores the wanted names and calls setUpData, which picks the province and then calls
 * updateCities and updateCountys in that order, each child wheel filled from its parent's current
 * ID. While isFirst is true the wheels try to match the given names; updateCountys clears it, and
 * after that onChanged refills the child wheels whenever a wheel moves.
 */
package com.iflytek.tour.myview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.AssetManager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.PopupWindow;

import com.iflytek.tour.R;
import com.iflytek.tour.utils.AreaXmlPaserHelper;
import com.iflytek.tourapi.domain.CityModel;
import com.iflytek.tourapi.domain.CountyModel;
import com.iflytek.tourapi.domain.ProvinceModel;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.ArrayWheelAdapter;

@SuppressLint("InlinedApi")
public class AreaSelectPopupWindow extends PopupWindow implements OnWheelChangedListener{
	protected String mCurrentProviceName;
	protected String mCurrentCityName;
	protected String mCurrentCountyName;
	
	protected String mCurrentProvinceID;
	protected String mCurrentCityID;
	protected String mCurrentCountyID;
	protected ProvinceModel[] mProvinceDatas;
	/**
	 * City arrays keyed by province ID, filled once in initProvinceDatas.
	 */
	protected Map<String, CityModel[]> mCitisDatasMap=new HashMap<String, CityModel[]>();
	/**
	 * County arrays keyed by city ID.
	 */
	protected Map<String, CountyModel[]> mCountyDatasMap=new HashMap<String, CountyModel[]>();
	private Context mContext;
	/**
	 * True when a non-empty province name was given, so the wheels search for the given names
	 * instead of taking the first entries.
	 */
	private boolean isHaveDefault=true;
	/**
	 * True only during a fill started by popWindowChangeArea; it holds back the province and city
	 * branches of onChanged while the defaults are applied.
	 */
	boolean isFirst=true;
	private View areaView;//主视图	
	private ImageButton closeButton;
	private WheelView  mViewProvince;
	private WheelView  mViewCity;
	private WheelView  mViewCounty;

	/**
	 * Chooses both the animation and which edge of the content marks the outside for the touch
	 * dismiss.
	 */
	private final Direction direction;
	public static enum Direction{TOP,LEFT,RIGHT,BOTTOM};
	
	@SuppressLint({ "InflateParams", "ClickableViewAccessibility" })
	public AreaSelectPopupWindow(Context context,Direction direction) {		
		super(context);
		LayoutInflater inflater=(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mContext=context;
		this.direction=direction;
    	areaView=inflater.inflate(R.layout.popwindow_selectarea, null); 
    	
		closeButton=(ImageButton)areaView.findViewById(R.id.popwindow_close);  
    	mViewProvince = (WheelView)areaView.findViewById(R.id.popwindow_wheel_province);
		mViewCity = (WheelView)areaView.findViewById(R.id.popwindow_wheel_city);
		mViewCounty = (WheelView)areaView.findViewById(R.id.popwindow_wheel_county);
		this.setContentView(areaView);
	    this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);	
	    this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);				
		this.setFocusable(true);	
		
		// TOP uses the fade animation; every other direction uses the bottom animation.
		switch(direction)
		{
			case TOP:
				this.setAnimationStyle(R.style.AnimationFade);	
				break;			
			default:
				this.setAnimationStyle(R.style.AnimBottom);
				break;
		}
				
		this.setBackgroundDrawable(null);		    
		// The direction is stored as the view's tag so the touch handler can read it back.
		areaView.setTag(direction);
		// 点击弹窗内容区域以外时关闭
		View.OnTouchListener onTouchListener=new View.OnTouchListener() {				
			@Override
			public boolean onTouch(View view, MotionEvent event) {		
				Direction slidDirection=(Direction) view.getTag();		
				// On a finger lift, TOP dismisses when y lies below the content's bottom and every
				// other direction dismisses when y lies above its top. With top 200 and bottom
				// 800, a BOTTOM popup closes on a lift at y=150 but not at y=300. Returning true
				// consumes every touch on the view.
				int theight=areaView.getTop();		
				int bheight=areaView.getBottom();		
				int y=(int)event.getY();	
				if(event.getAction()==MotionEvent.ACTION_UP)				
				{				
					switch(slidDirection)				
					{				
						case TOP:	
							if(y>bheight)	
								dismiss();			
							break;				
						default:			
							if(y<theight)		
								dismiss();									
					}				
				}
				return true;
			}
		};
						
		areaView.setOnTouchListener(onTouchListener);
	    // Parsing runs here so the data is ready before popWindowChangeArea fills the wheels.
	    initProvinceDatas();
	}
	
	public View getView(){
		return areaView;
	}
		
	/**
	 * Runs after setUpData, so on the first popWindowChangeArea call the wheels have no listener
	 * while the defaults are applied.
	 */
	private void setUpListener() {
		mViewProvince.addChangingListener(this);
		mViewCity.addChangingListener(this);
		mViewCounty.addChangingListener(this);
		closeButton.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View arg0){
				dismiss();
			}
		});
	}
	
	/**
	 * A null or empty province name means no default, and the first entry of each wheel is taken.
	 * Setting isFirst again lets the name matching run once more.
	 */
	public void popWindowChangeArea(String provinceName,String cityName,String countyName){
		mCurrentProviceName=provinceName;
		mCurrentCityName=cityName;
		mCurrentCountyName=countyName;
		if(provinceName==null||provinceName.equals("")){
			isHaveDefault=false;	
		}else{
			isHaveDefault=true;
		}
		isFirst=true;
		setUpData();
		setUpListener();
    }
		
	private void setUpData() {
		  //设置省份数据
		mViewProvince.setViewAdapter(new ArrayWheelAdapter<ProvinceModel>(mContext, mProvinceDatas));
		if(isHaveDefault&&isFirst){
			// If no name matches, -1 goes to setCurrentItem and the province name and ID keep
			// their earlier values.
			int pCurrent=-1;
			for(int i=0;i<mProvinceDatas.length;i++){
				if(mProvinceDatas[i].getName().equals(mCurrentProviceName)){
					pCurrent=i;
					mCurrentProviceName=mProvinceDatas[i].getName();
					mCurrentProvinceID=mProvinceDatas[i].getId();					
					break;
				}
			}
			mViewProvince.setCurrentItem(pCurrent);	
		}else{
			  // Needs at least one province; if parsing failed, mProvinceDatas is empty or null.
			  mViewProvince.setCurrentItem(0);
			  mCurrentProviceName=mProvinceDatas[0].getName();
			  mCurrentProvinceID=mProvinceDatas[0].getId();
		}
		 
		mViewProvince.setVisibleItems(7);
		mViewCity.setVisibleItems(7);
		mViewCounty.setVisibleItems(7);
		// Cities must be filled before counties, because updateCountys reads the mCurrentCityID
		// that updateCities sets.
		updateCities();
		updateCountys();
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		// Moving the province wheel refills cities and then counties. Moving the city wheel
		// refills counties only. Moving the county wheel only records it; for example, moving the
		// province wheel to index 3 loads that province's first city and that city's counties.
		if (wheel == mViewProvince&&!isFirst) {
			mCurrentProviceName=mProvinceDatas[newValue].getName();
			mCurrentProvinceID=mProvinceDatas[newValue].getId();
			updateCities();
			updateCountys();
		} else if (wheel == mViewCity&&!isFirst) {
			mCurrentCityName=mCitisDatasMap.get(mCurrentProvinceID)[newValue].getName();
			mCurrentCityID=mCitisDatasMap.get(mCurrentProvinceID)[newValue].getId();
			updateCountys();
		} else if (wheel == mViewCounty) {
			mCurrentCountyName=mCountyDatasMap.get(mCurrentCityID)[newValue].getName();
			mCurrentCountyID=mCountyDatasMap.get(mCurrentCityID)[newValue].getId();
		}		
	}
	
	private void updateCountys() {
		CountyModel[] countys=mCountyDatasMap.get(mCurrentCityID);
		// A missing or empty county list, or a blank city ID left by a province without cities,
		// gives one blank placeholder entry and blank county fields. isFirst is cleared here too,
		// because this return skips the end of the method.
		if(countys==null||countys.length<1||mCurrentCityID.equals("")){
			countys=new CountyModel[]{new CountyModel()};
			mViewCounty.setViewAdapter(new ArrayWheelAdapter<CountyModel>(mContext, countys));
			mCurrentCountyName="";
			this.mCurrentCountyID="";
			isFirst=false;
			return;
		}
		mViewCounty.setViewAdapter(new ArrayWheelAdapter<CountyModel>(mContext, countys));
		// Matches the given county name the same way provinces are matched; -1 is passed when
		// nothing matches.
		if(isHaveDefault&&isFirst){
			int pCurrent=-1;
			for(int i=0;i<countys.length;i++){
				if(countys[i].getName().equals(mCurrentCountyName)){
					pCurrent=i;
					mCurrentCountyName=countys[i].getName();
					mCurrentCountyID=countys[i].getId();					
					break;
				}
			}
			mViewCounty.setCurrentItem(pCurrent);	
		}else{
			  mViewCounty.setCurrentItem(0);
			  mCurrentCountyName=countys[0].getName();
			  mCurrentCountyID=countys[0].getId();
		}
		// Default matching ends here.
		isFirst=false;
	}
	
	private void updateCities() {
		// Reads the province from the wheel position, so it follows either setUpData or the user's
		// choice.
		int pCurrent = mViewProvince.getCurrentItem();
		mCurrentProvinceID = mProvinceDatas[pCurrent].getId();
		CityModel[] cities = mCitisDatasMap.get(mCurrentProvinceID);
		// A province without cities gets a blank placeholder and a blank city ID, which
		// updateCountys then turns into a blank county.
		if(cities==null||cities.length<1){
			cities=new CityModel[]{new CityModel()};
			mViewCity.setViewAdapter(new ArrayWheelAdapter<CityModel>(mContext, cities));
			mCurrentCityName="";
			mCurrentCityID="";
			return;
		}
		mViewCity.setViewAdapter(new ArrayWheelAdapter<CityModel>(mContext, cities));	
		// isFirst is still true here, because only updateCountys clears it.
		if(isHaveDefault&&isFirst){
			int cCurrent=-1;
			for(int i=0;i<cities.length;i++){
				if(cities[i].getName().equals(mCurrentCityName)){
					cCurrent=i;
					mCurrentCityName=cities[i].getName();
					mCurrentCityID=cities[i].getId();					
					break;
				}
			}
			mViewCity.setCurrentItem(cCurrent);
		}else{
			mViewCity.setCurrentItem(0);
			mCurrentCityName=cities[0].getName();
			mCurrentCityID=cities[0].getId();
		}
	}
	
	
	/**
	 * Parses the asset with a SAX handler and turns the nested province, city and county lists
	 * into arrays. For example, a province with ID "11" and cities "1101" and "1102" maps "11" to
	 * a two-city array and stores a county array under each city ID. Any Throwable is caught and
	 * printed, so the maps may be left partly filled.
	 */
	protected void initProvinceDatas() 
	{
		AssetManager asset = mContext.getAssets();
		try {
			InputStream input = asset.open("iflytek/province_data.xml");//需要把province_data.xml导入到项目中assets目录下面。
			SAXParserFactory spf = SAXParserFactory.newInstance();
			SAXParser parser = spf.newSAXParser();
			AreaXmlPaserHelper handler = new AreaXmlPaserHelper();
			parser.parse(input, handler);
			input.close();
			// 获取解析出来的数据
			List<ProvinceModel> provinceList = handler.getDataList();
			mProvinceDatas=new ProvinceModel[provinceList.size()];
			for(int i=0;i<provinceList.size();i++){
				mProvinceDatas[i] = provinceList.get(i);
				List<CityModel> cityList = provinceList.get(i).getCityList();
				CityModel[] cityArray=new CityModel[cityList.size()];
				for (int j = 0; j < cityList.size(); j++) {
					cityArray[j]=cityList.get(j);			
					List<CountyModel> countyList = cityList.get(j).getCountyList();
					CountyModel[] countyArray=new CountyModel[countyList.size()];
					for (int k = 0; k < countyList.size(); k++) {
						countyArray[k]=countyList.get(k);
					}
					// County arrays are keyed by city ID alone, so a city ID that occurs again
					// under another province replaces the earlier entry.
					mCountyDatasMap.put(cityList.get(j).getId(), countyArray);
				}
				mCitisDatasMap.put(provinceList.get(i).getId(), cityArray);
			}
		} catch (Throwable e) {
			System.out.println("解析省市县数据异常："+e.getMessage());
		}finally
		{
			System.out.println("解析省市县数据完成");
		}
	}
	
	/**
	 * The getters return the current selection: blank when a placeholder was chosen, and null
	 * before any default was set.
	 */
	public String getProvinceName(){
		return this.mCurrentProviceName;
	}
	
	public String getCityName(){
		return this.mCurrentCityName;
	}
	
	public String getCountyName(){
		return this.mCurrentCountyName;
	}
}
