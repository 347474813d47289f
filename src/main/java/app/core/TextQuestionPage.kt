package app.core

import android.widget.LinearLayout

/** A text question's page: one field, prefilled with the earlier text. */
class TextQuestionPage(
    question: TextQuestion,
    private val prefill: String?,
    position: Int,
    count: Int,
    private val onText: (String) -> Unit
) : SurveyPage(question, position, count) {
    override fun addInputs(layout: LinearLayout) = addTextField(layout, prefill, onText)
}
