package app.core

/** A model's queued action: publishes a new state of the model's store. */
class PreferenceModelTask(private val model: PreferenceModel, action: Int) : Runnable {
    override fun run() {
        (model.store as LiveStateStore).liveData.value = StateUpdate()
    }
}
