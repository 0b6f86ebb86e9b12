package di

/**
 * The object that the Dagger factory device.identity.Preconditions provides: a new one on each get().
 */
class ProvidedInstance
