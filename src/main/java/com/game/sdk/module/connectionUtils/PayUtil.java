/*
 * Builds signed JSON request bodies for several payment endpoints, sends them as RxJava
 * observables and reports each result to a NetCallBack. Each public request method has a private
 * builder. The builder fills a ParamJson from the caller's values and from shared static state in
 * YTAppService and DataSafeUtil. It derives an api_token from an endpoint label, the current time
 * and the client key, then computes params_key from getParamsString(). The public method passes
 * the JSON and its encode/zip flags to NetworkImpl.addEZ, serializes it, hands the string to the
 * matching PayApi call and subscribes a BaseObserver that carries the decode/unzip flags.
 * getPayStatus is the only path that skips ParamJson and sets all four flags false.
 */
package com.game.sdk.module.connectionUtils;

import android.content.Context;

import com.game.sdk.api.PayApi;
import com.game.sdk.bean.ParamJson;
import com.game.sdk.manager.YTAppService;
import com.game.sdk.network.BaseObservable;
import com.game.sdk.network.BaseObserver;
import com.game.sdk.network.NetCallBack;
import com.game.sdk.network.NetworkImpl;
import com.game.sdk.util.DataSafeUtil;

import io.reactivex.Observable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付连接封装
 *
 */
public class PayUtil {


	/**
	 * 支付请求
	 * 
	 * @param ctx
	 * @param callBack
	 */
	public static void pay(String mem_id, String user_token, String server,
			String server_id, String productname, String productdesc,
			String attach, String amount, String role, String role_id,
			String ipaddrid, Context ctx, final NetCallBack callBack) {
		// The first two flags go to NetworkImpl.addEZ for the outgoing body and the last two go to
		// BaseObserver for the response; every request here except getPayStatus sets all four
		// true.
		boolean IsEncode = true;
		boolean IsZipped = true;
		boolean IsDecode = true;
		boolean IsUnZipped = true;
		JSONObject obj = getPayParamsObjs(server, server_id, productname,
				productdesc, attach, amount, role, role_id, mem_id, ipaddrid,
				user_token);
		// addEZ runs on the finished object before toString(), so any change it makes to obj is
		// part of the string sent; calling it after serializing would leave that change out.
		NetworkImpl.addEZ(obj, IsEncode, IsZipped);
		Observable<JSONObject> obser = PayApi.payService(obj.toString());
		// The outcome reaches the caller only through the BaseObserver built with ctx and
		// callBack; pay itself returns nothing.
		BaseObservable.addSubscription(obser).subscribe(
				new BaseObserver<JSONObject>(ctx, IsDecode, IsUnZipped,
						callBack));
	}

	/**
	 * 支付请求参数封装
	 */
	private static JSONObject getPayParamsObjs(String server,
			String server_id, String productname, String productdesc,
			String attach, String amount, String role, String role_id,
			String mem_id, String ipaddrid, String user_token) {
		ParamJson params = new ParamJson();
		// Identity fields are read from static members of YTAppService, so they must be set before
		// pay is called; if dm is null this line throws NullPointerException.
		params.setAppid(YTAppService.appid);
		params.setImei(YTAppService.dm.imeil);
		// from is fixed at "1" in every ParamJson-based builder in this class.
		params.setFrom("1");
		params.setAgentgame(YTAppService.agentid);
		params.setDeviceinfo(YTAppService.dm.deviceinfo);
		params.setUserua(YTAppService.dm.userua);
		params.setServer(server);
		params.setProductname(productname);
		params.setProductdesc(productdesc);
		params.setAttach(attach);
		params.setAmount(amount);
		params.setRole(role);
		params.setUserid(mem_id);
		params.setUser_token(user_token);

		// 时间戳 和算法
		params.setCode(DataSafeUtil.code + "");
		params.setClient_id(YTAppService.clientId + "");
		// The token is derived from the label "pay", System.currentTimeMillis() and clientKey;
		// each builder passes its own label (alipay, alipayquan, spay, spayquan, ptbpay, gamepay),
		// which ties the token to the request kind.
		String api_token = DataSafeUtil.getApiToken("pay",
				System.currentTimeMillis(), YTAppService.clientKey);
		params.setApi_token(api_token);

		params.setIpaddrid(ipaddrid);

		// params_key is computed from getParamsString() at this point, so only fields set above
		// this line can be reflected in it.
		params.setParams_key(DataSafeUtil.getIdentifyKey(
				params.getParamsString(), YTAppService.clientKey));

		// server_id and role_id are set after params_key was derived, so the string read for that
		// key could not include them; moving these lines changes what the key covers.
		params.setServer_id(server_id);
		params.setRole_id(role_id);

		// buildParams() turns the filled ParamJson into the JSONObject that pay then passes to
		// addEZ.
		return params.buildParams();
	}

	/**
	 * ali 支付请求
	 * 
	 * @param ctx
	 * @param callBack
	 */
	public static void reqAlipay(String mem_id, String user_token,
			String amount, String realAmount, String pay_token, Context ctx,
			final NetCallBack callBack) {
		// Same flow as pay, but the body comes from getAlipayParamsObjs and goes to
		// chargerZifubaoService; realAmount is sent beside amount.
		boolean IsEncode = true;
		boolean IsZipped = true;
		boolean IsDecode = true;
		boolean IsUnZipped = true;
		JSONObject obj = getAlipayParamsObjs(mem_id, user_token, amount,
				realAmount, pay_token);
		NetworkImpl.addEZ(obj, IsEncode, IsZipped);
		Observable<JSONObject> obser = PayApi.chargerZifubaoService(obj
				.toString());
		BaseObservable.addSubscription(obser).subscribe(
				new BaseObserver<JSONObject>(ctx, IsDecode, IsUnZipped,
						callBack));
	}

	/**
	 * ali 支付请求
	 * 
	 * @param ctx
	 * @param callBack
	 */
	public static void reqAlipay_quan(String mem_id, String user_token,
			String amount, String realAmount, String pay_token, Context ctx,
			final NetCallBack callBack) {
		// Differs from reqAlipay only in its builder, whose token label is "alipayquan", and in
		// its endpoint, chargerQuanZifubaoService.
		boolean IsEncode = true;
		boolean IsZipped = true;
		boolean IsDecode = true;
		boolean IsUnZipped = true;
		JSONObject obj = getAlipayParamsObjs_quan(mem_id, user_token, amount,
				realAmount, pay_token);
		NetworkImpl.addEZ(obj, IsEncode, IsZipped);
		Observable<JSONObject> obser = PayApi.chargerQuanZifubaoService(obj
				.toString());
		BaseObservable.addSubscription(obser).subscribe(
				new BaseObserver<JSONObject>(ctx, IsDecode, IsUnZipped,
						callBack));
	}

	/**
	 * ali支付 参数封装
	 */
	private static JSONObject getAlipayParamsObjs(String mem_id,
			String user_token, String amount, String realAmount, String pay_token) {
		// Unlike getPayParamsObjs, this builder sets no device, server or role fields; pay_token
		// is set before params_key, so getParamsString() can reflect it.
		ParamJson params = new ParamJson();
		params.setAppid(YTAppService.appid);
		params.setAmount(amount);
		params.setRealAmount(realAmount);
		params.setUserid(mem_id);
		params.setUser_token(user_token);

		// 时间戳 和算法
		params.setCode(DataSafeUtil.code + "");
		params.setFrom("1");
		params.setClient_id(YTAppService.clientId + "");
		String api_token = DataSafeUtil.getApiToken("alipay",
				System.currentTimeMillis(), YTAppService.clientKey);
		params.setApi_token(api_token);

		params.setPay_token(pay_token);
		params.setParams_key(DataSafeUtil.getIdentifyKey(
				params.getParamsString(), YTAppService.clientKey));

		return params.buildParams();
	}

	/**
	 * ali支付 参数封装
	 */
	private static JSONObject getAlipayParamsObjs_quan(String mem_id,
			String user_token, String amount, String realAmount, String pay_token) {
		// Same fields in the same order as getAlipayParamsObjs; only the api_token label differs.
		ParamJson params = new ParamJson();
		params.setAppid(YTAppService.appid);
		params.setAmount(amount);
		params.setRealAmount(realAmount);
		params.setUserid(mem_id);
		params.setUser_token(user_token);

		// 时间戳 和算法
		params.setCode(DataSafeUtil.code + "");
		params.setFrom("1");
		params.setClient_id(YTAppService.clientId + "");
		String api_token = DataSafeUtil.getApiToken("alipayquan",
				System.currentTimeMillis(), YTAppService.clientKey);
		params.setApi_token(api_token);

		params.setPay_token(pay_token);
		params.setParams_key(DataSafeUtil.getIdentifyKey(
				params.getParamsString(), YTAppService.clientKey));

		return params.buildParams();
	}

	/**
	 * 倍付宝支付请求
	 * 
	 * @param mem_id
	 * @param user_token
	 * @param amount
	 * @param realMoney
	 * @param pay_token
	 * @param ctx
	 * @param callBack
	 */
	public static void reqBfpay(String mem_id, String user_token,
			String amount, String realMoney, String pay_token, Context ctx,
			final NetCallBack callBack) {
		// Builds its body with getWftpayParamsObjs, the same helper reqWftpay uses, so payway and
		// the token label are both "spay"; only the endpoint, chargerBeifubaogService, differs.
		boolean IsEncode = true;
		boolean IsZipped = true;
		boolean IsDecode = true;
		boolean IsUnZipped = true;
		JSONObject obj = getWftpayParamsObjs(mem_id, user_token, amount,
				realMoney, pay_token);
		NetworkImpl.addEZ(obj, IsEncode, IsZipped);
		Observable<JSONObject> obser = PayApi.chargerBeifubaogService(obj
				.toString());
		BaseObservable.addSubscription(obser).subscribe(
				new BaseObserver<JSONObject>(ctx, IsDecode, IsUnZipped,
						callBack));
	}

	/**
	 * 轮询端口请求
	 * 
	 * @param order_id
	 * @param ctx
	 * @param callBack
	 */
	public static void getPayStatus(String order_id, Context ctx,
			final NetCallBack callBack) {
		// All four flags are false here, while every other request in the class sets them true.
		boolean IsEncode = false;
		boolean IsZipped = false;
		boolean IsDecode = false;
		boolean IsUnZipped = false;
		// The body carries only order_id; no token, params_key or app identity is added.
		JSONObject obj = getPayStatusParamsObjs(order_id);
		NetworkImpl.addEZ(obj, IsEncode, IsZipped);
		Observable<JSONObject> obser = PayApi.payStatusService(obj.toString());
		BaseObservable.addSubscription(obser).subscribe(
				new BaseObserver<JSONObject>(ctx, IsDecode, IsUnZipped,
						callBack));
	}

	/**
	 * 轮询端口参数封装
	 * 
	 * @param order_id
	 */
	private static JSONObject getPayStatusParamsObjs(String order_id) {
		JSONObject obj = new JSONObject();
		try {
			// The key is a non-null literal and the value is a String, so put does not throw here;
			// a null order_id leaves the key out, and the object is sent empty.
			obj.put("order_id", order_id);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return obj;
	}

	/**
	 * 微复通支付请求
	 * 
	 * @param mem_id
	 * @param user_token
	 * @param amount
	 * @param pay_token
	 * @param ctx
	 * @param callBack
	 */
	public static void reqWftpay(String mem_id, String user_token,
			String amount, String realMoney, String pay_token, Context ctx,
			final NetCallBack callBack) {
		// Uses getWftpayParamsObjs and sends to chargerWeifutongService.
		boolean IsEncode = true;
		boolean IsZipped = true;
		boolean IsDecode = true;
		boolean IsUnZipped = true;
		JSONObject obj = getWftpayParamsObjs(mem_id, user_token, amount,
				realMoney, pay_token);
		NetworkImpl.addEZ(obj, IsEncode, IsZipped);
		Observable<JSONObject> obser = PayApi.chargerWeifutongService(obj
				.toString());
		BaseObservable.addSubscription(obser).subscribe(
				new BaseObserver<JSONObject>(ctx, IsDecode, IsUnZipped,
						callBack));
	}

	/**
	 * 微复通支付请求
	 * 
	 * @param mem_id
	 * @param user_token
	 * @param amount
	 * @param pay_token
	 * @param ctx
	 * @param callBack
	 */
	public static void reqWftpay_quan(String mem_id, String user_token,
			String amount, String realMoney, String pay_token, Context ctx,
			final NetCallBack callBack) {
		// Uses getWftpayParamsObjs_quan and chargerQuanWeifutongService; payway stays "spay" while
		// the token label becomes "spayquan".
		boolean IsEncode = true;
		boolean IsZipped = true;
		boolean IsDecode = true;
		boolean IsUnZipped = true;
		JSONObject obj = getWftpayParamsObjs_quan(mem_id, user_token, amount,
				realMoney, pay_token);
		NetworkImpl.addEZ(obj, IsEncode, IsZipped);
		Observable<JSONObject> obser = PayApi.chargerQuanWeifutongService(obj
				.toString());
		BaseObservable.addSubscription(obser).subscribe(
				new BaseObserver<JSONObject>(ctx, IsDecode, IsUnZipped,
						callBack));
	}

	private static JSONObject getWftpayParamsObjs(String mem_id,
			String user_token, String amount, String realMoney, String pay_token) {
		ParamJson params = new ParamJson();
		params.setAppid(YTAppService.appid);
		params.setAmount(amount);
		params.setRealAmount(realMoney);
		// payway is fixed and set before params_key, so both callers of this builder, reqWftpay
		// and reqBfpay, send the same payway inside the keyed string.
		params.setPayway("spay");
		params.setUserid(mem_id);
		params.setUser_token(user_token);

		// 时间戳 和算法
		params.setCode(DataSafeUtil.code + "");
		params.setFrom("1");
		params.setClient_id(YTAppService.clientId + "");
		String api_token = DataSafeUtil.getApiToken("spay",
				System.currentTimeMillis(), YTAppService.clientKey);
		params.setApi_token(api_token);

		params.setPay_token(pay_token);

		params.setParams_key(DataSafeUtil.getIdentifyKey(
				params.getParamsString(), YTAppService.clientKey));

		return params.buildParams();
	}

	/**
	 * 微复通支付
	 */
	private static JSONObject getWftpayParamsObjs_quan(String mem_id,
			String user_token, String amount, String realMoney, String pay_token) {
		// Matches getWftpayParamsObjs field for field; only the api_token label differs.
		ParamJson params = new ParamJson();
		params.setAppid(YTAppService.appid);
		params.setAmount(amount);
		params.setRealAmount(realMoney);
		params.setPayway("spay");
		params.setUserid(mem_id);
		params.setUser_token(user_token);

		// 时间戳 和算法
		params.setCode(DataSafeUtil.code + "");
		params.setFrom("1");
		params.setClient_id(YTAppService.clientId + "");
		String api_token = DataSafeUtil.getApiToken("spayquan",
				System.currentTimeMillis(), YTAppService.clientKey);
		params.setApi_token(api_token);

		params.setPay_token(pay_token);
		params.setParams_key(DataSafeUtil.getIdentifyKey(
				params.getParamsString(), YTAppService.clientKey));

		return params.buildParams();
	}

	/**
	 * 趣玩币支付请求
	 */
	public static void reqQwbpay(String mem_id, String user_token,
			String amount, String pay_token, String num, Context ctx,
			final NetCallBack callBack) {
		boolean IsEncode = true;
		boolean IsZipped = true;
		boolean IsDecode = true;
		boolean IsUnZipped = true;
		// num reaches the body through setPtbnum_yxbnum, and no realAmount is sent for this
		// request.
		JSONObject obj = getPtbpayParamsObjs(mem_id, user_token, amount,
				pay_token, num);
		NetworkImpl.addEZ(obj, IsEncode, IsZipped);
		Observable<JSONObject> obser = PayApi.chargerQwbService(obj.toString());
		BaseObservable.addSubscription(obser).subscribe(
				new BaseObserver<JSONObject>(ctx, IsDecode, IsUnZipped,
						callBack));
	}

	/**
	 * 趣玩币支付请求参数封装
	 */
	private static JSONObject getPtbpayParamsObjs(String mem_id,
			String user_token, String amount, String pay_token, String num) {
		ParamJson params = new ParamJson();
		params.setAppid(YTAppService.appid);
		params.setAmount(amount);
		params.setPtbnum_yxbnum(num);
		params.setUserid(mem_id);
		params.setUser_token(user_token);
		params.setFrom("1");

		// 时间戳 和算法
		params.setCode(DataSafeUtil.code + "");
		params.setClient_id(YTAppService.clientId + "");
		// Label "ptbpay"; getQwqpayParamsObjs sets the same fields and uses "gamepay", so the
		// label and the endpoint are what separate those two requests.
		String api_token = DataSafeUtil.getApiToken("ptbpay",
				System.currentTimeMillis(), YTAppService.clientKey);
		params.setApi_token(api_token);
		params.setPay_token(pay_token);

		params.setParams_key(DataSafeUtil.getIdentifyKey(
				params.getParamsString(), YTAppService.clientKey));

		return params.buildParams();
	}

	/**
	 * 趣网钱支付请求
	 * 
	 * @param ctx
	 * @param callBack
	 */
	public static void reqQwqpay(String mem_id, String user_token,
			String amount, String pay_token, String num, Context ctx,
			final NetCallBack callBack) {
		// Same shape as reqQwbpay, with getQwqpayParamsObjs as the builder and chargerQwqService
		// as the endpoint.
		boolean IsEncode = true;
		boolean IsZipped = true;
		boolean IsDecode = true;
		boolean IsUnZipped = true;
		JSONObject obj = getQwqpayParamsObjs(mem_id, user_token, amount,
				pay_token, num);
		NetworkImpl.addEZ(obj, IsEncode, IsZipped);
		Observable<JSONObject> obser = PayApi.chargerQwqService(obj.toString());
		BaseObservable.addSubscription(obser).subscribe(
				new BaseObserver<JSONObject>(ctx, IsDecode, IsUnZipped,
						callBack));
	}

	/**
	 * 趣网钱支付请求 参数封装
	 * 
	 * @param mem_id
	 * @param user_token
	 * @param amount
	 * @param pay_token
	 */
	private static JSONObject getQwqpayParamsObjs(String mem_id,
			String user_token, String amount, String pay_token, String num) {
		ParamJson params = new ParamJson();
		params.setAppid(YTAppService.appid);
		params.setAmount(amount);
		params.setPtbnum_yxbnum(num);
		params.setUserid(mem_id);
		params.setUser_token(user_token);
		params.setFrom("1");

		// 时间戳 和算法
		params.setCode(DataSafeUtil.code + "");
		params.setClient_id(YTAppService.clientId + "");
		String api_token = DataSafeUtil.getApiToken("gamepay",
				System.currentTimeMillis(), YTAppService.clientKey);
		params.setApi_token(api_token);

		params.setPay_token(pay_token);

		// pay_token and the amount fields are set above this call, so they can be reflected in
		// params_key.
		params.setParams_key(DataSafeUtil.getIdentifyKey(
				params.getParamsString(), YTAppService.clientKey));

		return params.buildParams();
	}

}
