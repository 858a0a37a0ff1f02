package com.garsalio.balancebenefits.models

/**
 * id doubles as the pager's view type.
 */
enum class AsessmentScreenType(val id: Int) {
    Intro(0),
    Question(1)
}
