/*
 * Carries one row of BrewRepository.observeSummaries, with the brew figures boxed so that a coffee
 * without brews can hold nulls.
 */
package app.dao;

/**
 * One row of the coffee list: the coffee, then the figures of its last brew. lastBrewId and the
 * figures are null when the coffee has no brew yet.
 */
public final class CoffeeSummary {
    public final long id;

    public final String name;

    public final String roastLevel;

    /**
     * Null when the LEFT JOIN found no brew for the coffee; the four brew figures then come back
     * null as well.
     */
    public final Long lastBrewId;

    public final Double groundsWeightG;

    public final Double grindSize;

    public final Integer brewTimeSec;

    public final Double liquidWeightG;

    /**
     * The parameters follow the column order of the summary query's SELECT list, coffee columns
     * first and then the brew columns.
     */
    public CoffeeSummary(final long id, final String name, final String roastLevel,
            final Long lastBrewId, final Double groundsWeightG, final Double grindSize,
            final Integer brewTimeSec, final Double liquidWeightG) {
        this.id = id;
        this.name = name;
        this.roastLevel = roastLevel;
        this.lastBrewId = lastBrewId;
        this.groundsWeightG = groundsWeightG;
        this.grindSize = grindSize;
        this.brewTimeSec = brewTimeSec;
        this.liquidWeightG = liquidWeightG;
    }
}
