package com.garsalio.balancebenefits.models;

/**
 * One legend row of the calendar popup. color is a resolved ARGB color int, not a resource id.
 */
public class CalendarDetailsForList {

    private String title;

    private int color;

    public CalendarDetailsForList(String title, int color) {
        this.title = title;
        this.color = color;
    }

    public String getTitle() {
        return title;
    }

    public int getColor() {
        return color;
    }
}
