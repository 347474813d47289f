package app.core

/** An activity launch made for a fragment: the fragment's who and the request code. */
class LaunchedFragmentRecord(val who: String, val requestCode: Int)
