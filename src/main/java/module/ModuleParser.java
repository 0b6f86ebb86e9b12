/*
 * Loads a class by its full name, builds it through its no-argument constructor and returns it as
 * an AppModule, turning each failure into an unchecked exception.
 */
package module;

/**
 * Makes the AppModule a manifest meta-data key names.
 */
public final class ModuleParser {
    private ModuleParser() {
    }

    public static AppModule parse(String className) {
        Class<?> clazz;
        try {
            clazz = Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find ConfigModule implementation", e);
        }
        Object module;
        try {
            // The class needs a no-argument constructor; a missing, unreachable or throwing one
            // ends up wrapped in RuntimeException.
            module = clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to instantiate ConfigModule implementation for " + clazz, e);
        }
        if (!(module instanceof AppModule)) {
            throw new RuntimeException("Expected instanceof ConfigModule, but found: " + module);
        }
        return (AppModule) module;
    }
}
