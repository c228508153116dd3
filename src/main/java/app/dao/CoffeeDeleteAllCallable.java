/*
 * Empties the table behind dao.deleteAllStatement in one transaction and returns Unit.INSTANCE.
 * The shared statement is acquired before the transaction begins and released only after the
 * transaction has ended.
 */
package app.dao;

import kotlin.Unit;

import io.github.adrian2414745.renroza.data.db.RenroZaDatabase;
import io.github.adrian2414745.renroza.data.db.RenroZaDatabase_Impl;

import java.util.concurrent.Callable;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class CoffeeDeleteAllCallable implements Callable {
    public final BrewRepository dao;

    public CoffeeDeleteAllCallable(BrewRepository dao) {
        this.dao = dao;
    }

    @Override
    public final Object call() {
        final BrewRepository dao = this.dao;
        final SharedSQLiteStatement deleteAllStatement = (DeleteCoffeeStatement) dao.deleteAllStatement;
        final RenroZaDatabase db = (RenroZaDatabase_Impl) dao.db;
        // acquire() sits outside both try blocks, so if it throws there is nothing to release and
        // no transaction has begun.
        final SupportSQLiteStatement statement = deleteAllStatement.acquire();
        try {
            db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Reached only when statement.executeUpdateDelete() returns normally. db.endTransaction() and then release(statement) run
                // in either case.
                db.setTransactionSuccessful();
            }
            finally {
                db.endTransaction();
            }
        }
        finally {
            deleteAllStatement.release(statement);
        }
        return Unit.INSTANCE;
    }
}
