/*
 * Opens the SQLite database thirtydayfit.db at schema version 1 and builds its single workout
 * table when the database is first created.
 */
package com.cylalor.thirtydaylib.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class WorkoutDbHelper extends SQLiteOpenHelper {
    /**
     * _id is assigned automatically and uid defaults to 0. Every other column is nullable with no
     * default.
     */
    private final String createTableSql = "CREATE TABLE workout (" + "_id INTEGER PRIMARY KEY AUTOINCREMENT " + " NOT NULL," + "uid INTEGER DEFAULT 0," + "date INTEGER," + "during INTEGER," + "category INTEGER," + "level INTEGER," + "day INTEGER," + "temp1 TEXT," + "temp2 TEXT," + "temp3 TEXT," + "temp4 INTEGER," + "temp5 INTEGER," + "temp6 INTEGER" + ")";

    public WorkoutDbHelper(Context context) {
        super(context, "thirtydayfit.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(this.createTableSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
