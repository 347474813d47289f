package app.core

/** A model's queued action: publishes it as the new state of the model's store. */
class PreferenceModelTask(private val model: PreferenceModel, private val action: Int) : Runnable {
    override fun run() {
        (model.store as LiveStateStore).liveData.value = StateUpdate(action)
    }
}
