package app.core;

public final class ChunkBuffer {
  public int pendingSamples;
  public long chunkTime;
  public int chunkSize;
  public int chunkOffset;
  public int chunkFlags;
  public boolean synced;
  public final byte[] header = new byte[10];

  /** Writes the metadata of the pending chunk, if any, and resets the pending count. */
  public final void flushPending(SampleSink sink, SampleCryptoData cryptoData) {
    // With nothing pending, no metadata is written. A second call therefore writes nothing until
    // new samples arrive.
    if (pendingSamples > 0) {
      sink.writeSampleMetadata(chunkTime, chunkFlags, chunkSize, chunkOffset, cryptoData);
      pendingSamples = 0;
    }
  }
}
