// Stand-in for Google Mobile Ads' AdRequest (shrunk to p4.f), built from its Builder f.a_2.
package p4;

public class f {

    public f(a_2 builder) {
    }

    public static class a_2 {
    }
}
