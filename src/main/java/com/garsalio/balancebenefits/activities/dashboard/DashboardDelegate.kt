/*
 * Declares the callbacks that the dashboard's views raise when the user taps assessments, the
 * calendar, life events or favorite menus. The implementer decides what each tap does.
 */
package com.garsalio.balancebenefits.activities.dashboard

import com.garsalio.balancebenefits.models.Asessment
import com.garsalio.balancebenefits.models.CalendarEvent
import com.garsalio.balancebenefits.models.DashboardLifeEvent
import com.garsalio.balancebenefits.models.MainMenu

interface DashboardDelegate {

    fun onAsessmentTapped(asessment: Asessment)
    fun onViewCalendarTapped()

    fun onAddLifeEventTapped()
    /**
     * Edit and delete also pass the tapped item's position in its list.
     */
    fun onEditLifeEventTapped(lifeEvent: DashboardLifeEvent, listPosition: Int)
    fun onDeleteLifeEventTapped(lifeEvent: DashboardLifeEvent, listPosition: Int)
    fun onLifeEventTapped(lifeEvent: DashboardLifeEvent)

    fun onCalendarEventTapped(calendarEvent: CalendarEvent)

    fun onEditFavoriteMenusTapped()
    fun onFavoriteMenuTapped(menu: MainMenu)
    fun onOpenRequestTapped(menu: MainMenu)
}
