/*
 * Runs each helper job once against the seeded catalogue and prints the results: seeding, browsing
 * category 1, toggling a favourite by display name, looking up by file and display name, then
 * deleting every row.
 */
package sollaTix.sqLite;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sollaTix.adapter.Item;

/**
 * The calling app's part, with Robolectric as the Android host: run it with
 * mvn -B test -Dtest=SongHelperExample. It prints what each job gives and asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class SongHelperExample {

	@Test
	public void run() {
		SongHelper helper = new SongHelper(RuntimeEnvironment.getApplication());
		helper.insertSongs();
		System.out.println("songs: " + helper.getAllSongs().size());

		List<String> showNames = helper.getShowNameByCat("1");
		List<Item> items = helper.getItemByCat("1");
		// Pairs the i-th display name with the i-th item's file name, and needs at least three
		// rows in category 1, which the seed provides.
		for (int i = 0; i < 3; i++) {
			System.out.println("category 1: " + showNames.get(i) + " -> " + items.get(i).fileName);
		}

		helper.addFavourites("Crazy Frog");
		System.out.println("favourites: " + helper.getShowNameByFavourites("1") + " "
				+ helper.getNameByFavourites("1"));
		// Reads the same flag twice, once by file name and once by display name.
		System.out.println("flag of crazyfrog: " + helper.getFavByName("crazyfrog")
				+ ", of Crazy Frog: " + helper.getFavByShowName("Crazy Frog"));
		System.out.println("file of Doraemon: " + helper.getNameByShowName("Doraemon"));

		helper.removeFavourites("Crazy Frog");
		System.out.println("flag after removal: " + helper.getFavByShowName("Crazy Frog"));
		System.out.println("deleted: " + helper.deleteAllSongs());
	}

}
