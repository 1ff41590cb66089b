/*
 * Creates two tables: the saved-login table and the device table. Their column names come from the
 * DAO constants. SQLiteOpenHelper runs onCreate only when the database file does not exist yet.
 * onUpgrade has no body, so raising the version number changes no schema.
 */
package com.game.sdk.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.database.sqlite.SQLiteOpenHelper;

import com.game.sdk.db.impl.DeviceInfodao;
import com.game.sdk.db.impl.UserLoginInfodao;

/**
 * 数据库 qiwan_userlogin.db：登录过的用户、设备信息
 */
public class DBHelper extends SQLiteOpenHelper {

    public DBHelper(Context context, String name, CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // "if not exists" makes the statement a no-op when the table is already there.
        db.execSQL("create table if not exists " + UserLoginInfodao.TABLENAME
                + "(_id integer primary key autoincrement," + UserLoginInfodao.USERNAME + " text,"
                + UserLoginInfodao.PASSWORD + " text)");
        // All five GL values are stored as text, matching the String fields in DeviceInfo.
        db.execSQL("create table if not exists " + DeviceInfodao.TABLENAME
                + "(_id integer primary key autoincrement," + DeviceInfodao.GL_SWIDTH + " text,"
                + DeviceInfodao.GL_SHEIGHT + " text," + DeviceInfodao.GL_SP + " text,"
                + DeviceInfodao.GL_VERSION + " text," + DeviceInfodao.GL_RENDERER + " text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
