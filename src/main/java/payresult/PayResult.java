package payresult;

/**
 * Outcome of one payment; resultCode "9000" means paid.
 */
public final class PayResult {
    public final String resultCode;

    public PayResult(String resultCode) {
        this.resultCode = resultCode;
    }
}
