package app.core

import android.widget.CheckBox
import android.widget.LinearLayout
import dralalio.launcher.usage.survey.SurveyResponseType

/** A question group's page: a check box per choice, preset from earlier responses, and a field for OTHER's text. */
class ChoiceQuestionPage(
    private val group: QuestionGroup,
    position: Int,
    count: Int,
    private val preset: List<SurveyResponse>,
    private val onOtherText: (String) -> Unit
) : SurveyPage(group, position, count) {
    private val boxes = ArrayList<CheckBox>()

    /** The choices checked now. */
    val selected: List<SurveyChoice> get() = group.choices.filterIndexed { i, _ -> boxes[i].isChecked }

    override fun addInputs(layout: LinearLayout) {
        for (choice in group.choices) {
            val box = CheckBox(layout.context)
            box.text = choice.label
            box.isChecked = preset.any { it.type == choice.type }
            boxes.add(box)
            layout.addView(box)
        }
        addTextField(layout, preset.firstOrNull { it.type == SurveyResponseType.OTHER }?.text, onOtherText)
    }
}
