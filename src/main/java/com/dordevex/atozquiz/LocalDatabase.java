package com.dordevex.atozquiz;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Keeps one row of figures per level, A to Z. The rows are made with zero figures when the
 * database is created, so the report always reads 26 rows in level order.
 */
public class LocalDatabase extends SQLiteOpenHelper {

	private static final String DATABASE_NAME = "atozquiz.db";
	private static final String TABLE_LEVEL = "level_record";

	public LocalDatabase(Context context) {
		super(context, DATABASE_NAME, null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Level names match ignoring case, as Tools treats them.
		db.execSQL("CREATE TABLE " + TABLE_LEVEL
				+ " (level_name TEXT PRIMARY KEY COLLATE NOCASE, right_ans INTEGER,"
				+ " wrong_ans INTEGER, shared_que INTEGER, score INTEGER,"
				+ " bonus_points INTEGER, level_status INTEGER)");
		for (char level = 'A'; level <= 'Z'; level++) {
			ContentValues row = values(0, 0, 0, 0, 0, 0);
			row.put("level_name", "" + level);
			db.insert(TABLE_LEVEL, null, row);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * Writes the figures to the row of levelName.
	 */
	public void insertRecord(String levelName, int rightAns, int wrongAns,
			int sharedQue, int score, int bonusPoint, int levelStatus) {
		SQLiteDatabase db = getWritableDatabase();
		db.update(TABLE_LEVEL, values(rightAns, wrongAns, sharedQue, score, bonusPoint,
				levelStatus), "level_name = ?", new String[] { levelName });
		db.close();
	}

	/**
	 * All rows, ordered by level name.
	 */
	public Cursor selectRecord() {
		return getReadableDatabase().query(TABLE_LEVEL, null, null, null, null, null,
				"level_name");
	}

	private static ContentValues values(int rightAns, int wrongAns, int sharedQue, int score,
			int bonusPoint, int levelStatus) {
		ContentValues values = new ContentValues();
		values.put("right_ans", rightAns);
		values.put("wrong_ans", wrongAns);
		values.put("shared_que", sharedQue);
		values.put("score", score);
		values.put("bonus_points", bonusPoint);
		values.put("level_status", levelStatus);
		return values;
	}
}
