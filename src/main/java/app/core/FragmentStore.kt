package app.core

import android.app.Fragment

/** The fragments of a host, by their who. */
class FragmentStore(private val fragments: Map<String, Fragment>) {
    fun findByWho(who: String): Fragment? = fragments[who]
}
