package app.core

/** A holder of an int array. */
class IntArrayHolder private constructor(val values: IntArray) {
    companion object {
        fun of(values: IntArray) = IntArrayHolder(values)
    }
}
