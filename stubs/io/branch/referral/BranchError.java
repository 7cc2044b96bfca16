// Stand-in for the Branch SDK's BranchError: why a session could not be set up.
package io.branch.referral;

public class BranchError {

    private final String message;

    /**
     * Only a message is kept, with no error code as in the SDK's BranchError.
     */
    BranchError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
