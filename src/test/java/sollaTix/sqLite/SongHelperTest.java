/*
 * Checks SongHelper against a fresh Robolectric database for each test, covering insert ids,
 * seeding, category and favourite queries, favourite toggling, single-row lookups and deletion.
 * Ids restart at 1 in every test because nothing carries over between tests. After each test, any
 * close-guard error fails the run, so every cursor and database the helper opens must be closed.
 */
package sollaTix.sqLite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCloseGuard;

import sollaTix.adapter.Item;

@RunWith(RobolectricTestRunner.class)
public class SongHelperTest {
	SongHelper helper;

	@Before
	public void setUp() {
		helper = new SongHelper(RuntimeEnvironment.getApplication());
	}

	@After
	public void nothingIsLeftOpen() {
		// Comparing against an empty list puts any recorded unclosed-resource errors into the
		// failure message.
		assertEquals(new ArrayList<Throwable>(), ShadowCloseGuard.getErrors());
	}

	/**
	 * Lower-case file names and capitalised display names let each lookup test tell the two
	 * columns apart.
	 */
	void insertTwo() {
		helper.insertData(new Songs("baby", "1", "0", "Baby"));
		helper.insertData(new Songs("ghost", "2", "0", "Ghost"));
	}

	@Test
	public void insertDataReturnsEachNewRowId() {
		assertEquals(1, helper.insertData(new Songs("baby", "1", "0", "Baby")));
		assertEquals(2, helper.insertData(new Songs("ghost", "2", "0", "Ghost")));
	}

	@Test
	public void insertSongsSeedsTheCatalogue() {
		helper.insertSongs();
		// 99 seeded rows land in category 1, and 99 carry flag 0.
		assertEquals(99, helper.getNameByCat("1").size());
		assertEquals(99, helper.getNameByFavourites("0").size());
		assertEquals("Angry Birds Easter Eggs", helper.getShowNameByCat("1").get(0));
	}

	@Test
	public void browseACategory() {
		insertTwo();
		assertEquals(Arrays.asList("baby"), helper.getNameByCat("1"));
		assertEquals(Arrays.asList("Ghost"), helper.getShowNameByCat("2"));

		ArrayList<Item> items = helper.getItemByCat("1");
		assertEquals(1, items.size());
		Item item = items.get(0);
		assertEquals(0, item.type);
		assertEquals("Baby", item.name);
		// The file name is the stored name with .mp3 appended, and the single hidden child repeats
		// it with type 1.
		assertEquals("baby.mp3", item.fileName);
		assertEquals(1, item.invisibleChildren.size());
		Item child = item.invisibleChildren.get(0);
		assertEquals(1, child.type);
		assertEquals("Baby", child.name);
		assertEquals("baby.mp3", child.fileName);
	}

	@Test
	public void unknownCategoryOrFlagGivesEmptyLists() {
		insertTwo();
		assertTrue(helper.getNameByCat("9").isEmpty());
		assertTrue(helper.getShowNameByCat("9").isEmpty());
		assertTrue(helper.getItemByCat("9").isEmpty());
		// Flags match as exact text, so anything but the stored "0" or "1" selects nothing.
		assertTrue(helper.getNameByFavourites("yes").isEmpty());
		assertTrue(helper.getShowNameByFavourites("true").isEmpty());
	}

	@Test
	public void favouritesAreToggledByShowName() {
		insertTwo();
		helper.addFavourites("Baby");
		assertEquals("1", helper.getFavByName("baby"));
		assertEquals("1", helper.getFavByShowName("Baby"));
		assertEquals("0", helper.getFavByName("ghost"));
		assertEquals(Arrays.asList("baby"), helper.getNameByFavourites("1"));
		assertEquals(Arrays.asList("Baby"), helper.getShowNameByFavourites("1"));
		assertEquals(Arrays.asList("Ghost"), helper.getShowNameByFavourites("0"));

		helper.removeFavourites("Baby");
		assertEquals("0", helper.getFavByShowName("Baby"));
		assertTrue(helper.getNameByFavourites("1").isEmpty());
	}

	@Test
	public void favouritesIgnoreTheFileName() {
		insertTwo();
		// The file name "ghost" matches no display name, so it neither sets nor clears the flag.
		helper.addFavourites("ghost");
		assertEquals("0", helper.getFavByShowName("Ghost"));

		helper.addFavourites("Ghost");
		helper.removeFavourites("ghost");
		assertEquals("1", helper.getFavByShowName("Ghost"));
	}

	@Test
	public void fileNameForADisplayName() {
		insertTwo();
		assertEquals("ghost", helper.getNameByShowName("Ghost"));
	}

	@Test
	public void lookUpsGiveNullWhenNoRowMatches() {
		insertTwo();
		// Each lookup matches one column case-sensitively, so the other column's spelling finds no
		// row and gives null.
		assertNull(helper.getFavByName("Baby"));
		assertNull(helper.getFavByShowName("baby"));
		assertNull(helper.getNameByShowName("baby"));
	}

	@Test
	public void getAllSongsReadsEveryRowInTableOrder() {
		insertTwo();
		List<Songs> songs = helper.getAllSongs();
		assertEquals(2, songs.size());
		Songs second = songs.get(1);
		// Fields come by position from SELECT *, and the second insert got id 2.
		assertEquals("2", second.id);
		assertEquals("ghost", second.name);
		assertEquals("2", second.category);
		assertEquals("0", second.favourite);
	}

	@Test
	public void deleteAllSongsReturnsTheRowsRemoved() {
		insertTwo();
		assertEquals(Integer.valueOf(2), helper.deleteAllSongs());
		assertTrue(helper.getAllSongs().isEmpty());
		assertEquals(Integer.valueOf(0), helper.deleteAllSongs());
	}

}
