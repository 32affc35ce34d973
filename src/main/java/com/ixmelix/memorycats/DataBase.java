/*
 * Stores each finished game as a row holding its mode and move count in a SQLite table, and reads
 * the rows for one mode back sorted by fewest moves. Callers build it with a Context, call open()
 * before additem or getrank, and call close() afterwards. DbHelper creates the table on first use,
 * and on a version change it drops and recreates it, so saved rows are lost. getrank hands back a
 * String grid with one row per stored game.
 */
package com.ixmelix.memorycats;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DataBase 
{
        //The columns of the items table
        public static final String KEY_MODE = "game_mode";
        public static final String KEY_MOVES = "moves";
        public static final String KEY_ROWID = "_id";

        private static final String DATABASE_NAME = "itemsdb";
        private static final String DATABASE_TABLE = "itemstable";
        private static final int DATABASE_VERSION = 1;
       
        private DbHelper ourHelper;
        private final Context ourContext;
        private SQLiteDatabase ourDatabase;

        private static class DbHelper extends SQLiteOpenHelper
        {
        public DbHelper(Context context)
        {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
       
       
        }

        //Create tables
        @Override
        public void onCreate(SQLiteDatabase db)
        {
        // Both data columns are NOT NULL, so every insert must supply a mode and a move count.
        db.execSQL("CREATE TABLE " + DATABASE_TABLE +" ("+
        KEY_ROWID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
        KEY_MODE + " INTEGER NOT NULL, " +
        KEY_MOVES + " INTEGER NOT NULL);");
        }

        //change version database
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
        {
                // Dropping first matters because onCreate uses a plain CREATE TABLE, which would
                // fail if the table still existed; the cost is that every saved game is discarded.
                db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE);
                onCreate(db);
        }
        }

        public DataBase(Context c)
        {
                ourContext = c;
        }

        //---opens the database---
        public DataBase open()
        {
                ourHelper = new DbHelper(ourContext);
                // Until this runs ourDatabase is null, so additem and getrank must come after
                // open(); the first call creates or upgrades the file through DbHelper.
                ourDatabase = ourHelper.getWritableDatabase();
                return this;
        }

        //---closes the database---
        public void close()
        {
                ourHelper.close();
        }

        public long additem(int mode, int moves)
        {
                ContentValues cv = new ContentValues();
                cv.put(KEY_MODE, mode);
                cv.put(KEY_MOVES, moves);

                // SQLiteDatabase.insert returns the new row id, or -1 if the insert fails.
                return ourDatabase.insert(DATABASE_TABLE, null, cv);
        }

        public String[][] getrank(int mode) {
        	
        	//Make Array of collumn names
        	String[] collumns = new String[] {KEY_ROWID, KEY_MODE, KEY_MOVES};
        	//Query the table, sorted by moves
        	Cursor c = ourDatabase.query(DATABASE_TABLE, collumns, KEY_MODE + "='" + mode+"'", null, null, null, KEY_MOVES);
        	//Prepare Array
        	String[][] values = new String[c.getCount()][4];
        	//Start at first item
        	c.moveToFirst();
        	//Adding all records to Array
        	for (int i=0; !c.isAfterLast(); i++)
        	{
        		values[i][0] = c.getString(c.getColumnIndex(KEY_ROWID));
        		values[i][1] = c.getString(c.getColumnIndex(KEY_MODE));
        		values[i][2] = c.getString(c.getColumnIndex(KEY_MOVES));
        		
        		c.moveToNext();
        		
        	}
        	c.close();
			return values;
			
       
        	
        }
        
        

        }
