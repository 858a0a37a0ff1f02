/*
 * Maps lowercase deep link route names to fixed numeric ids, and lookup turns text into a
 * constant.
 */
package com.garsalio.balancebenefits.models;

public enum DeeplinkRoute {
    notifications(1),
    healthadvocacy(9),
    virtualconciers(16),
    legalandfinance(17),
    wellness(15),
    calendarnotification(6),
    dailyquotes(7),
    corevalues(30);

    private final int id;

    DeeplinkRoute(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /**
     * valueOf is case-sensitive and throws on null or unknown text, and both cases give null here;
     * for example, "wellness" gives wellness with id 15, but "Wellness" gives null.
     */
    public static DeeplinkRoute lookup(String text) {
        try {
            return DeeplinkRoute.valueOf(text);
        } catch (Exception e) {
            return null;
        }
    }
}
