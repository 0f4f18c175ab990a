package unnamed;

/** Picker settings under tag 132 of table 0; selectionLimit may be null. */
public final class PickerOptions {
    /**
     * Boxed flags, so an unset value is null rather than false.
     */
    public Boolean allowMultiple;
    public Boolean usePhotoPicker;
    public Long selectionLimit;
}
