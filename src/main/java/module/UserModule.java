package module;

import contract.UserViewContract;

/**
 * Module of UserActivity's graph: holds the screen as its view for ModuleViewFactory; the model
 * provider only checks this type.
 */
public final class UserModule {

    public final UserViewContract provider;

    public UserModule(UserViewContract provider) {
        this.provider = provider;
    }
}
