package cause;

/**
 * Why a download could not go on from where it stopped: no matching breakpoint info was kept.
 */
public enum ResumeFailedCause {
    INFO_DIRTY
}
