/*
 * Background service that every five minutes queries the current user's notices from the last
 * saved time. It shows a status-bar notification plus an app broadcast when the newest notice
 * differs from the last one seen. A thread started in onCreate calls GetInfoData, which runs
 * GetNoticeData concurrently. Its result step compares the list head with the stored id, notifies,
 * broadcasts and saves the head's time and id for the next query. InfoBinder lets bound clients
 * request a fetch at once.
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

import com.iflytek.tour.R;
import com.iflytek.tour.client.UIAplication;
import com.iflytek.tour.client.activity.IndexActivity;
import com.iflytek.tour.client.utils.ConnectionChangeReceiver;
import com.iflytek.tour.utils.AsyncTaskUtils;
import com.iflytek.tourapi.IClientApi;
import com.iflytek.tourapi.TourApiFactory;
import com.iflytek.tourapi.domain.request.QryNoticeRequest;
import com.iflytek.tourapi.domain.result.QryNoticeResult;
import com.iflytek.tourapi.domain.result.SingleNoticInfo;

import java.util.List;

public class NoticeService extends Service {
    /**
     * Each notify call with this id replaces the notification posted earlier under the same id.
     */
    static final int NOTIFY_ID = 4400;

    private Context context;
    private IClientApi api;
    private InfoBinder binder = new InfoBinder();
    private Thread pollThread;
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
        // The loop stops only through an exception. An interrupt from onDestroy makes sleep throw,
        // and the catch below prints the message and returns from run.
        pollThread = new Thread(){
            @Override
            public void run() {
                while(true){
                    try{
                        //判断网络连接情况
                        ConnectionChangeReceiver.checkNetState(getApplicationContext());
                        // Fetching needs both a connection, as reported by the check just made,
                        // and the all-notifications setting stored as "yes".
                        if (ConnectionChangeReceiver.getIsNeting() && UIAplication.getInstance().getAll().equals("yes")) {
                            GetInfoData();
                        }
                        // The fixed wait is 300 × 1000 = 300000 ms, counted after each pass
                        // whether or not a fetch ran.
                        Thread.sleep(300*1000);//300秒判断一次
                    }catch(Exception ex){
                        System.out.print(ex.getMessage());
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
            // The interrupt wakes the thread from sleep, so polling ends.
            pollThread.interrupt();
        }
        super.onDestroy();
    }
    /**
     * 创建Notification从通知栏显示
     */
    public void CreatNotify(String titel,String tipText,String data){
        // Nothing is built or posted unless the all-notifications setting is "yes". Exceptions are
        // printed and swallowed.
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
            	// Ring "yes" with vibrate "no" gives sound, the reverse gives vibration, both
            	// "yes" give DEFAULT_ALL, and both "no" give 0. Any other pair leaves defaults
            	// untouched.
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
        // A 16-character content string becomes its first 15 characters plus "...". Strings of 15
        // or fewer are returned as is. A null string throws, and the caller's catch absorbs it.
        if(str.length()>15){
            return str.substring(0, 15)+"...";
        }else{
            return str;
        }
    }
    /**
     * 保存最后一条通知时间
     */
    public void saveLastTime(List<SingleNoticInfo> list){
        // The head notice's time and id become the next request's time bound and the value
        // checkData compares with. An empty list throws and is only printed.
        try{
            UIAplication.getInstance().saveLastNoticeTime(list.get(0).getCreateTime());
            UIAplication.getInstance().saveLastNoticeID(list.get(0).getNcIID());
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
            // The request carries the user id, the last saved notice time and a constant "0".
            QryNoticeRequest input = new QryNoticeRequest(userId,lastTime,"0");
            // Runs the query off the main thread, so the notification follows later in
            // onPostExecute.
            execAsyncTask(new GetNoticeData(), input);
        }catch(Exception ex){
            System.err.println(ex.getMessage());
        }
    }
    /**
     * Service业务方法，供应用程序调用
     */
    public class InfoBinder extends Binder {
        public void getData(){
        	GetInfoData();
        }
    }
    /**
     * 支持在后台调用业务层的程序
     */
    class GetNoticeData extends AsyncTask<QryNoticeRequest, Void, QryNoticeResult> {
        @Override
        protected QryNoticeResult doInBackground(QryNoticeRequest... params) {
            QryNoticeRequest info = params[0];
            // Runs in the background and hands the API result unchanged to onPostExecute.
            return api.QryNoticeList(info);
        }
        /**
         * 业务完成后，更新UI
         */
        @Override
        protected void onPostExecute(QryNoticeResult result) {
            try{
                //结果集处理
                if(result.isSucess()){
                    List<SingleNoticInfo> noticeList = result.getNoticeList();
                    if(noticeList.size()>0){
                        //判断当前条的消息id和读取到的id是否相同
                        boolean isSame = checkData(noticeList);
                        // A notification and broadcast follow only when the head's id differs from
                        // the saved id. The head is saved below in either case.
                        if(!isSame){
                            //取第一条，最新消息
                            SingleNoticInfo   snoticeInfo = noticeList.get(0);
                            //消息总数
                            int noticeCount = result.getResultCount();
                            
                            //推送消息
                            if(noticeCount>1){
                                // When the count is above one, the text is the truncated content
                                // of the first notice followed by the total. For example, a count
                                // of 3 ends in "等共3条通知". A count of one or less shows only the
                                // truncated content. The title is passed without truncation.
                                CreatNotify(snoticeInfo.getTitle(),checkStringLength(snoticeInfo.getContext())+"等共"+noticeCount+"条通知","1");
                            }else{
                                CreatNotify(snoticeInfo.getTitle(),checkStringLength(snoticeInfo.getContext()),"1");
                            }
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
                    }
                }else{
                    // A failed query prints the server's user message and saves nothing, so the
                    // next poll sends the same time bound.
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
    public boolean checkData(List<SingleNoticInfo> nList){
        // Needs a non-empty list. It returns true when the head's id equals the last saved id,
        // meaning nothing new. A null head id throws.
        SingleNoticInfo info = nList.get(0);
        String noticeID = UIAplication.getInstance().getLastNoticeID();
        return info.getNcIID().equals(noticeID);
    }
}
