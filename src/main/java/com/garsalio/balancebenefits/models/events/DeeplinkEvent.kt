/*
 * Wraps a single DeeplinkRoute so it can be passed as one object.
 */
package com.garsalio.balancebenefits.models.events

import com.garsalio.balancebenefits.models.DeeplinkRoute

class DeeplinkEvent (val route: DeeplinkRoute)
