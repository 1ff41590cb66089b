package com.game.sdk.network;

import com.game.sdk.bean.ResultCode;

/**
 * 网络请求回调：code 为 1 时 onInitSuccess，否则 onInitFail（回复为空时参数为 null）
 */
public interface NetCallBack {
    void onInitSuccess(ResultCode result);

    void onInitFail(ResultCode result);
}
