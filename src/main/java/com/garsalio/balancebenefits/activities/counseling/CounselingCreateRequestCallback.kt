package com.garsalio.balancebenefits.activities.counseling

import com.garsalio.balancebenefits.models.EAPQuestion

interface CounselingCreateRequestCallback {
    /**
     * Reports the answer for the question at position; the answer may be null.
     */
    fun onQuestionAnswered(position: Int, question: EAPQuestion, answer: String?)
}
