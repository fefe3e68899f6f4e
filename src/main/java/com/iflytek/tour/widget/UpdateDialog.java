/*
 * Offers either an app update or a separate APK download through a prompt, then streams the APK
 * from a URL into the app's cache directory on a worker thread and opens the system package
 * installer on it. doUpdate and doDownLoad must run first, because they set mApkPath and isUpdate,
 * which startDownload and installApk read. The worker thread reports to the Handler with message
 * codes (1 progress, 2 done, 3 failure), and the Handler updates the shared ProgressDialog. The
 * Cancel button clears continueDownloadFlag, which the read loop checks on each chunk. In update
 * mode the process is killed once the installer is launched.
 */
package com.iflytek.tour.widget;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.Toast;

import com.baidu.kirin.KirinConfig;
import com.baidu.kirin.PostChoiceListener;
import com.baidu.kirin.StatUpdateAgent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class UpdateDialog {

    private Context mContext = null;
    private String mAppName = null;
    /**
     * Total byte count taken from the response's Content-Length in getInputStreamFromUrl;
     * HttpURLConnection gives -1 when the server sends no length.
     */
    private int fileLength = 0;
    private String mApkPath = "";
    private int downloadFileLength = 0;

    private final PostChoiceListener mmPostChoiceListener;
    private ProgressDialog downloadDialog;

    private boolean isUpdate = true;

    /**
     * Bound to the Looper of the thread that builds this object, normally the UI thread, so the
     * worker thread posts codes here rather than touching the dialog itself.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Percentage is computed in double before the cast so large byte counts don't
                    // overflow int; e.g. 2048 of 8192 bytes gives 25.
                    int result = (int) ((double) downloadFileLength * 100 / fileLength);
                    downloadDialog.setProgress(result);
                    break;
                case 2:
                    downloadDialog.dismiss();
                    // Code 2 is sent only when the read loop ended without a cancel, so the
                    // installer sees the whole file.
                    installApk();
                    break;
                case 3:
                    downloadDialog.dismiss();
                    Toast.makeText(mContext, "下载失败", Toast.LENGTH_SHORT).show();
                default:
                    break;
            }
            return true;
        }
    });
    /**
     * Written by the Cancel button on the UI thread and read by the download thread before each
     * chunk is written.
     */
    boolean continueDownloadFlag = true;

    public UpdateDialog(Context context, String appName,
                        PostChoiceListener postUpdateChoiceListener) {
        mContext = context;
        mAppName = appName;
        mmPostChoiceListener = postUpdateChoiceListener;
        downloadDialog = new ProgressDialog(mContext);
    }

    public void doUpdate(final String downloadUrl, final String content) {
        isUpdate = true;
        // Update mode always writes to the same temp.apk, replacing any earlier one; doDownLoad
        // instead names the file by fileID.
        mApkPath = "" + mContext.getCacheDir().getAbsolutePath() + "/temp.apk";
        showNewerVersionFoundDialog(downloadUrl, content);
    }

    private void showNewerVersionFoundDialog(final String downloadUrl, final String content) {

        DialogPopupWin dialog = new DialogPopupWin(mContext, content, new DialogPopupWinListener() {

            @Override
            public void positiveResponse() {
                StatUpdateAgent.postUserChoice(mContext, KirinConfig.CONFIRM_UPDATE,
                        mmPostChoiceListener);
                Log.d("DialogPopupWin", "postUserChoice CONFIRM_UPDATE");
                // The user's choice is reported through StatUpdateAgent before the download
                // begins.
                startDownload(downloadUrl);
            }

            @Override
            public void negativeResponse() {
                StatUpdateAgent.postUserChoice(mContext, KirinConfig.LATER_UPDATE,
                        mmPostChoiceListener);
                Log.d("DialogPopupWin", "postUserChoice LATER_UPDATE");
            }
        });
        dialog.showAtLocation(dialog.getContentView(), Gravity.BOTTOM | Gravity.RIGHT, 0, 0);
    }

    public void doDownLoad(final String downloadUrl, final String message, final String fileID) {
        isUpdate = false;

        mApkPath = "" + mContext.getCacheDir().getAbsolutePath() + "/" + fileID + ".apk";

        showDownLoadDialog(downloadUrl, message);
    }

    private void showDownLoadDialog(final String downloadUrl, final String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(mAppName);
        builder.setMessage(message);

        builder.setPositiveButton("立即下载", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                Log.d("demodemo", "postUserChoice CONFIRM_UPDATE");
                startDownload(downloadUrl);
            }
        });
        builder.setNegativeButton("取消下载", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                Log.d("demodemo", "postUserChoice LATER_UPDATE");
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Also stores the response length in fileLength as a side effect, which the progress case of
     * the handler divides by.
     */
    public InputStream getInputStreamFromUrl(String urlStr) throws MalformedURLException,
            IOException {
        URL url = new URL(urlStr);
        HttpURLConnection urlConn = (HttpURLConnection) url.openConnection();
        fileLength = urlConn.getContentLength();
        InputStream inputStream = urlConn.getInputStream();
        return inputStream;
    }

    /**
     * 修改权限
     */
    public static void chmod(String permission, String path) {
        try {
            // Runtime.exec starts chmod as a separate process and returns without waiting for it
            // or checking its exit status.
            String command = "chmod " + permission + " " + path;
            Runtime runtime = Runtime.getRuntime();
            runtime.exec(command);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 安装应用
     */
    private void installApk() {
        // Mode 644 makes the file in the app's private cache directory readable by other processes
        // such as the package installer.
        chmod("644", mApkPath);
        File file = new File(mApkPath);
        Intent intent = new Intent();
        // FLAG_ACTIVITY_NEW_TASK is required when mContext is not an Activity, or startActivity
        // throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        mContext.startActivity(intent);
        // Only update mode quits; a file from doDownLoad leaves the app running.
        if (isUpdate) {
            quit();
        }
    }

    private void quit() {
        System.gc();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    // 开始下载
    private void startDownload(final String fileUrl) {
        downloadDialog.setMax(100);
        downloadDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        downloadDialog.setIndeterminate(false);
        downloadDialog.setCancelable(false);
        downloadDialog.setTitle("正在下载");
        // Consuming every key, Back included, together with setCancelable(false), leaves the
        // Cancel button as the only way to stop the download.
        downloadDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return true;
            }
        });
        // Reset because the same dialog and counters are reused for every download this object
        // starts.
        continueDownloadFlag = true;
        downloadFileLength = 0;
        Thread thread = new Thread() {
            public void run() {
                try {
                    InputStream inputStream = getInputStreamFromUrl(fileUrl);
                    File file = new File(mApkPath);
                    // Any stale file from an earlier run is removed so the new data is not
                    // appended to it.
                    if (file.exists()) {
                        file.delete();
                    }
                    file.createNewFile();
                    OutputStream fileStream = new FileOutputStream(file);
                    Message msg;
                    byte buffer[] = new byte[1024 * 4];
                    int i;
                    // read returns -1 at end of stream, which ends the loop; the cancel flag is
                    // checked before the chunk is written, so no data is saved after a cancel.
                    while ((i = inputStream.read(buffer)) > 0) {
                        if (!continueDownloadFlag) {
                            break;
                        }
                        fileStream.write(buffer, 0, i);
                        downloadFileLength += i;
                        msg = new Message();
                        msg.what = 1;
                        handler.sendMessage(msg);
                    }
                    msg = new Message();
                    if (continueDownloadFlag) {
                        msg.what = 2;
                    } else {
                        // A cancelled download leaves no partial APK; code -1 falls to the
                        // handler's default case, since the Cancel button has already closed the
                        // dialog.
                        file.delete();
                        msg.what = -1;
                    }
                    handler.sendMessage(msg);
                    fileStream.flush();
                    fileStream.close();
                    inputStream.close();

                } catch (Exception e) {
                    Log.i("app下载", String.valueOf(e.getMessage()));
                    e.printStackTrace();
                    // Any exception, including a failure to open the URL, ends here; code 3 closes
                    // the progress dialog and shows a failure toast.
                    handler.sendEmptyMessage(3);
                }
            }
        };
        thread.start();
        // The listener only sets the flag; the worker thread stops at its next chunk and then
        // deletes the file.
        downloadDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        continueDownloadFlag = false;
                    }
                });
        downloadDialog.show();
    }
}
