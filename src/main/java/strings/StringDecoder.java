/*
 * Turns an id into its decimal text with Long.toString, so equal ids always give equal strings and
 * different ids give different ones.
 */
package strings;

/**
 * The app's own strings (preference names, keys, intent actions, addresses, product ids) are
 * hidden from a reader behind numeric ids. They stay hidden: this class decodes none of them and
 * holds no decoder. Each id gives back an opaque token made from its decimal digits, the same
 * token for the same id, so the code runs, but no token carries the hidden meaning: system
 * services looked up by a hidden name come back null, and preferences read and written under
 * different ids never meet.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    /**
     * Negative ids keep their sign, so decode(-7) returns "-7"; no input fails.
     */
    public static String decode(long id) {
        return Long.toString(id);
    }
}
