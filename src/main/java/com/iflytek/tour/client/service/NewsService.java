/*
 * Background service that polls for news items and raises a status-bar notification plus an app
 * broadcast when the newest item differs from the last one seen. A thread started in onCreate
 * calls GetInfoData, which launches GetNoticeData. Its background step queries the API. Its result
 * step compares the list head with the stored id, notifies, broadcasts and saves the head's time
 * and id for the next query. The poll interval backs off through timeArray after successful empty
 * results and resets after a non-empty one. Bound clients can force a fetch through InfoBinder.
 */
package com.iflytek.tour.client.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.iflytek.tour.R;
import com.iflytek.tour.client.UIAplication;
import com.iflytek.tour.client.activity.IndexActivity;
import com.iflytek.tour.client.utils.ConnectionChangeReceiver;
import com.iflytek.tour.client.utils.FormatUtils;
import com.iflytek.tour.utils.AsyncTaskUtils;
import com.iflytek.tourapi.IClientApi;
import com.iflytek.tourapi.TourApiFactory;
import com.iflytek.tourapi.domain.request.QryServiceNewsRequest;
import com.iflytek.tourapi.domain.result.QryNewsResult;
import com.iflytek.tourapi.domain.result.SingleNews;

import java.util.Calendar;
import java.util.List;

public class NewsService extends Service {
    static final int NOTIFY_ID = 4400;

    private Context context;
    private IClientApi api;
    private InfoBinder binder = new InfoBinder();
    /**
     * Poll loop thread. It stops only when an exception escapes a pass, which includes the
     * interrupt sent by onDestroy.
     */
    private Thread pollThread;
    
    /**轮询间隔（分钟）*/
    private int [] timeArray = {5,10,30};
    /**时间数组下标*/
    private int arrayIndex = 0;
    /**
     * 绑定服务时才会调用
     * 必须要实现的方法
     */
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
    /**
     * 创建服务时调用
     */
    @Override
    public void onCreate() {
        context = this.getApplicationContext();
        api = TourApiFactory.getInstance(getApplicationContext());
        pollThread = new Thread(){
            @Override
            public void run() {
                while(true){
                    try{
                        //判断网络连接情况
                        ConnectionChangeReceiver.checkNetState(getApplicationContext());
                        // A fetch runs only when the network check just made reports a connection
                        // and the stored all-notifications setting equals "yes". Otherwise the
                        // thread only sleeps and checks again.
                        if (ConnectionChangeReceiver.getIsNeting() && UIAplication.getInstance().getAll().equals("yes")) {
                            GetInfoData();
                        }					
                        
                        System.out.println("当前时间："+FormatUtils.dateFormat(Calendar.getInstance().getTime()));
                        Log.i("lanretor",String.valueOf(arrayIndex)+":"+timeArray[arrayIndex]*60*1000+"/ms");
                        // The wait is read from the current backoff step on every pass. Index 0
                        // gives 5 × 60000 = 300000 ms and index 2 gives 30 minutes. Because
                        // onPostExecute changes arrayIndex, a new interval takes effect at the
                        // next sleep.
                        Thread.sleep(timeArray[arrayIndex]*60000);//按当前间隔（分钟）等待后再判断
                    }catch(Exception ex){
                        System.out.print(ex.getMessage());
                        // Any exception ends polling for good, because nothing restarts the thread
                        // while the service lives. This includes the InterruptedException raised
                        // from sleep by onDestroy.
                        return;
                    }
                }
            }
        };
        pollThread.start();
    }
    @Override
    public void onDestroy() {
        if (pollThread != null) {
            pollThread.interrupt();
        }
        super.onDestroy();
    }
    /**
     * 创建Notification从通知栏显示
     */
    public void CreatNotify(String titel,String tipText,String data){
        // The notification is built and posted only when the all-notifications setting is "yes".
        // Otherwise nothing is shown. Any failure is printed and swallowed.
        try{
            Intent myIntent = new Intent(context, IndexActivity.class);
            myIntent.putExtra("data", data);
            PendingIntent pi = PendingIntent.getActivity(context, 0, myIntent, 0);
            
            Notification myNoti = new Notification();// 声明一个Notification对象
            myNoti.icon = R.drawable.tour_launcher_icon;//设置图标
            myNoti.tickerText = titel;//设置顶部文字
            myNoti.when = System.currentTimeMillis();//通知产生的时间
            
            //判断铃声,震动
            if(UIAplication.getInstance().getAll().equals("yes")){
            	// Sound and vibration come from the two stored yes/no settings: ring only gives
            	// sound, vibrate only gives vibration, both give DEFAULT_ALL, and neither gives 0.
            	// Any other stored value matches no branch and leaves defaults as the new
            	// Notification set them.
            	if(UIAplication.getInstance().getRingStatus().equals("yes")&&UIAplication.getInstance().getVibrateStatus().equals("no")){
                	myNoti.defaults = Notification.DEFAULT_SOUND;//设置铃声
                }else if(UIAplication.getInstance().getVibrateStatus().equals("yes")&&UIAplication.getInstance().getRingStatus().equals("no")){
                	myNoti.defaults = Notification.DEFAULT_VIBRATE;//设置震动
                }else if(UIAplication.getInstance().getVibrateStatus().equals("yes")&&UIAplication.getInstance().getRingStatus().equals("yes")){
                	myNoti.defaults = Notification.DEFAULT_ALL;//设置铃声和震动
                }else if(UIAplication.getInstance().getVibrateStatus().equals("no")&&UIAplication.getInstance().getRingStatus().equals("no")){
                	myNoti.defaults = 0;
                }
                
                myNoti.setLatestEventInfo(context, titel,tipText, pi);//添加到通知栏显示
                // 参数:上下文,标题，文本内容，intent
                myNoti.flags |= Notification.FLAG_SHOW_LIGHTS;// 显示指示灯
                myNoti.flags |= Notification.FLAG_AUTO_CANCEL;// 点击之后消失
                myNoti.flags |= Notification.FLAG_ONLY_ALERT_ONCE;// 只提醒一次
                NotificationManager notifiManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                // Posting under the fixed NOTIFY_ID replaces any earlier notification with that id
                // instead of adding another.
                notifiManager.notify(NOTIFY_ID, myNoti);// 发送这个通知
                UIAplication.getInstance().saveIsCreateNotice("1");
            }
        }catch(Exception ex){
            System.err.println(ex.getMessage());
        }
    }
    /**
     * 使用concurrent开始一个线程
     */
    public <Params, Progress, Result> AsyncTask<Params, Progress, Result> execAsyncTask(AsyncTask<Params, Progress, Result> task, Params... params) {
        return AsyncTaskUtils.executeConcurrently(task, params);
    }
    /**
     * 判断字符的长度，做处理
     */
    public String checkStringLength(String str){
        // At most 15 characters are kept, with "..." appended when the string is longer. A
        // 20-character title becomes its first 15 plus "...", 18 in all, and exactly 15 comes back
        // unchanged.
        if(str.length()>15){
            return str.substring(0, 15)+"...";
        }else{
            return str;
        }
    }
    /**
     * 保存最后一条通知时间
     */
    public void saveLastTime(List<SingleNews> list){
        // Stores the head item's create time and id. The time feeds the next request and the id is
        // what checkData compares against. An empty list throws here and is only printed.
        try{
            UIAplication.getInstance().saveLastNoticeTime(list.get(0).getCreateTime());
            UIAplication.getInstance().saveLastNoticeID(list.get(0).getIid());
        }catch(Exception ex){
            System.err.println(ex.getMessage());
        }
    }
    /**
     * 获取最新的通知数据
     */
    public void GetInfoData(){
        try{
        	String userId = UIAplication.getInstance().getUserId_2();
            String lastTime =UIAplication.getInstance().getLastNoticeTime();
            QryServiceNewsRequest input = new QryServiceNewsRequest(lastTime);
            execAsyncTask(new GetNoticeData(), input);
        }catch(Exception ex){
            System.err.println(ex.getMessage());
        }
    }
    /**
     * Service业务方法，供应用程序调用
     */
    public class InfoBinder extends Binder {
        /**
         * Lets a bound client trigger one fetch immediately, outside the poll schedule, without
         * touching the interval.
         */
        public void getData(){
        	GetInfoData();
        }
    }
    /**
     * 支持在后台调用业务层的程序
     */
    class GetNoticeData extends AsyncTask<QryServiceNewsRequest, Void, QryNewsResult> {
        @Override
        protected QryNewsResult doInBackground(QryServiceNewsRequest... params) {
            QryServiceNewsRequest info = params[0];
            return api.GetServiceNewsList(info);
        }
        /**
         * 业务完成后，更新UI
         */
        @Override
        protected void onPostExecute(QryNewsResult result) {
            try{
                //结果集处理
                if(result.isSucess()){
                    List<SingleNews> noticeList = result.getNewsList();
                    if(noticeList.size()>0){
                        //判断当前条的消息id和读取到的id是否相同
                        boolean isSame = checkData(noticeList);
                        // The list head is treated as the newest item. A notification is raised
                        // only when its id differs from the saved one, so a repeat poll that
                        // returns the same head stays silent.
                        if(!isSame){
                            //取第一条，最新消息
                            SingleNews   snoticeInfo = noticeList.get(0);
                            //消息总数
                            int noticeCount = result.getResultCount();
                            //推送消息
                            CreatNotify(checkStringLength(snoticeInfo.getTitle()),"共"+noticeCount+"条资讯","1");
                            
                            //保存产生了消息
                            UIAplication.getInstance().saveIsCreateNotice("1");
                            //消息状态改变
                            Intent bIntent = new Intent();
                            bIntent.putExtra("data", "");
                            bIntent.putExtra("type","notice");
                            bIntent.setAction("com.iflytek.action.broadcast");
                            sendBroadcast(bIntent);
                        }
                        //保存最后一条通知时间
                        saveLastTime(noticeList);
                        
                        // The head is saved after every non-empty result, even a repeated one, so
                        // the time bound and compared id follow the latest list. A non-empty
                        // result also resets the wait to the shortest 5 minutes.
                        arrayIndex = 0;
                    }else{
                    	//没有新数据时逐步延长轮询间隔
                    	arrayIndex++;
                    	// Each successful empty result steps the wait from 5 to 10 to 30 minutes
                    	// and then holds. Index 2 incremented to 3 is clamped back to
                    	// timeArray.length - 1 = 2. A failed query leaves the step unchanged.
                    	if(arrayIndex > timeArray.length-1){
                    		arrayIndex = timeArray.length-1;
                    	}
                    }
                }else{
                    System.out.println(result.getUserMsg());
                }
            }catch(Exception ex){
                System.err.println(ex.getMessage());
            }
        }
    }
    /**
     * 检查数据是否相同，返回true表示没有新通知
     */
    public boolean checkData(List<SingleNews> nList){
        // Needs a non-empty list. True means the head's id equals the last saved id, so there is
        // nothing new. If the stored id is null, equals returns false and the head counts as new.
        SingleNews info = nList.get(0);
        String noticeID = UIAplication.getInstance().getLastNoticeID();
        return info.getIid().equals(noticeID);
    }
}
