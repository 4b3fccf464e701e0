package in.selvezo.www.manthandigitalremote.atv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.KeyEvent;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tvstandin.AndroidTvStandIn;

/** The remote protocol client against the TV stand-in on loopback. */
@RunWith(RobolectricTestRunner.class)
public class AndroidRemoteTvTest {

    private final AndroidTvStandIn standIn = new AndroidTvStandIn("127.0.0.1");
    /**
     * Holds "connected" or the failure reason; connect clears it first, so an earlier outcome
     * can't satisfy the next wait.
     */
    private final AtomicReference<String> result = new AtomicReference<>();
    private Context context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        standIn.start();
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    // Starts connectTV; the callback leaves "connected" or the failure's reason in result.
    private void connect(AndroidRemoteTv tv) {
        result.set(null);
        AndroidTVControl.connectTV(context, tv, "127.0.0.1", new AndroidTVControl.ConnectCallback() {
            @Override
            public void onConnected() {
                result.set("connected");
            }

            @Override
            public void onFailed(String reason) {
                result.set(reason);
            }
        });
    }

    // Runs the main looper (where the callback is delivered) until done, for at most 20 s.
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        // The 20 ms sleeps between idles give the connection thread and the TV time to answer.
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private String awaitCode() throws InterruptedException {
        // Blocks the test thread for up to 20 s waiting for the next printed code.
        String code = standIn.codes.poll(20, TimeUnit.SECONDS);
        assertNotNull("the TV showed no pairing code", code);
        return code;
    }

    // Connects a new client, typing the code the stand-in printed.
    private AndroidRemoteTv pair() throws InterruptedException {
        AndroidRemoteTv tv = new AndroidRemoteTv(context);
        connect(tv);
        tv.sendPairingCode(awaitCode());
        await(() -> result.get() != null);
        assertEquals("connected", result.get());
        return tv;
    }

    @Test
    public void pairsWithThePrintedCodeThenKeysAndLinksArrive() throws Exception {
        AndroidRemoteTv tv = pair();
        tv.sendKey(KeyEvent.KEYCODE_DPAD_UP);
        tv.sendAppLink("https://www.youtube.com");
        // Only the link is awaited; the key was sent before it, and the assert below expects the
        // key to be there too.
        await(() -> !standIn.links.isEmpty());
        // 19 is KEYCODE_DPAD_UP, logged as a short press.
        assertEquals(Collections.singletonList("19 SHORT"), standIn.keys);
        assertEquals(Collections.singletonList("https://www.youtube.com"), standIn.links);
    }

    @Test
    public void wrongCodeIsRefusedAndReported() throws Exception {
        AndroidRemoteTv tv = new AndroidRemoteTv(context);
        connect(tv);
        String code = awaitCode();
        // The first two hex digits no longer check the rest.
        int first = Integer.parseInt(code.substring(0, 2), 16) ^ 0x5A;
        tv.sendPairingCode(String.format("%02X", first) + code.substring(2));
        await(() -> result.get() != null);
        // The failure reason is exactly Wrong pairing code.
        assertEquals("Wrong pairing code", result.get());

        // Not paired: the next connection asks for a code again, and the right one works.
        connect(tv);
        tv.sendPairingCode(awaitCode());
        await(() -> result.get() != null);
        assertEquals("connected", result.get());
    }

    @Test
    public void longPressSendsStartThenEnd() throws Exception {
        // 23 is KEYCODE_DPAD_CENTER; a long press arrives as START_LONG followed by END_LONG.
        pair().sendLongPress(KeyEvent.KEYCODE_DPAD_CENTER);
        await(() -> standIn.keys.size() >= 2);
        assertEquals(Arrays.asList("23 START_LONG", "23 END_LONG"), standIn.keys);
    }

    @Test
    public void pairedClientReconnectsWithoutCode() throws Exception {
        pair();
        // A new client on the same context connects with no code, so the pairing done in pair()
        // outlives the first client instance.
        AndroidRemoteTv again = new AndroidRemoteTv(context);
        connect(again);
        await(() -> result.get() != null);
        assertEquals("connected", result.get());
        assertTrue("no second pairing", standIn.codes.isEmpty());
        again.sendKey(KeyEvent.KEYCODE_HOME);
        // 3 is KEYCODE_HOME as a short press; its arrival shows the reconnected client can send.
        await(() -> standIn.keys.contains("3 SHORT"));
    }
}
