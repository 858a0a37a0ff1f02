/*
 * Two kinds of assessment; the dashboard's default entry uses Static.
 */
package com.garsalio.balancebenefits.models

enum class AsessmentType {
    Static,
    Dynamic
}
