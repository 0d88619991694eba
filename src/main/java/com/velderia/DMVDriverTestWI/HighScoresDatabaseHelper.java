/*
 * Wraps an SQLite database file holding one highscore table with columns id, testDate and score.
 * The constructor opens the database for writing, which lets the nested OpenHelper create or
 * upgrade the table, and it compiles the insert statement once. Each instance therefore holds an
 * open database until close is called, and the activities here close it right after their single
 * call. insert returns the new row id, which the finished screen later passes to selectById.
 */
package com.velderia.DMVDriverTestWI;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class HighScoresDatabaseHelper {
	private Context context = null;
	private SQLiteDatabase db = null;
	/**
	 * Compiled once per helper and reused by each insert, with both parameters rebound on every
	 * call.
	 */
	private SQLiteStatement insertStmt = null;
	private static final String INSERT = "insert into "
			+ "highscore (testDate, score) VALUES (?, ?)";
	private static final String DATABASE_NAME = "highscores.db";
	private static final int DATABASE_VER = 1;
	private static final String TABLE_NAME = "highscore";

	public HighScoresDatabaseHelper(Context context) {
		this.context = context;
		OpenHelper openHelper = new OpenHelper(this.context);
		this.db = openHelper.getWritableDatabase();
		this.insertStmt = this.db.compileStatement(INSERT);
	}

	public long insert(String testDate, Double score) {
		this.insertStmt.bindString(1, testDate);
		this.insertStmt.bindDouble(2, score);
		// executeInsert returns the id of the new row, or -1 if the insert failed.
		return this.insertStmt.executeInsert();
	}

	public void deleteAll() {
		this.db.delete(TABLE_NAME, null, null);
	}

	public HighScore selectById(long id) {
		// The column names are passed as one comma-joined string, but the query still yields three
		// columns, so indexes 0, 1 and 2 below are id, testDate and score.
		Cursor cursor = this.db.query(TABLE_NAME, new String[] { "id,testDate,score" },
				"id=" + Long.toString(id), null, null, null, null);
		// When no row has this id, moveToFirst is false and the method returns null.
		if (cursor.moveToFirst()) {
			HighScore highscore = new HighScore(cursor.getLong(0), cursor.getString(1), cursor.getDouble(2));
			cursor.close();
			return highscore;
		} 
		cursor.close();
		return null;
	}

	public List<HighScore> selectAll() {
		List<HighScore> list = new ArrayList<HighScore>();
		Cursor cursor = this.db.query(TABLE_NAME, new String[] {
				"id,testDate", "score" }, null, null, null, null, "score desc");
		// The do-while runs only after moveToFirst succeeds, so an empty table gives an empty
		// list.
		if (cursor.moveToFirst()) {
			do {
				HighScore highscore = new HighScore(cursor.getLong(0), cursor.getString(1), cursor.getDouble(2));
				list.add(highscore);
			} while (cursor.moveToNext());
		}
		cursor.close();
		return list;
	}
	
	public void close() {
		// The check makes a second close call do nothing.
		if ((this.db != null) && (this.db.isOpen())) {
			this.db.close();
		}
	}

	// /<summary>
	// / Private static class that deals with the db such as creation
	// /</summary>
	private static class OpenHelper extends SQLiteOpenHelper {

		OpenHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VER);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			// Because id is an INTEGER PRIMARY KEY, inserts that leave it out get a new id
			// automatically, and executeInsert returns that id.
			db.execSQL("CREATE TABLE highscore ("
					+ "id INTEGER PRIMARY KEY, testDate TEXT, score DOUBLE)");
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			// This runs when DATABASE_VER is higher than the stored version, and it discards every
			// saved score.
			Log.w("Highscores", "Upgrading database, this will drop all tables and recreate.");
			db.execSQL("DROP TABLE IF EXISTS highscore");
			onCreate(db);
		}
	}
}
