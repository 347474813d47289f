package app.core

/** Where analytics events go as breadcrumbs: the crash log. */
class BreadcrumbSink(val core: CrashLogCore)
