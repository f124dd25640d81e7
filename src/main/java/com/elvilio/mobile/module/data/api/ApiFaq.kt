/*
 * Models a named FAQ group and its question-answer entries; both are Serializable, so a group
 * serializes with its nested questions.
 */
package com.elvilio.mobile.module.data.api

import java.io.Serializable

data class ApiFaq (
        var id: Long = 0,
        var name: String,
        var faq_questions: MutableList<FaqQuestion> = mutableListOf()
) : Serializable {
    data class FaqQuestion(
            var id: Long,
            var question: String,
            var answer: String
    ) : Serializable
}
