package app.core

/** Takes the handler that analytics events are written to as crash-log breadcrumbs. */
interface BreadcrumbRegistry {
    fun registerBreadcrumbHandler(handler: BreadcrumbSink?)
}
