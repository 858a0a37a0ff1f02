package com.garsalio.balancebenefits.activities.counseling

import com.garsalio.balancebenefits.models.EAPQuestion

interface CounselingCreateRequestCallback {
    /**
     * Reports the answer for the question at position; the question may be null.
     */
    fun onQuestionAnswered(position: Int, question: EAPQuestion?, answer: String)
}
