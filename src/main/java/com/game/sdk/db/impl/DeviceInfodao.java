/*
 * Stores five device strings in a SQLite table through a lazily created singleton. saveDeviceInfo
 * empties the table before inserting, so normally one row exists; getDeviceInfo copies the last
 * row into a DeviceInfo, and deleteDeviceInfo empties the table. Each method opens a database from
 * the shared DBHelper and closes it before returning.
 */
package com.game.sdk.db.impl;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.game.sdk.bean.DeviceInfo;
import com.game.sdk.db.DBHelper;
import com.game.sdk.util.Logger;

/**
 * description:保存设备信息
 */
public class DeviceInfodao {
	public static final String TABLENAME = "deviceinfo";
	private static final String TAG = "DeviceInfodao";
	public static String GL_SWIDTH = "gl_swidth";
	public static String GL_SHEIGHT = "gl_sheight";
	public static String GL_SP = "gl_sp";
	public static String GL_VERSION = "gl_version";
	public static String GL_RENDERER = "gl_renderer";
	private static DeviceInfodao mDeviceInfodao = null;

	private DBHelper dbHelper = null;

	private DeviceInfodao(Context context) {
		// The table lives in the qiwan_userlogin.db file at schema version 1.
		dbHelper = new DBHelper(context, "qiwan_userlogin.db", null, 1);
	}

	public static DeviceInfodao getInstance(Context context) {
		if (mDeviceInfodao == null) {
			// The first caller's Context is kept; contexts passed on later calls are ignored.
			mDeviceInfodao = new DeviceInfodao(context);
		}
		return mDeviceInfodao;
	}
	
	/**
	 * description: 保存设备信息
	 * 
	 * @param gl_swidth
	 * @param gl_sheight
	 * @param gl_sp
	 * @param gl_version
	 * @param gl_renderer
	 *            void
	 */
	public void saveDeviceInfo(String gl_swidth, String gl_sheight, String gl_sp, String gl_version,
			String gl_renderer) {

		SQLiteDatabase w_db = dbHelper.getWritableDatabase();
		if (w_db.isOpen()) {
			try {
				// 储存之前清除
				w_db.execSQL("delete from " + TABLENAME);
				// Values are bound as arguments rather than joined into the SQL text.
				w_db.execSQL("insert into " + TABLENAME + "(" + GL_SWIDTH + "," + GL_SHEIGHT + "," + GL_SP + ","
						+ GL_VERSION + "," + GL_RENDERER + ") values(?,?,?,?,?)", new Object[] { gl_swidth, gl_sheight,
						gl_sp, gl_version, gl_renderer });
			} catch (Exception e) {
				// A failure is only printed; since the delete ran first, the table may be left
				// empty.
				e.printStackTrace();
			}
		}
		w_db.close();
	}
	
	/**
	 * description:  获取最后保存的设备信息
	 * 
	 * @return
	 *         DeviceInfo
	 */
	public DeviceInfo getDeviceInfo() {
		// Returned even when no row exists, so callers get an object with unset fields, never
		// null.
		DeviceInfo deviceInfo = new DeviceInfo();
		SQLiteDatabase r_db = dbHelper.getReadableDatabase();
		if (r_db.isOpen()) {
			try {
				Cursor cursor = r_db.rawQuery("select * from  " + TABLENAME, null);
				int count = cursor.getCount();
				Logger.msg("getDeviceInfo:count---" + count);
				if (cursor.moveToLast()) {
					// If a column is missing, getColumnIndex gives -1 and getString throws; the
					// catch leaves the rest unset.
					deviceInfo.setGl_swidth(cursor.getString(cursor.getColumnIndex(GL_SWIDTH)));
					deviceInfo.setGl_sheight(cursor.getString(cursor.getColumnIndex(GL_SHEIGHT)));
					deviceInfo.setGl_sp(cursor.getString(cursor.getColumnIndex(GL_SP)));
					deviceInfo.setGl_version(cursor.getString(cursor.getColumnIndex(GL_VERSION)));
					deviceInfo.setGl_renderer(cursor.getString(cursor.getColumnIndex(GL_RENDERER)));
				}
				cursor.close();
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
		r_db.close();
		return deviceInfo;
	}
	/**
	 * description: 删除所有存储的设备信息
	 * 
	 * void
	 */
	public void deleteDeviceInfo() {
		SQLiteDatabase w_db = dbHelper.getWritableDatabase();
		if (w_db.isOpen()) {
			// No try here, so an SQL exception reaches the caller.
			w_db.execSQL("delete from " + TABLENAME);
		}
		w_db.close();
	}
}
