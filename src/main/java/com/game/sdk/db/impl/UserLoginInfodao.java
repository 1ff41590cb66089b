/*
 * Process-wide singleton over the userlogin table. Each method opens the database, runs one
 * statement with bound arguments, and closes it again. Rows are only appended, so the newest save
 * has the highest _id. Saving a name that already exists adds another row rather than replacing
 * the old one. Lookup and delete match every row with that name.
 */
package com.game.sdk.db.impl;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.game.sdk.bean.UserInfo;
import com.game.sdk.db.DBHelper;

/**
 * description:保存登录过的用户
 */
public class UserLoginInfodao {
	public static final String TABLENAME = "userlogin";
	public static final String USERNAME = "username";
	public static final String PASSWORD = "password";
	/**
	 * Created lazily. The Context passed on the first call is the one kept, and later calls ignore
	 * their argument.
	 */
	private static UserLoginInfodao mUserLoginInfodao = null;

	private DBHelper dbHelper = null;

	private UserLoginInfodao(Context context) {
		// Version 1, so DBHelper.onCreate builds both tables the first time the file is opened.
		dbHelper = new DBHelper(context, "qiwan_userlogin.db", null, 1);
	}

	public static UserLoginInfodao getInstance(Context context) {
		if (mUserLoginInfodao == null) {
			mUserLoginInfodao = new UserLoginInfodao(context);
		}
		return mUserLoginInfodao;
	}

	/**
	 * description: 保存用户，后保存的在最后
	 */
	public void saveUserLoginInfo(String username, String password) {
		SQLiteDatabase w_db = dbHelper.getWritableDatabase();
		if (w_db.isOpen()) {
			// Bound arguments mean quotes in the username or password cannot break the statement.
			w_db.execSQL("insert into " + TABLENAME + "(" + USERNAME + "," + PASSWORD + ") values(?,?)",
					new Object[] { username, password });
		}
		// Closed at the end of every call, so the next method reopens the database.
		w_db.close();
	}

	/**
	 * description: 该用户名是否已保存
	 */
	public boolean findUserLoginInfoByName(String username) {
		boolean isExist = false;
		SQLiteDatabase r_db = dbHelper.getReadableDatabase();
		if (r_db.isOpen()) {
			Cursor cursor = r_db.rawQuery("select * from " + TABLENAME + " where " + USERNAME + "=?",
					new String[] { username });
			// True when at least one matching row exists.
			isExist = cursor.moveToNext();
			cursor.close();
		}
		r_db.close();
		return isExist;
	}

	public void deleteUserLoginByName(String username) {
		SQLiteDatabase w_db = dbHelper.getWritableDatabase();
		if (w_db.isOpen()) {
			// Removes every row with this name, duplicates included.
			w_db.execSQL("delete from " + TABLENAME + " where " + USERNAME + "=?", new Object[] { username });
		}
		w_db.close();
	}

	/**
	 * description: 最后保存的用户，没有时为null
	 */
	public UserInfo getUserInfoLast() {
		UserInfo userInfo = null;
		SQLiteDatabase r_db = dbHelper.getReadableDatabase();
		if (r_db.isOpen()) {
			// Returns the newest row by autoincrement id. Example: saving a, then b, then a again
			// returns the second a.
			Cursor cursor = r_db.rawQuery("select * from " + TABLENAME + " order by _id desc limit 1", null);
			if (cursor.moveToNext()) {
				userInfo = new UserInfo();
				// Columns are looked up by name, so the column order of select * does not matter.
				userInfo.username = cursor.getString(cursor.getColumnIndex(USERNAME));
				userInfo.password = cursor.getString(cursor.getColumnIndex(PASSWORD));
			}
			cursor.close();
		}
		r_db.close();
		return userInfo;
	}
}
