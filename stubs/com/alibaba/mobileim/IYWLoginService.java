/*
 * Stand-in for the Alibaba IM SDK (IM service, not rebuilt here): logs an IM account in.
 */
package com.alibaba.mobileim;

import com.alibaba.mobileim.channel.event.IWxCallback;

public interface IYWLoginService {

    void login(YWLoginParam param, IWxCallback callback);
}
