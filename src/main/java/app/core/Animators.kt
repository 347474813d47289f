package app.core

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import java.util.concurrent.CopyOnWriteArraySet

/** The running animators that must end before an activity is recreated. */
object Animators {
    private val running = CopyOnWriteArraySet<Animator>()

    /** Keeps animator until it ends. */
    fun track(animator: Animator) {
        running.add(animator)
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                running.remove(animation)
            }
        })
    }

    /** Ends every running animator at once, at its final values. */
    fun flush() {
        running.forEach { it.end() }
        running.clear()
    }
}
