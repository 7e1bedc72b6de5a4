/*
 * Four methods; because their names key resource strings, renaming a constant needs matching
 * resources.
 */
package party;

/**
 * The ways to invite someone into a party. The lower-cased name keys the method's strings and
 * icon (party_invitation_method_<name>, ..._detail, ..._not_supported).
 */
public enum InvitationMethod {
    LINE,
    URL,
    QRCODE,
    UID
}
