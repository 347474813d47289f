package app.core

import java.io.File

/** What a suspended font load keeps until it resumes: the file being read. */
class LoaderContext(val file: File)
