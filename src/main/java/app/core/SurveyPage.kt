package app.core

import android.app.AlertDialog
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

/** One survey question shown in a dialog: its title with its position, the subtitle and the page's inputs. */
abstract class SurveyPage(private val question: SurveyQuestion, private val position: Int, private val count: Int) {

    fun applyTo(builder: AlertDialog.Builder) {
        val layout = LinearLayout(builder.context)
        layout.orientation = LinearLayout.VERTICAL
        question.subtitle?.let { layout.addView(TextView(builder.context).apply { text = it }) }
        addInputs(layout)
        builder.setTitle(TextUtils.concat(question.title, " ($position/$count)")).setView(layout)
    }

    protected abstract fun addInputs(layout: LinearLayout)

    /** A text field that reports its text to onText from the prefill onward. */
    protected fun addTextField(layout: LinearLayout, prefill: String?, onText: (String) -> Unit) {
        val field = EditText(layout.context)
        field.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) = onText(s.toString())
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
        })
        field.setText(prefill)
        layout.addView(field)
    }
}
