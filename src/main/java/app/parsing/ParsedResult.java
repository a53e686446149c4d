/*
 * An immutable value holding one parse outcome: an id, player information, a sort type, two
 * doubles, a count and a NotificationUpdater.
 */
package app.parsing;

import app.notification.NotificationUpdater;

import app.player.PlayerInfo;

import app.sorting.SortType;

public final class ParsedResult {
    public final long id;

    public final PlayerInfo playerInfo;

    public final SortType sortType;

    public final double primaryValue;

    public final double secondaryValue;

    public final int count;

    public final NotificationUpdater pulseParams;

    /**
     * Stores each argument exactly as passed, in field order, with no null or range checks.
     */
    public ParsedResult(long id, PlayerInfo playerInfo, SortType sortType, double primaryValue, double secondaryValue, int count, NotificationUpdater pulseParams) {
        this.id = id;
        this.playerInfo = playerInfo;
        this.sortType = sortType;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.count = count;
        this.pulseParams = pulseParams;
    }
}
