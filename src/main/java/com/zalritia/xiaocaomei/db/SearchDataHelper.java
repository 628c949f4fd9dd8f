/*
 * Wraps one SQLite database, xcmsearch.db, with three tables: serachxcm holds content strings,
 * articlexcm holds a page per article id, and collectxcm holds a chapter id and page per collect
 * id. The constructor opens the database, and every method uses that single connection until Close
 * is called. Reads map cursor columns by position. The article and collect save methods look the
 * id up first, then insert a new row or update the existing ones.
 */
package com.zalritia.xiaocaomei.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class SearchDataHelper {
	private static String DB_NAME = "xcmsearch.db";
	private static int DB_VERSION = 1;
	private SearchSQLiteOpenHelper dbHelper;
	private SQLiteDatabase db;

	public SearchDataHelper(Context context) {
		dbHelper = new SearchSQLiteOpenHelper(context, DB_NAME, null,DB_VERSION);
		db = dbHelper.getWritableDatabase();
		// getReadableDatabase normally returns the same object already opened for writing, so db
		// stays writable.
		db = dbHelper.getReadableDatabase();
	}

	/**
	 * Closes both the connection and the helper; no other method may be used on this instance
	 * afterwards.
	 */
	public void Close() {
		db.close();
		dbHelper.close();
	}

	public List<UserInfo> GetUserList() {
		List<UserInfo> userList = new ArrayList<UserInfo>();
		// Sorted by _id DESC, so the highest _id comes first.
		Cursor cursor = db.query("serachxcm", null, null, null, null, null, "_id DESC");
		// Stops at the first row whose column 1 is null rather than skipping that row. An empty
		// table yields an empty list, because moveToFirst then leaves the cursor after the last
		// row.
		for (cursor.moveToFirst(); !cursor.isAfterLast()
				&& cursor.getString(1) != null; cursor.moveToNext()) {
			UserInfo user = new UserInfo();
			user.setId(cursor.getInt(0));
			user.setContent(cursor.getString(1));
			userList.add(user);
		}
		cursor.close();
		cursor = null;
		return userList;
	}

	public List<UserInfo> GetArticleList() {
		List<UserInfo> userList = new ArrayList<UserInfo>();
		// Columns are read by index, 1 as the article id and 2 as the page, so these reads depend
		// on the table's column order.
		Cursor cursor = db.query("articlexcm", null, null, null, null, null, null);
		for (cursor.moveToFirst(); !cursor.isAfterLast()
				&& cursor.getString(1) != null; cursor.moveToNext()) {
			UserInfo user = new UserInfo();
			user.setArticleid(cursor.getString(1));
			user.setArticlepage(cursor.getInt(2));
			userList.add(user);
		}
		cursor.close();
		cursor = null;
		return userList;
	}

	public List<UserInfo> GetCollectList() {
		List<UserInfo> userList = new ArrayList<UserInfo>();
		// Reads columns 1 to 3 as collect id, chapter id and page, with the same null stop as the
		// other list reads.
		Cursor cursor = db.query("collectxcm", null, null, null, null, null, null);
		for (cursor.moveToFirst(); !cursor.isAfterLast()
				&& cursor.getString(1) != null; cursor.moveToNext()) {
			UserInfo user = new UserInfo();
			user.setCollectid(cursor.getString(1));
			user.setCollectchapterid(cursor.getString(2));
			user.setCollectpage(cursor.getInt(3));
			userList.add(user);
		}
		cursor.close();
		cursor = null;
		return userList;
	}

	public void SaveArticleInfo(UserInfo user) {
		ContentValues values = new ContentValues();
		values.put("articleid", user.getArticleid());
		values.put("articlepage",user.getArticlepage());
		// Insert-or-update keyed on articleid: an unseen id is inserted, while an existing one has
		// all its matching rows rewritten by UpdateUserInfo.
		boolean flag = HaveUserInfo(user.getArticleid());
		if (flag == false) {
			db.insert("articlexcm", null, values);
		} else {
			UpdateUserInfo(user);
		}
	}

	public void SaveCollectInfo(UserInfo user) {
		ContentValues values = new ContentValues();
		Log.e("--------",user.getCollectid()+"==="+user.getCollectchapterid()+"==="+user.getCollectpage());
		values.put("collectid", user.getCollectid());
		values.put("collectchapterid", user.getCollectchapterid());
		values.put("collectpage", user.getCollectpage());
		Log.e("SaveCollectInfo", "SaveCollectInfo");
		// Same insert-or-update pattern as SaveArticleInfo, keyed on collectid.
		boolean flag = HaveCollectInfo(user.getCollectid());
		if (flag == false) {
			db.insert("collectxcm", null, values);
		} else {
			UpdateCollectInfo(user);
		}
	}

	/**
	 * Saves only the first element of the list, and an empty list throws
	 * IndexOutOfBoundsException. The return value is the new row id, or -1 if the insert fails.
	 */
	public Long SaveUserInfo(List<UserInfo> user) {

		ContentValues values = new ContentValues();
		values.put("content", user.get(0).getContent());
		Long uid = db.insert("serachxcm", "_id", values);
		Log.e("SaveUserInfo", uid + "");
		return uid;
	}

	public int DelUserInfo(String userContent) {

		// Removes every row whose content equals the argument; a null argument becomes the literal
		// string "null" through concatenation.
		int id = db.delete("serachxcm", "content=?",
				new String[] { userContent + "" });
		Log.e("DelUserInfo", id + "");
		return id;
	}

	public int DelUser() {
		// A null where clause deletes every row in the table.
		int id = db.delete("serachxcm", null, null);
		Log.e("DelUserInfo", id + "");
		return id;
	}

	public int DelArticle() {
		int id = db.delete("articlexcm", null, null);
		Log.e("DelUserInfo", id + "");
		return id;
	}
	public int DelCollect() {
		int id = db.delete("collectxcm", null, null);
		Log.e("DelUserInfo", id + "");
		return id;
	}

	public boolean HaveUserInfo(String articleId) {
		Cursor cursor = db
				.query("articlexcm", null, "articleid=?", new String[] { articleId },
						null, null, null);
		// moveToFirst returns true only if at least one row matched, which serves as the existence
		// test.
		boolean b = cursor.moveToFirst();
		Log.e("HaveUserInfo", b + "");
		cursor.close();
		cursor = null;
		return b;
	}

	public int UpdateUserInfo(UserInfo user) {

		ContentValues values = new ContentValues();
		values.put("articleid", user.getArticleid());
		values.put("articlepage", user.getArticlepage());

		// Updates every row with this articleid and returns how many rows changed.
		int id = db.update("articlexcm", values,
				"articleid=?", new String[] { "" + user.getArticleid() });
		Log.e("UpdateUserInfo", id + "");
		return id;
	}

	public boolean HaveCollectInfo(String collectId) {
		Cursor cursor = db
				.query("collectxcm", null, "collectid=?", new String[] { collectId },
						null, null, null);
		boolean b = cursor.moveToFirst();
		Log.e("HaveUserInfo", b + "");
		cursor.close();
		cursor = null;
		return b;
	}

	public int UpdateCollectInfo(UserInfo user) {

		ContentValues values = new ContentValues();
		values.put("collectchapterid", user.getCollectchapterid());
		values.put("collectid", user.getCollectid());
		values.put("collectpage", user.getCollectpage());

		// Rewrites the chapter id and page of every collectxcm row with this collectid and returns
		// how many rows changed.
		int id = db.update("collectxcm", values,
				"collectid=?", new String[] { "" + user.getCollectid() });
		Log.e("UpdateUserInfo", id + "");
		return id;
	}
}
