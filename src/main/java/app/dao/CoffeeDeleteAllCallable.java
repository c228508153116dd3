package app.dao;

import kotlin.Unit;

import io.github.adrian2414745.renroza.data.db.RenroZaDatabase;
import io.github.adrian2414745.renroza.data.db.RenroZaDatabase_Impl;

import java.util.concurrent.Callable;

import r1.y_2;
import v1.i_2;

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
        final y_2 deleteAllStatement = (DeleteCoffeeStatement) repository.deleteAllStatement;
        final RenroZaDatabase db = (RenroZaDatabase_Impl) repository.db;
        final i_2 acquire = deleteAllStatement.a();
        try {
            db.b();
            try {
                acquire.b();
                // Reached only when acquire.b() returns normally. db.k() and then d(acquire) run
                // in either case.
                db.n();
            }
            finally {
                db.k();
            }
        }
        finally {
            deleteAllStatement.d(acquire);
        }
        return Unit.INSTANCE;
    }
}
