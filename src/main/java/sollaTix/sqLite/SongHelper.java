/*
 * Wraps a songs table, reached through DbHelper, with methods that insert Songs objects, look rows
 * up by category, favourite flag, name or showName, switch the favourite flag, list every row and
 * delete every row. Each public method opens its own database from mDbHelper, runs its statement
 * or loop, and closes the database before returning, so no connection is held between calls.
 * Values are read by column position, not by column name: the query methods use the projection
 * array, so index 1 is name, 3 is favourite and 4 is showName. insertSongs fills the table by
 * calling insertData once per entry.
 */
package sollaTix.sqLite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import sollaTix.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class SongHelper {
	/**
	 * Created once in the constructor; every method opens a new database handle from it and closes
	 * that handle before returning.
	 */
	DbHelper mDbHelper;

	Context context;

	/**
	 * This order fixes the cursor indices that the query methods read: 0 id, 1 name, 2 category, 3
	 * favourite, 4 showName. Reordering it changes what cursorToName, cursorToshowName,
	 * getFavByName, getNameByShowName, getFavByShowName and getItemByCat return.
	 */
	String[] projection = { "id", "name",
			"category", "favourite",
			"showName" };

	public SongHelper(Context context) {
		super();
		this.context = context;
		mDbHelper = new DbHelper(context);

	}

	/**
	 * Stores the four getter values of data as a new row and leaves id unset here. Returns the row
	 * id from SQLiteDatabase.insert, which is -1 when the insert fails.
	 */
	public long insertData(Songs data) {

		SQLiteDatabase db = mDbHelper.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put("name", data.getName());
		values.put("category", data.getCategory());
		values.put("favourite", data.getFavourite());
		values.put("showName", data.getshowName());

		long newRowId = db.insert("songs", null, values);

		db.close();
		return newRowId;

	}

	/**
	 * Returns the name column of every row whose category equals cat, in cursor order, or an empty
	 * list when nothing matches. cat is passed as a bound ? argument rather than joined into the
	 * SQL text.
	 */
	public ArrayList<String> getNameByCat(String cat) {

		SQLiteDatabase db = mDbHelper.getReadableDatabase();
		String selection = "category= ?";
		String[] selectionArgs = new String[] { cat };
		Cursor c = db.query("songs", projection, selection,
				selectionArgs, null, null, null);
		ArrayList<String> list = new ArrayList<String>();
		// moveToFirst returns false on an empty result, so the do-while body runs only when there
		// is at least one row.
		if (c != null) {
			if (c.moveToFirst()) {
				do {

					list.add(cursorToName(c));

				} while (c.moveToNext());
			}
		}
		c.close();
		db.close();
		return list;
	}

	/**
	 * Same loop as getNameByCat, but filtered on favourite. addFavourites and removeFavourites
	 * write the strings "1" and "0" to that column, so passing "1" lists the names of rows marked
	 * as favourites.
	 */
	public ArrayList<String> getNameByFavourites(String fav) {

		SQLiteDatabase db = mDbHelper.getReadableDatabase();
		String selection = "favourite= ?";
		String[] selectionArgs = new String[] { fav };
		Cursor c = db.query("songs", projection, selection,
				selectionArgs, null, null, null);
		ArrayList<String> list = new ArrayList<String>();
		if (c != null) {
			if (c.moveToFirst()) {
				do {

					list.add(cursorToName(c));

				} while (c.moveToNext());
			}
		}
		c.close();
		db.close();
		return list;
	}

	/**
	 * Same favourite filter as getNameByFavourites, but collects showName (column 4) instead of
	 * name.
	 */
	public ArrayList<String> getShowNameByFavourites(String fav) {

		SQLiteDatabase db = mDbHelper.getReadableDatabase();
		String selection = "favourite= ?";
		String[] selectionArgs = new String[] { fav };
		Cursor c = db.query("songs", projection, selection,
				selectionArgs, null, null, null);
		ArrayList<String> list = new ArrayList<String>();
		if (c != null) {
			if (c.moveToFirst()) {
				do {

					list.add(cursorToshowName(c));

				} while (c.moveToNext());
			}
		}
		c.close();
		db.close();
		return list;
	}

	/**
	 * Returns the favourite string of the first row whose name matches, or null when no row does.
	 * Any later rows with the same name are ignored.
	 */
	public String getFavByName(String name) {

		SQLiteDatabase db = mDbHelper.getReadableDatabase();
		String selection = "name= ?";
		String[] selectionArgs = new String[] { name };
		Cursor c = db.query("songs", projection, selection,
				selectionArgs, null, null, null);
		String fav = null;
		// Checking getCount before moveToFirst means an empty cursor leaves fav as null instead of
		// reading a row that does not exist.
		if (c.getCount() > 0) {
			c.moveToFirst();
			fav = c.getString(3);
		}
		c.close();
		db.close();
		return fav;
	}

	public String getNameByShowName(String showName) {

		SQLiteDatabase db = mDbHelper.getReadableDatabase();
		String selection = "showName= ?";
		String[] selectionArgs = new String[] { showName };
		Cursor c = db.query("songs", projection, selection,
				selectionArgs, null, null, null);
		String name = null;
		if (c.getCount() > 0) {
			c.moveToFirst();
			// Column 1 is the file name. Only the first matching row is used.
			name = c.getString(1);
		}
		c.close();
		db.close();
		return name;
	}

	/**
	 * Category filter like getNameByCat, but returns the showName values (column 4).
	 */
	public ArrayList<String> getShowNameByCat(String cat) {

		SQLiteDatabase db = mDbHelper.getReadableDatabase();
		String selection = "category= ?";
		String[] selectionArgs = new String[] { cat };
		Cursor c = db.query("songs", projection, selection,
				selectionArgs, null, null, null);
		ArrayList<String> list = new ArrayList<String>();
		if (c != null) {
			if (c.moveToFirst()) {
				do {

					list.add(cursorToshowName(c));

				} while (c.moveToNext());
			}
		}
		c.close();
		db.close();
		return list;
	}

	/**
	 * Builds one Item per row in category cat, using showName as the text and the name column with
	 * ".mp3" appended as the file name. Example: a row with name "baby" and showName "Baby" gives
	 * Item(0, "Baby", "baby.mp3"), whose invisibleChildren holds one Item(1, "Baby", "baby.mp3").
	 */
	public ArrayList<Item> getItemByCat(String cat) {

		SQLiteDatabase db = mDbHelper.getReadableDatabase();
		String selection = "category= ?";
		String[] selectionArgs = new String[] { cat };
		Cursor c = db.query("songs", projection, selection,
				selectionArgs, null, null, null);
		ArrayList<Item> list = new ArrayList<Item>();
		if (c != null) {
			if (c.moveToFirst()) {
				do {

					String name = c.getString(4);
					String fileName = c.getString(1) + ".mp3";

					Item itemObj = new Item(0, name, fileName);
					// Each parent gets a new list holding exactly one child, which carries the
					// same text and file name as the parent.
					itemObj.invisibleChildren = new ArrayList<Item>();
					itemObj.invisibleChildren.add(new Item(1, name, fileName));

					list.add(itemObj);

				} while (c.moveToNext());
			}
		}
		c.close();
		db.close();
		return list;
	}

	/**
	 * Sets favourite to "1" on every row whose showName matches. No row changes when the name is
	 * unknown, and calling it again leaves the value as it is.
	 */
	public void addFavourites(String showName) {
		SQLiteDatabase db = mDbHelper.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put("favourite", "1");

		String selections = "showName = ?";
		String[] selectionArgs = { showName };

		// update returns the number of affected rows; that count is discarded here.
		db.update("songs", values, selections, selectionArgs);
		db.close();
	}

	/**
	 * Same lookup as getFavByName, but keyed on showName. Returns null when no row matches and
	 * reads only the first match.
	 */
	public String getFavByShowName(String showName) {

		SQLiteDatabase db = mDbHelper.getReadableDatabase();
		String selection = "showName= ?";
		String[] selectionArgs = new String[] { showName };
		Cursor c = db.query("songs", projection, selection,
				selectionArgs, null, null, null);
		String fav = null;
		if (c.getCount() > 0) {
			c.moveToFirst();
			fav = c.getString(3);
		}
		c.close();
		db.close();
		return fav;
	}

	/**
	 * Reverse of addFavourites: writes "0" to favourite on every row with this showName.
	 */
	public void removeFavourites(String showName) {
		SQLiteDatabase db = mDbHelper.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put("favourite", "0");

		String selections = "showName = ?";
		String[] selectionArgs = { showName };

		db.update("songs", values, selections, selectionArgs);
		db.close();
	}

	/**
	 * Column 1 holds name only because the cursor was built with projection. A cursor with a
	 * different column order would return another field here.
	 */
	String cursorToName(Cursor cursor) {
		return cursor.getString(1);
	}

	/**
	 * Column 4 is showName under the projection order, as with cursorToName.
	 */
	String cursorToshowName(Cursor cursor) {
		return cursor.getString(4);
	}

	
	/**
	 * Lists every row as a Songs object through cursorToSongs. An empty table gives an empty list,
	 * because moveToFirst returns false and the loop is skipped.
	 */
	public List<Songs> getAllSongs() {
		List<Songs> songsList = new ArrayList<Songs>();
		
		// SELECT * returns columns in table order, not in projection order, so
		// cursorToSongs's indices depend on the table layout.
		String selectQuery = "SELECT  * FROM songs";

         SQLiteDatabase db = this.mDbHelper.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery,null);

		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			do {
				songsList.add(cursorToSongs(cursor));
			} while (cursor.moveToNext());
		}
		cursor.close();
		db.close();
		return songsList;
	}

	/**
	 * Copies cursor positions 0 to 3 into a new Songs and does not set showName. Songs from
	 * getAllSongs therefore carry only id, name, category and favourite, and only if the table's
	 * own column order matches these positions.
	 */
	Songs cursorToSongs(Cursor cursor) {
		Songs song = new Songs();
		 song.setID(cursor.getString(0));
		 song.setName(cursor.getString(1));
		song.setCategory(cursor.getString(2));
		song.setFavourite(cursor.getString(3));
		return song;
	}
	
	/**
	 * Fills the table with a fixed list of entries, each built with "1" and "0" as its two middle
	 * arguments. Every call goes through insertData, so each row opens and closes the database
	 * separately. No check for existing rows is made here.
	 */
	public void insertSongs() {

		insertData(new Songs("angrybirdseastereggs", "1", "0", "Angry Birds Easter Eggs"));
		insertData(new Songs("arabic", "1", "0", "Arabic"));
		insertData(new Songs("attentionplease", "1", "0", "Attention Please"));
		insertData(new Songs("babyhello", "1", "0", "Baby Hello"));
		insertData(new Songs("babylaughing", "1", "0", "Baby Laughing"));
		insertData(new Songs("babysnoring", "1", "0", "Baby Snoring"));
		insertData(new Songs("baby", "1", "0", "Baby"));
		insertData(new Songs("bananafunny", "1", "0", "Banana Funny"));
		insertData(new Songs("batterlow", "1", "0", "Batter Low"));
		insertData(new Songs("blahblah", "1", "0", "Blah Blah"));
		insertData(new Songs("bolonaboltekyunnahin", "1", "0", "Bolona Bolte Kyun Nahin"));
		insertData(new Songs("brothercalling", "1", "0", "Brother Calling"));
		insertData(new Songs("bubblecomedy", "1", "0", "BUBBLE Comedy"));
		insertData(new Songs("bubbles", "1", "0", "Bubbles"));
		insertData(new Songs("callingyoukaunhaibe", "1", "0", "Calling You Kaun Hai Be"));
		insertData(new Songs("caribefunny", "1", "0", "Caribe Funny"));
		insertData(new Songs("chicken", "1", "0", "Chicken"));
		insertData(new Songs("chikichikijou", "1", "0", "Chiki Chiki Jou"));
		insertData(new Songs("chikipium", "1", "0", "Chiki Pium"));
		insertData(new Songs("clown", "1", "0", "Clown"));
		insertData(new Songs("crazybabyturbo", "1", "0", "Crazy Baby Turbo"));
		insertData(new Songs("crazybaby", "1", "0", "Crazy Baby"));
		insertData(new Songs("crazyfrog", "1", "0", "Crazy Frog"));
		insertData(new Songs("crazylaugh", "1", "0", "Crazy Laugh"));
		insertData(new Songs("crazy", "1", "0", "Crazy"));
		insertData(new Songs("dadiscalling", "1", "0", "Dad Is Calling"));
		insertData(new Songs("dogsringtonefunny", "1", "0", "Dogs Ringtone Funny"));
		insertData(new Songs("donkey", "1", "0", "Donkey"));
		insertData(new Songs("dood", "1", "0", "Dood"));
		insertData(new Songs("doraemon", "1", "0", "Doraemon"));
		insertData(new Songs("droidkillsiphone", "1", "0", "Droid Kills Iphone"));
		insertData(new Songs("dubidubidu", "1", "0", "Dubidubi Du"));
		insertData(new Songs("effect", "1", "0", "Effect"));
		insertData(new Songs("entryofgladiators", "1", "0", "Entry Of Gladiators"));
		insertData(new Songs("fart", "1", "0", "Fart"));
		insertData(new Songs("funniest", "1", "0", "Funniest"));
		insertData(new Songs("funnybabyaai", "1", "0", "Funny Baby Aai"));
		insertData(new Songs("funnysms", "1", "0", "Funny Sms"));
		insertData(new Songs("gallodespertador", "1", "0", "Gallo Despertador"));
		insertData(new Songs("ghost", "1", "0", "Ghost"));
		insertData(new Songs("gummybear", "1", "0", "Gummy Bear"));

		insertData(new Songs("hellobunny", "1", "0", "Hello Bunny"));
		insertData(new Songs("hellohello", "1", "0", "Hello Hello"));
		insertData(new Songs("hellouthalophoneaayahai", "1", "0", "Hello Utha Lo Phone Aaya Hai"));
		insertData(new Songs("hisweetie", "1", "0", "Hi Sweetie"));
		insertData(new Songs("hoarsetone", "1", "0", "Hoarse Tone"));
		insertData(new Songs("igotafriend", "1", "0", "I Got A Friend"));

		insertData(new Songs("igrushkapischalka", "1", "0", "Igrushka Pischalka"));
		insertData(new Songs("kalamburderevnja", "1", "0", "Kalambur Derevnja"));
		insertData(new Songs("khorzhivotnykh", "1", "0", "Khor Zhivotnykh"));
		insertData(new Songs("kurinyjkhardbass", "1", "0", "Kurinyj  Khard Bass"));
		insertData(new Songs("laugh", "1", "0", "Laugh"));
		insertData(new Songs("locolocomosquito", "1", "0", "Loco Loco Mosquito"));
		insertData(new Songs("mama", "1", "0", "Mama"));

		insertData(new Songs("messageremix", "1", "0", "Message Remix"));
		insertData(new Songs("messagesmsfunny", "1", "0", "Message Sms Funny"));
		insertData(new Songs("message", "1", "0", "Message"));
		insertData(new Songs("minionring", "1", "0", "Minion Ring"));
		insertData(new Songs("momiscalling", "1", "0", "Mom Is Calling"));
		insertData(new Songs("monkeysound", "1", "0", "Monkey Sound"));
		insertData(new Songs("mrbeancalling", "1", "0", "M Bean Calling"));
		insertData(new Songs("mrbeanring", "1", "0", "M Bean Ring"));
		insertData(new Songs("mrbean", "1", "0", "M Bean"));

		insertData(new Songs("nokiachachacha", "1", "0", "Nokia Cha Cha Cha"));
		insertData(new Songs("nozzy", "1", "0", "Nozzy"));
		insertData(new Songs("omghello", "1", "0", "Omg Hello"));

		insertData(new Songs("paichankauncomedy", "1", "0", "Paichan Kaun Comedy "));
		insertData(new Songs("papadyrudyruvam", "1", "0", "Papa Dyru Dyru Vam"));
		insertData(new Songs("petshiphop", "1", "0", "Pets Hip Hop"));
		insertData(new Songs("pojushhiepeskot", "1", "0", "Pojushhie Pes Kot"));
		insertData(new Songs("pomekhimobilnogo", "1", "0", "Pomekhi Mobilnogo"));

		insertData(new Songs("ring", "1", "0", "Ring"));
		insertData(new Songs("scoobydoo", "1", "0", "Scooby Doo"));
		insertData(new Songs("scoobydooby", "1", "0", "Scooby Dooby"));
		insertData(new Songs("sholaymoviefunny", "1", "0", "Sholay Movie Funny"));
		insertData(new Songs("smsfunny", "1", "0", "Sms Funny "));
		insertData(new Songs("smsgun", "1", "0", "Sms Gun"));
		insertData(new Songs("sneeze", "1", "0", "Sneeze"));
		insertData(new Songs("soundmix", "1", "0", "Sound Mix"));
		insertData(new Songs("sounds", "1", "0", "Sounds"));
		insertData(new Songs("subah", "1", "0", "Subah"));
		insertData(new Songs("sweetiepie", "1", "0", "Sweetie Pie"));
		insertData(new Songs("sweetysms", "1", "0", "Sweety SMS"));
		insertData(new Songs("tararara", "1", "0", "Tara Ra Ra"));
		insertData(new Songs("thisyourringtone", "1", "0", "This Your Ringtone"));
		insertData(new Songs("toneoflaughter", "1", "0", "Tone Of Laughter"));
		insertData(new Songs("train", "1", "0", "Train"));
		insertData(new Songs("tweettweetsmsbaby", "1", "0", "Tweet Tweet Sms Baby"));
		insertData(new Songs("tweettweet", "1", "0", "Tweet Tweet"));
		insertData(new Songs("twinkletwinkle", "1", "0", "Twinkle Twinkle"));

		insertData(new Songs("uncleaapkakabsebazrahahai", "1", "0", "Uncle Aapka Kab Se Baz Raha Hai"));
		insertData(new Songs("valentine", "1", "0", "Valentine"));
		insertData(new Songs("veryfunnyringtone", "1", "0", "Very Funny Ringtone"));
		insertData(new Songs("veryfunny", "1", "0", "Very Funny"));

		insertData(new Songs("wahwahwahwah", "1", "0", "Wahwah Wahwah"));
		insertData(new Songs("warninggirlfriend", "1", "0", "Warning Girlfriend"));
		insertData(new Songs("whisteling", "1", "0", "Whisteling"));
		insertData(new Songs("wifeiscalling", "1", "0", "Wife Is Calling"));
		insertData(new Songs("wowmsgaagaya", "1", "0", "Wow Msg Aa Gaya"));

	}
	
	/**
	 * A null selection puts no WHERE clause on the delete, so every row in songs is removed. The
	 * count of removed rows is returned, boxed as an Integer.
	 */
	public Integer deleteAllSongs() {
		SQLiteDatabase db = mDbHelper.getWritableDatabase();

		// Define 'where' part of query.
		String selection = null;
		
		String[] selectionArgs = null;

		// Issue SQL statement.
		Integer deleted = db.delete("songs", selection, selectionArgs);
		db.close();
		return deleted;
	}

}
