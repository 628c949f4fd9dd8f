package com.zalritia.xiaocaomei.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The schema of SearchDataHelper's database. SearchDataHelper reads the columns by position, so
 * their order matters: serachxcm (_id, content) is the search history, articlexcm (_id,
 * articleid, articlepage) and collectxcm (_id, collectid, collectchapterid, collectpage) are the
 * reading places.
 */
public class SearchSQLiteOpenHelper extends SQLiteOpenHelper {

    public SearchSQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE serachxcm (" + UserInfo.ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + UserInfo.CONTENT + " TEXT)");
        db.execSQL("CREATE TABLE articlexcm (" + UserInfo.ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + UserInfo.ARTICLEID + " TEXT, " + UserInfo.ARTICLEPAGE + " INTEGER)");
        db.execSQL("CREATE TABLE collectxcm (" + UserInfo.ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + UserInfo.COLLECTID + " TEXT, " + UserInfo.COLLECTCHAPTERID + " TEXT, "
                + UserInfo.COLLECTPAGE + " INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
