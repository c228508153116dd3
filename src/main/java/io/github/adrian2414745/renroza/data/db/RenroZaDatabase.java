/*
 * Declares the DAO getters; RenroZaDatabase_Impl creates each DAO once, on its first call.
 */
package io.github.adrian2414745.renroza.data.db;

import androidx.room.RoomDatabase;

import app.dao.BrewDao_Impl;
import app.dao.BrewRepository;

/** The app's Room database: tables coffees and brews. */
public abstract class RenroZaDatabase extends RoomDatabase {
    public abstract BrewDao_Impl brewDao();

    public abstract BrewRepository coffeeDao();
}
