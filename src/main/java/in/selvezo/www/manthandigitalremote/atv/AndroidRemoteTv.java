/*
 * Speaks the Android TV remote protocol v2 over two TLS sockets that share one lazily built
 * SSLContext and client certificate. pair() blocks its caller until sendPairingCode hands over the
 * user's code from another thread. connect() points out at the remote channel and leaves a daemon
 * thread answering the TV. sendKey, sendLongPress and sendAppLink only queue work on one sender
 * thread. Pb frames every message as a varint length followed by a protobuf body.
 */
package in.selvezo.www.manthandigitalremote.atv;

import android.content.Context;
import android.os.Build;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * Client of the Android TV remote protocol v2. Pairing runs on port 6467, keys and app links go
 * over the remote channel on port 6466. Both are TLS with this app's own key and self-signed
 * certificate, made once and kept in the app's files.
 */
public class AndroidRemoteTv {

    private static final int PAIRING_PORT = 6467;
    private static final int REMOTE_PORT = 6466;
    /**
     * Guards both the PKCS12 file and its key entry; changing it makes an existing atv_client.p12
     * unreadable.
     */
    private static final char[] STORE_PASSWORD = "atvremote".toCharArray();
    // Features this client announces in its configure answer.
    private static final int FEATURES = 622;
    // Key directions of a key inject.
    private static final int START_LONG = 1;
    private static final int END_LONG = 2;
    /**
     * A short press is one message; a long press is START_LONG followed by END_LONG.
     */
    private static final int SHORT = 3;

    private final Context context;
    /**
     * Hands codes from sendPairingCode to pair(), which clears the queue first and then waits, so
     * a code typed before that clear is thrown away.
     */
    private final LinkedBlockingQueue<String> codes = new LinkedBlockingQueue<>();
    /**
     * One thread carries every outgoing remote message, so presses keep their order and callers
     * never wait on a write.
     */
    private final ExecutorService sender = Executors.newSingleThreadExecutor();
    private SSLContext tls;
    private X509Certificate clientCert;
    /**
     * The remote channel's stream, set by connect(); while it is null, send() drops messages. The
     * sender and listener threads both write to it, hence the lock in Pb.write.
     */
    private OutputStream out;

    public AndroidRemoteTv(Context context) {
        this.context = context;
    }

    /** Hands the code the user typed to the pairing in progress. */
    public void sendPairingCode(String code) {
        codes.add(code);
    }

    public void sendKey(int keyCode) {
        sender.execute(() -> send(new Pb().msg(10, new Pb().num(1, keyCode).num(2, SHORT))));
    }

    public void sendLongPress(int keyCode) {
        sender.execute(() -> {
            // Both halves run in one task, so no other message from this client comes between
            // them.
            send(new Pb().msg(10, new Pb().num(1, keyCode).num(2, START_LONG)));
            send(new Pb().msg(10, new Pb().num(1, keyCode).num(2, END_LONG)));
        });
    }

    public void sendAppLink(String link) {
        sender.execute(() -> send(new Pb().msg(90, new Pb().str(1, link))));
    }

    // Writes one message to the remote channel; before a connection there is nothing to send to.
    private void send(Pb message) {
        if (out == null) return;
        try {
            Pb.write(out, message);
        } catch (IOException e) {
            // The TV closed the channel: the press is lost.
        }
    }

    /**
     * Opens the remote channel and answers the TV's configure and set-active. A TV that does not
     * know this client refuses it in the TLS handshake: SSLException (or EOFException) then.
     */
    void connect(String host) throws Exception {
        // The socket is still under open()'s 10-second read timeout, so a TV that never sends
        // set-active makes connect() throw.
        SSLSocket socket = open(host, REMOTE_PORT);
        InputStream in = socket.getInputStream();
        // Set before the loop because answer() replies through it; from now on, queued keys may
        // also go out.
        out = socket.getOutputStream();
        while (!answer(Pb.read(in))) {
            // configure and pings come before set-active
        }
        // After set-active the channel may sit idle, so reads now wait without limit.
        socket.setSoTimeout(0);
        // Answers every later message, ignoring answer()'s result; an IOException from either a
        // read or a reply ends the thread.
        Thread listener = new Thread(() -> {
            try {
                while (true) answer(Pb.read(in));
            } catch (IOException closed) {
                // The TV closed the channel.
            }
        }, "atv-remote");
        listener.setDaemon(true);
        listener.start();
    }

    // Answers one message of the TV on the remote channel; true when it was set-active.
    private boolean answer(Map<Integer, Object> message) throws IOException {
        // Fields are tested in the order 1, 2, 8, so a message carrying several of them is
        // answered for the first only.
        if (message.containsKey(1)) {
            Pb info = new Pb().str(1, Build.MODEL).str(2, Build.MANUFACTURER).num(3, 1).str(4, "1")
                    .str(5, context.getPackageName()).str(6, "1.0");
            Pb.write(out, new Pb().msg(1, new Pb().num(1, FEATURES).msg(2, info)));
        } else if (message.containsKey(2)) {
            // Returning true ends connect()'s startup loop, after which the read timeout is
            // lifted.
            Pb.write(out, new Pb().msg(2, new Pb().num(1, FEATURES)));
            return true;
        } else if (message.containsKey(8)) {
            // The inner field 1 of the field-8 message is echoed back under field 9: 8 {1: 42}
            // gets 9 {1: 42}, and a missing value sends 0.
            Object val = Pb.parse((byte[]) message.get(8)).get(1);
            Pb.write(out, new Pb().msg(9, new Pb().num(1, val == null ? 0 : (Long) val)));
        }
        return false;
    }

    /** Pairs with the TV: request, options, configuration, then the secret from the user's code. */
    void pair(String host) throws Exception {
        try (SSLSocket socket = open(host, PAIRING_PORT)) {
            InputStream in = socket.getInputStream();
            OutputStream o = socket.getOutputStream();
            // Drops codes still queued from an earlier attempt.
            codes.clear();
            Pb hex6 = new Pb().num(1, 3).num(2, 6);   // hexadecimal, 6 symbols
            exchange(in, o, 10, new Pb().str(1, context.getPackageName()).str(2, Build.MODEL));
            exchange(in, o, 20, new Pb().msg(1, hex6).num(3, 1));   // input role
            exchange(in, o, 30, new Pb().msg(1, hex6).num(2, 1));
            // The TV shows the code now; wait for the user to type it.
            String code = codes.poll(5, TimeUnit.MINUTES);
            if (code == null) throw new IOException("No pairing code was entered");
            // Only six hex digits pass; either letter case works, because parseInt with radix 16
            // accepts both.
            if (!code.matches("[0-9A-Fa-f]{6}")) throw new IOException("Wrong pairing code");
            RSAPublicKey client = (RSAPublicKey) clientCert.getPublicKey();
            RSAPublicKey server = (RSAPublicKey) socket.getSession().getPeerCertificates()[0].getPublicKey();
            // The last four digits form the nonce: code 3FA12B gives 0xA12B.
            int nonce = Integer.parseInt(code.substring(2), 16);
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // The hash order is client modulus, client exponent, server modulus, server exponent,
            // then the nonce's two bytes, high byte first (A1, 2B); changing the order changes the
            // secret.
            digest.update(unsigned(client.getModulus()));
            digest.update(unsigned(client.getPublicExponent()));
            digest.update(unsigned(server.getModulus()));
            digest.update(unsigned(server.getPublicExponent()));
            digest.update(new byte[]{(byte) (nonce >> 8), (byte) nonce});
            // The first of the 32 digest bytes must equal the code's first two digits read as a
            // signed byte: prefix C5 becomes -59 on both sides.
            byte[] secret = digest.digest();
            // The code's first byte checks the rest: a mistyped code never reaches the TV.
            if (secret[0] != (byte) Integer.parseInt(code.substring(0, 2), 16)) {
                throw new IOException("Wrong pairing code");
            }
            // A 402 answer becomes the wrong-code IOException in exchange(); a 200 ends the
            // pairing, and the socket closes.
            exchange(in, o, 40, new Pb().bytes(1, secret));
        }
    }

    // Sends one pairing message (version 2, status OK) and reads the TV's answer.
    private static void exchange(InputStream in, OutputStream o, int field, Pb body) throws IOException {
        Pb.write(o, new Pb().num(1, 2).num(2, 200).msg(field, body));
        long status = (Long) Pb.read(in).get(2);
        if (status == 402) throw new IOException("Wrong pairing code");
        if (status != 200) throw new IOException("The TV refused the pairing (status " + status + ")");
    }

    /**
     * toByteArray adds a leading zero byte when the top bit is set: a 2048-bit modulus comes out
     * as 257 bytes and is trimmed to 256, while 65537 stays 01 00 01.
     */
    private static byte[] unsigned(BigInteger n) {
        byte[] b = n.toByteArray();
        return b[0] == 0 ? Arrays.copyOfRange(b, 1, b.length) : b;
    }

    private SSLSocket open(String host, int port) throws Exception {
        if (tls == null) tls = makeTls();
        SSLSocket socket = (SSLSocket) tls.getSocketFactory().createSocket();
        // Connecting waits up to 5 seconds; reads then time out after 10 seconds until connect()
        // lifts the limit.
        socket.connect(new InetSocketAddress(host, port), 5000);
        socket.setSoTimeout(10000);
        socket.startHandshake();
        return socket;
    }

    // The client key and certificate, made on first use and kept in the app's files.
    private SSLContext makeTls() throws Exception {
        // Deleting this file makes the next makeTls() build a new key and certificate.
        File file = new File(context.getFilesDir(), "atv_client.p12");
        KeyStore store = KeyStore.getInstance("PKCS12");
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                store.load(in, STORE_PASSWORD);
            }
        } else {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            KeyPair key = generator.generateKeyPair();
            // Subject and issuer are the same name, and the key signs its own certificate, so the
            // certificate is self-signed.
            X500Name name = new X500Name("CN=atvremote");
            long now = System.currentTimeMillis();
            // The serial is the creation time in milliseconds; validity runs from one day
            // (86400000 ms) before now to 3650 days after.
            X509Certificate cert = new JcaX509CertificateConverter().getCertificate(
                    new JcaX509v3CertificateBuilder(name, BigInteger.valueOf(now), new Date(now - 86400000L),
                            new Date(now + 3650L * 86400000L), name, key.getPublic())
                            .build(new JcaContentSignerBuilder("SHA256withRSA").build(key.getPrivate())));
            store.load(null, null);
            store.setKeyEntry("client", key.getPrivate(), STORE_PASSWORD, new Certificate[]{cert});
            try (OutputStream o = new FileOutputStream(file)) {
                store.store(o, STORE_PASSWORD);
            }
        }
        // Read back from the store on both paths, so clientCert is set before pair() needs it.
        clientCert = (X509Certificate) store.getCertificate("client");
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, STORE_PASSWORD);
        // The TV's certificate is self-signed: the protocol trusts it as it is.
        TrustManager trustAll = new X509TrustManager() {
            public void checkClientTrusted(X509Certificate[] chain, String authType) { }
            public void checkServerTrusted(X509Certificate[] chain, String authType) { }
            public X509Certificate[] getAcceptedIssuers() { return new X509Certificate[0]; }
        };
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), new TrustManager[]{trustAll}, null);
        return context;
    }

    /** A small protobuf writer and reader for the fields these messages use, length-prefixed on the wire (the TV stand-in speaks it too). */
    public static final class Pb {
        private final ByteArrayOutputStream buf = new ByteArrayOutputStream();

        public Pb num(int field, long value) {
            // The tag is the field number shifted left 3 with wire type 0: field 2 gives 0x10.
            varint(buf, field << 3);
            varint(buf, value);
            return this;
        }

        public Pb bytes(int field, byte[] value) {
            // Wire type 2 is length-delimited: field 10 gives tag 0x52.
            varint(buf, field << 3 | 2);
            varint(buf, value.length);
            buf.write(value, 0, value.length);
            return this;
        }

        public Pb str(int field, String value) {
            return bytes(field, value.getBytes(StandardCharsets.UTF_8));
        }

        public Pb msg(int field, Pb message) {
            return bytes(field, message.buf.toByteArray());
        }

        private static void varint(ByteArrayOutputStream o, long value) {
            // Seven bits per byte, low group first, with the high bit set on all but the last: 300
            // becomes AC 02. A negative value takes ten bytes.
            while ((value & ~0x7FL) != 0) {
                o.write((int) (value & 0x7F) | 0x80);
                value >>>= 7;
            }
            o.write((int) value);
        }

        private static long readVarint(InputStream in) throws IOException {
            long value = 0;
            for (int shift = 0; ; shift += 7) {
                int b = in.read();
                if (b < 0) throw new EOFException();
                value |= (long) (b & 0x7F) << shift;
                if (b < 0x80) return value;
            }
        }

        public static void write(OutputStream o, Pb message) throws IOException {
            byte[] body = message.buf.toByteArray();
            // The lock keeps frames from the sender and listener threads apart; building the frame
            // first sends it in one write.
            synchronized (o) {
                ByteArrayOutputStream frame = new ByteArrayOutputStream();
                varint(frame, body.length);
                frame.write(body, 0, body.length);
                o.write(frame.toByteArray());
                o.flush();
            }
        }

        // Reads one length-prefixed message: field number to value (Long or byte[]), last one wins.
        public static Map<Integer, Object> read(InputStream in) throws IOException {
            // A fresh DataInputStream holds no buffer, so readFully takes exactly the body and
            // leaves the next frame in place.
            byte[] body = new byte[(int) readVarint(in)];
            new DataInputStream(in).readFully(body);
            return parse(body);
        }

        public static Map<Integer, Object> parse(byte[] body) throws IOException {
            Map<Integer, Object> fields = new HashMap<>();
            ByteArrayInputStream in = new ByteArrayInputStream(body);
            while (in.available() > 0) {
                long tag = readVarint(in);
                int type = (int) (tag & 7);
                if (type == 0) {
                    // The field number is the tag shifted right 3.
                    fields.put((int) (tag >>> 3), readVarint(in));
                } else if (type == 2) {
                    byte[] value = new byte[(int) readVarint(in)];
                    new DataInputStream(in).readFully(value);
                    fields.put((int) (tag >>> 3), value);
                } else {
                    // Types 1 and 5 skip 8 and 4 bytes; any other type is also skipped as 4 bytes.
                    in.skip(type == 1 ? 8 : 4);
                }
            }
            return fields;
        }
    }
}
