package app.core;

/**
 * Receives the metadata of the samples an extractor reads.
 */
public interface SampleSink {
    void writeSampleMetadata(long timeUs, int flags, int size, int offset, SampleCryptoData cryptoData);
}
