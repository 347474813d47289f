package app.core

import java.util.ArrayDeque

/** Hosts fragments that launch activities; their launches wait here, oldest first, for results. */
class FragmentResultHost(val fragmentStore: FragmentStore) {
    val launchedFragments = ArrayDeque<LaunchedFragmentRecord>()
}
