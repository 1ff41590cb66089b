/*
 * Reports a role's server and identity to the server and records them in YTAppService static
 * fields along the way. updateRoleInfo checks connectivity, maps a positional array to JSON
 * through getRoleInfoParamsObjs, passes it to NetworkImpl.addEZ with encode and zip on, and
 * subscribes a BaseObserver to RoleInfoApi.roleInfoService.
 */
package com.game.sdk.module.connectionUtils;

import android.content.Context;

import com.game.sdk.api.RoleInfoApi;
import com.game.sdk.manager.YTAppService;
import com.game.sdk.network.BaseObservable;
import com.game.sdk.network.BaseObserver;
import com.game.sdk.network.NetCallBack;
import com.game.sdk.network.NetworkImpl;

import io.reactivex.Observable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 角色信息上报连接封装
 */
public class RoleInfoUtil {

	public static void updateRoleInfo(final String roleInfo[], Context ctx,
			final NetCallBack callBack) {

		// When there is no connection the method returns at once and callBack is never invoked.
		if (!NetworkImpl.isNetWorkConnetedToast(ctx)) {
			return;
		}
		boolean IsEncode = true;
		boolean IsZipped = true;
		boolean IsDecode = true;
		boolean IsUnZipped = true;
		// roleInfo needs at least nine entries, in the order app_id, mem_id, server, server_id,
		// role, role_id, guild, lever, sign; fewer entries throw ArrayIndexOutOfBoundsException.
		JSONObject obj = getRoleInfoParamsObjs(roleInfo[0], roleInfo[1],
				roleInfo[2], roleInfo[3], roleInfo[4], roleInfo[5],
				roleInfo[6], roleInfo[7],roleInfo[8]);
		NetworkImpl.addEZ(obj, IsEncode, IsZipped);
		Observable<JSONObject> obser = RoleInfoApi.roleInfoService(obj
				.toString());
		BaseObservable.addSubscription(obser).subscribe(
				new BaseObserver<JSONObject>(ctx, IsDecode, IsUnZipped,
						callBack));

	}

	private static JSONObject getRoleInfoParamsObjs(String app_id,
			String mem_id, String server, String server_id, String role,
			String role_id, String guild, String lever,String sign) {
		JSONObject obj = new JSONObject();
		try {
			// The static fields are written while the body is built, before the request is sent,
			// so they hold the new values even if the report later fails.
			YTAppService.server_id = server_id;
			YTAppService.server_name = server;
			YTAppService.role_id = role_id;
			YTAppService.role_name = role;
			
			obj.put("app_id", app_id);
			obj.put("mem_id", mem_id);
			obj.put("server", server);
			obj.put("server_id", server_id);
			obj.put("role", role);
			obj.put("role_id", role_id);
			obj.put("lever", lever);
			obj.put("guild", guild);
			obj.put("sign", sign);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return obj;
	}
}
