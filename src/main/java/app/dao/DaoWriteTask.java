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
    public final BrewEntity evento;

    public DaoWriteTask(BrewDao_Impl owner,
                        BrewEntity evento,
                        final int kind)
    {
        this.kind = kind;
        this.owner = owner;
        this.evento = evento;
    }

    @Override
    public final Object call()
    {
        switch(this.kind) {
            case 0: final BrewDao_Impl dao = owner;
                final RenroZaDatabase_Impl db = (RenroZaDatabase_Impl) dao.database;
                // setTransactionSuccessful() is reached only if the write did not throw.
                // endTransaction() runs on every path, so a failed write ends without it.
                db.beginTransaction();

                final Long call;
                try {
                    final long entidade;
                    final EntityInsertionAdapter adpt = (EntityInsertionAdapter) dao.insertionAdapter;

                    final androidx.sqlite.db.SupportSQLiteStatement statement = adpt.acquire();

                    try
                    {
                        final BrewEntity item = evento;

                        adpt.bind(statement, item);

                        final long rowId = statement.executeInsert();

                        entidade = rowId;
                    }
                    finally
                    {
                        // release() pairs with acquire() and runs even when binding or execution throws.
                        adpt.release(statement);
                    }

                    call = entidade;

                    db.setTransactionSuccessful();
                }
                finally
                {
                    db.endTransaction();
                }

                return call;
            case 1: final BrewDao_Impl deleteDao = owner;
                final RenroZaDatabase_Impl deleteDb = (RenroZaDatabase_Impl) deleteDao.database;
                deleteDb.beginTransaction();

                try
                {
                    final BrewEntity deleted = evento;
                    ((EntityDeletionUpdateAdapter) deleteDao.deletionAdapter).handle(deleted);
                    deleteDb.setTransactionSuccessful();
                }
                finally
                {
                    deleteDb.endTransaction();
                }

                return Unit.INSTANCE;
            default:
                final BrewDao_Impl updateDao = owner;
                final RenroZaDatabase_Impl updateDb = (RenroZaDatabase_Impl) updateDao.database;
                updateDb.beginTransaction();

                try
                {
                    final BrewEntity updated = evento;
                    ((EntityDeletionUpdateAdapter) updateDao.updateAdapter).handle(updated);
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
