/*
 * Declares the Room database: getInstance opens a file named after the given name, Room fills in
 * the abstract getters, and the final accessors forward to them. initialize forces the first open,
 * so table setup runs when the caller chooses.
 */
package com.solbevia.fespli.data;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.db.ArtistDao;
import app.db.EntryDao;
import app.db.EventDao;
import app.db.FestivalDateDao;
import app.db.MySpotDao;
import app.db.MySpotDaoContract;
import app.db.StageCategoryDao;
import app.db.StageDao;
import app.db.UserSpotDao;

/**
 * The app's local database (Room): the line-up and timetable of the last download, and the
 * spots the user liked or saved. AppDatabase_Impl holds the schema and builds the DAOs.
 */
public abstract class AppDatabase extends RoomDatabase {
    /**
     * Nothing is cached, so each call gives a new object; the name "fest" opens "fest.db". A
     * schema version change with no migration drops every table, saved spots included.
     */
    public static AppDatabase getInstance(Context context, String name) {
        return Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, name + ".db").fallbackToDestructiveMigration().build();
    }

    public abstract ArtistDao getArtistDao();

    public abstract FestivalDateDao getFestivalDateDao();

    public abstract MySpotDaoContract getMySpotDao();

    public abstract StageCategoryDao getStageCategoryDao();

    public abstract StageDao getStageDao();

    public abstract EntryDao getTimetableDao();

    public abstract UserSpotDao getUserSpotDao();

    public final ArtistDao artistDao() {
        return getArtistDao();
    }

    public final FestivalDateDao festivalDateDao() {
        return getFestivalDateDao();
    }

    public final MySpotDao mySpotDao() {
        // The MySpotDaoContract object must also be a MySpotDao, or this cast throws
        // ClassCastException.
        return (MySpotDao) getMySpotDao();
    }

    public final EventDao getEventDao() {
        // This is the same object as getMySpotDao; no cast is needed because the contract type is
        // itself an EventDao.
        return getMySpotDao();
    }

    public final StageDao stageDao() {
        return getStageDao();
    }

    public final EntryDao timetableDao() {
        return getTimetableDao();
    }

    public final UserSpotDao userSpotDao() {
        return getUserSpotDao();
    }

    /**
     * Opens the database, creating or migrating its tables, off the main thread.
     */
    public final void initialize(Context context) {
        getOpenHelper().getWritableDatabase();
    }
}
