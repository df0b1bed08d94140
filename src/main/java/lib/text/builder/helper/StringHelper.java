package lib.text.builder.helper;

/**
 * Small string building helpers used by the beans' toString and setters.
 */
public class StringHelper {

    /** A builder that starts with s. */
    public static StringBuilder newBuilder(String s) {
        return new StringBuilder(s);
    }

    /** s followed by the decimal text of i. */
    public static String concat(String s, int i) {
        return s + i;
    }
}
