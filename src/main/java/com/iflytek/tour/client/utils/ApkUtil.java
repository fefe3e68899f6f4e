/*
 * Decides, for one app package, whether to open it, install an APK already in the cache directory,
 * or offer a download. start() first checks the installed packages, then looks for "<fileID>.apk"
 * under the context's cache directory, and only shows the UpdateDialog download prompt when
 * neither is found. newThreadExecuteStart() starts a thread whose ApkTask posts message 1 to
 * apkHandler, so start() runs on the thread whose Looper the Handler took when this object was
 * created.
 */
package com.iflytek.tour.client.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.baidu.kirin.PostChoiceListener;
import com.iflytek.tour.client.widget.UpdateDialog;
import com.iflytek.tour.utils.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.json.JSONObject;

/**
 * apk下载安装管理类
 * 
 */
public class ApkUtil {
	private UpdateDialog downLoaDialog;
	private Thread apkThread;
	private String fileUrl="";
	private String fileName="";
	private String filePackage="";// 包名
	private String fileID="";	// 缓存apk的文件名
	private Context mContext;
	public ApkUtil(Context context,String fileName,String fileUrl,String packageName,String fileID){
		mContext=context;
		this.fileName=fileName;
		this.fileUrl=fileUrl;
		filePackage=packageName;
		this.fileID=fileID;
	}
	/**
	 * 处理事件
	 * */
	public void start() {
		try {
			if (!isInstalledApk(mContext, filePackage)) {
				// fileID names the cached file here and is also passed to doDownLoad in
				// downLoadApk, so both paths key on the same id.
				String strFile=mContext.getCacheDir().getAbsolutePath()+"/"+fileID+".apk";
				if(fileIsExists(strFile)){
					installApk(strFile);
				}else{
					// 弹出下载提示框
					downLoadApk(fileUrl, fileName,fileID);
				}
			} 
			else {
				// 打开已安装的应用
				startApk(filePackage);
			}
		} catch (Exception e) {
			// Any failure while checking, installing or setting up the download is only printed,
			// and the caller gets no signal.
			e.printStackTrace();
		}
	}
	/**
	 * 在新线程中发送消息，由Handler执行start()
	 */
	public void newThreadExecuteStart(){
		// Each call creates a new thread and overwrites apkThread; the thread only posts one
		// message and then ends.
		apkThread = new Thread(new ApkTask());
		apkThread.start();
		
	}
	/**
	 * 软件的下载
	 * */
	private void downLoadApk(String downLoadUrl,String apkName,String fileID) {
		downLoaDialog=new UpdateDialog(mContext,apkName,new PostChoiceListener(){

			@Override
			public void PostUpdateChoiceResponse(JSONObject jsonObject) {
				// The dialog's choice callback only prints the JSON response.
				System.out.println(jsonObject.toString());
			}
			
		});
		downLoaDialog.doDownLoad(downLoadUrl, "本机未安装"+apkName+",是否立即下载？",fileID);
	}
	/**
	 * 收到消息后执行start()
	 */
	@SuppressLint("HandlerLeak")
	private Handler apkHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// Only what == 1, the value ApkTask sends, runs start(); other messages are ignored.
			case 1:
				start();
				break;
			}
		}
	};

	public void startApk(String appPackageName) {
		try {
			// Any exception from the lookup or launch, such as when no launch intent exists for
			// the package, ends in the catch and shows the toast.
			Intent intent = mContext.getPackageManager()
					.getLaunchIntentForPackage(appPackageName);
			mContext.startActivity(intent);
		} catch (Exception e) {
			ToastUtils.ShowText(mContext, "没有安装");
		}
	}
	/**
     * 判断应用是否已安装
     * */
    private boolean isInstalledApk(Context context, String installedPackageName) {
		// Scans every installed package in order; a null package name always gives false.
		boolean installed = false;
		// 获取系统中安装的所有软件信息
		List<PackageInfo> list = context.getPackageManager()
				.getInstalledPackages(0);
		for (PackageInfo p : list) {
			if (installedPackageName != null
					&& installedPackageName.equals(p.packageName)) {
				installed = true;
				break;
			}
		}
		return installed;
	}

	/**
	 * 安装应用程序
	 * */
	private void installApk(String filePath) {
		// 赋予缓存文件644权限，使安装程序可以读取
		chmod("644",filePath);
		File file = new File(filePath);
		Intent intent = new Intent();
		// 执行动作
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// ACTION_VIEW with the package-archive MIME type and a file Uri hands the APK to the
		// system installer, and NEW_TASK lets it start from a non-Activity context.
		intent.setAction(Intent.ACTION_VIEW);
		// 执行的数据类型
		intent.setDataAndType(Uri.fromFile(file),
				"application/vnd.android.package-archive");
		mContext.startActivity(intent);
	}

	public static void chmod(String permission, String path) {
		try {
			// The process is started and not awaited; only an IOException from starting it is
			// caught and printed.
			String command = "chmod " + permission + " " + path;
			Runtime runtime = Runtime.getRuntime();
			runtime.exec(command);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Runs on the worker thread and only posts message 1, so start() itself runs on apkHandler's
	 * thread.
	 */
	class ApkTask implements Runnable {
		@Override
		public void run() {
			// 发送消息，提示
			apkHandler.obtainMessage(1, null).sendToTarget();
		}

	}
	/**
    * 判断该文件是否存在
    * @param strFile
    * @return boolean
    */
	public boolean fileIsExists(String strFile) {  
	    try {  
	     // Returns true only when File.exists() reports true; any exception during the check
	     // counts as missing.
	     File f=new File(strFile);  
	     if(!f.exists()) {  
	     return false;  
	     }  
	      
	    } catch (Exception e) {  
	     return false;  
	    }  
	  
	     return true;  
	}  
}
