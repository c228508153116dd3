package app.dao;

import kotlin.Unit;

import io.github.adrian2414745.renroza.data.db.RenroZaDatabase;
import io.github.adrian2414745.renroza.data.db.RenroZaDatabase_Impl;

import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class CoffeeInsertCallable implements Callable {
    /** 0 inserts the coffee and returns its row id, any other value passes it to the delete/update adapter. */
    public final int kind;
    public final BrewRepository repository;
    public final CoffeeEntity coffee;

    public CoffeeInsertCallable(BrewRepository repository, CoffeeEntity coffee, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.coffee = coffee;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                {
                    final RenroZaDatabase db = (RenroZaDatabase_Impl) repository.db;
                    // db.setTransactionSuccessful() is reached only after the insert returns normally, while db.endTransaction()
                    // always runs in finally, so a throwing insert skips db.setTransactionSuccessful().
                    db.beginTransaction();
                    Long value;
                    try {
                        final EntityInsertionAdapter insertAdapter = (EntityInsertionAdapter) repository.insertAdapter;
                        final SupportSQLiteStatement acquire = insertAdapter.acquire();
                        long rowId;
                        try {
                            insertAdapter.bind(acquire, coffee);
                            rowId = acquire.executeInsert();
                        } finally {
                            // release(acquire) runs in finally so every acquire() is paired with it,
                            // even when bind throws.
                            insertAdapter.release(acquire);
                        }
                        value = rowId;
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                    // Returns the row id from acquire.executeInsert() as a Long.
                    return value;
                }
            default:
                {
                    final RenroZaDatabase db = (RenroZaDatabase_Impl) repository.db;
                    db.beginTransaction();
                    try {
                        ((EntityDeletionUpdateAdapter) repository.deleteOrUpdateAdapter).handle(coffee);
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                    // The non-insert kind returns Unit.INSTANCE rather than a value.
                    return Unit.INSTANCE;
                }
        }
    }
}
