/*
 * Sends the chosen favorite menu ids as a single list of Ints.
 */
package com.garsalio.balancebenefits.models.requests

class UpdateDashboardFavoriteMenusRequest(val FavoriteMenus: List<Int>)
