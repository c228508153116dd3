package app.dao;

import kotlin.Unit;

import io.github.adrian2414745.renroza.data.db.RenroZaDatabase_Impl;

import java.util.concurrent.Callable;

/**
 * kind 0 inserts and returns the new row id as a Long, kind 1 deletes, and any other kind updates.
 * Each write runs between db.beginTransaction() and db.endTransaction().
 */
public final class DaoWriteTask implements Callable
{
    public final int kind;
    public final BrewDao_Impl owner;
    public final BrewEntity brew;

    public DaoWriteTask(BrewDao_Impl owner,
                        BrewEntity brew,
                        final int kind)
    {
        this.kind = kind;
        this.owner = owner;
        this.brew = brew;
    }

    @Override
    public final Object call()
    {
        switch(this.kind) {
            case 0: final BrewDao_Impl dao = owner;
                final RenroZaDatabase_Impl db = dao.database;
                // setTransactionSuccessful() is reached only if the write did not throw.
                // endTransaction() runs on every path, so a failed write ends without it.
                db.beginTransaction();

                final Long newId;
                try {
                    final long insertedId;
                    final EntityInsertionAdapter adapter = (EntityInsertionAdapter) dao.insertionAdapter;

                    final androidx.sqlite.db.SupportSQLiteStatement statement = adapter.acquire();

                    try
                    {
                        adapter.bind(statement, brew);

                        final long rowId = statement.executeInsert();

                        insertedId = rowId;
                    }
                    finally
                    {
                        // release() pairs with acquire() and runs even when binding or execution throws.
                        adapter.release(statement);
                    }

                    newId = insertedId;

                    db.setTransactionSuccessful();
                }
                finally
                {
                    db.endTransaction();
                }

                return newId;
            case 1: final BrewDao_Impl deleteDao = owner;
                final RenroZaDatabase_Impl deleteDb = deleteDao.database;
                deleteDb.beginTransaction();

                try
                {
                    ((EntityDeletionUpdateAdapter) deleteDao.deletionAdapter).handle(brew);
                    deleteDb.setTransactionSuccessful();
                }
                finally
                {
                    deleteDb.endTransaction();
                }

                return Unit.INSTANCE;
            default:
                final BrewDao_Impl updateDao = owner;
                final RenroZaDatabase_Impl updateDb = updateDao.database;
                updateDb.beginTransaction();

                try
                {
                    ((EntityDeletionUpdateAdapter) updateDao.updateAdapter).handle(brew);
                    updateDb.setTransactionSuccessful();
                }
                finally
                {
                    updateDb.endTransaction();
                }

                return Unit.INSTANCE;
        }
    }
}
