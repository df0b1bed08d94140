/*
 * Throws exceptions for null values and null parameters, removing this class's own frames from the
 * stack trace so the trace begins at the caller.
 */
package app.util;

import java.util.Arrays;

public class ParamChecks {
    // Drops every stack frame up to and including the last one from this class.
    public static <T extends Throwable> T trimStackTrace(T t) {
        String name = ParamChecks.class.getName();
        StackTraceElement[] stackTrace = t.getStackTrace();
        int length = stackTrace.length;
        // Stays -1 when no frame belongs to this class, so the copy starts at index 0 and keeps
        // the whole trace.
        int lastIndex = -1;
        for (int index = 0; index < length; index++) {
            if (name.equals(stackTrace[index].getClassName())) {
                lastIndex = index;
            }
        }
        t.setStackTrace(Arrays.copyOfRange(stackTrace, lastIndex + 1, length));
        return t;
    }

    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            // For example, the name "context" gives the message "context must not be null".
            IllegalStateException illegalStateException = new IllegalStateException(name + " must not be null");
            trimStackTrace(illegalStateException);
            throw illegalStateException;
        }
    }

    public static void throwNonNullParamError(String name) {
        // The frame at index 3 of the current thread's trace supplies the class and method named
        // in the message.
        StackTraceElement stackTraceElement = Thread.currentThread().getStackTrace()[3];
        String className = stackTraceElement.getClassName();
        String methodName = stackTraceElement.getMethodName();
        IllegalArgumentException illegalArgumentException = new IllegalArgumentException("Parameter specified as non-null is null: method " + className + "." + methodName + ", parameter " + name);
        trimStackTrace(illegalArgumentException);
        throw illegalArgumentException;
    }
}
