/*
 * Checks that ChunkBuffer.flushPending writes one pending chunk to the sink and then clears it.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ChunkBufferTest {
    @Test
    public void flushPendingWritesThePendingChunkOnce() {
        List<Object> written = new ArrayList<>();
        SampleSink sink = (time, flags, size, offset, crypto) -> written.add(time + " " + flags + " " + size + " " + offset + " " + crypto);
        ChunkBuffer buffer = new ChunkBuffer();
        // An empty buffer writes nothing; after one flush pendingSamples is 0, so the second flush
        // writes nothing either.
        buffer.flushPending(sink, null);
        buffer.pendingSamples = 3;
        buffer.chunkTime = 40;
        buffer.chunkFlags = 1;
        buffer.chunkSize = 900;
        buffer.chunkOffset = 12;
        buffer.flushPending(sink, null);
        buffer.flushPending(sink, null);
        assertEquals("[40 1 900 12 null]", written.toString());
        assertEquals(0, buffer.pendingSamples);
    }
}
