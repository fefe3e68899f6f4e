/*
 * Hands out one shared IClientApi: the first getInstance call builds a ClientApiImp from its
 * Context, and later calls return that same object, ignoring their own context.
 */
package com.iflytek.tourapi;

import android.content.Context;

import com.iflytek.tourapi.imp.ClientApiImp;

public class TourApiFactory
{
    public static IClientApi mClientApi = null;

    /**
     * 线程同步方法以确保只创建一个实例
     *
     * @param context
     * @return
     */
    public static synchronized IClientApi getInstance(Context context)
    {
        if (mClientApi == null) mClientApi = new ClientApiImp(context);
        return mClientApi;
    }
}
