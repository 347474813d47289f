/*
 * Performs one of two storage jobs, chosen by caseIndex. Case 0 asks the storage's path producer
 * for a path, rejects it unless it is absolute, and rebuilds it from its string form. Any other
 * index removes the storage's canonical path from the shared activeFiles set while holding the
 * shared lock, then returns the unit result.
 */
package app.core;

public final class StoragePathProducer extends LambdaBase implements NoArgFunction {
  public final FileStorage storage;
  public final int caseIndex;

  public StoragePathProducer(FileStorage storage, int caseIndex) {
    super(0);
    this.caseIndex = caseIndex;
    this.storage = storage;
  }

  @Override
  public final Object invoke() {
    switch (this.caseIndex) {
      case 0: {
        NoArgFunction producer = storage.producePath;
        StoragePath path = (StoragePath) producer.invoke();
        // A root length of -1 marks a relative path; the error names both the producer and the
        // path it returned.
        if (PathUtils.rootLength(path) == -1) {
          throw new IllegalStateException(
              ("OkioStorage requires absolute paths, but did not get an absolute path from producePath = " +
                  producer + ", instead got " + path).toString());
        }
        return PathFactory.fromString(
            path.bytes.asString(), true);
      }
      default: {
        // activeFiles is static and shared, so the removal happens under the same shared lock.
        synchronized (FileStorage.activeFilesLock) {
          String canonicalPath = ((StoragePath) storage.canonicalPath.getValue()).bytes.asString();
          FileStorage.activeFiles.remove(canonicalPath);
          return UnitResult.INSTANCE;
        }
      }
    }
  }
}
