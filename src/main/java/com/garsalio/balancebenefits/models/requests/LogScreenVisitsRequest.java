/*
 * Records four int codes in final fields. All are ints, so argument order matters.
 */
package com.garsalio.balancebenefits.models.requests;

public class LogScreenVisitsRequest {

    final int Screen;
    final int MenuId;
    final int Source;
    final int App;

    public LogScreenVisitsRequest(int screen, int menuId, int source, int app) {
        Screen = screen;
        MenuId = menuId;
        Source = source;
        App = app;
    }
}
