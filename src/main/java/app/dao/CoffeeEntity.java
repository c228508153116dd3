/*
 * Holds one coffees row exactly as passed to the constructor; createdAt is the key the DAO queries
 * sort coffees by, with id breaking ties.
 */
package app.dao;

/** Immutable coffees row; roastLevel is null when the column is NULL. */
public final class CoffeeEntity {
    public final long id;

    public final String name;

    public final String roastLevel;

    public final long createdAt;

    public CoffeeEntity(final long id, final String name, final String roastLevel, final long createdAt) {
        this.id = id;
        this.name = name;
        this.roastLevel = roastLevel;
        this.createdAt = createdAt;
    }
}
