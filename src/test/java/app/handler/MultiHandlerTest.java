package app.handler;

import static org.junit.Assert.assertEquals;

import java.io.IOException;

import org.junit.Test;

import com.google.protobuf.n_2;

public class MultiHandlerTest {

    @Test
    public void negativeEnumTakesTheTenByteVarintOfInt32() throws IOException {
        byte[] buffer = new byte[16];
        n_2 output = new n_2(buffer, 0, buffer.length);
        new MultiHandler(output).writeEnum(1, -1);
        // tag byte and ten varint bytes
        assertEquals(11, buffer.length - output.l0());
        assertEquals(1, buffer[10]);
    }
}
