/*
 * Checks Database against a Robolectric application context: rows come back in insertion order and
 * can be read by a second instance, a null name stores nothing, and rows can be deleted by id,
 * cleared, or made unreadable by dropping the table. setUp builds a new Database before each test,
 * and the first test asserts the store starts empty.
 */
package com.example.gurmel.yt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    private Context context;
    private Database db;

    @Before
    public void setUp(){
        // Robolectric supplies the application context, so Database runs without a device.
        context = RuntimeEnvironment.getApplication();
        db = new Database(context);
    }

    @Test
    public void savedItemsAreListedInOrderAndPersist(){
        assertTrue(db.showItems().isEmpty());
        // The apostrophe checks that quoted text is stored and read back unchanged.
        db.insertItem("a1", "It's first");
        db.insertItem("b2", "Second");

        // A separate Database on the same context reads the rows, so they are stored rather than
        // held by db.
        ArrayList<Video> videos = new Database(context).showItems();
        assertEquals(2, videos.size());
        assertEquals("a1", videos.get(0).getVideoId());
        assertEquals("It's first", videos.get(0).getVideoName());
        assertEquals("b2", videos.get(1).getVideoId());
        assertEquals("Second", videos.get(1).getVideoName());
        assertEquals(2, db.getCount());
    }

    @Test
    public void savingWithNullNameStoresNothing(){
        db.insertItem("a1", null);
        assertEquals(0, db.getCount());
    }

    @Test
    public void deleteItemRemovesEveryRowWithThatIdOnly(){
        db.insertItem("a1", "One");
        db.insertItem("b2", "Two");
        // Repeating id a1 checks that deleteItem removes both matching rows while b2 stays.
        db.insertItem("a1", "One again");

        db.deleteItem("a1");

        ArrayList<Video> videos = db.showItems();
        assertEquals(1, videos.size());
        assertEquals("b2", videos.get(0).getVideoId());
    }

    @Test
    public void deleteEverythingEmptiesTheTable(){
        db.insertItem("a1", "One");
        db.insertItem("b2", "Two");

        db.deleteEverything();

        assertEquals(0, db.getCount());
    }

    @Test
    public void listingFailsAfterDropTable(){
        db.insertItem("a1", "One");

        db.dropTable();

        // Once the table is dropped, showItems throws SQLiteException rather than returning an
        // empty list.
        assertThrows(SQLiteException.class, () -> db.showItems());
    }
}
