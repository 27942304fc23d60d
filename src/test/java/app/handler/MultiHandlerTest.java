/*
 * Checks two uses of MultiHandler. As a field writer over an n_2 output, it must size int32 enums
 * and uint32 values by protobuf varint rules. As a task continuation, it must put an App Check
 * token into a handler URI's fragment, exactly as ItemCallback does. The varint tests write into a
 * 16-byte buffer, then check the byte count given in the comments and the last varint byte.
 */
package app.handler;

import static org.junit.Assert.assertEquals;

import android.net.Uri;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.callback2.ItemCallback;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.protobuf.n_2;

@RunWith(RobolectricTestRunner.class)
public class MultiHandlerTest {

    @Test
    public void negativeEnumTakesTheTenByteVarintOfInt32() throws IOException {
        byte[] buffer = new byte[16];
        n_2 output = new n_2(buffer, 0, buffer.length);
        // An int32 of -1 is sign-extended to 64 bits, so the tag 0x08 is followed by nine 0xFF
        // bytes and a final 0x01 at index 10.
        new MultiHandler(output).writeEnum(1, -1);
        // tag byte and ten varint bytes
        assertEquals(11, buffer.length - output.l0());
        assertEquals(1, buffer[10]);
    }

    @Test
    public void largeUInt32TakesFiveVarintBytes() throws IOException {
        byte[] buffer = new byte[16];
        n_2 output = new n_2(buffer, 0, buffer.length);
        // As a Java int, 0x80000000 is negative, but as uint32 it is 2^31 and needs no sign
        // extension: four 0x80 continuation bytes, then 2^(31-28) = 8 at index 5.
        new MultiHandler(output).writeUInt32(1, 0x80000000);
        // tag byte and five varint bytes
        assertEquals(6, buffer.length - output.l0());
        assertEquals(8, buffer[5]);
    }

    @Test
    public void appCheckTokenGoesInTheHandlerUrisFragment() {
        Uri handler = Uri.parse("https://example.test/__/auth/handler?apiKey=k");
        AppCheckTokenResult token = new AppCheckTokenResult() {
            @Override
            public String getToken() {
                return "t1";
            }
        };
        Uri idp = (Uri) new MultiHandler(handler, 7).then(Tasks.forResult(token));
        Uri recaptcha = (Uri) new ItemCallback(handler, 0).then(Tasks.forResult(token));
        assertEquals("https://example.test/__/auth/handler?apiKey=k#fac=t1", idp.toString());
        assertEquals(idp, recaptcha);
    }
}
