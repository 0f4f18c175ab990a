package unnamed;

import java.util.List;

/** A result under tag 138 of table 0: its type, an optional error and the paths. */
public final class PathResult {
    /**
     * Public mutable fields, filled one by one before writing.
     */
    public ResultType type;
    public ResultError error;
    public List paths;
}
