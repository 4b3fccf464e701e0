// Stand-in for an Android TV device speaking the Android TV remote protocol v2, for runs and tests.
// Pairing channel on port 6467 and remote channel on port 6466, bound to 127.0.0.1 (or the address
// given), TLS with its own self-signed certificate. Each pairing makes a 6-hex-digit code and prints
// it, as a TV shows it; the secret is checked against it and a paired client's certificate is
// remembered in memory. The remote channel refuses clients it doesn't know, answers the protocol's
// configure / set-active, and records each key event and app link it receives.
// Run alone: mvn -q compile exec:java -Dexec.mainClass=tvstandin.AndroidTvStandIn [-Dexec.args=bindAddress]
package tvstandin;

import in.selvezo.www.manthandigitalremote.atv.AndroidRemoteTv.Pb;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

import java.io.Closeable;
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
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public class AndroidTvStandIn {

    private static final String[] DIRECTIONS = {"UNKNOWN", "START_LONG", "END_LONG", "SHORT"};

    /** Each pairing code shown (and printed), in order. */
    public final BlockingQueue<String> codes = new LinkedBlockingQueue<>();
    /** Each key event received, as "keycode DIRECTION", e.g. "19 SHORT". */
    public final List<String> keys = new CopyOnWriteArrayList<>();
    /** Each app link received. */
    public final List<String> links = new CopyOnWriteArrayList<>();

    private final String bindAddress;
    private final Set<Certificate> paired = ConcurrentHashMap.newKeySet();
    private final List<Closeable> open = new CopyOnWriteArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private KeyStore store;
    private X509Certificate cert;

    public AndroidTvStandIn(String bindAddress) {
        this.bindAddress = bindAddress;
    }

    public static void main(String[] args) throws Exception {
        AndroidTvStandIn tv = new AndroidTvStandIn(args.length > 0 ? args[0] : "127.0.0.1");
        tv.start();
        System.out.println("Android TV stand-in on " + tv.bindAddress + ", ports 6467 (pairing) and 6466 (remote)");
        new CountDownLatch(1).await();
    }

    public void start() throws Exception {
        // The key and certificate are made fresh for each object and never saved, unlike a real
        // TV, which keeps its own certificate, so a new run shows clients a different server
        // certificate.
        if (store == null) makeCert();
        // Pairing takes any client (its certificate goes into the secret); the remote channel only paired ones.
        listen(6467, tls(false), this::pairing);
        listen(6466, tls(true), this::remote);
    }

    /** Closes both ports and every open connection; the paired clients stay remembered. */
    public void stop() {
        for (Closeable c : open) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
        open.clear();
    }

    private interface Session {
        void run(SSLSocket socket, InputStream in, OutputStream out) throws Exception;
    }

    private void listen(int port, SSLContext tls, Session session) throws IOException {
        SSLServerSocket server = (SSLServerSocket) tls.getServerSocketFactory().createServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(bindAddress, port));
        server.setNeedClientAuth(true);
        open.add(server);
        daemon(() -> {
            try {
                while (true) {
                    SSLSocket socket = (SSLSocket) server.accept();
                    open.add(socket);
                    daemon(() -> {
                        try (SSLSocket s = socket) {
                            session.run(s, s.getInputStream(), s.getOutputStream());
                        } catch (Exception closedOrRefused) {
                            // the client left, or was refused in the handshake
                        } finally {
                            open.remove(socket);
                        }
                    });
                }
            } catch (IOException stopped) {
                // server socket closed by stop()
            }
        });
    }

    private static void daemon(Runnable r) {
        Thread t = new Thread(r, "tv-stand-in");
        t.setDaemon(true);
        t.start();
    }

    private void pairing(SSLSocket socket, InputStream in, OutputStream out) throws Exception {
        byte[] secret = null;
        while (true) {
            Map<Integer, Object> m = Pb.read(in);
            if (m.containsKey(10)) {
                reply(out, 200, 11, new Pb().str(1, "Android TV stand-in"));
            } else if (m.containsKey(20)) {
                reply(out, 200, 20, new Pb().msg(1, new Pb().num(1, 3).num(2, 6)).num(3, 1));
            } else if (m.containsKey(30)) {
                byte[] nonce = new byte[2];
                random.nextBytes(nonce);
                secret = secret((RSAPublicKey) socket.getSession().getPeerCertificates()[0].getPublicKey(),
                        (RSAPublicKey) cert.getPublicKey(), nonce);
                String code = String.format("%02X%02X%02X", secret[0], nonce[0], nonce[1]);
                System.out.println("Pairing code: " + code);
                codes.add(code);
                reply(out, 200, 31, new Pb());
            } else if (m.containsKey(40)) {
                byte[] got = (byte[]) Pb.parse((byte[]) m.get(40)).get(1);
                if (!Arrays.equals(got, secret)) {
                    System.out.println("Pairing refused: wrong secret");
                    reply(out, 402, 0, null);
                    return;
                }
                paired.add(socket.getSession().getPeerCertificates()[0]);
                System.out.println("Paired");
                reply(out, 200, 41, new Pb().bytes(1, got));
            }
        }
    }

    private static byte[] secret(RSAPublicKey client, RSAPublicKey server, byte[] nonce) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        for (BigInteger n : new BigInteger[]{client.getModulus(), client.getPublicExponent(),
                server.getModulus(), server.getPublicExponent()}) {
            byte[] b = n.toByteArray();
            digest.update(b[0] == 0 ? Arrays.copyOfRange(b, 1, b.length) : b);
        }
        digest.update(nonce);
        return digest.digest();
    }

    private static void reply(OutputStream out, int status, int field, Pb body) throws IOException {
        Pb message = new Pb().num(1, 2).num(2, status);
        Pb.write(out, body == null ? message : message.msg(field, body));
    }

    private void remote(SSLSocket socket, InputStream in, OutputStream out) throws Exception {
        socket.startHandshake();
        Pb.write(out, new Pb().msg(1, new Pb().num(1, 622).msg(2, new Pb().str(1, "stand-in").str(2, "stand-in")
                .num(3, 1).str(4, "1").str(5, "tvstandin").str(6, "1.0"))));
        while (true) {
            Map<Integer, Object> m = Pb.read(in);
            if (m.containsKey(1)) {
                Pb.write(out, new Pb().msg(2, new Pb().num(1, 622)));
            } else if (m.containsKey(2)) {
                Pb.write(out, new Pb().msg(40, new Pb().num(1, 1)));   // started
                Pb.write(out, new Pb().msg(8, new Pb().num(1, 1)));    // a ping, as a TV sends
            } else if (m.containsKey(10)) {
                Map<Integer, Object> key = Pb.parse((byte[]) m.get(10));
                String event = key.get(1) + " " + DIRECTIONS[((Long) key.get(2)).intValue()];
                System.out.println("Key " + event);
                keys.add(event);
            } else if (m.containsKey(90)) {
                String link = new String((byte[]) Pb.parse((byte[]) m.get(90)).get(1), StandardCharsets.UTF_8);
                System.out.println("App link " + link);
                links.add(link);
            }
        }
    }

    private void makeCert() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair key = generator.generateKeyPair();
        X500Name name = new X500Name("CN=tv-stand-in");
        long now = System.currentTimeMillis();
        cert = new JcaX509CertificateConverter().getCertificate(
                new JcaX509v3CertificateBuilder(name, BigInteger.valueOf(now), new Date(now - 86400000L),
                        new Date(now + 3650L * 86400000L), name, key.getPublic())
                        .build(new JcaContentSignerBuilder("SHA256withRSA").build(key.getPrivate())));
        store = KeyStore.getInstance("PKCS12");
        store.load(null, null);
        store.setKeyEntry("tv", key.getPrivate(), new char[0], new Certificate[]{cert});
    }

    private SSLContext tls(boolean pairedOnly) throws Exception {
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, new char[0]);
        TrustManager trust = new X509TrustManager() {
            public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                if (pairedOnly && !paired.contains(chain[0])) throw new CertificateException("client not paired");
            }

            public void checkServerTrusted(X509Certificate[] chain, String authType) { }

            public X509Certificate[] getAcceptedIssuers() { return new X509Certificate[0]; }
        };
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), new TrustManager[]{trust}, null);
        return context;
    }
}
