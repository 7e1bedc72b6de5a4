/*
 * Checked exception carrying the rejected method; its message is the constant's name, e.g. QRCODE.
 */
package party;

/**
 * Thrown when an invitation method cannot be used on this device or for this invitation.
 */
public final class UnsupportedInvitationMethodException extends Exception {
    public final InvitationMethod method;

    public UnsupportedInvitationMethodException(InvitationMethod method) {
        super(method.name());
        this.method = method;
    }
}
