/*
 * The single outcome the privacy dialog reports to its callback.
 */
package dialog

/**
 * What the user chose in [PrivacyPolicyDialog].
 */
enum class PrivacyDialogResult {
    AGREED
}
