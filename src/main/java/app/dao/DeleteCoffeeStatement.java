/*
 * Supplies the SQL for a shared delete statement on the coffees table, picked once at construction
 * by kind.
 */
package app.dao;

import io.github.adrian2414745.renroza.data.db.RenroZaDatabase_Impl;

import androidx.room.SharedSQLiteStatement;

public final class DeleteCoffeeStatement extends SharedSQLiteStatement {
    /** 0 deletes one coffee by id, any other value deletes all coffees. */
    public final int kind;

    public DeleteCoffeeStatement(RenroZaDatabase_Impl impl, int kind) {
        super(impl);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        // Kind 0 yields a statement with one ? placeholder to bind; every other value yields one
        // with none.
        switch (kind) {
            case 0:
                return "DELETE FROM coffees WHERE id = ?";
            default:
                return "DELETE FROM coffees";
        }
    }
}
