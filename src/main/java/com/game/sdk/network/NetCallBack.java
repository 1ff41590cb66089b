/*
 * Two-branch result callback for SDK network requests; each branch receives the parsed ResultCode
 * or null.
 */
package com.game.sdk.network;

import com.game.sdk.bean.ResultCode;

/**
 * 网络请求回调：code 为 1 时 onInitSuccess，否则 onInitFail（回复为空或不是 JSON 时参数为 null，请求出错时 msg 为错误提示）
 */
public interface NetCallBack {
    void onInitSuccess(ResultCode result);

    void onInitFail(ResultCode result);
}
