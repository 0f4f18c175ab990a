package unnamed;

/**
 * The parameters that track selection was made with.
 */
public final class SelectionParams {
}
