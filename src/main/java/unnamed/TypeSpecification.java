package unnamed;

/** Media type and extension kind under tag 136 of table 0; extensions may be null. */
public final class TypeSpecification {
    /**
     * Mutable and unset until assigned; a fresh instance holds nulls in both.
     */
    public SpecificationType type;
    public ExtensionKind extensions;
}
