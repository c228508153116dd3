/*
 * Moves the whole coffee and brew data between the database and JSON text. execute runs the
 * database part through Room's CoroutinesRoom.execute, passing readAll for export or replaceAll
 * for import, and turns the outcome into the returned value. The decoded list is kept in the
 * continuation across the suspension, so the import count can be taken after the write finishes.
 * Both directions use documentSerializer, so exported text has exactly the shape import expects.
 */
package data.export;

import androidx.room.CoroutinesRoom;

import app.dao.BrewDao_Impl;
import app.dao.BrewEntity;
import app.dao.BrewRepository;
import app.dao.CoffeeDeleteAllCallable;
import app.dao.CoffeeEntity;
import app.dao.CoffeeInsertCallable;
import app.dao.CoffeeQueryCallable;
import app.dao.DaoWriteTask;

import io.github.adrian2414745.renroza.data.db.RenroZaDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

/**
 * Exports every coffee with its brews as a JSON list of ExportCoffee, or imports such a list in
 * place of all the data. Kind 0 exports and returns the text; kind 1 reads text and returns how
 * many coffees it held. execute is a suspend function: its state between resumptions is kept in
 * SuspendContinuation.
 */
public final class SuspendFunction {
    /**
     * A list of ExportCoffee, so the top level of the document is a JSON array.
     */
    public static final KSerializer documentSerializer = BuiltinSerializersKt.ListSerializer(ExportCoffee.Companion.serializer());
    public final BrewRepository coffeeDao;
    public final BrewDao_Impl brewDao;
    /**
     * 0 exports; every other value imports.
     */
    public final int kind;
    /**
     * Read only when importing.
     */
    public final String text;

    public SuspendFunction(BrewRepository coffeeDao, BrewDao_Impl brewDao, int kind, String text) {
        this.coffeeDao = coffeeDao;
        this.brewDao = brewDao;
        this.kind = kind;
        this.text = text;
    }

    public final Object execute(Continuation completion) {
        SuspendContinuation continuation;
        // A resumption comes back with the sign bit set; any other call starts afresh.
        if (completion instanceof SuspendContinuation && (((SuspendContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (SuspendContinuation) completion;
            // Clearing the bit restores label 1 before the switch.
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new SuspendContinuation(this, completion);
        }
        Object result = continuation.result;
        SuspendFunction self;
        List items;
        switch (continuation.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The whole document is read before the database is touched, so a refused one
                // leaves the data as it was.
                final List read = this.kind == 0 ? null : (List) Json.Default.decodeFromString(documentSerializer, this.text);
                final Callable work;
                if (this.kind == 0) {
                    work = this::readAll;
                } else {
                    work = () -> replaceAll(read);
                }
                // Locals do not survive a suspension, so the task and the decoded list are stored
                // first, and label 1 routes the resumption to case 1.
                continuation.savedTask = this;
                continuation.read = read;
                continuation.label = 1;
                // The second argument asks Room to run import work inside a transaction; export
                // runs without one.
                result = CoroutinesRoom.execute(this.coffeeDao.db, this.kind != 0, work, continuation);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                // Reached when Room finished without suspending; the result is used directly.
                self = this;
                items = read;
                break;
            case 1:
                self = continuation.savedTask;
                items = continuation.read;
                // Rethrows any failure of the database work, so an aborted import never reports a
                // count.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (self.kind == 0) {
            // On export, result is the list built by readAll.
            return Json.Default.encodeToString(documentSerializer, result);
        }
        // Counts coffees, not brews: a document with two coffees holding five brews returns 2.
        return items.size();
    }

    // Every coffee, oldest first, each with its brews oldest first.
    private List readAll() {
        // Ties on createdAt are ordered by id, so the export order is stable across runs.
        final List all = (List) new CoffeeQueryCallable(this.coffeeDao, androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM coffees ORDER BY createdAt, id", 0), 4).call();
        final ArrayList exported = new ArrayList(all.size());
        for (final Object row : all) {
            final CoffeeEntity coffee = (CoffeeEntity) row;
            // One brew query per coffee, bound to its id at the first placeholder.
            final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM brews WHERE coffeeId = ? ORDER BY createdAt, id", 1);
            query.bindLong(1, coffee.id);
            final List rows = (List) new CoffeeQueryCallable(this.coffeeDao, query, 0).call();
            final ArrayList exportedBrews = new ArrayList(rows.size());
            for (final Object brewRow : rows) {
                final BrewEntity brew = (BrewEntity) brewRow;
                // Row ids and coffeeId are not written; a brew's coffee is given only by its
                // nesting.
                exportedBrews.add(new ExportBrew(brew.groundsWeightG, brew.liquidWeightG, brew.liquidVolumeMl, brew.grindSize, brew.brewTimeSec, brew.waterTemp, brew.usedDispenser, brew.usedLeveler, brew.rating, brew.isFavorite, brew.favoritedAt, brew.notes, brew.createdAt));
            }
            exported.add(new ExportCoffee(coffee.name, coffee.roastLevel, coffee.createdAt, exportedBrews));
        }
        return exported;
    }

    // One transaction: delete all coffees (their brews go with them by the foreign key), then
    // insert the read ones with new ids.
    private Object replaceAll(List read) {
        final RenroZaDatabase db = this.coffeeDao.db;
        db.beginTransaction();
        try {
            new CoffeeDeleteAllCallable(this.coffeeDao).call();
            for (final Object item : read) {
                final ExportCoffee coffee = (ExportCoffee) item;
                // Id 0 lets the autoincrement key pick a new id; the returned id becomes the
                // coffeeId of this coffee's brews.
                final long id = (Long) new CoffeeInsertCallable(this.coffeeDao, new CoffeeEntity(0, coffee.name, coffee.roastLevel, coffee.createdAt), 0).call();
                for (final Object brewItem : coffee.brews) {
                    final ExportBrew brew = (ExportBrew) brewItem;
                    new DaoWriteTask(this.brewDao, new BrewEntity(0, id, brew.groundsWeightG, brew.liquidWeightG, brew.liquidVolumeMl, brew.grindSize, brew.brewTimeSec, brew.waterTemp, brew.usedDispenser, brew.usedLeveler, brew.rating, brew.isFavorite, brew.favoritedAt, brew.notes, brew.createdAt), 0).call();
                }
            }
            // Reached only when every insert returned; an exception skips it, so endTransaction
            // rolls back the delete as well.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // execute ignores this value and returns the count from the decoded list.
        return kotlin.Unit.INSTANCE;
    }
}
