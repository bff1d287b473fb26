package sollaTix.sqLite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DbHelper extends SQLiteOpenHelper {

	static final String DATABASE_NAME = "songs.db";

	static final int DATABASE_VERSION = 1;

	public DbHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	/**
	 * Column order matters: getAllSongs reads SELECT * by position, 0 id, 1 name, 2 category, 3
	 * favourite, 4 showName. The favourite flag is stored as the text "1" or "0".
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE songs (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, "
				+ "category TEXT, favourite TEXT, showName TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("DROP TABLE IF EXISTS songs");
		onCreate(db);
	}

}
