/*
 * Concrete subclass of SignInAbstractBase that declares no members of its own.
 */
package signin.parcel;

public class SignInBase extends SignInAbstractBase  {}
