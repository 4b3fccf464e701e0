// Stand-in for the billing library's purchase cache (shrunk to a3.b_2): b maps product ids to
// purchases. Nothing here holds purchases, so it stays empty unless a test puts one in.
package a3;

import java.util.HashMap;
import java.util.Map;

public class b_2 {
    public final Map<String, String> b = new HashMap<>();

    // Reloads the cache from the store; the stand-in has no store, so nothing comes in
    public void f() {
    }
}
