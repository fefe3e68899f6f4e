/*
 * Shows a prompt for either an app update or a plain APK download, fetches the APK over HTTP on a
 * background thread, and opens the system installer on it. doUpdate and doDownLoad first set the
 * shared mApkPath and isUpdate fields, then show a dialog whose confirm button calls
 * startDownload. The worker thread writes the file and posts numbered messages to handler, which
 * runs on the thread that built this object and updates or dismisses mProgressDialog. After a
 * finished download, installApk launches the installer and, only in update mode, ends the process.
 */
package com.iflytek.tour.client.widget;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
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
    private int fileLength = 0;
    private String mApkPath = "";
    private int downloadFileLength = 0;
    private boolean isUpdate = true;

    /**
     * Message codes from the download thread: 1 refreshes progress, 2 means the file is complete,
     * and 3 means an exception was caught. Any other code, such as the -1 sent after cancelling,
     * falls to default and does nothing.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // The cast to double comes before the multiply, so the product cannot overflow
                    // int for large files; e.g. 1,048,576 of 4,194,304 bytes gives 25.
                    mProgressDialog
                        .setProgress((int) ((double) downloadFileLength * 100 / fileLength));
                    break;

                case 2:// success
                    mProgressDialog.dismiss();
                    installApk();
                    break;

                case 3:// failed
                    mProgressDialog.dismiss();
                    Toast.makeText(mContext, "下载失败", Toast.LENGTH_SHORT).show();
                    break;

                default:
                    break;
            }
            return true;
        }
    });
    /**
     * Cleared by the progress dialog's cancel button on the UI thread and read by the download
     * loop; each startDownload sets it back to true.
     */
    boolean continueDownloadFlag = true;
    private final PostChoiceListener mmPostChoiceListener;
    private ProgressDialog mProgressDialog;

    /**
     * The ProgressDialog is built once here and reused by every download, which is why
     * startDownload reconfigures it each time.
     */
    public UpdateDialog(Context context, String appName, PostChoiceListener _mPostUpdateChoiceListener) {
        mContext = context;
        mAppName = appName;
        mmPostChoiceListener = _mPostUpdateChoiceListener;
        // Create a progressbar
        mProgressDialog = new ProgressDialog(mContext);
    }

    public void doUpdate(final String downloadUrl, String remarks) {
        // Update mode: installApk ends the process after launching the installer, and every update
        // writes to the same fixed temp.apk in the cache dir.
        isUpdate = true;

        // File storage location
        mApkPath = mContext.getCacheDir().getAbsolutePath() + "/temp.apk";

        // Show new version information
        showNewerVersionFoundDialog(downloadUrl, remarks);
    }

    /**
     * The confirm button reports CONFIRM_UPDATE, starts the download, then dismisses the dialog;
     * the other button reports LATER_UPDATE and only dismisses.
     */
    private void showNewerVersionFoundDialog(final String url, String remarks) {
        AlertDialog.Builder mAlertDialog = new AlertDialog.Builder(mContext);
        mAlertDialog.setTitle("发现新版本:" + mAppName);
        mAlertDialog.setMessage(remarks);
        mAlertDialog.setPositiveButton("现在升级", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                StatUpdateAgent.postUserChoice(mContext,KirinConfig.CONFIRM_UPDATE,mmPostChoiceListener);
                Log.d("demodemo", "postUserChoice CONFIRM_UPDATE");
                // Download the latest APK
                startDownload(url);
                dialog.dismiss();
            }
        });
        mAlertDialog.setNegativeButton("暂不升级", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                StatUpdateAgent.postUserChoice(mContext,KirinConfig.LATER_UPDATE,mmPostChoiceListener);
                Log.d("demodemo", "postUserChoice LATER_UPDATE");
                dialog.dismiss();

            }
        });
        AlertDialog ad = mAlertDialog.create();
        ad.show();
    }

    public void doDownLoad(String downloadUrl, String updateMsg, String fileID) {
        // Download mode: the file is named after fileID in the cache dir, so different IDs keep
        // separate files, and the process keeps running after the installer opens.
        isUpdate = false;
        mApkPath = mContext.getCacheDir().getAbsolutePath() + "/" + fileID + ".apk";
        // Show download information
        showDownLoadDialog(downloadUrl, updateMsg);
    }
    
    
    private void showDownLoadDialog(final String url, String updateMsg) {
        AlertDialog.Builder mAlertDialog = new AlertDialog.Builder(mContext);
        mAlertDialog.setTitle(mAppName);
        mAlertDialog.setMessage(updateMsg);
        // Unlike the update prompt, this confirm path reports no choice to StatUpdateAgent and
        // does not call dismiss itself.
        mAlertDialog.setPositiveButton("立即下载", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                Log.d("demodemo", "postUserChoice CONFIRM_UPDATE");
                // Download the APK
                startDownload(url);
            }
        });
        mAlertDialog.setNegativeButton("取消下载", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                Log.d("demodemo", "postUserChoice LATER_UPDATE");
                dialog.dismiss();
            }
        });
        AlertDialog ad = mAlertDialog.create();
        ad.show();
    }

    /**
     * Opening the stream sends the request and stores the content length in fileLength as a side
     * effect. The progress percentage divides by that value, so this call has to come before any
     * progress message.
     */
    public InputStream getInputStreamFromUrl(String url) throws MalformedURLException, IOException
    {
        URL myFileUrl = new URL(url);
        HttpURLConnection conn = (HttpURLConnection) myFileUrl.openConnection();
        fileLength = conn.getContentLength();
        InputStream is = conn.getInputStream();
        return is;
    }

    /**
     * Runs chmod as a separate process; exec returns without waiting for it to finish, and an
     * IOException is only printed.
     */
    public static void chmod(String permission, String path) {
        try {
            String command = "chmod " + permission + " " + path;
            Runtime runtime = Runtime.getRuntime();
            runtime.exec(command);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void installApk() {
        // Makes the file in the app's private cache dir world-readable, so the installer, which
        // runs as another app, can open it through the file URI.
        chmod("644", mApkPath);
        File apkfile = new File(mApkPath);
        Intent i = new Intent();
        // NEW_TASK lets the intent start an activity from a context that may not be an Activity.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.setAction(Intent.ACTION_VIEW);
        i.setDataAndType(Uri.fromFile(apkfile), "application/vnd.android.package-archive");
        mContext.startActivity(i);
        if(isUpdate){
            quit();
        }
    }
    /**
     * Kills the current process; the System.exit call after killProcess is normally not reached.
     */
    private void quit()
    {
        // Terminate the process
        System.gc();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }
    /**
     * Sets up the progress dialog and downloads the APK in the background.
     *
     * @param url APK download address
     */
    private void startDownload(final String url) {
        mProgressDialog.setMax(100); // Set the progress dialog box the maximum value
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mProgressDialog.setIndeterminate(false); // Determinate progress
        mProgressDialog.setCancelable(false);
        mProgressDialog.setTitle("正在下载");
        // Consumes every key, including Back, so the dialog closes only through its cancel button
        // or the handler.
        mProgressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int arg1, KeyEvent arg2) {
                return true;
            }
        });

        // Reset so that a cancel from an earlier download does not stop this new one at once.
        continueDownloadFlag = true;

        // Asynchronous download
        Thread td = new Thread() {
            public void run() {
                try {

                    InputStream is = getInputStreamFromUrl(url);
                    // Set the storage location
                    File file = new File(mApkPath);
                    // If this file exists, delete it, and then re-create it
                    if (file.exists()) {
                        file.delete();
                    }
                    // Create files
                    file.createNewFile();
                    // Newly created files written
                    OutputStream out = new FileOutputStream(file);
                    int readLength = 0;
                    // Define an array as a byte cache package
                    byte[] bs = new byte[4096];
                    // Read out the input stream
                    while ((readLength = is.read(bs)) > 0 && continueDownloadFlag) {
                        out.write(bs, 0, readLength);
                        downloadFileLength += readLength;
                        // One message is posted per 4096-byte chunk, and the handler turns each
                        // one into a percentage.
                        Message message = new Message();
                        message.what = 1;
                        handler.sendMessage(message);
                    }
                    Message message = new Message();
                    // Code 2 makes the handler dismiss the dialog and install. On cancel the
                    // partial file is deleted and -1 is sent, which needs no handling because the
                    // dialog was already cancelled.
                    if (continueDownloadFlag) {
                        message.what = 2;
                    }
                    else {
                        // Delete the downloaded APK
                        file.delete();
                        message.what = -1;
                    }
                    // Download finished
                    handler.sendMessage(message);

                    // Close the resources
                    out.flush();
                    out.close();
                    is.close();
                } catch (Exception e) {
                    // Any failure, such as a bad URL or an I/O error, ends here and sends code 3,
                    // so the UI thread dismisses the dialog and shows a toast.
                    Log.i("app下载", String.valueOf(e.getMessage()));
                    e.printStackTrace();
                    handler.sendEmptyMessage(3);
                }
            }

        };
        td.start();

        // The button is registered after the thread starts but before show. It cancels the dialog
        // and clears the flag so the read loop stops.
        mProgressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消",
                new AlertDialog.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        continueDownloadFlag = false;
                    }
                });
        // Start progress bar
        mProgressDialog.show();
    }
}
