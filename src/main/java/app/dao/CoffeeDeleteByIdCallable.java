package app.dao;

import kotlin.Unit;

import io.github.adrian2414745.renroza.data.db.RenroZaDatabase;
import io.github.adrian2414745.renroza.data.db.RenroZaDatabase_Impl;

import java.util.concurrent.Callable;

import r1.y_2;
import v1.i_2;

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
        final y_2 deleteByIdStatement = (DeleteCoffeeStatement) repository.deleteByIdStatement;
        final RenroZaDatabase db = (RenroZaDatabase_Impl) repository.db;
        final i_2 acquire = deleteByIdStatement.a();
        // The id goes into the statement's only placeholder, index 1, before the transaction
        // opens.
        acquire.r(this.id, 1);
        try {
            db.b();
            try {
                // db.n() runs only if acquire.b() returns normally.
                acquire.b();
                db.n();
            }
            finally {
                db.k();
            }
        }
        finally {
            // d(acquire) runs after db.k(), whether or not the delete succeeded.
            deleteByIdStatement.d(acquire);
        }
        return Unit.INSTANCE;
    }
}
