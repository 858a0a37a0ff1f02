/*
 * Serves as one row of a calendar event list. A row is either a header with a title or an event
 * entry with a CalendarEvent and a color code, and the constructor used decides isHeader.
 */
package com.garsalio.balancebenefits.models;

public class CalendarDetailsForListEvents{

    private String headerTitle;

    private CalendarEvent event;

    private boolean isHeader;

    private String colorCode;

    /**
     * Header rows leave event and colorCode null, so check isHeader before calling getEvent.
     */
    public CalendarDetailsForListEvents(String headerTitle) {
        this.headerTitle = headerTitle;
        this.isHeader = true;
    }

    /**
     * Event rows leave headerTitle null.
     */
    public CalendarDetailsForListEvents(CalendarEvent event, String colorCode) {
        this.event = event;
        this.isHeader = false;
        this.colorCode = colorCode;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public CalendarEvent getEvent() {
        return event;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public String getColorCode() {
        return colorCode;
    }
}
