/*
 * Deletes the rows matching id through dao.deleteByIdStatement inside one transaction, returning
 * Unit.INSTANCE. The id is bound before the transaction opens, and the shared statement is given
 * back only once the transaction is closed.
 */
package app.dao;

import kotlin.Unit;

import io.github.adrian2414745.renroza.data.db.RenroZaDatabase;
import io.github.adrian2414745.renroza.data.db.RenroZaDatabase_Impl;

import java.util.concurrent.Callable;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class CoffeeDeleteByIdCallable implements Callable {
    public final BrewRepository dao;
    public final long id;

    public CoffeeDeleteByIdCallable(BrewRepository dao, long id) {
        this.dao = dao;
        this.id = id;
    }

    @Override
    public final Object call() {
        final BrewRepository dao = this.dao;
        final SharedSQLiteStatement deleteByIdStatement = (DeleteCoffeeStatement) dao.deleteByIdStatement;
        final RenroZaDatabase db = (RenroZaDatabase_Impl) dao.db;
        final SupportSQLiteStatement statement = deleteByIdStatement.acquire();
        // SQLite binding indices start at 1, so this fills the statement's first ? placeholder
        // with the id.
        statement.bindLong(1, this.id);
        try {
            db.beginTransaction();
            try {
                // db.setTransactionSuccessful() runs only if statement.executeUpdateDelete() returns normally.
                statement.executeUpdateDelete();
                db.setTransactionSuccessful();
            }
            finally {
                db.endTransaction();
            }
        }
        finally {
            // release(statement) runs after db.endTransaction(), whether or not the delete succeeded.
            deleteByIdStatement.release(statement);
        }
        // Unit.INSTANCE is returned whatever number of rows was deleted, including none; the count
        // from executeUpdateDelete is dropped.
        return Unit.INSTANCE;
    }
}
