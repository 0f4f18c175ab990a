package unnamed;

import java.security.GeneralSecurityException;

/**
 * Raises GeneralSecurityException from methods that do not declare it.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    /**
     * Never returns normally, yet callers still need a return or throw after it for the compiler.
     */
    public static void fail(String text) {
        // Choosing RuntimeException for T means no throws clause is needed here.
        ErrorReporter.<RuntimeException>raise(new GeneralSecurityException(text));
    }

    // The unchecked cast lets the checked exception pass a caller without a throws clause.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void raise(Throwable error) throws T {
        throw (T) error;
    }
}
