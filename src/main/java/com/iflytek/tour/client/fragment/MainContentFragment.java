package com.iflytek.tour.client.fragment;

/**
 * 应用主内容基类。主界面的内容Fragment实现本类，从而控制导航栏上的标题显示。
 */
public abstract class MainContentFragment extends BaseFragment
{
    /**
     * @return 当前Fragment的导航栏标题资源ID
     */
    public abstract int getTitleResId();

}
