/*
 * Abstract subclass of BaseBinder that adds no members of its own.
 */
package signin.parcel;

import binder.BaseBinder;

public abstract class SignInAbstractBase extends BaseBinder  {}
