package com.tellevo.file.fragment;

// 网络变化观察者
public interface NetStateChangeObserver {

    /**
     * 网络连接回调
     *
     * @param networkInfo 当前网络信息
     */
    void onNetConnected(NetworkState.Info networkInfo);

    /**
     * 当前没有网络
     */
    void onNetDisconnected();
}
