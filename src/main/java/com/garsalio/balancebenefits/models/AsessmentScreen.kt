/*
 * Pairs a screen type with an optional question, which defaults to null.
 */
package com.garsalio.balancebenefits.models

class AsessmentScreen(var type: AsessmentScreenType, var question: AsessmentQuestion? = null) {

}
