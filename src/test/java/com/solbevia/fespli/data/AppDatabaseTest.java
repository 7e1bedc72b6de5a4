/*
 * Tests that AppDatabase's DAOs read back, replace and delete what they store, on Robolectric's
 * SQLite. Before each test, open gets the database and initializes it. After each test, close
 * shuts the database and then the worker thread. Every DAO call in between goes through io, which
 * blocks the test until the single worker has run it. One test covers festival dates: replacing a
 * row by id, and deleteAll. The other covers user spots: the update-time query, the name lookup
 * and deletion by key.
 */
package com.solbevia.fespli.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import entity.FestivalDateEntity;
import entity.UserSpotEntity;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's Room database on Robolectric's SQLite: what the DAOs store, they read back. */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
    /**
     * A single thread, so DAO calls run one at a time in the order the test submits them.
     */
    private final ExecutorService io = Executors.newSingleThreadExecutor();
    private AppDatabase database;

    /** Room refuses the main thread, as the app's stores do: every call runs on a worker. */
    private <T> T io(Callable<T> work) throws Exception {
        // get blocks until the work is done and rethrows its failure wrapped in an
        // ExecutionException, so a DAO error fails the test rather than being lost on the worker.
        return io.submit(work).get();
    }

    @Before
    public void open() throws Exception {
        database = AppDatabase.getInstance(RuntimeEnvironment.getApplication(), "rsr");
        io(() -> {
            // Runs on the worker like every other database call, and io waits for it, so
            // initialization has finished before any test touches a DAO.
            database.initialize(RuntimeEnvironment.getApplication());
            return null;
        });
    }

    @After
    public void close() {
        // The database is closed before the executor is shut down; io has already waited for all
        // submitted work, so nothing is left running against it.
        database.close();
        io.shutdown();
    }

    @Test
    public void rowsReadBackAsStoredAndAreReplacedById() throws Exception {
        FestivalDateEntity day1 = new FestivalDateEntity(1, "DAY 1", null, new Date(1785024000000L), new Date(1785067200000L));
        FestivalDateEntity day2 = new FestivalDateEntity(2, "DAY 2", "Sat", new Date(1785110400000L), null);
        io(() -> {
            database.festivalDateDao().insertAll(day1, day2);
            return null;
        });
        // getById(1) must equal the inserted object, so equals compares every stored field,
        // including the null third field and both Dates.
        assertEquals(day1, io(() -> database.festivalDateDao().getById(1)));
        assertEquals(2, io(() -> database.festivalDateDao().getAll()).size());
        // Same id 1 with a new name and third field: inserting it must replace the old row, not
        // add a third one.
        FestivalDateEntity renamed = new FestivalDateEntity(1, "DAY ONE", "Fri", day1.startAt, day1.finishAt);
        io(() -> {
            database.festivalDateDao().insertAll(renamed);
            return null;
        });
        // The expected list holds two rows with the renamed one first, which also fixes getAll's
        // order: id 1 before id 2.
        assertEquals(Arrays.asList(renamed, day2), io(() -> database.festivalDateDao().getAll()));
        io(() -> {
            database.festivalDateDao().deleteAll();
            return null;
        });
        // Once deleteAll has run, a lookup by id gives null rather than throwing.
        assertNull(io(() -> database.festivalDateDao().getById(2)));
    }

    @Test
    public void queriesSelectByTheirColumnAndDeletesMatchByKey() throws Exception {
        UserSpotEntity old = new UserSpotEntity("tent", 1, "1", "Our tent", "Near the gate", 43.1, 141.3, false, new Date(1000000L), new Date(1000000L));
        UserSpotEntity recent = new UserSpotEntity("car", 2, "1", "Car", "Lot B", 43.2, 141.4, true, new Date(1000000L), new Date(5000000L));
        io(() -> {
            database.userSpotDao().insert(old, recent);
            return null;
        });
        // Both entities share the first Date (1000000 ms) and differ in the second: 1000000 for
        // old, 5000000 for recent. With a bound of 5000000 only recent comes back, so a row whose
        // time equals the bound is included.
        List<UserSpotEntity> since = io(() -> database.userSpotDao().getUpdatedSince(5000000L));
        assertEquals(Arrays.asList(recent), since);
        // getByName looks up by the entity's first constructor argument, here "tent".
        assertEquals("Our tent", io(() -> database.userSpotDao().getByName("tent")).title);
        io(() -> {
            // delete matches the row by its key; recent, with another key, must stay in getAll.
            database.userSpotDao().delete(old);
            return null;
        });
        assertNull(io(() -> database.userSpotDao().getByName("tent")));
        assertTrue(io(() -> database.userSpotDao().getAll()).contains(recent));
    }
}
