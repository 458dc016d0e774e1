package androidx.activity;

/** Stand-in for the string-building helper that the code calls: a StringBuilder that starts with the text. */
public final class a_2 {
    public static StringBuilder a(String start) {
        return new StringBuilder(start);
    }
}
