package app.dao;

import kotlin.Unit;

import io.github.adrian2414745.renroza.data.db.RenroZaDatabase_Impl;

import java.util.concurrent.Callable;

/**
 * kind 0 inserts and returns the new row id as a Long, kind 1 deletes, and any other kind updates.
 * Each write runs between db.b() and db.k().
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
                // n() is reached only if the write did not throw. k() runs on every path, so a
                // failed write ends without n().
                db.b();

                final Long call;
                try {
                    final long entidade;
                    final EntityInsertionAdapter adpt = (EntityInsertionAdapter) dao.insertionAdapter;

                    final v1.i_2 statement = adpt.a();

                    try
                    {
                        final BrewEntity item = evento;

                        adpt.e(statement, item);

                        final long rowId = statement.a();

                        entidade = rowId;
                    }
                    finally
                    {
                        // d() pairs with a() and runs even when binding or execution throws.
                        adpt.d(statement);
                    }

                    call = entidade;

                    db.n();
                }
                finally
                {
                    db.k();
                }

                return call;
            case 1: final BrewDao_Impl deleteDao = owner;
                final RenroZaDatabase_Impl deleteDb = (RenroZaDatabase_Impl) deleteDao.database;
                deleteDb.b();

                try
                {
                    final BrewEntity deleted = evento;
                    ((EntityDeletionUpdateAdapter) deleteDao.deletionAdapter).f(deleted);
                    deleteDb.n();
                }
                finally
                {
                    deleteDb.k();
                }

                return Unit.INSTANCE;
            default:
                final BrewDao_Impl updateDao = owner;
                final RenroZaDatabase_Impl updateDb = (RenroZaDatabase_Impl) updateDao.database;
                updateDb.b();

                try
                {
                    final BrewEntity updated = evento;
                    ((EntityDeletionUpdateAdapter) updateDao.updateAdapter).f(updated);
                    updateDb.n();
                }
                finally
                {
                    updateDb.k();
                }

                return Unit.INSTANCE;
        }
    }
}
