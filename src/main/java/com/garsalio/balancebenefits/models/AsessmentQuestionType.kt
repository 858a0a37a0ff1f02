/*
 * Tells whether a question takes one chosen answer or several.
 */
package com.garsalio.balancebenefits.models

enum class AsessmentQuestionType {
    SingleOption,
    MultiOption
}
