package app.dao;

import kotlin.Unit;

import io.github.adrian2414745.renroza.data.db.RenroZaDatabase;
import io.github.adrian2414745.renroza.data.db.RenroZaDatabase_Impl;

import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class CoffeeInsertCallable implements Callable {
    /** 0 inserts the coffee and returns its row id, any other value passes it to the delete/update adapter. */
    public final int kind;
    public final BrewRepository dao;
    public final CoffeeEntity coffee;

    public CoffeeInsertCallable(BrewRepository dao, CoffeeEntity coffee, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.coffee = coffee;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                {
                    final RenroZaDatabase db = (RenroZaDatabase_Impl) dao.db;
                    // db.setTransactionSuccessful() is reached only after the insert returns normally, while db.endTransaction()
                    // always runs in finally, so a throwing insert skips db.setTransactionSuccessful().
                    db.beginTransaction();
                    Long insertedId;
                    try {
                        final EntityInsertionAdapter insertAdapter = (EntityInsertionAdapter) dao.insertAdapter;
                        final SupportSQLiteStatement statement = insertAdapter.acquire();
                        long rowId;
                        try {
                            insertAdapter.bind(statement, coffee);
                            rowId = statement.executeInsert();
                        } finally {
                            // release(statement) runs in finally so every acquire() is paired with it,
                            // even when bind throws.
                            insertAdapter.release(statement);
                        }
                        insertedId = rowId;
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                    // Returns the row id from statement.executeInsert() as a Long.
                    return insertedId;
                }
            default:
                {
                    final RenroZaDatabase db = (RenroZaDatabase_Impl) dao.db;
                    db.beginTransaction();
                    try {
                        ((EntityDeletionUpdateAdapter) dao.deleteOrUpdateAdapter).handle(coffee);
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
