package app.text;

/**
 * Joins two strings; null parts read as "null", as the + operator does.
 */
public class StringConcat {

    public static String concat(String a, String b) {
        return a + b;
    }
}
