/*
 * Gives out one fresh EncryptedSource per createDataSource call, each with its own stream. open
 * seeks the file to the block that holds the requested position and starts an AES/CTR decryptor
 * whose counter is the stored IV plus that block number. It then discards the leading bytes of
 * that block, read returns plaintext straight from the stream, and close releases it.
 */
package crypto;

import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import h9.k_2;
import h9.t_2;

/**
 * Data sources for downloaded songs, which are stored encrypted with AES/CTR/NoPadding. A read
 * from any position starts the counter at that position's block, so seeking needs no decryption
 * of the bytes before it.
 */
public final class EncryptedDataSourceFactory implements k_2 {

    public final Cipher cipher;
    public final SecretKeySpec secretKeySpec;
    public final IvParameterSpec ivParameterSpec;
    public final t_2 bandwidthMeter;

    public EncryptedDataSourceFactory(Cipher cipher, SecretKeySpec secretKeySpec, IvParameterSpec ivParameterSpec, t_2 bandwidthMeter) {
        this.cipher = cipher;
        this.secretKeySpec = secretKeySpec;
        this.ivParameterSpec = ivParameterSpec;
        this.bandwidthMeter = bandwidthMeter;
    }

    @Override
    public Source createDataSource() {
        return new EncryptedSource();
    }

    public final class EncryptedSource implements Source {

        private InputStream stream;

        @Override
        public long open(Uri uri, long position) throws IOException {
            File file = new File(uri.getPath());
            FileInputStream input = new FileInputStream(file);
            // AES works on 16-byte blocks: the counter starts at the block holding position,
            // and the bytes of that block before position are decrypted and dropped.
            long block = position / 16;
            // Example: position 37 gives block 2, so the file is seeked to byte 32, the counter is
            // IV + 2, and the loop below drops 5 bytes.
            input.getChannel().position(block * 16);
            try {
                Cipher decrypt = Cipher.getInstance("AES/CTR/NoPadding");
                decrypt.init(Cipher.DECRYPT_MODE, secretKeySpec, new IvParameterSpec(counterAt(block)));
                stream = new CipherInputStream(input, decrypt);
            } catch (GeneralSecurityException e) {
                // The file is closed before rethrowing, so a failed cipher setup leaves no open
                // handle.
                input.close();
                throw new IOException(e);
            }
            // Stops early at the end of the stream when position lies past the end of the file.
            for (long skip = position % 16; skip > 0; skip--) {
                if (stream.read() == -1) {
                    break;
                }
            }
            // Bytes left from position, never negative: a 100-byte file opened at 37 reports 63.
            return Math.max(0, file.length() - position);
        }

        @Override
        public int read(byte[] buffer, int offset, int length) throws IOException {
            // Returns -1 at the end of the file and must follow open, since stream is null before
            // it.
            return stream.read(buffer, offset, length);
        }

        @Override
        public void close() throws IOException {
            // stream is null after close, so closing twice or before open does nothing; closing
            // the cipher stream also closes the file.
            if (stream != null) {
                stream.close();
                stream = null;
            }
        }

        // The initial vector as a 128-bit big-endian counter, advanced by block.
        private byte[] counterAt(long block) {
            // BigInteger(1, ...) reads the IV as unsigned. toByteArray can return 17 bytes (a
            // leading sign byte or a carry past 128 bits) or fewer than 16. The copy keeps the low
            // 16 bytes right-aligned, so the counter wraps modulo 2^128.
            byte[] counter = new BigInteger(1, ivParameterSpec.getIV()).add(BigInteger.valueOf(block)).toByteArray();
            byte[] result = new byte[16];
            int length = Math.min(counter.length, 16);
            System.arraycopy(counter, counter.length - length, result, 16 - length, length);
            return result;
        }
    }
}
