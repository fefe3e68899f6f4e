/*
 * Shows the details of one catering entry. onCreate reads the entry id from the arguments and
 * builds the image options, the progress dialog and a memory cache. onCreateView binds the views
 * and, when the network check passes, starts GetCateringDetailInfo, which stores the result in
 * cateringInfo and renders it through initView. The description HTML is parsed off the UI thread
 * by LoadHTML, whose image getter looks in a memory cache, then a file cache, then the network.
 * The collect button adds or removes a favourite through AddUserCollection or DelUserCollection,
 * which keep cateringInfo's collection id in step; every handler reads cateringInfo, which stays
 * null until the detail request returns.
 */
package com.iflytek.tour.client.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.iflytek.tour.R;
import com.iflytek.tour.client.UIAplication;
import com.iflytek.tour.client.activity.ImageListActivity;
import com.iflytek.tour.client.activity.MapBaseActivity;
import com.iflytek.tour.client.activity.WapWebActivity;
import com.iflytek.tour.client.utils.ImageFileCacheUtil;
import com.iflytek.tour.client.utils.ImageMemoryCacheUtil;
import com.iflytek.tour.client.utils.SystemUtils;
import com.iflytek.tour.client.widget.TourProgressDialog;
import com.iflytek.tour.utils.ToastUtils;
import com.iflytek.tourapi.domain.request.QryAddUserCollectionRequest;
import com.iflytek.tourapi.domain.request.QryCateringDetailRequest;
import com.iflytek.tourapi.domain.request.QryMycollectionDelRequest;
import com.iflytek.tourapi.domain.result.QryAddMyCollectionResult;
import com.iflytek.tourapi.domain.result.QryCateringDetailResult;
import com.iflytek.tourapi.domain.result.SimpleResult;
import com.iflytek.tourapi.domain.result.SingleCatering;
import com.iflytek.tourapi.domain.result.SingleMycollection;
import com.iflytek.tourapi.domain.result.SinglePrivateService;
import com.iflytek.tourapi.domain.result.SingleResource;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class CateringDetailFragment extends BaseFragment {

    /**
     * Returned from getLogTag for the base fragment's logging.
     */
    private static final String TAG = CateringDetailFragment.class.getSimpleName();

    @InjectView(R.id.cateringdetail_authenticate)
    ImageView           cateringdetail_authenticate;
    @InjectView(R.id.cateringdetail_txt_address)
    TextView             cateringdetail_txt_address;
    @InjectView(R.id.cateringdetail_imgtotal)
    TextView             cateringdetail_imgtotal;
    @InjectView(R.id.cateringdetail_txt_leavel)
    TextView             cateringdetail_txt_leavel;
    @InjectView(R.id.cateringdetail_imgbtn_collect)
    ImageButton          cateringdetail_imgbtn_collect;
    @InjectView(R.id.cateringdetail_layout_services)
    LinearLayout         cateringdetail_layout_services;
    @InjectView(R.id.cateringdetail_img_cateringbg)
    ImageView            cateringdetail_img_cateringbg;
    @InjectView(R.id.cateringdetail_txt_introduce)
    TextView             cateringdetail_txt_introduce;
    @InjectView(R.id.cateringdetail_txt_desc)
    TextView             cateringdetail_txt_desc;
    @InjectView(R.id.cateringdetail_txt_name)
    TextView             cateringdetail_txt_name;

    private DisplayImageOptions options;

    /**
     * Argument key under which the caller must supply the entry id; onCreate reads it.
     */
    public static final String KEY_CATERINGIID = "CATERING_IID";
    private String                   cateringIID;            // 餐饮IID
    /**
     * Set only in GetCateringDetailInfo.onPostExecute. An empty ucIID on it means the entry is not
     * yet in the user's collection.
     */
    private SingleCatering           cateringInfo;           // 餐饮基本信息

    /**
     * Shared by all three request tasks: shown in onPreExecute and hidden in onPostExecute.
     */
    private TourProgressDialog mProgressDialog = null;       // 进度条
    /**
     * Built in onCreate; imgGetter and AcquireImg read from it and write to it.
     */
    ImageMemoryCacheUtil memoryCache;

    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any failure here, such as missing arguments, closes the host activity instead of leaving
        // a half-set-up fragment.
        try {
            cateringIID = getArguments().getString(KEY_CATERINGIID);
            // The same placeholder is used for loading, an empty URI and failure; images are
            // cached in memory and on disk and are not scaled.
            options = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.drawable.tour_empty_img_big).showImageForEmptyUri(R.drawable.tour_empty_img_big)
                    .showImageOnFail(R.drawable.tour_empty_img_big).imageScaleType(ImageScaleType.NONE)
                    .cacheInMemory(true).cacheOnDisk(true).considerExifParams(false).bitmapConfig(Bitmap.Config.ARGB_8888).build();
            mProgressDialog = new TourProgressDialog(getActivity(), false);
            memoryCache=new ImageMemoryCacheUtil(getActivity(),20);
        } catch (Exception e) {
            finishActivity();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.frag_catering_detail, container, false);
        // Binding must come before the request starts, because the result handler writes into
        // these fields.
        ButterKnife.inject(this, rootView);
        try {
            // 获取餐饮详情信息
            String userId = UIAplication.getInstance().getUserId_2();
            // When the network check fails, no request is made and the views keep their layout
            // defaults.
            if (ToastUtils.getIsNetwork(getActivity())) {
                QryCateringDetailRequest input = new QryCateringDetailRequest(cateringIID, userId);
                execAsyncTask(new GetCateringDetailInfo(), input);
            }
        } catch (Exception e) {
            ToastUtils.show(getActivity(), R.string.view_error);
            finishActivity();
        }
        return rootView;
    }

    //初始化界面数据
    @SuppressLint("InlinedApi")
	private void initView() {
        // 餐饮头部图片信息
        ImageLoadingListener listener = new ImageLoadingListener() {
            // All four loading callbacks are empty, so loading the header image does nothing
            // beyond what the options specify.
            @Override
            public void onLoadingStarted(String imageUri, View view) {
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
            }
        };

        // 加载餐饮详情图片
        ImageLoader.getInstance().displayImage(cateringInfo.getImgUrl(), cateringdetail_img_cateringbg, options,
                listener);
        // 查看大图
        if(null!=cateringInfo.getResourceList() && cateringInfo.getResourceList().size()>0){
	        // Opens the gallery at index 0. When an image URL exists, GetCateringDetailInfo has
	        // put the header picture first, so the gallery starts with it.
	        cateringdetail_img_cateringbg.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try{
						ImageListActivity.pop(v.getContext(), (ArrayList)cateringInfo.getResourceList(), 0);
					}catch(Exception e){
						e.printStackTrace();
					}
				}
			});
	        // The count includes the header picture that was prepended. For example, an image URL
	        // plus three resources shows "4".
	        cateringdetail_imgtotal.setText(cateringInfo.getResourceList().size()+"");
        }else {
			// With no resources, no gallery listener is attached and the count reads 0.
			cateringdetail_imgtotal.setText("0");
		}
        // 餐饮名称
        cateringdetail_txt_name.setText(cateringInfo.getcName());
        // 餐饮等级
        cateringdetail_txt_leavel.setText(cateringInfo.getcLevel());
        // 餐饮简介
        cateringdetail_txt_introduce.setText(cateringInfo.getcIntroduce());
        // 餐饮地址
        cateringdetail_txt_address.setText(cateringInfo.getcAddress());
        // A null, empty or 否 value hides the badge and 是 shows it. Any other value leaves the
        // visibility set by the layout.
        if (cateringInfo.getIsAuthenticate() == null || cateringInfo.getIsAuthenticate().equals("")
				|| cateringInfo.getIsAuthenticate().equals("否")) {
			cateringdetail_authenticate.setVisibility(View.GONE);
		} else if (cateringInfo.getIsAuthenticate().equals("是")) {
			cateringdetail_authenticate.setVisibility(View.VISIBLE);
		}

        // The description is parsed in LoadHTML because its image getter may download pictures; an
        // empty description leaves the text view untouched.
        if(!TextUtils.isEmpty(cateringInfo.getcDescription())) {
            LoadHTML lh = new LoadHTML();
            lh.execute(cateringInfo.getcDescription());
        }
        // 设置餐饮提供服务信息
        List<SinglePrivateService> services = cateringInfo.getServerList();
        // At most four services become tiles. For example, six services give four tiles, and an
        // empty list hides the container.
        if (services.size() > 0) {
            cateringdetail_layout_services.setVisibility(View.VISIBLE);
            LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
            for (int i = 0, size = services.size() > 4 ? 4 : services.size(); i < size; i++) {
                View view = layoutInflater.inflate(R.layout.part_service_image, cateringdetail_layout_services, false);
                ImageHolder imageHolder = new ImageHolder();
                // Each tile gets its own holder, injected from that tile's view, before its image
                // and name are filled.
                ButterKnife.inject(imageHolder, view);
                SinglePrivateService service = services.get(i);
                ImageLoader.getInstance().displayImage(service.GetServiceImageURL(), imageHolder.image_service,
                        options);
                imageHolder.image_service_name.setText(service.GetServiceName());
                cateringdetail_layout_services.addView(view);
            }
        } else {
            cateringdetail_layout_services.setVisibility(View.GONE);
        }
    }

    // 点击事件
    @OnClick(R.id.tour_top_layout)
    public void onTourTopLayoutClick(View view) {
        // 占位，防止穿透事件
    }

    @Override
    @OnClick(R.id.cateringdetail_back)
    public void onActionBack(View view) {
        try {
            // Any exception from the base back handling becomes an error toast instead of a crash.
            super.onActionBack(view);
        } catch (Exception e) {
            ToastUtils.show(getActivity(), R.string.view_error);
        }
    }
    
    // 跳转到认证商户页面
    @OnClick(R.id.cateringdetail_authenticate)
	public void onAuthenticateImgClick(View v) {
    	// The template's two %s slots take cateringInfo's CAIID and its name, in that order. The
    	// result is passed to WapWebActivity under FIND_URL.
    	String url="http://cxrz.huangshan.gov.cn/CA.Portal/Parts/Manage/MerchantsDetails.aspx?GID=%s&GName=%s";
    	url=String.format(url,cateringInfo.getCAIID(),cateringInfo.getcName());
    	Intent intent=new Intent(getActivity(), WapWebActivity.class);
    	intent.putExtra("FIND_URL", url);
    	getActivity().startActivity(intent);
	}

    // 页面打开地图页,在地图上定位
    @OnClick(R.id.cateringdetail_layout_address)
	public void onAddressLayoutClick(View v) {
    	double lngx,laty;
    	// Coordinates arrive as strings. A null or unparsable value throws, shows a toast and
    	// stops before the map is opened.
    	try{
    		lngx=Double.parseDouble(cateringInfo.getLngX());
    		laty=Double.parseDouble(cateringInfo.getLatY());
    	}catch(Exception e){
    		e.printStackTrace();
    		ToastUtils.ShowText(getActivity(), "餐饮位置不详，无法定位查看");
    		return;
    	}
		// The map activity receives the endpoint as doubles, plus the entry name and a fixed
		// search type.
		Intent intent=new Intent(getActivity(), MapBaseActivity.class);
		intent.putExtra("KEY_ENDPOINT_X", lngx);
		intent.putExtra("KEY_ENDPOINT_Y",laty);
		intent.putExtra("KEY_ENDPOINT_NAME", cateringInfo.getcName());
		intent.putExtra("KEY_SEARCH_TYPE","餐饮");
		getActivity().startActivity(intent);
	}
    
    // 添加或取消收藏
    @OnClick(R.id.cateringdetail_imgbtn_collect)
    public void CollectSpecialtyDetail(View view) {
        String userIID = UIAplication.getInstance().getUserId_2();
        String userAccount = UIAplication.getInstance().getUserAccount();
        // The user must have both a non-empty id and a non-empty account; otherwise only a login
        // prompt is shown.
        if (userIID.equals("") || userAccount.equals("")) {
            ToastUtils.show(getActivity(), R.string.must_login);
        } else {
            try {
                // An empty ucIID means the entry is not collected, so this tap adds it; otherwise
                // the tap deletes it by ucIID. The icon switches before the request, even when the
                // network check then skips the request.
                if (cateringInfo.getUcIID().equals("")) {
                    cateringdetail_imgbtn_collect.setImageResource(R.drawable.tour_collect_select_icon);
                    // The collection request carries the user id, the entry id, a fixed category
                    // string and two empty strings.
                    QryAddUserCollectionRequest input = new QryAddUserCollectionRequest(userIID, cateringInfo.getCiid(),
                            "餐饮", "", "");
                    if (ToastUtils.getIsNetwork(getActivity())) {
                        execAsyncTask(new AddUserCollection(), input);
                    }
                } else {
                    cateringdetail_imgbtn_collect.setImageResource(R.drawable.tour_collect_noselect_icon);
                    QryMycollectionDelRequest input = new QryMycollectionDelRequest(cateringInfo.getUcIID());
                    if (ToastUtils.getIsNetwork(getActivity())) {
                        execAsyncTask(new DelUserCollection(), input);
                    }
                }
            } catch (Exception e) {
                ToastUtils.show(getActivity(), R.string.view_error);
                Log.i("添加或删除收藏时，特产数据异常", e.getMessage());
            }
        }
    }
    
    // 加载HTML中的图片，并按屏幕宽度缩放
    Html.ImageGetter imgGetter = new Html.ImageGetter() {  
        @Override  
        public Drawable getDrawable(String source) {
        	Drawable drawable = null;  
            URL url;  
            try{
	            url = new URL(source);
				// Cached bitmaps are reused so repeated parses do not download again.
				Bitmap bit=AcquireImg(source);
				int width=0;
				int screenWidth = SystemUtils.getScreenWidth(getActivity());
				if(null==bit){		            
		            BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
		            width=screenWidth;
		            // inSampleSize 2 halves each dimension while decoding, so the download is
		            // decoded at a quarter of its pixels before scaling.
		            bitmapOptions.inSampleSize = 2;
		            bit = BitmapFactory.decodeStream(url.openStream(), null, bitmapOptions);
		            if(null==bit){
		            	return drawable;
		            }
		            drawable=new BitmapDrawable(bit);
		            int realWidth = bit.getWidth();	            
		            int realHeight = bit.getHeight();
		            // Height follows the width ratio. For example, a screen 1080 wide and a
		            // decoded image of 540x300 give fx 2.0, height 600 and bounds of 1080x600.
		            double fx=(double)width/realWidth;
		            int height=(int)(realHeight*fx);
		            drawable.setBounds(0, 0, width, height);
		            bit = ((BitmapDrawable) drawable).getBitmap();
		            if(drawable!=null){
		            	// The decoded bitmap is stored in both caches under its URL, so a later
		            	// call for the same source takes the cached branch below.
		            	memoryCache.addBitmapToCache(bit, source);
		            	ImageFileCacheUtil.saveBitmap(bit, source);
		            }
				}else{
					// Cached bitmaps are scaled to the screen width the same way as downloaded
					// ones.
					drawable=new BitmapDrawable(bit);
					int realWidth = bit.getWidth();	            
		            int realHeight = bit.getHeight();
		            double fx=(double)screenWidth/realWidth;
		            int height=(int)(realHeight*fx);
		            drawable.setBounds(0, 0, screenWidth, height);
				}
	            
            } catch (MalformedURLException e) {  
	            e.printStackTrace();  
            } catch (IOException e) {  
	            e.printStackTrace();  
            }
            return drawable;  
        }
	};
	
	// 先从内存缓存取图片，再从文件缓存取
	public Bitmap AcquireImg(String urlString){
		Bitmap bm=null;
		bm=memoryCache.getBitmapFromCache(urlString);
		if(bm==null){
			bm=ImageFileCacheUtil.getImage(urlString);
			if(bm!=null){
				memoryCache.addBitmapToCache(bm, urlString);			
			}else{
				bm=null;
			}
		}
		return bm;
	}

    // 异步解析餐饮描述HTML
    class LoadHTML extends AsyncTask<String, Void, Spanned>{
    	@Override
    	protected Spanned doInBackground(String... arg0) {
    		// Parsing runs here because imgGetter may do network and disk work; the text is set on
    		// the UI thread in onPostExecute.
    		Spanned sp = Html.fromHtml(arg0[0], imgGetter,null);
            return sp;
    	}
    	
    	@Override
    	protected void onPostExecute(Spanned result) {
    		cateringdetail_txt_desc.setText(result);
    	}
    }

    // 获取餐饮详情信息
    class GetCateringDetailInfo extends AsyncTask<QryCateringDetailRequest, Void, QryCateringDetailResult> {

        @Override
        protected void onPreExecute() {
        	mProgressDialog.show();
        }
        
        @Override
        protected QryCateringDetailResult doInBackground(QryCateringDetailRequest... params) {
            // getApi performs the detail request on the background thread.
            return getApi().GetCateringDetail(params[0]);
        }

        @Override
        protected void onPostExecute(QryCateringDetailResult result) {
            mProgressDialog.hide();
            try {
                // When handleResult rejects the result, nothing is rendered and cateringInfo stays
                // as it was.
                if (handleResult(result)) {
                    if (result.getCateringDetail() != null || result.getCateringDetail().equals("")) {
                        cateringInfo = result.getCateringDetail();
                        // A non-blank image URL becomes a resource that is inserted first in the
                        // gallery list, creating the list when it is missing or empty. For
                        // example, a URL plus two resources gives three items with the header
                        // first.
                        if (null != cateringInfo.getImgUrl() && !cateringInfo.getImgUrl().trim().equals("")) {
                        	SingleResource detailResource = new SingleResource();
                        	detailResource.setResourceName(cateringInfo.getcName());
                        	detailResource.setResourceUrl(cateringInfo.getImgUrl());
                        	if (cateringInfo.getResourceList() == null || cateringInfo.getResourceList().size() < 1) {
                        		cateringInfo.setResourceList(new ArrayList<SingleResource>());
                        	}
                        	cateringInfo.getResourceList().add(0, detailResource);
                        }
                        // initView runs only after cateringInfo is set, because it reads every
                        // field from it.
                        initView();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // A rendering failure is reported with a toast and does not close the screen.
                ToastUtils.show(getActivity(), R.string.view_error);
            }
        }
    }

    // 添加收藏
    class AddUserCollection extends AsyncTask<QryAddUserCollectionRequest, Void, QryAddMyCollectionResult> {
        @Override
        protected void onPreExecute() {
        	mProgressDialog.show();
        }
        
        @Override
        protected QryAddMyCollectionResult doInBackground(QryAddUserCollectionRequest... params) {
            return getApi().QryAddMyCollection(params[0]);
        }

        @Override
        protected void onPostExecute(QryAddMyCollectionResult result) {
            try {
                mProgressDialog.hide();
                if (handleResult(result)) {
                    // The returned collection id is stored so the next tap on the collect button
                    // deletes this entry.
                    if (result.getCollect() != null) {
                        SingleMycollection collect = result.getCollect();
                        cateringInfo.setUcIID(collect.getUcIID());
                    }
                }
            } catch (Exception e) {
                ToastUtils.show(getActivity(), R.string.view_error);
                Log.i("特产列表添加收藏请求返回时数据转换异常", e.getMessage());
            }
        }
    }

    // 删除收藏
    class DelUserCollection extends AsyncTask<QryMycollectionDelRequest, Void, SimpleResult> {
        @Override
        protected void onPreExecute() {
        	mProgressDialog.show();
        }
        
        @Override
        protected SimpleResult doInBackground(QryMycollectionDelRequest... params) {
            return getApi().DelMycollectionInfo(params[0]);
        }

        @Override
        protected void onPostExecute(SimpleResult result) {
            mProgressDialog.hide();
            try {
                if (handleResult(result)) {
                    // Clearing the id makes the next tap on the collect button add the entry
                    // again.
                    cateringInfo.setUcIID("");
                }
            } catch (Exception e) {
                ToastUtils.show(getActivity(), R.string.view_error);
                Log.i("特产列表删除特产收藏请求返回时数据转换异常", e.getMessage());
            }
        }
    }


    // 配置服务
    class ImageHolder {
        /**
         * Filled per tile in initView through the holder's injector.
         */
        @InjectView(R.id.image_service_name)
        TextView  image_service_name;
        @InjectView(R.id.image_service)
        ImageView image_service;

    }

}
