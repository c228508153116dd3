package app.dao;

import kotlin.Unit;

import io.github.adrian2414745.renroza.data.db.RenroZaDatabase;
import io.github.adrian2414745.renroza.data.db.RenroZaDatabase_Impl;

import java.util.concurrent.Callable;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Deletes every coffee row. Nothing is bound because the statement has no placeholder.
 */
public final class CoffeeDeleteAllCallable implements Callable {
    public final BrewRepository repository;

    public CoffeeDeleteAllCallable(BrewRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object call() {
        final BrewRepository repository = this.repository;
        final SharedSQLiteStatement deleteAllStatement = (DeleteCoffeeStatement) repository.deleteAllStatement;
        final RenroZaDatabase db = (RenroZaDatabase_Impl) repository.db;
        final SupportSQLiteStatement acquire = deleteAllStatement.acquire();
        try {
            db.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                // Reached only when acquire.executeUpdateDelete() returns normally. db.endTransaction() and then release(acquire) run
                // in either case.
                db.setTransactionSuccessful();
            }
            finally {
                db.endTransaction();
            }
        }
        finally {
            deleteAllStatement.release(acquire);
        }
        return Unit.INSTANCE;
    }
}
