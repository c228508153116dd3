package app.dao;

import kotlin.Unit;

import io.github.adrian2414745.renroza.data.db.RenroZaDatabase;
import io.github.adrian2414745.renroza.data.db.RenroZaDatabase_Impl;

import java.util.concurrent.Callable;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class CoffeeDeleteByIdCallable implements Callable {
    public final BrewRepository repository;
    public final long id;

    public CoffeeDeleteByIdCallable(BrewRepository repository, long id) {
        this.repository = repository;
        this.id = id;
    }

    @Override
    public final Object call() {
        final BrewRepository repository = this.repository;
        final SharedSQLiteStatement deleteByIdStatement = (DeleteCoffeeStatement) repository.deleteByIdStatement;
        final RenroZaDatabase db = (RenroZaDatabase_Impl) repository.db;
        final SupportSQLiteStatement acquire = deleteByIdStatement.acquire();
        // The id goes into the statement's only placeholder, index 1, before the transaction
        // opens.
        acquire.bindLong(1, this.id);
        try {
            db.beginTransaction();
            try {
                // db.setTransactionSuccessful() runs only if acquire.executeUpdateDelete() returns normally.
                acquire.executeUpdateDelete();
                db.setTransactionSuccessful();
            }
            finally {
                db.endTransaction();
            }
        }
        finally {
            // release(acquire) runs after db.endTransaction(), whether or not the delete succeeded.
            deleteByIdStatement.release(acquire);
        }
        return Unit.INSTANCE;
    }
}
