/*
 * Keeps favourite videos as id and name pairs in one SQLite table, reached through a nested
 * SQLiteOpenHelper that creates the table when the database file is first created. Each public
 * method asks that helper for a readable or writable handle at call time, so no connection is held
 * by this class. Write methods catch SQLException and return normally. showItems turns every row
 * into a Video, and getCount reports how many rows exist.
 */
package com.example.gurmel.yt;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

public class Database {
    /**
     * Shared by all methods as the only source of database handles.
     */
    DatabaseHelper mOpenHelper;

    private static final String DATABASE_NAME = "dbForFavorites1.db";
    private static final String TABLE_NAME = "favorites";
    private static final int DATABASE_VERSION = 1;
    private static final String VIDEO_NAME = "video_name";
    private static final String VIDEO_ID = "video_id";

    public Database(Context context){
        mOpenHelper = new DatabaseHelper(context);
    }

    private static class DatabaseHelper extends SQLiteOpenHelper {

        DatabaseHelper(Context context) {
            // The version stays 1 and onUpgrade does nothing, so the schema built by onCreate is
            // the one every later open sees.
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Both columns are NOT NULL, so inserting a null id or name raises SQLException, which
            // insertItem catches.
            String createDB = "CREATE TABLE " + TABLE_NAME + " (" + VIDEO_ID + " text not null, " + VIDEO_NAME + " text not null );";
            Log.i("jdoe:createDB=", createDB);
            db.execSQL(createDB);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    private void CreateTable(){
        SQLiteDatabase db = mOpenHelper.getWritableDatabase();

        String sql = "CREATE TABLE " + TABLE_NAME + " (" + VIDEO_ID + " text not null, " + VIDEO_NAME + " text not null );";
        Log.i("createDB=", sql);
        try {
            // Dropping first lets the CREATE succeed even when the table already exists.
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
            db.execSQL(sql);
        }
        catch(SQLException e) {}
    }

    public void dropTable(){
        SQLiteDatabase db = mOpenHelper.getWritableDatabase();

        // Without IF EXISTS this raises SQLException when the table is absent, and the catch below
        // absorbs it.
        String sql = "drop table " + TABLE_NAME;
        try{
            db.execSQL(sql);
        }
        catch(SQLException e){}
    }

    public void insertItem(String videoID, String videoName){
        SQLiteDatabase db = mOpenHelper.getWritableDatabase();

        // Values are bound as ? parameters, so quotes in a name need no escaping; there is no
        // uniqueness rule, so the same id inserted twice gives two rows.
        String sql = "insert into " + TABLE_NAME
                + " ("+VIDEO_ID+ ", "+ VIDEO_NAME +
                ") values(?, ?);";
        try {
            Log.i("sql1=", sql);
            db.execSQL(sql, new Object[]{videoID, videoName});
        }
        catch(SQLException e) {}
    }

    public void deleteItem(String item){
        try{
            SQLiteDatabase db = mOpenHelper.getWritableDatabase();

            // Removes every row with this id, duplicates included; String.valueOf turns a null
            // item into the text "null".
            db.delete(TABLE_NAME, " " + VIDEO_ID + " = ?", new String[]{String.valueOf(item)});
        }
        catch(SQLException e){}
    }

    public ArrayList<Video> showItems(){
        SQLiteDatabase db = mOpenHelper.getReadableDatabase();

        String[] col = {VIDEO_ID, VIDEO_NAME};
        // No selection and no ORDER BY, so the list follows whatever order SQLite returns.
        Cursor cur = db.query(TABLE_NAME, col, null, null, null, null, null);
        ArrayList<Video> arrayList = new ArrayList<Video>();
        while(cur.moveToNext()){
            // Indexes 0 and 1 follow the order of col.
            String videoId = cur.getString(0);
            String videoName =cur.getString(1);
            arrayList.add(new Video(videoId, videoName));
        }
        cur.close();
        // Empty list when no favorites are stored.
        return arrayList;
    }

    public void deleteEverything(){
        try {
            SQLiteDatabase db = mOpenHelper.getWritableDatabase();

            // The where clause "1" matches every row, emptying the table without dropping it.
            db.delete(TABLE_NAME, "1", null);
        }
        catch(SQLException e){}
    }

    public int getCount(){
        SQLiteDatabase db = mOpenHelper.getReadableDatabase();

        String[] col = {VIDEO_ID, VIDEO_NAME};
        Cursor cur = db.query(TABLE_NAME, col, null, null, null, null, null);
        // The count comes from running the full query and reading the cursor's size.
        int num = cur.getCount();
        cur.close();
        return num;
    }

}
