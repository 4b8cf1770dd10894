// Stand-in for Fabric Loader's @Environment: marks code that only one side has.
package net.fabricmc.api;

public @interface Environment {
    EnvType value();
}
