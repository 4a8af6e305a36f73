package com.zaldetra.tests;

import static com.zaldetra.tests.CmdbClassTest.error;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.zaldetra.arsys.apitransport.chunking.IARChunkable;
import com.zaldetra.arsys.arrpc.ArBoolean;
import com.zaldetra.cmdb.apitransport.chunking.CMDBChunkProcessorFactory;
import com.zaldetra.cmdb.apitransport.chunking.CMDBIARChunkReceivable;
import com.zaldetra.cmdb.cmdbrpc.CmdbGetListInstance3Out;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Random;
import java.util.zip.Deflater;

import org.junit.Test;

/**
 * A chunked reply longer than one slice, read the way the client's chunk processors read it: the
 * slices of one deflated buffer, each round's reply marked done only on the last, are joined and
 * inflated once. (None of the class and attribute procedures is chunked.)
 */
public class ChunkedReplyTest {

    /** Feeds the slices as procedure 9's replies and returns the buffer the processor hands back. */
    private static byte[] receive(byte[] deflated, int slice) throws Exception {
        IARChunkable processor = CMDBChunkProcessorFactory.createProcessor(9);
        CmdbGetListInstance3Out out = new CmdbGetListInstance3Out();
        for (int from = 0; processor.hasNextRound(); from += slice) {
            processor.nextRound();
            int to = Math.min(from + slice, deflated.length);
            out.setOutputBuf(Arrays.copyOfRange(deflated, from, to));
            out.getControl().setDone(new ArBoolean((byte) (to == deflated.length ? 1 : 0)));
            ((CMDBIARChunkReceivable) processor).retrieveChunkingData(null, out, 9);
        }
        ((CMDBIARChunkReceivable) processor).postProcess(out, 9);
        assertEquals((deflated.length + slice - 1) / slice, processor.getRoundNumber());
        return out.getOutputBuf();
    }

    @Test
    public void theSlicesOfADeflatedReplyAreJoinedAndInflatedOnce() throws Exception {
        byte[] data = new byte[300_000];
        new Random(7).nextBytes(data);
        Deflater deflater = new Deflater();
        deflater.setInput(data);
        deflater.finish();
        ByteArrayOutputStream deflated = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!deflater.finished()) {
            deflated.write(buf, 0, deflater.deflate(buf));
        }
        assertArrayEquals(data, receive(deflated.toByteArray(), 100_000));
        assertEquals(160, error(() -> receive(new byte[] { 1, 2, 3, 4 }, 2)));
    }
}
