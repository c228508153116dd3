package app.dao;

import kotlin.Unit;

import io.github.adrian2414745.renroza.data.db.RenroZaDatabase;
import io.github.adrian2414745.renroza.data.db.RenroZaDatabase_Impl;

import java.util.concurrent.Callable;

import v1.i_2;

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
                    // db.n() is reached only after the insert returns normally, while db.k()
                    // always runs in finally, so a throwing insert skips db.n().
                    db.b();
                    Long value;
                    try {
                        final EntityInsertionAdapter insertAdapter = (EntityInsertionAdapter) repository.insertAdapter;
                        final i_2 acquire = insertAdapter.a();
                        long rowId;
                        try {
                            insertAdapter.e(acquire, coffee);
                            rowId = acquire.a();
                        } finally {
                            // d(acquire) runs in finally so every a() is paired with it, even when
                            // e throws.
                            insertAdapter.d(acquire);
                        }
                        value = rowId;
                        db.n();
                    } finally {
                        db.k();
                    }
                    // Returns the row id from acquire.a() as a Long.
                    return value;
                }
            default:
                {
                    final RenroZaDatabase db = (RenroZaDatabase_Impl) repository.db;
                    db.b();
                    try {
                        ((EntityDeletionUpdateAdapter) repository.deleteOrUpdateAdapter).f(coffee);
                        db.n();
                    } finally {
                        db.k();
                    }
                    // The non-insert kind returns Unit.INSTANCE rather than a value.
                    return Unit.INSTANCE;
                }
        }
    }
}
