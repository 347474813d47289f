package app.core

import android.widget.EditText

/** The edit text an action works on. */
class EditTextHelper(val editText: EditText)
