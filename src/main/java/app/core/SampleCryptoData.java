package app.core;

/**
 * How a sample is encrypted, handed on with its metadata.
 */
public final class SampleCryptoData {
}
